package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.music.ui.HotspotComposables
import app.offline.NativeIconConfig
import app.offline.SceneJumpTarget
import app.offline.generateId
import app.offline.NativeInitialView
import app.offline.Scene
import app.offline.SceneJumpItem
import app.ui.runtime.ComposeRuntime
import app.ui.runtime.ComposerEmpty
import kotlin.math.roundToInt

/**
 * The body of HotspotComposables.SceneJumpEditor: the first commit's SceneJumpScreen (target
 * scenes, the view the jump opens with, the icon style, 删除场景跳转) under a title bar; 确定 runs
 * SceneActionLambda's scene-jump confirm (mode 1: "请选择要跳转到的场景" while no scene is chosen,
 * else onSave gets the jump). The view picker is a stop-gap until the panorama viewer comes in:
 * yaw, pitch and field of view by sliders.
 */
@Composable
fun SceneJumpEditorContent(item: SceneJumpItem, scenes: ArrayList<Scene>, onDismiss: () -> Unit, onDelete: () -> Unit, onSave: (Any?) -> Unit) {
    val target = item.target
    val error = remember { ComposeRuntime.mutableStateOf(null, ComposerEmpty.STRUCTURAL_POLICY) }
    val selected = remember { ComposeRuntime.mutableStateOf(target.targetPanoId, ComposerEmpty.STRUCTURAL_POLICY) }
    val yaw = remember { ComposeRuntime.mutableStateOf(target.yaw, ComposerEmpty.STRUCTURAL_POLICY) }
    val pitch = remember { ComposeRuntime.mutableStateOf(target.pitch, ComposerEmpty.STRUCTURAL_POLICY) }
    val fov = remember { ComposeRuntime.mutableStateOf(target.fov ?: NativeInitialView.DEFAULT.fov, ComposerEmpty.STRUCTURAL_POLICY) }
    val picking = remember { ComposeRuntime.mutableStateOf(false, ComposerEmpty.STRUCTURAL_POLICY) }
    val icon = remember { ComposeRuntime.mutableStateOf(item.icon, ComposerEmpty.STRUCTURAL_POLICY) }
    val deleting = remember { ComposeRuntime.mutableStateOf(false, ComposerEmpty.STRUCTURAL_POLICY) }
    val current = scenes.firstOrNull { it.panoId == selected.value }
    LaunchedEffect(deleting.value) { if (deleting.value == true) onDelete() }
    Column(Modifier.fillMaxSize().background(Color(0xFF151515))) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onDismiss) { Text("取消") }
            Text("场景跳转", Modifier.weight(1f), color = Color.White)
            TextButton({ SceneActionLambda(current, onSave, item, error, yaw, pitch, fov, icon, 1).invoke() }) { Text("确定") }
        }
        Column(Modifier.padding(14.dp).verticalScroll(rememberScrollState())) {
            SceneJumpScreen(scenes, error, selected, yaw, pitch, fov, current, picking, item, icon, deleting)
                .invoke(runtime.Composer.of(currentComposer), 0)
        }
    }
    if (picking.value == true) {
        ViewPicker(yaw.value as Double, pitch.value as Double, fov.value as Double, { picking.value = false }) { view ->
            yaw.value = view.yawDegrees
            pitch.value = view.pitchDegrees
            fov.value = view.fieldOfViewDegrees
            picking.value = false
        }
    }
}

/** A text button of the editors' bottom line. */
@Composable
fun TextActionButton(text: String, onClick: () -> Any?) {
    TextButton({ onClick() }, Modifier.fillMaxWidth()) { Text(text, color = Color(0xFFFF5A5F)) }
}

