/*
 * Builds the scene editor's viewer around a GL-drawn panorama pane. The pane's drag and pinch set
 * a camera state. The code reads that camera state back to map taps to yaw/pitch through a
 * projector, and to place hotspot and jump markers. A shared set of remembered states connects the
 * tap handler (JoinStateUpdater), the marker editors and the add-mode buttons. A tap in add mode
 * fills the new-item states, and the editors then write the changed scene list out through
 * onScenes. Narration and background music run alongside, keyed to the shown scene, the project's
 * music setting and the activity's pause and resume.
 */
package app.ui

import android.graphics.Bitmap
import android.opengl.GLSurfaceView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.activity.ComponentActivity
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.offline.NativeBackgroundMusic
import app.offline.ProjectViewModel
import app.joingroup.ComposeHelpers
import app.music.ui.HotspotComposables
import app.offline.EditorLimits
import app.offline.NativeHotspot
import app.offline.NativeProject
import app.offline.Scene
import app.offline.SceneJumpItem
import app.runtime.DispatchFunction
import app.viewer.createProjector
import app.viewer.framingFor
import geometry.OffsetValue
import panorama.CaptureMode
import kotlin.math.asin
import kotlin.math.atan2

/**
 * Wraps a fresh Compose state in app.runtime.MutableState, so values can be shared with helpers
 * that take that type.
 */
private fun <T> state(value: T): app.runtime.MutableState = app.runtime.MutableState.of(mutableStateOf<Any?>(value))

/**
 * The editor's view of its current scene (the first commit's pieces, started and handed on here):
 * the scene's panorama (PanoramaLoadTask) drawn by PanoramaRenderer as the gallery's viewer draws
 * it; a drag turns the view and a pinch zooms (ZoomPanHandler); the markers of the scene's hotspots
 * and jumps sit at their projected points (BannerLoadAction, ResultMapper); a tap on the panorama
 * goes to JoinStateUpdater, which adds a hotspot or a jump in the add modes (新增热点, 新增场景跳转)
 * or selects the marker hit, whose editor opens; 设置初始视角 takes the view (InitialViewAction).
 * onScenes gets the scenes changed.
 */
