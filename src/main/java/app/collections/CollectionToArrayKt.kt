/*
 * Copies a collection's elements into arrays, using size only as a first guess and trusting the
 * iterator, so the result holds exactly the elements iterated even if the collection changed size
 * meanwhile. The untyped form returns the shared EMPTY_ARRAY when nothing is iterated. The typed
 * form reuses the caller's array when it is large enough, and otherwise allocates one of the same
 * runtime component type.
 */
package app.collections

@JvmField
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

internal fun Collection<*>.toArray(): Array<Any?> {
    val thisSize = size
    if (thisSize == 0) return EMPTY_ARRAY
    val iterator = iterator()
    if (!iterator.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any?>(thisSize)
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (iterator.hasNext()) {
                // Grow by about half; clamp near Int.MAX_VALUE and fail past it
                val newSize = index.let { (it * 3 + 1) ushr 1 }.let { if (it <= index) { if (index < Int.MAX_VALUE - 2) Int.MAX_VALUE - 2 else throw OutOfMemoryError() } else it }
                // With 10 slots filled, (10 * 3 + 1) ushr 1 gives 15, so the copy keeps 10
                // elements and adds 5 free slots.
                result = result.copyOf(newSize)
            } else {
                return result
            }
        } else if (!iterator.hasNext()) {
            // The iterator ended before size was reached, so the array is trimmed to the elements
            // actually read.
            return result.copyOf(index)
        }
    }
}

@Suppress("UNCHECKED_CAST")
internal fun <T> Collection<*>.toArray(array: Array<T>): Array<T> {
    val thisSize = size
    when {
        thisSize == 0 -> {
            // An empty result is signalled by nulling the first slot of the caller's array.
            if (array.size > 0) array[0] = null as T
            return array
        }
        else -> {
            val iterator = iterator()
            if (!iterator.hasNext()) {
                if (array.size > 0) array[0] = null as T
                return array
            } else {
                // Reflection keeps the caller's runtime component type, so the returned array can
                // be cast the same way as the argument.
                var result = if (thisSize <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, thisSize) as Array<T>
                var index = 0
                while (true) {
                    result[index++] = iterator.next() as T
                    if (index >= result.size) {
                        if (iterator.hasNext()) {
                            // Grow by about half; clamp near Int.MAX_VALUE and fail past it
                            val newSize = index.let { (it * 3 + 1) ushr 1 }.let { if (it <= index) { if (index < Int.MAX_VALUE - 2) Int.MAX_VALUE - 2 else throw OutOfMemoryError() } else it }
                            result = result.copyOf(newSize) as Array<T>
                        } else {
                            return result
                        }
                    } else if (!iterator.hasNext()) {
                        return if (result === array) {
                            // The null after the last element marks where the copied elements end
                            // in a reused array; a reused array filled exactly returns earlier
                            // with no marker.
                            array[index] = null as T
                            array
                        } else {
                            result.copyOf(index) as Array<T>
                        }
                    }
                }
            }
        }
    }
}
