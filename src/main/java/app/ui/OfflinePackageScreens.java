package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.actions.OpenFolderAction;
import app.common.SimpleLambda;
import app.dialogs.PackageDialogs;
import app.list.ListMode;
import app.nav.OfflineScreenKey;
import app.offline.AnimatableAction;
import app.offline.ByteSource;
import app.offline.Exported;
import app.offline.ImageLoaderKt;
import app.offline.JobStatus;
import app.offline.OfflineNotice;
import app.offline.OfflinePackage;
import app.offline.OfflinePackageStore;
import app.offline.OfflinePackagesUiState;
import app.offline.OfflineRowState;
import app.offline.OfflineUtils;
import app.offline.RowAction;
import app.offline.DownloadStatus;
import app.offline.TaskAction;
import app.refs.BoundReference;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Screens and row widgets for the offline package list. Every method here that takes composer and
 * changed uses one flag layout. Bit 0 is a flag of its own. Parameter k owns the three bits under
 * mask 0xe << 3k. A check stores either the low bit of its slot (2, 16, 128, 1024, ...) or the
 * next bit up (4, 32, 256, 2048, ...). A caller may preset both bits (6, 0x30, 0x180, 0xc00, ...);
 * when it does, no check runs here for that parameter.
 */
public abstract class OfflinePackageScreens {

    // Width, in dp, of the delete area revealed behind a swiped row.
    public static final float listItemHeight;

    static {
        // Used as the reveal width in showSwipeDeleteItem and converted to pixels there; at
        // density 3 it becomes 228 px.
        listItemHeight = 76;
    }

