// Facade for the shape the scene-jump marker's node takes (ComposeHelpers.showScaledContent): round.
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

object CornerRadius {
    @JvmField val round: RoundedCornerShape = CircleShape
}
