/*
 * Fills two list states in turn: first the gallery listing read on the IO dispatcher, then the
 * fetcher's result, and finally sets the loading flag to false.
 */
package app.ui

import panorama.PanoramaGallery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class MaterialListLoader(
    private val fetcher: suspend () -> List<Material>,
    private val source: PanoramaGallery,
    private val itemsState: u0.U_2<List<Material>?>,
    private val secondaryState: u0.U_2<List<Material>?>,
    private val loadingState: u0.U_2<Boolean?>,
) {
    suspend fun load() {
        itemsState.value = withContext(Dispatchers.IO) { source.list() }
        try {
            // Runs only after itemsState is set; fetcher runs on the caller's context, not IO.
            secondaryState.value = fetcher()
        } catch (exception: CancellationException) {
            // Rethrown so cancellation stops the coroutine; loadingState then keeps its previous
            // value.
            throw exception
        } catch (exception: Exception) {
            // A failed fetch only ends the loading state below.
        }
        loadingState.value = false
    }
}
