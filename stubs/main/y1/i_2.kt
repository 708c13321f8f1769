// Facade for the minified name of Compose's TextAlign, boxed (a = its value: 1 Left, 2 Right,
// 3 Center, 4 Justify, 5 Start, 6 End).
package y1

import androidx.compose.ui.text.style.TextAlign

class i_2(@JvmField val a: Int) {
    val align: TextAlign
        get() = when (a) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            6 -> TextAlign.End
            else -> TextAlign.Start
        }
}
