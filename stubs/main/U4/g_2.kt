// Facade for the minified name of kotlinx.coroutines' BufferedChannel(capacity,
// onUndeliveredElement): the channel Channel() makes for them, by delegation.
package U4

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

open class g_2 protected constructor(channel: Channel<Any?>) : Channel<Any?> by channel {
    constructor(capacity: Int, onUndeliveredElement: ((Any?) -> Unit)?) :
        this(Channel(capacity, BufferOverflow.SUSPEND, onUndeliveredElement))
}
