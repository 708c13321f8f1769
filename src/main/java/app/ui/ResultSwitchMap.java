/*
 * Builds, once at class load, a lookup from ResultKind ordinal to switch case label: ordinals 0 to
 * 5 map to labels 1 to 6. The array is sized by ResultKind.values(), and every other slot stays 0.
 */
package app.ui;

import app.model.ResultKind;

public abstract class ResultSwitchMap {

    public static final int[] resultKindSwitchMap;

    static {
        int[] ordinals = new int[ResultKind.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[5] = 6;
        } catch (NoSuchFieldError e) {}
        int[] modeOrdinals = new int[DialogMode.values().length];
        try {
            modeOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        resultKindSwitchMap = ordinals;
    }
}
