// Facade for Compose's Arrangement.HorizontalOrVertical (spacedBy) under the alias name the
// decompiled code gives it: the runtime's by delegation.
package c0

import androidx.compose.foundation.layout.Arrangement

class Spacing(arrangement: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by arrangement
