// Facade for the minified name of kotlinx.coroutines' ConflatedBufferedChannel(capacity,
// onBufferOverflow, onUndeliveredElement): the channel Channel() makes for them, by delegation.
package U4

import kotlinx.coroutines.channels.Channel

class r_2(capacity: Int, onBufferOverflow: a, onUndeliveredElement: ((Any?) -> Unit)?) :
    g_2(Channel(capacity, onBufferOverflow.overflow, onUndeliveredElement))
