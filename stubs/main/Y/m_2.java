// Stand-in for foundation's Android ContextMenuState.Status.Open (Android-only) under its
// minified name: a is where the menu opens, a packed Offset.
package Y;

public final class m_2 extends n_2 {
    public final long a;

    public m_2(long offset) {
        this.a = offset;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m_2 && ((m_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
