// Facade for Kotlin's StringsKt.trim under the alias name Dialogs gives it.
package app.ui.strings;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {}

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
