/*
 * Three tone mapping choices: NONE, HAL_CURVE and SOFTWARE_LUT.
 */
package app.capture;

public enum ToneMapMode {
    NONE,
    HAL_CURVE,
    SOFTWARE_LUT;

    ToneMapMode() {
    }
}
