/*
 * Serves four callbacks from one class, fixed by which constructor built it. Kinds 0 and 1 take a
 * list of uris and hand a FrameImporter or VideoProcessor to S4.C_2.v with the stored scope, kind
 * 2 takes a selected string, and kind 3 takes an id. The generic fields hold different types per
 * kind, and b casts them back by kind, so a field's meaning is only known together with the kind.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import app.offline.EditorLimits;
import app.offline.NativeProject;
import app.offline.ProjectViewModel;
import app.panorama.PanoramaUtils;
import app.music.ui.HotspotComposables;

public final class MultiSourceHandler implements I4.c_2 {
   // selects which of the four callbacks this instance implements
   public final int kind;
   /**
    * Holds the CoroutineScope for kinds 0 and 1, the ExoPlayer for kind 2 and the NarrationPlayer
    * for kind 3.
    */
   public final Object owner;
   /**
    * Holds EditorLimits for kind 0, a state for kind 1, the TtsEngine for kind 2 and the
    * AuthSessionManager for kind 3.
    */
   public final Object extra;
   public final u0.U_2 stateA;
   /**
    * A Context for kinds 0 and 1, a state for kind 2 and the NativeProject for kind 3; source is
    * the ProjectViewModel for kinds 0 and 1 and a state for kinds 2 and 3.
    */
   public final Object context;
   public final Object source;
   public final u0.U_2 stateB;
   public final u0.U_2 stateC;

   public MultiSourceHandler(final CoroutineScope scope, final ProjectViewModel source, final u0.U_2 stateA, final u0.U_2 stateB, final Context context, final u0.U_2 stateC, final u0.U_2 extra) {
      this.kind = 1;
      this.owner = scope;
      this.source = source;
      this.stateA = stateA;
      this.stateB = stateB;
      this.context = context;
      this.stateC = stateC;
      this.extra = extra;
   }

   public MultiSourceHandler(final CoroutineScope scope, final EditorLimits limits, final u0.U_2 stateA, final Context context, final ProjectViewModel source, final u0.U_2 stateB, final u0.U_2 stateC) {
      this.kind = 0;
      this.owner = scope;
      this.extra = limits;
      this.stateA = stateA;
      this.context = context;
      this.source = source;
      this.stateB = stateB;
      this.stateC = stateC;
   }

   public MultiSourceHandler(final u0.U_2 stateA, final u0.U_2 stateB, final ExoPlayer player, final TtsEngine engine, final u0.U_2 stateC, final u0.U_2 context, final u0.U_2 source) {
      this.kind = 2;
      this.stateA = stateA;
      this.stateB = stateB;
      this.owner = player;
      this.extra = engine;
      this.stateC = stateC;
      this.context = context;
      this.source = source;
   }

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
      case 0: {
         List uris = (List)value;
         J4.j_2.e(uris, "uris");
         CoroutineScope scope = (CoroutineScope)this.owner;
         EditorLimits limits = (EditorLimits)this.extra;
         ProjectViewModel source = (ProjectViewModel)this.source;
         u0.U_2 stateA = this.stateA;
         Context context = (Context)this.context;
         u0.U_2 stateB = this.stateB;
         u0.U_2 stateC = this.stateC;
         // The three states are cast to MutableState here, so for kind 0 they must be MutableState
         // instances or this throws ClassCastException.
         FrameImporter importer = new FrameImporter(uris, limits, (MutableState) stateA, context, source, (MutableState) stateB, (MutableState) stateC);
         S4.C_2.v(scope, null, null, importer, 3);
         return v4.o_2.a;
      }
      case 1: {
         List uris = (List)value;
         J4.j_2.e(uris, "uris");
         // Kind 1 starts nothing for an empty list, unlike kind 0, which hands any list to
         // FrameImporter.
         if (!uris.isEmpty()) {
            ProjectViewModel source = (ProjectViewModel)this.source;
            u0.U_2 stateC = this.stateC;
            u0.U_2 extra = (u0.U_2)this.extra;
            u0.U_2 stateB = this.stateB;
            Context context = (Context)this.context;
            VideoProcessor processor = new VideoProcessor(uris, source, (MutableState) this.stateA, (MutableState) stateB, context, (MutableState) stateC, (MutableState) extra);
            S4.C_2.v((CoroutineScope)this.owner, null, null, processor, 3);
         }

         return v4.o_2.a;
      }
      case 2: {
         String selected = (String)value;
         J4.j_2.e(selected, "selected");
         this.stateA.setValue(selected);
         // stateA already holds the new value. The player is released and the context and source
         // states cleared only when it differs from stateB, so choosing "a" while stateB holds "a"
         // changes only stateA.
         if (!selected.equals((String)this.stateB.getValue())) {
            HotspotComposables.releasePlayer((ExoPlayer)this.owner, (TtsEngine)this.extra, this.stateC);
            ((u0.U_2)this.context).setValue(null);
            ((u0.U_2)this.source).setValue(null);
         }

         return v4.o_2.a;
      }
      default: {
         String id = (String)value;
         J4.j_2.e(id, "id");
         // The comparison runs against stateA before selectProject can change it, so re-picking
         // the current id only refreshes the upload state instead of selecting the project again.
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
