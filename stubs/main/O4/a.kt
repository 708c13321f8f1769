// Facade for the minified name of Kotlin's ClosedFloatRange (start..endInclusive of Floats):
// a = start, b = endInclusive.
package O4

class a(@JvmField val a: Float, @JvmField val b: Float) : ClosedFloatingPointRange<Float> {
    override val start: Float get() = a
    override val endInclusive: Float get() = b
    override fun lessThanOrEquals(a: Float, b: Float): Boolean = a <= b
}
