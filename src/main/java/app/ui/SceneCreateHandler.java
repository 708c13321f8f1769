package app.ui;

import coroutines.CoroutineScope;
import functions.FunctionAlias;
import app.collections.Intrinsics;
import app.offline.ProjectViewModel;
import app.offline.NativeAuthor;
import scenes.Closeables;
import runtime.MutableStateHolder;
import core.Unit;

/**
 * Lambda implementation: passes the entered name, summary and author on to
 * Closeables.buildScene.
 */
public final class SceneCreateHandler implements functions.FunctionAlias
{
    public final MutableStateHolder nameState;
	public final CoroutineScope authorSource;
    public final ProjectViewModel sceneRef;
    public final MutableStateHolder summaryState;
    public final MutableStateHolder authorState;
    public final MutableStateHolder sceneListState;
    public final MutableStateHolder loadingState;
    public final MutableStateHolder conflictState;
    public final MutableStateHolder messageState;

    public SceneCreateHandler(final MutableStateHolder nameState, final CoroutineScope authorSource, final ProjectViewModel sceneRef, final MutableStateHolder summaryState, final MutableStateHolder authorState, final MutableStateHolder sceneListState, final MutableStateHolder loadingState, final MutableStateHolder conflictState, final MutableStateHolder messageState)
    {
		this.nameState = nameState;
		this.authorSource = authorSource;
		this.sceneRef = sceneRef;
		this.summaryState = summaryState;
		this.authorState = authorState;
		this.sceneListState = sceneListState;
		this.loadingState = loadingState;
		this.conflictState = conflictState;
		this.messageState = messageState;
    }

    @Override
    public Object invoke(final Object p1, final Object p2, final Object p3)
    {
        final String name = (String) p1;
        final String text = (String) p2;
        final NativeAuthor author = (NativeAuthor) p3;
        // A null name, summary or author fails here, before any scene work starts.
        Intrinsics.checkNotNullParameter(name, "nextName");
        final String s = text;
        Intrinsics.checkNotNullParameter(s, "summary");
        Intrinsics.checkNotNullParameter(author, "author");
        // nameState reaches buildScene only through this action. It is not passed directly.
        final FlagResetAction flagResetAction = new FlagResetAction(nameState, 10);
        // authorSource is a CoroutineScope and is passed as the scope argument.
        final CoroutineScope coroutineScope = authorSource;
        final CoroutineScope scope = coroutineScope;
        final ProjectViewModel viewModel = sceneRef;
        final MutableStateHolder summaryState = this.summaryState;
        final MutableStateHolder authorState = this.authorState;
        final MutableStateHolder sceneListState = this.sceneListState;
        final MutableStateHolder loadingState = this.loadingState;
        final MutableStateHolder conflictState = this.conflictState;
        final MutableStateHolder messageState = this.messageState;
        // Two state holders and the function slot are passed as null on purpose. The trailing 8960
        // is passed unchanged.
        final MutableStateHolder mutableStateHolder2 = null;
        final MutableStateHolder mutableStateHolder3 = null;
        final FunctionAlias functionAlias = null;
        // The arguments are positional. Reordering any of the same-typed state holders changes
        // behaviour without a compile error.
        Closeables.buildScene(scope, viewModel, summaryState, authorState, sceneListState, loadingState, conflictState, messageState, mutableStateHolder2, mutableStateHolder3, name, s, author, functionAlias, flagResetAction, 8960);
        return Unit.INSTANCE;
    }
}
