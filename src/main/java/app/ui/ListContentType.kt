package app.ui

/** A lazy list's content type of a row (kind 0: the list's items all share one, null). */
class ListContentType(@Suppress("UNUSED_PARAMETER") kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
