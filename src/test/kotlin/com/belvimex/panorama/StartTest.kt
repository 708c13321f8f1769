/*
 * Starts the app from cold against a StandInServer and checks that its first Compose screen shows
 * the privacy notice and the phone login.
 */
package com.belvimex.panorama

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import host.composeView
import host.settle
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import resetAppSingletons
import server.StandInServer
import startAppAt

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server = StandInServer()

    @After
    fun stop() {
        resetAppSingletons()
        server.close()
    }

    @Test
    fun startShowsFirstScreen() {
        val activity = startAppAt(server.start()).get()
        val view = composeView(activity)
        settle(view)
        // Collects every semantics owner's merged nodes and flattens each node's Text list into
        // strings, so texts holds all the text on the screen.
        val texts = view.semanticsOwners().flatMap { it.getAllSemanticsNodes(true) }
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        assertTrue(texts.toString(), "个人信息保护提示" in texts && "手机号登录" in texts)
    }
}
