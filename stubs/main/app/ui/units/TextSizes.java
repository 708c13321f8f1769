// Facade for Compose's TextUnitKt.getSp under the alias name Dialogs gives it (packed).
package app.ui.units;

public final class TextSizes {
    private TextSizes() {}

    public static long sp(int value) {
        return app.text.TextSizes.sp(value);
    }
}
