/*
 * Keeps the account session for the process: token, user id, nickname, avatar URL, app kind,
 * organization and access state. These are saved in the private "backend" preferences and mirrored
 * to a StateFlow of AccountState snapshots. The constructor loads saved values, settles the base
 * URL, parses a saved organization record and then publishes once. Most mutators change fields,
 * persist what they store and call publishState. setUserId and setTokenCleared change fields
 * without publishing, so the flow shows their effect only after the next publish.
 * Companion.getInstance makes one shared store.
 */
package app.offline;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.telemetry.Telemetry;
import app.text.StringChecks;
import app.text.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;

public final class SessionStore {
    /**
     * Volatile, so the unlocked first read in getInstance sees either null or a fully built store.
     */
    public static volatile SessionStore instance;
    public static final Companion Companion = new Companion();
    public AppKind appKind;
    public OrgAccessState authState;
    /**
     * Wraps a PreferenceStore over the same preferences; organization records are written through
     * it.
     */
    public final PreferenceHolder authLiveData;
    public String baseUrl;
    public boolean tokenCleared;
    public final MutableStateFlow stateFlow;
    public final StateFlow stateHolder;
    public Org organization;
    public final SharedPreferences prefs;
    public String avatarUrl;
    public String nickname;
    public String token;
    public String userId;

    public SessionStore(Context context) {
        SharedPreferences sharedPrefs = context.getApplicationContext().getSharedPreferences("backend", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPrefs, "getSharedPreferences(...)");
        this.prefs = sharedPrefs;
        this.baseUrl = "";
        this.appKind = AppKind.UNKNOWN;
        this.authState = OrgAccessState.NONE;
        PreferenceStore store = new PreferenceStore(sharedPrefs);
        this.authLiveData = new PreferenceHolder(store);
        // A placeholder snapshot, signed out with UNKNOWN kind and NONE access, which the publish
        // at the end of the constructor replaces.
        this.stateFlow = StateFlowKt.MutableStateFlow(new AccountState(false, null, null, null, false, null, this.appKind, this.authState));
        this.stateHolder = FlowKt.asStateFlow(this.stateFlow);
        String currentBaseUrl = sharedPrefs.getString("baseUrl", null);
        String oldBundledDefault = sharedPrefs.getString("bundledDefault", null);
        boolean custom = sharedPrefs.getBoolean("baseUrlManuallySet", false);
        // The built-in default wins when no URL is saved. It also wins when the URL was not set by
        // hand and the recorded default differs from the current one. For example, a saved URL
        // with the flag false and a matching recorded default keeps the saved URL, while a missing
        // recorded default replaces it.
        boolean bundledDefaultChanged = (currentBaseUrl == null || currentBaseUrl.length() == 0) || (!custom && !"https://api.backend.example".equals(oldBundledDefault));
        this.baseUrl = bundledDefaultChanged ? "https://api.backend.example" : currentBaseUrl;
        // The current default is recorded on every start, so the next start compares against it.
        sharedPrefs.edit().putString("bundledDefault", "https://api.backend.example").apply();
        this.token = sharedPrefs.getString("token", null);
        this.userId = sharedPrefs.getString("userId", null);
        this.nickname = sharedPrefs.getString("nickname", null);
        this.avatarUrl = sharedPrefs.getString("avatarUrl", null);
        String savedAppKind = sharedPrefs.getString("appKind", null);
        // A missing or unknown stored kind becomes UNKNOWN.
        this.appKind = AppKind.Companion.fromName(savedAppKind);
        if (this.hasToken()) {
            String savedOrg = sharedPrefs.getString("lastKnownOrg", null);
            Org org = null;
            if (savedOrg != null) {
                HashMap parsed = new HashMap();
                // A record is made of '&'-separated key=value parts with URL-encoded values. For
                // example, ver=v1&id=7&name=A%20B&nature=n&status=s&is_admin=true yields Org(7, "A
                // B", n, s, true).
                Iterator parts = StringUtils.split(savedOrg, new char[]{'&'}).iterator();
                // one part without a key or with a bad encoding discards the whole record
                boolean valid = true;

                while (parts.hasNext()) {
                    String part = (String) parts.next();
                    int equals = StringUtils.indexOf(part, '=', 0, false, 6);
                    if (equals <= 0) {
                        valid = false;
                        break;
                    }
                    String value;
                    try {
                        value = part.substring(equals + 1);
                        Intrinsics.checkNotNullExpressionValue(value, "substring(...)");
                        // URLDecoder throws IllegalArgumentException on an escape such as %zz.
                        // UTF-8 is always supported, so the other exception is only rethrown
                        // unchecked.
                        value = URLDecoder.decode(value, "UTF-8");
                    } catch (IllegalArgumentException e) {
                        valid = false;
                        break;
                    } catch (UnsupportedEncodingException e) {
                        throw rethrow(e);
                    }
                    String key = part.substring(0, equals);
                    Intrinsics.checkNotNullExpressionValue(key, "substring(...)");
                    // A repeated key keeps its last value.
                    parsed.put(key, value);
                }

                // Besides ver=v1, id must be non-empty, name, nature and status must be present,
                // and is_admin must be exactly true or false; anything else leaves org null.
                if (valid && Intrinsics.areEqual(parsed.get("ver"), "v1")) {
                    String id = (String) parsed.get("id");
                    if (id != null && id.length() > 0) {
                        String name = (String) parsed.get("name");
                        if (name != null) {
                            String kind = (String) parsed.get("nature");
                            if (kind != null) {
                                String status = (String) parsed.get("status");
                                if (status != null) {
                                    String isAdmin = (String) parsed.get("is_admin");
                                    if ("true".equals(isAdmin)) {
                                        org = new Org(id, name, kind, status, true);
                                    } else if ("false".equals(isAdmin)) {
                                        org = new Org(id, name, kind, status, false);
                                    }
                                }
                            }
                        }
                    }
                }
                // An unusable record is erased, so later starts find none.
                if (org == null) {
                    store.setLastKnownOrg(null);
                }
            }

            this.organization = org;
        } else {
            // Without a token, any saved record is erased and organization stays null.
            store.setLastKnownOrg(null);
        }

        this.publishState();
    }

