package app.ui;

import app.capture.CaptureUiState;

/**
 * Re-invokes one of four composables with the stored state. Kind 0 is the pitch indicator, 1 the
 * aim state, 2 the capture status, and any other kind the generated audio card (the stitching
 * screen, which restarts itself with kind 3). AimOverlay names the group CaptureStateRestart,
 * PanoramaScreens StateRestart.
 */
public final class RestartGroupAction implements I4.e_2 {
   public final int kind;
   public final CaptureUiState modifier;
   public final int flags;

   public RestartGroupAction(final CaptureUiState modifier, final int flags, final int kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.flags = flags;
   }

   @Override
   public final Object h(final Object composer, final Object changed) {
      int kind = this.kind;
      u0.o_2 currentComposer = (u0.o_2)composer;
      ((Integer)changed).intValue();
      CaptureUiState state;
      int updatedFlags;
      switch(kind) {
      case 0:
         state = this.modifier;
         // The lowest bit is set on the stored flags before they are passed to u0.d_2.a0.
         updatedFlags = u0.d_2.a0(this.flags | 1);
         AimOverlay.drawPitchLadder(state, currentComposer, updatedFlags);
         return v4.o_2.a;
      case 1:
         state = this.modifier;
         updatedFlags = u0.d_2.a0(this.flags | 1);
         AimOverlay.drawAimState(state, currentComposer, updatedFlags);
         return v4.o_2.a;
      case 2:
         state = this.modifier;
         updatedFlags = u0.d_2.a0(this.flags | 1);
         PanoramaScreens.CaptureStatus(state, currentComposer, updatedFlags);
         return v4.o_2.a;
      default:
         state = this.modifier;
         updatedFlags = u0.d_2.a0(this.flags | 1);
         PanoramaScreens.StitchingScreen(state, currentComposer, updatedFlags);
         return v4.o_2.a;
      }
   }
}
