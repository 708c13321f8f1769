/*
 * Renders the privacy consent row alone in a ComposeView over the started activity. It checks that
 * one tap on the row's checkbox reports a single change, true. ConsentSection wraps
 * UiHelpers.privacyConsentSection and appends every value the row reports to a list, which the
 * test reads after the tap.
 */
package app.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.belvimex.panorama.MainActivity
import host.settle
import host.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import resetAppSingletons
import server.StandInServer
import startAppAt

@RunWith(RobolectricTestRunner::class)
class PrivacyConsentTest {
    private val server = StandInServer()

    @After
    fun stop() {
        resetAppSingletons()
        server.close()
    }

    @Test
    fun tappingTheCheckboxReportsItChecked() {
        val activity = startAppAt(server.start()).get()
        // The new ComposeView replaces the activity's content, so only the consent row is on
        // screen.
        val view = ComposeView(activity).also(activity::setContentView)
        val changes = mutableListOf<Any?>()
        view.setContent { ConsentSection(changes) }
        settle(view)
        val checkbox = view.semanticsOwners().flatMap { it.getAllSemanticsNodes(true) }
            .first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("我已阅读并同意隐私政策和用户协议") }
        assertEquals("未勾选", checkbox.config.getOrNull(SemanticsProperties.StateDescription))
        tap(view, checkbox.boundsInRoot.center.x, checkbox.boundsInRoot.center.y)
        settle(view)
        // Exactly one reported value, true, is expected: a second callback or a false would fail
        // the list comparison.
        assertEquals(listOf<Any?>(true), changes)
    }
}

/** The consent row as a Kotlin screen calls it: the Java composable gets the facade of this composer. */
@Composable
private fun ConsentSection(changes: MutableList<Any?>) {
    // The checkbox starts unchecked, as asserted above, so one tap should report true through the
    // appending callback.
    UiHelpers.privacyConsentSection(false, { changes += it }, false, { }, u0.o_2.of(currentComposer), 0)
}
