package app.main

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.joingroup.LeadAdBanner
import app.offline.AccountState
import app.offline.AppKind
import app.offline.WorkTaskRunner
import app.offline.SceneAsset
import app.ui.LeadForm
import app.ui.ListSyncTask
import app.ui.SlideCarousel
import app.ui.WebPageDialog

/**
 * The home's banners until the home comes in: the carousel of GET /v1/app/banners (a tap opens the
 * banner's page), the lead banner (a tap opens the lead form) and, in the consumer app, invite friends.
 */
@Composable
fun HomeBanners(account: AccountState) {
    val context = LocalContext.current
    val slides = remember { mutableStateOf<List<SceneAsset>>(emptyList()) }
    LaunchedEffect(Unit) { ListSyncTask(true, context.applicationContext, slides).run() }
    // A banner's page opens in the app.
    val page = remember { mutableStateOf<String?>(null) }
    val openPage = remember { I4.c_2 { link -> page.value = link as String } }
    SlideCarousel.ShowSlides(slides.value, true, openPage, null, u0.o_2.of(currentComposer), 0)
    page.value?.let { WebPageDialog(it) { page.value = null } }
    val leadForm = remember { mutableStateOf(false) }
    LeadAdBanner.tappableImage(null, { leadForm.value = true }, u0.o_2.of(currentComposer), 0)
    if (leadForm.value) LeadForm(onClose = { leadForm.value = false })
    if (account.appKind == AppKind.CONSUMER) {
        Button(onClick = { WorkTaskRunner(7, context).a() }) { Text("邀请好友下载") }
    }
}
