// Facade for the minified name of Compose's Shape.
package N0

typealias N_2 = androidx.compose.ui.graphics.Shape
