// Facade for the minified name of Compose's SemanticsPropertiesKt: d(receiver, text) sets the
// content description, e(receiver, role) the role (Role's value, as l1.g_2 has it); a is the
// file's delegated properties, of which the called members read none (PrivacyTextSemantics reads
// the slot of the first, stateDescription, and leaves it unused: the slot stays empty).
package l1

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

object t_2 {
    @JvmField val a = arrayOfNulls<P4.d_2>(1)

    @JvmStatic fun d(receiver: j_2, text: String) {
        receiver.contentDescription = text
    }

    @JvmStatic fun e(receiver: j_2, role: Int) {
        receiver.role = g_2(role).role()
    }
}
