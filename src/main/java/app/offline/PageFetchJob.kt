package app.offline

import kotlin.coroutines.Continuation

/** Requests an SMS code for the phone number; the form then moves to the code step. */
class PageFetchJob(
    private val viewModel: ProjectViewModel,
    private val phone: String,
    completion: Continuation<*>?,
) : SuspendTask() {
    override suspend fun run() {
        val s = viewModel.uiState
        s.value = s.value.copy(busy = true, error = null)
        try {
            val grant = viewModel.repository.requestSmsCode(phone)
            s.value = s.value.copy(busy = false, codeSent = true, debugCode = grant.debugCode)
        } catch (e: ApiException) {
            s.value = s.value.copy(busy = false, error = e.message)
        }
    }
}
