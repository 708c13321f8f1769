// Facade for a horizontal Alignment under the alias name the decompiled code gives it: hands on to
// the alignment it holds.
package app.compose.ui;

import androidx.compose.ui.unit.LayoutDirection;

public final class Alignment implements androidx.compose.ui.Alignment.Horizontal {
    public final androidx.compose.ui.Alignment.Horizontal alignment;

    public Alignment(androidx.compose.ui.Alignment.Horizontal alignment) {
        this.alignment = alignment;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        return alignment.align(size, space, layoutDirection);
    }
}
