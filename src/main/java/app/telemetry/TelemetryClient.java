/*
 * Keeps consent, device id, user id and a file-backed EventQueue, and delivers queued events to a
 * server in batches. track validates parameters on the calling thread and submits an EnqueueTask,
 * while scheduleFlush sets timers on the executor. sendBatches drains the queue head in per-user
 * batches of up to 50, handling success, rejection, rate limiting and retries. Counters such as
 * retryCount, droppedCount, nextFlushTime and flushScheduled are plain fields changed by tasks and
 * by sendBatches without locking. Stored consent allows tracking only when its version reaches
 * requiredConsentVersion.
 */
package app.telemetry;

import V4.E_2;

import app.device.DeviceInfo;
import app.json.JsonReader;
import app.main.ForegroundListener;
import app.support.RetryPolicy;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.ui.ItemRemovalAction;

import app.offline.PreferenceStore;

import app.camera.CaptureRequestUtilsKt;

import java.io.File;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TelemetryClient {
    public final String appId;
    public final ForegroundListener appIdProvider;
    public final HttpClient httpClient;
    public final I4.c_2 logger;
    /**
     * Set when the fourth consecutive retryable failure occurs; sendBatches then stops
     * rescheduling until a new event or a ClientTask resets it.
     */
    public boolean retriesExhausted;
    /**
     * Events lost locally; the count is reported as client_dropped in each batch and persisted
     * under telemetry.client_dropped.
     */
    public long droppedCount;
    public final MutableStateFlow consentState;
    public final int requiredConsentVersion;
    public final StateFlow consentFlow;

    public final EventQueue eventQueue;

    public volatile String deviceUuid;
    public final DeviceInfo deviceInfo;
    /**
     * Last known session id per user id, used for batches whose user is no longer current.
     */
    public final ConcurrentHashMap sessionIds;

    public final I4.a sessionIdProvider;

    public final Slot preferences;

    public final Slot executor;
    public final AtomicBoolean stopped;
    public final SourceSupplier store;
    /**
     * Once set, scheduleFlush adds a timer only when asked to reschedule an existing one.
     */
    public boolean flushScheduled;
    /**
     * Consecutive retryable failures; reset to 0 after any delivered or rejected batch.
     */
    public int retryCount;
    public int scheduleCount;
    public volatile String userId;
    public final AtomicBoolean sending = new AtomicBoolean(false);
    /**
     * Earliest time, in epoch milliseconds, at which a rate-limited send may resume.
     */
    public long nextFlushTime;

    public TelemetryClient(PreferenceStore preferenceStore, File file, RetryPolicy clientConfig, HttpClient httpClient, Slot executor, DeviceInfo deviceInfo, I4.a sessionIdProvider, SourceSupplier store, ForegroundListener appIdProvider, I4.c_2 logger) {
        this.httpClient = httpClient;
        this.executor = executor;
        this.deviceInfo = deviceInfo;
        this.sessionIdProvider = sessionIdProvider;
        this.store = store;
        this.appIdProvider = appIdProvider;
        this.logger = logger;
        // A stored consent with a lower version counts as UNKNOWN in canTrack; for example,
        // GRANTED at version 1 does not allow tracking until setConsent runs again.
        this.requiredConsentVersion = 2;
        this.preferences = new Slot(5, preferenceStore);
        Object defaultState = ConsentState.DEFAULT;
        Object lock = ConsentStatus.lock;
        // The stored wire name is matched against each ConsentStatus; a missing or unknown name
        // falls back to UNKNOWN.
        String string = preferenceStore.preferences.getString("telemetry.consent.status", null);
        lock.getClass();
        Iterator it = ConsentStatus.entries.iterator();
        Object entry;
        while (true) {
            if (!it.hasNext()) {
                entry = null;
                break;
            } else {
                entry = it.next();
                if (((ConsentStatus) entry).wireName.equals(string)) {
                    break;
                }
            }
        }
        ConsentStatus consentStatus = (ConsentStatus) entry;
        ConsentStatus consentStatusNormalized = consentStatus == null ? ConsentStatus.UNKNOWN : consentStatus;
        int version = preferenceStore.preferences.getInt("telemetry.consent.version", 0);
        long grantedAt = preferenceStore.preferences.getLong("telemetry.consent.granted_at", 0L);
        MutableStateFlow state = E_2.b(new ConsentState(consentStatusNormalized, version, grantedAt));
        this.consentState = state;
        String storedUuid = ((PreferenceStore) this.preferences.value).preferences.getString("telemetry.device_uuid", null);
        // An empty stored id is treated as absent.
        this.deviceUuid = storedUuid == null || storedUuid.length() <= 0 ? null : storedUuid;
        // The app id is read once here, while track reads the provider again for each event; both
        // values reach EventJson.buildEvent.
        this.appId = (String) this.appIdProvider.a();
        this.stopped = new AtomicBoolean(false);
        this.sessionIds = new ConcurrentHashMap();
        this.eventQueue = new EventQueue(file, logger);
        // A negative stored count is floored at 0.
        this.droppedCount = CaptureRequestUtilsKt.maxOf(((PreferenceStore) this.preferences.value).preferences.getLong("telemetry.client_dropped", 0L), 0L);
        this.consentFlow = FlowKt.asStateFlow(state);
    }

    public final boolean canTrack() {
        ConsentState consentState = (ConsentState) this.consentState.getValue();
        int requiredVersion = this.requiredConsentVersion;
        // For example, GRANTED at version 2 with a device id gives true, and GRANTED at version 1
        // gives false.
        ConsentStatus consentStatus = consentState.version < requiredVersion ? ConsentStatus.UNKNOWN : consentState.status;
        ConsentStatus consentStatus2 = ConsentStatus.GRANTED;
        return consentStatus == consentStatus2 && this.deviceUuid != null;
    }

    /**
     * Records the store's current session id for the current user; with no user or no session
     * nothing changes and any earlier entry stays.
     */
    public final void rememberSessionId() {
        String str = this.userId;
        if (str == null) {
            return;
        }
        String sessionId = (String) this.store.a();
        if (sessionId == null) {
            return;
        }
        this.sessionIds.put(str, sessionId);
    }

    /**
     * Captures the session id on the caller's thread, then sends through a ClientTask with action
     * 2 on the executor.
     */
    public final void flush() {
        try {
            rememberSessionId();
            this.executor.submit(new ClientTask(2, this));
        } catch (Throwable th) {
            this.logger.b("flush 失败: " + th);
        }
    }

    public final void scheduleFlush(long delayMs, boolean rescheduleExisting) {
        if (this.flushScheduled && !rescheduleExisting) {
            return;
        }
        this.flushScheduled = true;
        // Each request gets a new sequence number, which is handed to the scheduled action
        // together with this client.
        int scheduleId = this.scheduleCount + 1;
        this.scheduleCount = scheduleId;
        ItemRemovalAction itemRemovalAction = new ItemRemovalAction(scheduleId, this);
        ((ScheduledThreadPoolExecutor) this.executor.value).schedule(new ScheduledTask(itemRemovalAction, 2), delayMs, TimeUnit.MILLISECONDS);
    }

    public final void sendBatches() {
        Dropped dropped = Dropped.INSTANCE;
        Delivered delivered = Delivered.INSTANCE;
        if (!canTrack()) {
            return;
        }
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Inside a rate-limit window the send is deferred to the window's end; for example, 5000
        // ms left schedules a flush in 5000 ms.
        if (jCurrentTimeMillis < this.nextFlushTime) {
            scheduleFlush(this.nextFlushTime - jCurrentTimeMillis, true);
            return;
        }
        EventQueue eventQueue = this.eventQueue;
        eventQueue.load();
        // Expired events are removed first, and the file is rewritten only when some were removed.
        if (eventQueue.evictExpired(jCurrentTimeMillis) > 0) {
            eventQueue.persist();
        }
        Retry retry;
        Object result;
        // Each pass sends the batch at the queue head. Delivered or rejected batches are removed
        // and the loop continues; any other result stops it.
        while (true) {
            EventQueue pending = this.eventQueue;
            pending.load();
            kotlin.collections.ArrayDeque queue = pending.queue;
            QueuedEvent head = (QueuedEvent) queue.firstOrNull();
            List batch;
            if (head != null) {
                ArrayList collected = new ArrayList();
                batch = collected;
                // A batch holds up to 50 leading events of the same user
                for (QueuedEvent queued : (Iterable<QueuedEvent>) queue) {
                    // Collection stops at the first event of another user, so a queue with users
                    // A, A, B, A yields a batch of the first two.
                    if (collected.size() < 50 && J4.j_2.a(queued.userId, head.userId)) {
                        collected.add(queued);
                        continue;
                    }
                    break;
                }
            } else {
                batch = kotlin.collections.CollectionsKt.emptyList();
            }
            if (batch.isEmpty()) {
                return;
            }
            retry = Retry.INSTANCE;
            String batchUserId = ((QueuedEvent) batch.get(0)).userId;
            // The session id is refreshed only for the current user; other users rely on what
            // rememberSessionId stored earlier, or send none.
            if (batchUserId != null && batchUserId.equals(this.userId)) {
                rememberSessionId();
            }
            String sessionId = batchUserId != null ? (String) this.sessionIds.get(batchUserId) : null;
            DateTimeFormatter dateTimeFormatter = EventJson.TIMESTAMP_FORMAT;
            long sentAtMillis = System.currentTimeMillis();
            String sentAt = EventJson.TIMESTAMP_FORMAT.format(Instant.ofEpochMilli(sentAtMillis));
            J4.j_2.d(sentAt, "format(...)");
            // The dropped count is snapshotted so that only the reported amount is subtracted on
            // delivery; for example, if 7 are reported while 2 more are dropped, 2 remain.
            long reportedDropped = this.droppedCount;
            StringBuilder sb = new StringBuilder();
            // The body has the shape {"sent_at":"...","client_dropped":N,"events":[...]}, with
            // each event's stored JSON pasted in unchanged.
            sb.append("{\"sent_at\":");
            StringBuilder sb2 = new StringBuilder();
            JsonWriter.writeString(sb2, sentAt);
            String string = sb2.toString();
            J4.j_2.d(string, "toString(...)");
            sb.append(string);
            sb.append(",\"client_dropped\":");
            sb.append(reportedDropped);
            sb.append(",\"events\":[");
            int index = 0;
            for (Object obj : batch) {
                int next = index + 1;
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                QueuedEvent queuedEvent = (QueuedEvent) obj;
                if (index > 0) {
                    sb.append(',');
                }
                sb.append(queuedEvent.json);
                index = next;
            }
            sb.append("]}");
            String string2 = sb.toString();
            J4.j_2.d(string2, "toString(...)");
            send:
            {
                JsonReader response;
                try {
                    // Any exception from sending counts as a retryable failure.
                    response = this.httpClient.send(new PostRequest(string2, 14, sessionId));
                } catch (Throwable th) {
                    this.logger.b("上报网络错误: " + th);
                    result = retry;
                    break send;
                }
                // The status comes from the response's position field. The optional retry delay,
                // in seconds, comes from its json field and defaults to 30.
                int status = response.position;
                Long retryAfter = (Long) response.json;
                // 404, 405 and 5xx are retried, other 4xx drop the batch
                if (200 <= status && status < 300) {
                    result = delivered;
                } else if (status == 429) {
                    result = new RateLimited(retryAfter != null ? retryAfter.longValue() : 30L);
                } else if (status != 404 && status != 405 && (500 > status || status >= 600) && 400 <= status && status < 500) {
                    result = dropped;
                } else {
                    result = retry;
                }
                // After delivery the reduced drop count is persisted.
                if (result.equals(delivered)) {
                    this.droppedCount = CaptureRequestUtilsKt.maxOf(this.droppedCount - reportedDropped, 0L);
                    Slot slot = this.preferences;
                    slot.getClass();
                    Long droppedValue = Long.valueOf(CaptureRequestUtilsKt.maxOf(this.droppedCount, 0L));
                    Map map = w4.x.F0(new kotlin.Pair("telemetry.client_dropped", droppedValue));
                    ((PreferenceStore) slot.value).putAll(map);
                }
            }
            if (result.equals(delivered)) {
                this.retryCount = 0;
                this.eventQueue.dropOldest(batch.size());
                continue;
            }
            if (!result.equals(dropped)) {
                break;
            }
            this.logger.b("丢弃被服务端拒绝的批次 " + batch.size() + " 条");
            this.retryCount = 0;
            this.eventQueue.dropOldest(batch.size());
        }
        // The retry delay is clamped to 1 through 3600 seconds. For example, 30 s sets
        // nextFlushTime 30000 ms ahead, so any earlier trigger also waits.
        if (result instanceof RateLimited) {
            long retryAfterSeconds = CaptureRequestUtilsKt.clamp(((RateLimited) result).retryAfterSeconds, 1L, 3600L);
            long jCurrentTimeMillis2 = System.currentTimeMillis();
            long delayMs = retryAfterSeconds * 1000;
            this.nextFlushTime = jCurrentTimeMillis2 + delayMs;
            scheduleFlush(delayMs, true);
            return;
        }
        if (!result.equals(retry)) {
            throw new M1.c_2(0);
        }
        // Starting retryCount values of 0, 1 and 2 give delays of 2000, 4000 and 8000 ms. The
        // fourth consecutive failure sets retriesExhausted without scheduling another attempt.
        int failures = this.retryCount;
        if ((this.retryCount = failures + 1) > 3) {
            this.retriesExhausted = true;
            return;
        }
        // Exponential backoff from 2 s, capped at 5 min
        scheduleFlush(CaptureRequestUtilsKt.minOf(2000L << CaptureRequestUtilsKt.clampInt(failures, 0, 20), 300000L), true);
    }

    public final void track(String eventName, Map params) {
        J4.j_2.e(params, "params");
        try {
            // Nothing is validated or queued without consent.
            if (!canTrack()) {
                return;
            }
            LinkedHashMap linkedHashMap = EventSchema.validateParams(eventName, params);
            // validateParams returns null for an invalid event, which is then logged and dropped.
            if (linkedHashMap == null) {
                this.logger.b("丢弃非法事件 " + eventName + " " + params);
                return;
            }
            // User id, time, app id and consent version are captured here, so the event reflects
            // the moment of the call rather than when the executor runs it.
            String str = this.userId;
            long jCurrentTimeMillis = System.currentTimeMillis();
            String currentAppId = (String) this.appIdProvider.a();
            int version = ((ConsentState) this.consentState.getValue()).version;
            this.executor.submit(new EnqueueTask(this, currentAppId, eventName, jCurrentTimeMillis, str, version, linkedHashMap));
        } catch (Throwable th) {
            this.logger.b("track 失败: " + th);
        }
    }
}
