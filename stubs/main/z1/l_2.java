// Stand-in for ui-unit's Android LinearFontScaleConverter (Android-only) under its minified name.
package z1;

public final class l_2 implements A1.a {
    private final float fontScale;

    public l_2(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public float convertSpToDp(float sp) {
        return sp * fontScale;
    }

    @Override
    public float convertDpToSp(float dp) {
        return dp / fontScale;
    }
}
