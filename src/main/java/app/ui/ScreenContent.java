/*
 * invoke casts payload to the type expected by variant only when it runs. A payload of the wrong
 * type is therefore accepted by the constructor and fails later with ClassCastException. The
 * constructor takes changedFlags first, ahead of variant and payload. Each case passes the stored
 * flags with bit 1 set. The second invoke argument is only unboxed, so it must be a non-null
 * Integer.
 */
package app.ui;

import app.capture.RingScore;
import app.capture.TargetBearing;
import app.joingroup.ComposeHelpers;
import app.music.ui.HotspotComposables;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.offline.NativeHotspot;

/**
 * One re-run body for six composables: variant selects both the callee and the type payload is
 * cast to (variant 4, ComposeHelpers.JoinGroupScreen's, moved aside: ScreenContent.2.java).
 */
public final class ScreenContent implements Function2 {
    public final int variant;
    /**
     * The expected type depends on variant: AuthSessionManager for 0, NativeHotspot for 1,
     * RingScore for 2, TargetBearing for 3 and File for any other value.
     */
    public final Object payload;
    public final int changedFlags;

    public ScreenContent(int changedFlags, int variant, Object payload) {
        this.variant = variant;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        u0.o_2 composer = (u0.o_2) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0: {
                int updatedFlags = u0.d_2.a0(this.changedFlags | 1);
                // This ComposeHelpers is the app.joingroup class, not helpers.ComposeHelpers.
                ComposeHelpers.bgmSpinner((AuthSessionManager) this.payload, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedFlags = u0.d_2.a0(this.changedFlags | 1);
                ComposeHelpers.Tooltip((NativeHotspot) this.payload, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updatedFlags = u0.d_2.a0(this.changedFlags | 1);
                AimOverlay.drawRingScore((RingScore) this.payload, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                int updatedFlags = u0.d_2.a0(this.changedFlags | 1);
                AimOverlay.drawTargetCue((TargetBearing) this.payload, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Every value outside 0 to 3, negatives included, lands here and treats the payload as
            // a File.
            default: {
                int updatedFlags = u0.d_2.a0(this.changedFlags | 1);
                HotspotComposables.LocalWebPage((File) this.payload, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
