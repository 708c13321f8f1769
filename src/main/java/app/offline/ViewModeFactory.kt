package app.offline

/** ViewMode's companion (R8 merged it into DownloadSaver): how many slides show how. */
object ViewModeFactory {
    @JvmStatic
    fun forSlideCount(count: Int): ViewMode = when {
        // For example, 0 gives HIDDEN, 1 gives SINGLE and 2 or more give CAROUSEL.
        count <= 0 -> ViewMode.HIDDEN
        count == 1 -> ViewMode.SINGLE
        else -> ViewMode.CAROUSEL
    }
}
