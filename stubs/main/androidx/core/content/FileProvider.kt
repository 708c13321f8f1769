// Stand-in for androidx.core's FileProvider (androidx.core is not served): the content URI that the
// app hands out for a file it shares, under the provider's authority.
package androidx.core.content

import android.content.Context
import android.net.Uri
import java.io.File

object FileProvider {
    @JvmStatic
    fun getUriForFile(context: Context, authority: String, file: File): Uri =
        Uri.Builder().scheme("content").authority(authority).appendPath("files").appendPath(file.name).build()
}
