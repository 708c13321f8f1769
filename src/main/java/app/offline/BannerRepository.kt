package app.offline

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope

/** The home banners' list (R8 merged it into DownloadSaver, as that class's DEFAULT instance). */
object BannerRepository {
    /**
     * Loads the [provider]'s list; any failure other than cancellation gives an empty list.
     */
    suspend fun fetchList(provider: PanoramaApi): List<SceneAsset> {
        return try {
            coroutineScope { provider.loadAll() }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            listOf()
        }
    }
}
