/*
 * Turns one tracked event into a queued record on the client's executor thread, using values
 * captured when TelemetryClient.track was called. It rechecks consent and builds the event JSON
 * through EventJson.buildEvent with device, session and app ids. It then appends the event to the
 * client's EventQueue, persists any eviction count and arms a flush. Errors are logged, so a
 * failing event never reaches the caller.
 */
package app.telemetry;

import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

import app.device.DeviceInfo;

import app.offline.PreferenceStore;

import app.camera.CaptureRequestUtilsKt;

public final class EnqueueTask implements I4.a {
    public final TelemetryClient client;
    public final String appId;
    public final String eventName;
    public final long timestamp;
    public final String userId;
    public final int consentVersion;
    public final LinkedHashMap params;

    public EnqueueTask(TelemetryClient client, String appId, String eventName, long timestamp, String userId, int consentVersion, LinkedHashMap params) {
        this.client = client;
        this.appId = appId;
        this.eventName = eventName;
        this.timestamp = timestamp;
        this.userId = userId;
        this.consentVersion = consentVersion;
        this.params = params;
    }

    @Override
    public final Object a() {
        TelemetryClient telemetryClient = this.client;
        String appId = this.appId;
        String eventName = this.eventName;
        long timestamp = this.timestamp;
        String userId = this.userId;
        int consentVersion = this.consentVersion;
        LinkedHashMap params = this.params;
        telemetryClient.getClass();
        try {
            // Consent is checked again because it may have been revoked between track() and this
            // task running; a refusal also queues a clear task on the same executor.
            if (telemetryClient.canTrack()) {
                String deviceUuid = telemetryClient.deviceUuid;
                if (deviceUuid != null) {
                    DateTimeFormatter dateTimeFormatter = EventJson.TIMESTAMP_FORMAT;
                    DeviceInfo deviceInfo = telemetryClient.deviceInfo;
                    String first = (String) deviceInfo.first;
                    String second = (String) deviceInfo.second;
                    // A failing session provider yields "unknown" instead of losing the event.
                    String sessionId = "unknown";
                    try {
                        sessionId = (String) telemetryClient.sessionIdProvider.a();
                    } catch (Throwable unused) {
                    }
                    QueuedEvent event = EventJson.buildEvent(appId, eventName, timestamp, deviceUuid, userId, first, second, sessionId, telemetryClient.appId, consentVersion, params);
                    // The return value counts events discarded to make room. It is added to
                    // droppedCount and stored under telemetry.client_dropped, so later batches
                    // report it, even after a restart.
                    int droppedNow = telemetryClient.eventQueue.enqueue(event, System.currentTimeMillis());
                    if (droppedNow > 0) {
                        telemetryClient.droppedCount += (long) droppedNow;
                        Slot slot = telemetryClient.preferences;
                        slot.getClass();
                        Long droppedValue = Long.valueOf(CaptureRequestUtilsKt.maxOf(telemetryClient.droppedCount, 0L));
                        Map map = w4.x.F0(new kotlin.Pair("telemetry.client_dropped", droppedValue));
                        ((PreferenceStore) slot.value).putAll(map);
                    }
                    // A new event re-arms delivery after sendBatches gave up following repeated
                    // failures.
                    if (telemetryClient.retriesExhausted) {
                        telemetryClient.retriesExhausted = false;
                        telemetryClient.retryCount = 0;
                    }
                    // Passing false leaves an already pending flush untouched, so events tracked
                    // at 0, 500 and 1500 ms all go out with the flush set for 2000 ms.
                    telemetryClient.scheduleFlush(2000L, false);
                }
            }
        } catch (Throwable th) {
            telemetryClient.logger.b("入队失败: " + th);
        }
        return v4.o_2.a;
    }
}
