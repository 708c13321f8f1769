// Facade for the minified name of an R8 group of Compose's lazy-grid lambdas: kind 7 is item()'s
// span, the given span function of the span scope whatever the index.
package D0

class a(@Suppress("UNUSED_PARAMETER") kind: Int, private val span: (Any?) -> Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?): Any? = span(scope)
}
