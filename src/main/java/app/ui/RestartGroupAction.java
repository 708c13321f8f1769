package app.ui;

import app.capture.CaptureUiState;

/**
 * Re-invokes one of two composables with the stored state: kind 2 the capture status, and any other
 * kind the generated audio card (kinds 0 and 1 are CaptureStateRestart).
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
      case 2:
         state = this.modifier;
         updatedFlags = u0.d_2.a0(this.flags | 1);
         CaptureComposables.CaptureStatus(state, currentComposer, updatedFlags);
         return v4.o_2.a;
      default:
         state = this.modifier;
         updatedFlags = u0.d_2.a0(this.flags | 1);
         CaptureComposables.GeneratedAudioCard(state, currentComposer, updatedFlags);
         return v4.o_2.a;
      }
   }
}
