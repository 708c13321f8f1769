package panorama

/**
 * The stitcher's parallax diagnostics (nativeParallax): the overlapping frame pairs, how much their
 * overlaps differ in colour (0..255) and how far apart their centres are, and whether ghosting shows.
 */
data class ParallaxReport(
    val pairCount: Int,
    val meanDifference: Float,
    val maxDifference: Float,
    val meanOverlapDegrees: Float,
    val minOverlapDegrees: Float,
    val reserved5: Float,
    val reserved6: Float,
    val reserved7: Float,
    val reserved8: Float,
    val reserved9: Float,
    val ghosting: Boolean,
) {
    val summary: String
        get() = "视差诊断 重叠=${pairCount}对 色差 平均${"%.1f".format(meanDifference)}/最大${"%.1f".format(maxDifference)} " +
            "中心间距 平均${"%.1f".format(meanOverlapDegrees)}°/最小${"%.1f".format(minOverlapDegrees)}° 重影=$ghosting"
}
