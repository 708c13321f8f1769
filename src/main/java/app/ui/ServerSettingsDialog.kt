package app.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.offline.ProjectViewModel
import app.runtime.DispatchFunction

/**
 * The server setting, open while open is true: the base URL the app talks to, starting from the
 * current one. Saving stores the URL and reloads the server's configuration from it, and closes
 * the dialog (DispatchFunction case 14); cancelling closes it with nothing changed.
 */
@Composable
fun ServerSettingsDialog(viewModel: ProjectViewModel, open: MutableState<Boolean>) {
    if (!open.value) return
    val url = remember { mutableStateOf(viewModel.uiStateFlow.value.baseUrl ?: viewModel.session.getBaseUrl() ?: "") }
    AlertDialog(
        onDismissRequest = { open.value = false },
        confirmButton = {
            TextButton(onClick = { DispatchFunction(viewModel, 14, open).invoke(url.value) }, enabled = url.value.isNotBlank()) {
                Text("保存")
            }
        },
        dismissButton = { TextButton(onClick = { open.value = false }) { Text("取消") } },
        title = { Text("服务器设置") },
        text = { OutlinedTextField(url.value, { url.value = it }, label = { Text("服务器地址") }, singleLine = true) },
    )
}
