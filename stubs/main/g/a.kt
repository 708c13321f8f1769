// Facade for the minified name of R8's merge of androidx.activity's result contracts: kind 4 is
// RequestPermission (a permission's name in, granted or not out). The stand-in's device grants a
// permission that the manifest asks for.
package g

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

class a(@JvmField val kind: Int) : ActivityResultContract<Any?, Any?>() {
    override fun parseResult(picked: Uri?): Any? = true
}
