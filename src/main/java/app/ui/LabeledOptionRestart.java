/*
 * Keeps the nine values passed to one PanoramaScreens.LabeledOption call, so that h can make the
 * same call again with whatever composer it is handed. The constructor only stores the values, and
 * h returns v4.o_2.a after the call.
 */
package app.ui;

/** Re-invokes PanoramaScreens.LabeledOption with the same arguments. */
public final class LabeledOptionRestart implements I4.e_2 {
    public final String text;
    public final String caption;
    public final boolean enabled;
    public final boolean selected;
    public final I4.a onClick;
    public final I4.a onLongPress;
    public final I4.a onPress;
    public final int changed;
    public final int kind;

    public LabeledOptionRestart(String text, String caption, boolean enabled, boolean selected, I4.a onClick,
            I4.a onLongPress, I4.a onPress, int changed, int kind) {
        this.text = text;
        this.caption = caption;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongPress = onLongPress;
        this.onPress = onPress;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        // The h parameter named changed is not read. The flags passed on come from the stored
        // field with its low bit set, so a stored 6 becomes 7 before u0.d_2.a0.
        PanoramaScreens.LabeledOption(text, caption, enabled, selected, onClick, onLongPress, onPress, (u0.o_2) composer,
                u0.d_2.a0(this.changed | 1));
        return v4.o_2.a;
    }
}
