package app.telemetry

import app.offline.ProjectViewModel
import app.offline.SessionStore
import app.offline.SmsLoginTask
import com.sun.net.httpserver.HttpServer
import eventually
import host.pointAppAt
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import resetAppSingletons
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class TelemetrySendTest {
    private val server = StandInServer()
    /**
     * Read on each access, so it yields whatever Telemetry.instance currently is; !! fails the
     * test if there is none.
     */
    private val client get() = Telemetry.instance!!

    @After
    fun stop() {
        resetAppSingletons()
        server.close()
    }

    /**
     * Calls load() before reading queue.size, so the count reflects what the queue holds after a
     * reload.
     */
    private fun queued() = client.eventQueue.let { it.load(); it.queue.size }

    /** Signs in by SMS code as the sign-in form does. */
    private fun signIn(viewModel: ProjectViewModel, phone: String) = runBlocking {
        val code = viewModel.repository.requestSmsCode(phone).debugCode
        SmsLoginTask(viewModel, phone, code, null).run()
    }

    @Test
    fun signInReachesTheServerAfterConsentAndNothingIsSentBefore() {
        pointAppAt(server.start())
        val viewModel = ProjectViewModel(RuntimeEnvironment.getApplication())
        signIn(viewModel, "13800138000")
        // Before consent, neither a flush nor a 300 ms wait leaves anything queued or sent.
        client.flush()
        Thread.sleep(300)
        assertEquals(0, queued())
        assertTrue(server.telemetryBatches.isEmpty())

        Telemetry.setConsent(true)
        signIn(viewModel, "13800138000")
        // After consent, the two events are app_open and the login, whose method param is "sms".
        assertTrue(eventually { queued() == 2 })
        client.flush()
        assertTrue(eventually { server.telemetryBatches.size == 1 })
        val events = server.telemetryBatches[0].getJSONArray("events")
        assertEquals("app_open", events.getJSONObject(0).getString("name"))
        val login = events.getJSONObject(1)
        assertEquals("sms", login.getJSONObject("params").getString("method"))
        assertEquals(client.deviceUuid, login.getString("device_uuid"))
        // A delivered batch is removed from the queue.
        assertTrue(eventually { queued() == 0 })
    }

    @Test
    fun serverErrorsAreRetriedAndRejectedBatchesDropped() {
        pointAppAt(server.start())
        Telemetry.setConsent(true)
        server.telemetryFailures = 1
        client.flush()
        assertTrue(eventually { client.retryCount == 1 })
        assertEquals(1, queued())
        assertTrue(eventually { server.telemetryBatches.size == 1 })

        // A token the server doesn't know is refused with 401: the batch is dropped, not retried.
        val session = SessionStore.getInstance(RuntimeEnvironment.getApplication())
        session.token = "unknown-token"
        Telemetry.setUserId("u1")
        Telemetry.track("logout_click", mapOf<String, Any>())
        client.flush()
        assertTrue(eventually { queued() == 0 })
        // Still one batch: the refused one was never recorded, and retryCount is back at 0.
        assertEquals(1, server.telemetryBatches.size)
        assertEquals(0, client.retryCount)
    }

    @Test
    fun rateLimitWaitsForRetryAfter() {
        val limited = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        limited.createContext("/") { exchange ->
            exchange.responseHeaders.add("Retry-After", "120")
            exchange.sendResponseHeaders(429, -1)
            exchange.close()
        }
        limited.start()
        try {
            pointAppAt("http://127.0.0.1:${limited.address.port}")
            Telemetry.setConsent(true)
            client.flush()
            assertTrue(eventually { client.nextFlushTime > 0 })
            assertTrue(client.nextFlushTime - System.currentTimeMillis() in 100_000..120_000)
            assertEquals(1, queued())
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails.
            limited.stop(0)
        }
    }
}
