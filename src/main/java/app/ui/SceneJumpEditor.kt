/*
 * Builds the full-screen scene-jump editor. Its states are seeded once from the jump item. The
 * shown scene-jump form edits those states. The confirm button runs SceneActionLambda over them. A
 * view picker writes the chosen yaw, pitch and field of view back into the same states. A delete
 * request goes out through an effect.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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

/**
 * The body of HotspotComposables.SceneJumpEditor: the first commit's SceneJumpScreen (target
 * scenes, the view the jump opens with, the icon style, 删除场景跳转) under a title bar; 确定 runs
 * SceneActionLambda's scene-jump confirm (mode 1: "请选择要跳转到的场景" while no scene is chosen,
 * else onSave gets the jump). The view the jump opens with is taken from the target scene's
 * panorama (ViewPicker).
 */
@Composable
fun SceneJumpEditorContent(item: SceneJumpItem, scenes: ArrayList<Scene>, onDismiss: () -> Unit, onDelete: () -> Unit, onSave: (Any?) -> Unit) {
    // Every state below is remembered without keys. If a different item arrives on a later
    // composition, the form keeps the first item's values.
    val target = item.target
    val error = remember { ComposeRuntime.mutableStateOf(null, ComposerEmpty.STRUCTURAL_POLICY) }
    val selected = remember { ComposeRuntime.mutableStateOf(target.targetPanoId, ComposerEmpty.STRUCTURAL_POLICY) }
    val yaw = remember { ComposeRuntime.mutableStateOf(target.yaw, ComposerEmpty.STRUCTURAL_POLICY) }
    val pitch = remember { ComposeRuntime.mutableStateOf(target.pitch, ComposerEmpty.STRUCTURAL_POLICY) }
    // A jump that has no field of view of its own starts from the default initial view's field of
    // view.
    val fov = remember { ComposeRuntime.mutableStateOf(target.fov ?: NativeInitialView.DEFAULT.fov, ComposerEmpty.STRUCTURAL_POLICY) }
    val picking = remember { ComposeRuntime.mutableStateOf(false, ComposerEmpty.STRUCTURAL_POLICY) }
    val icon = remember { ComposeRuntime.mutableStateOf(item.icon, ComposerEmpty.STRUCTURAL_POLICY) }
    // Setting this to true is the only route to onDelete, through the effect below.
    val deleting = remember { ComposeRuntime.mutableStateOf(false, ComposerEmpty.STRUCTURAL_POLICY) }
    // This is looked up anew on each composition from the chosen id. It is null while no scene is
    // chosen, or when the chosen id is not in scenes. A null value also keeps the view picker
    // closed.
    val current = scenes.firstOrNull { it.panoId == selected.value }
    // The effect restarts whenever deleting changes. It calls onDelete only on the change to true,
    // so a return to false triggers nothing.
    LaunchedEffect(deleting.value) { if (deleting.value == true) onDelete() }
    Column(Modifier.fillMaxSize().background(Color(0xFF151515))) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onDismiss) { Text("取消") }
            Text("场景跳转", Modifier.weight(1f), color = Color.White)
            // A new SceneActionLambda in mode 1 is built on each tap, so it captures the current
            // scene and states at that moment.
            TextButton({ SceneActionLambda(current, onSave, item, error, yaw, pitch, fov, icon, 1).invoke() }) { Text("确定") }
        }
        Column(Modifier.padding(14.dp).verticalScroll(rememberScrollState())) {
            // All editing states are handed to the form, so that whatever it changes is what the
            // confirm reads.
            SceneJumpScreen(scenes, error, selected, yaw, pitch, fov, current, picking, item, icon, deleting)
                .invoke(runtime.Composer.of(currentComposer), 0)
        }
    }
    // The picker needs both the picking flag and a chosen scene, so asking to pick before a scene
    // is chosen shows nothing.
    if (picking.value == true && current != null) {
        // Dismissing only clears picking and leaves yaw, pitch and field of view as they were.
        ViewPicker(scenes, current.panoId, { picking.value = false }) { view ->
            yaw.value = view.yawDegrees
            pitch.value = view.pitchDegrees
            // All three values are written before picking is cleared, so the form shows the whole
            // picked view together.
            fov.value = view.fieldOfViewDegrees
            picking.value = false
        }
    }
}

/** A text button of the editors' bottom line. */
@Composable
fun TextActionButton(text: String, onClick: () -> Any?) {
    // onClick's result is dropped, so any function returning a value can serve as the action.
    TextButton({ onClick() }, Modifier.fillMaxWidth()) { Text(text, color = Color(0xFFFF5A5F)) }
}
