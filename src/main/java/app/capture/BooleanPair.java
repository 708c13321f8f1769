/*
 * Holds two immutable boolean flags, first and second.
 */
package app.capture;

public final class BooleanPair {
    public final boolean first;
    public final boolean second;

    public BooleanPair(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }
}
