/*
 * Reacts to one saved item according to mode: mode 0 expects a NativeHotspot and mode 1 a
 * SceneJumpItem. Each branch reads the current list from handled and filters it through
 * Closeables.filterMatching, using the string in errorMessage and a filter built on the saved
 * item. It then builds a DismissAction over the sceneKey, sceneValue and dialogState states.
 * Finally it passes the filtered list, the DismissAction, the scope, the view model and the shared
 * states to Closeables.runScreenUpdate. The two branches differ only in item type, filter class
 * and DismissAction kind.
 */
package app.ui;

// Modes 0 and 1 of InviteScanHandler (after a hotspot or a scene jump is saved: the list refiltered
// and the project saved), moved aside: they need the editor's app.io.Closeables (filterMatching,
// runScreenUpdate), DismissAction and SceneJumpItemFilter, which are not in the build yet.
public final class InviteScanHandler {

    /**
     * Chooses the branch in invoke; any value other than 0 or 1 makes invoke a no-op.
     */
    private final int mode;
    private final MutableState handled;
    private final MutableState errorMessage;
    private final MutableState sceneKey;
    private final MutableState sceneValue;
    private final MutableState dialogState;
    private final CoroutineScope scope;
    private final ProjectViewModel viewModel;
    private final MutableState statusState;
    private final MutableState detailState;
    private final MutableState config;
    private final MutableState backend;

    /**
     * The arguments do not map in field order. The sixth is the scope and the seventh the view
     * model, and mutableState6 to mutableState9 become statusState, detailState, config and
     * backend.
     */
    public InviteScanHandler(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4,
                             MutableState mutableState5, CoroutineScope coroutineScope, ProjectViewModel projectViewModel,
                             MutableState mutableState6, MutableState mutableState7, MutableState mutableState8,
                             MutableState mutableState9, int mode) {
        this.mode = mode;
        this.handled = mutableState;
        this.errorMessage = mutableState2;
        this.sceneKey = mutableState3;
        this.sceneValue = mutableState4;
        this.dialogState = mutableState5;
        this.scope = coroutineScope;
        this.viewModel = projectViewModel;
        this.statusState = mutableState6;
        this.detailState = mutableState7;
        this.config = mutableState8;
        this.backend = mutableState9;
    }

    /**
     * obj must match the branch's type, or the cast throws ClassCastException. A null obj fails
     * the not-null check under the name "saved".
     */
    public final Object invoke(Object obj) {
            switch (this.mode) {
                case 0: {
                    NativeHotspot hotspotInfo = (NativeHotspot) obj;
                    Intrinsics.checkNotNullParameter(hotspotInfo, "saved");
                    // The same handled state is passed to runScreenUpdate below, next to the
                    // filtered copy of its list.
                    List list = (List) this.handled.getValue();

                    // The string held by errorMessage is the second argument of the filtering.
                    ArrayList filtered = Closeables.filterMatching(list,
                            (String) this.errorMessage.getValue(),
                            new SceneItemFilter(hotspotInfo, 1));
                    // Kind 1 here and kind 3 in mode 1 are the only difference between the two
                    // DismissAction instances.
                    DismissAction dismissAction = new DismissAction(this.sceneKey, this.sceneValue, this.dialogState, 1);

                    ProjectViewModel projectViewModel = (ProjectViewModel) this.viewModel;
                    MutableState stateConfig = (MutableState) this.config;
                    MutableState stateBackend = (MutableState) this.backend;
                    Closeables.runScreenUpdate(
                            this.scope,
                            projectViewModel,
                            this.statusState,
                            this.handled,
                            this.detailState,
                            stateConfig,
                            this.errorMessage,
                            stateBackend,
                            filtered,
                            null, null, null, null, null,
                            dismissAction,
                            15872);
                    return Unit.INSTANCE;
                }
                case 1: {
                    SceneJumpItem hotspotInfo = (SceneJumpItem) obj;
                    Intrinsics.checkNotNullParameter(hotspotInfo, "saved");
                    List list = (List) this.handled.getValue();
                    ArrayList result = Closeables.filterMatching(list,
                            (String) this.errorMessage.getValue(),
                            new SceneJumpItemFilter(hotspotInfo, 1));

                    // Kind 3 here, where mode 0 uses kind 1, over the same three states.
                    DismissAction dismissAction = new DismissAction(this.sceneKey, this.sceneValue, this.dialogState, 3);
                    ProjectViewModel projectViewModel = (ProjectViewModel) this.viewModel;
                    MutableState stateConfig = (MutableState) this.config;
                    MutableState stateBackend = (MutableState) this.backend;
                    Closeables.runScreenUpdate(
                            this.scope,
                            projectViewModel,
                            this.statusState,
                            this.handled,
                            this.detailState,
                            stateConfig,
                            this.errorMessage,
                            stateBackend,
                            result,
                            null, null, null, null, null,
                            dismissAction,
                            15872);
                    return Unit.INSTANCE;
                }
            }
            // Reached only when mode is neither 0 nor 1; no state is read or written.
            return Unit.INSTANCE;
    }
}
