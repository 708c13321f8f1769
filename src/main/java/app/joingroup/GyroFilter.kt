package app.joingroup

/** When the aim became steady and when it was lost, for the guided shutter's hysteresis. */
class GyroFilter(kind: Int, flag: Boolean) {
    var stableSince: Long? = null
    var releaseSince: Long? = null

    fun reset() {
        stableSince = null
        releaseSince = null
    }
}
