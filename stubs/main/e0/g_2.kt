// Facade for the minified name of Compose's default grid span (LazyGridIntervalContent's
// DefaultSpan, the instance x): one cell.
package e0

class g_2 private constructor() : (Any?, Any?) -> Any {
    override fun invoke(scope: Any?, index: Any?): Any = b_2(1)

    companion object {
        @JvmField val x = g_2()
    }
}
