/*
 * Builds, once at class load, a table that maps DisplayMode ordinals to the case numbers that
 * switch statements on DisplayMode use.
 */
package app.ui;

import offline.DisplayMode;
import offline.DisplayModeCompanion;
import offline.ViewOption;

public abstract class EnumSwitchMap2 {
    /**
     * Indexed by ordinal: ordinals 0 to 3 map to 1 to 4, and any further ordinals stay 0.
     */
    public static final int[] $SwitchMap$offline$DisplayMode;

    static {
        int[] arr = new int[DisplayMode.values().length];
        try {
            arr[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DisplayModeCompanion companion = DisplayMode.Companion;
            arr[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DisplayModeCompanion companion = DisplayMode.Companion;
            arr[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DisplayModeCompanion companion = DisplayMode.Companion;
            arr[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] optionArr = new int[ViewOption.values().length];
        try {
            optionArr[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$offline$DisplayMode = arr;
    }
}
