/*
 * Writes to one SharedPreferences file: putAll applies a whole map as a single batch, and
 * setLastKnownOrg stores or clears one org id.
 */
package app.offline;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public final class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    /**
     * Every entry goes into one editor that is applied once at the end. Either the whole map is
     * written or, if an unsupported type throws, none of it is, because apply is never reached.
     */
    public void putAll(Map map) {
        SharedPreferences.Editor editor = this.preferences.edit();
        Set<Map.Entry> entries = map.entrySet();
        for (Map.Entry entry : entries) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value != null) {
                if (value instanceof String) {
                    editor.putString(key, (String) value);
                } else if (value instanceof Integer) {
                    editor.putInt(key, ((Number) value).intValue());
                } else if (value instanceof Long) {
                    editor.putLong(key, ((Number) value).longValue());
                } else {
                    // Only String, Integer and Long are written, and a null value removes its key.
                    // A Boolean or Float lands here and aborts the batch before apply.
                    throw new IllegalStateException("不支持的类型 " + J4.v_2.a(value.getClass()));
                }
            } else {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    /**
     * Passing null removes "lastKnownOrg" instead of storing an empty value.
     */
    public void setLastKnownOrg(String orgId) {
        SharedPreferences.Editor editor = this.preferences.edit();
        String key = "lastKnownOrg";
        if (orgId != null) {
            editor.putString(key, orgId);
        } else {
            editor.remove(key);
        }
        editor.apply();
    }
}
