/*
 * Converts between one tracked event and one line of JSON in the queue file. buildEvent assembles
 * the envelope fields and nested params, serializes them with JsonWriter and wraps the text in a
 * QueuedEvent. parseEvent reads such a line back, keeping the original text and recovering only
 * event_id, event_time and user_id. The event_time text that buildEvent writes is what parseEvent
 * later hands to Instant.parse, so the two formats must stay compatible.
 */
package app.telemetry;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;
import app.json.JsonReader;

/** 把一次 track 编码成一行 JSON,并反向解析队列文件里的行。 */
public abstract class EventJson {
    /**
     * UTC with millisecond precision and a literal Z, e.g. epoch 0 becomes
     * 1970-01-01T00:00:00.000Z, a form Instant.parse reads back in parseEvent.
     */
    public static final DateTimeFormatter TIMESTAMP_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    /**
     * 编码成一行 JSON:事件时间按 UTC 格式化,user_id、版本号、设备型号等字段截断长度。
     */
    public static QueuedEvent buildEvent(String eventId, String name, long eventTimeMillis, String deviceUuid, String userId, String osVersion, String deviceModel, String networkType, String launchId, int consentVersion, LinkedHashMap params) {
        J4.j_2.e(eventId, "eventId");
        J4.j_2.e(deviceUuid, "deviceUuid");
        J4.j_2.e(networkType, "networkType");
        // LinkedHashMap keeps insertion order, so every encoded line lists its fields in this same
        // sequence.
        Map m = new LinkedHashMap<>();
        m.put("event_id", eventId);
        m.put("name", name);
        String format = TIMESTAMP_FORMAT.format(Instant.ofEpochMilli(eventTimeMillis));
        J4.j_2.d(format, "format(...)");
        m.put("event_time", format);
        m.put("device_uuid", deviceUuid);
        m.put("user_id", userId != null ? R4.j_2.O0(64, userId) : null);
        m.put("platform", "android");
        m.put("app_version", R4.j_2.O0(32, "1.0.18(36)"));
        m.put("os_version", R4.j_2.O0(32, osVersion));
        m.put("device_model", R4.j_2.O0(64, deviceModel));
        m.put("network_type", networkType);
        m.put("launch_id", launchId);
        m.put("consent_version", Integer.valueOf(consentVersion));
        m.put("params", params);
        StringBuilder sb = new StringBuilder();
        JsonWriter.writeObject(sb, m);
        String json = sb.toString();
        J4.j_2.d(json, "toString(...)");
        // userId goes through the same expression as the JSON user_id field, so the in-memory
        // value matches what the line holds.
        return new QueuedEvent(eventTimeMillis, json, eventId, userId != null ? R4.j_2.O0(64, userId) : null);
    }

    /** 把队列文件里的一行解析回 {@link QueuedEvent};解析失败返回 null。 */
    public static QueuedEvent parseEvent(String line) {
        J4.j_2.e(line, "line");
        Map map = null;
        try {
            J4.j_2.e(line, "text");
            JsonReader jsonReader = new JsonReader();
            jsonReader.json = line;
            jsonReader.skipWhitespace();
            Object readValue = jsonReader.readValue();
            jsonReader.skipWhitespace();
            // Text left over after the first value, or a top-level value that is not an object,
            // leaves map null and the line is rejected.
            if (jsonReader.isAtEnd()) {
                if (readValue instanceof Map) {
                    map = (Map) readValue;
                }
            }
        } catch (ClientException ignored) {
        }
        if (map == null) {
            return null;
        }
        Object obj = map.get("event_id");
        String eventId = obj instanceof String ? (String) obj : null;
        if (eventId == null) {
            return null;
        }
        Object obj2 = map.get("event_time");
        String eventTime = obj2 instanceof String ? (String) obj2 : null;
        if (eventTime == null) {
            return null;
        }
        Object parsed;
        try {
            // A malformed or missing-zone timestamp is captured as a failure instead of
            // propagating, and the line is then dropped by the null check below.
            parsed = Instant.parse(eventTime).toEpochMilli();
        } catch (Throwable e) {
            parsed = kotlin.ResultKt.createFailure(e);
        }
        Long l = (Long) (parsed instanceof kotlin.Result.Failure ? null : parsed);
        if (l == null) {
            return null;
        }
        long longValue = l.longValue();
        Object obj3 = map.get("user_id");
        // The raw line is kept as json, so a later full rewrite of the queue file writes it back
        // unchanged.
        return new QueuedEvent(longValue, line, eventId, obj3 instanceof String ? (String) obj3 : null);
    }
}
