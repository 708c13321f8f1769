/*
 * Receives a chosen media Uri and, when it is not null, builds a NarrationUploader from that Uri
 * and the rest of this instance's captured values. It then passes the uploader with the scope to
 * S4.C_2.v. The context, view model, player, TtsEngine and the title, duration, position and
 * volume states are all fixed at construction, so every Uri this instance gets shares the same
 * player and states. A null value starts nothing.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

import androidx.media3.exoplayer.ExoPlayer;

import app.offline.ProjectViewModel;

public final class MediaUriLauncher implements I4.c_2 {
   public final CoroutineScope scope;
   public final Context context;
   public final ProjectViewModel source;
   public final MutableState uriState;
   public final ExoPlayer player;
   public final TtsEngine store;
   public final MutableState titleState;
   public final MutableState durationState;
   public final MutableState positionState;
   public final MutableState volumeState;

   public MediaUriLauncher(final CoroutineScope scope, final Context context, final ProjectViewModel source, final MutableState uriState, final ExoPlayer player, final TtsEngine store, final MutableState titleState, final MutableState durationState, final MutableState positionState, final MutableState volumeState) {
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
         CoroutineScope scope = this.scope;
         Context context = this.context;
         ProjectViewModel source = this.source;
         MutableState uriState = this.uriState;
         TtsEngine store = this.store;
         ExoPlayer player = this.player;
         MutableState titleState = this.titleState;
         MutableState durationState = this.durationState;
         MutableState positionState = this.positionState;
         MutableState volumeState = this.volumeState;
         // NarrationUploader takes the player before the TtsEngine, the reverse of this class's
         // constructor order; keep the two straight when either signature changes.
         NarrationUploader uploader = new NarrationUploader(context, uri, source, uriState, player, store, titleState, durationState, positionState, volumeState);
         S4.C_2.v(scope, null, null, uploader, 3);
      }

      // v4.o_2.a is returned whether or not an upload was started.
      return v4.o_2.a;
   }
}