/** A view (yaw, pitch, field of view) chosen by sliders, handed on as the viewer's camera would be. */
@Composable
fun ViewPicker(yaw: Double, pitch: Double, fov: Double, onDismiss: () -> Unit, onPick: (PanoramaCameraState) -> Unit) {
    val values = remember { mutableStateOf(listOf(yaw.toFloat(), pitch.toFloat(), fov.toFloat())) }
    val ranges = listOf(-180f..180f, -90f..90f, 25f..120f)
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("设置视角") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                listOf("水平", "俯仰", "视野").forEachIndexed { i, label ->
                    Text(label + " " + values.value[i].roundToInt() + "°")
                    Slider(values.value[i], { v -> values.value = values.value.toMutableList().also { it[i] = v } }, valueRange = ranges[i])
                }
            }
        },
        confirmButton = {
            TextButton({ val v = values.value.map { it.roundToInt().toDouble() }; onPick(PanoramaCameraState(v[0], v[1], v[2])) }) { Text("确定") }
        },
        dismissButton = { TextButton(onDismiss) { Text("取消") } },
    )
}

/**
 * The shown scene's tools in the editor: its scene jumps (each opens the scene-jump editor),
 * 新增场景跳转 (a jump to the first other scene with that scene's initial view and the arrow icon,
 * as a tap in the viewer's add-jump mode makes it, JoinStateUpdater) and 设置初始视角 (the scene's
 * initial view, InitialViewAction); onScenes gets the scenes changed.
 */
@Composable
fun SceneEditorTools(scenes: List<Scene>, shown: String?, onScenes: (List<Scene>) -> Unit) {
    val scene = scenes.firstOrNull { it.panoId == shown } ?: return
    val editing = remember { mutableStateOf<SceneJumpItem?>(null) }
    val picking = remember { mutableStateOf(false) }
    @Suppress("UNCHECKED_CAST")
    val jumps = scene.sceneJumps as List<SceneJumpItem>
    val others = ArrayList(scenes.filter { it.panoId != scene.panoId })
    val setJumps = { next: List<SceneJumpItem> ->
        onScenes(scenes.map { if (it === scene) Scene.copy(it, 0, null, null, null, null, ArrayList(next), null, 767) else it })
    }
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        TextButton({
            val target = others.firstOrNull()
            val view = target?.initialView
            editing.value = SceneJumpItem(generateId("jp"), 0.0, 0.0, SceneJumpTarget(target?.panoId ?: "", view?.yaw ?: 0.0, view?.pitch ?: 0.0, view?.fov), NativeIconConfig.ARROW_RIGHT)
        }) { Text("新增场景跳转") }
        TextButton({ picking.value = true }) { Text("设置初始视角") }
    }
    val initial = scene.initialView
    Text("初始视角：水平 " + initial.yaw.toInt() + "° · 俯仰 " + initial.pitch.toInt() + "° · 视野 " + initial.fov.toInt() + "°")
    jumps.forEach { jump ->
        val title = scenes.firstOrNull { it.panoId == jump.target.targetPanoId }?.title ?: "未选择场景"
        Text("场景跳转 → " + title + " · " + jump.icon.name, Modifier.fillMaxWidth().clickable { editing.value = jump }.padding(vertical = 6.dp))
    }
    editing.value?.let { jump ->
        Dialog({ editing.value = null }, DialogProperties(usePlatformDefaultWidth = false)) {
            HotspotComposables.SceneJumpEditor(jump, others, { editing.value = null }, {
                editing.value = null
                setJumps(jumps.filter { it.id != jump.id })
            }, { saved: Any? ->
                editing.value = null
                val item = saved as SceneJumpItem
                setJumps(if (jumps.any { it.id == item.id }) jumps.map { if (it.id == item.id) item else it } else jumps + item)
            }, currentComposer, 0)
        }
    }
    if (picking.value) {
        ViewPicker(initial.yaw, initial.pitch, initial.fov, { picking.value = false }) { camera ->
            picking.value = false
            @Suppress("UNCHECKED_CAST")
            InitialViewAction(scenes, scene.panoId) { next -> onScenes(next as List<Scene>) }.invoke(camera)
        }
    }
}
