// Stand-in for CameraX's camera provider (CameraX is a device and isn't served here): while use cases
// are bound to a started lifecycle, the camera delivers the host's image (CameraFrame) to them ten
// times a second.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraFrame
import androidx.camera.core.CameraSelector
import androidx.camera.core.DeviceCamera
import androidx.camera.core.UseCase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class ProcessCameraProvider private constructor() {
    private val bound = LinkedHashMap<UseCase, LifecycleOwner>()
    private var ticker: ScheduledFuture<*>? = null
    private val camera = DeviceCamera()

    /**
     * The selector is ignored, and use cases stay bound after their owner is destroyed. A use case
     * bound to another owner is moved here, where CameraX throws IllegalStateException.
     */
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera = synchronized(bound) {
        useCases.forEach { bound[it] = owner }
        if (ticker == null) ticker = clock.scheduleWithFixedDelay(::deliverFrame, 0, 100, TimeUnit.MILLISECONDS)
        camera
    }

    fun unbind(vararg useCases: UseCase) = synchronized(bound) {
        useCases.forEach { bound.remove(it) }
        if (bound.isEmpty()) stop()
    }

    fun unbindAll() = synchronized(bound) {
        bound.clear()
        stop()
    }

    private fun stop() {
        ticker?.cancel(false)
        ticker = null
    }

    private fun deliverFrame() {
        val targets = synchronized(bound) {
            bound.filterValues { it.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) }.keys.toList()
        }
        if (targets.isEmpty()) return
        val frame = CameraFrame.current() ?: return
        targets.forEach { it.deliver(frame) }
    }

    companion object {
        private val clock = Executors.newSingleThreadScheduledExecutor { Thread(it, "camera").apply { isDaemon = true } }
        private val instance by lazy { ProcessCameraProvider() }

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Futures.immediateFuture(instance)
    }
}
