// Facade for Compose's KeyboardOptions under the alias name Dialogs gives it: (keyboardType, mask),
// as R8 left the call; bit 2 of mask clear means the keyboard type is given (Compose's KeyboardType
// value), the other options stay at their defaults.
package app.ui.input;

public final class KeyboardOptions {
    public final int keyboardType;
    public final int mask;

    public KeyboardOptions(int keyboardType, int mask) {
        this.keyboardType = keyboardType;
        this.mask = mask;
    }
}