    public final void clearSession() {
        // Only a null token makes this a no-op; an empty token is still cleared and published.
        if (this.token == null) {
            return;
        } else {
            Telemetry telemetry = Telemetry.INSTANCE;
            Telemetry.setUserId(null);
            this.token = null;
            this.tokenCleared = true;
            this.organization = null;
            this.authState = OrgAccessState.NONE;
            ((PreferenceStore) this.authLiveData.store).setLastKnownOrg(null);
            // Only the token key is removed, so userId, nickname and avatarUrl stay in memory, in
            // preferences and in the published state.
            this.prefs.edit().remove("token").apply();
            this.publishState();
            return;
        }
    }

    public final String getBaseUrl() {
        String trimmed = StringUtils.trim(this.baseUrl).toString();
        if (trimmed.length() == 0) {
            return null;
        } else {
            boolean hasScheme = StringChecks.startsWith(trimmed, "http://", false) || StringChecks.startsWith(trimmed, "https://", false);
            String urlWithScheme = trimmed;
            if (!hasScheme) {
                urlWithScheme = "https://" + trimmed;
            }

            // strip trailing slashes
            char[] chars = new char[]{'/'};
            Intrinsics.checkNotNullParameter(urlWithScheme, "<this>");
            // length scans backwards from the last character. The inner loop tests that character
            // against the one-element chars array and leaves index at -1 when it is not a slash.
            int length = urlWithScheme.length() - 1;
            if (length >= 0) {

                while (true) {
                    int elementIndex = length - 1;
                    char currentChar = urlWithScheme.charAt(length);
                    int index = 0;
                    while (true) {
                        if (index >= 1) {
                            index = -1;
                            break;
                        }

                        if (currentChar == chars[index]) {
                            break;
                        }
                        ++index;
                    }

                    if (index >= 0) {
                        if (elementIndex < 0) {
                            return "";
                        }

                        // On a slash, step one character left and test again.
                        length = elementIndex;
                    } else {
                        // At the first non-slash from the end, keep everything through it.
                        CharSequence substring = urlWithScheme.subSequence(0, length + 1);
                        return substring.toString();
                    }
                }
            } else {
                return "";
            }
        }
    }

