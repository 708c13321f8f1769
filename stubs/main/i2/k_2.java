// Stand-in for foundation's SelectableInfo (internal to foundation) under its minified name: b, c
// and d are the raw start, end and previous handle offsets (-1 for none), e the text layout (an
// n1.F_2); a(offset) is the anchor at offset.
package i2;

public final class k_2 {
    public final long selectableId;
    public final int b;
    public final int c;
    public final int d;
    public final Object e;

    public k_2(long selectableId, int startOffset, int endOffset, int previousOffset, n1.F_2 textLayout) {
        this.selectableId = selectableId;
        this.b = startOffset;
        this.c = endOffset;
        this.d = previousOffset;
        this.e = textLayout;
    }

    public o0.m_2 a(int offset) {
        return new o0.m_2(((n1.F_2) e).a(offset), offset, selectableId);
    }
}
