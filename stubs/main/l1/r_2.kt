// Facade for the minified name of Compose's SemanticsProperties: h is Heading, b StateDescription
// (as the key of SemanticsPropertiesKt's delegated property stateDescription).
package l1

import androidx.compose.ui.semantics.SemanticsProperties

object r_2 {
    @JvmField val h = SemanticsProperties.Heading
    @JvmField val b = u_2(SemanticsProperties.StateDescription)
}
