/*
 * Renders an in-app web banner: a title bar with a close button, a thin load-progress track, a
 * WebView in the remaining space, an error panel with an optional retry, and a confirm dialog
 * while a loading flag is set. WebBanner keeps all of its state in remembered slots keyed on the
 * url and on a reload counter. It builds one WebView per key and routes page callbacks back into
 * those states through setter objects. BannerTitle and BannerWithRetry are stateless pieces it
 * calls. Each composable computes change bits, skips when nothing changed, and registers itself to
 * rerun with its original arguments.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;


import actions.GroupItemAction;
import app.offline.AccountState;
import app.offline.SessionStore;
import app.offline.ErrorKind;
import app.offline.LoadPolicy;
import app.offline.OfflineUtils;
import app.offline.ProgressSetter;
import blocks.SemanticsBlock;
import buttons.Buttons;
import dialogs.Dialogs;
import kotlinx.coroutines.flow.StateFlow;
import functions.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.Colors;
import graphics.GraphicsDefaults;
import groups.GroupEnds;
import helpers.ComposeInlines;
import input.PointerInputs;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangements;
import layout.Boxes;
import layout.ColumnWeights;
import layout.Columns;
import layout.LayoutInsets;
import layout.PaddingFactory;
import layout.RowWeights;
import layout.Rows;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import material.Texts;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import panorama.DiagLog;
import kotlin.ranges.RangesKt;
import runtime.Composer;
import runtime.RuntimeHelpers;
import app.compose.semantics.SemanticsModifiers;
import style.TextAlign;
import kotlin.text.StringsKt;
import ui.Alignments;
import ui.ComposedModifier;
import ui.ModifierCompanion;
import kotlin.Unit;

/**
 * Holds the banner composables and their shared sizes and colours. It has only static members and
 * is never instantiated.
 */
public abstract class BannerKt {

    /**
     * BannerTitle uses this as the width of the close-button box and of the matching spacer, not
     * as a height.
     */
    public static final float ItemHeight = 52;

    /**
     * Height of the progress track under the title bar, and of the coloured bar drawn inside it.
     */
    public static final float BorderWidth = 2;

    /**
     * Same F9/FA/FC components as BackgroundColor with full alpha, in the long form
     * GraphicsDefaults.color returns. It is painted behind the whole banner layout.
     */
    public static final long BackgroundBrush = GraphicsDefaults.color(0xFFF9FAFCL);

    /**
     * Int form of the same colour, set on the WebView itself so the view and the layout behind it
     * match before a page paints.
     */
    public static final int BackgroundColor = Color.rgb(0xF9, 0xFA, 0xFC);

