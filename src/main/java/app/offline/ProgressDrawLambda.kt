package app.offline

import androidx.compose.runtime.State
import app.ui.ProgressRingDrawer

/** The stitching screen's ring (kind 6): the progress ring of the animated progress (0..1), read as it draws. */
class ProgressDrawLambda(private val kind: Int, private val progress: State<*>) : I4.c_2 {
    override fun b(value: Any?): Any? = ProgressRingDrawer((progress.value as Number).toFloat()).b(value)
}
