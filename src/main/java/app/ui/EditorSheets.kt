package app.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.media3.exoplayer.ExoPlayer
import app.composition.TreeComposer
import app.composition.ValueState
import app.music.ui.HotspotComposables
import app.offline.EditorLimits
import app.offline.LoadConfigTask
import app.offline.MusicCategory
import app.offline.MusicLibrary
import app.offline.MusicTrack
import app.offline.NativeBackgroundMusic
import app.offline.NativeNarration
import app.offline.userErrorMessage
import kotlin.math.roundToInt
import app.offline.ProjectViewModel
import app.offline.TtsVoice

/** The editor's panels are drawn light on dark, as the app's palette is. */
private val PanelBackground = Color(0xFF1C1C1E)

/**
 * The narration sheet of a scene: LecturePanel with its states, pickers (frames through
 * MultiSourceHandler kind 0, audio through MediaUriLauncher), the preview player and the device's speech;
 * 保存 checks and builds the narration (SaveAction) and hands it to onSave.
 */
@Composable
fun NarrationEditor(projectId: String, narration: NativeNarration?, limits: EditorLimits, ttsAvailable: Boolean, voices: List<TtsVoice>, onDismiss: () -> Unit, onSave: (NativeNarration) -> Unit) {
    val context = LocalContext.current
    val viewModel = remember { ViewModelProvider.create(context as ComponentActivity)[ProjectViewModel::class] }
    val scope = rememberCoroutineScope()
    val start = narration ?: NativeNarration(emptyList<Any>(), limits.narrationFPS, "none", null, null, null)
    val message = remember { mutableStateOf<String?>(null) }
    val frames = remember { mutableStateOf(start.frames) }
    val mode = remember { mutableStateOf(start.audioMode) }
    val playing = remember { mutableStateOf(false) }
    val text = remember { mutableStateOf(start.ttsText ?: "") }
    val spokenText = remember { mutableStateOf(start.ttsText) }
    val audioUrl = remember { mutableStateOf(start.audioUrl) }
    val status = remember { mutableStateOf<String?>(null) }
    val voice = remember { mutableStateOf(start.ttsVoice ?: "") }
    val spokenVoice = remember { mutableStateOf(start.ttsVoice) }
    val busy = remember { mutableStateOf(false) }
    val player = remember { m2.o_2(context).a() }
    val speech = remember { TtsEngine(context) }
    // The sheet needs the server's speech switch and voices (ttsAvailable, voices), which the client config holds.
    LaunchedEffect(Unit) { LoadConfigTask(viewModel, null).run() }
    // 试听 comes back at the speech's end (StateCallback kind 1); the player and speech end with the sheet.
    DisposableEffect(player) { ComposeEffectHandler(player, playing, speech, 2).invoke(this) as DisposableEffectResult }
    val pickFrames = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris: List<*> ->
        MultiSourceHandler(scope, limits, u0.U_2.of(busy), context, viewModel, u0.U_2.of(frames), u0.U_2.of(message)).b(uris)
    }
    val pickAudio = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Any? ->
        MediaUriLauncher(scope, context, viewModel, busy, player, speech, playing, audioUrl, mode, message).b(uri)
    }
    Column(Modifier.fillMaxSize().background(PanelBackground)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onDismiss) { Text("取消") }
            Text("讲解", Modifier.weight(1f), color = Color.White, style = MaterialTheme.typography.titleMedium)
            TextButton({
                SaveAction(limits, { saved: Any? -> onSave(saved as NativeNarration) }, start, text, mode, message, frames, voice, voices, audioUrl).invoke()
            }) { Text("保存") }
        }
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            LecturePanel(message, limits, frames, pickFrames, player, speech, voices, ttsAvailable, pickAudio, mode, playing, text, spokenText,
                audioUrl, status, voice, spokenVoice, scope, viewModel, projectId, busy).invoke(app.ui.runtime.Composer(currentComposer), 0)
        }
    }
}
/** The music sheet's states, as UploadFormContent and the R8 groups it hands them to type them. */
private class MusicSheetStates(music: NativeBackgroundMusic) {
    val message = ValueState.of(mutableStateOf<String?>(null))
    val source = ValueState.of(mutableStateOf(music.source))
    val player = ValueState.of(mutableStateOf<ExoPlayer?>(null))
    val playingId = ValueState.of(mutableStateOf<Int?>(null))
    val track = ValueState.of(mutableStateOf(if (music.source == "library" && music.trackId != null) MusicTrack(music.trackId, 0, music.title, "", music.url) else null))
    val title = ValueState.of(mutableStateOf(if (music.source == "upload") music.title else null))
    val uploadUrl = ValueState.of(mutableStateOf(if (music.source == "upload") music.url else null))
    val loading = ValueState.of(mutableStateOf(true))
    val library = ValueState.of(mutableStateOf<MusicLibrary?>(null))
    val expanded = ValueState.of(mutableStateOf(emptySet<String>()))
    val volume = ValueState.of(mutableStateOf(music.volume))
    val uploading = ValueState.of(mutableStateOf(false))
    val loop = ValueState.of(mutableStateOf(music.loop))
}

/**
 * The body of HotspotComposables.MusicEditDialog: UploadFormContent with its states, the library
 * (GET /v1/music-library), the audio picker (BannerUriClickHandler) and the preview player; 保存
 * builds the choice (SubmitAction kind 0) and hands it to onSave.
 */
@Composable
fun MusicEditor(music: NativeBackgroundMusic, limits: EditorLimits, onDismiss: () -> Any?, onSave: (Any?) -> Any?) {
    val context = LocalContext.current
    val viewModel = remember { ViewModelProvider.create(context as ComponentActivity)[ProjectViewModel::class] }
    val scope = rememberCoroutineScope()
    val s = remember { MusicSheetStates(music) }
    LaunchedEffect(Unit) {
        try {
            s.library.value = viewModel.repository.fetchMusicLibrary()
        } catch (error: Exception) {
            s.message.value = userErrorMessage("音乐库加载失败，请稍后重试", error)
        } finally {
            s.loading.value = false
        }
    }
    DisposableEffect(Unit) { onDispose { HotspotComposables.releasePlayer(s.player, s.playingId) } }
    val pickAudio = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Any? ->
        BannerUriClickHandler(scope, context, limits, viewModel, s.uploading, s.message, s.player, s.playingId, s.source, s.track, s.title, s.uploadUrl).invoke(uri)
    }
    val owner = object : I4.c_2 {
        override fun b(value: Any?): Any? = onSave(value)
    }
    Column(Modifier.fillMaxSize().background(PanelBackground)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton({ onDismiss() }) { Text("取消") }
            Text("背景音乐", Modifier.weight(1f), color = Color.White, style = MaterialTheme.typography.titleMedium)
            TextButton({ SubmitAction(owner, s.player, s.playingId, s.source, s.track, s.loop, s.volume, s.uploadUrl, s.title).a() }) { Text("保存") }
        }
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            UploadFormContent(context, limits, pickAudio, s.message, s.source, s.player, s.playingId, s.track, s.title, s.uploadUrl, s.loading, s.library,
                s.expanded, s.volume, s.uploading, s.loop).invoke(TreeComposer(currentComposer), 0)
        }
    }
}
