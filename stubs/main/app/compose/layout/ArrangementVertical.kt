// Facade for Arrangement.Vertical under the alias name the decompiled code gives it: hands every
// member on to the arrangement it holds.
package app.compose.layout

import androidx.compose.foundation.layout.Arrangement

class ArrangementVertical(@JvmField val arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement
