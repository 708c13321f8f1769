package app.ui;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import app.offline.EditorLimits;
import app.offline.NativeProject;
import app.offline.ProjectViewModel;
import app.panorama.PanoramaUtils;
import app.music.ui.HotspotComposables;

public final class MultiSourceHandler implements I4.c_2 {
   // selects which of the four callbacks this instance implements (kind 0 is FramePickHandler, kind 1
   // VideoPickHandler)
   public final int kind;
   /**
    * Field types depend on kind. owner is a scope for kinds 0 and 1, an ExoPlayer for 2 and a
    * NarrationPlayer for 3; extra, context and source vary the same way. The casts in b must match
    * the constructor that set kind.
    */
   public final Object owner;
   public final Object extra;
   public final u0.U_2 stateA;
   public final Object context;
   public final Object source;
   public final u0.U_2 stateB;
   public final u0.U_2 stateC;

   public MultiSourceHandler(final u0.U_2 stateA, final NarrationPlayer player, final AuthSessionManager sessionManager, final NativeProject project, final u0.U_2 stateB, final u0.U_2 stateC, final u0.U_2 source) {
      this.kind = 3;
      this.stateA = stateA;
      this.owner = player;
      this.extra = sessionManager;
      this.context = project;
      this.stateB = stateB;
      this.stateC = stateC;
      this.source = source;
   }

   @Override
   public final Object b(final Object value) {
      switch(this.kind) {
      default: {
         String id = (String)value;
         J4.j_2.e(id, "id");
         // Choosing the current project refreshes its upload state. Any other id selects that
         // project instead.
         boolean isCurrent = id.equals((String)this.stateA.getValue());
         NarrationPlayer player = (NarrationPlayer)this.owner;
         if (isCurrent) {
            PanoramaUtils.updateUploadState(player, (AuthSessionManager)this.extra);
         } else {
            PanoramaUtils.selectProject((NativeProject)this.context, player, this.stateA, this.stateB, this.stateC, (u0.U_2)this.source, id, null);
         }

         return v4.o_2.a;
      }
      }
   }
}
