/*
 * Appends nested Java values to a caller's StringBuilder as compact JSON with no whitespace.
 * writeObject and writeValue call each other to descend into maps and lists, and every key and
 * every string value passes through writeString.
 */
package app.telemetry;

import java.util.List;
import java.util.Map;

/** Writes maps, lists, strings, numbers, booleans and null as JSON text. */
public final class JsonWriter {
    private JsonWriter() {}

    public static void writeObject(StringBuilder sb, Map map) {
        sb.append('{');
        boolean first = true;
        for (Object entry : map.entrySet()) {
            if (!first) {
                sb.append(',');
            }
            first = false;
            // Keys are converted with String.valueOf, so a null key becomes the string "null" and
            // other non-string keys use their toString. Entries come out in the map's iteration
            // order.
            writeString(sb, String.valueOf(((Map.Entry) entry).getKey()));
            sb.append(':');
            writeValue(sb, ((Map.Entry) entry).getValue());
        }
        sb.append('}');
    }

    public static void writeValue(StringBuilder sb, Object value) {
        if (value == null) {
            sb.append("null");
        } else if (value instanceof String) {
            writeString(sb, (String) value);
        } else if (value instanceof Number || value instanceof Boolean) {
            // Numbers and booleans go in unquoted, as their toString text.
            sb.append(value);
        } else if (value instanceof Map) {
            writeObject(sb, (Map) value);
        } else if (value instanceof List) {
            sb.append('[');
            for (int i = 0; i < ((List) value).size(); i++) {
                if (i > 0) {
                    sb.append(',');
                }
                writeValue(sb, ((List) value).get(i));
            }
            sb.append(']');
        } else {
            // Any other type falls back to its toString, written as a quoted string.
            writeString(sb, value.toString());
        }
    }

    /** Writes text as a quoted JSON string, escaping quotes, backslashes and control characters. */
    public static void writeString(StringBuilder sb, String text) {
        sb.append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        sb.append('"');
    }
}
