package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import app.music.ui.HotspotComposables;

/**
 * The narration voice choice (R8 had merged it into MultiSourceHandler as kind 2): the voice is
 * taken; once it differs from the voice the speech was generated with, the preview stops and the
 * generated audio and its status are dropped.
 */
public final class VoiceChangeAction implements I4.c_2 {
   public final Object owner;
   public final Object extra;
   public final MutableState stateA;
   public final Object context;
   public final Object source;
   public final MutableState stateB;
   public final MutableState stateC;

   public VoiceChangeAction(final MutableState stateA, final MutableState stateB, final ExoPlayer player, final TtsEngine engine, final MutableState stateC, final MutableState context, final MutableState source) {
      this.stateA = stateA;
      this.stateB = stateB;
      this.owner = player;
      this.extra = engine;
      this.stateC = stateC;
      this.context = context;
      this.source = source;
   }

   @Override
   public final Object b(final Object value) {
      String selected = (String)value;
      J4.j_2.e(selected, "selected");
      // The selection is stored before the comparison, so stateA holds it even when nothing is
      // released.
      this.stateA.setValue(selected);
      // Only a selection that differs from stateB releases the player and engine and clears the
      // holders kept in context and source.
      if (!selected.equals((String)this.stateB.getValue())) {
         HotspotComposables.releasePlayer((ExoPlayer)this.owner, (TtsEngine)this.extra, this.stateC);
         ((MutableState)this.context).setValue(null);
         ((MutableState)this.source).setValue(null);
      }

      return v4.o_2.a;
   }
}
