/*
 * Captures every argument of EditorScreen.content, so the composer can call it again later with
 * the same values. invoke casts the composer out of its first argument and adjusts the two changed
 * masks. It then forwards all stored values unchanged along with the composer and the two masks.
 */
package ui;

import core.UnitValue;
import java.util.List;
import lambdas.Func0;
import lambdas.Func1;
import lambdas.Func2;
import runtime.ComposeContext;
import runtime.ComposeUtils;

public final class EditorContent implements Func2 {
    public final EditorMode mode;
    public final String title;
    public final String text;
    public final String placeholder;
    public final boolean enabled;
    public final boolean busy;
    public final boolean expanded;
    public final List items;
    public final EditorMode selectedMode;
    public final Func1 onTextChange;
    public final Func0 onSubmit;
    public final Func1 onSelect;
    public final Func0 onDismiss;
    /**
     * Two changed masks because the call has more parameters than one mask covers; they are passed
     * on as flags and extraFlags.
     */
    public final int changed;
    public final int changedExtra;

    public EditorContent(EditorMode mode, String title, String text, String placeholder, boolean enabled, boolean busy,
            boolean expanded, List items, EditorMode selectedMode, Func1 onTextChange, Func0 onSubmit, Func1 onSelect,
            Func0 onDismiss, int changed, int changedExtra) {
        this.mode = mode;
        this.title = title;
        this.text = text;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.busy = busy;
        this.expanded = expanded;
        this.items = items;
        this.selectedMode = selectedMode;
        this.onTextChange = onTextChange;
        this.onSubmit = onSubmit;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        ComposeContext composer = (ComposeContext) o1;
        ((Integer) o2).getClass();
        // Only the first mask gets its lowest bit set; the second is passed through
        // updateChangedFlags as stored.
        int flags = ComposeUtils.updateChangedFlags(changed | 1);
        int extraFlags = ComposeUtils.updateChangedFlags(changedExtra);
        EditorMode mode = this.mode;
        String title = this.title;
        String text = this.text;
        Func1 onSelect = this.onSelect;
        Func0 onDismiss = this.onDismiss;
        EditorScreen.content(mode, title, text, placeholder, enabled, busy, expanded, items, selectedMode, onTextChange,
                onSubmit, onSelect, onDismiss, composer, flags, extraFlags);
        return UnitValue.INSTANCE;
    }
}
