// Facade for Compose's Shape under the alias name Dialogs gives it: the shape by delegation.
package app.ui.shape

class Shape(shape: androidx.compose.ui.graphics.Shape) : androidx.compose.ui.graphics.Shape by shape
