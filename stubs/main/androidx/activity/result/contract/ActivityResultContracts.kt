// Stand-in for androidx.activity's result contracts (not served here), called members only.
package androidx.activity.result.contract

import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest

abstract class ActivityResultContract<I, O> {
    /** The result the contract reads from the picked item (null when nothing was picked). */
    abstract fun parseResult(picked: Uri?): O
}

class ActivityResultContracts {
    /** A document of a MIME type (an image, ...), as the system's chooser hands it back. */
    class GetContent : ActivityResultContract<String, Uri?>() {
        override fun parseResult(picked: Uri?): Uri? = picked
    }

    /** Several documents: the picker's files, given as one path list (File.pathSeparator between). */
    class GetMultipleContents : ActivityResultContract<String, List<Uri>>() {
        override fun parseResult(picked: Uri?): List<Uri> =
            picked?.path?.split(java.io.File.pathSeparator)?.filter { it.isNotEmpty() }?.map { Uri.fromFile(java.io.File(it)) } ?: emptyList()
    }

    class PickVisualMedia : ActivityResultContract<PickVisualMediaRequest, Uri?>() {
        override fun parseResult(picked: Uri?): Uri? = picked

        sealed interface VisualMediaType

        object ImageOnly : VisualMediaType

        object ImageAndVideo : VisualMediaType
    }
}