    /**
     * Modal result panel over a 60% scrim. onDismiss is passed both to the z.c_2.a call and to the
     * scrim's click, while onShowFolder and onShowShare drive the two buttons. path is shown as
     * given, below the title.
     */
    public static final void showExportDone(String path, I4.a onShowFolder, I4.a onShowShare, I4.a onDismiss, u0.o_2 composer, int changed) {
        composer.Z(-151187118);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(path) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onShowFolder) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onShowShare) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onDismiss) ? 2048 : 1024;
        }
        // Mask 0x493 keeps bit 0 and the low bit of each of the four slots. The result equals
        // 0x492 (1170) only when every low bit is set and bit 0 is clear. Any slot that holds only
        // its high bit fails the test, and the body runs.
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.R();
        } else {
            // dirty >> 6 & 0x70 moves onDismiss's slot (0x1c00) down to slot 1, matching
            // onDismiss's place as the second argument of this call.
            z.c_2.a(false, onDismiss, composer, dirty >> 6 & 0x70, 1);
            G0.n_2 modifierCompanion = G0.n_2.a;
            G0.q_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            long scrimColor = N0.s_2.b(0.6F, N0.s_2.b);
            androidx.compose.ui.graphics.Shape rectangleShape = N0.I_2.a_3;
            // The full-screen scrim is the click target for onDismiss, so a tap anywhere outside
            // the card closes the panel.
            G0.q_2 scrimModifier = Widgets.clickable(1, androidx.compose.foundation.a.a(fillMaxSize, scrimColor, rectangleShape), onDismiss, composer, false);
            c1.F_2 boxPolicy = c0.o_2.e(G0.b_2.z, false);
            int boxHash = composer.P;
            u0.e0_2 boxLocals = composer.n();
            G0.q_2 boxModifier = G0.a.d(scrimModifier, composer);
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
            G0.q_2 cardModifier = androidx.compose.foundation.a.a(android.support.v4.media.session.b_2.o(androidx.compose.foundation.layout.a.j(modifierCompanion,
                    32), j0.e_2.a(16)), Dialogs.overlayColor, rectangleShape);
            composer.X(97035437);
            // Created once and then reused. It is attached to the card, so inside the card the
            // card's own handler is the click target, not the scrim's onDismiss.
            Object consumeClickHolder = composer.M();
            if (consumeClickHolder == u0.l_2.a) {
                consumeClickHolder = new SimpleLambda(8);
                composer.h0(consumeClickHolder);
            }
            I4.a consumeClick = (I4.a) consumeClickHolder;
            composer.q(false);
            G0.q_2 columnModifierBase = androidx.compose.foundation.layout.a.j(Widgets.clickable(1, cardModifier, consumeClick, composer, false), 20);
            G0.g_2 centerHorizontally = G0.b_2.c0;
            c0.x columnPolicy = c0.v_2.a(c0.j_2.g(14), centerHorizontally, composer, 54);
            int columnHash = composer.P;
            u0.e0_2 columnLocals = composer.n();
            G0.q_2 columnModifier = G0.a.d(columnModifierBase, composer);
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
            long textColor = N0.s_2.c;
            q0.k1_2.b("\u5df2\u5bfc\u51fa\u5230\u4e0b\u8f7d\u76ee\u5f55", null, textColor, D.j_2.R(16), null, s1.k_2.A, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            // dirty & 0xe passes path's slot through unchanged as slot 0 of the text call.
            q0.k1_2.b(path, null, N0.s_2.b(0.6F, textColor), D.j_2.R(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, dirty & 0xe | 0xd80, 0, 131058);
            c0.W_2 rowPolicy = c0.V_2.a(c0.j_2.g(10), G0.b_2.Y, composer, 6);
            int rowHash = composer.P;
            u0.e0_2 rowLocals = composer.n();
            G0.q_2 rowModifier = G0.a.d(modifierCompanion, composer);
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
            Dialogs.showTextButton("\u6253\u5f00\u6587\u4ef6\u76ee\u5f55", textColor, N0.s_2.b(0.12F, textColor), false, false, null, onShowFolder::a, app.ui.runtime.Composer.of(composer),
                    dirty << 15 & 0x380000 | 0x1b6, 56);
            Dialogs.showTextButton("\u5206\u4eab\u5bfc\u51fa", textColor, JoinDialogKt.confirmButtonColor, false, false, null, onShowShare::a, app.ui.runtime.Composer.of(composer), dirty << 12 & 0x380000 | 0x36, 56);
            n0.i_2.o(composer, true, true, true);
        }
        u0.i0_2 restartScope = composer.v();
        if (restartScope != null) {
            // The stored lambda gets the original changed, not dirty, along with the four
            // arguments in declaration order.
            restartScope.d(new ExportDoneLambda(path, onShowFolder, onShowShare, onDismiss, changed));
        }
    }

    /**
     * Blocking notice: a 55% scrim behind a card that holds a 20 by 20 element and message. The
     * scrim's click goes to a fixed cached lambda and there is no dismiss parameter, so the notice
     * stays until the caller stops emitting it.
     */
    public static final void showNotice(String message, u0.o_2 composer, int changed) {
        composer.Z(2090235411);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // One parameter. Mask 3 keeps bit 0 and message's low bit, and 2 means message's low bit
        // is set and bit 0 is clear.
        if ((dirty & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            G0.n_2 modifierCompanion = G0.n_2.a;
            G0.q_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            long baseColor = N0.s_2.b;
            long scrimColor = N0.s_2.b(0.55F, baseColor);
            androidx.compose.ui.graphics.Shape rectangleShape = N0.I_2.a_3;
            G0.q_2 scrimModifier = androidx.compose.foundation.a.a(fillMaxSize, scrimColor, rectangleShape);
            composer.X(-146808823);
            Object consumeClickHolder = composer.M();
            if (consumeClickHolder == u0.l_2.a) {
                consumeClickHolder = new SimpleLambda(8);
                composer.h0(consumeClickHolder);
            }
            I4.a consumeClick = (I4.a) consumeClickHolder;
            composer.q(false);
            G0.q_2 boxModifierBase = Widgets.clickable(1, scrimModifier, consumeClick, composer, false);
            c1.F_2 boxPolicy = c0.o_2.e(G0.b_2.z, false);
            int boxHash = composer.P;
            u0.e0_2 boxLocals = composer.n();
            G0.q_2 boxModifier = G0.a.d(boxModifierBase, composer);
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
            float largeSpacing = 16;
            G0.q_2 cardModifier = androidx.compose.foundation.a.a(android.support.v4.media.session.b_2.o(modifierCompanion, j0.e_2.a(largeSpacing)),
                    N0.s_2.b(0.82F, baseColor), rectangleShape);
            float mediumSpacing = 20;
            G0.q_2 paddedCard = androidx.compose.foundation.layout.a.k(cardModifier, mediumSpacing, largeSpacing);
            c0.W_2 rowPolicy = c0.V_2.a(c0.j_2.g(12), G0.b_2.Z, composer, 54);
            int rowHash = composer.P;
            u0.e0_2 rowLocals = composer.n();
            G0.q_2 rowModifier = G0.a.d(paddedCard, composer);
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
            long textColor = N0.s_2.c;
            q0.l0_2.a(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.m(modifierCompanion, mediumSpacing), mediumSpacing),
                    textColor, 2, 0L, 0, composer, 438, 24);
            q0.k1_2.b(message, null, textColor, D.j_2.R(14), null, s1.k_2.z, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, dirty & 0xe | 0x30d80, 0, 131026);
            composer.q(true);
            composer.q(true);
        }
        u0.i0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d(new ActionAdapter(message, changed, 5));
        }
    }

    /**
     * One package card. The card's click fires onPrimary and is gated by enabled. onClick and
     * onDelete only feed the cached drawBlock and semanticsBlock. busy affects only the action
     * area on the right.
     */
    public static final void showPackageItem(OfflinePackage offlinePackage, OfflineRowState rowState, boolean busy, String coverPath, I4.a onClick, boolean enabled, I4.a onPrimary, I4.a onSecondary,
            I4.a onDelete, u0.o_2 composer, int changed) {
        composer.Z(-1603008731);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(offlinePackage) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed selects which of the two checks is used for rowState.
            dirty |= ((changed & 0x40) == 0 ? composer.g(rowState) : composer.i(rowState)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(busy) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(coverPath) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(enabled) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.i(onPrimary) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.i(onSecondary) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.i(onDelete) ? 67108864 : 33554432;
        }
        // The same skip rule applies over nine slots: mask 0x2492493 must give 0x2492492
        // (38347922). A single parameter whose slot holds only its high bit sends control to the
        // body.
        if ((0x2492493 & dirty) == 38347922 && composer.D()) {
            composer.R();
        } else {
            u0.O_2 empty = u0.l_2.a;
            G0.n_2 modifierCompanion = G0.n_2.a;
            G0.q_2 cardModifier = androidx.compose.foundation.a.a(android.support.v4.media.session.b_2.o(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                    1.0F), j0.e_2.a(14)), AnimationConstants.SURFACE_COLOR, N0.I_2.a_3);
            composer.X(-1505361100);
            // Only a slot value of exactly 16384 (the high bit inside 0xe000) rebuilds the draw
            // block. A value of 8192, or a preset 0x6000, keeps the cached block.
            int clickChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object drawHolder = composer.M();
            if (clickChanged != 0 || drawHolder == empty) {
                drawHolder = new ValueChangeAction(onClick, 2);
                composer.h0(drawHolder);
            }
            I4.c_2 drawBlock = (I4.c_2) drawHolder;
            composer.q(false);
            G0.q_2 clickModifier = Widgets.clickable(0, androidx.compose.ui.draw.a.a(cardModifier, drawBlock), onPrimary, composer, enabled);
            composer.X(-1505353995);
            // The same rule applies to onDelete: only exactly 67108864 inside 0xe000000 rebuilds
            // semanticsBlock.
            int deleteChanged = (0xe000000 & dirty) == 67108864 ? 1 : 0;
            Object semanticsHolder = composer.M();
            if (deleteChanged != 0 || semanticsHolder == empty) {
                semanticsHolder = new ValueChangeAction(onDelete, 3);
                composer.h0(semanticsHolder);
            }
            I4.c_2 semanticsBlock = (I4.c_2) semanticsHolder;
            composer.q(false);
            G0.q_2 semanticsModifier = l1.l_2.a(clickModifier, false, semanticsBlock);
            float padding = 12;
            G0.q_2 paddedModifier = androidx.compose.foundation.layout.a.j(semanticsModifier, padding);
            c0.g_2 rowSpacing = c0.j_2.g(padding);
            G0.h_2 centerVertically = G0.b_2.Z;
            c0.W_2 rowPolicy = c0.V_2.a(rowSpacing, centerVertically, composer, 54);
            int rowHash = composer.P;
            u0.e0_2 rowLocals = composer.n();
            G0.q_2 rowModifier = G0.a.d(paddedModifier, composer);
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
            // dirty >> 6 & 0x70 moves coverPath's slot (0x1c00) down to slot 1, which is
            // coverPath's position in showCoverImage. coverUrl and title arrive with zero slots,
            // so both are always checked there.
            showCoverImage(offlinePackage.coverUrl, coverPath, offlinePackage.getDisplayTitle(), composer, dirty >> 6 & 0x70);
            G0.q_2 weightModifier = c0.X_2.a();
            c0.x infoPolicy = c0.v_2.a(c0.j_2.g(4), G0.b_2.b0, composer, 6);
            int infoHash = composer.P;
            u0.e0_2 infoLocals = composer.n();
            G0.q_2 infoModifier = G0.a.d(weightModifier, composer);
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            u0.d_2.W(setMeasurePolicy, infoPolicy, composer);
            u0.d_2.W(setLocals, infoLocals, composer);
            if (composer.O || !J4.j_2.a(composer.M(), infoHash)) {
                B.p_2.o(infoHash, composer, infoHash, setHash);
            }
            u0.d_2.W(setModifier, infoModifier, composer);
            String title = offlinePackage.getDisplayTitle();
            long textColor = N0.s_2.c;
            long titleSize = D.j_2.R(15);
            androidx.compose.ui.text.font.FontWeight titleWeight = s1.k_2.z;
            q0.k1_2.b(title, null, textColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 200064, 3120,
                    120786);
            JobStatus succeeded = JobStatus.SUCCEEDED;
            JobStatus status = offlinePackage.status;
            // The label and the time both follow status. For SUCCEEDED, generatedAt is shown; when
            // generatedAt is null, submittedAt is shown instead, still under the succeeded label.
            // Every other status shows submittedAt.
            String timeLabel = status == succeeded ? "\u751f\u6210\u65f6\u95f4" : "\u63d0\u4ea4\u65f6\u95f4";
            RowAction action = null;
            Long generatedAt;
            if (status == succeeded) {
                generatedAt = offlinePackage.finishedAtMillis;
            } else {
                generatedAt = null;
            }
            long time = generatedAt != null ? generatedAt.longValue() : offlinePackage.createdAtMillis;
            Locale locale;
            // The pattern is fixed and formatted in the default time zone. The same Locale.US is
            // used for the size strings below, so their decimals always use a dot.
            String formattedTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", locale = Locale.US).format(new Date(time));
            q0.k1_2.b(timeLabel + " " + formattedTime, null, N0.s_2.b(0.45F, textColor), D.j_2.R(12), null, null, null, 0L, null, null, 0L, 0,
                    false, 1, 0, null, null, composer, 3456, 3072, 122866);
            long sizeBytes;
            String sizeText;
            // A size is shown only for SUCCEEDED with sizeBytes above 0; everything else prints
            // "--". 5,242,880 bytes gives 5.0 MB. 1,610,612,736 bytes is 1536 MB, which reaches
            // the 1024 threshold and prints as 1.5 GB.
            if (status == succeeded && (sizeBytes = offlinePackage.sizeBytes) > 0L) {
                double megabytes = (double) sizeBytes / 1048576;
                sizeText = megabytes >= 1024.0
                        ? String.format(locale, "%.1f GB", Arrays.copyOf(new Object[]{Double.valueOf(megabytes / 1024)}, 1))
                        : String.format(locale, "%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(megabytes)}, 1));
            } else {
                sizeText = "--";
            }
            q0.k1_2.b(sizeText, null, N0.s_2.b(0.45F, textColor), D.j_2.R(12), null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                    null, null, composer, 3456, 3072, 122866);
            c0.W_2 badgeRowPolicy = c0.V_2.a(c0.j_2.g(6), centerVertically, composer, 54);
            int badgeRowHash = composer.P;
            u0.e0_2 badgeRowLocals = composer.n();
            G0.q_2 badgeRowModifier = G0.a.d(modifierCompanion, composer);
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            u0.d_2.W(setMeasurePolicy, badgeRowPolicy, composer);
            u0.d_2.W(setLocals, badgeRowLocals, composer);
            if (composer.O || !J4.j_2.a(composer.M(), badgeRowHash)) {
                B.p_2.o(badgeRowHash, composer, badgeRowHash, setHash);
            }
            u0.d_2.W(setModifier, badgeRowModifier, composer);
            DownloadStatus badge = rowState.status;
            int ordinal = badge.ordinal();
            long badgeColor;
            // Each StatusBadge ordinal from 0 to 3 gets a color; 0 uses text color at 70% alpha.
            // Any other ordinal throws, so a new constant needs a branch here.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new M1.c_2(0);
                        }
                        badgeColor = AnimationConstants.SUCCESS_COLOR;
                    } else {
                        badgeColor = AnimationConstants.DANGER_COLOR;
                    }
                } else {
                    badgeColor = AnimationConstants.ACCENT_COLOR;
                }
            } else {
                badgeColor = N0.s_2.b(0.7F, textColor);
            }
            String badgeLabel = badge.label;
            long badgeSize = D.j_2.R(11);
            androidx.compose.ui.text.font.FontWeight badgeWeight = s1.k_2.A;
            long badgeBackground = N0.s_2.b(0.14F, badgeColor);
            androidx.compose.ui.graphics.Shape pillShape = Widgets.chipShape;
            G0.q_2 badgeModifier = androidx.compose.foundation.a.a(modifierCompanion, badgeBackground, pillShape);
            float badgePadding = 7;
            q0.k1_2.b(badgeLabel, androidx.compose.foundation.layout.a.k(badgeModifier, badgePadding, 2), badgeColor, badgeSize, null, badgeWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
            composer.X(97688498);
            String hint = rowState.subtitle;
            if (hint != null) {
                q0.k1_2.b(hint, null, N0.s_2.b(0.55F, textColor), D.j_2.R(11), null, null, null, 0L, null, null, 0L, 0, false, 1,
                        0, null, null, composer, 3456, 3072, 122866);
            }
            n0.i_2.o(composer, false, true, true);
            TaskAction exportTask = TaskAction.EXPORT;
            List actions = rowState.actions;
            // EXPORT wins when the list holds both EXPORT and RETRY. With neither, action stays
            // null and the action area below is disabled and left empty.
            if (actions.contains(exportTask)) {
                action = RowAction.EXPORT;
            } else if (actions.contains(TaskAction.RETRY)) {
                action = RowAction.RETRY;
            }
            // The area is enabled only when an action exists and busy is false. busy also drops
            // alpha to 0.4 even when there is no action. onSecondary fires for both EXPORT and
            // RETRY with no argument, so its handler must tell the two apart on its own.
            G0.q_2 actionModifier = Widgets.clickable(0,
                    Q4.g_2.k(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 56),
                    48, 0.0F, 2), busy ? 0.4F : 1.0F), onSecondary, composer, action != null && !busy);
            composer.X(468265332);
            // The cache is keyed on action, so the semantics block changes whenever the row
            // switches between export, retry and no action.
            boolean actionChanged = composer.g(action);
            Object actionSemanticsHolder = composer.M();
            if (actionChanged || actionSemanticsHolder == empty) {
                actionSemanticsHolder = new ByteSource(4, action);
                composer.h0(actionSemanticsHolder);
            }
            I4.c_2 actionSemantics = (I4.c_2) actionSemanticsHolder;
            composer.q(false);
            G0.q_2 actionSemanticsModifier = l1.l_2.a(actionModifier, false, actionSemantics);
            c1.F_2 actionPolicy = c0.o_2.e(G0.b_2.z, false);
            int actionHash = composer.P;
            u0.e0_2 actionLocals = composer.n();
            G0.q_2 actionBoxModifier = G0.a.d(actionSemanticsModifier, composer);
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            u0.d_2.W(setMeasurePolicy, actionPolicy, composer);
            u0.d_2.W(setLocals, actionLocals, composer);
            if (composer.O || !J4.j_2.a(composer.M(), actionHash)) {
                B.p_2.o(actionHash, composer, actionHash, setHash);
            }
            u0.d_2.W(setModifier, actionBoxModifier, composer);
            int mapping;
            if (action == null) {
                mapping = -1;
            } else {
                // Map value 1 draws the text pill and 2 draws the retry icon; -1, meaning no
                // action, draws nothing. Any other value throws, so every new RowAction needs a
                // case both here and in PackageActionMappings.
                mapping = PackageActionMappings.$SwitchMap$app$offline$RowAction[action.ordinal()];
            }
            if (mapping != -1) {
                if (mapping != 1) {
                    if (mapping != 2) {
                        composer.X(1595615946);
                        composer.q(false);
                        throw new M1.c_2(0);
                    }
                    composer.X(1595632116);
                    ComponentsKt.ColorSwatch(textColor, 22, app.compose.Composer.of(composer), 54);
                    composer.q(false);
                } else {
                    composer.X(-2075453766);
                    long exportSize = D.j_2.R(12);
                    // The pill reuses padding (12) and badgePadding (7) for its insets.
                    q0.k1_2.b("\u5bfc\u51fa",
                            androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.a(modifierCompanion,
                            N0.s_2.b(0.09F, textColor), pillShape), padding, badgePadding), textColor, exportSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 200118, 0, 131024);
                    composer.q(false);
                }
            } else {
                composer.X(1595634067);
                composer.q(false);
            }
            composer.q(true);
            composer.q(true);
        }
        u0.i0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d(new CallbackBinder(offlinePackage, rowState, busy, coverPath, onClick, enabled, onPrimary, onSecondary, onDelete, changed));
        }
    }

    /**
     * Cover thumbnail. The remote URL is requested at sizePx, and a bitmap decoded from coverPath,
     * when there is one, goes into the placeholder content.
     */
    public static final void showCoverImage(String coverUrl, String coverPath, String title, u0.o_2 composer, int changed) {
        composer.Z(-1470004989);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(coverUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(coverPath) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(title) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            float density = ((Context) composer.l(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getDisplayMetrics().density;
            float size = 96;
            // The value is truncated to int: density 2.75 gives 264 px, and density 1.5 gives 144
            // px.
            int sizePx = (int) (density * size);
            composer.X(960799312);
            int changedFlag = 1;
            // The URL is recomputed when coverUrl's slot holds 4 or sizePx differs, for example
            // after a density change.
            boolean urlChanged = (dirty & 0xe) == 4 | composer.e(sizePx);
            Object urlHolder = composer.M();
            u0.O_2 empty = u0.l_2.a;
            if (urlChanged || urlHolder == empty) {
                urlHolder = OfflineUtils.resizeImageUrl(sizePx, coverUrl);
                composer.h0(urlHolder);
            }
            String resizedUrl = (String) urlHolder;
            composer.q(false);
            composer.X(960802015);
            // The file is decoded again only when coverPath's slot holds exactly 32. A null
            // coverPath caches null, and BitmapFactory.decodeFile also returns null for a missing
            // or undecodable file, so bitmap may be null on either path.
            int pathChanged = (dirty & 0x70) != 32 ? 0 : changedFlag;
            Object bitmapHolder = composer.M();
            if (pathChanged != 0 || bitmapHolder == empty) {
                if (coverPath != null) {
                    bitmapHolder = BitmapFactory.decodeFile(coverPath);
                } else {
                    bitmapHolder = null;
                }
                composer.h0(bitmapHolder);
            }
            Bitmap bitmap = (Bitmap) bitmapHolder;
            composer.q(false);
            ImageLoaderKt.showImage(resizedUrl, title,
                    androidx.compose.foundation.a.a(android.support.v4.media.session.b_2.o(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.m(G0.n_2.a,
                    size), 72), j0.e_2.a(8)), N0.s_2.b(0.08F, N0.s_2.c), N0.I_2.a_3), null,
                    (kotlin.jvm.functions.Function2) C0.h_2.b(-1690029379, new CoverPlaceholder(bitmap, 1, title), composer), composer, dirty >> 3 & 0x70 | 0x6000, 8);
        }
        u0.i0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d(new CoverLambda(coverUrl, coverPath, title, changed, 2));
        }
    }

    /**
     * Offline package list screen. Bit 4 of defaults means highlightId was omitted, and packageId
     * is then null. The screen keeps its own state holders (message, pendingDelete, detailPackage,
     * listMode, revealedItem, progressText, exportResult, exportTarget). Each is created once and
     * handed to the list, the dialogs and the callbacks, so their identities stay fixed for the
     * life of the screen.
     */
    public static final void showOfflinePackages(I4.a onClose, I4.a onGoToProjects, String highlightId, u0.o_2 composer, int changed, int defaults) {
        composer.Z(-605301661);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(onClose) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onGoToProjects) ? 32 : 16;
        }
        int highlightDefault = defaults & 4;
        String packageId;
        // When highlightId is omitted, its slot is marked as both bits, so no check runs for it.
        // The null default itself is applied only after the skip test.
        if (highlightDefault != 0) {
            dirty |= 0x180;
            packageId = highlightId;
        } else if ((changed & 0x180) == 0) {
            packageId = highlightId;
            dirty |= composer.g(highlightId) ? 256 : 128;
        } else {
            packageId = highlightId;
        }
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            if (highlightDefault != 0) {
                packageId = null;
            }
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.X(1609706135);
            boolean contextChanged = composer.g(context);
            Object storeHolder = composer.M();
            u0.O_2 empty = u0.l_2.a;
            // The store is fetched once per context instance and reused after that.
            if (contextChanged || storeHolder == empty) {
                storeHolder = OfflinePackageStore.companion.getInstance(context);
                composer.h0(storeHolder);
            }
            OfflinePackageStore store = (OfflinePackageStore) storeHolder;
            composer.q(false);
            u0.U_2 uiState = u0.d_2.w(store.getStateFlow(), composer);
            Object scopeHolder = composer.M();
            kotlinx.coroutines.CoroutineScope scope = ((u0.v_2) (scopeHolder == empty ? B.p_2.k(u0.d_2.A(composer), composer) : scopeHolder)).g;
            composer.X(1609711368);
            Object messageHolder = composer.M();
            u0.O_2 policy = u0.O_2.A;
            if (messageHolder == empty) {
                messageHolder = u0.d_2.N(null, policy);
                composer.h0(messageHolder);
            }
            u0.U_2 message = (u0.U_2) messageHolder;
            Object messageCountHolder = n0.i_2.g(composer, false, 1609713436);
            if (messageCountHolder == empty) {
                messageCountHolder = u0.d_2.N(0, policy);
                composer.h0(messageCountHolder);
            }
            u0.U_2 messageCount = (u0.U_2) messageCountHolder;
            composer.q(false);
            // postErrorMessage bumps messageCount on every post, and its value keys clearMessage.
            // Posting the same text twice therefore still restarts the clear effect.
            Integer messageKey = ((Number) messageCount.getValue()).intValue();
            composer.X(1609719853);
            Object clearMessageHolder = composer.M();
            if (clearMessageHolder == empty) {
                clearMessageHolder = new ClearValueAfterDelay((androidx.compose.runtime.MutableState) message);
                composer.h0(clearMessageHolder);
            }
            kotlin.jvm.functions.Function2 clearMessage = (kotlin.jvm.functions.Function2) clearMessageHolder;
            composer.q(false);
            u0.d_2.f(clearMessage, messageKey, composer);
            composer.X(1609724144);
            Object pendingDeleteHolder = composer.M();
            if (pendingDeleteHolder == empty) {
                pendingDeleteHolder = u0.d_2.N(null, policy);
                composer.h0(pendingDeleteHolder);
            }
            u0.U_2 pendingDelete = (u0.U_2) pendingDeleteHolder;
            Object detailHolder = n0.i_2.g(composer, false, 1609726544);
            if (detailHolder == empty) {
                detailHolder = u0.d_2.N(null, policy);
                composer.h0(detailHolder);
            }
            u0.U_2 detailPackage = (u0.U_2) detailHolder;
            Object listModeHolder = n0.i_2.g(composer, false, 1609728778);
            if (listModeHolder == empty) {
                listModeHolder = u0.d_2.N(ListMode.DEFAULT, policy);
                composer.h0(listModeHolder);
            }
            u0.U_2 listMode = (u0.U_2) listModeHolder;
            Object revealedHolder = n0.i_2.g(composer, false, 1609731880);
            if (revealedHolder == empty) {
                revealedHolder = u0.d_2.N(null, policy);
                composer.h0(revealedHolder);
            }
            u0.U_2 revealedItem = (u0.U_2) revealedHolder;
            composer.q(false);
            d0.x listState = d0.A_2.a(composer);
            composer.X(1609735161);
            Object highlightHolder = composer.M();
            if (highlightHolder == empty) {
                highlightHolder = W.e_2.a(0.0F);
                composer.h0(highlightHolder);
            }
            W.d_2 highlight = (W.d_2) highlightHolder;
            composer.q(false);
            Object[] saveableInputs = new Object[0];
            composer.X(1609739127);
            Object initializerHolder = composer.M();
            if (initializerHolder == empty) {
                initializerHolder = new SimpleLambda(7);
                composer.h0(initializerHolder);
            }
            I4.a handledInitializer = (I4.a) initializerHolder;
            composer.q(false);
            // highlightHandled comes from a call with no inputs and its own initializer. It is
            // passed to the highlight effect together with packageId.
            u0.U_2 highlightHandled = (u0.U_2) G3.f_2.s0(saveableInputs, null, handledInitializer, composer, 3072, 6);
            composer.X(1609743078);
            int highlightBits = dirty & 0x380;
            boolean highlightChanged = highlightBits == 256;
            // The effect is rebuilt when packageId's slot holds 256 or any captured object
            // differs. It runs keyed on packageId just below.
            boolean highlightEffectChanged = composer.g(highlightHandled) | highlightChanged | composer.i(store) | composer.i(context) | composer.g(listState) | composer.i(highlight);
            Object highlightEffectHolder = composer.M();
            if (highlightEffectChanged || highlightEffectHolder == empty) {
                highlightEffectHolder = new HighlightPackageEffect(packageId, store, context, listState, highlight, highlightHandled, null);
                composer.h0(highlightEffectHolder);
            }
            I4.e_2 highlightEffect = (I4.e_2) highlightEffectHolder;
            composer.q(false);
            u0.d_2.f(highlightEffect, packageId, composer);
            composer.X(1609805965);
            boolean highlightInstanceChanged = composer.i(highlight);
            Object clearHighlightHolder = composer.M();
            if (highlightInstanceChanged || clearHighlightHolder == empty) {
                // clearHighlight shares the highlight holder with the highlight effect, and both
                // are rebuilt when that holder changes.
                clearHighlightHolder = new AnimatableAction(3, highlight);
                composer.h0(clearHighlightHolder);
            }
            I4.a clearHighlight = (I4.a) clearHighlightHolder;
            Object noOpHolder = n0.i_2.g(composer, false, 1609807460);
            if (noOpHolder == empty) {
                noOpHolder = new SimpleLambda(9);
                composer.h0(noOpHolder);
            }
            I4.a noOpAction = (I4.a) noOpHolder;
            Object progressHolder = n0.i_2.g(composer, false, 1609810760);
            if (progressHolder == empty) {
                progressHolder = u0.d_2.N(null, policy);
                composer.h0(progressHolder);
            }
            u0.U_2 progressText = (u0.U_2) progressHolder;
            Object exportResultHolder = n0.i_2.g(composer, false, 1609812801);
            if (exportResultHolder == empty) {
                exportResultHolder = u0.d_2.N(null, policy);
                composer.h0(exportResultHolder);
            }
            u0.U_2 exportResult = (u0.U_2) exportResultHolder;
            Object exportTargetHolder = n0.i_2.g(composer, false, 1609815760);
            if (exportTargetHolder == empty) {
                exportTargetHolder = u0.d_2.N(null, policy);
                composer.h0(exportTargetHolder);
            }
            u0.U_2 exportTarget = (u0.U_2) exportTargetHolder;
            composer.q(false);
            composer.X(1609818214);
            boolean storeChanged = composer.i(store);
            Object refreshHolder = composer.M();
            if (storeChanged || refreshHolder == empty) {
                refreshHolder = new RefreshRequester(store, null);
                composer.h0(refreshHolder);
            }
            I4.e_2 refreshEffect = (I4.e_2) refreshHolder;
            composer.q(false);
            // The refresh is keyed on store, so it restarts only for a different store instance.
            u0.d_2.f(refreshEffect, store, composer);
            OfflineScreenKey screenKey = OfflineScreenKey.INSTANCE;
            composer.X(1609821241);
            Object screenHolder = composer.M();
            if (screenHolder == empty) {
                screenHolder = new ScreenKeyEffect(2, null);
                composer.h0(screenHolder);
            }
            I4.e_2 screenEffect = (I4.e_2) screenHolder;
            composer.q(false);
            // The key is the OfflineScreenKey singleton, which never changes.
            u0.d_2.f(screenEffect, screenKey, composer);
            composer.X(1609824180);
            boolean listStateChanged = composer.g(listState);
            Object scrollHolder = composer.M();
            u0.U_2 revealed;
            // revealed refers to the same holder on both paths. The branch only decides whether
            // ScrollStateEffect is rebuilt for a new listState.
            if (!listStateChanged && scrollHolder != empty) {
                revealed = revealedItem;
            } else {
                scrollHolder = new ScrollStateEffect(listState, revealed = revealedItem, null);
                composer.h0(scrollHolder);
            }
            I4.e_2 scrollEffect = (I4.e_2) scrollHolder;
            composer.q(false);
            u0.d_2.f(scrollEffect, listState, composer);
            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer.l(b2.b_2.a_3);
            composer.X(1609832370);
            boolean lifecycleChanged = composer.i(scope) | composer.i(store) | composer.i(lifecycleOwner);
            Object lifecycleHolder = composer.M();
            if (lifecycleChanged || lifecycleHolder == empty) {
                lifecycleHolder = new ComposeEffectHandler(lifecycleOwner, scope, store, 7);
                composer.h0(lifecycleHolder);
            }
            kotlin.jvm.functions.Function1 lifecycleEffect = (kotlin.jvm.functions.Function1) lifecycleHolder;
            composer.q(false);
            // Keyed on lifecycleOwner and store. The effect also captures scope.
            u0.d_2.d(lifecycleOwner, store, lifecycleEffect, composer);
            OfflineNotice notice = ((OfflinePackagesUiState) uiState.getValue()).notice;
            composer.X(1609843050);
            boolean uiStateChanged = composer.g(uiState);
            Object noticeHolder = composer.M();
            if (uiStateChanged || noticeHolder == empty) {
                noticeHolder = new OfflinePackageEffect(uiState, message, messageCount, null);
                composer.h0(noticeHolder);
            }
            I4.e_2 noticeEffect = (I4.e_2) noticeHolder;
            composer.q(false);
            // Keyed on the current notice value. NoticeEffect receives message and messageCount,
            // the same holders that postErrorMessage writes.
            u0.d_2.f(noticeEffect, notice, composer);
            g.a contract = new g.a(4);
            composer.X(1609876412);
            boolean resultChanged = composer.i(store) | composer.i(scope) | composer.i(context);
            Object resultHolder = composer.M();
            if (resultChanged || resultHolder == empty) {
                // EditorCallback kind 3 receives the same holders that copyPackageFile takes, plus
                // exportTarget.
                resultHolder = new EditorCallback(exportTarget, store, scope, message, messageCount, progressText, context, exportResult);
                composer.h0(resultHolder);
            }
            kotlin.jvm.functions.Function1 onResult = (kotlin.jvm.functions.Function1) resultHolder;
            composer.q(false);
            d.h_2 launcher = y3.s_2.Y(contract, onResult, composer, 0);
            composer.X(1609904294);
            int closeChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object backHolder = composer.M();
            if (closeChanged != 0 || backHolder == empty) {
                backHolder = new BackAction(onClose, progressText, 3);
                composer.h0(backHolder);
            }
            I4.a onBack = (I4.a) backHolder;
            composer.q(false);
            // onBack captures progressText as well as onClose. It is rebuilt only when onClose's
            // slot holds 4.
            z.c_2.a(false, onBack, composer, 0, 1);
            G0.n_2 modifierCompanion = G0.n_2.a;
            G0.q_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            G0.q_2 rootModifierBase = androidx.compose.foundation.a.a(fillMaxSize, N0.s_2.b, N0.I_2.a_3);
            c1.F_2 rootPolicy = c0.o_2.e(G0.b_2.g, false);
            int rootHash = composer.P;
            u0.e0_2 rootLocals = composer.n();
            G0.q_2 rootModifier = G0.a.d(rootModifierBase, composer);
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
            G0.q_2 columnModifierBase = c0.c_2.g(fillMaxSize);
            c0.x columnPolicy = c0.v_2.a(c0.j_2.b, G0.b_2.b0, composer, 0);
            int columnHash = composer.P;
            u0.e0_2 columnLocals = composer.n();
            G0.q_2 columnModifier = G0.a.d(columnModifierBase, composer);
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
            G0.q_2 headerFill = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
            float horizontalPadding = 18;
            float bottomPadding = 14;
            G0.q_2 headerModifierBase = androidx.compose.foundation.layout.a.m(headerFill, horizontalPadding, 12, horizontalPadding, bottomPadding);
            float spacing = 10;
            c0.W_2 headerPolicy = c0.V_2.a(c0.j_2.g(spacing), G0.b_2.Z, composer, 54);
            int headerHash = composer.P;
            u0.e0_2 headerLocals = composer.n();
            G0.q_2 headerModifier = G0.a.d(headerModifierBase, composer);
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
            // dirty << 3 & 0x70 moves onClose's slot (0xe) to slot 1, which is where onClose sits
            // in that call.
            app.camera.A_2.g(false, onClose, null, OfflineSingletons.backIcon, composer, dirty << 3 & 0x70 | 0xc00, 5);
            q0.k1_2.b("\u6211\u7684\u79bb\u7ebf\u5305", null, N0.s_2.c, D.j_2.R(22), null, s1.k_2.A, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            c0.c_2.b(c0.X_2.a(), composer);
            composer.q(true);
            String loadError = ((OfflinePackagesUiState) uiState.getValue()).loadError;
            composer.X(1948526303);
            if (loadError != null) {
                G0.q_2 errorModifier = androidx.compose.foundation.layout.a.k(modifierCompanion, bottomPadding, 4);
                composer.X(-2044889262);
                boolean storeInstanceChanged = composer.i(store);
                Object dismissHolder = composer.M();
                if (storeInstanceChanged || dismissHolder == empty) {
                    dismissHolder = new BoundReference(0, store, OfflinePackageStore.class, "dismissLoadError", "dismissLoadError()V", 0, 9);
                    composer.h0(dismissHolder);
                }
                J4.h_2 dismissReference = (J4.h_2) dismissHolder;
                composer.q(false);
                ComponentsKt.ErrorDialog(loadError, errorModifier, ((I4.a) dismissReference)::a, app.compose.Composer.of(composer), 48, 0);
            }
            composer.q(false);
            // With no packages, the list area stays blank until the store reports loaded. After
            // that, the empty message with a button for onGoToProjects appears.
            if (((OfflinePackagesUiState) uiState.getValue()).packages.isEmpty()) {
                composer.X(275077361);
                if (((OfflinePackagesUiState) uiState.getValue()).listLoaded) {
                    app.camera.A_2.j("\u6682\u65e0\u79bb\u7ebf\u5305\uff0c\u53ef\u524d\u5f80\u9879\u76ee\u5217\u8868\u4e0b\u8f7d\u751f\u6210",
                            null, C0.h_2.b(419026174, new GoToProjectsButton(0, onGoToProjects), composer), OfflineSingletons.emptyIcon, composer, 3462, 2);
                }
                composer.q(false);
            } else {
                composer.X(275555784);
                c0.Q_2 listPadding = androidx.compose.foundation.layout.a.a(bottomPadding, bottomPadding, 24, 2);
                c0.g_2 itemSpacing = c0.j_2.g(spacing);
                composer.X(1948561111);
                // highlightBits == 256 is part of the condition because PackageListContent
                // captures packageId. Any change to uiState also rebuilds the list content.
                boolean listChanged = composer.g(uiState) | composer.i(store) | highlightBits == 256 | composer.g(clearHighlight) | composer.i(context) | composer.i(launcher) | composer.i(scope);
                Object listHolder = composer.M();
                if (listChanged || listHolder == empty) {
                    listHolder = new LazyListBuilder(uiState, store, listMode, revealed, pendingDelete, packageId, clearHighlight, noOpAction, context, launcher, scope, detailPackage, progressText, exportTarget, message, messageCount, exportResult);
                    composer.h0(listHolder);
                }
                I4.c_2 listContent = (I4.c_2) listHolder;
                composer.q(false);
                C.p_2.j(fillMaxSize, listState, listPadding, false, itemSpacing, null, null, false, listContent, composer, 24966, 232);
                composer.q(false);
            }
            composer.q(true);
            // After the list, overlays are emitted in this order: package detail, delete
            // confirmation, export result, progress notice, toast. Each one appears only while its
            // holder is non-null.
            OfflinePackage detail = (OfflinePackage) detailPackage.getValue();
            composer.X(-702556978);
            if (detail != null) {
                composer.X(1948638419);
                Object closeDetailHolder = composer.M();
                if (closeDetailHolder == empty) {
                    closeDetailHolder = new ClearStateAction(detailPackage, 11);
                    composer.h0(closeDetailHolder);
                }
                I4.a closeDetail = (I4.a) closeDetailHolder;
                composer.q(false);
                PackageDialogs.showPackageDetail(detail, closeDetail, composer, 48);
            }
            composer.q(false);
            OfflinePackage toDelete = (OfflinePackage) pendingDelete.getValue();
            composer.X(-702551944);
            if (toDelete != null) {
                composer.X(1948649436);
                Object cancelHolder = composer.M();
                u0.U_2 deleteState;
                u0.U_2 revealedState;
                if (cancelHolder == empty) {
                    // Built once, because pendingDelete and revealed keep the same identity for
                    // the life of the screen.
                    cancelHolder = new CancelDeleteAction(deleteState = pendingDelete, revealedState = revealed, 3);
                    composer.h0(cancelHolder);
                } else {
                    deleteState = pendingDelete;
                    revealedState = revealed;
                }
                I4.a cancelDelete = (I4.a) cancelHolder;
                composer.q(false);
                composer.X(1948653731);
                // Rebuilt for each package marked for deletion, so a confirm acts on the package
                // the dialog was opened for.
                boolean deleteChanged = composer.g(toDelete) | composer.i(scope) | composer.i(store);
                Object confirmHolder = composer.M();
                if (deleteChanged || confirmHolder == empty) {
                    confirmHolder = new SceneActionLambda(toDelete, scope, deleteState, revealedState, listMode, store, message, messageCount);
                    composer.h0(confirmHolder);
                }
                I4.a confirmDelete = (I4.a) confirmHolder;
                composer.q(false);
                Dialogs.showConfirmDialog("\u786e\u5b9a\u8981\u5220\u9664\u8fd9\u6761\u79bb\u7ebf\u5305\u5417\uff1f\u5df2\u4e0b\u8f7d\u6210\u529f\u7684\u5305\u4f1a\u540c\u65f6\u6e05\u9664\u672c\u5730\u8d44\u6e90\u6587\u4ef6\uff0c\u64cd\u4f5c\u4e0d\u53ef\u6062\u590d\u3002",
                        "", "\u786e\u8ba4\u5220\u9664", cancelDelete::a, confirmDelete::a, 0L, "\u53d6\u6d88", false, false, app.ui.runtime.Composer.of(composer), 1576374, 416);
            }
            composer.q(false);
            Exported exported = (Exported) exportResult.getValue();
            composer.X(-702526134);
            // messageState ends up as message on every path, so the toast reads the same holder
            // either way.
            u0.U_2 messageState;
            if (exported == null) {
                messageState = message;
            } else {
                composer.X(1948670434);
                boolean contextInstanceChanged = composer.i(context);
                Object openFolderHolder = composer.M();
                u0.U_2 resultState;
                u0.U_2 countState;
                if (!contextInstanceChanged && openFolderHolder != empty) {
                    resultState = exportResult;
                    messageState = message;
                    countState = messageCount;
                } else {
                    openFolderHolder = new OpenFolderAction(context, resultState = exportResult, messageState = message, countState = messageCount);
                    composer.h0(openFolderHolder);
                }
                I4.a openFolder = (I4.a) openFolderHolder;
                composer.q(false);
                composer.X(1948676640);
                boolean shareChanged = composer.i(context) | composer.i(exported);
                Object shareHolder = composer.M();
                if (shareChanged || shareHolder == empty) {
                    shareHolder = new ShareActions(context, exported, resultState, messageState, countState);
                    composer.h0(shareHolder);
                }
                I4.a shareExport = (I4.a) shareHolder;
                Object dismissExportHolder = n0.i_2.g(composer, false, 1948682703);
                if (dismissExportHolder == empty) {
                    dismissExportHolder = new ClearStateAction(resultState, 12);
                    composer.h0(dismissExportHolder);
                }
                I4.a dismissExport = (I4.a) dismissExportHolder;
                composer.q(false);
                // 3072 (0xc00) presets both bits of onDismiss's slot, so showExportDone runs no
                // check for it. path, openFolder and shareExport are still checked there.
                showExportDone(exported.displayName, openFolder, shareExport, dismissExport, composer, 3072);
            }
            composer.q(false);
            String progress = (String) progressText.getValue();
            composer.X(-702508057);
            if (progress != null) {
                // The notice shows while progressText is non-null. copyPackageFile sets it before
                // starting the copy.
                showNotice(progress, composer, 0);
            }
            composer.q(false);
            JoinDialogKt.StatusText((String) messageState.getValue(), app.runtime.ComposerImpl.of(composer), 0);
            composer.q(true);
        }
        u0.i0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d(new ActionLambda(onClose, onGoToProjects, packageId, changed, defaults));
        }
    }

    /**
     * Starts copying a package's stored file on scope. When the store finds no file, only an error
     * message is posted; progressText is left unchanged and no task starts.
     */
    public static final void copyPackageFile(OfflinePackageStore store, kotlinx.coroutines.CoroutineScope scope, u0.U_2 message, u0.U_2 messageCount, u0.U_2 progressText, Context context, u0.U_2 exportResult,
            OfflinePackage offlinePackage) {
        File file = store.findPackageFile(offlinePackage);
        if (file == null) {
            postErrorMessage(message, messageCount,
                    "\u79bb\u7ebf\u5305\u6587\u4ef6\u5df2\u635f\u574f\uff0c\u8bf7\u5220\u9664\u540e\u91cd\u65b0\u4e0b\u8f7d");
            return;
        }
        // Set before the task starts, so the progress notice appears at once. CopyFileTask
        // receives progressText, exportResult and both message holders.
        progressText.setValue("\u6b63\u5728\u590d\u5236\u6587\u4ef6\u81f3\u4e0b\u8f7d\u76ee\u5f55\u2026");
        S4.C_2.v(scope, null, null, new ExportOfflinePackageJob(context, file, offlinePackage, (androidx.compose.runtime.MutableState) exportResult, (androidx.compose.runtime.MutableState) message, (androidx.compose.runtime.MutableState) messageCount, (androidx.compose.runtime.MutableState) progressText), 3);
    }

    /**
     * Posts text for the toast and ignores null or empty text. The counter goes up on every post,
     * for example from 3 to 4, so identical text posted twice still counts as a new message.
     */
    public static final void postErrorMessage(u0.U_2 message, u0.U_2 messageCount, String text) {
        if (text == null || text.length() == 0) {
            return;
        }
        message.setValue(text);
        messageCount.setValue(((Number) messageCount.getValue()).intValue() + 1);
    }

    /**
     * Swipe row. content is drawn over an errorColor delete area and offset sideways by dragging,
     * which works only while enabled. A tap on the delete area calls onBlocked. onDelete reaches
     * only the drag-stop handler, together with dismissOffset and revealWidth. revealed lets the
     * caller move the row from outside.
     */
    public static final void showSwipeDeleteItem(boolean enabled, boolean revealed, I4.c_2 onDelete, I4.a onBlocked, C0.c_2 content, u0.o_2 composer, int changed) {
        composer.Z(-1727626011);
        int dirtyBase;
        if ((changed & 6) == 0) {
            dirtyBase = (composer.h(enabled) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyBase |= composer.h(revealed) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyBase |= composer.i(onDelete) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyBase |= composer.i(onBlocked) ? 2048 : 1024;
        }
        int dirty = (changed & 0x6000) == 0 ? dirtyBase | (composer.i(content) ? 16384 : 8192) : dirtyBase;
        // Five slots: mask 0x2493 must give 0x2492 (9362) for the skip.
        if ((dirty & 0x2493) == 9362 && composer.D()) {
            composer.R();
        } else {
            z1.b_2 density = z1.b_2.of(composer.l(f1.l0_2.f));
            float revealWidth = density.R(listItemHeight);
            // At density 3 this is -2400 px, compared with 228 px for revealWidth.
            float dismissOffset = -density.R(800);
            composer.X(1257095436);
            Object offsetHolder = composer.M();
            u0.O_2 empty = u0.l_2.a;
            if (offsetHolder == empty) {
                offsetHolder = W.e_2.a(0.0F);
                composer.h0(offsetHolder);
            }
            W.d_2 offset = (W.d_2) offsetHolder;
            composer.q(false);
            Object scopeHolder = composer.M();
            kotlinx.coroutines.CoroutineScope scope = ((u0.v_2) (scopeHolder == empty ? B.p_2.k(u0.d_2.A(composer), composer) : scopeHolder)).g;
            Boolean revealedKey = revealed;
            Float revealWidthKey = revealWidth;
            composer.X(1257098786);
            // Rebuilt when revealed's slot holds 32, offset changes, or revealWidth changes. The
            // effect itself is keyed on revealed and revealWidth.
            boolean revealChanged = (dirty & 0x70) == 32 | composer.i(offset) | composer.d(revealWidth);
            Object revealHolder = composer.M();
            if (revealChanged || revealHolder == empty) {
                revealHolder = new SwipeRevealEffect(offset, revealed, revealWidth, null);
                composer.h0(revealHolder);
            }
            I4.e_2 revealEffect = (I4.e_2) revealHolder;
            composer.q(false);
            u0.d_2.g(revealedKey, revealWidthKey, revealEffect, composer);
            composer.X(1257101816);
            boolean dragChanged = composer.i(scope) | composer.i(offset) | composer.d(revealWidth);
            Object dragHolder = composer.M();
            if (dragChanged || dragHolder == empty) {
                dragHolder = new SwipeDragHandler(scope, offset, revealWidth);
                composer.h0(dragHolder);
            }
            I4.c_2 onDrag = (I4.c_2) dragHolder;
            composer.q(false);
            Z.S_2 draggableDefaults = Z.U_2.a;
            u0.U_2 onDragState = u0.d_2.S(onDrag, composer);
            Object draggableHolder = composer.M();
            // The draggable state is built once from onDragState, not from onDrag. A later drag
            // handler therefore reaches it only through that holder.
            if (draggableHolder == empty) {
                Z.T_2 dragDelta = new Z.T_2(onDragState, 0);
                Z.n_2 draggableState = new Z.n_2(dragDelta);
                composer.h0(draggableState);
                draggableHolder = draggableState;
            }
            Z.Z_2 dragState = (Z.Z_2) draggableHolder;
            G0.n_2 modifierCompanion = G0.n_2.a;
            G0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
            G0.i_2 topStart = G0.b_2.g;
            c1.F_2 rootPolicy = c0.o_2.e(topStart, false);
            int rootHash = composer.P;
            u0.e0_2 rootLocals = composer.n();
            G0.q_2 rootModifier = G0.a.d(fillWidth, composer);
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
            // The delete area is emitted before the offset content, inside the same root
            // container.
            G0.q_2 backgroundModifierBase = androidx.compose.foundation.layout.b_2.a.b();
            c1.F_2 backgroundPolicy = c0.o_2.e(G0.b_2.A, false);
            int backgroundHash = composer.P;
            u0.e0_2 backgroundLocals = composer.n();
            G0.q_2 backgroundModifier = G0.a.d(backgroundModifierBase, composer);
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            u0.d_2.W(setMeasurePolicy, backgroundPolicy, composer);
            u0.d_2.W(setLocals, backgroundLocals, composer);
            if (composer.O || !J4.j_2.a(composer.M(), backgroundHash)) {
                B.p_2.o(backgroundHash, composer, backgroundHash, setHash);
            }
            u0.d_2.W(setModifier, backgroundModifier, composer);
            G0.q_2 clippedModifier = android.support.v4.media.session.b_2.o(modifierCompanion, j0.e_2.a(14));
            composer.X(1750869167);
            boolean layoutChanged = composer.i(offset) | composer.d(revealWidth);
            Object layoutHolder = composer.M();
            if (layoutChanged || layoutHolder == empty) {
                layoutHolder = new SwipeLayoutModifier(offset, revealWidth);
                composer.h0(layoutHolder);
            }
            I4.f_2 measureBlock = (I4.f_2) layoutHolder;
            composer.q(false);
            G0.q_2 actionAreaModifierBase = androidx.compose.ui.layout.a.b(clippedModifier, measureBlock);
            c1.F_2 actionAreaPolicy = c0.o_2.e(topStart, false);
            int actionAreaHash = composer.P;
            u0.e0_2 actionAreaLocals = composer.n();
            G0.q_2 actionAreaModifier = G0.a.d(actionAreaModifierBase, composer);
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            u0.d_2.W(setMeasurePolicy, actionAreaPolicy, composer);
            u0.d_2.W(setLocals, actionAreaLocals, composer);
            if (composer.O || !J4.j_2.a(composer.M(), actionAreaHash)) {
                B.p_2.o(actionAreaHash, composer, actionAreaHash, setHash);
            }
            u0.d_2.W(setModifier, actionAreaModifier, composer);
            G0.q_2 deleteModifierBase = Widgets.clickable(1,
                    androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c_2.c, AnimationConstants.DANGER_COLOR, N0.I_2.a_3), onBlocked, composer,
                    false);
            G0.g_2 centerHorizontally = G0.b_2.c0;
            c0.x deletePolicy = c0.v_2.a(c0.j_2.h(4), centerHorizontally, composer, 54);
            int deleteHash = composer.P;
            u0.e0_2 deleteLocals = composer.n();
            G0.q_2 deleteModifier = G0.a.d(deleteModifierBase, composer);
            composer.b0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.k0();
            }
            u0.d_2.W(setMeasurePolicy, deletePolicy, composer);
            u0.d_2.W(setLocals, deleteLocals, composer);
            if (composer.O || !J4.j_2.a(composer.M(), deleteHash)) {
                B.p_2.o(deleteHash, composer, deleteHash, setHash);
            }
            u0.d_2.W(setModifier, deleteModifier, composer);
            long textColor = N0.s_2.c;
            ComponentsKt.ShadowBox(textColor, 18, app.compose.Composer.of(composer), 54, 0);
            q0.k1_2.b("\u5220\u9664", null, textColor, D.j_2.R(12), null, s1.k_2.z, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 200070, 0, 131026);
            composer.q(true);
            composer.q(true);
            composer.q(true);
            composer.X(1553568347);
            boolean offsetChanged = composer.i(offset);
            Object offsetBlockHolder = composer.M();
            if (offsetChanged || offsetBlockHolder == empty) {
                offsetBlockHolder = new ByteSource(5, offset);
                composer.h0(offsetBlockHolder);
            }
            I4.c_2 offsetBlock = (I4.c_2) offsetBlockHolder;
            composer.q(false);
            G0.q_2 offsetModifier = androidx.compose.foundation.layout.a.f(offsetBlock);
            androidx.compose.foundation.gestures.Orientation horizontal = Z.d0_2.Horizontal;
            composer.X(1553576551);
            // Includes onDelete's slot (exactly 256 inside 0x380), so a new onDelete rebuilds the
            // stop handler along with changes to dismissOffset, revealWidth, offset or scope.
            boolean stopChanged = composer.d(dismissOffset) | composer.i(offset) | composer.d(revealWidth) | composer.i(scope) | (dirty & 0x380) == 256;
            Object stopHolder = composer.M();
            if (stopChanged || stopHolder == empty) {
                stopHolder = new SwipeDragStopped(dismissOffset, offset, revealWidth, scope, onDelete, null);
                composer.h0(stopHolder);
            }
            I4.f_2 onDragStopped = (I4.f_2) stopHolder;
            composer.q(false);
            G0.q_2 draggableModifier = Z.U_2.a(offsetModifier, dragState, horizontal, enabled, null, false, onDragStopped, false, 184);
            c1.F_2 contentPolicy = c0.o_2.e(topStart, false);
            int contentHash = composer.P;
            u0.e0_2 contentLocals = composer.n();
            G0.q_2 contentModifier = G0.a.d(draggableModifier, composer);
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
            // dirty >> 12 & 0xe moves content's slot (0xe000) down to slot 0 for its own call.
            content.h(composer, dirty >> 12 & 0xe);
            composer.q(true);
            composer.q(true);
        }
        u0.i0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d(new SwipeItemLambda(enabled, revealed, onDelete, onBlocked, content, changed));
        }
    }
}
