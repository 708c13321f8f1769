// Facade for the minified name of kotlinx.coroutines' ReadonlyStateFlow: a read-only view of a
// state flow.
package V4

import kotlinx.coroutines.flow.StateFlow

open class z_2(flow: StateFlow<Any?>) : StateFlow<Any?> by flow
