// Facade for Compose's Path under the alias name IconPainter gives it (as the minified name's facade
// N0.i_2): moveTo, lineTo, close, and androidPath, the path itself; PathFactory.newPath() makes one.
package app.shapes

class ShapePath : N0.i_2() {
    @JvmField val androidPath = path

    fun moveTo(x: Float, y: Float) = path.moveTo(x, y)

    fun lineTo(x: Float, y: Float) = path.lineTo(x, y)

    fun close() = path.close()
}

object PathFactory {
    @JvmStatic
    fun newPath(): ShapePath = ShapePath()
}
