// Stand-in for ui-unit's Android FontScaleConverter (Android-only) under its minified name.
package A1;

public interface a {
    float convertSpToDp(float sp);

    float convertDpToSp(float dp);
}
