package app.offline

import android.os.Looper
import host.pointAppAt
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

/** The session's account state reaches the projects state (StateUpdater, collected by ProjectViewModel). */
@RunWith(RobolectricTestRunner::class)
class AccountStateSyncTest {
    /**
     * One server per test instance, started by pointAppAt in the test and closed afterwards.
     */
    private val server = StandInServer()

    @Before
    fun fresh() = resetAppSingletons()

    @After
    fun stop() {
        server.close()
        resetAppSingletons()
    }

    @Test
    fun signingInRenamingAndSigningOutShowInTheProjectsState() {
        pointAppAt(server.start())
        val viewModel = ProjectViewModel(RuntimeEnvironment.getApplication())
        kotlinx.coroutines.runBlocking {
            SmsLoginTask(viewModel, "13800138000", viewModel.repository.requestSmsCode("13800138000").debugCode, null).run()
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.uiStateFlow.value.loggedIn)
        viewModel.updateProfile("新昵称", "")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("新昵称", viewModel.uiStateFlow.value.nickname)
        viewModel.logout()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(viewModel.uiStateFlow.value.loggedIn)
    }
}
