// Facade for the minified name of an R8 group of Compose's lazy-layout lambdas: kinds 3 and 4 are
// item()'s key and content type, the value given to item() whatever the index.
package E0

class a(@Suppress("UNUSED_PARAMETER") kind: Int, private val value: Any?) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = value
}
