// Facade for the minified name of the iterator of Kotlin's ReversedListReadOnly: w, the list's
// ListIterator it walks backwards.
package E0

class F_2(@JvmField val w: ListIterator<Any?>) : Iterator<Any?> {
    override fun hasNext(): Boolean = w.hasPrevious()
    override fun next(): Any? = w.previous()
}
