package app.ui;

import android.content.Context;
import android.net.Uri;

import app.offline.EditorLimits;
import app.offline.ProjectViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each non-null Uri creates a new AudioUploadTask handed to S4.C_2.v with this scope. Picking the
 * same Uri twice creates two tasks.
 */
public final class BannerUriClickHandler implements Function1 {
   public final X4.c_2 scope;
   public final Context context;
   public final EditorLimits limits;
   public final ProjectViewModel viewModel;
   public final u0.U_2 linkState;
   public final u0.U_2 titleState;
   public final u0.U_2 langState;
   public final u0.U_2 statusState;
   public final u0.U_2 tagsState;
   public final u0.U_2 imagesState;
   public final u0.U_2 placeState;
   public final u0.U_2 resultState;

   public BannerUriClickHandler(X4.c_2 scope, Context context, EditorLimits limits, ProjectViewModel viewModel, u0.U_2 linkState, u0.U_2 titleState, u0.U_2 langState, u0.U_2 statusState, u0.U_2 tagsState, u0.U_2 imagesState, u0.U_2 placeState, u0.U_2 resultState) {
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
      // A null Uri does nothing and returns Unit.
      if (uri != null) {
         ProjectViewModel viewModel = this.viewModel;
         u0.U_2 placeState = this.placeState;
         u0.U_2 resultState = this.resultState;
         Context context = this.context;
         EditorLimits limits = this.limits;
         u0.U_2 linkState = this.linkState;
         u0.U_2 titleState = this.titleState;
         u0.U_2 langState = this.langState;
         u0.U_2 statusState = this.statusState;
         u0.U_2 tagsState = this.tagsState;
         u0.U_2 imagesState = this.imagesState;
         AudioUploadTask task = new AudioUploadTask(context, uri, limits, viewModel, linkState, titleState, langState, statusState, tagsState, imagesState, placeState, resultState, null);
         S4.C_2.v(this.scope, null, null, task, 3);
      }
      return Unit.INSTANCE;
   }
}
