/*
 * Builds the panorama capture screens from a CaptureViewModel and its CaptureUiState.
 * PanoramaCaptureScreen reads uiState and the SessionStore account state, picks camera, stitching,
 * result or failure content from the ordinal of the capture phase, and adds gallery and login
 * layers on top. CameraScreen assembles the preview, overlays, ActionRow, CaptureStatus,
 * ModeSelector, hint, error banner and CaptureOverlay, and owns the expandedOption and
 * showSettings holders it passes down; ModeSelector builds the lists that OptionButton hands to
 * LabeledOption, OptionList and OptionItem. Most methods that take a composer turn changed into a
 * dirty mask with one three-bit group per parameter, may skip their body when no group reports a
 * change, and rebuild cached callback objects only when their inputs compare changed. Every such
 * method ends by handing its own arguments and the original changed to scope.d, and callers shift
 * and mask their dirty bits to fit each callee's groups.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.ui.ZIndexElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.capture.CaptureState;
import app.capture.CaptureUiState;
import app.capture.CaptureViewModel;
import app.capture.CaptureMode;
import app.capture.SweepPattern;
import app.offline.AccountState;
import app.offline.ProgressDrawLambda;
import app.offline.SessionStore;
import app.viewer.ViewerScreens;
import panorama.AlignmentResult;
import panorama.CapturePlan;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Holds only static members, so its screens share no instance state. The state they share lives in
 * holders created by PanoramaCaptureScreen, CameraScreen, ModeSelector and ResultPreview, which
 * pass those holders to child calls and to the callback objects they build.
 */
public abstract class PanoramaScreens {

    /** Width of a quick option button. */
    public static final float ControlSize;

    /** Height of a quick option button. */
    public static final float MarginSmall;

    /** Width of the option popup list. */
    public static final float PanelHeight;

    static {
        // MarginSmall is only ever used paired with ControlSize. LabeledOption sizes its button
        // with c_2.m(..., ControlSize) and then c_2.e(..., MarginSmall), and ModeSelector's torch
        // placeholder repeats that exact pair, so changing one value without the other makes the
        // placeholder differ from the button it stands in for. ControlSize also sets
        // OptionButton's list offset, -(52 + 10) = -62. PanelHeight goes through c_2.m into
        // OptionList's panel modifier.
        ControlSize = 52;
        MarginSmall = 34;
        PanelHeight = 214;
    }

    /** Square canvas of the given size drawn in the given color. */
    public static final void ColorFill(final long color, final float width, u0.o_2 composer, final int changed) {
        composer.Z(1256180626);
        int dirty;
        // Bits 1-2 of changed belong to color and bits 4-5 to width. When the caller leaves a
        // group at zero, the value is compared here: composer.f(color) true gives 4 and false
        // gives 2, and composer.d(width) true gives 32 and false gives 16. A caller that already
        // knows the answer fills the group itself, as NewProjectButton does with 54 (0x36), and
        // then no comparison is made for either value.
        if ((changed & 6) == 0) {
            dirty = (composer.f(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(width) ? 32 : 16;
        }
        // 0x13 keeps bit 0 plus the low bit of each group, and 18 is 2 + 16. The body can
        // therefore be skipped only when bit 0 is clear and neither group holds the changed value,
        // and composer.D() also returns true. With changed 0 and both comparisons false, dirty is
        // 18. If the color compared true, dirty is 4 | 16 = 20, so 20 & 0x13 = 16 and the body
        // runs.
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            G0.q_2 sizeModifier = androidx.compose.foundation.layout.c_2.j(G0.n_2.a, width);
            composer.X(123497009);
            // Only the color's group is tested here, because the color is captured inside
            // ColorDrawLambda, while the width only feeds sizeModifier, which is rebuilt on every
            // pass through this branch. (dirty & 0xe) == 4 holds only when the color compared
            // changed. With NewProjectButton's 54, dirty & 0xe is 6, so the lambda is made on the
            // first pass and reused afterwards.
            boolean colorChanged = (dirty & 0xe) == 4;
            Object cachedDraw = composer.M();
            if (colorChanged || cachedDraw == u0.l_2.a) {
                cachedDraw = new ColorDrawLambda(color, 4);
                composer.h0(cachedDraw);
            }
            I4.c_2 onDraw = (I4.c_2) cachedDraw;
            composer.q(false);
            L4.a.h(sizeModifier, onDraw, composer, 0);
        }
        // The object handed to scope.d gets the original changed, not dirty. Every composer method
        // in this class does the same at its end, so a rerun begins from the caller's bits and
        // redoes the comparisons.
        u0.i0_2 scope = composer.v();
        if (scope != null) {
            scope.d(new ParamForwarderLambda(color, width, changed, 0));
        }
    }

    /** Bottom bar: gallery button, shutter and new-project button. */
    public static final void CaptureOverlay(CaptureViewModel viewModel, CaptureUiState state, I4.a onOpenGallery,
            I4.a onNewProject, u0.o_2 composer, int changed) {
        composer.Z(850651055);
        int dirty;
        // Four groups of three bits, counting from bit 1: viewModel (4 changed, 2 same), state
        // (32/16), onOpenGallery (256/128) and onNewProject (2048/1024). A group is compared here
        // only when the caller left it at zero.
        if ((changed & 6) == 0) {
            dirty = (composer.i(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onOpenGallery) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onNewProject) ? 2048 : 1024;
        }
        // 0x493 is bit 0 plus 2, 16, 128 and 1024, and 1170 is that sum without bit 0. The body
        // can therefore be skipped only when each of the four parameters reports same. If state
        // alone compared changed, its group holds 32 rather than 16 and the test fails.
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.R();
        } else {
            // Outside capture the shutter needs three conditions together: phase is Ready,
            // sensorAvailable is true and totalCount is positive. A plan with totalCount 0, or a
            // missing sensor, leaves readyToCapture false even in Ready.
            boolean readyToCapture = state.phase == CaptureState.Ready && state.sensorAvailable && state.totalCount > 0;
            G0.n_2 base = G0.n_2.a;
            G0.q_2 barModifier = androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.layout.c_2.c(base, 1.0F), 22, 0.0F, 2);
            // Every layout block in this class repeats one sequence. It reads composer.P and
            // composer.n(), builds the modifier with G0.a.d, calls composer.b0(), then calls
            // composer.m(nodeFactory) or composer.k0() depending on composer.O. It then applies
            // the measure policy (e1.i_2.e) and the locals (e1.i_2.d). It passes the hash through
            // B.p_2.o only when composer.O is set or the stored value differs from the hash read.
            // Last comes the modifier (e1.i_2.c). All copies here keep this order and differ only
            // in policy and modifier.
            c1.F_2 boxPolicy = c0.o_2.e(G0.b_2.z, false);
            int boxHash = composer.P;
            u0.e0_2 boxLocals = composer.n();
            G0.q_2 boxModifier = G0.a.d(barModifier, composer);
            e1.j_2.R.getClass();
            e1.n_2 nodeFactory = e1.i_2.b;
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            e1.h_2 setMeasurePolicy = e1.i_2.e;
            u0.d_2.W(setMeasurePolicy, boxPolicy, composer);
            e1.h_2 setLocals = e1.i_2.d;
            u0.d_2.W(setLocals, boxLocals, composer);
            e1.h_2 setHash = e1.i_2.f;
            if (composer.O || !J4.j_2.a(composer.M(), boxHash)) {
                B.p_2.o(boxHash, composer, boxHash, setHash);
            }
            e1.h_2 setModifier = e1.i_2.c;
            u0.d_2.W(setModifier, boxModifier, composer);
            CaptureState capturing = CaptureState.Capturing;
            CaptureState current = state.phase;
            boolean isCapturing = current == capturing;
            // The shutter is enabled in two cases: readyToCapture is true, or the phase is
            // Capturing. So the same button stays pressable while a capture runs, even though
            // readyToCapture is then false. isCapturing goes along so that ShutterButton can pick
            // its inner shape.
            boolean shutterEnabled = readyToCapture || current == capturing;
            composer.X(-552269092);
            // The single | makes both composer.i calls run on every pass; with || the viewModel
            // check would be skipped whenever state compared changed. The CaptureController is
            // built from state and viewModel, so a change in either one replaces it.
            boolean shutterInvalid = composer.i(state) | composer.i(viewModel);
            Object cachedShutter = composer.M();
            if (shutterInvalid || cachedShutter == u0.l_2.a) {
                cachedShutter = new CaptureController(state, viewModel);
                composer.h0(cachedShutter);
            }
            I4.a onShutter = (I4.a) cachedShutter;
            composer.q(false);
            // changed is 0, so ShutterButton compares all three of its arguments itself. The
            // cached onShutter only has a new identity on passes where it was rebuilt above.
            ShutterButton(isCapturing, shutterEnabled, onShutter, composer, 0);
            G0.q_2 rowFill = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            G0.h_2 centerVertically = G0.b_2.Z;
            c0.W_2 rowPolicy = c0.V_2.a(c0.j_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            u0.e0_2 rowLocals = composer.n();
            G0.q_2 rowModifier = G0.a.d(rowFill, composer);
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            u0.d_2.W(setMeasurePolicy, rowPolicy, composer);
            u0.d_2.W(setLocals, rowLocals, composer);
            if (composer.O || !J4.j_2.a(composer.M(), rowHash)) {
                B.p_2.o(rowHash, composer, rowHash, setHash);
            }
            u0.d_2.W(setModifier, rowModifier, composer);
            // The flags map this method's dirty groups onto the callee's slots. dirty & 0xe keeps
            // viewModel's group in the first slot, and 0x40 is a fixed bit in the second slot,
            // where latestEntry is passed. dirty << 3 & 0x1c00 moves onOpenGallery from bits 7-9
            // to bits 10-12, the fourth slot, where onOpenGallery is passed; a group of 256
            // becomes 2048. galleryCount's slot is left at zero, so the callee compares it itself.
            android.support.v4.media.session.b_2.d(viewModel, state.latestEntry, state.galleryCount, onOpenGallery,
                    composer, dirty & 0xe | 0x40 | dirty << 3 & 0x1c00);
            c0.c_2.b(c0.X_2.a(), composer);
            // dirty >> 9 & 0xe moves onNewProject's group from bits 10-12 down to
            // NewProjectButton's only slot: 2048 (changed) becomes 4, and 1024 (same) becomes 2.
            NewProjectButton(onNewProject, composer, dirty >> 9 & 0xe);
            composer.q(true);
            composer.q(true);
        }
        u0.i0_2 scope = composer.v();
        if (scope != null) {
            // ComposeActionWrapper is also built by StitchFailedScreen (trailing 0) and ActionRow
            // (trailing 2), which pass the same viewModel, state and two-callback shape; only the
            // trailing 1 differs here.
            scope.d(new ComposeActionWrapper(viewModel, state, onOpenGallery, onNewProject, changed, 1));
        }
    }

