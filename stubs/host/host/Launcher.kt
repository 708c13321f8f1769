// The host's part of a start, for a person at a terminal: starts the server stand-in, points the
// app's base-URL setting at it, starts MainActivity under Robolectric the way Android does and
// takes typed commands on standard input:
//   tap X Y | type TEXT | del | enter | back | shot FILE.png | fail N | received | quit
//   swipe X1 Y1 X2 Y2 (a drag from X1, Y1 to X2, Y2) | place FILE.jpg (a panorama into the gallery)
// (fail N: the server stand-in answers the next N telemetry posts with 503; received: the
// telemetry events it has accepted)
package host

import android.graphics.BitmapFactory
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.offline.SessionStore
import com.belvimex.panorama.MainActivity
import org.jetbrains.skia.EncodedImageFormat
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer
import panorama.PanoramaGallery
import org.robolectric.Shadows.shadowOf
import java.io.File

object Launcher {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(Session::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}

/** Lets the main looper, background work and the composition settle, frame by frame. */
fun settle(view: ComposeView, millis: Long = 600) {
    val end = System.currentTimeMillis() + millis
    do {
        shadowOf(Looper.getMainLooper()).idle()
        view.render()
        Thread.sleep(20)
    } while (System.currentTimeMillis() < end)
}

fun composeView(activity: android.app.Activity) =
    activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView

/** Points the app's base-URL setting at url, as the settings dialog does. */
fun pointAppAt(url: String) {
    val session = SessionStore.getInstance(RuntimeEnvironment.getApplication())
    session.baseUrl = url
    session.prefs.edit().putString("baseUrl", url).putBoolean("baseUrlManuallySet", true).apply()
}

fun tap(view: ComposeView, x: Float, y: Float) {
    val t = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
}

/** A drag in ten steps, a frame apart. */
fun swipe(view: ComposeView, x1: Float, y1: Float, x2: Float, y2: Float) {
    val t = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0))
    for (step in 1..10) {
        Thread.sleep(16)
        view.render()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 16, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * step / 10, y1 + (y2 - y1) * step / 10, 0))
    }
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, x2, y2, 0))
}

/** Puts a panorama (a JPEG file) into the app's gallery, as a saved capture lands there. */
fun place(file: File) {
    val bytes = file.readBytes()
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
    PanoramaGallery(RuntimeEnvironment.getApplication()).saveImage(bytes, bounds.outWidth, bounds.outHeight)
}

@RunWith(RobolectricTestRunner::class)
class Session {
    @Test
    fun run() {
        val server = StandInServer()
        loadNativeLibraries()
        pointAppAt(server.start())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val view = composeView(controller.get())
        settle(view)
        println("ready: tap X Y | type TEXT | del | enter | back | shot FILE.png | fail N | received | quit")
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine()?.trim() ?: break
            val words = line.split(" ", limit = 2)
            when (words[0]) {
                "tap" -> words[1].split(" ").let { tap(view, it[0].toFloat(), it[1].toFloat()) }
                "swipe" -> words[1].split(" ").map { it.toFloat() }.let { swipe(view, it[0], it[1], it[2], it[3]) }
                "place" -> place(File(words[1]))
                "type" -> view.dispatchKeyEvent(KeyEvent(SystemClock.uptimeMillis(), words[1], 0, 0))
                "del", "enter" -> {
                    val code = if (words[0] == "del") KeyEvent.KEYCODE_DEL else KeyEvent.KEYCODE_ENTER
                    view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
                    view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
                }
                "back" -> controller.get().onBackPressed()
                "shot" -> {
                    settle(view)
                    File(words[1]).writeBytes(view.render().encodeToData(EncodedImageFormat.PNG)!!.bytes)
                }
                "fail" -> server.telemetryFailures = words[1].trim().toInt()
                "received" -> server.telemetryBatches.forEach { batch ->
                    val events = batch.getJSONArray("events")
                    for (i in 0 until events.length()) println("event: " + events.getJSONObject(i))
                }
                "quit" -> break
                "" -> {}
                else -> println("unknown command: $line")
            }
            settle(view)
            println("ok")
        }
        controller.pause().stop().destroy()
        server.close()
    }
}
