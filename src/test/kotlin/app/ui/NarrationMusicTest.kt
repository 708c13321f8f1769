/*
 * Checks a scene's narration and its media paths against a StandInServer: text-to-speech through
 * the server, uploaded narration audio, imported frame images, the panel's preview playback, and
 * the device's own speech when the server gives none. Before each test, signIn logs in through the
 * view model, uploads one panorama, makes a one-scene project and fetches the editor limits. Most
 * tests call the panel's action classes directly, with plain MutableState values standing in for
 * the Compose state they would update. A SaveAction then turns that state into a NativeNarration,
 * save() stores it in a copied scene, and saved() reads the project back from the server to
 * compare. One test drives the real editor UI instead.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import android.net.Uri
import app.offline.EditorLimits
import app.offline.NativeBackgroundMusic
import app.offline.NativeGroup
import app.offline.NativeNarration
import app.offline.NativeNarrationFrame
import app.offline.NativeProject
import app.offline.PanoramaApi
import app.offline.ProjectViewModel
import app.offline.Scene
import app.offline.SmsLoginTask
import app.offline.TtsVoice
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import java.security.MessageDigest
import javax.imageio.ImageIO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import resetAppSingletons
import server.StandInServer
import android.os.Looper
import awaitHomeBanners
import eventually
import host.composeView
import host.settle
import java.time.Duration
import org.robolectric.shadows.ShadowChoreographer
import screenTexts
import startSignedInAt
import tapText
import typeText

@RunWith(RobolectricTestRunner::class)
class NarrationMusicTest {
    private val server = StandInServer()
    private val url by lazy { server.start() }
    /**
     * Robolectric's application, shared by the view model, the TTS engine and the cache files.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var vm: ProjectViewModel
    private lateinit var project: NativeProject
    private lateinit var limits: EditorLimits

    /** Signs in as the sign-in form does and makes a project of one scene from an uploaded panorama. */
    @Before
    fun signIn() = runBlocking {
        host.pointAppAt(url)
        vm = ProjectViewModel(app)
        SmsLoginTask(vm, "13800138000", vm.repository.requestSmsCode("13800138000").debugCode, null).run()
        val jpeg = ByteArray(64) { it.toByte() }
        val md5 = MessageDigest.getInstance("MD5").digest(jpeg).joinToString("") { "%02x".format(it) }
        val grant = vm.repository.createPanoramaUpload(md5, "image/jpeg", "image")
        vm.repository.putBytes(grant, jpeg)
        val record = vm.repository.createPanorama(md5, grant.key, 2, 1, 64, 0)
        project = vm.createProject("校园", arrayListOf(record to "场景 1"))!!
        // The limits come from the server's config and supply the narration fps and the
        // frame-count rule that SaveAction checks.
        limits = vm.repository.fetchConfig().editorLimits
    }

    @After
    fun stop() {
        resetAppSingletons()
        server.close()
    }

    /**
     * Gives the actions the same MutableState type that the panel passes them.
     */
    private fun <T> state(value: T): MutableState<T> = mutableStateOf(value)

    /** Runs action with a scope, as a panel's callback does, and waits for what it launched. */
    private fun launched(action: (CoroutineScope) -> Unit) = runBlocking {
        // The scope's Job becomes the parent of everything the action launches, so those children
        // can be found below.
        val scope = CoroutineScope(Job())
        action(scope)
        // Joins each launched child so its state changes are done before the assertions; if the
        // action launched nothing, this returns at once.
        scope.coroutineContext[Job]!!.children.forEach { it.join() }
    }

    /** Saves the project as the editor does, with its scenes and music. */
    private fun save(scenes: List<Scene>, music: NativeBackgroundMusic): NativeProject = runBlocking {
        // The saved result replaces project, so a later save starts from the latest revision.
        vm.saveProject(project, project.name, project.summary, project.author, project.groups as List<NativeGroup>, scenes, music)!!
            .also { project = it }
    }

    private fun saved(): NativeProject = runBlocking { PanoramaApi(vm.session).getProject(project.projectId) }

    @Test
    fun narrationFromTextIsSynthesisedAndSaved() {
        val text = state("欢迎来到校园")
        val voice = state("")
        val audioUrl = state<String?>(null)
        val status = state<String?>(null)
        val error = state<String?>(null)
        // The panel's 生成语音 button.
        fun synthesise() = launched {
            PlayerLaunchAction(it, true, vm, project.projectId, TtsEngine(app), state(false), status, null, state(false), text,
                voice, listOf(TtsVoice("zhixiaobai", "默认音色")), audioUrl, error, state(null), state(null), state(null)).invoke()
        }
        // voice starts empty and comes back as the only voice offered, so the action fills it in.
        synthesise()
        assertEquals("语音已生成", status.value)
        assertEquals("zhixiaobai", voice.value)
        val audio = URL(audioUrl.value).readBytes()
        // The served audio starts with a RIFF header.
        assertEquals("RIFF", String(audio, 0, 4))
        // The same text again gives the status saying the earlier speech was reused.
        synthesise()
        assertEquals("已使用之前生成的语音", status.value)
        text.value = "欢迎来到校园，这里是图书馆和操场"
        synthesise()
        // Longer text gives a larger file, which shows a new synthesis.
        assertTrue(URL(audioUrl.value).readBytes().size > audio.size)

        var narration: NativeNarration? = null
        val scene = project.panoramas[0] as Scene
        // SaveAction hands the narration it builds to the callback, which captures it for the
        // scene copy.
        SaveAction(limits, { it: Any? -> narration = it as NativeNarration }, NativeNarration(emptyList<Any>(), limits.narrationFPS, "none", null, null, null),
            text, state("tts"), error, state(emptyList<Any>()), voice, emptyList<Any>(), audioUrl).invoke()
        save(listOf(Scene.copy(scene, 0, null, null, null, null, null, narration, 462)), project.backgroundMusic)

        val stored = (saved().panoramas[0] as Scene).narration
        // The stored narration keeps the tts mode, text, voice, audio URL and the fps from the
        // limits.
        assertEquals("tts", stored.audioMode)
        assertEquals(text.value, stored.ttsText)
        assertEquals("zhixiaobai", stored.ttsVoice)
        assertEquals(audioUrl.value, stored.audioUrl)
        assertEquals(limits.narrationFPS, stored.fps)
    }

    @Test
    fun uploadedNarrationAudioIsSaved() {
        var stopped = false
        val player = object : androidx.media3.exoplayer.ExoPlayer {
            override fun release() = Unit
            // Records that the upload stopped playback.
            override fun stop() { stopped = true }
        }
        val playing = state(true)
        val audioUrl = state<String?>(null)
        // Starts as "none"; the upload must switch it to "upload".
        val mode = state<String?>("none")
        val error = state<String?>(null)
        // A 4096-byte file, so the served copy can be checked by length.
        val file = File(app.cacheDir, "talk.m4a").apply { writeBytes(ByteArray(4096) { 3 }) }
        // The narration audio picker's result.
        launched { MediaUriLauncher(it, app, vm, state(false), player, TtsEngine(app), playing, audioUrl, mode, error).b(Uri.fromFile(file)) }
        assertEquals(null, error.value)
        // Picking audio stops the player and clears the playing state.
        assertTrue(stopped && !playing.value)
        assertEquals("upload", mode.value)
        // The uploaded audio is served back at audioUrl with all 4096 bytes.
        assertEquals(4096, URL(audioUrl.value).readBytes().size)

        var narration: NativeNarration? = null
        SaveAction(limits, { it: Any? -> narration = it as NativeNarration }, NativeNarration(emptyList<Any>(), limits.narrationFPS, "none", null, null, null),
            state(""), mode, error, state(emptyList<Any>()), state(""), emptyList<Any>(), audioUrl).invoke()
        save(listOf(Scene.copy(project.panoramas[0] as Scene, 0, null, null, null, null, null, narration, 462)), project.backgroundMusic)
        val stored = (saved().panoramas[0] as Scene).narration
        assertEquals("upload", stored.audioMode)
        assertEquals(audioUrl.value, stored.audioUrl)
    }

    @Test
    fun narrationFramesAreScaledUploadedAndSaved() {
        val files = (1..3).map { i ->
            File(app.cacheDir, "frame$i.png").also { ImageIO.write(BufferedImage(800, 600, BufferedImage.TYPE_INT_ARGB), "png", it) }
        }
        val busy = state(false)
        val frames = state<List<NativeNarrationFrame>>(emptyList())
        val error = state<String?>(null)
        // The narration frame picker's result (PNG images).
        runBlocking { FrameImporter(files.map { Uri.fromFile(it) }, limits, busy, app, vm, frames, error).invoke(this) }
        assertEquals(null, error.value)
        // busy is reset once the import ends.
        assertEquals(false, busy.value)
        // The longer side is scaled to 512; an 800×600 frame becomes 512×384.
        assertEquals(listOf(512, 512, 512), frames.value.map { maxOf(it.width, it.height) })
        // The recorded size equals the bytes actually served at the frame's URL.
        assertEquals(frames.value[0].sizeBytes, URL(frames.value[0].url).readBytes().size.toLong())

        var narration: NativeNarration? = null
        // Builds a narration from the picked frames with mode "none", so the frame-count rule
        // alone decides whether it is accepted.
        fun check(picked: List<NativeNarrationFrame>) = SaveAction(limits, { it: Any? -> narration = it as NativeNarration },
            NativeNarration(emptyList<Any>(), limits.narrationFPS, "none", null, null, null),
            state(""), state("none"), error, state(picked), state(""), emptyList<Any>(), state(null)).invoke()
        check(frames.value.take(1))
        // One frame is refused with a message giving the allowed range, 2 to 60, and the count.
        assertEquals("数字人需要 2-60 张图片才能保存，当前 1 张", error.value)
        // All three frames are accepted, so narration is set for the save below.
        check(frames.value)
        save(listOf(Scene.copy(project.panoramas[0] as Scene, 0, null, null, null, null, null, narration, 462)), project.backgroundMusic)
        assertEquals(frames.value, (saved().panoramas[0] as Scene).narration.frames)
    }

    @Test
    fun thePanelsPreviewShowsListenAgainAtTheSpeechsEnd() {
        // Launches the real app signed in at the same server, where the project from signIn is
        // listed.
        val view = composeView(startSignedInAt(url).get())
        awaitHomeBanners(view)
        tapText(view, "编辑")
        tapText(view, "讲解")
        tapText(view, "文字转语音")
        tapText(view, "请输入讲解文字")
        typeText(view, "欢迎来到校园，这里是图书馆、操场和食堂") // 19 characters: 2.85 s of speech
        tapText(view, "生成语音")
        fun shown(text: String) = screenTexts(view).any { it.first == text }
        assertTrue(eventually { settle(view, 100); shown("语音已生成") })
        ShadowChoreographer.setPaused(true) // the device's clock moves only as the test moves it
        tapText(view, "试听")
        // Taps 暂停 while playing to stop, then 试听 to start again from the beginning.
        tapText(view, "暂停") // a tap during playback stops it
        tapText(view, "试听")
        // Two seconds on the device clock is less than the 2.85 s of speech, so playback is still
        // running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        settle(view, 0)
        assertTrue(shown("暂停"))
        // Stepping the clock 100 ms at a time, the button returns to 试听 once the speech ends.
        assertTrue(eventually { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); settle(view, 0); shown("试听") })
    }

    @Test
    fun withoutTheServersSpeechTheDeviceSpeaksTheText() {
        val speaking = state(false)
        // Starts as "stale", so the test can see the fallback clear it.
        val audioUrl = state<String?>("stale")
        val error = state<String?>(null)
        val engine = TtsEngine(app)
        runBlocking {
            // The project id is unknown to the server, so server speech fails and the task falls
            // back to the device engine.
            SpeechSynthesisTask(true, vm, "no-such-project", engine, state(false), state(null), null, speaking, state("你好"),
                state("zhixiaobai"), emptyList(), audioUrl, error, state(null), state(null), state(null)).run()
        }
        assertEquals(null, audioUrl.value)
        assertTrue(speaking.value)
        // Reports the engine's initialisation as successful through the shadow's listener, letting
        // the queued speech go ahead.
        shadowOf(engine.tts).onInitListener.onInit(android.speech.tts.TextToSpeech.SUCCESS)
        // Runs the main-looper work that hands the text to the engine.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals("你好", shadowOf(engine.tts).lastSpokenText)
    }
}
