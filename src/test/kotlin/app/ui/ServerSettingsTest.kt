/*
 * Checks what saving a server address through DispatchFunction does. The address is stored in
 * SessionStore and the backend preferences, and ProjectViewModel's UI state is updated. The open
 * flag is cleared, and the config is reloaded from the new server. The test invokes
 * DispatchFunction directly, without the screen, then idles the main looper until the reloaded
 * voices arrive.
 */
package app.ui

import android.content.Context
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.offline.ProjectViewModel
import app.offline.SessionStore
import app.runtime.DispatchFunction
import eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import resetAppSingletons
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ServerSettingsTest {
    private val server = StandInServer()

    /** A session store left by an earlier test would hold that test's preferences. */
    @Before
    fun fresh() = resetAppSingletons()

    @After
    fun stop() {
        server.close()
        resetAppSingletons()
    }

    @Test
    fun savingTheServerAddressStoresItAndReloadsTheConfig() {
        val url = server.start()
        val app = RuntimeEnvironment.getApplication()
        val viewModel = ProjectViewModel(app)
        val open = mutableStateOf(true)

        // The address goes in with spaces at both ends, while the assertions below compare with
        // the bare url, so the saved value must come out trimmed.
        DispatchFunction(viewModel, 14, open).invoke("  $url ")

        assertEquals(url, SessionStore.getInstance(app).getBaseUrl())
        val prefs = app.getSharedPreferences("backend", Context.MODE_PRIVATE)
        assertEquals(url, prefs.getString("baseUrl", null))
        assertTrue(prefs.getBoolean("baseUrlManuallySet", false))
        assertEquals(url, viewModel.uiStateFlow.value.baseUrl)
        assertFalse(open.value)
        // The config comes back on the main looper; its voices are the stand-in's one voice.
        assertTrue(eventually {
            // Each idle runs the tasks queued on the main looper, where the reloaded config
            // arrives; eventually repeats this until the voices list is non-empty.
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.uiStateFlow.value.ttsVoices.isNotEmpty()
        })
        assertEquals(listOf("zhixiaobai"), viewModel.uiStateFlow.value.ttsVoices.map { it.voice })
        // smsCodeLength comes from the same reloaded config, so 6 is the value StandInServer's
        // config gives.
        assertEquals(6, viewModel.uiStateFlow.value.smsCodeLength)
    }
}
