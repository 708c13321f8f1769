package app.lists

/** A lazy list's key of a row: the selector's key of the item at that index of items. */
class ListItemKey(
    private val selector: (Any?) -> Any,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(items[index])
}
