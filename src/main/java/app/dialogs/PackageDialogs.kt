/*
 * Shows one offline package full-screen on black: an opener started per package id writes a
 * PackageState into remembered state, and the content area picks the local WebView, the opener's
 * failure message or a waiting text by that state. System back also leads to onClose. LocalWebPage
 * creates a WebView in AndroidView's factory and points it at the unzipped folder's index.html,
 * with LocalFileWebViewClient as its client.
 */
package app.dialogs

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.camera.A_2
import app.music.ui.HotspotComposables
import app.offline.OfflinePackage
import app.offline.OfflinePackageStore
import app.ui.FailedResult
import app.ui.LocalFileWebViewClient
import app.ui.OfflineProjectOpener
import app.ui.OfflineSingletons
import app.ui.PackageState
import app.ui.ReadyState
import java.io.File

/** The packages screen's dialogs. */
object PackageDialogs {
    /**
     * A package opened offline: its site unzipped here ([OfflineProjectOpener]) and shown in a
     * WebView kept inside that folder ([LocalFileWebViewClient]), or the opener's message.
     */
    @JvmStatic
    @Composable
    fun showPackageDetail(pkg: OfflinePackage, onClose: () -> Any?) {
        val context = LocalContext.current
        // Keyed to pkg.id, so another package starts again from null instead of showing the
        // previous package's page or message while it opens.
        val opened = remember(pkg.id) { mutableStateOf<PackageState?>(null) }
        // Restarts only when pkg.id changes and is cancelled with the composition; the opener
        // receives the same state object the content below reads, so whatever it writes there
        // recomposes the screen.
        LaunchedEffect(pkg.id) { OfflineProjectOpener(OfflinePackageStore.getInstance(context), pkg, opened).invokeSuspend() }
        // System back is consumed here and only calls onClose.
        BackHandler { onClose() }
        Column(Modifier.fillMaxSize().background(Color.Black).systemBarsPadding()) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                A_2.g(true, { onClose() }, null, OfflineSingletons.backIcon)
                Text(pkg.getDisplayTitle(), color = Color.White, fontSize = 18.sp, maxLines = 1)
            }
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // A null state, before the opener has written anything, falls to the else branch,
                // as does any other PackageState.
                when (val state = opened.value) {
                    is ReadyState -> HotspotComposables.LocalWebPage(state.root, currentComposer, 0)
                    is FailedResult -> Text(state.message, color = Color.White.copy(alpha = 0.7f), fontSize = 14.sp, modifier = Modifier.padding(24.dp))
                    else -> Text("正在打开…", color = Color.White.copy(alpha = 0.7f), fontSize = 14.sp)
                }
            }
        }
    }

    /** The site unzipped at [root], its index.html in a WebView (HotspotComposables.LocalWebPage hosts it). */
    @SuppressLint("SetJavaScriptEnabled")
    @JvmStatic
    @Composable
    fun LocalWebPage(root: File) {
        // The factory runs once, when the view is created; with no update block, a later root does
        // not reload the page.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    settings.allowFileAccess = true
                    webViewClient = LocalFileWebViewClient(root, context)
                    loadUrl("file://" + File(root, "index.html").absolutePath)
                }
            },
            modifier = Modifier.fillMaxSize(),
        )
    }
}
