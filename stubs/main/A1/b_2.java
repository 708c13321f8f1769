// Stand-in for ui-unit's Android FontScaleConverterFactory (Android-only) under its minified name:
// a(fontScale) = forScale(fontScale). Android's non-linear lookup tables are not served, so every
// scale gets null, which callers take as linear scaling.
package A1;

public final class b_2 {
    private b_2() {}

    public static a a(float fontScale) {
        return null;
    }
}
