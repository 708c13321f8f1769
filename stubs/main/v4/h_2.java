// Facade for the minified name of Kotlin's Pair: g = first, w = second.
package v4;

public final class h_2 {
    public final Object g;
    public final Object w;

    public h_2(Object first, Object second) {
        this.g = first;
        this.w = second;
    }
}
