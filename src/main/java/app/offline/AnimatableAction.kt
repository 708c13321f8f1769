package app.offline

/** An animatable's current value, by kind: 3 is the packages screen's highlight (0 to 1). */
class AnimatableAction(private val kind: Int, private val animatable: W.d_2) : I4.a {
    override fun a(): Any? = when (kind) {
        3 -> animatable.animatable.value
        else -> throw IllegalStateException("kind $kind")
    }
}
