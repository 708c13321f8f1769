@file:JvmName("ProfileScreen")

package app.ui

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.webbridge.DeferredAction
import app.panorama.PanoramaUtils
import app.offline.AccountState
import app.offline.ProjectViewModel
import app.offline.SaveResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import u0.U_2
import u0.o_2
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalDensity
import app.offline.Org
import app.offline.OrgManager
import app.offline.SessionStore
import app.ui.runtime.ComposeRuntime
import app.ui.runtime.ComposerEmpty
import app.ui.runtime.MutableStateHolder
import layout.ConstraintsScope
import app.graphics.ColorCompanion

/** Read by callers only so that this class is initialised first. */
const val stable = 0

/** As stable: FlagUpdateCoroutine reads it and never uses it (R8's trace of this class's load). */
const val initialState = 0

/** The colour of the profile's secondary text and small icons (ContentLambda), as ProfileEditor's labels. */
@JvmField
val secondaryTextColor: Long = ColorCompanion.withAlpha(0.7f, ColorCompanion.defaultColor).value.toLong()

/** The space around a menu row's content, in dp. */
const val itemSpacing = 16

/**
 * A row of the profile menu: an icon, the title and a value; a clickable row runs onClick and ends
 * in an arrow.
 */
@Composable
fun MenuItem(title: String, value: String, clickable: Boolean = false, onClick: (() -> Any?)? = null, icon: @Composable () -> Unit) {
    val rowModifier = if (clickable && onClick != null) Modifier.clickable { onClick() } else Modifier
    Row(
        rowModifier.fillMaxWidth().padding(itemSpacing.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icon()
        Text(title, Modifier.weight(1f))
        Text(value)
        if (clickable) {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null)
        }
    }
}

