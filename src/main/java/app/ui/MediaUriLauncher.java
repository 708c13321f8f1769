package app.ui;

import android.content.Context;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import app.offline.ProjectViewModel;

/**
 * Callback for a picked media Uri. A null Uri starts nothing, and the result is v4.o_2.a either
 * way.
 */
public final class MediaUriLauncher implements I4.c_2 {
   public final X4.c_2 scope;
   public final Context context;
   public final ProjectViewModel source;
   public final u0.U_2 uriState;
   public final ExoPlayer player;
   public final TtsEngine store;
   public final u0.U_2 titleState;
   public final u0.U_2 durationState;
   public final u0.U_2 positionState;
   public final u0.U_2 volumeState;

   public MediaUriLauncher(final X4.c_2 scope, final Context context, final ProjectViewModel source, final u0.U_2 uriState, final ExoPlayer player, final TtsEngine store, final u0.U_2 titleState, final u0.U_2 durationState, final u0.U_2 positionState, final u0.U_2 volumeState) {
      this.scope = scope;
      this.context = context;
      this.source = source;
      this.uriState = uriState;
      this.player = player;
      this.store = store;
      this.titleState = titleState;
      this.durationState = durationState;
      this.positionState = positionState;
      this.volumeState = volumeState;
   }

   @Override
   public final Object b(final Object value) {
      Uri uri = (Uri)value;
      if (uri != null) {
         X4.c_2 scope = this.scope;
         Context context = this.context;
         ProjectViewModel source = this.source;
         u0.U_2 uriState = this.uriState;
         TtsEngine store = this.store;
         ExoPlayer player = this.player;
         u0.U_2 titleState = this.titleState;
         u0.U_2 durationState = this.durationState;
         u0.U_2 positionState = this.positionState;
         u0.U_2 volumeState = this.volumeState;
         // The uploader gets the same context, view model, player, engine and all five state
         // holders this launcher was built with, plus a trailing null.
         NarrationUploader uploader = new NarrationUploader(context, uri, source, uriState, player, store, titleState, durationState, positionState, volumeState, null);
         S4.C_2.v(scope, null, null, uploader, 3);
      }

      return v4.o_2.a;
   }
}
