package app.offline

import kotlin.coroutines.Continuation
import kotlinx.coroutines.yield

/** Requests an SMS code for the phone number; the form then moves to the code step. */
class PageFetchJob(
    private val viewModel: ProjectViewModel,
    private val phone: String,
    completion: Continuation<*>?,
) : SuspendTask() {
    override suspend fun run() {
        val s = viewModel.uiState
        s.value = s.value.copy(busy = true, error = null)
        // The form sees the request in flight before it goes on, also when it is refused at once.
        yield()
        try {
            val grant = viewModel.repository.requestSmsCode(phone)
            s.value = s.value.copy(busy = false, codeSent = true, debugCode = grant.debugCode)
        } catch (e: ApiException) {
            s.value = s.value.copy(busy = false, error = e.message)
        }
    }
}
