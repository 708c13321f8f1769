// Facade for kotlin.text.StringsKt under the alias name the decompiled code uses.
package text;

public final class StringUtils2 {
    private StringUtils2() {}

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
