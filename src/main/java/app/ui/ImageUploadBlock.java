package app.ui;

/** The restart lambda of Dialogs.showUploadingDialog (kind 6): called again with changed with bit 0 set. */
public final class ImageUploadBlock implements I4.e_2 {
    public final String text;
    public final int changed;
    public final int kind;

    public ImageUploadBlock(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        Dialogs.showUploadingDialog(this.text, app.ui.runtime.Composer.of((u0.o_2) composerArg), u0.d_2.a0(this.changed | 1));
        return v4.o_2.a;
    }
}
