package app.ui;

import androidx.compose.runtime.MutableState;
import android.content.Context;

import java.util.List;

import app.offline.EditorLimits;
import app.offline.ProjectViewModel;
import kotlinx.coroutines.CoroutineScope;

/**
 * The narration frame picker's result (R8 had merged it into MultiSourceHandler as kind 0): the
 * picked images go to a FrameImporter.
 */
public final class FramePickHandler implements I4.c_2 {
   public final Object owner;
   public final Object extra;
   public final MutableState stateA;
   public final Object context;
   public final Object source;
   public final MutableState stateB;
   public final MutableState stateC;

   public FramePickHandler(final CoroutineScope scope, final EditorLimits limits, final MutableState stateA, final Context context, final ProjectViewModel source, final MutableState stateB, final MutableState stateC) {
      this.owner = scope;
      this.extra = limits;
      this.stateA = stateA;
      this.context = context;
      this.source = source;
      this.stateB = stateB;
      this.stateC = stateC;
   }

   @Override
   public final Object b(final Object value) {
      // An import starts even for an empty list.
      List uris = (List)value;
      J4.j_2.e(uris, "uris");
      CoroutineScope scope = (CoroutineScope)this.owner;
      EditorLimits limits = (EditorLimits)this.extra;
      ProjectViewModel source = (ProjectViewModel)this.source;
      MutableState stateA = this.stateA;
      Context context = (Context)this.context;
      MutableState stateB = this.stateB;
      MutableState stateC = this.stateC;
      FrameImporter importer = new FrameImporter(uris, limits, stateA, context, source, stateB, stateC);
      S4.C_2.v(scope, null, null, importer, 3);
      return v4.o_2.a;
   }
}
