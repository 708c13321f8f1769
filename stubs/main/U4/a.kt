// Facade for the minified name of kotlinx.coroutines' BufferOverflow.
package U4

import kotlinx.coroutines.channels.BufferOverflow

enum class a(@JvmField val overflow: BufferOverflow) {
    SUSPEND(BufferOverflow.SUSPEND),
    DROP_OLDEST(BufferOverflow.DROP_OLDEST),
    DROP_LATEST(BufferOverflow.DROP_LATEST),
}
