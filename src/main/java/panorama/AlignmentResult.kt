package panorama

/**
 * The stitcher's report after solving (nativeReport: 7 counts, then 11 measures), read by the
 * capture screen (alignment, coverage, rings) and written into the saved panorama's XMP.
 */
data class AlignmentResult(
    @JvmField val frameCount: Int,
    @JvmField val rowCount: Int,
    private val reliablePairs: Int,
    private val matchedPoints: Int,
    private val unmatchedFrames: Int,
    private val reserved5: Int,
    private val reserved6: Int,
    private val meanReprojectionPx: Float,
    private val maxReprojectionPx: Float,
    private val meanPoseCorrectionDeg: Float,
    private val maxPoseCorrectionDeg: Float,
    private val calibratedFovDeg: Float,
    private val longitudeCoverageDeg: Float,
    private val minLatitudeDeg: Float,
    private val maxLatitudeDeg: Float,
    @JvmField val coverage: Float,
    private val reserved16: Float,
    private val reserved17: Float,
) {
    fun reliablePairs() = reliablePairs
    fun matchedPoints() = matchedPoints
    fun unmatchedFrames() = unmatchedFrames
    fun meanReprojectionPx() = meanReprojectionPx
    fun maxReprojectionPx() = maxReprojectionPx
    fun meanPoseCorrectionDeg() = meanPoseCorrectionDeg
    fun maxPoseCorrectionDeg() = maxPoseCorrectionDeg
    fun calibratedFovDeg() = calibratedFovDeg
    fun longitudeCoverageDeg() = longitudeCoverageDeg
    fun minLatitudeDeg() = minLatitudeDeg
    fun maxLatitudeDeg() = maxLatitudeDeg
    fun coverageRatio() = coverage

    /** Whether the frames reach both poles (within 5°), so the panorama is a full sphere rather than a band. */
    fun coversSphere() = minLatitudeDeg <= -85f && maxLatitudeDeg >= 85f

    /** GPano XMP for an equirectangular panorama stitched from frameCount photos. */
    fun toXmp(): String =
        "<x:xmpmeta xmlns:x=\"adobe:ns:meta/\"><rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\">" +
            "<rdf:Description rdf:about=\"\" xmlns:GPano=\"http://ns.google.com/photos/1.0/panorama/\" " +
            "GPano:ProjectionType=\"equirectangular\" GPano:UsePanoramaViewer=\"True\" " +
            "GPano:SourcePhotosCount=\"$frameCount\"/></rdf:RDF></x:xmpmeta>"
}