@Composable
fun SceneView(project: NativeProject, scenes: List<Scene>, shown: String?, limits: EditorLimits, onScenes: (List<Scene>) -> Unit) {
    // When shown matches no scene, the function returns before any state is remembered, and
    // nothing is drawn.
    val scene = scenes.firstOrNull { it.panoId == shown } ?: return
    val selected = remember { mutableStateOf<String?>(null) }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val loaded = remember { mutableStateOf<String?>(null) }
    val bitmap = remember { mutableStateOf<Bitmap?>(null) }
    // coverage and camera are created through state() because the load task and JoinStateUpdater
    // take them in that wrapped form. They are cast back when handed to PanoramaLoadTask.
    val coverage = remember { state<CaptureMode?>(null) }
    val camera = remember { state<PanoramaCameraState?>(null) }
    val reset = remember { mutableStateOf<PanoramaCameraState?>(null) }
    val resetToken = remember { mutableStateOf(0) }
    // The size is packed as width in the high 32 bits and height in the low 32, and starts at 1×1.
    // Until the pane is measured, that keeps the pixel-per-degree division in PanoramaPane from
    // dividing by zero.
    val size = remember { state(units.LongValue((1L shl 32) or 1L)) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(scene.panoId) {
        // The effect restarts each time the shown scene's id changes. It marks that id selected
        // and builds a PanoramaLoadTask over the loading, error, bitmap, coverage, camera and
        // reset states.
        selected.value = scene.panoId
        PanoramaLoadTask(project, scene.panoId, null, selected, loading, error, loaded, bitmap,
            coverage as MutableState<CaptureMode?>, camera as MutableState<PanoramaCameraState?>, reset, resetToken)
    }
    val initial = scene.initialView
    // A reset view from the load wins over the scene's stored initial view. Either way, base is
    // where drag and pinch start from.
    val base = reset.value ?: PanoramaCameraState(initial.yaw, initial.pitch, initial.fov)
    // This is read once per composition, so marker positions are recomputed when the pane reports
    // a new size.
    val packed = (size.value as units.LongValue).raw
    // The add modes and what a tap added or selected (JoinStateUpdater's states).
    val addingHotspot = remember { state(false) }
    val newHotspot = remember { state<NativeHotspot?>(null) }
    val pickedHotspot = remember { state<NativeHotspot?>(null) }
    val hotspotOpen = remember { state(false) }
    val addingJump = remember { state(false) }
    // This is seeded once and then overwritten on every composition below.
    val scenesState = remember { state(scenes) }
    val shownState = remember { state(scene.panoId) }
    val newJump = remember { state<SceneJumpItem?>(null) }
    val pickedJump = remember { state<SceneJumpItem?>(null) }
    val jumpOpen = remember { state(false) }
    val projectState = remember { state(project) }
    // These three states are refreshed on every composition. The tap handler is remembered only on
    // scene and density, so without these writes it would keep reading the first scene list, shown
    // id and project.
    scenesState.value = scenes
    shownState.value = scene.panoId
    projectState.value = project
    val density = LocalDensity.current
    // The handler is rebuilt when the scene or the density changes, so the add modes and picks are
    // bound to the scene now shown.
    val tap = remember(scene, density) {
        JoinStateUpdater(scene, z1.b_2(density), addingHotspot, newHotspot, pickedHotspot, hotspotOpen, addingJump, scenesState, shownState,
            newJump, pickedJump, jumpOpen, camera, size, coverage, projectState)
    }
    // The scene's narration (NarrationPlayer: the audio of its text, else the device's speech, and
    // its frames turning) and the project's music (AuthSessionManager): a scene shown loads its
    // narration (ApplyPlaybackLambda), whose badge plays it (ComposeHelpers.showPanel), and the
    // music's disc (ComposeHelpers.bgmSpinner) plays it; both stop when the activity pauses
    // (FlagWatchLambda), the music plays on when it resumes, and both go with the view (TtsDisposer).
    val activity = LocalContext.current as ComponentActivity
    // The activity's ProjectViewModel is fetched, so it is the same instance the activity's other
    // screens get.
    val viewModel = remember { ViewModelProvider.create(activity)[ProjectViewModel::class] }
    val narration = remember {
        // The first three arguments go to synthesizeSpeech as strings, and only the first value of
        // its result is returned. The fourth argument is the continuation that the suspend block
        // is invoked with, which is how a plain four-argument function can call suspending code.
        NarrationPlayer(activity.applicationContext, object : I4.g_2 {
            @Suppress("UNCHECKED_CAST")
            override fun e(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? =
                (suspend { viewModel.repository.synthesizeSpeech(first as String, second as String, third as String).first } as (Any?) -> Any?)(fourth)
        })
    }
    val music = remember { AuthSessionManager(activity.applicationContext) }
    // The disposer is built when the narration player enters composition. Its result is what the
    // effect runs when the view leaves.
    DisposableEffect(narration) { TtsDisposer(narration, music, 0) }
    // This restarts when either the scene or its narration text changes, so editing the narration
    // reloads it for the scene shown.
    LaunchedEffect(scene.panoId, scene.narration) { S4.C_2.v(this, null, null, ApplyPlaybackLambda(narration, scene, projectState, null), 3) }
    // A project without background music gets NativeBackgroundMusic.DEFAULT_MUSIC.
    LaunchedEffect(project.backgroundMusic) { music.updateConfig(project.backgroundMusic ?: NativeBackgroundMusic.DEFAULT_MUSIC) }
    val paused = remember { state(false) }
    DisposableEffect(activity) {
        // Only pause and resume are handled. On resume, paused is cleared before music.resume() is
        // called.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) paused.value = true
            if (event == Lifecycle.Event.ON_RESUME) { paused.value = false; music.resume() }
        }
        activity.lifecycle.addObserver(observer)
        // The observer is removed when the activity key changes or the view leaves, so it never
        // fires into a composition that is gone.
        onDispose { activity.lifecycle.removeObserver(observer) }
    }
    // This restarts on each change of paused, running FlagWatchLambda with the new value.
    LaunchedEffect(paused.value) { S4.C_2.v(this, null, null, FlagWatchLambda(narration, music, paused, null), 3) }
    // When visibleFlow holds true, the music disc is shown over the pane's top-right corner.
    val playable = music.visibleFlow.collectAsState()
    // A tap is mapped through a projector built from the live camera (base until the pane sets
    // one), the packed size and the coverage. The handler gets both the pixel and the yaw/pitch
    // under it.
    PanoramaPane(bitmap.value, coverage.value as CaptureMode?, base, resetToken.value, camera, size, Modifier.fillMaxWidth().height(240.dp), { x, y ->
        val view = camera.value as PanoramaCameraState? ?: base
        val (yaw, pitch) = directionAt(createProjector(view, (size.value as units.LongValue).raw, coverage.value as CaptureMode?), x, y)
        tap.invoke(x, y, yaw, pitch)
    }) {
        @Suppress("UNCHECKED_CAST")
        (scene.hotspots as List<NativeHotspot>).forEach { hotspot ->
            val at = remember(hotspot, packed, coverage.value) { BannerLoadAction(camera, packed, coverage.value as CaptureMode?, hotspot, 0) }
            ComposeHelpers.TooltipPopup(hotspot, true) { at.invoke() }
        }
        @Suppress("UNCHECKED_CAST")
        (scene.sceneJumps as List<SceneJumpItem>).forEach { jump ->
            val at = remember(jump, packed, coverage.value) { ResultMapper(camera, packed, coverage.value as CaptureMode?, jump, 0) }
            // The jump's label is the title of the scene it targets. It is null when the target id
            // matches no scene.
            ComposeHelpers.showPositionedPopup(jump, scenes.firstOrNull { it.panoId == jump.target.targetPanoId }?.title, true) { at.a() }
        }
        // The narration badge sits in the pane's bottom-right corner with its value of 8f.
        Box(Modifier.align(Alignment.BottomEnd)) { ComposeHelpers.showPanel(scene.narration, narration, 8f) }
        if (playable.value == true) Box(Modifier.align(Alignment.TopEnd).padding(8.dp)) { ComposeHelpers.bgmSpinner(music, u0.o_2.of(currentComposer), 0) }
        // The first match wins: hotspot add mode, then jump add mode, then loading, then the last
        // error. With none of these, the hint is null and no text is drawn.
        val hint = when {
            addingHotspot.value == true -> "点击全景图放置热点"
            addingJump.value == true -> "点击全景图放置场景跳转"
            loading.value -> "加载中…"
            else -> error.value
        }
        hint?.let { Text(it, Modifier.align(Alignment.BottomStart).padding(8.dp), color = Color.White, fontSize = 12.sp) }
    }
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        // Each add button clears the other mode first, so at most one add mode is on at a time.
        TextButton({ addingJump.value = false; addingHotspot.value = true }) { Text("新增热点") }
        TextButton({ addingHotspot.value = false; addingJump.value = true }) { Text("新增场景跳转") }
        // The live camera is used if the pane has set one, else base. InitialViewAction gets the
        // scene list and the shown id, and its result goes on through onScenes.
        TextButton({
            @Suppress("UNCHECKED_CAST")
            InitialViewAction(scenes, scene.panoId) { next -> onScenes(next as List<Scene>) }.invoke(camera.value ?: base)
        }) { Text("设置初始视角") }
    }
    // toInt truncates toward zero, so a yaw of 45.9 shows as 45 and a pitch of -10.7 as -10.
    Text("初始视角：水平 " + initial.yaw.toInt() + "° · 俯仰 " + initial.pitch.toInt() + "° · 视野 " + initial.fov.toInt() + "°")
    // The marker list and its editors are laid out below the buttons and share the new and picked
    // states that the tap handler fills.
    SceneMarkerEditors(scenes, scene, limits, onScenes, newHotspot, pickedHotspot, hotspotOpen, newJump, pickedJump, jumpOpen)
}

