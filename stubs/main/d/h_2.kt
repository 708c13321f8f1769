// Facade for the minified name of androidx.activity's ActivityResultLauncher (the stand-in's), as
// the decompiled code types it: launch(input) hands on.
package d

import androidx.activity.result.ActivityResultLauncher

class h_2(@JvmField val launcher: ActivityResultLauncher<Any?>) {
    fun launch(input: Any?) = launcher.launch(input)
}
