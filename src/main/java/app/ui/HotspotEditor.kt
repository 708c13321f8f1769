/*
 * Edits one hotspot in a form and builds the data for saving it. The body seeds remembered states
 * from the given hotspot and wires two multi-content pickers: picked images go to uploadImages,
 * and picked videos go to MultiSourceHandler. Under a title bar with cancel and confirm sits the
 * scrolling form, plus a full-screen preview while one is chosen. The form content, the save
 * action and both picker handlers are handed the same state objects, so an upload's appended URL
 * or a typed field is what the save reads. MediaPreview shows one medium in a dialog, and its
 * loads counter rebuilds the player or reruns the image loader.
 */
package app.ui

import android.content.Context
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.music.ui.HotspotComposables
import app.offline.EditorLimits
import app.offline.EncodedImage
import app.offline.NativeHotspot
import app.offline.NativeIconConfig
import app.offline.NativeMedia
import app.offline.ProjectViewModel
import app.offline.Scene
import app.offline.generateId
import android.graphics.Bitmap
import app.offline.userErrorMessage
import app.panorama.PanoramaUtils
import app.ui.runtime.ComposeRuntime
import app.ui.runtime.ComposerEmpty
import app.util.UiHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The body of HotspotComposables.HotspotEditor: the first commit's hotspot form
 * (HotspotEditorContent) under a title bar, over the states it edits. 确定 runs the form's save
 * (BannerSubmitAction kind 0). Picked images are compressed (UriImageCompressor) and uploaded through the
 * upload grant (uploadBytes), up to hotspot_image_max_count; picked videos go through
 * MultiSourceHandler kind 1 and VideoProcessor (uploadFile). A tap on an image or a video shows it (MediaPreview; a video through PanoramaUtils.VideoPlayerScreen).
 */
@Composable
fun HotspotEditorBody(hotspot: NativeHotspot, isNew: Boolean, limits: EditorLimits, onDismiss: () -> Any?, onDelete: () -> Any?, onSave: (Any?) -> Any?) {
    val context = LocalContext.current
    // The view model is scoped to the hosting activity, so the composition's context must be a
    // ComponentActivity or this cast throws on first composition.
    val viewModel = remember { ViewModelProvider.create(context as ComponentActivity)[ProjectViewModel::class] }
    val scope = rememberCoroutineScope()
    // headline starts null and is the state both picker handlers write their failure text into.
    val headline = remember { u0.U_2.of(mutableStateOf<Any?>(null)) }
    // Each form state is seeded once from hotspot because remember has no keys here, so a later
    // hotspot argument does not reseed the form; a null name, text or link field starts as an
    // empty string.
    val title = remember { u0.U_2.of(mutableStateOf<Any?>(hotspot.name ?: "")) }
    val icon = remember { u0.U_2.of(mutableStateOf<Any?>(hotspot.icon)) }
    val detail = remember { u0.U_2.of(mutableStateOf<Any?>(hotspot.text ?: "")) }
    val linkUrl = remember { u0.U_2.of(mutableStateOf<Any?>(hotspot.link?.url ?: "")) }
    val linkTitle = remember { u0.U_2.of(mutableStateOf<Any?>(hotspot.link?.title ?: "")) }
    // Starting from an empty list rather than null lets uploadImages and the preview check read
    // the size and membership of images without a null case.
    val images = remember { u0.U_2.of(mutableStateOf<Any?>(hotspot.images ?: emptyList<NativeMedia>())) }
    val uploading = remember { u0.U_2.of(mutableStateOf<Any?>(false)) }
    val videos = remember { u0.U_2.of(mutableStateOf<Any?>(hotspot.nonEmptyVideos)) }
    val preview = remember { u0.U_2.of(mutableStateOf<Any?>(null)) }
    val deleting = remember { u0.U_2.of(mutableStateOf<Any?>(false)) }
    val message = remember { u0.U_2.of(mutableStateOf<Any?>(null)) }
    // While progress is null the title bar reads 热点; a handler that sets a string replaces that
    // title with it.
    val progress = remember { u0.U_2.of(mutableStateOf<Any?>(null)) }
    // An empty result, as from a cancelled picker, launches nothing. The upload runs in the
    // composition's scope, so leaving the composition cancels it partway through the picked list.
    val pickImages = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris: List<Uri> ->
        if (uris.isNotEmpty()) scope.launch { uploadImages(uris, limits, viewModel, context, uploading, images, headline) }
    }
    // Unlike the image picker, this passes the result list on even when it is empty.
    val pickVideos = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris: List<Uri> ->
        MultiSourceHandler(scope, viewModel, uploading, videos, context, progress, headline).b(uris)
    }
    @Suppress("UNCHECKED_CAST")
    val imageAdder = remember(pickImages) { d.h_2(pickImages as ActivityResultLauncher<Any?>) }
    @Suppress("UNCHECKED_CAST")
    val videoAdder = remember(pickVideos) { d.h_2(pickVideos as ActivityResultLauncher<Any?>) }
    // Keyed on the deleting value, this runs on each change but calls onDelete only for true;
    // setting true again while it is already true does not rerun it.
    LaunchedEffect(deleting.value) { if (deleting.value == true) onDelete() }
    Column(Modifier.fillMaxSize().background(Color(0xFF151515))) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton({ onDismiss() }) { Text("取消") }
            Text(progress.value as String? ?: "热点", Modifier.weight(1f), color = Color.White)
            // A new BannerSubmitAction is built on each tap over the current state objects, so it
            // reads whatever the form and the uploads have left in them at that moment.
            TextButton({ BannerSubmitAction(onSave, limits, hotspot, uploading, message, title, linkUrl, linkTitle, detail, images, videos, icon).invoke() }) { Text("确定") }
        }
        Column(Modifier.padding(14.dp).verticalScroll(rememberScrollState())) {
            // The form gets the same state objects created above, so its edits and the pickers'
            // results appear in the title bar, the preview and the save.
            HotspotEditorContent(limits, isNew, headline, title, hotspot, icon, detail, linkUrl, linkTitle, imageAdder, images, preview,
                uploading, videoAdder, videos, preview, deleting, message).invoke(u0.o_2.of(currentComposer), 0)
        }
    }
    (preview.value as NativeMedia?)?.let { media ->
        if (media in (images.value as List<*>)) MediaPreview(media, false) { preview.value = null } else PanoramaUtils.VideoPlayerScreen(media.url) { preview.value = null }
    }
}

