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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The lead form: name, phone and school; SubmitLeadForm sends it and leaves its answer here. */
@Composable
fun LeadForm(onClose: () -> Unit) {
    val context = LocalContext.current
    val api = remember { PanoramaApi(SessionStore.getInstance(context)) }
    val name = remember { mutableStateOf("") }
    val phone = remember { mutableStateOf("") }
    val school = remember { mutableStateOf("") }
    val submitted = remember { mutableStateOf(false) }
    val phoneError = remember { mutableStateOf<String?>(null) }
    val submitError = remember { mutableStateOf<String?>(null) }
    val submitting = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    Dialog(onDismissRequest = onClose) {
        Surface(shape = MaterialTheme.shapes.large) {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                if (submitted.value) {
                    Text("提交成功")
                    Button(onClose) { Text("关闭") }
                    return@Column
                }
                OutlinedTextField(name.value, { name.value = it }, label = { Text("姓名") }, singleLine = true)
                OutlinedTextField(phone.value, { phone.value = it }, label = { Text("手机号") }, singleLine = true,
                    isError = phoneError.value != null, supportingText = phoneError.value?.let { { Text(it) } })
                OutlinedTextField(school.value, { school.value = it }, label = { Text("学校") }, singleLine = true)
                submitError.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                Button(enabled = !submitting.value, onClick = {
                    phoneError.value = null
                    submitError.value = null
                    submitting.value = true
                    @Suppress("UNCHECKED_CAST")
                    val submit = SubmitLeadForm(api, phone.value.trim(), name, school, submitted, phoneError, submitError, submitting, null)
                    scope.launch(block = submit as suspend CoroutineScope.() -> Unit)
                }) { Text("提交") }
            }
        }
    }
}
