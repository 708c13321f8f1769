// Stand-in for androidx.activity's result API (not served here), called members only. A launch
// goes to the system picker's stand-in, SystemPicker, and its answer comes back on the main looper
// as an activity result does.
package androidx.activity.result

import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File

abstract class ActivityResultLauncher<I> {
    abstract fun launch(input: I)
}

/** The request a photo pick is launched with. */
class PickVisualMediaRequest {
    @JvmField
    var mediaType: ActivityResultContracts.PickVisualMedia.VisualMediaType = ActivityResultContracts.PickVisualMedia.ImageAndVideo
}

/**
 * The system's photo picker, a device part: it picks the file the host names in the system
 * property picker.image (the launcher's pick command sets it), or nothing when none is named.
 */
object SystemPicker {
    fun pick(): Uri? = System.getProperty("picker.image")?.let { Uri.fromFile(File(it)) }
}

class ManagedActivityResultLauncher<I, O>(
    private val contract: ActivityResultContract<I, O>,
    private val onResult: (O) -> Unit,
) : ActivityResultLauncher<I>() {
    override fun launch(input: I) {
        val result = contract.parseResult(SystemPicker.pick())
        Handler(Looper.getMainLooper()).post { onResult(result) }
    }
}
