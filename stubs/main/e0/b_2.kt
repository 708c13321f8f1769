// Facade for the minified name of Compose's GridItemSpan (a value class): a is the cells it spans.
package e0

class b_2(@JvmField val a: Int)
