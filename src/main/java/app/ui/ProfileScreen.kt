@file:JvmName("ProfileScreen")

package app.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.webbridge.LogoutAction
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
import androidx.compose.ui.unit.sp
import u0.U_2
import u0.o_2

/** Read by callers only so that this class is initialised first. */
const val stable = 0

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
 * The profile: the avatar, the nickname, the organisation and the menu; the nickname and avatar are
 * saved by ProfileSaveTask, leaving the organisation by OrgLeaveTask and deleting the account by
 * ToggleAction and AccountDeletionJob. A stop-gap for the first commit's profile sheet, whose body
 * (NicknameEditorContent, with the org section) isn't in the build yet; 扫码加入 opens the first
 * commit's invite scan screen (JoinDialogKt.JoinDialog).
 */
@Composable
fun ProfileScreen(viewModel: ProjectViewModel, shown: MutableState<Boolean>, onClose: () -> Unit, onOpenPackages: () -> Unit = {}) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val account by viewModel.session.stateHolder.collectAsState()
    val state = account as AccountState
    val notifier = remember { SnackbarState() }
    val authSession = remember { AuthSession(viewModel, scope, onClose, notifier) }
    val draft = remember { mutableStateOf(state.nickname.orEmpty()) }
    val avatarBitmap = remember { mutableStateOf<Bitmap?>(null) }
    val avatarRemoved = remember { mutableStateOf(false) }
    val stage = remember { mutableStateOf(0) }
    val busy = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val progressText = remember { mutableStateOf<String?>(null) }
    val saved = remember { mutableStateOf<SaveResult?>(null) }
    val legalPage = remember { mutableStateOf<String?>(null) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
        if (uri != null) {
            avatarBitmap.value = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            avatarRemoved.value = false
        }
    }
    val menu = remember(context) { PrivacyContent(context, viewModel.session, saved, legalPage) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit, ProfileEnterEffect(2, null) as suspend CoroutineScope.() -> Unit)
    // 扫码加入 opens the first commit's invite scan screen in the profile's place; a join's message
    // comes back here.
    val scanning = remember { mutableStateOf(false) }
    if (scanning.value) {
        val closeScan = remember { object : app.functions.Function0 { override fun invoke(): Any? { scanning.value = false; return Unit } } }
        JoinDialogKt.JoinDialog(0, closeScan, { message: String -> notifier.showMessage(message) }, app.runtime.ComposerImpl.of(currentComposer))
        return
    }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 18.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onClose) { Text("返回") }
            Text("我的", style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
            if (state.org == null) {
                TextButton(onClick = { scanning.value = true }) { Text("扫码加入") }
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
            val hasAvatar = avatarBitmap.value != null || (!state.avatarUrl.isNullOrEmpty() && !avatarRemoved.value)
            // The avatar's placeholder: the nickname's first character, on blue once an avatar is set.
            Box(
                Modifier.size(64.dp).background(if (hasAvatar) Color(0xFF2F6FDB) else Color(0xFF555555), CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Text(state.nickname.orEmpty().take(1), fontSize = 26.sp, color = Color.White)
            }
            Column {
                Text(state.nickname.orEmpty(), style = MaterialTheme.typography.titleMedium)
                Text(if (avatarBitmap.value != null) "已选择新头像" else if (hasAvatar) "已设置头像" else "未设置头像")
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = { MimeTypeAction(picker, 7).invoke() }) { Text("更换头像") }
            if (avatarBitmap.value != null || (!state.avatarUrl.isNullOrEmpty() && !avatarRemoved.value)) {
                TextButton(onClick = {
                    if (avatarBitmap.value != null) avatarBitmap.value = null else avatarRemoved.value = true
                }) { Text(if (avatarBitmap.value == null) "移除头像" else "撤销选择") }
            }
        }
        OutlinedTextField(draft.value, { draft.value = it.take(24) }, Modifier.fillMaxWidth(), label = { Text("昵称") }, singleLine = true)
        if (draft.value.isBlank()) {
            Text("昵称不能为空", color = MaterialTheme.colorScheme.error)
        }
        Button(
            onClick = {
                stage.value = 1
                scope.launch {
                    ProfileSaveTask(
                        viewModel.repository, draft.value.trim(), state.nickname.orEmpty(),
                        { user ->
                            saved.value = SaveResult(user.createdAt)
                            viewModel.updateProfile(user.nickname, user.avatarUrl)
                            avatarBitmap.value = null
                            avatarRemoved.value = false
                            notifier.showMessage("资料已保存")
                        },
                        stage, busy, errorMessage, avatarBitmap, progressText, avatarRemoved,
                    ).run(this)
                    stage.value = 0
                }
            },
            enabled = draft.value.isNotBlank() && !busy.value,
            modifier = Modifier.fillMaxWidth(),
        ) { Text("保存") }
        progressText.value?.let { Text(it) }
        errorMessage.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        val org = state.org
        Text(if (org != null) "组织：" + org.orgName else "未加入组织", style = MaterialTheme.typography.titleMedium)
        if (org != null) {
            val leaving = remember { mutableStateOf(false) }
            Button(onClick = {
                leaving.value = true
                scope.launch { OrgLeaveTask(OrgLeaveHost(viewModel.uploader, notifier, leaving)).run() }
            }, enabled = !leaving.value) { Text("退出组织") }
        }
        val packagesRow = remember { OfflinePackagesMenuRow(U_2.of(mutableStateOf(false))) }
        LaunchedEffect(packagesRow.state.value) {
            if (packagesRow.state.value == true) {
                packagesRow.state.value = false
                onOpenPackages()
            }
        }
        packagesRow.h(o_2.of(currentComposer), 0)
        menu.invoke(app.compose.runtime.Composer(currentComposer), 0)
        legalPage.value?.let { WebPageDialog(it) { legalPage.value = null } }
        Button(onClick = { LogoutAction(viewModel, onClose, shown).invoke() }, Modifier.fillMaxWidth()) { Text("退出登录") }
        TextButton(onClick = { ToggleAction(authSession, 2).invoke() }, Modifier.fillMaxWidth()) {
            Text("注销账号", color = MaterialTheme.colorScheme.error)
        }
        notifier.message.value?.let { Text(it) }
    }
    if (authSession.loggedIn.value) {
        AlertDialog(
            onDismissRequest = { ToggleAction(authSession, 0).invoke() },
            confirmButton = { TextButton(onClick = { ToggleAction(authSession, 1).invoke() }) { Text("确认注销") } },
            dismissButton = { TextButton(onClick = { ToggleAction(authSession, 0).invoke() }) { Text("取消") } },
            text = { Text("注销后账号和数据将被删除，无法恢复。") },
        )
    }
}
