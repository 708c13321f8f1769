package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.List;

import app.offline.ProjectViewModel;
import kotlinx.coroutines.CoroutineScope;

/**
 * The hotspot form's video picker result (R8 had merged it into MultiSourceHandler as kind 1): the
 * picked videos go to a VideoProcessor.
 */
public final class VideoPickHandler implements I4.c_2 {
   public final Object owner;
   public final Object extra;
   public final u0.U_2 stateA;
   public final Object context;
   public final Object source;
   public final u0.U_2 stateB;
   public final u0.U_2 stateC;

   public VideoPickHandler(final CoroutineScope scope, final ProjectViewModel source, final u0.U_2 stateA, final u0.U_2 stateB, final Context context, final u0.U_2 stateC, final u0.U_2 extra) {
      this.owner = scope;
      this.source = source;
      this.stateA = stateA;
      this.stateB = stateB;
      this.context = context;
      this.stateC = stateC;
      this.extra = extra;
   }

   @Override
   public final Object b(final Object value) {
      List uris = (List)value;
      J4.j_2.e(uris, "uris");
      // An empty selection starts no video processing.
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
}
