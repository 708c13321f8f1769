import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.offline.SessionStore
import app.telemetry.Telemetry
import java.util.concurrent.ScheduledThreadPoolExecutor

/** Ends the process-wide telemetry client and session store, so the next test's app makes its own. */
fun resetAppSingletons() {
    (Telemetry.instance?.executor?.value as ScheduledThreadPoolExecutor?)?.shutdownNow()
    Telemetry.instance = null
    SessionStore.instance = null
    app.offline.OfflinePackageStore.instance?.cancelScheduledTasks()
    app.offline.OfflinePackageStore.instance = null
}

/** Waits up to fifteen seconds (or millis) for condition, as long as a loaded machine may need. */
fun eventually(millis: Long = 15_000, condition: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        if (condition()) return true
        Thread.sleep(20)
    }
    return condition()
}

/** The texts (and descriptions, and state descriptions) on screen, each with the centre of its node, as a person reads and taps them. */
fun screenTexts(view: androidx.compose.ui.platform.ComposeView): List<Pair<String, androidx.compose.ui.geometry.Offset>> =
    view.semanticsOwners().flatMap { it.getAllSemanticsNodes(true) }.flatMap { node ->
        val texts = node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.EditableText)?.text.let { listOfNotNull(it) } +
            node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.StateDescription))
        texts.map { it to node.boundsInRoot.center }
    }

/** Taps the node with that text, or else the first whose text contains it, once the screen has stopped moving (up to five seconds). */
fun tapText(view: androidx.compose.ui.platform.ComposeView, part: String) {
    host.settle(view)
    var texts = screenTexts(view)
    for (i in 0 until 25) {
        host.settle(view, 200)
        val now = screenTexts(view)
        if (now == texts) break
        texts = now
    }
    val (_, centre) = texts.firstOrNull { it.first == part } ?: texts.first { part in it.first }
    host.tap(view, centre.x, centre.y)
    host.settle(view)
}

/** Types text into the focused field. */
fun typeText(view: androidx.compose.ui.platform.ComposeView, text: String) {
    view.dispatchKeyEvent(android.view.KeyEvent(android.os.SystemClock.uptimeMillis(), text, 0, 0))
    host.settle(view)
}

/** Starts the program as Android does, with its base-URL setting pointed at url (a server on this machine). */
fun startAppAt(url: String): org.robolectric.android.controller.ActivityController<com.belvimex.panorama.MainActivity> {
    host.pointAppAt(url)
    return org.robolectric.Robolectric.buildActivity(com.belvimex.panorama.MainActivity::class.java).setup()
}

/** Starts the program signed in (by SMS code, as the sign-in form does) with the privacy notice agreed, pointed at url. */
fun startSignedInAt(url: String): org.robolectric.android.controller.ActivityController<com.belvimex.panorama.MainActivity> {
    host.pointAppAt(url)
    val viewModel = app.offline.ProjectViewModel(org.robolectric.RuntimeEnvironment.getApplication())
    kotlinx.coroutines.runBlocking {
        app.offline.SmsLoginTask(viewModel, "13800138000", viewModel.repository.requestSmsCode("13800138000").debugCode, null).run()
    }
    Telemetry.setConsent(true)
    return org.robolectric.Robolectric.buildActivity(com.belvimex.panorama.MainActivity::class.java).setup()
}

/** Waits until the home's banners (the carousel's image and the lead banner) are in, so that the list below them no longer moves. */
fun awaitHomeBanners(view: androidx.compose.ui.platform.ComposeView) = org.junit.Assert.assertTrue(eventually {
    host.settle(view, 100)
    // The stand-in server's banner colours.
    colourAt(view, 200, 200) in listOf(0x1E88E5, 0x43A047, 0xFB8C00) && screenTexts(view).any { it.first == "思政全景工具，详情请咨询" }
})

/** The colour (0xRRGGBB) on screen at x, y. */
fun colourAt(view: androidx.compose.ui.platform.ComposeView, x: Int, y: Int): Int =
    org.jetbrains.skia.Bitmap.makeFromImage(view.render()).getColor(x, y) and 0xFFFFFF

/** Whether two colours (0xRRGGBB, any alpha above) are within a JPEG's error of each other. */
fun near(colour: Int, expected: Int) = (0..16 step 8).all { shift -> Math.abs((colour shr shift and 0xFF) - (expected shr shift and 0xFF)) <= 12 }

/** A request to the server stand-in at url as the user of token; the JSON it answers. */
fun serverCall(url: String, token: String, method: String, path: String, body: org.json.JSONObject? = null): org.json.JSONObject {
    val connection = java.net.URL(url + path).openConnection() as java.net.HttpURLConnection
    connection.requestMethod = method
    connection.setRequestProperty("Authorization", "Bearer $token")
    if (body != null) {
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
    }
    val stream = if (connection.responseCode < 300) connection.inputStream else connection.errorStream
    return org.json.JSONObject(stream.bufferedReader().readText().ifEmpty { "{}" })
}
