// Facade for the minified name of Compose's MutableInteractionSourceImpl: the runtime's
// MutableInteractionSource() by delegation.
package b0

import androidx.compose.foundation.interaction.MutableInteractionSource

class j_2 : MutableInteractionSource by MutableInteractionSource()
