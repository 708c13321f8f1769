/*
 * Static entry point over one shared TelemetryClient held in a volatile field; every method does
 * nothing when that field is null. setUserId records the outgoing user's session and flushes
 * before switching ids, and track forwards to the client. setConsent persists the answer and
 * updates the client's consent state, then either reports app_open or clears queued data on the
 * executor. consentFlow is a read-only view starting at ConsentState.DEFAULT, separate from the
 * client's own flow.
 */
package app.telemetry;

import V4.E_2;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.offline.PreferenceStore;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class Telemetry {
    public static final Telemetry INSTANCE = new Telemetry();
    public static volatile TelemetryClient instance;
    public static final StateFlow consentFlow;

    static {
        MutableStateFlow state = E_2.b(ConsentState.DEFAULT);
        consentFlow = FlowKt.asStateFlow(state);
    }

    public static void setUserId(String appId) {
        TelemetryClient client = instance;
        if (client == null) {
            return;
        }
        String trimmedId = null;
        try {
            if (appId != null) {
                String string = R4.j_2.P0(appId).toString();
                if (string != null) {
                    // An id that is empty at this point becomes null, meaning no user.
                    if (string.length() <= 0) {
                        string = null;
                    }
                    if (string != null) {
                        trimmedId = R4.j_2.O0(64, string);
                    }
                }
            }
            if (J4.j_2.a(trimmedId, client.userId)) {
                return;
            }
            // The old user's session id is stored and a flush is queued before userId changes.
            // Batches are grouped by the userId stored in each event, and for a user who is no
            // longer current sendBatches takes the session id from sessionIds.
            client.rememberSessionId();
            if (client.canTrack()) {
                client.flush();
            }
            client.userId = trimmedId;
        } catch (Throwable th) {
            client.logger.b("setUserId 失败: " + th);
        }
    }

    public static void track(String eventName, Map params) {
        J4.j_2.e(params, "params");
        TelemetryClient client = instance;
        if (client != null) {
            client.track(eventName, params);
        }
    }

    /**
     * Records the user's answer to the consent prompt under the current consent version. Granting
     * makes the device id on first use and reports app_open; refusing clears the queue.
     */
    public static void setConsent(boolean granted) {
        TelemetryClient client = instance;
        if (client == null) {
            return;
        }
        ConsentStatus status = granted ? ConsentStatus.GRANTED : ConsentStatus.DENIED;
        // A refusal stores granted_at as 0.
        long grantedAt = granted ? System.currentTimeMillis() : 0L;
        // The device id is created only once and is kept across later refusals and grants.
        if (granted && client.deviceUuid == null) {
            client.deviceUuid = UUID.randomUUID().toString();
        }
        Map values = new LinkedHashMap();
        values.put("telemetry.consent.status", status.wireName);
        // The current required version is stored, so canTrack accepts this answer and the
        // constructor restores it on the next launch.
        values.put("telemetry.consent.version", Integer.valueOf(client.requiredConsentVersion));
        values.put("telemetry.consent.granted_at", Long.valueOf(grantedAt));
        values.put("telemetry.device_uuid", client.deviceUuid);
        ((PreferenceStore) client.preferences.value).putAll(values);
        // The state must change before the track call below, which returns early unless canTrack
        // is true.
        client.consentState.setValue(new ConsentState(status, client.requiredConsentVersion, grantedAt));
        if (granted) {
            track("app_open", w4.x.F0(new kotlin.Pair("after_consent", Boolean.TRUE)));
        } else {
            client.executor.submit(new ClientTask(1, client));
        }
    }
}
