package app.offline

/** The slides' view modes (DownloadSaver.carouselModeOf names them CarouselMode). */
typealias CarouselMode = ViewMode

/** ViewMode's companion (R8 merged it into DownloadSaver): how many slides show how. */
object ViewModeFactory {
    @JvmStatic
    fun forSlideCount(count: Int): ViewMode = DownloadSaver.carouselModeOf(count)
}
