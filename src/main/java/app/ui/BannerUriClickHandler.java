/*
 * Receives a chosen Uri and starts an AudioUploadTask for it. The task gets the context, editor
 * limits, view model and all eight mutable states, and it is handed to S4.C_2.v along with the
 * coroutine scope. The handler itself only dispatches; it does no loading and changes no state of
 * its own.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

import app.offline.EditorLimits;
import app.offline.ProjectViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BannerUriClickHandler implements Function1 {
   /**
    * The state holders are only passed on to the task; this class never reads or writes them.
    */
   public final CoroutineScope scope;
   public final Context context;
   public final EditorLimits limits;
   public final ProjectViewModel viewModel;
   public final MutableState linkState;
   public final MutableState titleState;
   public final MutableState langState;
   public final MutableState statusState;
   public final MutableState tagsState;
   public final MutableState imagesState;
   public final MutableState placeState;
   public final MutableState resultState;

   public BannerUriClickHandler(CoroutineScope scope, Context context, EditorLimits limits, ProjectViewModel viewModel, MutableState linkState, MutableState titleState, MutableState langState, MutableState statusState, MutableState tagsState, MutableState imagesState, MutableState placeState, MutableState resultState) {
      this.scope = scope;
      this.context = context;
      this.limits = limits;
      this.viewModel = viewModel;
      this.linkState = linkState;
      this.titleState = titleState;
      this.langState = langState;
      this.statusState = statusState;
      this.tagsState = tagsState;
      this.imagesState = imagesState;
      this.placeState = placeState;
      this.resultState = resultState;
   }

   @Override
   public final Object invoke(Object o1) {
      Uri uri = (Uri) o1;
      // A null Uri is ignored: no task is created and nothing changes.
      if (uri != null) {
         ProjectViewModel viewModel = this.viewModel;
         MutableState placeState = this.placeState;
         MutableState resultState = this.resultState;
         Context context = this.context;
         EditorLimits limits = this.limits;
         MutableState linkState = this.linkState;
         MutableState titleState = this.titleState;
         MutableState langState = this.langState;
         MutableState statusState = this.statusState;
         MutableState tagsState = this.tagsState;
         MutableState imagesState = this.imagesState;
         // The task's constructor takes context and uri first, then limits and viewModel, unlike
         // this class, which takes the scope first; the eight states keep the same order in both.
         AudioUploadTask task = new AudioUploadTask(context, uri, limits, viewModel, linkState, titleState, langState, statusState, tagsState, imagesState, placeState, resultState);
         // The task goes to S4.C_2.v with the handler's scope, two nulls and 3. Each non-null Uri
         // creates a new task, so two picks in a row produce two tasks.
         S4.C_2.v(this.scope, null, null, task, 3);
      }
      return Unit.INSTANCE;
   }
}
