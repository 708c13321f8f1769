package app.ui;

// Kinds 1 and 2 of BannerSubmitAction (the editor's refilter of the scene jump and hotspot lists:
// C.p_2.D0 with SceneJumpFilter / SceneItemFilter, InsertAtTopAction and C.p_2.J, runScreenUpdate's
// form with 16 arguments and mask 15872), moved aside: C.p_2, SceneJumpFilter and InsertAtTopAction
// are in no file (see InviteScanHandler.2.java), and nothing constructs these kinds. Kind 0 is the
// hotspot form's save.
public final class BannerSubmitAction implements Function0 {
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
