/*
 * Handles one scanned QR payload: it passes several early-exit guards, extracts an invite code
 * from an http(s) link, then marks the flow busy and hands the code to a SubmitWithErrorHandling
 * job started on the captured scope. The AtomicBoolean and the handled state both act as in-flight
 * flags, and both are set before the job is started, so a second scan during a submission stops at
 * the first guard. The errorMessage state holds a string that both the raw scan and the parsed
 * code are compared against. Rejected scans are passed to JoinDialogKt.showStatus together with
 * that state.
 */
package app.ui;

import app.collections.Intrinsics;
import androidx.compose.runtime.MutableState;
import app.async.BuildersKt;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.offline.OfflineUtils;
import app.offline.OrgManager;
import app.offline.SessionStore;
import kotlin.collections.CollectionsKt;
import app.util.SetUtils;
import app.text.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class InviteScanHandler implements Function1 {
    /**
     * The only constructor sets this to 2, and the switch in invoke has only a default branch, so
     * every value takes the same path.
     */
    final int mode; // 2 = scanned invite payload (modes 0 and 1 are moved aside, see InviteScanHandler.2.java)
    /**
     * Declared as Object but always holds the AtomicBoolean from the constructor; invoke checks it
     * first and sets it to true before starting the submit job.
     */
    public final Object config;
    /**
     * The SessionStore whose baseUrl adds a second accepted host in parseInviteCode.
     */
    public final Object backend;
    public final MutableState handled;
    public final MutableState errorMessage;
    public final CoroutineScope scope;
    public final MutableState sceneKey;
    public final MutableState sceneValue;
    public final MutableState dialogState;
    /**
     * The OrgManager handed to the submit job.
     */
    public final Object viewModel;
    public final MutableState statusState;
    public final MutableState detailState;

    public InviteScanHandler(AtomicBoolean ab, SessionStore sessionStore, MutableState mutableState, MutableState mutableState2,
                             ContextScope contextScope, MutableState mutableState3, MutableState mutableState4,
                             MutableState mutableState5, OrgManager orgManager, MutableState mutableState6,
                             MutableState mutableState7) {
        this.mode = 2;
        this.config = ab;
        this.backend = sessionStore;
        this.handled = mutableState;
        this.errorMessage = mutableState2;
        this.scope = contextScope;
        this.sceneKey = mutableState3;
        this.sceneValue = mutableState4;
        this.dialogState = mutableState5;
        this.viewModel = orgManager;
        this.statusState = mutableState6;
        this.detailState = mutableState7;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Throwable, including the checked UnsupportedEncodingException that parseInviteCode
        // declares, is rethrown unwrapped through sneakyThrow, because Function1.invoke declares
        // no checked exceptions.
        try {
            switch (this.mode) {
                default: {
                    String scanned = (String) obj;
                    Intrinsics.checkNotNullParameter(scanned, "payload");
                    AtomicBoolean duplicate = (AtomicBoolean) this.config;
                    if (duplicate.get()) return Unit.INSTANCE;                    // duplicate submission guard
                    if (((Boolean) this.handled.getValue()).booleanValue()) return Unit.INSTANCE;  // already submitting
                    // A scan equal to the stored string is dropped before any parsing.
                    if (scanned.equals((String) this.errorMessage.getValue())) return Unit.INSTANCE; // ignore previously scanned value
                    String invite = parseInviteCode(scanned, ((SessionStore) this.backend).baseUrl);
                    ContextScope scope = (ContextScope) this.scope;
                    MutableState stateSceneKey = this.sceneKey;
                    MutableState stateSceneValue = this.sceneValue;
                    MutableState dialogRef = this.dialogState;
                    // A null code covers every rejection in parseInviteCode: wrong scheme or host,
                    // bad characters, wrong path shape, missing query value or a token that fails
                    // validation. Two status calls follow: one with the fixed message and the
                    // scene states, and one passing the raw scan with errorMessage and
                    // dialogState.
                    if (invite == null) {
                        JoinDialogKt.showStatus(scope, stateSceneKey, stateSceneValue, "无法识别，请扫描有效的邀请二维码");
                        JoinDialogKt.showStatus(scope, this.errorMessage, dialogRef, scanned);
                        return Unit.INSTANCE;
                    }
                    if (invite.equals((String) this.errorMessage.getValue())) return Unit.INSTANCE;
                    // Both flags are raised before the job is started, so the guards above reject
                    // new scans until they are cleared; the job receives both flags and the
                    // errorMessage state as arguments.
                    duplicate.set(true);
                    MutableState stateBusy = this.handled;
                    stateBusy.setValue(Boolean.TRUE);
                    OrgManager orgManager = (OrgManager) this.viewModel;
                    SubmitWithErrorHandling invite2 = new SubmitWithErrorHandling(orgManager, invite, this.statusState, this.detailState, scope, stateSceneKey, stateSceneValue, duplicate, this.errorMessage, dialogRef, stateBusy, null);
                    BuildersKt.launch(scope, null, null, invite2, 3);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Returns the invite code from a scanned http(s) invite link on an accepted host, or null.
    private static String parseInviteCode(String scanned, String backendBaseUrl) throws UnsupportedEncodingException {
        Intrinsics.checkNotNullParameter(backendBaseUrl, "backendBaseUrl");
        // Accepted hosts start with scan.example; the set is mutable so that the backend host can
        // be added below.
        Set allowedHosts = SetUtils.mutableSetOf(new String[]{"scan.example"});
        String baseUrl = StringUtils.trim(backendBaseUrl).toString();
        if (baseUrl.length() != 0) {
            String baseHost = OfflineUtils.uriHost(baseUrl);
            if (baseHost == null) {
                baseHost = OfflineUtils.uriHost("http://".concat(baseUrl));
            }
            if (baseHost != null) {
                allowedHosts.add(baseHost);
            }
        }
        String candidate = StringUtils.trim(scanned).toString();
        if (candidate.length() == 0) {
            return null;
        }
        // Every character must lie between '!' and '~' inclusive, so an interior space, a control
        // character or any non-ASCII letter rejects the scan; leading and trailing whitespace was
        // already removed by the trim.
        for (int i = 0; i < candidate.length(); i++) {
            char charAt = candidate.charAt(i);
            if ('!' > charAt || charAt >= '\u007f') {
                return null;
            }
        }
        URI uri;
        // A syntax error from java.net.URI yields null instead of propagating.
        try {
            uri = new URI(candidate);
        } catch (URISyntaxException e) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null) {
            return null;
        }
        // Locale.ROOT makes the lowercasing independent of the device language, so HTTPS or Http
        // match too.
        Locale locale = Locale.ROOT;
        String lowerScheme = scheme.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerScheme, "toLowerCase(...)");
        if (!lowerScheme.equals("http") && !lowerScheme.equals("https")) {
            return null;
        }
        String host = uri.getHost();
        if (host == null) {
            return null;
        }
        String lowerHost = host.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerHost, "toLowerCase(...)");
        if (!allowedHosts.contains(lowerHost)) {
            return null;
        }
        String path = uri.getPath();
        // Splitting on '/' and dropping the empty pieces makes repeated and trailing slashes
        // harmless: /invite//ABC/ gives [invite, ABC].
        Iterable segments = StringUtils.split(path == null ? "" : path, new char[]{'/'});
        ArrayList list = new ArrayList<>();
        for (Object segment : segments) {
            if (((String) segment).length() > 0) {
                list.add(segment);
            }
        }
        if (!Intrinsics.areEqual(CollectionsKt.firstOrNull(list), "invite")) {
            return null;
        }
        // With exactly two segments the code comes from the path: /invite/ABC gives ABC if
        // OfflineUtils.isValidToken accepts it. With one segment the code comes from the query,
        // and three or more segments give null.
        int size = list.size();
        if (size != 1) {
            if (size == 2) {
                Object pathCode = list.get(1);
                return (String) (!OfflineUtils.isValidToken((String) pathCode) ? null : pathCode);
            }
            return null;
        }
        String code = null;
        // The raw query is split on '&', and only the first parameter whose name before '=' is
        // invite_code is used; later duplicates are ignored.
        String rawQuery = uri.getRawQuery();
        if (rawQuery != null && rawQuery.length() != 0) {
            Iterator iterator = StringUtils.split(rawQuery, new char[]{'&'}).iterator();
            String param = null;
            while (iterator.hasNext()) {
                String next = (String) iterator.next();
                if (StringUtils.substringBefore(next, '=').equals("invite_code")) {
                    param = next;
                    break;
                }
            }
            // A matching parameter without '=' leaves the code null. The value is percent-decoded
            // as UTF-8, e.g. invite_code=AB%2DC gives AB-C. A malformed escape throws
            // IllegalArgumentException, which also yields null.
            if (param != null && StringUtils.contains(param, '=')) {
                try {
                    code = URLDecoder.decode(StringUtils.substringAfter(param, '='), "UTF-8");
                } catch (IllegalArgumentException e) {
                    code = null;
                }
            }
        }
        // The query value must pass the same token check as the path form, and a missing or empty
        // query gives null here.
        if (code == null || !OfflineUtils.isValidToken(code)) {
            return null;
        }
        return code;
    }

    /**
     * Erasure turns the cast to T into a no-op, so the original Throwable leaves unchanged and
     * unwrapped. The RuntimeException return type only lets callers write throw sneakyThrow(...),
     * and no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
