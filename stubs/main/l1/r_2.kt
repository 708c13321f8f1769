// Facade for the minified name of Compose's SemanticsProperties: h is Heading.
package l1

import androidx.compose.ui.semantics.SemanticsProperties

object r_2 {
    @JvmField val h = SemanticsProperties.Heading
}