    public final boolean hasToken() {
        CharSequence t = this.token;
        // A null or empty token counts as signed out.
        return !(t == null || t.length() == 0);
    }

    public final void publishState() {
        // Builds a new snapshot from the current fields each time; StateFlow does not emit a value
        // equal to the one it already holds.
        AccountState newState = new AccountState(hasToken(), userId, nickname, avatarUrl, tokenCleared, organization, appKind, authState);
        MutableStateFlow flow = this.stateFlow;
        flow.setValue(newState);
    }

    public final synchronized void setAppKind(AppKind value) {
        // Returning on an unchanged kind skips both the preferences write and the publish.
        if (this.appKind == value) {
            return;
        } else {
            this.appKind = value;
            // Stores the value string of the kind, which the constructor maps back through
            // fromName.
            this.prefs.edit().putString("appKind", value.value).apply();
            this.publishState();
            return;
        }
    }

    public final synchronized void setAuthState(OrgAccessState value) {
        if (this.authState == value) {
            return;
        } else {
            // Access state is kept in memory only, so each new store starts at NONE.
            this.authState = value;
            this.publishState();
            return;
        }
    }

    public final synchronized void setOrganization(Org value) {
        // The record is saved before the comparison, so it is written even when the organization
        // is unchanged; publishing happens only on a change.
        this.authLiveData.saveOrg(value);
        if (!Intrinsics.areEqual(this.organization, value)) {
            this.organization = value;
            publishState();
        } else {
            return;
        }
    }

    public final void saveSession(String jwt, String id, String name) {
        Telemetry telemetry = Telemetry.INSTANCE;
        Telemetry.setUserId(id);
        this.token = jwt;
        this.userId = id;
        this.nickname = name;
        this.tokenCleared = false;
        // avatarUrl is neither set nor saved here, so any earlier value stays in the snapshot.
        this.prefs.edit().putString("token", jwt).putString("userId", id).putString("nickname", name).apply();
        this.publishState();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final synchronized void setUserId(String value) {
        // Changes memory only: nothing is saved and nothing is published.
        this.userId = value;
    }

    public final synchronized void setTokenCleared(boolean value) {
        this.tokenCleared = value;
    }

    /** Sets the organization and the access gate together, publishing once. */
    public final synchronized void updateOrgAuth(Org org, OrgAccessState state) {
        // Neither value is saved to preferences here, unlike in setOrganization.
        this.organization = org;
        this.authState = state;
        publishState();
    }

    /**
     * Writes the raw record unparsed and publishes nothing; the constructor parses it on the next
     * start when a token exists.
     */
    public final void setLastKnownOrg(String record) {
        ((PreferenceStore) this.authLiveData.store).setLastKnownOrg(record);
    }

    public static SessionStore getInstance(Context context) {
        return Companion.getInstance(context);
    }

    /** The process-wide store, made on first use. */
    public static final class Companion {
        public final SessionStore getInstance(Context context) {
            // Double-checked locking on the Companion: the unlocked read serves the common case,
            // and the locked recheck lets only one caller build the store. Contexts from later
            // calls are ignored.
            SessionStore store = instance;
            if (store == null) {
                synchronized (this) {
                    store = instance;
                    if (store == null) {
                        store = new SessionStore(context);
                        instance = store;
                    }
                }
            }
            return store;
        }
    }
}
