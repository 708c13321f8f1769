// Facade for the minified name of Compose's Role, boxed: a is its value (0 Button, 1 Checkbox,
// 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList).
package l1

import androidx.compose.ui.semantics.Role

data class g_2(@JvmField val a: Int) {
    fun role(): Role = when (a) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        6 -> Role.DropdownList
        else -> throw IllegalArgumentException("no role $a")
    }
}
