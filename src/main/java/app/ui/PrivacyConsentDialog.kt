package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.offline.SessionStore
import app.telemetry.ConsentState
import app.telemetry.ConsentStatus
import app.telemetry.Telemetry

/**
 * The personal information protection dialog, shown over the app while the telemetry consent is
 * unanswered (or was answered under an older consent version). Agreeing or declining records the
 * answer, and the dialog goes away.
 */
@Composable
fun PrivacyConsentDialog() {
    val client = Telemetry.instance ?: return
    val consent by client.consentState.collectAsState()
    val state = consent as ConsentState
    if (state.status != ConsentStatus.UNKNOWN && state.version >= client.requiredConsentVersion) {
        return
    }
    val context = LocalContext.current
    // The legal page a link of the text opened, shown in the app until it is closed.
    val page = remember { mutableStateOf<String?>(null) }
    // The note under the text, which nothing sets here.
    val note = remember { mutableStateOf<String?>(null) }
    val content = remember(context) {
        val session = SessionStore.getInstance(context)
        val linkStyles = TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline))
        val text = buildAnnotatedString {
            withLink(LinkAnnotation.Clickable("privacy", linkStyles) { LegalTextLoader(context, session, page, 1).invoke() }) {
                append("《隐私政策》")
            }
            append("和")
            withLink(LinkAnnotation.Clickable("terms", linkStyles) { LegalTextLoader(context, session, page, 0).invoke() }) {
                append("《用户协议》")
            }
        }
        PrivacyContent({ Telemetry.setConsent(true) }, { Telemetry.setConsent(false) }, text, note)
    }
    Dialog({}, DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)) {
        // The content is decompiled code that takes the composer under its alias type.
        content.invoke(app.compose.runtime.Composer(currentComposer), 0)
    }
    page.value?.let { WebPageDialog(it) { page.value = null } }
}