/**
 * A panorama drawn by PanoramaRenderer as the gallery's viewer draws it, turned by a drag and
 * zoomed by a pinch (ZoomPanHandler) from base (again from it each time resetToken moves); the
 * view goes to camera, the pane's packed size to size, a tap to onTap; overlay is drawn over it.
 */
@Composable
private fun PanoramaPane(bitmap: Bitmap?, coverage: CaptureMode?, base: PanoramaCameraState, resetToken: Int, camera: androidx.compose.runtime.MutableState<Any?>,
    size: androidx.compose.runtime.MutableState<Any?>, modifier: Modifier, onTap: (Float, Float) -> Unit, overlay: @Composable BoxScope.() -> Unit) {
    // The context is read so that, when it is a LifecycleOwner, the GL view's lifecycle effect
    // below can be tied to it.
    val context = LocalContext.current
    val scale = remember { mutableFloatStateOf(1f) }
    val offset = remember { mutableStateOf<Any?>(OffsetValue(0L)) }
    val zoomPan = remember { ZoomPanHandler(scale, offset) }
    // When resetToken changes, zoom returns to 1 and pan to zero, so the view snaps back to base.
    LaunchedEffect(resetToken) { scale.floatValue = 1f; offset.value = OffsetValue(0L) }
    val packed = (size.value as units.LongValue).raw
    // Unpacked as in onSizeChanged below: packing 1080 × 720 gives width 1080 and height 720.
    val width = (packed shr 32).toInt()
    val height = packed.toInt()
    val moved = (offset.value as OffsetValue).packed
    // The view follows the finger as the gallery's viewer does: a drag across the view's height
    // turns it by its field of view; the pinch's scale narrows the field of view.
    val perPixel = base.fieldOfViewDegrees / height
    val wanted = PanoramaCameraState(base.yawDegrees + OffsetValue.x(moved) * perPixel, base.pitchDegrees - OffsetValue.y(moved) * perPixel,
        base.fieldOfViewDegrees / scale.floatValue)
    // The renderer is built once, from the first non-null bitmap, and kept. The bitmap itself is
    // passed on again through the view's update callback.
    val renderer = bitmap?.let { remember { PanoramaRenderer(it) } }
    val viewRef = remember { arrayOfNulls<GLSurfaceView>(1) }
    // When coverage is unknown, FULL_SPHERE is assumed. The landscape flag is true only when width
    // is greater than height.
    val framing = framingFor(coverage ?: CaptureMode.FULL_SPHERE, width > height)
    // This restarts whenever the wanted view, the renderer or the framing changes.
    LaunchedEffect(wanted, renderer, framing) {
        if (renderer == null) {
            // With no renderer yet, the camera holds the requested view unchanged, so taps and
            // markers still have a view to project with.
            camera.value = wanted
        } else {
            renderer.updateOrientation(wanted, framing)
            // After the update, the camera is read back from the renderer rather than from wanted,
            // so taps and markers use the orientation actually drawn.
            camera.value = PanoramaCameraState(renderer.yawDegrees.toDouble(), renderer.pitchDegrees.toDouble(), renderer.fieldOfViewDegrees.toDouble())
            // viewRef holds nothing until the GL view has been created, so early orientation
            // changes request no frame.
            viewRef[0]?.requestRender()
        }
    }
    (context as? LifecycleOwner)?.let { owner ->
        DisposableEffect(owner) { DispatchFunction(owner, 9, viewRef).invoke(this) as DisposableEffectResult }
    }
    // Every size change is packed as width shl 32 or height, the same layout PanoramaPane and
    // SceneView unpack.
    Box(modifier.clipToBounds().background(Color.Black)
        .onSizeChanged { size.value = units.LongValue((it.width.toLong() shl 32) or it.height.toLong()) }
        .pointerInput(Unit) {
            // The pan is packed as raw float bits, with x in the high 32 and y in the low 32. The
            // mask on y is needed because toLong sign-extends a negative bit pattern, which would
            // overwrite x's half.
            detectTransformGestures { centroid, pan, zoom, rotation ->
                zoomPan.invoke(centroid, OffsetValue((pan.x.toRawBits().toLong() shl 32) or (pan.y.toRawBits().toLong() and 0xffffffffL)), zoom, rotation)
            }
        }
        .pointerInput(onTap) { detectTapGestures { p -> onTap(p.x, p.y) } }) {
        if (renderer != null) {
            // The GL view exists only once a renderer does. Before that, the black box and the
            // overlay are all that is shown.
            AndroidView(
                factory = { DispatchFunction(renderer, 11, viewRef).invoke(it) as GLSurfaceView },
                modifier = Modifier.fillMaxSize(),
                update = { DispatchFunction(renderer, 12, bitmap).invoke(it) },
            )
        }
        // The overlay is composed after the GL view, so markers and text are drawn on top of the
        // panorama.
        overlay()
    }
}

