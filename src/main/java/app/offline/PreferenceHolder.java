/*
 * Serializes an organization into one URL-encoded key=value string for PreferenceStore, or clears
 * the stored value when given null.
 */
package app.offline;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Keeps the last known organization in the backend prefs, in the form SessionStore reads back:
 * ver=v1&id=..&name=..&nature=..&status=..&is_admin=true|false with URL-encoded values.
 */
public final class PreferenceHolder {
    public final PreferenceStore store;

    public PreferenceHolder(PreferenceStore store) {
        this.store = store;
    }

    public final void saveOrg(Org org) {
        if (org == null) {
            this.store.setLastKnownOrg(null);
            return;
        }
        try {
            // Each text field is URL-encoded so an & or = inside a value cannot split a pair;
            // is_admin is appended as the boolean's own text.
            this.store.setLastKnownOrg("ver=v1&id=" + URLEncoder.encode(org.orgId, "UTF-8")
                    + "&name=" + URLEncoder.encode(org.orgName, "UTF-8")
                    + "&nature=" + URLEncoder.encode(org.nature, "UTF-8")
                    + "&status=" + URLEncoder.encode(org.status, "UTF-8")
                    + "&is_admin=" + org.isAdmin);
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this catch only rethrows as an unchecked
            // exception.
            throw new IllegalStateException(e);
        }
    }
}
