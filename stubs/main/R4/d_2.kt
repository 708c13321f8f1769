// Facade for the minified name of Kotlin's ReversedListReadOnly (list.asReversed()): its iterator
// is an E0.F_2 over the list's ListIterator from the end (w), walked with hasPrevious / previous.
package R4

class d_2(private val list: List<Any?>) : AbstractList<Any?>() {
    override val size: Int get() = list.size
    override fun get(index: Int): Any? = list[list.size - 1 - index]
    override fun iterator(): Iterator<Any?> = E0.F_2(list.listIterator(list.size))
}