/**
 * The view a scene jump opens with, taken from the target scene's panorama (ScenePanoramaLoader
 * loads it at the scene's initial view): turned and zoomed there, 确定 hands it on as the viewer's
 * camera.
 */
@Composable
fun ViewPicker(scenes: List<Scene>, sceneId: String, onDismiss: () -> Unit, onPick: (PanoramaCameraState) -> Unit) {
    // The scene id and list are copied into states so the loader reads them. The effect below
    // refreshes them each time sceneId changes.
    val id = remember { mutableStateOf(sceneId) }
    val all = remember { mutableStateOf(scenes) }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val bitmap = remember { mutableStateOf<Bitmap?>(null) }
    val coverage = remember { mutableStateOf<CaptureMode?>(null) }
    val loaded = remember { mutableStateOf<PanoramaCameraState?>(null) }
    val selectedView = remember { mutableStateOf<PanoramaCameraState?>(null) }
    val count = remember { mutableStateOf(0) }
    // This restarts per scene id, writing the id and list before the loader is invoked, so it
    // reads the new scene.
    LaunchedEffect(sceneId) {
        id.value = sceneId
        all.value = scenes
        // count is used as the pane's reset token, so each time the loader moves it, zoom and pan
        // snap back to the loaded view.
        ScenePanoramaLoader(id, all, loading, error, bitmap, coverage, loaded, selectedView, count).invoke()
    }
    val camera = remember { mutableStateOf<Any?>(null) }
    // Like SceneView's size, this starts at 1×1 until the pane is measured.
    val size = remember { mutableStateOf<Any?>(units.LongValue((1L shl 32) or 1L)) }
    // sceneId must be among scenes, because first throws when nothing matches.
    val initial = scenes.first { it.panoId == sceneId }.initialView
    Dialog(onDismiss, DialogProperties(usePlatformDefaultWidth = false)) {
        androidx.compose.foundation.layout.Column(Modifier.fillMaxSize().background(Color(0xFF151515))) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onDismiss) { Text("取消") }
                Text("设置视角", Modifier.weight(1f), color = Color.White)
                // The confirm does nothing until the pane's orientation effect has written a
                // camera. After that, the confirm hands on the view as last drawn or requested.
                TextButton({ (camera.value as PanoramaCameraState?)?.let(onPick) }) { Text("确定") }
            }
            // The loaded view is the starting point when there is one, else the scene's initial
            // view. Taps are ignored here.
            PanoramaPane(bitmap.value, coverage.value, loaded.value ?: PanoramaCameraState(initial.yaw, initial.pitch, initial.fov), count.value, camera, size,
                Modifier.fillMaxWidth().weight(1f), { _, _ -> }) {
                (if (loading.value) "加载中…" else error.value)?.let { Text(it, Modifier.align(Alignment.BottomStart).padding(8.dp), color = Color.White, fontSize = 12.sp) }
            }
        }
    }
}

