// Facade for Compose's TextAlign (a value class) under the alias name the decompiled code gives it:
// the alignment's number (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package style;

public final class TextAlign {
    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }
}
