// Facade for the minified name of Compose's LazyGridItemSpanScopeImpl, the one span scope that the
// grid reuses: b is its maxLineSpan, set by h_2 from the served span scope before each span is
// asked for.
package e0

object u_2 {
    @JvmField var b = 0
}
