import app.offline.SessionStore
import app.telemetry.Telemetry
import java.util.concurrent.ScheduledThreadPoolExecutor

/** Ends the process-wide telemetry client and session store, so the next test's app makes its own. */
fun resetAppSingletons() {
    (Telemetry.instance?.executor?.value as ScheduledThreadPoolExecutor?)?.shutdownNow()
    Telemetry.instance = null
    SessionStore.instance = null
}

/** Waits up to five seconds for condition. */
fun eventually(condition: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 5000
    while (System.currentTimeMillis() < end) {
        if (condition()) return true
        Thread.sleep(20)
    }
    return condition()
}
