/*
 * Submits a lead form to the API and maps the outcome onto the form's Compose states.
 * SubmitLeadForm receives the states untyped and casts each to its real type inside a suspend
 * block, and its h override invokes that block with the two arguments it gets. Success sets
 * submitted; a failure sets either the phone error or the general error.
 */
package app.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import app.offline.PanoramaApi
import app.offline.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import java.util.concurrent.CancellationException

/**
 * The lead form's submit, as SubmitAction kind 1 launches it: the checked phone, the name and school
 * fields and the form's states (u0.U_2 there).
 */
@Suppress("UNCHECKED_CAST")
class SubmitLeadForm(
    api: PanoramaApi,
    phone: String,
    name: MutableState<Any?>,
    school: MutableState<Any?>,
    submitted: MutableState<Any?>,
    phoneError: MutableState<Any?>,
    submitError: MutableState<Any?>,
    submitting: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : I4.e_2 {
    private val block: suspend CoroutineScope.() -> Unit = {
        submitLeadForm(
            api, phone, name as MutableState<String>, school as MutableState<String>, submitted as MutableState<Boolean>,
            phoneError as MutableState<String?>, submitError as MutableState<String?>, submitting as MutableState<Boolean>,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun h(first: Any?, second: Any?): Any? = (block as (Any?, Any?) -> Any?)(first, second)
}

private suspend fun CoroutineScope.submitLeadForm(
    api: PanoramaApi,
    phone: String,
    name: MutableState<String>,
    school: MutableState<String>,
    submitted: MutableState<Boolean>,
    phoneError: MutableState<String?>,
    submitError: MutableState<String?>,
    submitting: MutableState<Boolean>,
) {
    try {
        // Only name and school are trimmed; the phone is passed through unchanged.
        api.submitLead(name.value.trim(), phone, school.value.trim())
        submitted.value = true
    } catch (e: CancellationException) {
        throw e
    } catch (e: ApiException) {
        // An invalid_phone code marks the phone field, while rate_limited and any other code set
        // submitError with different texts.
        when (e.code) {
            "invalid_phone" -> phoneError.value = "请输入正确的手机号"
            "rate_limited" -> submitError.value = "提交太频繁，请稍后再试"
            else -> submitError.value = "提交失败，请稍后重试"
        }
    } catch (e: Exception) {
        Log.w("LeadForm", "留资提交失败", e)
        submitError.value = "提交失败，请稍后重试"
    } finally {
        // Clearing submitting in finally re-enables the form after success, error or cancellation.
        submitting.value = false
    }
}
