/*
 * Downloads each path in turn on the IO dispatcher for an owning NarrationPlayer. It shows the
 * first frame early, then either installs all frames as a timed sequence or settles on a single
 * bitmap. The generation number must match the owner's loadGeneration at each step, so a newer
 * load makes this one stop without touching owner state.
 */
package app.ui

import android.graphics.Bitmap
import app.offline.DownloadBitmapTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CollectBitmapsTask(paths: ArrayList<String>, generation: Int, owner: NarrationPlayer) {
    val loaded = ArrayList<Bitmap>()
    var failed = false
    for (path in paths) {
        if (generation != owner.loadGeneration) return
        val bitmap = withContext(Dispatchers.IO) { DownloadBitmapTask(path).run() }
        if (bitmap == null) {
            failed = true
            break
        }
        loaded.add(bitmap)
        if (loaded.size == 1 && generation == owner.loadGeneration) {
            // compareAndSet only shows the first frame if nothing is displayed yet, so an existing
            // image is not replaced early.
            owner._segmentIndex.compareAndSet(null, bitmap)
        }
    }
    if (failed) {
        if (generation == owner.loadGeneration) {
            // If the third path fails after two succeed, the second bitmap stays shown. If the
            // first path fails, null is shown.
            owner._segmentIndex.value = loaded.lastOrNull()
        }
        return
    }
    if (generation != owner.loadGeneration) return
    // Two or more frames restart the sequence at frame zero with no paused time, then start the
    // timer.
    if (loaded.size > 1) {
        owner.segments = loaded
        owner.pausedNanos = 0L
        owner.frameIndex = 0
        owner._segmentIndex.value = loaded.first()
        owner.updateTimer()
    } else {
        owner.segments = emptyList<Bitmap>()
        // With zero loaded bitmaps, the current image is kept.
        owner._segmentIndex.value = loaded.lastOrNull() ?: owner._segmentIndex.value
    }
}
