// The host's part of a start, for a person at a terminal: starts the server stand-in, points the
// app's base-URL setting at it, starts MainActivity under Robolectric the way Android does and
// takes typed commands on standard input:
//   tap X Y | drag X1 Y1 X2 Y2 | type TEXT | del | enter | back | shot FILE.png | fail N | received | push FILE | intents |
//   photo FILE | quit
// (fail N: the server stand-in answers the next N telemetry posts with 503; received: the
// telemetry events it has accepted; push FILE: copies a file into the app's gallery folder, as a
// person copies a panorama onto the device; intents: the activities the app has started since;
// photo FILE: the photo picker's stand-in picks that image from now on)
//   page JSON | pick FILE
// (page JSON: a bridged web page posts JSON to the app, and what its __reply receives is printed;
// pick FILE: the photo picker's stand-in picks that image from now on, and the image picker hands
// FILE to a bridged page's pending pickImage, as the in-app browser's picker result (ActionHandler
// kind 4, out of the build) would)
//   leads (the leads the server stand-in has accepted)
//   camera FILE | aim YAW PITCH [MS]
// (camera FILE: the camera sees that image from now on; aim: the phone is held with its camera at
// that yaw and pitch, in degrees, for MS milliseconds (1500 unless given), the rotation sensor
// reporting it every 33 ms)
//   pause | resume
// (pause: the activity is paused and stopped, as when the app goes to the background; resume: it
// is restarted and resumed, as when it comes back)
package host

import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import android.net.Uri
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.offline.ProjectViewModel
import app.offline.SessionStore
import app.ui.ActionHandler
import app.ui.CallbackPair
import app.ui.ShareService
import app.webbridge.Page
import app.webbridge.BridgeReplier
import app.webbridge.MessageBridge
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import com.belvimex.panorama.MainActivity
import org.jetbrains.skia.EncodedImageFormat
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import kotlin.concurrent.thread
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer
import org.robolectric.Shadows.shadowOf
import java.io.File
import app.offline.OfflinePackageStore
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowChoreographer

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

/**
 * Lets the JVM's HttpURLConnection send PATCH as Android's does: the JVM's setRequestMethod only
 * takes the methods in its private list, so the host adds PATCH to that list once.
 */
fun allowPatchRequests() {
    val field = java.net.HttpURLConnection::class.java.getDeclaredField("methods")
    val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
    val base = unsafe.staticFieldBase(field)
    val offset = unsafe.staticFieldOffset(field)
    @Suppress("UNCHECKED_CAST")
    val methods = unsafe.getObject(base, offset) as Array<String>
    if ("PATCH" !in methods) unsafe.putObject(base, offset, methods + "PATCH")
}

/** Points the app's base-URL setting at url, as the settings dialog does; the JVM then sends PATCH too. */
/** Writes text as a QR code (zxing's encoder, 8 px a module, a quiet zone of 4) to a PNG. */
fun writeQrPng(text: String, file: File) {
    val matrix = com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 0, 0)
    val scale = 8
    val image = java.awt.image.BufferedImage((matrix.width + 8) * scale, (matrix.height + 8) * scale, java.awt.image.BufferedImage.TYPE_INT_RGB)
    for (y in 0 until image.height) for (x in 0 until image.width) {
        val mx = x / scale - 4
        val my = y / scale - 4
        val dark = mx in 0 until matrix.width && my in 0 until matrix.height && matrix.get(mx, my)
        image.setRGB(x, y, if (dark) 0x000000 else 0xFFFFFF)
    }
    javax.imageio.ImageIO.write(image, "png", file)
}

fun pointAppAt(url: String) {
    allowPatchRequests()
    val session = SessionStore.getInstance(RuntimeEnvironment.getApplication())
    session.baseUrl = url
    session.prefs.edit().putString("baseUrl", url).putBoolean("baseUrlManuallySet", true).apply()
}

fun tap(view: ComposeView, x: Float, y: Float) {
    val t = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
}