/** The direction (yaw, pitch) the projector's view shows at x, y: ViewportProjector.projectPoint reversed. */
private fun directionAt(projector: ViewportProjector, x: Float, y: Float): Pair<Double, Double> {
    // The camera's basis is built from the projector's view. forward comes from yaw and pitch,
    // right is kept horizontal (its y is 0), and up is right crossed with forward.
    val look = projector.cameraInfo
    val forward = ComposeHelpers.yawPitchToVector(look.yawDegrees, look.pitchDegrees)
    val right = Vec3(-forward.z, 0.0, forward.x).normalized()
    val up = app.util.UiHelpers.Cross(right, forward)
    // This is half the field of view's tangent, which is how far the screen edge lies from the
    // centre in units of the forward distance. For 90°, it is tan 45° = 1.
    val scale = Math.tan(Math.toRadians(look.fieldOfViewDegrees / 2.0))
    // maxOf keeps a zero or tiny focalLength from blowing up the ratio.
    val aspect = projector.baseline / maxOf(projector.focalLength, 1.0)
    // baseline serves as the width and focalLength as the height. Example: x = 0 gives ndcX −1
    // (left edge), x = baseline/2 gives 0, and y = 0 gives ndcY +1 (top).
    val ndcX = x / projector.baseline * 2 - 1
    val ndcY = 1 - y / projector.focalLength * 2
    // mirrored decides which axis the field of view spans. When set, the horizontal offset is
    // stretched by aspect. Otherwise the vertical offset is divided by it.
    val horz = ndcX * scale * (if (projector.mirrored) aspect else 1.0)
    val vert = ndcY * scale / (if (projector.mirrored) 1.0 else aspect)
    val d = Vec3(forward.x + horz * right.x + vert * up.x, forward.y + horz * right.y + vert * up.y, forward.z + horz * right.z + vert * up.z).normalized()
    // The unit direction becomes yaw = atan2(x, −z) and pitch = asin(y), both in degrees. For the
    // pane's centre, d is forward itself.
    return Math.toDegrees(atan2(d.x, -d.z)) to Math.toDegrees(asin(d.y))
}

/**
 * The editors a tap or a line opens: the hotspot form (HotspotComposables.HotspotEditor) for the
 * hotspot added or picked, the scene-jump editor for the jump; onScenes gets the scenes with it
 * saved or deleted. Under the view, each hotspot's and jump's line opens it too.
 */
