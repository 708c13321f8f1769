/*
 * Shares one platform canvas and unwraps AndroidCanvas instances to their platform canvas.
 */
package app.graphics

@JvmField
val sharedCanvas = android.graphics.Canvas()

fun Canvas.toNativeCanvas(): android.graphics.Canvas = (this as AndroidCanvas).nativeCanvas