/**
 * The profile: the first commit's body (NicknameEditorContent: avatar, nickname, the organisation
 * section, 保存, 注销账号) between a title bar and the menu; saving runs ProfileSaveTask, deleting
 * the account ToggleAction and AccountDeletionJob, 退出登录 DeferredAction kind 14 (its last); entering it counts
 * profile_enter and profile_info_enter. The screen around the body
 * is a stop-gap for the first commit's profile screen, which the tree lacks; 扫码加入 opens the first
 * commit's invite scan screen (JoinDialogKt.JoinDialog).
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun ProfileScreen(viewModel: ProjectViewModel, shown: MutableState<Boolean>, onClose: () -> Unit, onOpenPackages: () -> Unit = {}) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val accountFlow = viewModel.session.stateHolder.collectAsState()
    val state = accountFlow.value as AccountState
    val profile = remember(accountFlow) { object : U_2.Of(accountFlow as State<Any?>), MutableStateHolder {} }
    val notifier = remember { SnackbarState() }
    val authSession = remember { AuthSession(viewModel, scope, onClose, notifier) }
    val draft = remember { holder(state.nickname.orEmpty()) }
    val avatarBitmap = remember { holder(null) }
    val avatarRemoved = remember { holder(false) }
    val stage = remember { holder(0) }
    val busy = remember { mutableStateOf(false) }
    val errorMessage = remember { holder(null) }
    val progressText = remember { mutableStateOf<String?>(null) }
    val saved = remember { mutableStateOf<SaveResult?>(null) }
    val legalPage = remember { mutableStateOf<String?>(null) }
    // A picked image opens the crop (PanoramaUtils.ConfirmCropDialog, ActionContentLambda variant 0);
    // its cut is the avatar that 保存 uploads.
    val cropSource = remember { mutableStateOf<Bitmap?>(null) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
        if (uri != null) {
            loadPicked(scope, context, uri, cropSource)
        }
    }
    cropSource.value?.let { source ->
        PanoramaUtils.ConfirmCropDialog(source, { cropSource.value = null }) { cropped ->
            avatarBitmap.value = cropped
            avatarRemoved.value = false
            cropSource.value = null
        }
    }
    val menu = remember(context) { PrivacyContent(context, viewModel.session, saved, legalPage) }
    LaunchedEffect(Unit, ProfileEnterEffect(2, null) as suspend CoroutineScope.() -> Unit)
    // The body (the first commit's profile info) counts its own entry.
    LaunchedEffect(Unit, ProfileInfoEnterContinuation(2, null) as suspend CoroutineScope.() -> Unit)
    // The body's 保存 sets the stage to 1 (ClearErrorAction 10); the save runs, then the stage is 0 again.
    LaunchedEffect(stage.value) {
        ProfileSaveTask(
            viewModel.repository, (draft.value as String).trim(), state.nickname.orEmpty(),
            { user ->
                saved.value = SaveResult(user.createdAt)
                viewModel.updateProfile(user.nickname, user.avatarUrl)
                avatarBitmap.value = null
                avatarRemoved.value = false
                notifier.showMessage("资料已保存")
            },
            stage as MutableState<Int>, busy, errorMessage as MutableState<String?>, avatarBitmap as MutableState<Bitmap?>, progressText,
            avatarRemoved as MutableState<Boolean>,
        ).run(this)
        stage.value = 0
    }
    // 扫码加入 opens the first commit's invite scan screen in the profile's place; a join's message
    // comes back here.
    val scanning = remember { mutableStateOf(false) }
    if (scanning.value) {
        val closeScan = remember { object : app.functions.Function0 { override fun invoke(): Any? { scanning.value = false; return Unit } } }
        JoinDialogKt.JoinDialog(0, closeScan, { message: String -> notifier.showMessage(message) }, app.runtime.ComposerImpl.of(currentComposer))
        return
    }
    BoxWithConstraints(Modifier.fillMaxSize()) {
        val screenHeight = maxHeight
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            Row(Modifier.padding(horizontal = 18.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onClose) { Text("返回") }
                Text("我的", style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
                if (state.org == null) {
                    TextButton(onClick = { scanning.value = true }) { Text("扫码加入") }
                }
            }
            val bodyScroll = rememberScrollState()
            val draftText = draft.value as String
            BoxWithConstraints(Modifier.heightIn(max = screenHeight)) {
                NicknameEditorContent(
                    bodyScroll, state.avatarUrl.orEmpty(), draftText, picker,
                    draftText.isNotBlank() && !busy.value, authSession, avatarBitmap, avatarRemoved, errorMessage, draft, profile,
                    notifier, errorMessage, stage,
                ).invoke(ConstraintsScope(this, LocalDensity.current), runtime.Composer.of(currentComposer), 0)
            }
            val packagesRow = remember { ComposableScreen(U_2.of(mutableStateOf(false)), 2) }
            LaunchedEffect(packagesRow.state.value) {
                if (packagesRow.state.value == true) {
                    packagesRow.state.value = false
                    onOpenPackages()
                }
            }
            packagesRow.h(o_2.of(currentComposer), 0)
            menu.invoke(app.compose.runtime.Composer(currentComposer), 0)
            Button(onClick = { DeferredAction(viewModel, onClose, shown, 14).invoke() }, Modifier.fillMaxWidth().padding(18.dp)) { Text("退出登录") }
        }
        // The message line: a save's progress, else the last message, over the foot of the screen.
        (progressText.value ?: notifier.message.value)?.let {
            Text(it, Modifier.align(Alignment.BottomCenter).padding(24.dp).background(Color(0xEE333333), RoundedCornerShape(8.dp)).padding(12.dp), Color.White)
        }
    }
    legalPage.value?.let { WebPageDialog(it) { legalPage.value = null } }
}

/** The picked image, decoded within 2048 px and turned upright (ThumbnailLoader2), into [target]. */
@Suppress("UNCHECKED_CAST")
internal fun loadPicked(scope: CoroutineScope, context: android.content.Context, uri: Uri, target: MutableState<Bitmap?>) {
    scope.launch { target.value = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO, ThumbnailLoader2(context, uri, null) as suspend CoroutineScope.() -> Bitmap?) }
}

/** A state of the profile body, as its first-commit code types them. */
private fun holder(value: Any?): MutableStateHolder = ComposeRuntime.mutableStateOf(value, ComposerEmpty.STRUCTURAL_POLICY)

/** The profile body's organisation section (b_2.i): its name and 退出组织 (OrgLeaveTask), whose message goes to notifier. */
@Composable
fun OrgSection(org: Org, notifier: SnackbarState) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val leaving = remember { mutableStateOf(false) }
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("组织：" + org.orgName, style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
        Button(onClick = {
            leaving.value = true
            scope.launch { OrgLeaveTask(OrgLeaveHost(OrgManager.getCache(SessionStore.getInstance(context)), notifier, leaving)).run() }
        }, enabled = !leaving.value) { Text("退出组织") }
    }
}