@Composable
private fun SceneMarkerEditors(
    scenes: List<Scene>, scene: Scene, limits: EditorLimits, onScenes: (List<Scene>) -> Unit,
    newHotspot: app.runtime.MutableState, pickedHotspot: app.runtime.MutableState, hotspotOpen: app.runtime.MutableState,
    newJump: app.runtime.MutableState, pickedJump: app.runtime.MutableState, jumpOpen: app.runtime.MutableState,
) {
    // A scene without hotspots is treated as having an empty list.
    @Suppress("UNCHECKED_CAST")
    val hotspots = (scene.hotspots ?: emptyList<NativeHotspot>()) as List<NativeHotspot>
    @Suppress("UNCHECKED_CAST")
    val jumps = scene.sceneJumps as List<SceneJumpItem>
    // The jump editor is offered every scene except this one.
    val others = ArrayList(scenes.filter { it.panoId != scene.panoId })
    // The scene is replaced by identity (===), so only the very instance passed in as scene is
    // swapped out. An equal copy elsewhere in the list is left alone.
    val setHotspots = { next: List<NativeHotspot> ->
        onScenes(scenes.map { if (it === scene) Scene.copy(it, 0, null, null, null, ArrayList(next), null, null, 895) else it })
    }
    // Same as setHotspots, but the jump list is replaced, with its own copy mask.
    val setJumps = { next: List<SceneJumpItem> ->
        onScenes(scenes.map { if (it === scene) Scene.copy(it, 0, null, null, null, null, ArrayList(next), null, 767) else it })
    }
    jumps.forEach { jump ->
        val title = scenes.firstOrNull { it.panoId == jump.target.targetPanoId }?.title ?: "未选择场景"
        Text("场景跳转 → " + title + " · " + jump.icon.name, Modifier.fillMaxWidth().clickable { pickedJump.value = jump; jumpOpen.value = true }.padding(vertical = 6.dp))
    }
    hotspots.forEach { hotspot ->
        Text("热点 · " + hotspot.name + " · " + (hotspot.images?.size ?: 0) + " 张图片",
            Modifier.fillMaxWidth().clickable { pickedHotspot.value = hotspot; hotspotOpen.value = true }.padding(vertical = 6.dp))
    }
    // Clearing both the new and the picked hotspot along with the open flag means the next open
    // starts from whichever state the tap or line sets.
    val closeHotspot = { hotspotOpen.value = false; newHotspot.value = null; pickedHotspot.value = null }
    // A newly added hotspot takes precedence over a picked one. With neither set, nothing opens
    // even when hotspotOpen is true.
    if (hotspotOpen.value == true) (newHotspot.value ?: pickedHotspot.value)?.let { hotspot ->
        hotspot as NativeHotspot
        // A hotspot counts as new when its id is not yet in the scene. Saving then appends it,
        // while a known id replaces the entry with that id.
        val isNew = hotspots.none { it.id == hotspot.id }
        Dialog({ closeHotspot() }, DialogProperties(usePlatformDefaultWidth = false)) {
            HotspotComposables.HotspotEditor(hotspot, isNew, limits, { closeHotspot() }, {
                // The editor's states are cleared before the scene list goes out, in both delete
                // and save.
                closeHotspot()
                // Deleting removes every hotspot with this id. For a new hotspot none matches, so
                // the list goes out unchanged.
                setHotspots(hotspots.filter { it.id != hotspot.id })
            }, { saved: Any? ->
                closeHotspot()
                val item = saved as NativeHotspot
                setHotspots(if (isNew) hotspots + item else hotspots.map { if (it.id == item.id) item else it })
            }, currentComposer, 0)
        }
    }
    val closeJump = { jumpOpen.value = false; newJump.value = null; pickedJump.value = null }
    // A new jump takes precedence over a picked one, as with hotspots.
    if (jumpOpen.value == true) (newJump.value ?: pickedJump.value)?.let { jump ->
        jump as SceneJumpItem
        Dialog({ closeJump() }, DialogProperties(usePlatformDefaultWidth = false)) {
            HotspotComposables.SceneJumpEditor(jump, others, { closeJump() }, {
                closeJump()
                setJumps(jumps.filter { it.id != jump.id })
            }, { saved: Any? ->
                closeJump()
                val item = saved as SceneJumpItem
                // Whether to append is decided by the saved jump's id rather than by the jump
                // opened. An id already present replaces that entry, and any other id is appended.
                setJumps(if (jumps.any { it.id == item.id }) jumps.map { if (it.id == item.id) item else it } else jumps + item)
            }, currentComposer, 0)
        }
    }
}
