// Facade for the minified name of Compose's Dp, boxed: g = its value; ordered by it.
package z1

class e_2(@JvmField val g: Float) : Comparable<e_2> {
    override fun compareTo(other: e_2): Int = g.compareTo(other.g)
}
