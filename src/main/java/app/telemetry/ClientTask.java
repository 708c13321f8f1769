/*
 * Runs one telemetry maintenance step on the client's executor, chosen by an integer action code.
 * The steps are: reload the persisted queue and arm a flush, wipe all queued data and counters, or
 * send queued batches right away. Telemetry.setConsent submits code 1 on refusal and
 * TelemetryClient.flush submits code 2. Failures in the load and send steps are logged, not
 * thrown.
 */
package app.telemetry;

public final class ClientTask implements I4.a {
    public final int action;
    public final TelemetryClient client;

    public ClientTask(int action, TelemetryClient client) {
        this.action = action;
        this.client = client;
    }

    @Override
    public final Object a() {
        // 0: resume a pending flush, 1: clear local data, otherwise: flush now
        switch (this.action) {
            case 0:
                TelemetryClient telemetryClient = this.client;
                try {
                    if (telemetryClient.canTrack()) {
                        // Clearing exhaustion restarts the backoff from 2 s; if retryCount stayed
                        // above 3, the next failure in sendBatches would mark retries exhausted
                        // again at once.
                        if (telemetryClient.retriesExhausted) {
                            telemetryClient.retriesExhausted = false;
                            telemetryClient.retryCount = 0;
                        }
                        EventQueue eventQueue = telemetryClient.eventQueue;
                        eventQueue.load();
                        // scheduleFlush with false does nothing when a flush is already pending,
                        // so repeated triggers do not stack timers.
                        if (eventQueue.queue.size() > 0) {
                            telemetryClient.scheduleFlush(2000L, false);
                        }
                    }
                } catch (Throwable th) {
                    telemetryClient.logger.b("trigger 失败: " + th);
                }
                return v4.o_2.a;
            // Memory, counters and the file are wiped together so nothing collected before a
            // refusal can be sent later.
            case 1:
                TelemetryClient telemetryClient2 = this.client;
                EventQueue eventQueue2 = telemetryClient2.eventQueue;
                eventQueue2.queue.clear();
                eventQueue2.queuedBytes = 0L;
                eventQueue2.loaded = true;
                try {
                    eventQueue2.file.delete();
                } catch (Exception e) {
                    eventQueue2.logger.b("删除队列文件失败: " + e);
                }
                // Only the in-memory drop count is zeroed; the stored telemetry.client_dropped
                // value is rewritten at the next drop or delivery.
                telemetryClient2.droppedCount = 0L;
                telemetryClient2.retryCount = 0;
                telemetryClient2.retriesExhausted = false;
                return v4.o_2.a;
            default:
                TelemetryClient telemetryClient3 = this.client;
                try {
                    if (telemetryClient3.canTrack()) {
                        // A flush request always starts a fresh retry budget, then sends
                        // synchronously on this executor thread.
                        telemetryClient3.retryCount = 0;
                        telemetryClient3.retriesExhausted = false;
                        telemetryClient3.sendBatches();
                    }
                } catch (Throwable th3) {
                    telemetryClient3.logger.b("flush 失败: " + th3);
                }
                return v4.o_2.a;
        }
    }
}
