package app.offline

/** The answer of POST /v1/panorama-assets/check: panoramas already stored, and the md5s not yet uploaded. */
data class AssetCheckResult(
    val existing: List<PanoramaRecord>,
    val missing: List<String>,
)
