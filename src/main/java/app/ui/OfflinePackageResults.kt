package app.ui

import androidx.compose.runtime.MutableState
import app.common.showStatus
import app.offline.Failure
import app.offline.OfflineResult
import kotlinx.coroutines.CoroutineScope

/** What opening an offline package gives: ReadyState with the site's root, or FailedResult with a message. */
typealias PackageState = EmptyMarkerInterface

/** The failed outcome is ui/Failed, under the name OfflineProjectOpener gives it. */
typealias FailedResult = ui.Failed

/** Posts text for a screen's message and counts it, as OfflinePackageScreens.postErrorMessage does; null or empty text is ignored. */
@Suppress("UNCHECKED_CAST")
fun postErrorMessage(message: MutableState<*>, counter: MutableState<*>, text: String?) {
    if (text.isNullOrEmpty()) return
    (message as MutableState<Any?>).value = text
    (counter as MutableState<Any?>).value = (counter.value as Number).toInt() + 1
}

/** A delete's outcome on the screen: a failure posts the store's message. */
fun CoroutineScope.showRemoveResult(status: MutableState<*>, message: MutableState<*>, result: OfflineResult) {
    if (result is Failure) showStatus(status, message, result.message)
}
