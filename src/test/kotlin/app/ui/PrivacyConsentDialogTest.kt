/*
 * Drives the app's privacy dialog in Robolectric against a StandInServer and checks both answers.
 * Each test calls answer, which starts the app, checks that the dialog's title text is on screen,
 * taps one of its buttons found through the semantics tree, and checks that the title is gone. The
 * test then checks Telemetry's tracking flag and the consent status kept in the telemetry
 * preferences. The top-to-bottom order from buttons decides which answer first and last pick.
 */
package app.ui

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.telemetry.Telemetry
import com.belvimex.panorama.MainActivity
import host.composeView
import host.settle
import host.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import resetAppSingletons
import server.StandInServer
import startAppAt

@RunWith(RobolectricTestRunner::class)
class PrivacyConsentDialogTest {
    private val server = StandInServer()

    @After
    fun stop() {
        // Runs after each test, so every test starts from reset singletons and with a server of
        // its own.
        resetAppSingletons()
        server.close()
    }

    @Test
    fun agreeRecordsConsentAndClosesTheDialog() {
        val activity = answer { buttons -> buttons.first() }

        // The !! makes the test fail with an exception if the app set up no Telemetry instance.
        assertTrue(Telemetry.instance!!.canTrack())
        assertEquals("granted", activity.getSharedPreferences("telemetry", 0).getString("telemetry.consent.status", null))
    }

    @Test
    fun declineRecordsRefusalAndClosesTheDialog() {
        val activity = answer { buttons -> buttons.last() }

        assertFalse(Telemetry.instance!!.canTrack())
        assertEquals("denied", activity.getSharedPreferences("telemetry", 0).getString("telemetry.consent.status", null))
    }

    /** Starts the app, finds the dialog, taps the button picked from its buttons and sees it close. */
    private fun answer(pick: (List<SemanticsNode>) -> SemanticsNode): MainActivity {
        val activity = startAppAt(server.start()).get()
        val view = composeView(activity)
        settle(view)
        // The list of texts is the failure message, so a missing dialog reports what the screen
        // held instead.
        assertTrue(texts(view).toString(), TITLE in texts(view))

        // The tap aims at the centre of the picked button's window bounds, which is only right
        // once layout has settled, as it has above.
        val center = pick(buttons(view)).boundsInWindow.center
        tap(view, center.x, center.y)
        settle(view)

        assertFalse(TITLE in texts(view))
        return activity
    }

    /**
     * Collects the merged nodes of every semantics owner the view reports.
     */
    private fun nodes(view: ComposeView) = view.semanticsOwners().flatMap { it.getAllSemanticsNodes(true) }

    private fun texts(view: ComposeView) =
        nodes(view).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    /** The dialog's buttons from top to bottom: agree, then decline. */
    private fun buttons(view: ComposeView) =
        view.semanticsOwners().map { it.getAllSemanticsNodes(true) }
            .first { layer -> layer.any { TITLE in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
            .filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }.sortedBy { it.boundsInWindow.top }

    private companion object {
        /**
         * Compared exactly with each node's text, both in texts and in buttons.
         */
        const val TITLE = "个人信息保护提示"
    }
}
