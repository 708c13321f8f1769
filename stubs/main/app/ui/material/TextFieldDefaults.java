// Facade for material3's TextFieldDefaults under the alias name Dialogs gives it: colors(focused and
// unfocused text, focused and unfocused container, cursor, focused and unfocused indicator, composer)
// as R8 left the call.
package app.ui.material;

import androidx.compose.runtime.Composer;

public final class TextFieldDefaults {
    public static final TextFieldDefaults INSTANCE = new TextFieldDefaults();

    private TextFieldDefaults() {}

    public static TextFieldColors colors(long focusedText, long unfocusedText, long focusedContainer, long unfocusedContainer, long cursor,
            long focusedIndicator, long unfocusedIndicator, Composer composer) {
        return Material.textFieldColors(focusedText, unfocusedText, focusedContainer, unfocusedContainer, cursor, focusedIndicator, unfocusedIndicator,
                composer, 0);
    }
}
