// Stand-in for androidx.activity.compose's rememberLauncherForActivityResult (not served here).
package androidx.activity.compose

import androidx.activity.result.ManagedActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

@Composable
fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ManagedActivityResultLauncher<I, O> {
    val current = rememberUpdatedState(onResult)
    // Keyed only on the contract; androidx also registers the launcher with the activity's result
    // registry.
    return remember(contract) { ManagedActivityResultLauncher(contract) { current.value(it) } }
}
