/*
 * Stateless marker used through INSTANCE; any two Delivered objects are equal and share one fixed
 * hash code.
 */
package app.telemetry;

public final class Delivered {
    public static final Delivered INSTANCE = new Delivered();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Delivered);
    }

    public final int hashCode() {
        return -1025637905;
    }

    public final String toString() {
        return "Delivered";
    }
}
