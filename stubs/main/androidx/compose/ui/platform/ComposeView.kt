// Stand-in for Compose's Android host view (Compose for Android is not served here; desktop
// Compose is): the content runs in a desktop Compose scene (as ImageComposeScene does) sized to the view, which is drawn into the
// view's canvas and gets the view's touches and keys. As on Android, the scene's coroutines run on
// the thread that draws it (the main thread): no two threads are in the scene at once.
package androidx.compose.ui.platform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.graphics.asComposeCanvas
import androidx.compose.ui.scene.CanvasLayersComposeScene
import androidx.compose.ui.scene.ComposeScene
import androidx.compose.ui.scene.ComposeSceneContext
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CoroutineDispatcher
import org.jetbrains.skia.Surface
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.scene.ComposeScenePointer
import androidx.compose.ui.unit.Density
import org.jetbrains.skia.Image
import java.awt.event.KeyEvent as AwtKeyEvent

/**
 * Hosts composable content in a desktop Compose scene that is rebuilt when the view's size
 * changes; onDraw renders one frame and copies its pixels into the Android canvas, and touches and
 * mapped keys go to the scene.
 */
@OptIn(ExperimentalComposeUiApi::class, InternalComposeUiApi::class)
class ComposeView(context: Context) : View(context) {
    private var content: (@Composable () -> Any?)? = null
    private var scene: ComposeScene? = null
    private var surface: Surface? = null
    private val startNanos = System.nanoTime()
    /** The scene's coroutines resumed on other threads (a delay's end, a result), waiting for the next frame. */
    private val pending = java.util.concurrent.ConcurrentLinkedQueue<Runnable>()
    private val frameThread = object : CoroutineDispatcher() {
        // On the main thread a coroutine goes on at once, as Dispatchers.Main.immediate does.
        override fun isDispatchNeeded(context: kotlin.coroutines.CoroutineContext) = !Looper.getMainLooper().isCurrentThread
        override fun dispatch(context: kotlin.coroutines.CoroutineContext, block: Runnable) { pending += block }
    }
    private val owners = mutableListOf<SemanticsOwner>()
    private val window = object : WindowInfo {
        // Window focus is always reported as true here, whereas on Android it follows the focus of
        // the hosting window.
        override val isWindowFocused get() = true
        override val containerSize get() = IntSize(width, height)
    }
    private val platform = object : PlatformContext by PlatformContext.Empty {
        override val windowInfo get() = window
        override val semanticsOwnerListener = object : PlatformContext.SemanticsOwnerListener {
            override fun onSemanticsOwnerAppended(semanticsOwner: SemanticsOwner) { owners += semanticsOwner }
            override fun onSemanticsOwnerRemoved(semanticsOwner: SemanticsOwner) { owners -= semanticsOwner }
            override fun onSemanticsChange(semanticsOwner: SemanticsOwner) {}
            override fun onLayoutChange(semanticsOwner: SemanticsOwner, semanticsNodeId: Int) {}
        }
    }

    /**
     * The parent is ignored in this stub, unlike Android's ComposeView, which composes its content
     * as a child of the given parent composition.
     */
    fun setParentCompositionContext(parent: CompositionContext?) {}

    fun setContent(content: @Composable () -> Any?) {
        this.content = content
        scene?.setContent { Hosted(content) }
    }

    @Composable
    private fun Hosted(content: @Composable () -> Any?) {
        // An activity's lifecycle is its content's LocalLifecycleOwner.
        val lifecycle = (context as? LifecycleOwner)?.let { LocalLifecycleOwner provides it }
        CompositionLocalProvider(*listOfNotNull(LocalContext provides context, LocalView provides this, lifecycle).toTypedArray()) { content() }
    }

    private fun scene(): ComposeScene {
        val w = if (width > 0) width else resources.displayMetrics.widthPixels
        val h = if (height > 0) height else resources.displayMetrics.heightPixels
        scene?.let { if (surface?.width == w && surface?.height == h) return it; it.close() }
        surface = Surface.makeRasterN32Premul(w, h)
        val density = Density(resources.displayMetrics.density, resources.configuration.fontScale)
        val created = CanvasLayersComposeScene(density, LayoutDirection.Ltr, IntSize(w, h), frameThread,
            object : ComposeSceneContext { override val platformContext get() = platform })
        content?.let { c -> created.setContent { Hosted(c) } }
        scene = created
        return created
    }

