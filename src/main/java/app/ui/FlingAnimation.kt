/*
 * Animates a camera fling one frame at a time. Each frame turns the time since the previous frame
 * into dt, moves yaw and pitch by velocity times dt, redraws the first view and reports the new
 * state, then decays both velocities. It stops when the scope is cancelled or both speeds drop
 * below the threshold.
 */
package app.ui

import android.opengl.GLSurfaceView
import androidx.compose.runtime.withFrameNanos
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * 顺滑 fling 动画：每帧用 dt 作指数衰减。
 */
internal class FlingAnimation(
    private val initialVelocityX: Float,
    private val initialVelocityY: Float,
    private val cameraState: PanoramaRenderer,
    private val limits: ValueMapper,
    private val views: Array<GLSurfaceView?>,
    private val stateCollector: (PanoramaCameraState) -> Unit,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        var velocityX = initialVelocityX
        var velocityY = initialVelocityY
        var startTime = withFrameNanos { it }
        while (coroutineScope.isActive) {
            val lastTime = withFrameNanos { it }
            // Capping dt at 0.05 s means a 200 ms hitch moves the camera only as far as a 50 ms
            // frame.
            val dt = (((lastTime - startTime) / 1e9f)).coerceIn(0f, 0.05f)

            cameraState.yaw += velocityX * dt
            val np = cameraState.pitch + velocityY * dt
            // 接近俯仰上限时清零纵向速度
            if (abs(np) >= 0.85f * limits.pitchLimit) velocityY = 0f
            cameraState.pitch = android.support.v4.media.session.b_2.l(np, limits.pitchLimit)

            views[0]?.requestRender()
            stateCollector(PanoramaCameraState(L4.a.T(cameraState.yaw), cameraState.pitch, cameraState.fov))

            // 底 0.05^dt 的指数衰减
            val friction = 0.05f.pow(dt)
            velocityX *= friction
            velocityY *= friction

            // 两个方向速度都足够小时停止
            if (abs(velocityX) < 5.7f && abs(velocityY) < 5.7f) break
            startTime = lastTime
        }
    }
}