/**
 * A tapped image or video full size, in the first commit's previews (SceneListPanel kind 1: the
 * image loaded here, its 重试 counting one more load; kind 2: the video in a player).
 */
@Composable
internal fun MediaPreview(media: NativeMedia, video: Boolean, onDismiss: () -> Unit) {
    val context = LocalContext.current
    // loads starts at 0. Raising it is the one trigger that rebuilds the video player and reruns
    // the image loader, since both are keyed on it.
    val loads = remember { ComposeRuntime.mutableStateOf(0, ComposerEmpty.STRUCTURAL_POLICY) }
    val bitmap = remember { ComposeRuntime.mutableStateOf(null, ComposerEmpty.STRUCTURAL_POLICY) }
    val failed = remember { ComposeRuntime.mutableStateOf(false, ComposerEmpty.STRUCTURAL_POLICY) }
    // usePlatformDefaultWidth false lets the black box fill the screen rather than the platform's
    // dialog width.
    Dialog(onDismiss, DialogProperties(usePlatformDefaultWidth = false)) {
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            if (video) {
                // Each new loads value builds and prepares a fresh player for media.url.
                val player = remember(loads.value) { ExoPlayer.Builder(context).build().apply { setMediaItem(MediaItem.fromUri(media.url)); prepare() } }
                // Keyed on the player, this releases the previous player when loads replaces it
                // and the last one when the dialog leaves composition.
                DisposableEffect(player) { onDispose { player.release() } }
                SceneListPanel(failed, loads, player, 2).invoke(runtime.Composer.of(currentComposer), 0)
            } else {
                // The first commit's loader: the image at the screen's size, failed set when it can't load.
                @Suppress("UNCHECKED_CAST")
                LaunchedEffect(loads.value) { BitmapLoader(media.url, failed as MutableState<Boolean>, bitmap as MutableState<Bitmap?>).run() }
                SceneListPanel(loads, bitmap, failed, 1).invoke(runtime.Composer.of(currentComposer), 0)
            }
            // Drawn last in the Box, the close button sits above the preview content at the
            // top-left.
            TextButton(onDismiss, Modifier.align(Alignment.TopStart)) { Text("关闭") }
        }
    }
}

/** The picked images, each compressed (UriImageCompressor) and uploaded through the upload grant, while fewer than hotspot_image_max_count. */
private suspend fun uploadImages(uris: List<Uri>, limits: EditorLimits, viewModel: ProjectViewModel, context: Context, uploading: u0.U_2, images: u0.U_2, message: u0.U_2) {
    // The flag is raised before the loop and lowered in finally, so it clears after success,
    // failure or cancellation alike.
    uploading.value = true
    try {
        // The room left is computed once from the images at the start. With a max of 9, 7 existing
        // and 5 picked, 2 are uploaded; with 10 existing, the room is -1, coerced to 0, and
        // nothing is taken.
        for (uri in uris.take((limits.hotspotImageMaxCount - (images.value as List<*>).size).coerceAtLeast(0))) {
            @Suppress("UNCHECKED_CAST")
            val image = withContext(Dispatchers.IO, UriImageCompressor(context, uri, null) as suspend CoroutineScope.() -> EncodedImage)
            val url = viewModel.uploadBytes(image.bytes, image.filename, image.contentType, "image")
            // Images are appended one at a time, so the uploads that finished before a failure
            // stay in the list.
            images.value = (images.value as List<*>) + NativeMedia(url, null)
        }
    } catch (error: Exception) {
        // The first exception ends the loop, and the remaining URIs are not tried.
        message.value = userErrorMessage("图片处理失败，请换一张试试", error)
    } finally {
        uploading.value = false
    }
}

/** A video's tile: a plain dark tile with a play mark (no frame is drawn here). */
@Composable
fun VideoThumbnail(url: String, modifier: Modifier) {
    Box(G0.q_2.unwrap(modifier).background(Color(0xFF2A2A2A)), contentAlignment = Alignment.Center) {
        Text("▶", color = Color.White, fontSize = 20.sp)
    }
}

/** A message line in the error colour. */
@Composable
fun ErrorText(text: String) {
    // The error colour constant is held as a Long and converted to ULong for the Color
    // constructor.
    Text(text, color = Color(AnimationConstants.errorColor.toULong()), fontSize = 12.sp)
}

