/*
 * Holds the arguments of one StyledTexts.styledText call and repeats that call with the composer
 * passed to invoke. The second argument is ignored. The stored flags are passed through
 * Composables.updateChangedFlags with bit 1 set, while mask is passed unchanged.
 */
package app.ui;

import core.Unit;
import functions.Function2;
import runtime.Composables;
import runtime.Composer;

public final class StyledTextContent
implements Function2 {
    public final String text;
    public final boolean bold;
    public final long color;
    public final float fontSize;
    public final float lineHeight;
    public final int flags;
    public final int mask;

    public StyledTextContent(String string, boolean bl, long l, float f, float f2, int n, int n2) {
        this.text = string;
        this.bold = bl;
        this.color = l;
        this.fontSize = f;
        this.lineHeight = f2;
        this.flags = n;
        this.mask = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int n = Composables.updateChangedFlags(this.flags | 1);
        StyledTexts.styledText(this.text, this.bold, this.color, this.fontSize, this.lineHeight, composer, n, this.mask);
        return Unit.INSTANCE;
    }
}
