/*
 * Lists the capture modes: one ring, the full sphere, and UNKNOWN.
 */
package panorama;

/**
 * 拍摄模式。
 */
public enum CaptureMode {
    /** 单环环拍。 */
    SINGLE_ROW,
    /** 全球面拍摄。 */
    FULL_SPHERE,
    UNKNOWN;

    private CaptureMode() {
    }
}