/** Touches at x1, y1, moves to x2, y2 in ten steps, frame by frame, and lets go: a swipe, or a pull to refresh. */
fun drag(view: ComposeView, x1: Float, y1: Float, x2: Float, y2: Float) {
    val start = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x1, y1, 0))
    for (step in 1..10) {
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 16, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * step / 10, y1 + (y2 - y1) * step / 10, 0))
        settle(view, 20)
    }
    view.dispatchTouchEvent(MotionEvent.obtain(start, start + 200, MotionEvent.ACTION_UP, x2, y2, 0))
}

/** Two fingers side by side about cx, cy, from apart to apart2 pixels in ten steps, frame by frame, then lifted: a pinch. */
fun pinch(view: ComposeView, cx: Float, cy: Float, apart: Float, apart2: Float) {
    val start = SystemClock.uptimeMillis()
    val ids = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
    fun fingers(action: Int, count: Int, half: Float, time: Long) = MotionEvent.obtain(start, time, action, count, ids,
        Array(count) { i -> MotionEvent.PointerCoords().apply { x = cx + if (i == 0) -half else half; y = cy; pressure = 1f; size = 1f } },
        0, 0, 1f, 1f, 0, 0, 0, 0)
    val second = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
    view.dispatchTouchEvent(fingers(MotionEvent.ACTION_DOWN, 1, apart / 2, start))
    view.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN or second, 2, apart / 2, start))
    for (step in 1..10) {
        view.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 2, (apart + (apart2 - apart) * step / 10) / 2, start + step * 16))
        settle(view, 20)
    }
    view.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_UP or second, 2, apart2 / 2, start + 200))
    view.dispatchTouchEvent(fingers(MotionEvent.ACTION_UP, 1, apart2 / 2, start + 200))
}

/** A web page in the activity whose PanoramaAppNative is wired as the in-app browser wires it (MessageBridge, DispatchFunction kind 2). */
fun bridgedPage(activity: android.app.Activity): Pair<MessageBridge, BridgeReplier> {
    val replier = BridgeReplier()
    val callbacks = CallbackPair().apply {
        hide = { _: Any? -> Unit }
        reportError = { _: Any? -> Unit }
    }
    // The in-app browser's WebView factory builds the page with its bridge and bootstrap script.
    val page = Page(SessionStore.getInstance(activity).getBaseUrl() + "/", "")
    val webView = ActionHandler(replier, ShareService.script, page, callbacks, 5).invoke(activity) as WebView
    activity.addContentView(webView, ViewGroup.LayoutParams(-1, -1))
    return shadowOf(webView).getJavascriptInterface("PanoramaAppNative") as MessageBridge to replier
}

/** The photo picker's result for the page's pending pickImage, as the in-app browser hands it on. */
fun pagePicked(activity: androidx.activity.ComponentActivity, replier: BridgeReplier, picked: File) {
    val viewModel = ViewModelProvider.create(activity, viewModelFactory { initializer { ProjectViewModel(activity.application) } })[ProjectViewModel::class]
    ActionHandler(replier, kotlinx.coroutines.MainScope(), activity, viewModel, 4).invoke(Uri.fromFile(picked))
}

/** What the page's window.PanoramaApp.__reply receives for request id, waiting up to five seconds. */
fun pageReply(replier: BridgeReplier, id: String): JSONObject? {
    val end = System.currentTimeMillis() + 5000
    do {
        shadowOf(Looper.getMainLooper()).idle()
        val script = shadowOf(replier.webView).lastEvaluatedJavascript
        if (script != null && "\"id\":\"$id\"" in script) return JSONObject(script.substringAfter("__reply(").removeSuffix(")"))
        Thread.sleep(20)
    } while (System.currentTimeMillis() < end)
    return null
}

