/*
 * Runs a two-step sign-in. The method state decides whether the phone field or the code field is
 * drawn. The view model's state flow is collected twice: once for drawing, and once so that
 * StateSyncCoroutine can move request, method and resendSeconds forward on every emission.
 * SubmitHandler kind 0 and kind 1 both receive the consent flags. The consent row, legal page
 * dialog and server settings dialog are drawn below both steps.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import app.offline.LoadConfigTask
import app.offline.ProjectViewModel
import app.util.UiHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sign-in by phone and SMS code: the phone step requests a code, the code step signs in. Both
 * need the privacy terms accepted first.
 */
@Composable
fun PhoneLoginScreen(viewModel: ProjectViewModel, onClose: () -> Unit) {
    // This is the value used for drawing. It only changes at recomposition, so the coroutines
    // below read uiHolder instead.
    val ui by viewModel.uiStateFlow.collectAsState()
    val view = LocalView.current
    val agreed = remember { mutableStateOf(false) }
    val showConsentError = remember { mutableStateOf(false) }
    val request = remember { mutableStateOf(RequestState.Idle) }
    val method = remember { mutableStateOf(VerifyMethod.Phone) }
    val phone = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    val resendSeconds = remember { mutableIntStateOf(0) }
    // uiHolder is set on every recomposition and again by the collector below, so the effects
    // never act on a state older than the one on screen.
    val uiHolder = remember { mutableStateOf(ui) }
    uiHolder.value = ui
    val serverSettings = remember { mutableStateOf(false) }
    // The legal page a link of the consent row opened, shown in the app until it is closed.
    val legalPage = remember { mutableStateOf<String?>(null) }

    // The Unit key means this runs once, when the screen enters composition.
    LaunchedEffect(Unit) { LoadConfigTask(viewModel, null).run() }
    // Each state the view model passes through moves the request on as it comes, not at the next
    // frame, so a request refused at once is seen in flight and ended too.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit) {
        withContext(Dispatchers.Main.immediate) { viewModel.uiStateFlow.collect {
            uiHolder.value = it
            (StateSyncCoroutine(request, uiHolder, method, resendSeconds, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        } }
    }
    // The key is the current second count, so each change relaunches the effect and cancels the
    // previous run.
    LaunchedEffect(resendSeconds.intValue) { countdownTimer(resendSeconds) }
    // The code the server hands back (debug_code) goes into the code field.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(ui.debugCode) {
        (TitleSyncCoroutine(u0.U_2.of(uiHolder), u0.U_2.of(code), null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }

    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("手机号登录", style = MaterialTheme.typography.headlineSmall)
        // When the code step's back button runs ClickHandler kind 1, it receives method and code.
        if (method.value == VerifyMethod.Phone) {
            OutlinedTextField(phone.value, { phone.value = it }, Modifier.fillMaxWidth(), label = { Text("手机号") }, singleLine = true)
            // The button is disabled while a request is InFlight, so one tap cannot send a second
            // code request before the first settles.
            Button(
                onClick = { SubmitHandler(viewModel, view, agreed, showConsentError, request, phone, 0).a() },
                enabled = request.value != RequestState.InFlight,
                modifier = Modifier.fillMaxWidth(),
            ) { Text("获取验证码") }
        } else {
            Text("验证码已发送至 ${phone.value}")
            OutlinedTextField(code.value, { code.value = it }, Modifier.fillMaxWidth(), label = { Text("验证码") }, singleLine = true)
            // Kind 1 selects sign-in. It passes phone and code in the slots where kind 0 passes
            // request and phone.
            Button(
                onClick = { SubmitHandler(viewModel, view, agreed, showConsentError, phone, code, 1).a() },
                enabled = !ui.loggingIn,
                modifier = Modifier.fillMaxWidth(),
            ) { Text("登录") }
            // Resend runs the same kind 0 handler as the phone step. It is enabled only at zero
            // seconds with no request in flight. With 42 seconds left, the label reads 重新获取（42秒）.
            TextButton(
                onClick = { SubmitHandler(viewModel, view, agreed, showConsentError, request, phone, 0).a() },
                enabled = resendSeconds.intValue == 0 && request.value != RequestState.InFlight,
            ) { Text(if (resendSeconds.intValue > 0) "重新获取（${resendSeconds.intValue}秒）" else "重新获取") }
            TextButton(onClick = { ClickHandler(I4.a { onClose() }, method, code, 1).a() }) { Text("返回") }
        }
        // Ticking the box writes agreed directly. A tapped link stores its page in legalPage.
        UiHelpers.privacyConsentSection(agreed.value, { agreed.value = it as Boolean; kotlin.Unit }, showConsentError.value,
            { legalPage.value = it as String?; kotlin.Unit }, u0.o_2.of(currentComposer), 0)
        // The dialog stays up while legalPage holds a page, and closing it resets the state to
        // null.
        legalPage.value?.let { WebPageDialog(it) { legalPage.value = null } }
        ui.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        TextButton(onClick = { serverSettings.value = true }) { Text("服务器设置") }
        // The dialog is always composed with the flag. The text button above only ever sets the
        // flag to true.
        ServerSettingsDialog(viewModel, serverSettings)
    }
}
