// Stand-in for a lambda class R8 merged androidx.core's TypefaceCompat comparator into (kind 14),
// under its minified name; the code that makes it does not use it.
package A;

public final class h_2 {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }
}
