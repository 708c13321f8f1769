package app.ui;

import app.capture.CaptureUiState;

/**
 * Re-invokes one of two composables with the stored state (kinds 0 and 1 of RestartGroupAction,
 * moved here): kind 0 is the pitch indicator, 1 the aim state.
 */
public final class CaptureStateRestart implements I4.e_2 {
   public final int kind;
   public final CaptureUiState modifier;
   public final int flags;

   public CaptureStateRestart(final CaptureUiState modifier, final int flags, final int kind) {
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
      default:
         state = this.modifier;
         updatedFlags = u0.d_2.a0(this.flags | 1);
         AimOverlay.drawAimState(state, currentComposer, updatedFlags);
         return v4.o_2.a;
      }
   }
}
