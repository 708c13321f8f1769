/*
 * Shows a dialog that collects a name, phone number and school. After a successful submit, a
 * success line and a close button take the place of the fields. Each value lives in a remembered
 * state holder that its text field writes on every keystroke. The submit button hands those
 * holders, plus the coroutine scope, the api and the error, busy and submitted holders the dialog
 * renders from, to a SubmitAction.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.offline.PanoramaApi
import app.offline.SessionStore

/** The lead form: name, phone and school; SubmitAction kind 1 checks and sends it and leaves its answer here. */
@Composable
fun LeadForm(onClose: () -> Unit) {
    val context = LocalContext.current
    // Remembered so that one PanoramaApi, built on this context's session store, is kept across
    // recompositions instead of being made again each time.
    val api = remember { PanoramaApi(SessionStore.getInstance(context)) }
    // Each form value sits in its own remembered holder. Typed text therefore survives
    // recomposition, and the same holders can be handed to SubmitAction.
    val name = remember { u0.U_2.of(mutableStateOf("")) }
    val phone = remember { u0.U_2.of(mutableStateOf("")) }
    val school = remember { u0.U_2.of(mutableStateOf("")) }
    val submitted = remember { u0.U_2.of(mutableStateOf(false)) }
    val phoneError = remember { u0.U_2.of(mutableStateOf<String?>(null)) }
    val submitError = remember { u0.U_2.of(mutableStateOf<String?>(null)) }
    val submitting = remember { u0.U_2.of(mutableStateOf(false)) }
    val scope = rememberCoroutineScope()
    Dialog(onDismissRequest = onClose) {
        Surface(shape = MaterialTheme.shapes.large) {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // The holder's value is untyped, so it is compared with true. Once it is set,
                // return@Column skips the fields and only the success line and close button are
                // drawn.
                if (submitted.value == true) {
                    Text("提交成功")
                    Button(onClose) { Text("关闭") }
                    return@Column
                }
                OutlinedTextField(name.value as String, { name.value = it }, label = { Text("姓名") }, singleLine = true)
                OutlinedTextField(phone.value as String, { phone.value = it }, label = { Text("手机号") }, singleLine = true,
                    isError = phoneError.value != null, supportingText = (phoneError.value as String?)?.let { { Text(it) } })
                OutlinedTextField(school.value as String, { school.value = it }, label = { Text("学校") }, singleLine = true)
                (submitError.value as String?)?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                // A new SubmitAction is built on every tap from the same remembered holders, so it
                // works on their current values.
                Button(onClick = { SubmitAction(scope, submitting, submitError, phone, phoneError, api, name, school, submitted).a() }) {
                    Text("提交")
                }
            }
        }
    }
}
