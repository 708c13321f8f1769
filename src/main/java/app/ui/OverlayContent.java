/*
 * One Function2 serves four composables. Each constructor fixes variant and decides what primary
 * and secondary hold, and invoke casts those two fields back according to variant. Variant 0 calls
 * showPositionedPopup with a scene and a prompt. Variant 1 calls ChipLabel with a label and a
 * C0.c_2. Variant 2 calls showToggleRow with a toggle and a second callback. Variant 3 calls
 * UserAccountEntry with two strings.
 */
package app.ui;

import app.music.ui.HotspotComposables;
import helpers.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import model.SceneConfig;
import model.ToggleSetting;
import panorama.PanoramaModifiers;

public final class OverlayContent implements Function2 {
    public final int variant;
    /**
     * This holds a String in variants 0, 1 and 3, but the onDismiss Function0 in variant 2.
     */
    public final Object primary;
    /**
     * This holds a String in variant 3, a C0.c_2 in variant 1, a ToggleSetting in variant 2 and a
     * SceneConfig in variant 0.
     */
    public final Object secondary;
    public final boolean enabled;
    public final Function0 onAction;
    public final int changedFlags;

    public OverlayContent(String primary, String secondary, boolean isSingle, Function0 onClick, int changedFlags) {
        this.variant = 3;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = isSingle;
        this.onAction = onClick;
        this.changedFlags = changedFlags;
    }

    public OverlayContent(String label, boolean isSingle, Function0 onRemove, C0.c_2 content, int changedFlags) {
        this.variant = 1;
        this.primary = label;
        this.enabled = isSingle;
        this.onAction = onRemove;
        this.secondary = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Here the slots are reversed compared with the string constructors: the setting goes into
     * secondary and the callback into primary.
     */
    public OverlayContent(ToggleSetting toggle, boolean isSingle, Function0 onToggle, Function0 onDismiss, int changedFlags) {
        this.variant = 2;
        this.secondary = toggle;
        this.enabled = isSingle;
        this.onAction = onToggle;
        this.primary = onDismiss;
        this.changedFlags = changedFlags;
    }

    public OverlayContent(SceneConfig scene, String prompt, boolean isSingle, Function0 onSave, int changedFlags) {
        this.variant = 0;
        this.secondary = scene;
        this.primary = prompt;
        this.enabled = isSingle;
        this.onAction = onSave;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        u0.o_2 c = (u0.o_2) composer;
        // The incoming flags are unboxed, so a null throws. Every branch then replaces the value
        // with the stored changedFlags with bit 1 set.
        int f = (Integer) flags;

        switch (variant) {
            case 0:
                f = u0.d_2.a0(changedFlags | 1);
                ComposeHelpers.showPositionedPopup((SceneConfig) secondary, (String) primary, enabled, onAction, c, f);
                break;
            case 1:
                f = u0.d_2.a0(changedFlags | 1);
                ComposeHelpers.ChipLabel(
                    (String) primary, enabled, onAction, (C0.c_2) secondary, c, f
                );
                break;
            case 2:
                f = u0.d_2.a0(changedFlags | 1);
                PanoramaModifiers.showToggleRow(
                    (ToggleSetting) secondary, enabled, onAction, (Function0) primary, c, f
                );
                break;
            // Only variant 3 reaches this branch from the shown constructors.
            default:
                f = u0.d_2.a0(changedFlags | 1);
                HotspotComposables.UserAccountEntry(
                    (String) primary, (String) secondary, enabled, onAction, c, f
                );
                break;
        }
        return Unit.INSTANCE;
    }
}
