// Stand-in for a lambda of foundation's selection adjustment (internal to foundation) under its
// minified name: the anchor of offset snapped to its word's boundary (the line's, where the word
// runs on to another line), taking the nearer end but never otherOffset.
package o0;

import androidx.compose.ui.util.InlineClassHelperKt;

public final class p_2 extends J4.k_2<Object> implements I4.a {
    private final i2.k_2 info;
    private final int offset;
    private final int otherOffset;
    private final L0.u_2 layout;
    private final v4.e_2 currentLine;

    public p_2(i2.k_2 info, int offset, int otherOffset, L0.u_2 layout, v4.e_2 currentLine) {
        super(0);
        this.info = info;
        this.offset = offset;
        this.otherOffset = otherOffset;
        this.layout = layout;
        this.currentLine = currentLine;
    }

    @Override
    public Object a() {
        n1.F_2 text = (n1.F_2) info.e;
        int line = (Integer) currentLine.getValue();
        long word = text.k(offset);
        int lastLine = Math.min(line, text.lineCount() - 1);
        int wordStart = InlineClassHelperKt.unpackInt1(word);
        int wordEnd = InlineClassHelperKt.unpackInt2(word);
        int start = text.e(wordStart) == line ? wordStart : text.lineStart(lastLine);
        int end = text.e(wordEnd) == line ? wordEnd : text.lineEnd(lastLine);
        if (start == otherOffset) {
            return info.a(end);
        }
        if (end == otherOffset) {
            return info.a(start);
        }
        int threshold = (start + end) / 2;
        boolean crossed = layout.q() == 1;
        if (layout.w ^ crossed) {
            return info.a(offset <= threshold ? start : end);
        }
        return info.a(offset >= threshold ? end : start);
    }
}
