/*
 * Maps linear brightness to sRGB code values with an optional push and a soft highlight shoulder.
 * The constructor derives the shoulder constants once, and encode applies them to each value.
 */
package panorama;

import app.camera.CaptureRequestUtilsKt;

/**
 * 带软肩的 sRGB 编码曲线：线性亮度先按 2^maxPushStops 放大，超过 kneeLevel 的部分做 Reinhard 式软压缩，
 * 再经 sRGB 分段编码，并按 slope 给暗部加一点提升。
 */
public final class ToneCurve {
    // sRGB 分段 gamma 的指数 1/2.4
    private static final double sRgbExponent = 0.4166666666666667;
    public final double kneeLevel;
    public final double slope;
    public final double maxLevel;
    public final boolean compressHighlights;
    public final double highlightKnee;

    /**
     * @param maxPushStops 提亮的档数，小于 0 时按 0 计。
     */
    public ToneCurve(double maxPushStops) {
        double stops = CaptureRequestUtilsKt.coerceAtLeast(maxPushStops, 0.0d);
        this.kneeLevel = 0.5d;
        this.slope = 0.35d;
        this.maxLevel = Math.pow(2.0d, stops);
        this.compressHighlights = this.maxLevel > 1.000001d;
        // highlightKnee is chosen so that full input always lands exactly on 1.0. With stops 1,
        // maxLevel 2 gives (1.5 × 0.5) / 1.0 = 0.75, and encode(1) then yields 0.5 + 1.5 / (1.5 /
        // 0.75 + 1) = 1.0. With stops 0, compression is off and this value is not used.
        this.highlightKnee = this.compressHighlights ? ((this.maxLevel - this.kneeLevel) * 0.5d) / ((this.maxLevel - this.kneeLevel) - 0.5d) : 0.0d;
    }

    /** 把 0~1 的线性亮度编码为 0~1 的 sRGB 码值。 */
    public final double encode(double linear) {
        double value = CaptureRequestUtilsKt.coerceIn(linear, 0.0d, 1.0d) * this.maxLevel;
        if (this.compressHighlights && value > this.kneeLevel) {
            double excess = value - this.kneeLevel;
            value = this.kneeLevel + (excess / ((excess / this.highlightKnee) + 1.0d));
        }
        double clamped = CaptureRequestUtilsKt.coerceIn(CaptureRequestUtilsKt.coerceIn(value, 0.0d, 1.0d), 0.0d, 1.0d);
        // sRGB 分段编码：x ≤ 0.0031308 时走线性段 12.92x，否则 1.055 * x^(1/2.4) − 0.055
        double encoded = clamped <= 0.0031308d ? clamped * 12.92d : (Math.pow(clamped, sRgbExponent) * 1.055d) - 0.055d;
        double inverse = 1.0d - encoded;
        // The lift slope·e·(1−e)^4 is zero at both ends; at e = 0.5 it adds 0.35 × 0.5 × 0.0625 ≈
        // 0.011.
        return CaptureRequestUtilsKt.coerceIn(encoded + (this.slope * encoded * inverse * inverse * inverse * inverse), 0.0d, 1.0d);
    }
}