    /** Runs effects, recomposes, lays out and draws one frame at the current time. */
    fun render(): Image {
        val current = scene()
        repeat(pending.size) { pending.poll()?.run() }
        val target = surface!!
        target.canvas.clear(0)
        current.render(target.canvas.asComposeCanvas(), System.nanoTime() - startNanos)
        return target.makeImageSnapshot()
    }

    /** The semantics of what is on screen, for a host that reads it. */
    fun semanticsOwners(): List<SemanticsOwner> = owners.toList()

    override fun onDetachedFromWindow() {
        scene?.close()
        scene = null
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val image = render()
        val bitmap = org.jetbrains.skia.Bitmap.makeFromImage(image)
        val pixels = IntArray(image.width * image.height)
        val bytes = bitmap.readPixels() ?: return
        for (i in pixels.indices) {
            val b = bytes[i * 4].toInt() and 0xff
            val g = bytes[i * 4 + 1].toInt() and 0xff
            val r = bytes[i * 4 + 2].toInt() and 0xff
            val a = bytes[i * 4 + 3].toInt() and 0xff
            pixels[i] = (a shl 24) or (r shl 16) or (g shl 8) or b
        }
        canvas.drawBitmap(Bitmap.createBitmap(pixels, image.width, image.height, Bitmap.Config.ARGB_8888), 0f, 0f, null)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val type = when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> PointerEventType.Press
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> PointerEventType.Release
            MotionEvent.ACTION_MOVE -> PointerEventType.Move
            else -> return false
        }
        // Every finger on the screen, the one lifted by this event no longer pressed.
        val pointers = (0 until event.pointerCount).map { i ->
            val lifted = type == PointerEventType.Release && i == event.actionIndex
            ComposeScenePointer(PointerId(event.getPointerId(i).toLong()), Offset(event.getX(i), event.getY(i)), !lifted, PointerType.Touch)
        }
        scene().sendPointerEvent(type, pointers)
        return true
    }

    override fun dispatchKeyEvent(event: android.view.KeyEvent): Boolean {
        val source = java.awt.Canvas()
        val when_ = System.currentTimeMillis()
        if (event.action == android.view.KeyEvent.ACTION_MULTIPLE && event.characters != null) {
            for (c in event.characters) {
                scene().sendKeyEvent(KeyEvent(AwtKeyEvents.toComposeEvent(AwtKeyEvent(source, AwtKeyEvent.KEY_TYPED, when_, 0, AwtKeyEvent.VK_UNDEFINED, c))))
            }
            return true
        }
        // Only the five key codes in AWT_KEYS reach the scene and any other key returns false,
        // whereas Android's ComposeView hands every key event to its content.
        val code = AWT_KEYS[event.keyCode] ?: return false
        val id = if (event.action == android.view.KeyEvent.ACTION_DOWN) AwtKeyEvent.KEY_PRESSED else AwtKeyEvent.KEY_RELEASED
        return scene().sendKeyEvent(KeyEvent(AwtKeyEvents.toComposeEvent(AwtKeyEvent(source, id, when_, 0, code, AwtKeyEvent.CHAR_UNDEFINED))))
    }

    private companion object {
        val AWT_KEYS = mapOf(
            android.view.KeyEvent.KEYCODE_DEL to AwtKeyEvent.VK_BACK_SPACE,
            android.view.KeyEvent.KEYCODE_ENTER to AwtKeyEvent.VK_ENTER,
            android.view.KeyEvent.KEYCODE_TAB to AwtKeyEvent.VK_TAB,
            android.view.KeyEvent.KEYCODE_DPAD_LEFT to AwtKeyEvent.VK_LEFT,
            android.view.KeyEvent.KEYCODE_DPAD_RIGHT to AwtKeyEvent.VK_RIGHT,
        )
    }
}