    /** Entry screen: switches between camera, stitching, result and failure content. */
    public static final void PanoramaCaptureScreen(CaptureViewModel viewModel, I4.a onExit, I4.a onCreateProject,
            u0.o_2 composer, int changed) {
        composer.Z(1125784588);
        int dirty;
        // Three groups: viewModel (4/2), onExit (32/16) and onCreateProject (256/128). The skip
        // test below checks 0x93 against 146, which is 2 + 16 + 128.
        if ((changed & 6) == 0) {
            dirty = (composer.i(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onExit) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onCreateProject) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            // uiState is a holder, not a snapshot. Each branch below calls getValue() on it again,
            // and the cached back and exit objects are built from the holder itself, so they read
            // the phase when they run.
            u0.U_2 uiState = u0.d_2.w(viewModel.uiState, composer);
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.X(772936694);
            // The SessionStore is fetched through SessionStore.Companion.getInstance only when
            // context compares changed or the slot still holds u0.l_2.a. Otherwise the stored
            // instance is reused, and its stateFlow feeds account.
            boolean contextChanged = composer.g(context);
            Object cachedStore = composer.M();
            u0.O_2 empty = u0.l_2.a;
            if (contextChanged || cachedStore == empty) {
                cachedStore = SessionStore.Companion.getInstance(context);
                composer.h0(cachedStore);
            }
            SessionStore store = (SessionStore) cachedStore;
            composer.q(false);
            u0.U_2 account = u0.d_2.w(store.stateFlow, composer);
            composer.X(772940836);
            Object cachedGallery = composer.M();
            u0.O_2 policy = u0.O_2.A;
            // showGallery and showLogin start as Boolean.FALSE and are created only when their
            // slot holds u0.l_2.a. There is no other rebuild condition, so later passes keep the
            // same holders, and the callback objects built from them stay valid.
            if (cachedGallery == empty) {
                cachedGallery = u0.d_2.N(Boolean.FALSE, policy);
                composer.h0(cachedGallery);
            }
            u0.U_2 showGallery = (u0.U_2) cachedGallery;
            Object cachedLogin = n0.i_2.g(composer, false, 772944324);
            if (cachedLogin == empty) {
                cachedLogin = u0.d_2.N(Boolean.FALSE, policy);
                composer.h0(cachedLogin);
            }
            u0.U_2 showLogin = (u0.U_2) cachedLogin;
            composer.q(false);
            // backEnabled becomes false as soon as either layer flag is true. For example, with
            // the gallery open, z.c_2.a receives false whatever the capture phase is.
            boolean backEnabled = !(Boolean) showGallery.getValue() && !(Boolean) showLogin.getValue();
            composer.X(772961068);
            // The back object is rebuilt on any of three checks: uiState compared changed,
            // viewModel compared changed, or onExit's group (dirty & 0x70) equals 32. That group
            // is 32 when onExit compared changed here, or when the caller passed 32 in changed. A
            // group of 16 or 48 does not cause a rebuild.
            boolean exitInvalid = composer.g(uiState) | composer.i(viewModel);
            int onExitBits = dirty & 0x70;
            boolean backInvalid = exitInvalid | onExitBits == 32;
            Object cachedBack = composer.M();
            if (backInvalid || cachedBack == empty) {
                cachedBack = new app.webbridge.DeferredAction(viewModel, onExit, uiState, 8);
                composer.h0(cachedBack);
            }
            I4.a onBack = (I4.a) cachedBack;
            composer.q(false);
            z.c_2.a(backEnabled, onBack, composer, 0, 0);
            G0.q_2 screenModifier = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c_2.c,
                    N0.s_2.b, N0.I_2.a_3);
            c1.F_2 boxPolicy = c0.o_2.e(G0.b_2.g, false);
            int boxHash = composer.P;
            u0.e0_2 boxLocals = composer.n();
            G0.q_2 boxModifier = G0.a.d(screenModifier, composer);
            e1.j_2.R.getClass();
            e1.n_2 nodeFactory = e1.i_2.b;
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            u0.d_2.W(e1.i_2.e, boxPolicy, composer);
            u0.d_2.W(e1.i_2.d, boxLocals, composer);
            e1.h_2 setHash = e1.i_2.f;
            if (composer.O || !J4.j_2.a(composer.M(), boxHash)) {
                B.p_2.o(boxHash, composer, boxHash, setHash);
            }
            u0.d_2.W(e1.i_2.c, boxModifier, composer);
            // The branch is chosen by the phase's ordinal, not by named constants: 0, 1 and 2 show
            // CameraScreen, 3 StitchingScreen, 4 ResultPreview and 5 StitchFailedScreen. Ordinals
            // follow declaration order, so reordering CaptureState or inserting a constant shifts
            // this table, and it must be updated at the same time.
            int ordinal = ((CaptureUiState) uiState.getValue()).phase.ordinal();
            if (ordinal != 0 && (ordinal != 1 && ordinal != 2)) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            composer.X(-680513574);
                            composer.q(false);
                            // Any ordinal above 5 ends here by throwing M1.c_2(0), rather than
                            // drawing nothing.
                            throw new M1.c_2(0);
                        }
                        composer.X(-680499107);
                        CaptureUiState current = (CaptureUiState) uiState.getValue();
                        composer.X(-680495528);
                        Object cachedView = composer.M();
                        if (cachedView == empty) {
                            // Built only once: the sole rebuild condition is a slot holding
                            // u0.l_2.a, and its only input is the showGallery holder, which never
                            // changes either. The camera branch builds its own SetFlagAction over
                            // the same holder with 16 instead of 17.
                            cachedView = new SetFlagAction(showGallery, 17);
                            composer.h0(cachedView);
                        }
                        I4.a onViewPanorama = (I4.a) cachedView;
                        composer.q(false);
                        composer.X(-680493945);
                        // The same three checks as backInvalid. This ExitAction carries 1; the
                        // camera branch builds its own with 0 in a separate slot, so switching
                        // phase never reuses the other branch's object.
                        boolean exitChanged = onExitBits == 32 | (composer.g(uiState) | composer.i(viewModel));
                        Object cachedExit = composer.M();
                        if (exitChanged || cachedExit == empty) {
                            cachedExit = new ExitAction(viewModel, onExit, uiState, 1);
                            composer.h0(cachedExit);
                        }
                        J4.h_2 exitFunction = (J4.h_2) cachedExit;
                        composer.q(false);
                        // dirty & 0xe passes viewModel's group through. 0x180 fills both bits of
                        // the third slot, so StitchFailedScreen skips comparing the once-built
                        // onViewPanorama. Its skip test only looks at bit 128 of that slot, which
                        // 0x180 already sets, so this slot never blocks a skip. The state and
                        // onExit slots stay at zero, and the callee compares them.
                        StitchFailedScreen(viewModel, current, onViewPanorama, (I4.a) exitFunction, composer,
                                dirty & 0xe | 0x180);
                        composer.q(false);
                    } else {
                        composer.X(-680501153);
                        // Only viewModel's group is passed on. ResultPreview's state slot arrives
                        // as zero, so it compares the fresh getValue() result itself.
                        ResultPreview(viewModel, (CaptureUiState) uiState.getValue(), composer, dirty & 0xe);
                        composer.q(false);
                    }
                } else {
                    composer.X(-680502729);
                    // changed is 0, so StitchingScreen compares state itself.
                    StitchingScreen((CaptureUiState) uiState.getValue(), composer, 0);
                    composer.q(false);
                }
            } else {
                composer.X(-680511371);
                CaptureUiState current = (CaptureUiState) uiState.getValue();
                composer.X(-680508089);
                boolean exitChanged = onExitBits == 32 | (composer.g(uiState) | composer.i(viewModel));
                Object cachedExit = composer.M();
                if (exitChanged || cachedExit == empty) {
                    cachedExit = new ExitAction(viewModel, onExit, uiState, 0);
                    composer.h0(cachedExit);
                }
                J4.h_2 exitFunction = (J4.h_2) cachedExit;
                composer.q(false);
                I4.a exitAction = (I4.a) exitFunction;
                composer.X(-680506792);
                Object cachedOpenGallery = composer.M();
                if (cachedOpenGallery == empty) {
                    // openGallery has no rebuild key besides a slot holding u0.l_2.a, because its
                    // only input, showGallery, is itself created once above.
                    cachedOpenGallery = new SetFlagAction(showGallery, 16);
                    composer.h0(cachedOpenGallery);
                }
                I4.a openGallery = (I4.a) cachedOpenGallery;
                composer.q(false);
                composer.X(-680504907);
                // The create object is rebuilt when account compares changed, or when
                // onCreateProject's group (dirty & 0x380) is 256. h0.e_2 is built from
                // onCreateProject, account and showLogin, so without this check it would keep an
                // older account holder or callback.
                boolean createInvalid = composer.g(account) | (dirty & 0x380) == 256;
                Object cachedCreate = composer.M();
                if (createInvalid || cachedCreate == empty) {
                    cachedCreate = new h0.e_2(onCreateProject, account, showLogin);
                    composer.h0(cachedCreate);
                }
                J4.h_2 createFunction = (J4.h_2) cachedCreate;
                composer.q(false);
                I4.a createProject = (I4.a) createFunction;
                // dirty & 0xe passes viewModel's group through. 0xc00 fills both bits of the
                // fourth slot (onOpenGallery), so CameraScreen does not compare the once-built
                // openGallery, and its skip test, which checks bit 1024, is satisfied for that
                // slot. state, exitAction and createProject arrive with zero slots and are
                // compared by the callee.
                CameraScreen(viewModel, current, exitAction, openGallery, createProject, composer, dirty & 0xe | 0xc00);
                composer.q(false);
            }
            composer.X(-680492374);
            // The gallery is emitted inside the same box after the phase content. closeGallery is
            // a CaptureDismissAction over viewModel and showGallery with 1; ResultPreview uses the
            // same class with 0 for its discard confirmation.
            if ((Boolean) showGallery.getValue()) {
                composer.X(-680489888);
                boolean viewModelChanged = composer.i(viewModel);
                Object cachedClose = composer.M();
                if (viewModelChanged || cachedClose == empty) {
                    cachedClose = new CaptureDismissAction(viewModel, showGallery, 1);
                    composer.h0(cachedClose);
                }
                I4.a closeGallery = (I4.a) cachedClose;
                composer.q(false);
                ViewerScreens.GalleryScreen(0, false, null, null, (kotlin.jvm.functions.Function0) closeGallery, composer, 0, 15);
            }
            if ((Boolean) n0.i_2.h(composer, false, -680483437, showLogin)) {
                // loginMessage is non-null only when the current AccountState has sessionExpired
                // set; otherwise z.c_2.e receives null.
                String loginMessage = ((AccountState) account.getValue()).sessionExpired
                        ? "\u767b\u5f55\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55" : null;
                composer.X(-680476383);
                // The only key for CreateProjectAction is onCreateProject's group. showLogin is a
                // holder created once, so it needs no check, and dismissLogin below is built once
                // for the same reason.
                boolean createChanged = (dirty & 0x380) == 256;
                Object cachedLoggedIn = composer.M();
                if (createChanged || cachedLoggedIn == empty) {
                    cachedLoggedIn = new CreateProjectAction(onCreateProject, showLogin, 4);
                    composer.h0(cachedLoggedIn);
                }
                I4.a onLoggedIn = (I4.a) cachedLoggedIn;
                Object cachedDismiss = n0.i_2.g(composer, false, -680472457);
                if (cachedDismiss == empty) {
                    cachedDismiss = new SetFlagAction(showLogin, 18);
                    composer.h0(cachedDismiss);
                }
                I4.a dismissLogin = (I4.a) cachedDismiss;
                composer.q(false);
                z.c_2.e(48, onLoggedIn, dismissLogin, loginMessage, composer);
            }
            composer.q(false);
            composer.q(true);
        }
        u0.i0_2 scope = composer.v();
        if (scope != null) {
            // CallbackRestart is shared with SettingsScreen, which passes 3 in place of 4 and its
            // own three arguments.
            scope.d(new CallbackRestart(viewModel, onExit, onCreateProject, changed, 4));
        }
    }

    /** Stops a running capture before leaving the screen. */
    public static final void onCaptureClick(CaptureViewModel viewModel, I4.a onExit, u0.U_2 uiState) {
        // resetCapture runs only from the Capturing phase, and it always runs before onExit.a();
        // from any other phase onExit runs alone. The phase is read through getValue() when this
        // runs, not when the caller was composed.
        if (((CaptureUiState) uiState.getValue()).phase == CaptureState.Capturing) {
            viewModel.resetCapture();
        }
        onExit.a();
    }

    /** Shot counter and exposure warning shown while capturing. */
    public static final void CaptureStatus(CaptureUiState state, u0.o_2 composer, int changed) {
        composer.Z(964671468);
        // Single group at bits 1-2. After filling it, & 3 == 2 means bit 0 is clear and state
        // reported same (2). A state that compared changed gives 4, and the body runs.
        if ((((changed & 6) == 0 ? (composer.i(state) ? 4 : 2) | changed : changed) & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            G0.n_2 base = G0.n_2.a;
            // The outer box with its 27 modifier is emitted in every phase; only the content
            // inside it depends on Capturing.
            G0.q_2 heightModifier = androidx.compose.foundation.layout.c_2.e(base, 27);
            c1.F_2 boxPolicy = c0.o_2.e(G0.b_2.z, false);
            int boxHash = composer.P;
            u0.e0_2 boxLocals = composer.n();
            G0.q_2 boxModifier = G0.a.d(heightModifier, composer);
            e1.j_2.R.getClass();
            e1.n_2 nodeFactory = e1.i_2.b;
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            e1.h_2 setMeasurePolicy = e1.i_2.e;
            u0.d_2.W(setMeasurePolicy, boxPolicy, composer);
            e1.h_2 setLocals = e1.i_2.d;
            u0.d_2.W(setLocals, boxLocals, composer);
            e1.h_2 setHash = e1.i_2.f;
            if (composer.O || !J4.j_2.a(composer.M(), boxHash)) {
                B.p_2.o(boxHash, composer, boxHash, setHash);
            }
            e1.h_2 setModifier = e1.i_2.c;
            u0.d_2.W(setModifier, boxModifier, composer);
            composer.X(-1486738790);
            if (state.phase == CaptureState.Capturing) {
                G0.q_2 pillModifier = androidx.compose.foundation.layout.a.k(
                        androidx.compose.foundation.a.a(base, AnimationConstants.ACCENT_DIM, UiHelpers.PillShape), 11, 6);
                c0.W_2 rowPolicy = c0.V_2.a(c0.j_2.g(9), G0.b_2.Z, composer, 54);
                int rowHash = composer.P;
                u0.e0_2 rowLocals = composer.n();
                G0.q_2 rowModifier = G0.a.d(pillModifier, composer);
                composer.b0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.k0();
                }
                u0.d_2.W(setMeasurePolicy, rowPolicy, composer);
                u0.d_2.W(setLocals, rowLocals, composer);
                if (composer.O || !J4.j_2.a(composer.M(), rowHash)) {
                    B.p_2.o(rowHash, composer, rowHash, setHash);
                }
                u0.d_2.W(setModifier, rowModifier, composer);
                // The counter text is capturedCount, a slash and totalCount; 5 and 24 give "5 /
                // 24". changed 6 fills the icon slot, since Shots is a constant. defaults 4 makes
                // StatusItem replace the 0L color with N0.s_2.c.
                StatusItem(PanoramaIcons.Shots, state.capturedCount + " / " + state.totalCount, 0L, composer, 6, 4);
                composer.X(-1419944472);
                // The Divider and the second StatusItem appear only while threeAxisLocked is
                // false. Divider gets 0, the only value its skip test accepts.
                if (!state.threeAxisLocked) {
                    Divider(0, composer);
                    // 438 is 0x1B6, which fills all three slots (6, 0x30 and 0x180), so StatusItem
                    // compares none of icon, text and color. defaults 0 keeps WARNING_COLOR
                    // instead of the default color.
                    StatusItem(PanoramaIcons.Warning, "\u66dd\u5149\u672a\u9501\u5b9a", AnimationConstants.WARNING_COLOR,
                            composer, 438, 0);
                }
                composer.q(false);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        }
        u0.i0_2 scope = composer.v();
        if (scope != null) {
            // RestartGroupAction is also used by StitchingScreen, with 3 instead of 2.
            scope.d(new RestartGroupAction(state, changed, 2));
        }
    }

    /** Camera preview with top bar, status, quick options, bottom bar and settings sheet. */
    public static final void CameraScreen(CaptureViewModel viewModel, CaptureUiState state, I4.a onBack,
            I4.a onOpenGallery, I4.a onNewProject, u0.o_2 composer, int changed) {
        composer.Z(-1456945179);
        int dirty;
        // Five groups from bit 1: viewModel (4/2), state (32/16), onBack (256/128), onOpenGallery
        // (2048/1024) and onNewProject (16384/8192). 0x2493 keeps bit 0 and each group's low bit,
        // and 9362 is that mask minus bit 0.
        if ((changed & 6) == 0) {
            dirty = (composer.i(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onOpenGallery) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onNewProject) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.D()) {
            composer.R();
        } else {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.getLocalContext());
            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer.l(b2.b_2.a_3);
            composer.X(2058404601);
            Object cachedPreview = composer.M();
            u0.O_2 empty = u0.l_2.a;
            // The PreviewView is created once, with FILL_CENTER so the camera image fills the view
            // and is cropped around its center. Its only rebuild condition is a slot holding
            // u0.l_2.a, so later passes and the bind effect below keep working with this one
            // instance.
            if (cachedPreview == empty) {
                androidx.camera.view.PreviewView newPreview = new androidx.camera.view.PreviewView(context);
                cachedPreview = newPreview;
                newPreview.setScaleType(androidx.camera.view.PreviewView.ScaleType.FILL_CENTER);
                composer.h0(cachedPreview);
            }
            androidx.camera.view.PreviewView previewView = (androidx.camera.view.PreviewView) cachedPreview;
            Object cachedSettings = n0.i_2.g(composer, false, 2058408598);
            u0.O_2 policy = u0.O_2.A;
            if (cachedSettings == empty) {
                cachedSettings = u0.d_2.N(Boolean.FALSE, policy);
                composer.h0(cachedSettings);
            }
            u0.U_2 showSettings = (u0.U_2) cachedSettings;
            Object cachedExpanded = n0.i_2.g(composer, false, 2058415078);
            if (cachedExpanded == empty) {
                // expandedOption holds a ChoiceKind or null. Null means no OptionButton shows its
                // list, because OptionButton needs expanded == option, and it also leaves out the
                // full-size tap layer further down.
                cachedExpanded = u0.d_2.N(null, policy);
                composer.h0(cachedExpanded);
            }
            u0.U_2 expandedOption = (u0.U_2) cachedExpanded;
            composer.q(false);
            CaptureMode mode = state.mode;
            composer.X(2058418757);
            // The bind object is rebuilt when viewModel, lifecycleOwner or previewView compares
            // changed. mode is not one of its inputs; it is passed next to the object into
            // u0.d_2.f.
            boolean bindInvalid = composer.i(viewModel) | composer.i(lifecycleOwner) | composer.i(previewView);
            Object cachedBind = composer.M();
            if (bindInvalid || cachedBind == empty) {
                cachedBind = new BindCameraEffect(viewModel, lifecycleOwner, previewView, null);
                composer.h0(cachedBind);
            }
            I4.e_2 bindCamera = (I4.e_2) cachedBind;
            composer.q(false);
            u0.d_2.f(bindCamera, mode, composer);
            kotlin.Unit unit = v4.o_2.a;
            composer.X(2058424683);
            boolean viewModelChanged = composer.i(viewModel);
            Object cachedDispose = composer.M();
            if (viewModelChanged || cachedDispose == empty) {
                cachedDispose = new DisposableEffectHandler(viewModel, 1);
                composer.h0(cachedDispose);
            }
            I4.c_2 disposeEffect = (I4.c_2) cachedDispose;
            composer.q(false);
            // DisposableEffectHandler depends only on viewModel. It is passed to u0.d_2.c with the
            // constant v4.o_2.a as the first argument.
            u0.d_2.c(unit, disposeEffect, composer);
            G0.n_2 base = G0.n_2.a;
            G0.q_2 fillMax = androidx.compose.foundation.layout.c_2.c;
            c1.F_2 rootPolicy = c0.o_2.e(G0.b_2.g, false);
            int rootHash = composer.P;
            u0.e0_2 rootLocals = composer.n();
            G0.q_2 rootModifier = G0.a.d(fillMax, composer);
            e1.j_2.R.getClass();
            e1.n_2 nodeFactory = e1.i_2.b;
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            e1.h_2 setMeasurePolicy = e1.i_2.e;
            u0.d_2.W(setMeasurePolicy, rootPolicy, composer);
            e1.h_2 setLocals = e1.i_2.d;
            u0.d_2.W(setLocals, rootLocals, composer);
            e1.h_2 setHash = e1.i_2.f;
            if (composer.O || !J4.j_2.a(composer.M(), rootHash)) {
                B.p_2.o(rootHash, composer, rootHash, setHash);
            }
            e1.h_2 setModifier = e1.i_2.c;
            u0.d_2.W(setModifier, rootModifier, composer);
            composer.X(1046959554);
            boolean previewChanged = composer.i(previewView);
            Object cachedFactory = composer.M();
            if (previewChanged || cachedFactory == empty) {
                cachedFactory = new PreviewViewFactory(previewView, 1);
                composer.h0(cachedFactory);
            }
            I4.c_2 previewFactory = (I4.c_2) cachedFactory;
            composer.q(false);
            androidx.compose.ui.viewinterop.a.b((kotlin.jvm.functions.Function1) previewFactory, fillMax, null, composer, 48, 4);
            composer.X(1046961572);
            CaptureState capturing = CaptureState.Capturing;
            CaptureState current = state.phase;
            // current is read from state.phase once and used by both overlay tests. dirty >> 3 &
            // 0xe moves state's group (bits 4-6) into the overlay's first slot, so 32 becomes 4
            // and 16 becomes 2.
            if (current == capturing) {
                AimOverlay.drawAimState(state, composer, dirty >> 3 & 0xe);
            }
            composer.q(false);
            composer.X(1046965661);
            CaptureMode sweep = CaptureMode.SWEEP;
            // The pitch ladder needs SWEEP mode, more than one ring and Capturing all at once, so
            // a one-ring sweep never shows it.
            if (state.mode == sweep && state.sweepRings > 1 && current == capturing) {
                AimOverlay.drawPitchLadder(state, composer, dirty >> 3 & 0xe);
            }
            if ((ChoiceKind) n0.i_2.h(composer, false, 1046975636, expandedOption) != null) {
                composer.X(1046980106);
                Object cachedCollapse = composer.M();
                if (cachedCollapse == empty) {
                    cachedCollapse = new SetFlagAction(expandedOption, 13);
                    composer.h0(cachedCollapse);
                }
                I4.a collapseOptions = (I4.a) cachedCollapse;
                composer.q(false);
                // Transparent full-screen layer that closes the open option popup on tap.
                c0.o_2.a(UiHelpers.clickableModifier(1, fillMax, collapseOptions, composer, false), composer, 0);
            }
            composer.q(false);
            G0.q_2 safeArea = c0.c_2.g(fillMax);
            c0.x columnPolicy = c0.v_2.a(c0.j_2.b, G0.b_2.b0, composer, 0);
            int columnHash = composer.P;
            u0.e0_2 columnLocals = composer.n();
            G0.q_2 columnModifier = G0.a.d(safeArea, composer);
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            u0.d_2.W(setMeasurePolicy, columnPolicy, composer);
            u0.d_2.W(setLocals, columnLocals, composer);
            if (composer.O || !J4.j_2.a(composer.M(), columnHash)) {
                B.p_2.o(columnHash, composer, columnHash, setHash);
            }
            u0.d_2.W(setModifier, columnModifier, composer);
            composer.X(-806552214);
            Object cachedOpenSettings = composer.M();
            if (cachedOpenSettings == empty) {
                cachedOpenSettings = new SetFlagAction(showSettings, 14);
                composer.h0(cachedOpenSettings);
            }
            I4.a openSettings = (I4.a) cachedOpenSettings;
            composer.q(false);
            // topBarFlags serves two callees. viewModel and state keep their groups in slots 1-2,
            // and 0xc00 fills slot 4. In ActionRow, slot 4 is openSettings; in ModeSelector it is
            // onExpandedChange. Both are built once, so neither needs comparing. ActionRow also
            // gets dirty & 0x380, because onBack sits in slot 3 both here and there.
            int topBarFlags = dirty & 0xe | 0xc00 | dirty & 0x70;
            ActionRow(viewModel, state, onBack, openSettings, composer, topBarFlags | dirty & 0x380);
            G0.q_2 statusFill = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            float spacing = 12;
            G0.q_2 statusPadding = androidx.compose.foundation.layout.a.n(statusFill, 0.0F, spacing, 0.0F, 0.0F, 13);
            c1.F_2 statusPolicy = c0.o_2.e(G0.b_2.z, false);
            int statusHash = composer.P;
            u0.e0_2 statusLocals = composer.n();
            G0.q_2 statusModifier = G0.a.d(statusPadding, composer);
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            u0.d_2.W(setMeasurePolicy, statusPolicy, composer);
            u0.d_2.W(setLocals, statusLocals, composer);
            if (composer.O || !J4.j_2.a(composer.M(), statusHash)) {
                B.p_2.o(statusHash, composer, statusHash, setHash);
            }
            u0.d_2.W(setModifier, statusModifier, composer);
            // stateFlags is dirty moved down by one group, so each group lands one slot to the
            // left; CaptureStatus takes only the first slot, which now holds state's group.
            int stateFlags = dirty >> 3;
            CaptureStatus(state, composer, stateFlags & 0xe);
            composer.q(true);
            G0.q_2 optionsFill = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            float edgePadding = 16;
            G0.q_2 optionsPadding = androidx.compose.foundation.layout.a.n(optionsFill, 0.0F, edgePadding, 26, 0.0F, 9);
            c1.F_2 optionsPolicy = c0.o_2.e(G0.b_2.x, false);
            int optionsHash = composer.P;
            u0.e0_2 optionsLocals = composer.n();
            G0.q_2 optionsModifier = G0.a.d(optionsPadding, composer);
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            u0.d_2.W(setMeasurePolicy, optionsPolicy, composer);
            u0.d_2.W(setLocals, optionsLocals, composer);
            if (composer.O || !J4.j_2.a(composer.M(), optionsHash)) {
                B.p_2.o(optionsHash, composer, optionsHash, setHash);
            }
            u0.d_2.W(setModifier, optionsModifier, composer);
            ChoiceKind expanded = (ChoiceKind) expandedOption.getValue();
            composer.X(-1659411930);
            Object cachedSetExpanded = composer.M();
            if (cachedSetExpanded == empty) {
                cachedSetExpanded = new SetStateAction(expandedOption, 20);
                composer.h0(cachedSetExpanded);
            }
            I4.c_2 onExpandedChange = (I4.c_2) cachedSetExpanded;
            composer.q(false);
            // ModeSelector leaves slot 3 at zero, so it compares expanded itself. expanded was
            // just read from expandedOption and changes whenever a button opens or closes its
            // list.
            ModeSelector(viewModel, state, expanded, onExpandedChange, composer, topBarFlags);
            composer.q(true);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(c0.y_2.a(base), 8, 0.0F, 2), composer);
            G0.q_2 bottomPadding = androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.layout.c_2.c(base, 1.0F), 0.0F, 0.0F, 0.0F, 18, 7);
            G0.g_2 centerHorizontally = G0.b_2.c0;
            c0.x bottomPolicy = c0.v_2.a(c0.j_2.g(spacing), centerHorizontally, composer, 54);
            int bottomHash = composer.P;
            u0.e0_2 bottomLocals = composer.n();
            G0.q_2 bottomModifier = G0.a.d(bottomPadding, composer);
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            u0.d_2.W(setMeasurePolicy, bottomPolicy, composer);
            u0.d_2.W(setLocals, bottomLocals, composer);
            if (composer.O || !J4.j_2.a(composer.M(), bottomHash)) {
                B.p_2.o(bottomHash, composer, bottomHash, setHash);
            }
            u0.d_2.W(setModifier, bottomModifier, composer);
            // The hint shows while state.hint is non-null. Enter and exit each combine a fade with
            // a slide, and all four specs come from W.e_2.r with the same 250 argument, so in and
            // out stay symmetric.
            boolean hintVisible = state.hint != null;
            V.B_2 fadeIn = V.w_2.a(W.e_2.r(250, 0, null, 6), 2);
            W.q0_2 slideInSpec = W.e_2.r(250, 0, null, 6);
            composer.X(-1659387013);
            Object cachedInOffset = composer.M();
            if (cachedInOffset == empty) {
                // ScreenLambdas(0) and ScreenLambdas(1) take no inputs, so each is built once;
                // only their E0.c_2 wrappers, with codes 1 and 2, are made again on every pass.
                cachedInOffset = new ScreenLambdas(0);
                composer.h0(cachedInOffset);
            }
            I4.c_2 inOffset = (I4.c_2) cachedInOffset;
            composer.q(false);
            E0.c_2 slideInOffset = new E0.c_2(1, inOffset);
            V.B_2 enterTransition = fadeIn.a(new V.B_2(new V.K_2(null, new V.I_2(slideInOffset, slideInSpec), null,
                    false, null, 61)));
            V.C_2 fadeOut = V.w_2.b(W.e_2.r(250, 0, null, 6), 2);
            W.q0_2 slideOutSpec = W.e_2.r(250, 0, null, 6);
            composer.X(-1659384069);
            Object cachedOutOffset = composer.M();
            if (cachedOutOffset == empty) {
                cachedOutOffset = new ScreenLambdas(1);
                composer.h0(cachedOutOffset);
            }
            I4.c_2 outOffset = (I4.c_2) cachedOutOffset;
            composer.q(false);
            E0.c_2 slideOutOffset = new E0.c_2(2, outOffset);
            androidx.compose.animation.a.c(hintVisible, null, enterTransition,
                    fadeOut.a(new V.C_2(new V.K_2(null, new V.I_2(slideOutOffset, slideOutSpec), null, false, null, 61))),
                    null, C0.h_2.b(-2097426513, new HintContent(0, state), composer), composer, 1600518);
            composer.X(-1659370245);
            String error = state.errorMessage;
            if (error != null) {
                G0.q_2 errorModifier = androidx.compose.foundation.layout.a.l(base, edgePadding, 0.0F, 2);
                composer.X(1092386247);
                boolean viewModelChangedForError = composer.i(viewModel);
                Object cachedDismiss = composer.M();
                if (viewModelChangedForError || cachedDismiss == empty) {
                    // The strings give the method name and its JVM descriptor ()V, meaning no
                    // arguments and a void return. The same name and descriptor appear in
                    // ResultPreview and SettingsScreen with trailing 13 and 14, so renaming
                    // dismissError touches all three.
                    app.refs.BoundReference dismissReference = new app.refs.BoundReference(0, viewModel, CaptureViewModel.class, "dismissError",
                            "dismissError()V", 0, 10);
                    composer.h0(dismissReference);
                    cachedDismiss = dismissReference;
                }
                J4.h_2 dismissError = (J4.h_2) cachedDismiss;
                composer.q(false);
                UiHelpers.ErrorBanner(error, errorModifier, (I4.a) dismissError, composer, 48, 0);
            }
            composer.q(false);
            // dirty & 0x7e keeps viewModel and state in slots 1-2. stateFlags & 0x380 is
            // onOpenGallery moved from slot 4 to CaptureOverlay's slot 3. stateFlags & 0x1c00 is
            // onNewProject moved from slot 5 to slot 4. For example, an onNewProject group of
            // 16384 arrives as 2048.
            CaptureOverlay(viewModel, state, onOpenGallery, onNewProject, composer,
                    dirty & 0x7e | stateFlags & 0x380 | stateFlags & 0x1c00);
            composer.q(true);
            composer.q(true);
            composer.q(true);
            // The sheet is emitted after the main box closes. closeSheet is a SetFlagAction over
            // showSettings with 15, built once, and BottomSheetContent receives the same
            // showSettings holder.
            if ((Boolean) showSettings.getValue()) {
                q0.v0_2 sheetState = q0.e0_2.f(composer, 6, 2);
                composer.X(2058551117);
                Object cachedCloseSheet = composer.M();
                if (cachedCloseSheet == empty) {
                    cachedCloseSheet = new SetFlagAction(showSettings, 15);
                    composer.h0(cachedCloseSheet);
                }
                I4.a closeSheet = (I4.a) cachedCloseSheet;
                composer.q(false);
                q0.e0_2.a(closeSheet, null, sheetState, 0.0F, null, N0.s_2.b, N0.s_2.c, 0.0F, 0L,
                        PanoramaIcons.SheetHandle, null, null,
                        C0.h_2.b(-680373539, new BottomSheetContent(state, viewModel, showSettings), composer),
                        composer, 807075846, 384);
            }
        }
        u0.i0_2 scope = composer.v();
        if (scope != null) {
            scope.d(new CameraScreenRestart(viewModel, state, onBack, onOpenGallery, onNewProject, changed));
        }
    }

    /** Quick option button with a main text and an optional caption, handling tap, long press and press. */
    public static final void LabeledOption(String text, String caption, boolean enabled, boolean selected,
            I4.a onClick, I4.a onLongPress, I4.a onPress, u0.o_2 composer, int changed) {
        composer.Z(-655960612);
        int dirty;
        // Seven groups: text and caption through composer.g, enabled and selected through
        // composer.h, and the three callbacks through composer.i. Each group sits three bits above
        // the previous one, from 4/2 up to 1048576/524288 for onPress.
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(caption) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(selected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onLongPress) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.i(onPress) ? 1048576 : 524288;
        }
        // 0x92493 is bit 0 plus the low bit of each of the seven groups, and 599186 is that mask
        // without bit 0. Any group that reports changed therefore keeps the body running.
        if ((dirty & 0x92493) == 599186 && composer.D()) {
            composer.R();
        } else {
            // enabled is tested before selected, so a disabled option keeps the disabled text
            // color even when selected. Only an option that is both enabled and selected gets
            // ACCENT_COLOR.
            long textColor = !enabled ? N0.s_2.b(0.45F, N0.s_2.c) : selected ? AnimationConstants.ACCENT_COLOR : N0.s_2.c;
            // Same order of tests for the border: disabled first (0.18 with N0.s_2.c), then
            // selected (0.9 with ACCENT_COLOR), else 0.45 with N0.s_2.c.
            long borderColor = !enabled ? N0.s_2.b(0.18F, N0.s_2.c)
                    : selected ? N0.s_2.b(0.9F, AnimationConstants.ACCENT_COLOR) : N0.s_2.b(0.45F, N0.s_2.c);
            G0.q_2 sizeModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.m(G0.n_2.a, ControlSize), MarginSmall);
            long background = AnimationConstants.SURFACE_COLOR;
            float corner = 9;
            G0.q_2 styledModifier = G3.f_2.U(androidx.compose.foundation.a.a(sizeModifier, background,
                    j0.e_2.a(corner)), (float) 0.8, borderColor, j0.e_2.a(corner));
            // gestureFlags shifts the groups into a tighter layout. enabled moves from bits 7-9 to
            // 4-6; onClick from 13-15 to 7-9; onLongPress from 16-18 to 10-12; onPress from 19-21
            // to 13-15. Only the 0x70 part, enabled's group, is read below.
            int shiftedBy3 = dirty >> 3;
            int shiftedBy6 = dirty >> 6;
            int gestureFlags = shiftedBy3 & 0x70 | shiftedBy6 & 0x380 | shiftedBy6 & 0x1c00 | shiftedBy6 & 0xe000;
            composer.X(-254329358);
            u0.U_2 latestOnClick = u0.d_2.S(onClick, composer);
            u0.U_2 latestOnLongPress = u0.d_2.S(onLongPress, composer);
            u0.U_2 latestOnPress = u0.d_2.S(onPress, composer);
            // hasLongPress is false exactly when onLongPress is null, which OptionButton passes
            // for buttons that are not expandable, such as the torch. The flag feeds the handler
            // and is also passed to Y0.x.b.
            boolean hasLongPress = onLongPress != null;
            Boolean enabledKey = enabled;
            Boolean longPressKey = hasLongPress;
            composer.X(881042384);
            // Java evaluates & before ^, so the test is ((gestureFlags & 0x70) ^ 0x30) > 32. With
            // the group at 32 (changed), the first term is 16, but the second term, 32 == 32, is
            // true. With 16 (same), 16 ^ 48 = 32 fails and 16 != 32, so the result is false. With
            // 48, 0 fails and 48 != 32, so the result is false. composer.h(enabled) only runs when
            // the group is 0.
            boolean enabledChanged = (gestureFlags & 0x70 ^ 0x30) > 32 && composer.h(enabled)
                    || (gestureFlags & 0x30) == 32;
            // The handler is built from the three holders returned by u0.d_2.S, not from the
            // callbacks themselves. Its rebuild test compares those holders with composer.g, along
            // with enabled and hasLongPress.
            boolean handlerInvalid = enabledChanged | composer.h(hasLongPress) | composer.g(latestOnClick)
                    | composer.g(latestOnLongPress) | composer.g(latestOnPress);
            Object cachedHandler = composer.M();
            if (handlerInvalid || cachedHandler == u0.l_2.a) {
                OptionPointerHandler handler = new OptionPointerHandler(enabled, hasLongPress, latestOnClick,
                        latestOnLongPress, latestOnPress, null);
                composer.h0(handler);
                cachedHandler = handler;
            }
            I4.e_2 pointerBlock = (I4.e_2) cachedHandler;
            composer.q(false);
            G0.q_2 gestureModifier = Y0.x.b(styledModifier, enabledKey, longPressKey, pointerBlock);
            composer.q(false);
            G0.g_2 centerHorizontally = G0.b_2.c0;
            c0.x columnPolicy = c0.v_2.a(c0.j_2.c, centerHorizontally, composer, 54);
            int columnHash = composer.P;
            u0.e0_2 columnLocals = composer.n();
            G0.q_2 columnModifier = G0.a.d(gestureModifier, composer);
            e1.j_2.R.getClass();
            e1.n_2 nodeFactory = e1.i_2.b;
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            u0.d_2.W(e1.i_2.e, columnPolicy, composer);
            u0.d_2.W(e1.i_2.d, columnLocals, composer);
            e1.h_2 setHash = e1.i_2.f;
            if (composer.O || !J4.j_2.a(composer.M(), columnHash)) {
                B.p_2.o(columnHash, composer, columnHash, setHash);
            }
            u0.d_2.W(e1.i_2.c, columnModifier, composer);
            q0.k1_2.b(text, null, textColor, D.j_2.R(13), null, s1.k_2.A, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, dirty & 0xe | 0x30c00, 0, 131026);
            composer.X(1340677154);
            // The caption is optional; when it is null, only the main text is drawn. shiftedBy3 &
            // 0xe moves caption's group from bits 4-6 into the first slot of the caption text
            // call, so 32 becomes 4.
            if (caption != null) {
                q0.k1_2.b(caption, null, N0.s_2.b(0.7F, textColor), D.j_2.R(9), null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, shiftedBy3 & 0xe | 0xc00, 0, 131058);
            }
            composer.q(false);
            composer.q(true);
        }
        u0.i0_2 scope = composer.v();
        if (scope != null) {
            scope.d(new LabeledOptionRestart(text, caption, enabled, selected, onClick, onLongPress, onPress, changed,
                    0));
        }
    }

    /** Quick option button that shows its option list below when it is the expanded one. */
    public static final void OptionButton(ChoiceKind option, String title, String text, String caption,
            boolean enabled, boolean selected, boolean expandable, List options, ChoiceKind expanded,
            I4.c_2 onLongPressOption, I4.a onToggle, I4.c_2 onPressOption, I4.a onQuickToggle, u0.o_2 composer,
            int changed, int changed1) {
        composer.Z(-832439721);
        int dirty;
        // Thirteen parameters do not fit in one int. Each group takes three bits after bit 0, so
        // the first ten (option through onLongPressOption) already reach bit 30. dirty1 starts
        // again from bit 1 for onToggle, onPressOption and onQuickToggle, and changed1 carries the
        // caller's bits for them.
        if ((changed & 6) == 0) {
            dirty = (composer.g(option) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(text) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(caption) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(enabled) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.h(selected) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(expandable) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.i(options) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.g(expanded) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.i(onLongPressOption) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.i(onToggle) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.i(onPressOption) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.i(onQuickToggle) ? 256 : 128;
        }
        // Both masks must pass. 0x12492493 against 306783378 checks bit 0 and the low bit of all
        // ten groups in dirty; 0x93 against 146 does the same for the three groups in dirty1.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            // The list shows only for the button equal to expanded, and only if its options are
            // non-empty. ModeSelector passes the same list to the output and rings buttons, and
            // the torch passes emptyList, so it never shows one.
            boolean showList = expanded == option && !options.isEmpty();
            G0.n_2 base = G0.n_2.a;
            // The open button is drawn above its neighbours so its list can overlap them.
            float zIndex = showList ? 1.0F : 0.0F;
            ZIndexElement element = new ZIndexElement(zIndex);
            G0.i_2 topCenter = G0.b_2.A;
            c1.F_2 boxPolicy = c0.o_2.e(topCenter, false);
            int boxHash = composer.P;
            u0.e0_2 boxLocals = composer.n();
            G0.q_2 boxModifier = G0.a.d(element, composer);
            e1.j_2.R.getClass();
            e1.n_2 nodeFactory = e1.i_2.b;
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            e1.h_2 setMeasurePolicy = e1.i_2.e;
            u0.d_2.W(setMeasurePolicy, boxPolicy, composer);
            e1.h_2 setLocals = e1.i_2.d;
            u0.d_2.W(setLocals, boxLocals, composer);
            e1.h_2 setHash = e1.i_2.f;
            if (composer.O || !J4.j_2.a(composer.M(), boxHash)) {
                B.p_2.o(boxHash, composer, boxHash, setHash);
            }
            e1.h_2 setModifier = e1.i_2.c;
            u0.d_2.W(setModifier, boxModifier, composer);
            composer.X(2034694637);
            int toggleBits = dirty1 & 0xe;
            // The click object is rebuilt when onQuickToggle's group in dirty1 is 256, or
            // onToggle's group is 4, meaning one of them compared changed.
            boolean clickInvalid = (dirty1 & 0x380) == 256 | toggleBits == 4;
            Object cachedClick = composer.M();
            u0.O_2 empty = u0.l_2.a;
            if (clickInvalid || cachedClick == empty) {
                cachedClick = new OptionClickAction(onToggle, onQuickToggle);
                composer.h0(cachedClick);
            }
            I4.a onClick = (I4.a) cachedClick;
            composer.q(false);
            composer.X(2034700728);
            I4.a onLongPress;
            // Only expandable buttons get a long-press action; the rest pass null, which
            // LabeledOption turns into hasLongPress false. The ForwardAction is rebuilt when
            // onLongPressOption's group (bits 28-30) equals 536870912 or option's group equals 4.
            if (expandable) {
                composer.X(2034701695);
                boolean longPressInvalid = (0x70000000 & dirty) == 536870912 | (dirty & 0xe) == 4;
                Object cachedLongPress = composer.M();
                if (longPressInvalid || cachedLongPress == empty) {
                    cachedLongPress = new ForwardAction(onLongPressOption, option, 0);
                    composer.h0(cachedLongPress);
                }
                onLongPress = (I4.a) cachedLongPress;
                composer.q(false);
            } else {
                onLongPress = null;
            }
            composer.q(false);
            composer.X(2034705317);
            boolean pressInvalid = (dirty1 & 0x70) == 32 | (dirty & 0xe) == 4;
            Object cachedPress = composer.M();
            if (pressInvalid || cachedPress == empty) {
                cachedPress = new ForwardAction(onPressOption, option, 1);
                composer.h0(cachedPress);
            }
            I4.a onPress = (I4.a) cachedPress;
            composer.q(false);
            // dirty >> 6 & 0x1ffe moves text, caption, enabled and selected from bits 7-18 to bits
            // 1-12, LabeledOption's first four slots; a text group of 256 becomes 4. The three
            // callback slots stay at zero, so LabeledOption compares them.
            LabeledOption(text, caption, enabled, selected, onClick, onLongPress, onPress, composer, dirty >> 6 & 0x1ffe);
            composer.X(2034707525);
            if (showList) {
                // The vertical offset derives from ControlSize: -(52 + 10) = -62. Resizing the
                // button therefore moves the list with it, and the zIndex above lets the list
                // overlap neighbouring buttons.
                G0.q_2 listPosition = androidx.compose.foundation.layout.c_2.p(
                        androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.a.h(base,
                                -(ControlSize + 10), 0.0F, 2), 0), topCenter, true);
                c1.F_2 listPolicy = c0.o_2.e(G0.b_2.g, false);
                int listHash = composer.P;
                u0.e0_2 listLocals = composer.n();
                G0.q_2 listModifier = G0.a.d(listPosition, composer);
                composer.b0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.k0();
                }
                u0.d_2.W(setMeasurePolicy, listPolicy, composer);
                u0.d_2.W(setLocals, listLocals, composer);
                if (composer.O || !J4.j_2.a(composer.M(), listHash)) {
                    B.p_2.o(listHash, composer, listHash, setHash);
                }
                u0.d_2.W(setModifier, listModifier, composer);
                composer.X(-520596137);
                boolean toggleChanged = toggleBits == 4;
                Object cachedSelect = composer.M();
                if (toggleChanged || cachedSelect == empty) {
                    // DismissListAction's only input is onToggle, so it is rebuilt only when
                    // toggleBits is 4.
                    cachedSelect = new DismissListAction(onToggle, 4);
                    composer.h0(cachedSelect);
                }
                I4.c_2 onSelect = (I4.c_2) cachedSelect;
                composer.q(false);
                // OptionList's slots follow title, options, onSelect, not its parameter order.
                // dirty >> 3 & 0xe moves title from bits 4-6 to 1-3, and dirty >> 18 & 0x70 moves
                // options from bits 22-24 to 4-6; 8388608 becomes 32. onSelect's slot stays at
                // zero.
                OptionList(dirty >> 3 & 0xe | dirty >> 18 & 0x70, onSelect, title, options, composer);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        }
        u0.i0_2 scope = composer.v();
        if (scope != null) {
            scope.d(new OptionButtonRestart(option, title, text, caption, enabled, selected, expandable, options,
                    expanded, onLongPressOption, onToggle, onPressOption, onQuickToggle, changed, changed1));
        }
    }

    /** Row of quick options: output size, rings or coverage, and torch. */
    public static final void ModeSelector(CaptureViewModel viewModel, CaptureUiState state, ChoiceKind expanded,
            I4.c_2 onExpandedChange, u0.o_2 composer, int changed) {
        composer.Z(-1556026280);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(expanded) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onExpandedChange) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.R();
        } else {
            // All quick options are disabled during Capturing, and the same flag feeds
            // CollapseOnStateEffect below.
            boolean enabled = state.phase != CaptureState.Capturing;
            composer.X(918136723);
            Object cachedPressed = composer.M();
            u0.O_2 empty = u0.l_2.a;
            u0.O_2 policy = u0.O_2.A;
            if (cachedPressed == empty) {
                // pressedOption starts null and pressCounter starts at 0. Both are created once
                // and shared by PressOptionAction, the T4.d_2 long-press object and
                // OptionPopupEffect.
                cachedPressed = u0.d_2.N(null, policy);
                composer.h0(cachedPressed);
            }
            u0.U_2 pressedOption = (u0.U_2) cachedPressed;
            Object cachedCounter = n0.i_2.g(composer, false, 918139444);
            if (cachedCounter == empty) {
                cachedCounter = u0.d_2.N(0, policy);
                composer.h0(cachedCounter);
            }
            u0.U_2 pressCounter = (u0.U_2) cachedCounter;
            composer.q(false);
            u0.U_2 latestExpanded = u0.d_2.S(expanded, composer);
            v4.h_2 pressed = (v4.h_2) pressedOption.getValue();
            composer.X(918145502);
            boolean expandedStateChanged = composer.g(latestExpanded);
            int callbackBits = dirty & 0x1c00;
            // The popup effect is rebuilt when the latestExpanded holder compares changed, or when
            // onExpandedChange's group (dirty & 0x1c00) is 2048. callbackBits is reused for every
            // callback object below that captures onExpandedChange.
            boolean popupInvalid = expandedStateChanged | callbackBits == 2048;
            Object cachedPopupEffect = composer.M();
            if (popupInvalid || cachedPopupEffect == empty) {
                cachedPopupEffect = new OptionPopupEffect(onExpandedChange, pressedOption, latestExpanded, null);
                composer.h0(cachedPopupEffect);
            }
            I4.e_2 popupEffect = (I4.e_2) cachedPopupEffect;
            composer.q(false);
            // The effect object holds the pressedOption and latestExpanded holders, while pressed,
            // the current value of pressedOption, is passed next to it into u0.d_2.f.
            u0.d_2.f(popupEffect, pressed, composer);
            Boolean enabledKey = enabled;
            composer.X(918154030);
            boolean callbackChanged = callbackBits == 2048;
            Object cachedCollapse = composer.M();
            if (callbackChanged || cachedCollapse == empty) {
                cachedCollapse = new CollapseOnStateEffect(onExpandedChange, null);
                composer.h0(cachedCollapse);
            }
            I4.e_2 collapseEffect = (I4.e_2) cachedCollapse;
            composer.q(false);
            u0.d_2.f(collapseEffect, enabledKey, composer);
            composer.X(918157881);
            boolean callbackChangedForLongPress = callbackBits == 2048;
            Object cachedLongPress = composer.M();
            if (callbackChangedForLongPress || cachedLongPress == empty) {
                cachedLongPress = new T4.d_2(onExpandedChange, 8, pressedOption);
                composer.h0(cachedLongPress);
            }
            I4.c_2 onLongPressOption = (I4.c_2) cachedLongPress;
            Object cachedPress = n0.i_2.g(composer, false, 918162470);
            if (cachedPress == empty) {
                cachedPress = new PressOptionAction(pressCounter, pressedOption, 9);
                composer.h0(cachedPress);
            }
            I4.c_2 onPressOption = (I4.c_2) cachedPress;
            composer.q(false);
            w4.t_2 emptyList = w4.t_2.g;
            int rings = state.sweepRings;
            SweepPattern pattern = state.coverage;
            CaptureMode mode = state.mode;
            List options;
            // Only one list is built per pass, chosen by expanded: OUTPUT gives the two size
            // entries, RINGS gives ring or coverage entries, and anything else, null included,
            // gives emptyList.
            if (expanded == ChoiceKind.OUTPUT) {
                composer.X(-1601512819);
                composer.X(918169621);
                boolean highResolution = state.largeOutput;
                boolean highResolutionChanged = composer.h(highResolution);
                Object cachedOptions = composer.M();
                // The two output entries are rebuilt only when largeOutput's comparison reports
                // change. standardSelected and highSelected are opposite values of largeOutput, so
                // exactly one entry is selected, and neither is recommended.
                if (highResolutionChanged || cachedOptions == empty) {
                    boolean standardSelected = !highResolution;
                    PlayerCommandAction selectStandard = new PlayerCommandAction(viewModel, 0);
                    OptionEntry standard = new OptionEntry("4K\uff5c\u6807\u6e05",
                            "4096 \u00d7 2048\u3002\u9ed8\u8ba4\uff0c\u6240\u6709\u624b\u673a\u90fd\u80fd\u7a33\u5b9a\u5bfc\u51fa",
                            false, standardSelected, selectStandard);
                    OptionEntry[] entries = new OptionEntry[2];
                    entries[0] = standard;
                    PlayerCommandAction selectHigh = new PlayerCommandAction(viewModel, 1);
                    boolean highSelected = state.largeOutput;
                    entries[1] = new OptionEntry("8K\uff5c\u9ad8\u6e05",
                            "8192 \u00d7 4096\u3002\u66f4\u7ec6\u817b\uff0c\u5360\u5185\u5b58\u66f4\u591a\uff0c\u90e8\u5206\u624b\u673a\u53ef\u80fd\u65e0\u6cd5\u5bfc\u51fa",
                            false, highSelected, selectHigh);
                    cachedOptions = w4.m_2.n0(entries);
                    composer.h0(cachedOptions);
                }
                options = (List) cachedOptions;
                composer.q(false);
                composer.q(false);
            } else if (expanded == ChoiceKind.RINGS) {
                composer.X(-1601415820);
                composer.X(918172750);
                // The ring list is rebuilt when mode, pattern, rings or state.plan compares
                // changed. plan is part of the test because the non-sweep titles embed
                // countShotsFor results.
                boolean optionsInvalid = composer.g(mode) | composer.g(pattern) | composer.e(rings)
                        | composer.g(state.plan);
                Object cachedOptions = composer.M();
                if (optionsInvalid || cachedOptions == empty) {
                    Collection entries;
                    if (mode == CaptureMode.SWEEP) {
                        // In sweep mode the three entries match rings 1, 2 and 3, with command
                        // codes 2, 3 and 4, and only the three-ring entry is recommended. A rings
                        // value outside 1-3 leaves all three unselected.
                        boolean oneSelected = rings == 1;
                        PlayerCommandAction selectOne = new PlayerCommandAction(viewModel, 2);
                        OptionEntry oneRing = new OptionEntry("\u4e00\u5708",
                                "\u6c34\u5e73\u65b9\u5411\u626b\u63cf\u5b8c\u6574\u7684\u4e00\u5708", false, oneSelected,
                                selectOne);
                        boolean twoSelected = rings == 2;
                        PlayerCommandAction selectTwo = new PlayerCommandAction(viewModel, 3);
                        OptionEntry twoRings = new OptionEntry("\u4e24\u5708",
                                "\u6c34\u5e73\u65b9\u5411\u626b\u63cf\u4e24\u5708", false, twoSelected, selectTwo);
                        boolean threeSelected = rings == 3;
                        PlayerCommandAction selectThree = new PlayerCommandAction(viewModel, 4);
                        entries = w4.m_2.n0(new OptionEntry[]{oneRing, twoRings,
                                new OptionEntry("\u4e09\u5708", "\u6c34\u5e73\u65b9\u5411\u626b\u63cf\u4e09\u5708", true,
                                        threeSelected, selectThree)});
                    } else {
                        // Outside sweep mode the quick entry is selected when the pattern is not a
                        // full sphere, and the full entry only when the pattern is
                        // FULL_SPHERE_DENSE. A pattern whose isFullSphere() is true but which is
                        // not FULL_SPHERE_DENSE leaves both unselected. Titles embed countShotsFor
                        // for HORIZONTAL_BAND and FULL_SPHERE_DENSE.
                        OptionEntry[] quickEntries = new OptionEntry[1];
                        String quickTitle = s.t_2.c("\u5feb\u901f\u6a21\u5f0f\uff5c",
                                viewModel.countShotsFor(SweepPattern.HORIZONTAL_BAND), " \u5f20");
                        boolean quickSelected = !pattern.isFullSphere();
                        PlayerCommandAction selectQuick = new PlayerCommandAction(viewModel, 5);
                        quickEntries[0] = new OptionEntry(quickTitle, "\u6c34\u5e73\u62cd\u4e00\u5708", false,
                                quickSelected, selectQuick);
                        // entries.add is called later on the result of w4.m_2.o0, whereas
                        // w4.m_2.n0 is used where nothing is added afterwards.
                        entries = w4.m_2.o0(quickEntries);
                        SweepPattern dense = SweepPattern.FULL_SPHERE_DENSE;
                        String fullTitle = s.t_2.c("\u5b8c\u6574\u6a21\u5f0f\uff5c", viewModel.countShotsFor(dense),
                                " \u5f20");
                        boolean fullSelected = pattern == dense;
                        PlayerCommandAction selectFull = new PlayerCommandAction(viewModel, 6);
                        entries.add(new OptionEntry(fullTitle,
                                "\u6c34\u5e73+\u5929+\u5730\uff5c\u5148\u6c34\u5e73\u62cd\u4e00\u5708\uff0c\u518d\u5206\u522b\u62cd\u5929\u548c\u5730",
                                true, fullSelected, selectFull));
                    }
                    cachedOptions = entries;
                    composer.h0(cachedOptions);
                }
                options = (List) cachedOptions;
                composer.q(false);
                composer.q(false);
            } else {
                composer.X(918177025);
                composer.q(false);
                options = emptyList;
            }
            G0.g_2 centerVertically = G0.b_2.d0;
            c0.g_2 arrangement = c0.j_2.g(12);
            G0.n_2 base = G0.n_2.a;
            c0.x rowPolicy = c0.v_2.a(arrangement, centerVertically, composer, 54);
            int rowHash = composer.P;
            u0.e0_2 rowLocals = composer.n();
            G0.q_2 rowModifier = G0.a.d(base, composer);
            e1.j_2.R.getClass();
            e1.n_2 nodeFactory = e1.i_2.b;
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            u0.d_2.W(e1.i_2.e, rowPolicy, composer);
            u0.d_2.W(e1.i_2.d, rowLocals, composer);
            e1.h_2 setHash = e1.i_2.f;
            if (composer.O || !J4.j_2.a(composer.M(), rowHash)) {
                B.p_2.o(rowHash, composer, rowHash, setHash);
            }
            u0.d_2.W(e1.i_2.c, rowModifier, composer);
            ChoiceKind outputOption = ChoiceKind.OUTPUT;
            boolean highResolution = state.largeOutput;
            // The button text and caption both follow largeOutput, the same flag that decides
            // which list entry is selected, so the button and its list always agree.
            String resolutionText = highResolution ? "8K" : "4K";
            String qualityText = highResolution ? "\u9ad8\u6e05" : "\u6807\u6e05";
            composer.X(-1072918771);
            boolean outputToggleChanged = callbackBits == 2048;
            Object cachedOutputToggle = composer.M();
            if (outputToggleChanged || cachedOutputToggle == empty) {
                // Each ToggleOptionAction captures onExpandedChange with its own code: 2 for
                // output, 3 for rings and 4 for torch. Each is rebuilt only when callbackBits is
                // 2048.
                cachedOutputToggle = new ToggleOptionAction(2, onExpandedChange);
                composer.h0(cachedOutputToggle);
            }
            I4.a toggleOutput = (I4.a) cachedOutputToggle;
            composer.q(false);
            composer.X(-1072915675);
            boolean outputQuickInvalid = composer.i(viewModel) | composer.i(state);
            Object cachedOutputQuick = composer.M();
            if (outputQuickInvalid || cachedOutputQuick == empty) {
                // The quick actions are CaptureController objects built from viewModel and state
                // with codes 1, 2 and 3. The shutter's CaptureController in CaptureOverlay takes
                // state first and has no code.
                cachedOutputQuick = new CaptureController(viewModel, state, 1);
                composer.h0(cachedOutputQuick);
            }
            I4.a quickToggleOutput = (I4.a) cachedOutputQuick;
            composer.q(false);
            // dirty << 18 & 0xe000000 moves expanded's group from bits 7-9 to bits 25-27,
            // OptionButton's ninth slot, so 256 becomes 67108864. The same expandedBits go to all
            // three buttons.
            int expandedBits = dirty << 18 & 0xe000000;
            String shotsCaption = null;
            OptionButton(outputOption, "\u8f93\u51fa\u5c3a\u5bf8", resolutionText, qualityText, enabled, highResolution,
                    true, options, expanded, onLongPressOption, toggleOutput, onPressOption, quickToggleOutput, composer,
                    expandedBits | 0x180036, 48);
            ChoiceKind ringsOption = ChoiceKind.RINGS;
            CaptureMode sweep = CaptureMode.SWEEP;
            String ringsTitle = mode == sweep ? "\u626b\u51e0\u5708" : "\u62cd\u6444\u8303\u56f4";
            String ringsText;
            if (mode == sweep) {
                // Any rings value other than 2 or 3 shows the one-ring label, so 0 or 4 look the
                // same as 1.
                ringsText = rings != 2 ? rings != 3 ? "\u4e00\u5708" : "\u4e09\u5708" : "\u4e24\u5708";
            } else {
                ringsText = pattern.isFullSphere() ? "\u5b8c\u6574" : "\u5feb\u901f";
            }
            if (mode != sweep) {
                // The caption is set only outside sweep mode: totalCount followed by a suffix, so
                // 24 gives "24" plus the suffix. In sweep mode it stays null and LabeledOption
                // draws no caption.
                shotsCaption = n0.i_2.j(new StringBuilder(), state.totalCount, " \u5f20");
            }
            // In sweep mode the button is highlighted for two or three rings; otherwise it follows
            // isFullSphere(), matching the coverage label chosen above.
            boolean ringsSelected = mode == sweep ? rings > 1 : pattern.isFullSphere();
            composer.X(-1072876403);
            boolean ringsToggleChanged = callbackBits == 2048;
            Object cachedRingsToggle = composer.M();
            if (ringsToggleChanged || cachedRingsToggle == empty) {
                cachedRingsToggle = new ToggleOptionAction(3, onExpandedChange);
                composer.h0(cachedRingsToggle);
            }
            I4.a toggleRings = (I4.a) cachedRingsToggle;
            composer.q(false);
            composer.X(-1072873323);
            boolean ringsQuickInvalid = composer.i(viewModel) | composer.i(state);
            Object cachedRingsQuick = composer.M();
            if (ringsQuickInvalid || cachedRingsQuick == empty) {
                cachedRingsQuick = new CaptureController(viewModel, state, 2);
                composer.h0(cachedRingsQuick);
            }
            I4.a quickToggleRings = (I4.a) cachedRingsQuick;
            composer.q(false);
            OptionButton(ringsOption, ringsTitle, ringsText, shotsCaption, enabled, ringsSelected, true, options,
                    expanded, onLongPressOption, toggleRings, onPressOption, quickToggleRings, composer,
                    expandedBits | 0x180006, 48);
            if (state.torchAvailable) {
                composer.X(1100984130);
                ChoiceKind torchOption = ChoiceKind.TORCH;
                boolean torchOn = state.torchEnabled;
                String torchText = torchOn ? "\u5f00" : "\u5173";
                composer.X(-1072848339);
                boolean torchToggleChanged = callbackBits == 2048;
                Object cachedTorchToggle = composer.M();
                if (torchToggleChanged || cachedTorchToggle == empty) {
                    cachedTorchToggle = new ToggleOptionAction(4, onExpandedChange);
                    composer.h0(cachedTorchToggle);
                }
                I4.a toggleTorch = (I4.a) cachedTorchToggle;
                composer.q(false);
                composer.X(-1072844992);
                boolean torchQuickInvalid = composer.i(viewModel) | composer.i(state);
                Object cachedTorchQuick = composer.M();
                if (torchQuickInvalid || cachedTorchQuick == empty) {
                    cachedTorchQuick = new CaptureController(viewModel, state, 3);
                    composer.h0(cachedTorchQuick);
                }
                I4.a quickToggleTorch = (I4.a) cachedTorchQuick;
                composer.q(false);
                OptionButton(torchOption, "\u8865\u5149", torchText, "\u8865\u5149", enabled, torchOn, false, emptyList,
                        expanded, onLongPressOption, toggleTorch, onPressOption, quickToggleTorch, composer,
                        expandedBits | 0xd80c36, 48);
                composer.q(false);
            } else {
                composer.X(1101618886);
                // The placeholder uses the same ControlSize and MarginSmall pair as
                // LabeledOption's button and stands in the torch's position when torchAvailable is
                // false.
                c0.c_2.b(androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.m(base, ControlSize), MarginSmall), composer);
                composer.q(false);
            }
            composer.q(true);
        }
        u0.i0_2 scope = composer.v();
        if (scope != null) {
            scope.d(new DispatchLambda(viewModel, state, expanded, onExpandedChange, changed, 5));
        }
    }

    /** Popup list with a header and one row per option. */
    public static final void OptionList(int changed, I4.c_2 onSelect, String title, List options, u0.o_2 composer) {
        // Groups here are title (4/2), options (32/16) and onSelect (256/128), in that order. The
        // leading changed parameter is not part of the layout, which is why OptionButton shifts
        // title and options into the first two slots.
        composer.Z(1523285961);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(options) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onSelect) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            androidx.compose.ui.graphics.Shape shape = j0.e_2.a(12);
            G0.n_2 base = G0.n_2.a;
            G0.q_2 widthModifier = androidx.compose.foundation.layout.c_2.m(base, PanelHeight);
            float inset = 9;
            // The rounded shape j0.e_2.a(12) is reused by z.c_2.W, the ACCENT_BRIGHT fill and the
            // 0.8 border, so all three share one outline.
            G0.q_2 panelModifier = G3.f_2.U(androidx.compose.foundation.a.a(
                    z.c_2.W(widthModifier, inset, shape, 0L, 0L, 28), AnimationConstants.ACCENT_BRIGHT, shape),
                    (float) 0.8, N0.s_2.b(0.35F, AnimationConstants.ACCENT_COLOR), shape);
            c0.x columnPolicy = c0.v_2.a(c0.j_2.g(1), G0.b_2.b0, composer, 6);
            int columnHash = composer.P;
            u0.e0_2 columnLocals = composer.n();
            G0.q_2 columnModifier = G0.a.d(panelModifier, composer);
            e1.j_2.R.getClass();
            e1.n_2 nodeFactory = e1.i_2.b;
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            u0.d_2.W(e1.i_2.e, columnPolicy, composer);
            u0.d_2.W(e1.i_2.d, columnLocals, composer);
            e1.h_2 setHash = e1.i_2.f;
            if (composer.O || !J4.j_2.a(composer.M(), columnHash)) {
                B.p_2.o(columnHash, composer, columnHash, setHash);
            }
            u0.d_2.W(e1.i_2.c, columnModifier, composer);
            long titleColor = N0.s_2.b(0.45F, N0.s_2.c);
            long titleSize = D.j_2.R(10);
            androidx.compose.ui.text.font.FontWeight bold = s1.k_2.A;
            G0.q_2 headerModifier = androidx.compose.foundation.a.a(
                    androidx.compose.foundation.layout.c_2.c(base, 1.0F), AnimationConstants.SURFACE_COLOR, N0.I_2.a_3);
            float horizontal = 11;
            q0.k1_2.b(title, androidx.compose.foundation.layout.a.m(headerModifier, horizontal, inset, horizontal, 6),
                    titleColor, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0x30d80, 0, 131024);
            composer.X(1293550896);
            // Every element is cast to OptionEntry, so the list must hold nothing else;
            // ModeSelector supplies only OptionEntry lists or emptyList. An empty list draws just
            // the header.
            for (OptionEntry entry : (List<OptionEntry>) options) {
                composer.X(-1951742227);
                // Each entry's click object is rebuilt when onSelect's group is 256 or that entry
                // compares changed, and it captures that entry with code 8. OptionItem receives
                // changed 0 and compares both arguments itself.
                boolean clickInvalid = (dirty & 0x380) == 256 | composer.g(entry);
                Object cachedClick = composer.M();
                if (clickInvalid || cachedClick == u0.l_2.a) {
                    cachedClick = new OptionClickAction(onSelect, 8, entry);
                    composer.h0(cachedClick);
                }
                I4.a onClick = (I4.a) cachedClick;
                composer.q(false);
                OptionItem(entry, onClick, composer, 0);
            }
            composer.q(false);
            composer.q(true);
        }
        u0.i0_2 scope = composer.v();
        if (scope != null) {
            scope.d(new OptionListRestart(title, options, onSelect, changed));
        }
    }

    /** One selectable row of an option list. */
    public static final void OptionItem(OptionEntry entry, I4.a onClick, u0.o_2 composer, int changed) {
        composer.Z(1201180668);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(entry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Two groups: entry (4/2) and onClick (32/16). & 0x13 == 18 allows a skip only when both
        // report same.
        if ((((changed & 0x30) == 0 ? dirty | (composer.i(onClick) ? 32 : 16) : dirty) & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            G0.n_2 base = G0.n_2.a;
            G0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            long background = AnimationConstants.SURFACE_COLOR;
            androidx.compose.ui.graphics.Shape rectangle = N0.I_2.a_3;
            // Two backgrounds are stacked: SURFACE_COLOR first, then 0.1 with ACCENT_COLOR for a
            // selected entry or N0.s_2.f otherwise. The click area covers the full width before
            // the 11 and 9 padding.
            G0.q_2 rowPadding = androidx.compose.foundation.layout.a.k(UiHelpers.clickableModifier(1,
                    androidx.compose.foundation.a.a(androidx.compose.foundation.a.a(fillWidth, background, rectangle),
                            entry.selected ? N0.s_2.b(0.1F, AnimationConstants.ACCENT_COLOR) : N0.s_2.f, rectangle),
                    onClick, composer, false), 11, 9);
            c0.W_2 rowPolicy = c0.V_2.a(c0.j_2.g(8), G0.b_2.Y, composer, 54);
            int rowHash = composer.P;
            u0.e0_2 rowLocals = composer.n();
            G0.q_2 rowModifier = G0.a.d(rowPadding, composer);
            e1.j_2.R.getClass();
            e1.n_2 nodeFactory = e1.i_2.b;
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            e1.h_2 setMeasurePolicy = e1.i_2.e;
            u0.d_2.W(setMeasurePolicy, rowPolicy, composer);
            e1.h_2 setLocals = e1.i_2.d;
            u0.d_2.W(setLocals, rowLocals, composer);
            e1.h_2 setHash = e1.i_2.f;
            if (composer.O || !J4.j_2.a(composer.M(), rowHash)) {
                B.p_2.o(rowHash, composer, rowHash, setHash);
            }
            e1.h_2 setModifier = e1.i_2.c;
            u0.d_2.W(setModifier, rowModifier, composer);
            G0.q_2 weighted = c0.X_2.a();
            c0.x textPolicy = c0.v_2.a(c0.j_2.g(3), G0.b_2.b0, composer, 6);
            int textHash = composer.P;
            u0.e0_2 textLocals = composer.n();
            G0.q_2 textModifier = G0.a.d(weighted, composer);
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            u0.d_2.W(setMeasurePolicy, textPolicy, composer);
            u0.d_2.W(setLocals, textLocals, composer);
            if (composer.O || !J4.j_2.a(composer.M(), textHash)) {
                B.p_2.o(textHash, composer, textHash, setHash);
            }
            u0.d_2.W(setModifier, textModifier, composer);
            float gap = 5;
            c0.W_2 titlePolicy = c0.V_2.a(c0.j_2.g(gap), G0.b_2.Z, composer, 54);
            int titleHash = composer.P;
            u0.e0_2 titleLocals = composer.n();
            G0.q_2 titleModifier = G0.a.d(base, composer);
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            u0.d_2.W(setMeasurePolicy, titlePolicy, composer);
            u0.d_2.W(setLocals, titleLocals, composer);
            if (composer.O || !J4.j_2.a(composer.M(), titleHash)) {
                B.p_2.o(titleHash, composer, titleHash, setHash);
            }
            u0.d_2.W(setModifier, titleModifier, composer);
            // selected drives the title color, the title weight and the CheckMark below, so a
            // selected row changes in all three places at once.
            boolean selected = entry.selected;
            long titleColor = selected ? AnimationConstants.ACCENT_COLOR : N0.s_2.c;
            long titleSize = D.j_2.R(13);
            androidx.compose.ui.text.font.FontWeight titleWeight = selected ? s1.k_2.A : s1.k_2.y;
            q0.k1_2.b(entry.title, null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 3072, 0, 131026);
            composer.X(-1324080664);
            // The badge appears only for entries built with recommended true: the three-ring entry
            // and the full-coverage entry.
            if (entry.recommended) {
                long badgeColor = N0.s_2.b;
                long badgeSize = D.j_2.R(9);
                androidx.compose.ui.text.font.FontWeight bold = s1.k_2.A;
                q0.k1_2.b("\u63a8\u8350", androidx.compose.foundation.layout.a.k(
                        androidx.compose.foundation.a.a(base, AnimationConstants.ACCENT_COLOR, UiHelpers.PillShape), gap, 1),
                        badgeColor, badgeSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 200118, 0, 131024);
            }
            composer.q(false);
            composer.q(true);
            composer.X(-112598744);
            String subtitle = entry.subtitle;
            // subtitle is optional; when it is null, the title row stands alone in the column.
            if (subtitle != null) {
                q0.k1_2.b(subtitle, null, N0.s_2.b(0.55F, N0.s_2.c), D.j_2.R(10), null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            }
            composer.q(false);
            composer.q(true);
            G0.q_2 markPadding = androidx.compose.foundation.layout.a.n(base, 0.0F, 1, 0.0F, 0.0F, 13);
            c1.F_2 markPolicy = c0.o_2.e(G0.b_2.g, false);
            int markHash = composer.P;
            u0.e0_2 markLocals = composer.n();
            G0.q_2 markModifier = G0.a.d(markPadding, composer);
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            u0.d_2.W(setMeasurePolicy, markPolicy, composer);
            u0.d_2.W(setLocals, markLocals, composer);
            if (composer.O || !J4.j_2.a(composer.M(), markHash)) {
                B.p_2.o(markHash, composer, markHash, setHash);
            }
            u0.d_2.W(setModifier, markModifier, composer);
            // CheckMark is emitted for every row and given selected, so unselected rows still take
            // its space.
            UiHelpers.CheckMark(selected, 13, composer, 48, 0);
            composer.q(true);
            composer.q(true);
        }
        u0.i0_2 scope = composer.v();
        if (scope != null) {
            scope.d(new OptionItemRestart(entry, onClick, changed, 7));
        }
    }

    /** Shown when stitching failed: error text, retake, view panorama and exit actions. */
    public static final void StitchFailedScreen(CaptureViewModel viewModel, CaptureUiState state,
            I4.a onViewPanorama, I4.a onExit, u0.o_2 composer, int changed) {
        composer.Z(-467763747);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onViewPanorama) ? 256 : 128;
        }
        // Four groups: viewModel (4/2), state (32/16), onViewPanorama (256/128) and onExit
        // (2048/1024). The onExit group is folded in inside the test, and 0x493 against 1170 needs
        // all four to report same.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.i(onExit) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composer.D()) {
            composer.R();
        } else {
            G0.n_2 base = G0.n_2.a;
            G0.q_2 screenPadding = androidx.compose.foundation.layout.a.j(
                    c0.c_2.g(androidx.compose.foundation.layout.c_2.c), 28);
            c0.x columnPolicy = c0.v_2.a(c0.j_2.c, G0.b_2.c0, composer, 54);
            int columnHash = composer.P;
            u0.e0_2 columnLocals = composer.n();
            G0.q_2 columnModifier = G0.a.d(screenPadding, composer);
            e1.j_2.R.getClass();
            e1.n_2 nodeFactory = e1.i_2.b;
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            e1.h_2 setMeasurePolicy = e1.i_2.e;
            u0.d_2.W(setMeasurePolicy, columnPolicy, composer);
            e1.h_2 setLocals = e1.i_2.d;
            u0.d_2.W(setLocals, columnLocals, composer);
            e1.h_2 setHash = e1.i_2.f;
            if (composer.O || !J4.j_2.a(composer.M(), columnHash)) {
                B.p_2.o(columnHash, composer, columnHash, setHash);
            }
            e1.h_2 setModifier = e1.i_2.c;
            u0.d_2.W(setModifier, columnModifier, composer);
            UiHelpers.WarningIcon(AnimationConstants.WARNING_COLOR, 40, composer, 54, 0);
            float gap = 18;
            c0.c_2.b(androidx.compose.foundation.layout.c_2.e(base, gap), composer);
            long white = N0.s_2.c;
            long titleSize = D.j_2.R(20);
            androidx.compose.ui.text.font.FontWeight bold = s1.k_2.A;
            q0.k1_2.b("\u8fd9\u6b21\u6ca1\u6709\u62fc\u6210", null, white, titleSize, null, bold, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.e(base, 10), composer);
            String error = state.errorMessage;
            // A null errorMessage shows a fixed fallback text instead, so the screen never passes
            // null to the text call.
            q0.k1_2.b(error == null ? "\u672a\u77e5\u9519\u8bef" : error, null, N0.s_2.b(0.7F, white),
                    D.j_2.R(14), null, null, null, 0L, null, new y1.i_2(3), 0L, 0, false, 0, 0, null, null, composer,
                    3456, 0, 130546);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.e(base, 22), composer);
            long black = N0.s_2.b;
            long buttonTextSize = D.j_2.R(15);
            G0.q_2 retakeBackground = androidx.compose.foundation.a.a(base, AnimationConstants.ACCENT_COLOR, UiHelpers.PillShape);
            composer.X(1830046152);
            boolean viewModelChanged = composer.i(viewModel);
            Object cachedRetake = composer.M();
            if (viewModelChanged || cachedRetake == u0.l_2.a) {
                // The retake reference names CaptureViewModel.retake with descriptor ()V and is
                // rebuilt only when viewModel compares changed.
                cachedRetake = new app.refs.BoundReference(0, viewModel, CaptureViewModel.class, "retake", "retake()V", 0, 11);
                composer.h0(cachedRetake);
            }
            J4.h_2 retake = (J4.h_2) cachedRetake;
            composer.q(false);
            q0.k1_2.b("\u91cd\u65b0\u62cd\u6444", androidx.compose.foundation.layout.a.k(
                    UiHelpers.clickableModifier(1, retakeBackground, (I4.a) retake, composer, false), 30, 12), black,
                    buttonTextSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070,
                    0, 131024);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.e(base, 14), composer);
            c0.W_2 linksPolicy = c0.V_2.a(c0.j_2.g(gap), G0.b_2.Y, composer, 6);
            int linksHash = composer.P;
            u0.e0_2 linksLocals = composer.n();
            G0.q_2 linksModifier = G0.a.d(base, composer);
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            u0.d_2.W(setMeasurePolicy, linksPolicy, composer);
            u0.d_2.W(setLocals, linksLocals, composer);
            if (composer.O || !J4.j_2.a(composer.M(), linksHash)) {
                B.p_2.o(linksHash, composer, linksHash, setHash);
            }
            u0.d_2.W(setModifier, linksModifier, composer);
            long viewColor = N0.s_2.b(0.75F, white);
            long viewSize = D.j_2.R(14);
            // The two links use the callbacks as given: onViewPanorama for the first and onExit
            // for the second. PanoramaCaptureScreen builds these from showGallery and an
            // ExitAction.
            G0.q_2 viewClickable = UiHelpers.clickableModifier(1, base, onViewPanorama, composer, false);
            float linkPadding = 8;
            q0.k1_2.b("\u67e5\u770b\u5168\u666f\u56fe", androidx.compose.foundation.layout.a.j(viewClickable,
                    linkPadding), viewColor, viewSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3462, 0, 131056);
            long exitColor = N0.s_2.b(0.75F, white);
            long exitSize = D.j_2.R(14);
            q0.k1_2.b("\u9000\u51fa\u62cd\u6444", androidx.compose.foundation.layout.a.j(
                    UiHelpers.clickableModifier(1, base, onExit, composer, false), linkPadding), exitColor, exitSize,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131056);
            composer.q(true);
            composer.q(true);
        }
        u0.i0_2 scope = composer.v();
        if (scope != null) {
            scope.d(new ComposeActionWrapper(viewModel, state, onViewPanorama, onExit, changed, 0));
        }
    }

    /** Accent "new project" button with its arrow mark. */
    public static final void NewProjectButton(I4.a onClick, u0.o_2 composer, int changed) {
        composer.Z(1489431674);
        // Single slot: & 3 == 2 allows a skip only when onClick reported same.
        if ((((changed & 6) == 0 ? (composer.i(onClick) ? 4 : 2) | changed : changed) & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            G0.q_2 buttonModifier = androidx.compose.foundation.layout.a.l(UiHelpers.clickableModifier(1,
                    androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c_2.e(G0.n_2.a, 40),
                            AnimationConstants.ACCENT_COLOR, j0.e_2.a(10)), onClick, composer, false), 14, 0.0F, 2);
            c0.W_2 rowPolicy = c0.V_2.a(c0.j_2.g(5), G0.b_2.Z, composer, 54);
            int rowHash = composer.P;
            u0.e0_2 rowLocals = composer.n();
            G0.q_2 rowModifier = G0.a.d(buttonModifier, composer);
            e1.j_2.R.getClass();
            e1.n_2 nodeFactory = e1.i_2.b;
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            u0.d_2.W(e1.i_2.e, rowPolicy, composer);
            u0.d_2.W(e1.i_2.d, rowLocals, composer);
            e1.h_2 setHash = e1.i_2.f;
            if (composer.O || !J4.j_2.a(composer.M(), rowHash)) {
                B.p_2.o(rowHash, composer, rowHash, setHash);
            }
            u0.d_2.W(e1.i_2.c, rowModifier, composer);
            long contentColor = N0.s_2.b;
            long textSize = D.j_2.R(14);
            androidx.compose.ui.text.font.FontWeight bold = s1.k_2.A;
            q0.k1_2.b("\u65b0\u5efa\u9879\u76ee", null, contentColor, textSize, null, bold, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            // 54 is 0x36, which fills both ColorFill slots, so ColorFill compares neither value.
            // Since 54 & 0xe is 6, not 4, its draw lambda is built on the first pass only.
            // contentColor is also the text color, so the mark matches the label.
            ColorFill(contentColor, 12, composer, 54);
            composer.q(true);
        }
        u0.i0_2 scope = composer.v();
        if (scope != null) {
            scope.d(new RestartActionContent(changed, 3, onClick));
        }
    }

    /** Tabs for choosing the shooting mode. */
    public static final void SettingsPanel(CaptureViewModel viewModel, CaptureUiState state, u0.o_2 composer,
            int changed) {
        composer.Z(280596551);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Two groups: viewModel (4/2) and state (32/16); & 0x13 == 18 allows a skip only when both
        // report same.
        if ((((changed & 0x30) == 0 ? dirty | (composer.i(state) ? 32 : 16) : dirty) & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            G0.n_2 base = G0.n_2.a;
            G0.q_2 tabsPadding = androidx.compose.foundation.layout.a.j(
                    androidx.compose.foundation.a.a(base, AnimationConstants.SURFACE_COLOR, UiHelpers.PillShape), 3);
            c0.W_2 rowPolicy = c0.V_2.a(c0.j_2.a, G0.b_2.Y, composer, 0);
            int rowHash = composer.P;
            u0.e0_2 rowLocals = composer.n();
            G0.q_2 rowModifier = G0.a.d(tabsPadding, composer);
            e1.j_2.R.getClass();
            e1.n_2 nodeFactory = e1.i_2.b;
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            u0.d_2.W(e1.i_2.e, rowPolicy, composer);
            u0.d_2.W(e1.i_2.d, rowLocals, composer);
            e1.h_2 setHash = e1.i_2.f;
            if (composer.O || !J4.j_2.a(composer.M(), rowHash)) {
                B.p_2.o(rowHash, composer, rowHash, setHash);
            }
            u0.d_2.W(e1.i_2.c, rowModifier, composer);
            composer.X(1465994722);
            // There is one tab per CaptureMode, in the order of getEntries(). The selected tab gets
            // a white pill with black text.
            for (CaptureMode mode : CaptureMode.getEntries()) {
                boolean selected = state.mode == mode;
                String label = mode.label;
                long textColor = selected ? N0.s_2.b : N0.s_2.c;
                long textSize = D.j_2.R(13);
                androidx.compose.ui.text.font.FontWeight weight = selected ? s1.k_2.A : s1.k_2.y;
                G0.q_2 tabBackground = androidx.compose.foundation.a.a(base, selected ? N0.s_2.c : N0.s_2.f,
                        UiHelpers.PillShape);
                composer.X(1803463315);
                // Each tab's DispatchAction captures viewModel and that iteration's mode with code
                // 0, and it is rebuilt when either compares changed.
                boolean selectInvalid = composer.i(viewModel) | composer.g(mode);
                Object cachedSelect = composer.M();
                if (selectInvalid || cachedSelect == u0.l_2.a) {
                    cachedSelect = new DispatchAction(viewModel, mode, 0);
                    composer.h0(cachedSelect);
                }
                I4.a onSelect = (I4.a) cachedSelect;
                composer.q(false);
                q0.k1_2.b(label, androidx.compose.foundation.layout.a.k(
                        UiHelpers.clickableModifier(1, tabBackground, onSelect, composer, false), 16, 7), textColor,
                        textSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                        131024);
            }
            composer.q(false);
            composer.q(true);
        }
        u0.i0_2 scope = composer.v();
        if (scope != null) {
            scope.d(new PanelRestart(viewModel, state, changed, 1));
        }
    }

    /** Thin vertical separator. */
    public static final void Divider(int changed, u0.o_2 composer) {
        composer.Z(1061533401);
        // With no parameters there are no groups: changed 0 is the only value that can skip, and
        // any other value redraws the bar.
        if (changed == 0 && composer.D()) {
            composer.R();
        } else {
            c0.o_2.a(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.m(G0.n_2.a, 1), 10), N0.s_2.b(0.22F, N0.s_2.c),
                    N0.I_2.a_3), composer, 6);
        }
        u0.i0_2 scope = composer.v();
        if (scope != null) {
            scope.d(new ComposableRouter(changed, 5));
        }
    }

    /** Icon followed by a short text, both in the given color (white by default). */
    public static final void StatusItem(C0.c_2 icon, String text, long color, u0.o_2 composer, int changed,
            int defaults) {
        composer.Z(-258683245);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(text) ? 32 : 16;
        }
        // Bit 4 of defaults means no color was given. The color slot is then forced to 0x180, so
        // no comparison is made, and the color is replaced inside the body.
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.f(color) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            // The replacement happens only on the drawing path, after the skip test. The object
            // handed to scope.d therefore carries N0.s_2.c, or the original value if skipped. Its
            // defaults still has bit 4, so it is replaced again either way.
            if (colorDefault != 0) {
                color = N0.s_2.c;
            }
            G0.q_2 heightModifier = androidx.compose.foundation.layout.c_2.e(G0.n_2.a, 15);
            c0.W_2 rowPolicy = c0.V_2.a(c0.j_2.g(4), G0.b_2.Z, composer, 54);
            int rowHash = composer.P;
            u0.e0_2 rowLocals = composer.n();
            G0.q_2 rowModifier = G0.a.d(heightModifier, composer);
            e1.j_2.R.getClass();
            e1.n_2 nodeFactory = e1.i_2.b;
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            u0.d_2.W(e1.i_2.e, rowPolicy, composer);
            u0.d_2.W(e1.i_2.d, rowLocals, composer);
            e1.h_2 setHash = e1.i_2.f;
            if (composer.O || !J4.j_2.a(composer.M(), rowHash)) {
                B.p_2.o(rowHash, composer, rowHash, setHash);
            }
            u0.d_2.W(e1.i_2.c, rowModifier, composer);
            // dirty >> 6 & 0xe moves the color group from bits 7-9 into the first slot, where the
            // wrapped color is passed. dirty << 3 & 0x70 moves icon's own group from bits 1-3 into
            // the second slot.
            icon.f(new N0.s_2(color), composer, dirty >> 6 & 0xe | dirty << 3 & 0x70);
            // dirty >> 3 & 0xe puts text's group in the first slot, and dirty & 0x380 leaves
            // color's group in the third slot, where q0.k1_2.b takes its color.
            q0.k1_2.b(text, null, color, D.j_2.R(12), null, s1.k_2.z, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, dirty >> 3 & 0xe | 0x30c00 | dirty & 0x380, 0, 131026);
            composer.q(true);
        }
        u0.i0_2 scope = composer.v();
        if (scope != null) {
            scope.d(new StatusItemRestart(icon, text, color, changed, defaults));
        }
    }

    /** Stitched result in the panorama viewer, with keep action and discard confirmation. */
    public static final void ResultPreview(CaptureViewModel viewModel, CaptureUiState state, u0.o_2 composer,
            int changed) {
        composer.Z(-1813321996);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.i(state) ? 32 : 16) : dirty) & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            // The bitmap is read from viewModel on every pass and is not cached, so a new or
            // recycled bitmap is seen on the next pass.
            Bitmap bitmap = viewModel.getPreviewBitmap();
            composer.X(1920971817);
            Object cachedDiscard = composer.M();
            u0.O_2 empty = u0.l_2.a;
            if (cachedDiscard == empty) {
                cachedDiscard = u0.d_2.N(Boolean.FALSE, u0.O_2.A);
                composer.h0(cachedDiscard);
            }
            u0.U_2 showDiscard = (u0.U_2) cachedDiscard;
            composer.q(false);
            StringBuilder builder = new StringBuilder();
            // The info line is assembled piece by piece; each later part starts with its own
            // separator. With a null bitmap it therefore begins with a separator, for example when
            // only the ring value is known.
            if (bitmap != null) {
                builder.append(bitmap.getWidth() + " \u00d7 " + bitmap.getHeight());
            }
            Number alignedRings = state.averageRing;
            // averageRing is formatted with %.1f, so 2.345 becomes "2.3". String.format without a
            // Locale uses the default format locale, so some devices show a comma instead.
            if (alignedRings != null) {
                builder.append(" \u00b7 \u5bf9\u51c6 "
                        + String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(alignedRings.doubleValue())}, 1))
                        + " \u73af");
            }
            AlignmentResult alignment = state.report;
            if (alignment != null) {
                // coverage is multiplied by 100 and passed through L4.a.a0 before the percent
                // sign, so 0.9 shows whatever a0 returns for 90.0. The extra note is added only
                // when coversSphere() is false.
                builder.append(" \u00b7 \u8986\u76d6 " + L4.a.a0(alignment.coverage * 100) + "%");
                if (!alignment.coversSphere()) {
                    builder.append("\uff08\u9876\u90e8\u548c\u5e95\u90e8\u753b\u9762\u8f83\u6a21\u7cca\uff09");
                }
            }
            String info = builder.toString();
            G0.n_2 base = G0.n_2.a;
            G0.q_2 fillMax = androidx.compose.foundation.layout.c_2.c;
            G0.i_2 topStart = G0.b_2.g;
            c1.F_2 rootPolicy = c0.o_2.e(topStart, false);
            int rootHash = composer.P;
            u0.e0_2 rootLocals = composer.n();
            G0.q_2 rootModifier = G0.a.d(fillMax, composer);
            e1.j_2.R.getClass();
            e1.n_2 nodeFactory = e1.i_2.b;
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            e1.h_2 setMeasurePolicy = e1.i_2.e;
            u0.d_2.W(setMeasurePolicy, rootPolicy, composer);
            e1.h_2 setLocals = e1.i_2.d;
            u0.d_2.W(setLocals, rootLocals, composer);
            e1.h_2 setHash = e1.i_2.f;
            if (composer.O || !J4.j_2.a(composer.M(), rootHash)) {
                B.p_2.o(rootHash, composer, rootHash, setHash);
            }
            e1.h_2 setModifier = e1.i_2.c;
            u0.d_2.W(setModifier, rootModifier, composer);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // A recycled Bitmap cannot be drawn, so it falls through to the loading text just like
            // a null one.
            if (bitmap != null && !bitmap.isRecycled()) {
                composer.X(-1967598152);
                composer.X(-2003127091);
                boolean backInvalid = composer.i(state) | composer.i(viewModel);
                Object cachedBack = composer.M();
                if (backInvalid || cachedBack == empty) {
                    // The back object is an h0.e_2 built from state, viewModel and the showDiscard
                    // holder, and is rebuilt when state or viewModel compares changed.
                    cachedBack = new h0.e_2(state, viewModel, showDiscard);
                    composer.h0(cachedBack);
                }
                J4.h_2 backFunction = (J4.h_2) cachedBack;
                composer.q(false);
                I4.a onBack = (I4.a) backFunction;
                String resolution = ViewerScreens.resolutionLabel(bitmap.getWidth());
                ControlSlot placement = ControlSlot.BOTTOM_CONFIRM;
                // isArchiving drives the keep action's done state. The keep reference names
                // keepAndContinue with descriptor ()V and is rebuilt only when viewModel compares
                // changed.
                boolean kept = state.isArchiving;
                composer.X(-2003113088);
                boolean viewModelChanged = composer.i(viewModel);
                Object cachedKeep = composer.M();
                if (viewModelChanged || cachedKeep == empty) {
                    app.refs.BoundReference keepReference = new app.refs.BoundReference(0, viewModel, CaptureViewModel.class, "keepAndContinue",
                            "keepAndContinue()V", 0, 12);
                    composer.h0(keepReference);
                    cachedKeep = keepReference;
                }
                J4.h_2 keepFunction = (J4.h_2) cachedKeep;
                composer.q(false);
                I4.a onKeep = (I4.a) keepFunction;
                ViewerAction keepAction = new ViewerAction("\u4fdd\u7559\u5e76\u7ee7\u7eed\u62cd\u6444",
                        "\u5df2\u4fdd\u7559", placement, false, kept, (functions.Action) onKeep);
                AlignmentResult result = state.report;
                ViewerScreens.PanoramaViewer(bitmap, info, (kotlin.jvm.functions.Function0) onBack, resolution, keepAction,
                        result != null && result.coversSphere() ? panorama.CaptureMode.FULL_SPHERE : panorama.CaptureMode.SINGLE_ROW,
                        composer, 0);
                composer.q(false);
            } else {
                composer.X(-1966623636);
                c1.F_2 loadingPolicy = c0.o_2.e(G0.b_2.z, false);
                int loadingHash = composer.P;
                u0.e0_2 loadingLocals = composer.n();
                G0.q_2 loadingModifier = G0.a.d(fillMax, composer);
                composer.b0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.k0();
                }
                u0.d_2.W(setMeasurePolicy, loadingPolicy, composer);
                u0.d_2.W(setLocals, loadingLocals, composer);
                if (composer.O || !J4.j_2.a(composer.M(), loadingHash)) {
                    B.p_2.o(loadingHash, composer, loadingHash, setHash);
                }
                u0.d_2.W(setModifier, loadingModifier, composer);
                q0.k1_2.b("\u6b63\u5728\u51c6\u5907\u5168\u666f\u67e5\u770b", null, N0.s_2.b(0.6F, N0.s_2.c),
                        D.j_2.R(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0,
                        131058);
                composer.q(true);
                composer.q(false);
            }
            String error = state.errorMessage;
            composer.X(-2003089338);
            if (error != null) {
                // The banner box is aligned with G0.b_2.C inside the root box and padded 16 and
                // 90. Its dismiss reference is the third dismissError binding, with trailing 13.
                G0.q_2 errorPadding = androidx.compose.foundation.layout.a.k(c0.c_2.g(
                        androidx.compose.foundation.layout.c_2.c(boxScope.a(base, G0.b_2.C), 1.0F)), 16, 90);
                c1.F_2 errorPolicy = c0.o_2.e(topStart, false);
                int errorHash = composer.P;
                u0.e0_2 errorLocals = composer.n();
                G0.q_2 errorModifier = G0.a.d(errorPadding, composer);
                composer.b0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.k0();
                }
                u0.d_2.W(setMeasurePolicy, errorPolicy, composer);
                u0.d_2.W(setLocals, errorLocals, composer);
                if (composer.O || !J4.j_2.a(composer.M(), errorHash)) {
                    B.p_2.o(errorHash, composer, errorHash, setHash);
                }
                u0.d_2.W(setModifier, errorModifier, composer);
                composer.X(1837826523);
                boolean viewModelChangedForError = composer.i(viewModel);
                Object cachedDismiss = composer.M();
                if (viewModelChangedForError || cachedDismiss == empty) {
                    app.refs.BoundReference dismissReference = new app.refs.BoundReference(0, viewModel, CaptureViewModel.class, "dismissError",
                            "dismissError()V", 0, 13);
                    composer.h0(dismissReference);
                    cachedDismiss = dismissReference;
                }
                J4.h_2 dismissError = (J4.h_2) cachedDismiss;
                composer.q(false);
                UiHelpers.ErrorBanner(error, null, (I4.a) dismissError, composer, 0, 2);
                composer.q(true);
            }
            // onCancel is a SetFlagAction over showDiscard with 19, built once. onConfirm is a
            // CaptureDismissAction over viewModel and showDiscard with 0, rebuilt when viewModel
            // compares changed. The dialog receives DANGER_COLOR for its destructive choice.
            if ((Boolean) n0.i_2.h(composer, false, -2003074568, showDiscard)) {
                long danger = AnimationConstants.DANGER_COLOR;
                composer.X(-2003063259);
                Object cachedCancel = composer.M();
                if (cachedCancel == empty) {
                    cachedCancel = new SetFlagAction(showDiscard, 19);
                    composer.h0(cachedCancel);
                }
                I4.a onCancel = (I4.a) cachedCancel;
                composer.q(false);
                composer.X(-2003061232);
                boolean viewModelChangedForDiscard = composer.i(viewModel);
                Object cachedConfirm = composer.M();
                if (viewModelChangedForDiscard || cachedConfirm == empty) {
                    cachedConfirm = new CaptureDismissAction(viewModel, showDiscard, 0);
                    composer.h0(cachedConfirm);
                }
                I4.a onConfirm = (I4.a) cachedConfirm;
                composer.q(false);
                Dialogs.showConfirmDialog("\u4e0d\u4fdd\u5b58\u8fd9\u5f20\u5168\u666f\u56fe\uff1f",
                        "\u8fd9\u5f20\u8fd8\u6ca1\u4fdd\u5b58\u5230\u5168\u666f\u56fe\uff0c\u4e22\u5f03\u540e\u4e0d\u53ef\u6062\u590d\u3002",
                        "\u4e22\u5f03", onCancel, onConfirm, danger, "\u4fdd\u7559", false, true, app.ui.runtime.Composer.of(composer), 102436278,
                        128);
            }
            composer.q(false);
            composer.q(true);
        }
        u0.i0_2 scope = composer.v();
        if (scope != null) {
            scope.d(new PanelRestart(viewModel, state, changed, 0));
        }
    }

    /** Settings sheet content: shooting method, lens, rings, sphere layout and output size. */
    public static final void SettingsScreen(CaptureViewModel viewModel, CaptureUiState state, I4.a onClose,
            u0.o_2 composer, int changed) {
        composer.Z(-1261277580);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onClose) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            // capturing is computed once and passed into every section's content object, so all
            // sections lock together. The warning text at the end uses the same flag.
            boolean capturing = state.phase == CaptureState.Capturing;
            G0.n_2 base = G0.n_2.a;
            G0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            androidx.compose.foundation.layout.Arrangement.Vertical top = c0.j_2.b;
            G0.g_2 start = G0.b_2.b0;
            c0.x columnPolicy = c0.v_2.a(top, start, composer, 0);
            int columnHash = composer.P;
            u0.e0_2 columnLocals = composer.n();
            G0.q_2 columnModifier = G0.a.d(fillWidth, composer);
            e1.j_2.R.getClass();
            e1.n_2 nodeFactory = e1.i_2.b;
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            e1.h_2 setMeasurePolicy = e1.i_2.e;
            u0.d_2.W(setMeasurePolicy, columnPolicy, composer);
            e1.h_2 setLocals = e1.i_2.d;
            u0.d_2.W(setLocals, columnLocals, composer);
            e1.h_2 setHash = e1.i_2.f;
            if (composer.O || !J4.j_2.a(composer.M(), columnHash)) {
                B.p_2.o(columnHash, composer, columnHash, setHash);
            }
            e1.h_2 setModifier = e1.i_2.c;
            u0.d_2.W(setModifier, columnModifier, composer);
            G0.q_2 headerFill = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            float horizontal = 18;
            G0.q_2 headerPadding = androidx.compose.foundation.layout.a.m(headerFill, horizontal, 14, horizontal, 12);
            G0.h_2 centerVertically = G0.b_2.Z;
            c0.W_2 headerPolicy = c0.V_2.a(c0.j_2.a, centerVertically, composer, 48);
            int headerHash = composer.P;
            u0.e0_2 headerLocals = composer.n();
            G0.q_2 headerModifier = G0.a.d(headerPadding, composer);
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            u0.d_2.W(setMeasurePolicy, headerPolicy, composer);
            u0.d_2.W(setLocals, headerLocals, composer);
            if (composer.O || !J4.j_2.a(composer.M(), headerHash)) {
                B.p_2.o(headerHash, composer, headerHash, setHash);
            }
            u0.d_2.W(setModifier, headerModifier, composer);
            q0.k1_2.b("\u8bbe\u7f6e", null, N0.s_2.c, D.j_2.R(20), null, s1.k_2.A, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 200070, 0, 131026);
            c0.c_2.b(c0.X_2.a(), composer);
            // dirty & 0x380 keeps onClose in the third slot, where IconButton receives it, and
            // 0xc00 fills the icon slot for the constant Close.
            UiHelpers.IconButton(null, false, onClose, PanoramaIcons.Close, composer, dirty & 0x380 | 0xc00, 3);
            composer.q(true);
            G0.q_2 contentPadding = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.a.l(
                    android.support.v4.media.session.b_2.N(base, android.support.v4.media.session.b_2.G(composer)),
                    horizontal, 0.0F, 2), 0.0F, 0.0F, 0.0F, 28, 7);
            c0.x contentPolicy = c0.v_2.a(c0.j_2.g(20), start, composer, 6);
            int contentHash = composer.P;
            u0.e0_2 contentLocals = composer.n();
            G0.q_2 contentModifier = G0.a.d(contentPadding, composer);
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            u0.d_2.W(setMeasurePolicy, contentPolicy, composer);
            u0.d_2.W(setLocals, contentLocals, composer);
            if (composer.O || !J4.j_2.a(composer.M(), contentHash)) {
                B.p_2.o(contentHash, composer, contentHash, setHash);
            }
            u0.d_2.W(setModifier, contentModifier, composer);
            UiHelpers.SettingsSection("\u62cd\u6444\u65b9\u5f0f",
                    C0.h_2.b(-364415304, new OptionsContent(state, capturing, viewModel, 0), composer), composer,
                    54);
            composer.X(1939753440);
            // The lens section appears only with two or more lenses; a list of one or none hides
            // it.
            if (state.availableLenses.size() > 1) {
                UiHelpers.SettingsSection("\u955c\u5934",
                        C0.h_2.b(-430749827, new OptionsContent(state, capturing, viewModel, 1), composer),
                        composer, 54);
            }
            composer.q(false);
            composer.X(1939771875);
            CaptureMode sweep = CaptureMode.SWEEP;
            u0.O_2 empty = u0.l_2.a;
            CaptureMode mode = state.mode;
            CapturePlan plan = state.plan;
            // The three sweep estimates are cached separately and recomputed only when plan
            // compares changed. These slots are visited only in SWEEP mode, and each result is
            // cast to kotlin.Pair.
            if (mode == sweep) {
                composer.X(1939772527);
                boolean planChangedForOne = composer.g(plan);
                Object cachedOne = composer.M();
                if (planChangedForOne || cachedOne == empty) {
                    cachedOne = viewModel.estimateSweep(1);
                    composer.h0(cachedOne);
                }
                kotlin.Pair oneRing = (kotlin.Pair) cachedOne;
                composer.q(false);
                composer.X(1939775215);
                boolean planChangedForTwo = composer.g(plan);
                Object cachedTwo = composer.M();
                if (planChangedForTwo || cachedTwo == empty) {
                    cachedTwo = viewModel.estimateSweep(2);
                    composer.h0(cachedTwo);
                }
                kotlin.Pair twoRings = (kotlin.Pair) cachedTwo;
                composer.q(false);
                composer.X(1939777903);
                boolean planChangedForThree = composer.g(plan);
                Object cachedThree = composer.M();
                if (planChangedForThree || cachedThree == empty) {
                    cachedThree = viewModel.estimateSweep(3);
                    composer.h0(cachedThree);
                }
                kotlin.Pair threeRings = (kotlin.Pair) cachedThree;
                composer.q(false);
                UiHelpers.SettingsSection("\u626b\u51e0\u5708", C0.h_2.b(-35688026,
                        new RingsSectionContent(oneRing, state, capturing, viewModel, twoRings, threeRings), composer),
                        composer, 54);
            }
            composer.q(false);
            composer.X(1939823446);
            // The layout section appears only for full-sphere coverage. The two shot counts are
            // cached per plan and cast through Number to int.
            if (state.coverage.isFullSphere()) {
                composer.X(1939824531);
                boolean planChangedForSphere = composer.g(plan);
                Object cachedSphere = composer.M();
                if (planChangedForSphere || cachedSphere == empty) {
                    cachedSphere = viewModel.countShotsFor(SweepPattern.FULL_SPHERE);
                    composer.h0(cachedSphere);
                }
                int sphereShots = ((Number) cachedSphere).intValue();
                composer.q(false);
                composer.X(1939827314);
                boolean planChangedForDense = composer.g(plan);
                Object cachedDense = composer.M();
                if (planChangedForDense || cachedDense == empty) {
                    cachedDense = viewModel.countShotsFor(SweepPattern.FULL_SPHERE_DENSE);
                    composer.h0(cachedDense);
                }
                int denseShots = ((Number) cachedDense).intValue();
                composer.q(false);
                UiHelpers.SettingsSection("\u7403\u9762\u6392\u5e03", C0.h_2.b(409849285,
                        new PatternSectionContent(sphereShots, state, capturing, viewModel, denseShots), composer),
                        composer, 54);
            }
            composer.q(false);
            // Output size is the only section besides shooting method that is always shown.
            UiHelpers.SettingsSection("\u8f93\u51fa\u5c3a\u5bf8",
                    C0.h_2.b(-712720863, new OptionsContent(state, capturing, viewModel, 2), composer), composer,
                    54);
            composer.X(1939877931);
            String error = state.errorMessage;
            if (error != null) {
                composer.X(1518038479);
                boolean viewModelChanged = composer.i(viewModel);
                Object cachedDismiss = composer.M();
                if (viewModelChanged || cachedDismiss == empty) {
                    app.refs.BoundReference dismissReference = new app.refs.BoundReference(0, viewModel, CaptureViewModel.class, "dismissError",
                            "dismissError()V", 0, 14);
                    composer.h0(dismissReference);
                    cachedDismiss = dismissReference;
                }
                J4.h_2 dismissError = (J4.h_2) cachedDismiss;
                composer.q(false);
                UiHelpers.ErrorBanner(error, null, (I4.a) dismissError, composer, 0, 2);
            }
            composer.q(false);
            composer.X(1939888225);
            composer.q(false);
            composer.X(1940030931);
            // The locked note appears only while capturing, after the error banner.
            if (capturing) {
                q0.k1_2.b("\u62cd\u6444\u4e2d\uff0c\u8bbe\u7f6e\u5df2\u9501\u5b9a\u3002", null, AnimationConstants.WARNING_COLOR,
                        D.j_2.R(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0,
                        131058);
            }
            n0.i_2.o(composer, false, true, true);
        }
        u0.i0_2 scope = composer.v();
        if (scope != null) {
            scope.d(new CallbackRestart(viewModel, state, onClose, changed, 3));
        }
    }

    /** Round shutter: a small rounded square while capturing, a full circle otherwise. */
    public static final void ShutterButton(boolean isCapturing, boolean enabled, I4.a onClick, u0.o_2 composer,
            int changed) {
        composer.Z(-1134869991);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(isCapturing) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(enabled) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.i(onClick) ? 256 : 128) : dirty) & 0x93) == 146
                && composer.D()) {
            composer.R();
        } else {
            G0.n_2 base = G0.n_2.a;
            // This is the only clickableModifier call in the class that passes 0 first and enabled
            // last; every other call passes 1 and false. A disabled shutter also gets 0.4 in
            // Q4.g_2.k instead of 1.0.
            G0.q_2 buttonModifier = UiHelpers.clickableModifier(0,
                    Q4.g_2.k(androidx.compose.foundation.layout.c_2.j(base, 74), enabled ? 1.0F : 0.4F), onClick,
                    composer, enabled);
            c1.F_2 boxPolicy = c0.o_2.e(G0.b_2.z, false);
            int boxHash = composer.P;
            u0.e0_2 boxLocals = composer.n();
            G0.q_2 boxModifier = G0.a.d(buttonModifier, composer);
            e1.j_2.R.getClass();
            e1.n_2 nodeFactory = e1.i_2.b;
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            u0.d_2.W(e1.i_2.e, boxPolicy, composer);
            u0.d_2.W(e1.i_2.d, boxLocals, composer);
            e1.h_2 setHash = e1.i_2.f;
            if (composer.O || !J4.j_2.a(composer.M(), boxHash)) {
                B.p_2.o(boxHash, composer, boxHash, setHash);
            }
            u0.d_2.W(e1.i_2.c, boxModifier, composer);
            G0.q_2 fillMax = androidx.compose.foundation.layout.c_2.c;
            composer.X(557376928);
            Object cachedRing = composer.M();
            // ScreenLambdas(2) has no inputs, so the ring drawing is built once.
            if (cachedRing == u0.l_2.a) {
                cachedRing = new ScreenLambdas(2);
                composer.h0(cachedRing);
            }
            I4.c_2 drawRing = (I4.c_2) cachedRing;
            composer.q(false);
            L4.a.h(fillMax, drawRing, composer, 54);
            // Inside the 74 box, a capturing shutter shows a 28 shape with j0.e_2.a(5); otherwise
            // it shows a 60 shape with j0.e_2.a.
            if (isCapturing) {
                composer.X(99063617);
                c0.o_2.a(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c_2.j(base, 28),
                        N0.s_2.c, j0.e_2.a(5)), composer, 0);
                composer.q(false);
            } else {
                composer.X(99291126);
                c0.o_2.a(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c_2.j(base, 60),
                        N0.s_2.c, j0.e_2.a), composer, 0);
                composer.q(false);
            }
            composer.q(true);
        }
        u0.i0_2 scope = composer.v();
        if (scope != null) {
            scope.d(new SwitchLambda(isCapturing, enabled, onClick, changed));
        }
    }

    /** Animated stitching progress ring with percentage and status message. */
    public static final void StitchingScreen(CaptureUiState state, u0.o_2 composer, int changed) {
        composer.Z(-158627984);
        if ((((changed & 6) == 0 ? (composer.i(state) ? 4 : 2) | changed : changed) & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            // animatedProgress follows state.stitchProgress under the W.e_2.r(250, ...) spec and
            // is labelled "stitchProgress".
            u0.N0_2 animatedProgress = W.h_2.a(state.stitchProgress, W.e_2.r(250, 0, null, 6), "stitchProgress",
                    composer, 3120, 20);
            G0.n_2 base = G0.n_2.a;
            G0.q_2 fillMax = androidx.compose.foundation.layout.c_2.c;
            G0.q_2 screenPadding = androidx.compose.foundation.layout.a.j(c0.c_2.g(fillMax), 24);
            c0.x columnPolicy = c0.v_2.a(c0.j_2.c, G0.b_2.c0, composer, 54);
            int columnHash = composer.P;
            u0.e0_2 columnLocals = composer.n();
            G0.q_2 columnModifier = G0.a.d(screenPadding, composer);
            e1.j_2.R.getClass();
            e1.n_2 nodeFactory = e1.i_2.b;
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            e1.h_2 setMeasurePolicy = e1.i_2.e;
            u0.d_2.W(setMeasurePolicy, columnPolicy, composer);
            e1.h_2 setLocals = e1.i_2.d;
            u0.d_2.W(setLocals, columnLocals, composer);
            e1.h_2 setHash = e1.i_2.f;
            if (composer.O || !J4.j_2.a(composer.M(), columnHash)) {
                B.p_2.o(columnHash, composer, columnHash, setHash);
            }
            e1.h_2 setModifier = e1.i_2.c;
            u0.d_2.W(setModifier, columnModifier, composer);
            G0.q_2 ringSize = androidx.compose.foundation.layout.c_2.j(base, 180);
            c1.F_2 ringPolicy = c0.o_2.e(G0.b_2.z, false);
            int ringHash = composer.P;
            u0.e0_2 ringLocals = composer.n();
            G0.q_2 ringModifier = G0.a.d(ringSize, composer);
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            u0.d_2.W(setMeasurePolicy, ringPolicy, composer);
            u0.d_2.W(setLocals, ringLocals, composer);
            if (composer.O || !J4.j_2.a(composer.M(), ringHash)) {
                B.p_2.o(ringHash, composer, ringHash, setHash);
            }
            u0.d_2.W(setModifier, ringModifier, composer);
            composer.X(-782486644);
            boolean progressChanged = composer.g(animatedProgress);
            Object cachedDraw = composer.M();
            if (progressChanged || cachedDraw == u0.l_2.a) {
                // The drawing lambda is built from the animatedProgress holder and rebuilt only
                // when that holder compares changed.
                cachedDraw = new ProgressDrawLambda(6, animatedProgress);
                composer.h0(cachedDraw);
            }
            I4.c_2 drawProgress = (I4.c_2) cachedDraw;
            composer.q(false);
            L4.a.h(fillMax, drawProgress, composer, 6);
            // The percent text is derived from the raw state.stitchProgress, not from
            // animatedProgress: 0.425 gives whatever L4.a.a0 returns for 42.5, followed by "%".
            String percent = L4.a.a0(state.stitchProgress * 100) + "%";
            long white = N0.s_2.c;
            q0.k1_2.b(percent, null, white, D.j_2.R(40), null, s1.k_2.x, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 200064, 0, 131026);
            composer.q(true);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.e(base, 22), composer);
            long messageColor = N0.s_2.b(0.7F, white);
            long messageSize = D.j_2.R(14);
            G0.q_2 messagePadding = androidx.compose.foundation.layout.a.l(base, 40, 0.0F, 2);
            y1.i_2 centered = new y1.i_2(3);
            q0.k1_2.b(state.stitchMessage, messagePadding, messageColor, messageSize, null, null, null, 0L, null,
                    centered, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 130544);
            composer.q(true);
        }
        u0.i0_2 scope = composer.v();
        if (scope != null) {
            scope.d(new RestartGroupAction(state, changed, 3));
        }
    }

    /** Top bar: back and settings buttons, with the mode tabs while not capturing. */
    public static final void ActionRow(CaptureViewModel viewModel, CaptureUiState state, I4.a onBack,
            I4.a onOpenSettings, u0.o_2 composer, int changed) {
        composer.Z(-832661279);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onOpenSettings) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.R();
        } else {
            // capturing decides only whether the mode tabs appear; the back and settings buttons
            // stay in every phase.
            boolean capturing = state.phase == CaptureState.Capturing;
            G0.n_2 base = G0.n_2.a;
            G0.q_2 barPadding = androidx.compose.foundation.layout.a.k(
                    androidx.compose.foundation.layout.c_2.c(base, 1.0F), 16, 4);
            c1.F_2 boxPolicy = c0.o_2.e(G0.b_2.g, false);
            int boxHash = composer.P;
            u0.e0_2 boxLocals = composer.n();
            G0.q_2 boxModifier = G0.a.d(barPadding, composer);
            e1.j_2.R.getClass();
            e1.n_2 nodeFactory = e1.i_2.b;
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            e1.h_2 setMeasurePolicy = e1.i_2.e;
            u0.d_2.W(setMeasurePolicy, boxPolicy, composer);
            e1.h_2 setLocals = e1.i_2.d;
            u0.d_2.W(setLocals, boxLocals, composer);
            e1.h_2 setHash = e1.i_2.f;
            if (composer.O || !J4.j_2.a(composer.M(), boxHash)) {
                B.p_2.o(boxHash, composer, boxHash, setHash);
            }
            e1.h_2 setModifier = e1.i_2.c;
            u0.d_2.W(setModifier, boxModifier, composer);
            G0.q_2 rowFill = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            c0.W_2 rowPolicy = c0.V_2.a(c0.j_2.a, G0.b_2.Y, composer, 0);
            int rowHash = composer.P;
            u0.e0_2 rowLocals = composer.n();
            G0.q_2 rowModifier = G0.a.d(rowFill, composer);
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            u0.d_2.W(setMeasurePolicy, rowPolicy, composer);
            u0.d_2.W(setLocals, rowLocals, composer);
            if (composer.O || !J4.j_2.a(composer.M(), rowHash)) {
                B.p_2.o(rowHash, composer, rowHash, setHash);
            }
            u0.d_2.W(setModifier, rowModifier, composer);
            // dirty & 0x380 keeps onBack in the third slot, where IconButton receives its
            // callback, and 0xc00 fills the icon slot for the constant Back.
            UiHelpers.IconButton(null, false, onBack, PanoramaIcons.Back, composer, dirty & 0x380 | 0xc00, 3);
            c0.c_2.b(c0.X_2.a(), composer);
            // dirty >> 3 & 0x380 moves onOpenSettings from bits 10-12 to bits 7-9, IconButton's
            // callback slot, so 2048 becomes 256.
            UiHelpers.IconButton(null, false, onOpenSettings, PanoramaIcons.Settings, composer,
                    dirty >> 3 & 0x380 | 0xc00, 3);
            composer.q(true);
            composer.X(182526368);
            if (!capturing) {
                // Centers the tabs vertically against the icon buttons.
                G0.q_2 tabsPadding = androidx.compose.foundation.layout.a.n(
                        androidx.compose.foundation.layout.c_2.c(base, 1.0F), 0.0F,
                        (AnimationConstants.BUTTON_SIZE_SMALL - 30) / 2, 0.0F, 0.0F, 13);
                c1.F_2 tabsPolicy = c0.o_2.e(G0.b_2.w, false);
                int tabsHash = composer.P;
                u0.e0_2 tabsLocals = composer.n();
                G0.q_2 tabsModifier = G0.a.d(tabsPadding, composer);
                composer.b0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.k0();
                }
                u0.d_2.W(setMeasurePolicy, tabsPolicy, composer);
                u0.d_2.W(setLocals, tabsLocals, composer);
                if (composer.O || !J4.j_2.a(composer.M(), tabsHash)) {
                    B.p_2.o(tabsHash, composer, tabsHash, setHash);
                }
                u0.d_2.W(setModifier, tabsModifier, composer);
                // dirty & 0x7e passes viewModel's and state's groups unchanged, as SettingsPanel
                // takes the same two parameters first.
                SettingsPanel(viewModel, state, composer, dirty & 0x7e);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        }
        u0.i0_2 scope = composer.v();
        if (scope != null) {
            scope.d(new ComposeActionWrapper(viewModel, state, onBack, onOpenSettings, changed, 2));
        }
    }
}
