package app.ui;

import app.offline.EditorLimits;
import app.offline.NativeHotspot;
import app.offline.NativeIconConfig;
import app.offline.NativeLink;
import app.offline.NativeMedia;
import app.offline.ProjectViewModel;
import app.offline.SceneJumpItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/**
 * One Function0 shared by three callers, chosen by kind (kind 0, the hotspot form's save, is
 * HotspotSubmitAction). Field roles depend on kind. For kind 1
 * sink holds the SceneJumpItem and template the view model. For kind 2 sink holds the S4.A_2 and
 * config the view model.
 */
public final class BannerSubmitAction implements Function0 {
   public final int kind;
   public final Object sink;
   public final Object config;
   public final Object template;
   public final u0.U_2 processingState;
   public final u0.U_2 statusState;
   public final u0.U_2 nameState;
   public final u0.U_2 linkState;
   public final u0.U_2 titleState;
   public final u0.U_2 descState;
   public final u0.U_2 tagsState;
   public final u0.U_2 imagesState;
   public final u0.U_2 iconState;

   // kind 2: hotspot list filtered by the current query
   public BannerSubmitAction(u0.U_2 processingState, u0.U_2 statusState, NativeHotspot template, u0.U_2 nameState, u0.U_2 linkState, u0.U_2 titleState, S4.A_2 sink, ProjectViewModel config, u0.U_2 descState, u0.U_2 tagsState, u0.U_2 imagesState, u0.U_2 iconState) {
      this.kind = 2;
      this.processingState = processingState;
      this.statusState = statusState;
      this.template = template;
      this.nameState = nameState;
      this.linkState = linkState;
      this.titleState = titleState;
      this.sink = sink;
      this.config = config;
      this.descState = descState;
      this.tagsState = tagsState;
      this.imagesState = imagesState;
      this.iconState = iconState;
   }

   // kind 1: scene jump list filtered by the current query
   public BannerSubmitAction(u0.U_2 processingState, u0.U_2 statusState, SceneJumpItem sceneJump, u0.U_2 nameState, u0.U_2 linkState, u0.U_2 titleState, S4.A_2 config, ProjectViewModel template, u0.U_2 descState, u0.U_2 tagsState, u0.U_2 imagesState, u0.U_2 iconState) {
      this.kind = 1;
      this.processingState = processingState;
      this.statusState = statusState;
      this.sink = sceneJump;
      this.nameState = nameState;
      this.linkState = linkState;
      this.titleState = titleState;
      this.config = config;
      this.template = template;
      this.descState = descState;
      this.tagsState = tagsState;
      this.imagesState = imagesState;
      this.iconState = iconState;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 1: {
            // In kinds 1 and 2, processingState holds the item list and statusState holds the
            // query string.
            u0.U_2 items = this.processingState;
            List itemList = (List) items.getValue();
            u0.U_2 query = this.statusState;
            ArrayList filtered = C.p_2.D0(itemList, (String) query.getValue(), new SceneJumpFilter((SceneJumpItem) this.sink, 0));
            // The last InsertAtTopAction argument is 2 here and 0 in the default branch. The two
            // lists must keep these distinct values.
            InsertAtTopAction onInsert = new InsertAtTopAction(this.nameState, this.linkState, this.titleState, 2);
            ProjectViewModel viewModel = (ProjectViewModel) this.template;
            u0.U_2 desc = this.descState;
            u0.U_2 images = this.imagesState;
            u0.U_2 icon = this.iconState;
            // Kind 1 reads the view model from template and the S4.A_2 from config, the reverse of
            // kind 2.
            C.p_2.J((S4.A_2) this.config, viewModel, desc, items, this.tagsState, images, query, icon, filtered, null, null, null, null, null, onInsert, 15872);
            return Unit.INSTANCE;
         }
         // Every kind other than 0 and 1 runs this hotspot branch.
         default: {
            u0.U_2 items = this.processingState;
            List itemList = (List) items.getValue();
            u0.U_2 query = this.statusState;
            ArrayList filtered = C.p_2.D0(itemList, (String) query.getValue(), new SceneItemFilter((NativeHotspot) this.template, 0));
            InsertAtTopAction onInsert = new InsertAtTopAction(this.nameState, this.linkState, this.titleState, 0);
            ProjectViewModel viewModel = (ProjectViewModel) this.config;
            u0.U_2 desc = this.descState;
            u0.U_2 images = this.imagesState;
            u0.U_2 icon = this.iconState;
            C.p_2.J((S4.A_2) this.sink, viewModel, desc, items, this.tagsState, images, query, icon, filtered, null, null, null, null, null, onInsert, 15872);
            return Unit.INSTANCE;
         }
      }
   }
}