    /**
     * Shows url in a WebView with a title bar whose close button calls onClose. changed carries
     * the caller's change bits: two bits per parameter, url in mask 6 and onClose in mask 48. The
     * slots below are keyed so that a new url resets everything, while a reload only rebuilds the
     * per-load objects and the WebView.
     */
    public static final void WebBanner(String url, Action onClose, Composer composer, int changed) {
        composer.startRestartGroup(-394284137);
        int dirty;
        // When the caller has not settled url's bits, ask the composer: 4 means changed, 2 means
        // unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same scheme for onClose in the next pair of bits: 32 means changed, 16 means unchanged.
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onClose) ? 32 : 16;
        }
        // With both arguments unchanged, dirty holds 2|16 = 18, and mask 19 gives 18, so the body
        // is skipped if the composer allows it. A changed url sets 4 instead of 2, the mask gives
        // 16, and the body runs. Bit 1 must also be clear for a skip.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            composer.startReplaceGroup(-654540646);
            // urlFlags == 4 is the single test every url-keyed slot below uses for "url changed".
            int urlFlags = dirty & 14;
            boolean urlChanged = urlFlags == 4;
            Object objM = composer.rememberedValue();
            Object empty = app.compose.runtime.ComposerConstants.Empty;
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            // A new url resets the title to empty, so the host fallback used further down shows
            // until the page reports a title.
            if (urlChanged || objM == empty) {
                objM = RuntimeHelpers.mutableStateOf("", policy);
                composer.updateRememberedValue(objM);
            }
            final MutableState titleState = (MutableState) objM;
            composer.end(false);
            composer.startReplaceGroup(-654538820);
            boolean urlChanged2 = urlFlags == 4;
            Object objM2 = composer.rememberedValue();
            if (urlChanged2 || objM2 == empty) {
                // Page-load progress from 0 to 100. It is reset with each new url and is not keyed
                // on the reload counter, so a reload reuses this slot.
                objM2 = RuntimeHelpers.mutableIntStateOf(0);
                composer.updateRememberedValue(objM2);
            }
            final MutableIntState progressState = (MutableIntState) objM2;
            composer.end(false);
            composer.startReplaceGroup(-654535756);
            boolean urlChanged3 = urlFlags == 4;
            Object onMain = composer.rememberedValue();
            if (urlChanged3 || onMain == empty) {
                // Computed once per url and cached in the slot, so the classification does not
                // rerun on every recomposition.
                onMain = OfflineUtils.classifyUrl(url, true, false) == LoadPolicy.LOAD;
                composer.updateRememberedValue(onMain);
            }
            boolean allowed = (Boolean) onMain;
            composer.end(false);
            composer.startReplaceGroup(-654531128);
            boolean urlChanged4 = urlFlags == 4;
            Object objM3 = composer.rememberedValue();
            if (urlChanged4 || objM3 == empty) {
                // A url that is not allowed starts in the INSECURE error state. That hides the
                // progress bar and shows the error panel without any page load.
                objM3 = RuntimeHelpers.mutableStateOf(allowed ? null : ErrorKind.INSECURE, policy);
                composer.updateRememberedValue(objM3);
            }
            MutableState errorState = (MutableState) objM3;
            composer.end(false);
            composer.startReplaceGroup(-654526148);
            boolean urlChanged5 = urlFlags == 4;
            Object objM4 = composer.rememberedValue();
            if (urlChanged5 || objM4 == empty) {
                // Reload counter, reset to 0 for a new url. Its value is read before several slots
                // below, so a change rebuilds the status holder, action holder, loading and page
                // states, and the WebView. The title, progress and error slots are kept.
                objM4 = RuntimeHelpers.mutableIntStateOf(0);
                composer.updateRememberedValue(objM4);
            }
            final MutableIntState progressUpdate = (MutableIntState) objM4;
            composer.end(false);
            int reloadKey = progressUpdate.getIntValue();
            composer.startReplaceGroup(-654524410);
            boolean urlChanged6 = urlFlags == 4;
            boolean statusChanged = composer.changed(reloadKey) | urlChanged6;
            Object statusObj = composer.rememberedValue();
            if (statusChanged || statusObj == empty) {
                // StatusHolder records the url it was made for. The same instance goes to the web
                // client and to the retry action.
                StatusHolder holder = new StatusHolder();
                statusObj = holder;
                holder.url = url;
                composer.updateRememberedValue(statusObj);
            }
            final StatusHolder statusRef = (StatusHolder) statusObj;
            composer.end(false);
            composer.startReplaceGroup(-654522262);
            boolean contextChanged = composer.changed(context);
            Object sessionObj = composer.rememberedValue();
            if (contextChanged || sessionObj == empty) {
                // One session store is fetched per context. It supplies the base url for the
                // bridge check and the expiry flag for the dialog.
                sessionObj = SessionStore.Companion.getInstance(context);
                composer.updateRememberedValue(sessionObj);
            }
            SessionStore session = (SessionStore) sessionObj;
            composer.end(false);
            int reloadKey2 = progressUpdate.getIntValue();
            composer.startReplaceGroup(-654519865);
            boolean holderChanged = urlFlags == 4 | composer.changed(reloadKey2);
            Object holderObj = composer.rememberedValue();
            if (holderChanged || holderObj == empty) {
                // A fresh ActionHolder is made per url or reload. The bridge and the lifecycle
                // effect share it.
                holderObj = new ActionHolder();
                composer.updateRememberedValue(holderObj);
            }
            final ActionHolder actionHolder = (ActionHolder) holderObj;
            composer.end(false);
            int reloadKey3 = progressUpdate.getIntValue();
            composer.startReplaceGroup(-654517591);
            boolean urlChanged7 = urlFlags == 4;
            boolean loadingChanged = composer.changed(reloadKey3) | urlChanged7;
            Object loadingObj = composer.rememberedValue();
            if (loadingChanged || loadingObj == empty) {
                // Starts false on every url or reload. Setting it true shows the confirm dialog at
                // the end of this method.
                loadingObj = RuntimeHelpers.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(loadingObj);
            }
            MutableState loadingState = (MutableState) loadingObj;
            composer.end(false);
            int reloadKey4 = progressUpdate.getIntValue();
            composer.startReplaceGroup(-654515138);
            boolean urlChanged8 = urlFlags == 4;
            boolean pageChanged = composer.changed(reloadKey4) | urlChanged8;
            Object pageObj = composer.rememberedValue();
            if (pageChanged || pageObj == empty) {
                pageObj = RuntimeHelpers.mutableStateOf(null, policy);
                composer.updateRememberedValue(pageObj);
            }
            MutableState pageState = (MutableState) pageObj;
            composer.end(false);
            composer.startReplaceGroup(-654511942);
            // Keyed on the two state objects, which change only when the slots above rebuild them.
            boolean updaterChanged = composer.changed(pageState) | composer.changed(loadingState);
            Object updaterObj = composer.rememberedValue();
            if (updaterChanged || updaterObj == empty) {
                updaterObj = new StateUpdater(pageState, loadingState, 0);
                composer.updateRememberedValue(updaterObj);
            }
            Function1 composeTitleUpdate = (Function1) updaterObj;
            composer.end(false);
            // Assigned on every composition, not only when created, so the holder always carries
            // the updater for the current loading and page states.
            actionHolder.onSelect = composeTitleUpdate;
            int reloadKey5 = progressUpdate.getIntValue();
            composer.startReplaceGroup(-654508822);
            boolean urlChanged9 = urlFlags == 4;
            boolean webViewChanged = composer.changed(reloadKey5) | urlChanged9;
            Object obj = composer.rememberedValue();
            if (webViewChanged || obj == empty) {
                String loadUrl;
                // loadUrl is null for a blocked url. The WebView is still created so the layout
                // has a view, but nothing is loaded and no bridge is added.
                if (allowed) {
                    loadUrl = url;
                } else {
                    loadUrl = null;
                }
                // These setters carry the page title, progress and load errors from the two
                // clients into the remembered states, which outlive the WebView across reloads.
                StateSetter2 stateSpec = new StateSetter2(titleState, 2);
                ProgressSetter stateSecure = new ProgressSetter(1, progressState);
                StateSetter2 stateStatus = new StateSetter2(errorState, 3);
                // A static call, so it applies to every WebView in the process, not just this one.
                WebView.setWebContentsDebuggingEnabled(false);
                WebView wv = new WebView(context);
                wv.setBackgroundColor(BackgroundColor);
                WebSettings s = wv.getSettings();
                // JavaScript and DOM storage are on. File and content access, mixed content,
                // multiple windows, automatic pop-ups and geolocation are switched off, and media
                // playback waits for a user gesture.
                s.setJavaScriptEnabled(true);
                s.setDomStorageEnabled(true);
                s.setAllowFileAccess(false);
                s.setAllowContentAccess(false);
                s.setAllowFileAccessFromFileURLs(false);
                s.setAllowUniversalAccessFromFileURLs(false);
                s.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                s.setSafeBrowsingEnabled(true);
                s.setSupportMultipleWindows(false);
                s.setJavaScriptCanOpenWindowsAutomatically(false);
                s.setMediaPlaybackRequiresUserGesture(true);
                s.setGeolocationEnabled(false);
                wv.setWebViewClient(new BannerWebClient(context, stateStatus, statusRef, 0));
                wv.setWebChromeClient(new WebChromeCallback(stateSecure, stateSpec));
                // appHost falls back to an empty string when the session has no base url or the
                // host cannot be taken from it.
                String baseUrl = session.getBaseUrl();
                String appHost;
                if (baseUrl != null) {
                    appHost = OfflineUtils.hostOf(baseUrl);
                } else {
                    appHost = null;
                }
                if (appHost == null) {
                    appHost = "";
                }
                // The native bridge is only exposed to pages served from the app's own host
                if (loadUrl != null && OfflineUtils.matches(OfflineUtils.hostOf(loadUrl), appHost)) {
                    // Registered before loadUrl because an interface only becomes visible to pages
                    // loaded after it is added. The second argument is the global name the page's
                    // scripts use.
                    wv.addJavascriptInterface(new JsBridge(wv, session, actionHolder, appHost), "PanoramaAppNative");
                }
                if (loadUrl != null) {
                    DiagLog.log("[BannerWeb] open " + OfflineUtils.displayUrl(loadUrl));
                    wv.loadUrl(loadUrl);
                }
                // The WebView itself is stored in the slot and cast back below. The same instance
                // therefore survives recomposition until the url or the reload counter changes.
                composer.updateRememberedValue(wv);
                obj = wv;
            }
            final WebView webView = (WebView) obj;
            composer.end(false);
            composer.startReplaceGroup(-654495166);
            // The effect callback is rebuilt when the WebView, the lifecycle owner or the action
            // holder is a different instance.
            boolean effectChanged = composer.changedInstance(webView) | composer.changedInstance(lifecycleOwner) | composer.changedInstance(actionHolder);
            Object effectObj = composer.rememberedValue();
            if (effectChanged || effectObj == empty) {
                effectObj = new ComposeEffectHandler(lifecycleOwner, webView, actionHolder, 0);
                composer.updateRememberedValue(effectObj);
            }
            Function1 effect = (Function1) effectObj;
            composer.end(false);
            // Keyed on webView and lifecycleOwner, so a new WebView or owner disposes the previous
            // effect before the new one runs.
            RuntimeHelpers.DisposableEffect(webView, lifecycleOwner, effect, composer);
            composer.startReplaceGroup(-654474990);
            boolean webViewInstanceChanged = composer.changedInstance(webView);
            int i3 = dirty & 112;
            // i3 == 32 means onClose changed, so the back callback is rebuilt for a new onClose as
            // well as for a new WebView.
            boolean backChanged = webViewInstanceChanged | i3 == 32;
            Object objM5 = composer.rememberedValue();
            if (backChanged || objM5 == empty) {
                objM5 = new ActionCallback2(webView, 0, onClose);
                composer.updateRememberedValue(objM5);
            }
            Action onBack = (Action) objM5;
            composer.end(false);
            // Back presses go to onBack, which is built from the current WebView and onClose.
            BackHandlerKt.BackHandler(false, (kotlin.jvm.functions.Function0) onBack, composer, 0, 1);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            Shape shape = GraphicsDefaults.rectangleShape;
            // The outer box's background uses BackgroundBrush with a rectangle shape.
            Modifier background = androidx.compose.foundation.a.a(fillMaxSize, BackgroundBrush, shape);
            Unit pointerKey = Unit.INSTANCE;
            composer.startReplaceGroup(-654466929);
            Object pointerObj = composer.rememberedValue();
            if (pointerObj == empty) {
                // Remembered with no key, and the pointer input below is keyed on Unit. The
                // handler is set up once and never restarted by recomposition.
                pointerObj = new PointerBlock(2, null);
                composer.updateRememberedValue(pointerObj);
            }
            Function2 pointerBlock = (Function2) pointerObj;
            composer.end(false);
            Modifier qV1A = PointerInputs.pointerInput(background, pointerKey, pointerBlock);
            Alignment topStart = Alignments.topStart;
            MeasurePolicy cD = Boxes.boxMeasurePolicy(topStart, false);
            int i4 = composer.compositeKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier qV2A = ComposedModifier.materializeModifier(qV1A, composer);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = NodeSetters.Constructor;
            // Emits a layout node: a new one on first composition, the existing one otherwise. The
            // measure policy, composition locals and modifier are then set on it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            RuntimeHelpers.set(setMeasurePolicy, cD, composer);
            NodeSetter setLocals = NodeSetters.SetResolvedCompositionLocals;
            RuntimeHelpers.set(setLocals, localMap, composer);
            NodeSetter setKeyHash = NodeSetters.SetCompositeKeyHash;
            // The key hash is written only on insert or when the stored hash differs, so an
            // unchanged node is not rewritten.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i4)) {
                ComposeInlines.applyCompositeKeyHash(i4, composer, i4, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SetModifier;
            RuntimeHelpers.set(setModifier, qV2A, composer);
            Modifier qVarE = LayoutInsets.windowPadding(fillMaxSize);
            // The column stacks the title bar, the progress track and the weighted content box
            // from the top, inset by the window padding.
            MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int i5 = composer.compositeKeyHash;
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier qV2A1 = ComposedModifier.materializeModifier(qVarE, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(setMeasurePolicy, columnPolicy, composer);
            RuntimeHelpers.set(setLocals, localMap2, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i5)) {
                ComposeInlines.applyCompositeKeyHash(i5, composer, i5, setKeyHash);
            }
            RuntimeHelpers.set(setModifier, qV2A1, composer);
            // Reading titleState here makes each title callback recompose this banner. i3 (mask
            // 112) hands onClose's bits on as BannerTitle's navAction bits.
            String value = (String) titleState.getValue();
            // Falls back to the page host until the page reports a title
            BannerTitle(StringsKt.isBlank(value) ? OfflineUtils.hostOf(url) : value, onClose, composer, i3);
            Modifier fullWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
            float trackHeight = BorderWidth;
            Modifier qVarE2 = androidx.compose.foundation.layout.c_2.e(fullWidth, trackHeight);
            composer.startReplaceGroup(-2085253246);
            Object objM6 = composer.rememberedValue();
            if (objM6 == empty) {
                // Remembered with no key, so one semantics block serves every recomposition of the
                // track.
                objM6 = new SemanticsBlock(14);
                composer.updateRememberedValue(objM6);
            }
            Function1 trackSemantics = (Function1) objM6;
            composer.end(false);
            // The track box is always emitted at full width and BorderWidth height, so the layout
            // below does not shift when the bar disappears.
            Modifier trackModifier = SemanticsModifiers.semantics(qVarE2, false, trackSemantics);
            MeasurePolicy cD3 = Boxes.boxMeasurePolicy(topStart, false);
            int i7 = composer.compositeKeyHash;
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier qV2A3 = ComposedModifier.materializeModifier(trackModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(setMeasurePolicy, cD3, composer);
            RuntimeHelpers.set(setLocals, localMap3, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i7)) {
                ComposeInlines.applyCompositeKeyHash(i7, composer, i7, setKeyHash);
            }
            RuntimeHelpers.set(setModifier, qV2A3, composer);
            composer.startReplaceGroup(-73109857);
            // The bar is drawn only while loading and error-free. For example, progress 37 gives a
            // bar 0.37 of the track width. Values of 100 and above are already excluded by the
            // check, so coerceIn in practice only lifts negative values to 0.
            if (progressState.getIntValue() < 100 && (ErrorKind) errorState.getValue() == null) {
                Boxes.Box(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                        RangesKt.coerceIn(progressState.getIntValue(), 0, 100) / 100.0f), trackHeight), AnimationConstants.ACCENT_COLOR, shape), composer, 0);
            }
            composer.end(false);
            // Closes the track box node before the content box is opened as its sibling in the
            // column.
            composer.end(true);
            // The weight lets this box take whatever column height the title and track leave.
            Modifier qVarSize = ColumnWeights.weight(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f));
            MeasurePolicy cD4 = Boxes.boxMeasurePolicy(topStart, false);
            int i8 = composer.compositeKeyHash;
            CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            Modifier qV2A4 = ComposedModifier.materializeModifier(qVarSize, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(setMeasurePolicy, cD4, composer);
            RuntimeHelpers.set(setLocals, localMap4, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i8)) {
                ComposeInlines.applyCompositeKeyHash(i8, composer, i8, setKeyHash);
            }
            RuntimeHelpers.set(setModifier, qV2A4, composer);
            composer.startReplaceGroup(-73088151);
            boolean zI = composer.changedInstance(webView);
            Object objM7 = composer.rememberedValue();
            if (zI || objM7 == empty) {
                // The factory wraps the remembered webView and is rebuilt only when that instance
                // changes, so the same view stays attached across recompositions.
                objM7 = new WebViewFactory(webView, 0);
                composer.updateRememberedValue(objM7);
            }
            Function1 composeFactory = (Function1) objM7;
            composer.end(false);
            androidx.compose.ui.viewinterop.a.b(composeFactory, fillMaxSize, null, composer, 48, 4);
            ErrorKind errorKind = (ErrorKind) errorState.getValue();
            composer.startReplaceGroup(-73071838);
            // The error panel is emitted after the WebView in the same box, so it is drawn over
            // the page.
            if (errorKind != null) {
                composer.startReplaceGroup(-1854742257);
                boolean zI2 = composer.changedInstance(statusRef) | composer.changed(errorState) | composer.changed(progressUpdate) | composer.changedInstance(webView);
                Object objM8 = composer.rememberedValue();
                if (zI2 || objM8 == empty) {
                    // The retry action holds the status holder, WebView, error state and reload
                    // counter. It is rebuilt when any of them is a different instance or state.
                    objM8 = new GroupItemAction(statusRef, webView, errorState, progressUpdate, 1);
                    composer.updateRememberedValue(objM8);
                }
                Action retry = (Action) objM8;
                composer.end(false);
                // errorKind is non-null here, which BannerWithRetry relies on when it reads its
                // fields.
                BannerWithRetry(errorKind, retry, composer, 0);
            }
            composer.end(false);
            // These calls close the content box and then the column. The dialog below sits
            // directly in the outer box, above the column.
            composer.end(true);
            composer.end(true);
            composer.startReplaceGroup(-1859069227);
            // The dialog shows only while the loading flag is true.
            if ((Boolean) loadingState.getValue()) {
                // A message is passed only when the session is marked expired; otherwise the
                // dialog gets null.
                String message = ((AccountState) ((StateFlow) session.stateHolder).getValue()).sessionExpired ? "登录已过期，请重新登录" : null;
                composer.startReplaceGroup(-1859064471);
                boolean zI3 = composer.changed(loadingState) | composer.changed(pageState);
                Object oA2 = composer.rememberedValue();
                if (zI3 || oA2 == empty) {
                    // Cancel and confirm use the same action class, with variants 0 and 1, over
                    // the loading and page states.
                    oA2 = new ProjectStateAction(loadingState, pageState, 0);
                    composer.updateRememberedValue(oA2);
                }
                Action onCancel = (Action) oA2;
                composer.end(false);
                composer.startReplaceGroup(-1859057782);
                boolean zI4 = composer.changed(loadingState) | composer.changed(pageState);
                Object oA3 = composer.rememberedValue();
                if (zI4 || oA3 == empty) {
                    oA3 = new ProjectStateAction(loadingState, pageState, 1);
                    composer.updateRememberedValue(oA3);
                }
                Action onConfirm = (Action) oA3;
                composer.end(false);
                Dialogs.ConfirmDialog(0, onCancel, onConfirm, message, composer);
            }
            composer.end(false);
            // Closes the outer box node opened at the start of the layout.
            composer.end(true);
        }
        // A scope exists only if this call read state. On recomposition it reruns WebBanner with
        // the original url, onClose and changed, not with dirty.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeActionHandler block = new ComposeActionHandler(url, onClose, changed, 1);
            scope.updateScope(block);
        }
    }

    /**
     * Draws a white row with a close button, the title text and a trailing spacer the same size as
     * the button. It has no state and uses the same two-bit change scheme as WebBanner for title
     * and navAction.
     */
    public static final void BannerTitle(final String title, final Action navAction, Composer composer, final int changed) {
        composer.startRestartGroup(-1140548027);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // navAction's bits use mask 48: 32 means changed, 16 means unchanged. The skip test below
        // needs 18 under mask 19, as in WebBanner.
        int iV = (changed & 48) == 0 ? dirty | (composer.changedInstance(navAction) ? 32 : 16) : dirty;
        if ((iV & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier qVarN = androidx.compose.foundation.layout.a.n(ComposedModifier.composed(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                    1.0f), Colors.White, GraphicsDefaults.rectangleShape), new PaddingFactory(3, 2)), 8, 0.0f, 12, 0.0f, 10);
            Alignment.Vertical alignment = Alignments.centerVertically;
            // Children are centred vertically in the row.
            MeasurePolicy rowMeasurePolicy = Rows.rowMeasurePolicy(Arrangements.start, alignment, composer, 48);
            int compositeKeyHash = composer.compositeKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifier.materializeModifier(qVarN, composer);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            RuntimeHelpers.set(setMeasurePolicy, rowMeasurePolicy, composer);
            NodeSetter setLocals = NodeSetters.SetResolvedCompositionLocals;
            RuntimeHelpers.set(setLocals, localMap, composer);
            NodeSetter setKeyHash = NodeSetters.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposeInlines.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SetModifier;
            RuntimeHelpers.set(setModifier, modifier, composer);
            float width = ItemHeight;
            // The close-button box is ItemHeight wide and 44 high. The spacer after the text
            // reuses both values.
            Modifier widthModifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion, width);
            float height = 44;
            Modifier qVarE = androidx.compose.foundation.layout.c_2.e(widthModifier, height);
            composer.startReplaceGroup(1838735282);
            Object objM = composer.rememberedValue();
            if (objM == app.compose.runtime.ComposerConstants.Empty) {
                objM = new SemanticsBlock(13);
                composer.updateRememberedValue(objM);
            }
            Function1 iconSemantics = (Function1) objM;
            composer.end(false);
            // The click is forwarded to navAction. The semantics block is remembered once with no
            // key.
            Modifier iconModifier = Widgets.clickable(1, SemanticsModifiers.semantics(qVarE, false, iconSemantics), navAction::invoke, composer, false);
            MeasurePolicy rowMeasurePolicy2 = Boxes.boxMeasurePolicy(Alignments.iconAlignment, false);
            int compositeKeyHash2 = composer.compositeKeyHash;
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifier.materializeModifier(iconModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(setMeasurePolicy, rowMeasurePolicy2, composer);
            RuntimeHelpers.set(setLocals, localMap2, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                ComposeInlines.applyCompositeKeyHash(compositeKeyHash2, composer, compositeKeyHash2, setKeyHash);
            }
            RuntimeHelpers.set(setModifier, modifier2, composer);
            long color = Colors.Black;
            // Black close icon at size 17, drawn inside the button box.
            Widgets.CloseIcon(color, 17, composer, 54, 0);
            composer.end(true);
            long fontSize = D.j_2.R(15);
            FontWeight fontWeight = s1.k_2.A;
            // The weight gives the title all the row width between the button and the spacer. iV &
            // 14 forwards title's change bits to the text.
            Texts.Text(title, RowWeights.weight(), color, fontSize, null, fontWeight, null, 0L, null, new TextAlign(3), 0L, 2, false, 1, 0, null, null, composer,
                    iV & 14 | 0x30d80, 3120, 120272);
            // Spacer mirroring the close button so the title stays centered
            Boxes.Box(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.m(modifierCompanion, width), height), composer,
                    6);
            // Closes the row node.
            composer.end(true);
        }
        // Reruns BannerTitle with the original title, navAction and changed when only this scope
        // recomposes.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeActionHandler block = new ComposeActionHandler(title, navAction, changed, 0);
            scope.updateScope(block);
        }
    }

    /**
     * Draws an error panel with the message and, for retryable kinds, a retry button. errorKind
     * must be non-null, because its message and retryable fields are read directly.
     */
    public static final void BannerWithRetry(ErrorKind errorKind, Action retryAction, Composer composer, int changed) {
        composer.startRestartGroup(-1163914068);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(errorKind) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // retryAction's bits use mask 48, as navAction's do in BannerTitle.
        int i3 = (changed & 48) == 0 ? dirty | (composer.changedInstance(retryAction) ? 32 : 16) : dirty;
        if ((i3 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier qVarA = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c_2.c, Colors.White, GraphicsDefaults.rectangleShape);
            // A white background box that centres its single column child.
            MeasurePolicy cD = Boxes.boxMeasurePolicy(Alignments.center, false);
            int compositeKeyHash = composer.compositeKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier qV2A = ComposedModifier.materializeModifier(qVarA, composer);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            RuntimeHelpers.set(setMeasurePolicy, cD, composer);
            NodeSetter setLocals = NodeSetters.SetResolvedCompositionLocals;
            RuntimeHelpers.set(setLocals, localMap, composer);
            NodeSetter setKeyHash = NodeSetters.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposeInlines.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SetModifier;
            RuntimeHelpers.set(setModifier, qV2A, composer);
            Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
            Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(16);
            Modifier padded = androidx.compose.foundation.layout.a.l(modifierCompanion, 40, 0.0f, 2);
            // The column spaces the message and button 16 apart and centres them horizontally.
            MeasurePolicy xVarA = Columns.columnMeasurePolicy(spacing, centerHorizontally, composer, 54);
            int compositeKeyHash2 = composer.compositeKeyHash;
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier qV2A2 = ComposedModifier.materializeModifier(padded, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(setMeasurePolicy, xVarA, composer);
            RuntimeHelpers.set(setLocals, localMap2, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                ComposeInlines.applyCompositeKeyHash(compositeKeyHash2, composer, compositeKeyHash2, setKeyHash);
            }
            RuntimeHelpers.set(setModifier, qV2A2, composer);
            // The message is drawn in black at 0.75 alpha.
            Texts.Text(errorKind.message, null, Colors.withAlpha(0.75f, Colors.Black), D.j_2.R(14), null, null, null, 0L, null, new TextAlign(3), 0L,
                    0, false, 0, 0, null, null, composer, 3456, 0, 130546);
            composer.startReplaceGroup(347332847);
            // Non-retryable kinds show only the message, with no button.
            if (errorKind.retryable) {
                // i3 & 112 forwards retryAction's change bits to the button.
                Buttons.TextButton("重试", retryAction, composer, i3 & 112 | 6);
            }
            // The three flags line up with the retry replace group and the two layout nodes still
            // open here. All of them must close before endRestartGroup.
            GroupEnds.endGroups(composer, false, true, true);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Reruns BannerWithRetry with the original errorKind, retryAction and changed.
            ErrorBannerRestart block = new ErrorBannerRestart(errorKind, retryAction, changed, 0);
            scope.updateScope(block);
        }
    }
}
