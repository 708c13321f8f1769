// Facade for the minified type of Compose's Arrangement.SpacedAligned, as c0.j_2.g gives it: the
// runtime's arrangement by delegation.
package c0

import androidx.compose.foundation.layout.Arrangement

class g_2(arrangement: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by arrangement
