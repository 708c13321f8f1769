package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.offline.Scene
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The pointer input of a scene's drag handle (≡): a vertical drag moves the scene one place per
 * 56 dp (BannerScrollClamp), offset holding the running total.
 */
class SceneDragHandler(
    private val offset: FloatArray,
    private val scene: Scene,
    private val scenesState: u0.U_2,
    private val listState: u0.U_2,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : I4.e_2 {
    override fun h(first: Any?, second: Any?): Any? {
        val scope = first as PointerInputScope
        val clamp = BannerScrollClamp(offset, Y0.D_2(scope), scene, scenesState, listState)
        val block: suspend () -> Unit = {
            scope.detectDragGestures { change, amount ->
                clamp.invoke(Y0.s_2(change), M0.c_2.of(amount.x, amount.y))
            }
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }
}