@RunWith(RobolectricTestRunner::class)
class Session {
    @Test
    fun run() {
        val server = StandInServer()
        loadNativeLibraries()
        addRotationSensor(RuntimeEnvironment.getApplication())
        pointAppAt(server.start())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val view = composeView(controller.get())
        // The device's free space, which the offline packages check before a request and a download.
        ShadowStatFs.registerStats(OfflinePackageStore.getRepository(controller.get()).storage.root, 1_000_000, 1_000_000, 1_000_000)
        settle(view)
        // As on a device, a frame comes when the device's clock reaches it: Robolectric's default
        // moves the clock on by a frame for each frame asked for, so a frame loop (the narration's)
        // runs back to back, its clock racing ahead, within one step.
        ShadowChoreographer.setPaused(true)
        println("ready: tap X Y | drag X1 Y1 X2 Y2 | pinch X Y FROM TO | type TEXT | del | enter | back | shot FILE.png | fail N | received | push FILE | intents | photo FILE | quit")
        val bridged = lazy { bridgedPage(controller.get()) }
        val page by bridged
        println("ready: page JSON | pick FILE | leads")
        println("ready: fail-packages N | wait SECONDS")
        println("ready: elsewhere TEXT")
        println("ready: camera FILE | aim YAW PITCH [MS]")
        println("ready: invite ORG | qr FILE.png TEXT")
        println("ready: pause | resume")
        // Commands are read on their own thread; while none has come the app runs on, frame by frame.
        val input = java.util.concurrent.LinkedBlockingQueue<String>()
        thread(isDaemon = true) { System.`in`.bufferedReader().forEachLine { input.put(it) }; input.put("quit") }
        while (true) {
            val line = input.poll(20, java.util.concurrent.TimeUnit.MILLISECONDS)?.trim()
            if (line == null) {
                // The device's clock runs on while no command comes (Choreographer frames, timers).
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
                settle(view, 0)
                continue
            }
            val words = line.split(" ", limit = 2)
            when (words[0]) {
                "tap" -> words[1].split(" ").let { tap(view, it[0].toFloat(), it[1].toFloat()) }
                "drag" -> words[1].split(" ").map { it.toFloat() }.let { drag(view, it[0], it[1], it[2], it[3]) }
                "pinch" -> words[1].split(" ").map { it.toFloat() }.let { pinch(view, it[0], it[1], it[2], it[3]) }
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
                "push" -> File(words[1]).copyTo(File(controller.get().filesDir, "gallery/" + File(words[1]).name), overwrite = true)
                "intents" -> generateSequence { shadowOf(controller.get()).nextStartedActivity }.forEach { intent ->
                    val inner = intent.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT) ?: intent
                    println("intent: " + inner.action + " " + (inner.dataString ?: inner.getStringExtra(android.content.Intent.EXTRA_TEXT)))
                }
                "fail-packages" -> server.packageFailures = words[1].trim().toInt()
                "wait" -> {
                    // The device's clock runs on meanwhile, as while no command comes.
                    val end = System.currentTimeMillis() + (words[1].trim().toDouble() * 1000).toLong()
                    while (System.currentTimeMillis() < end) {
                        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
                        settle(view, 0)
                    }
                }
                "pause" -> controller.pause().stop()
                "resume" -> controller.restart().resume()
                "leads" -> server.leads.forEach { println("lead: $it") }
                "photo" -> System.setProperty("picker.image", words[1].trim())
                "elsewhere" -> server.editElsewhere(words[1])
                "page" -> {
                    page.first.postMessage(words[1])
                    println("reply: " + pageReply(page.second, JSONObject(words[1]).optString("id")))
                }
                "pick" -> {
                    System.setProperty("picker.image", words[1].trim())
                    if (bridged.isInitialized()) page.second.channel?.let { id ->
                        pagePicked(controller.get(), page.second, File(words[1].trim()))
                        println("reply: " + pageReply(page.second, id))
                    }
                }
                "camera" -> System.setProperty("camera.frame", words[1].trim())
                "invite" -> println("invite: " + server.createInvite(words[1].trim()))
                "qr" -> words[1].split(" ", limit = 2).let { writeQrPng(it[1], File(it[0])) }
                "aim" -> words[1].split(" ").map { it.toFloat() }.let { aim ->
                    val end = System.currentTimeMillis() + (aim.getOrNull(2)?.toLong() ?: 1500L)
                    while (System.currentTimeMillis() < end) {
                        sendRotation(controller.get(), aim[0], aim[1])
                        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(33))
                        view.render()
                        Thread.sleep(30)
                    }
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
