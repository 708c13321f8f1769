package app.ui;

/**
 * Dialogs' text button and confirmation, and the colour of its dialog card, under the names the
 * packages screen calls them by.
 */
public final class CommonWidgets {
    public static final long dialogColor = Dialogs.overlayColor;

    private CommonWidgets() {
    }

    public static void actionButton(String text, long color, long background, boolean outlined, boolean flash, G0.q_2 modifier, I4.a onClick,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Dialogs.showTextButton(text, color, background, outlined, flash, modifier, onClick::a, app.ui.runtime.Composer.of(composer), changed, defaults);
    }

    public static void confirmDialog(String title, String detail, String confirmText, I4.a onCancel, I4.a onConfirm, long confirmColor,
            String cancelText, boolean dismissOnOutside, boolean equalWidthButtons, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Dialogs.showConfirmDialog(title, detail, confirmText, onCancel::a, onConfirm::a, confirmColor, cancelText, dismissOnOutside, equalWidthButtons,
                app.ui.runtime.Composer.of(composer), changed, defaults);
    }
}
