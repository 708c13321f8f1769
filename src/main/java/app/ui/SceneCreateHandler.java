/*
 * Takes the name, summary and author from a three-argument callback, rejects null for any of them,
 * and hands them to Closeables.saveProject. The captured scope, view model and six state holders
 * go along with them. nameState is not passed as a state; it travels inside a FlagResetAction
 * built with mode 10.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import app.collections.Intrinsics;
import app.offline.ProjectViewModel;
import app.offline.NativeAuthor;
import app.common.Closeables;
import app.offline.NativeBackgroundMusic;
import androidx.compose.runtime.MutableState;
import core.Unit;
import java.util.List;

/**
 * Lambda implementation: passes the entered name, summary and author on to
 * Closeables.saveProject.
 */
public final class SceneCreateHandler implements Function3
{
    public final MutableState nameState;
	public final CoroutineScope authorSource;
    public final ProjectViewModel sceneRef;
    public final MutableState summaryState;
    public final MutableState authorState;
    public final MutableState sceneListState;
    public final MutableState loadingState;
    public final MutableState conflictState;
    public final MutableState messageState;

    public SceneCreateHandler(final MutableState nameState, final CoroutineScope authorSource, final ProjectViewModel sceneRef, final MutableState summaryState, final MutableState authorState, final MutableState sceneListState, final MutableState loadingState, final MutableState conflictState, final MutableState messageState)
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
        // The casts follow the Function3 argument order of name, summary, author. A value of
        // another type fails here with ClassCastException, before any save starts.
        final String name = (String) p1;
        final String text = (String) p2;
        final NativeAuthor author = (NativeAuthor) p3;
        // The labels given to checkNotNullParameter are what a null argument is reported as; the
        // name is reported as nextName.
        Intrinsics.checkNotNullParameter(name, "nextName");
        final String s = text;
        Intrinsics.checkNotNullParameter(s, "summary");
        Intrinsics.checkNotNullParameter(author, "author");
        // nameState reaches saveProject only through this action. It is not passed directly.
        final FlagResetAction flagResetAction = new FlagResetAction(nameState, 10);
        // These are local copies of the captured fields, listed in the order saveProject takes
        // them.
        final CoroutineScope coroutineScope = authorSource;
        final CoroutineScope scope = coroutineScope;
        final ProjectViewModel viewModel = sceneRef;
        final MutableState summaryState = this.summaryState;
        final MutableState authorState = this.authorState;
        final MutableState sceneListState = this.sceneListState;
        final MutableState loadingState = this.loadingState;
        final MutableState conflictState = this.conflictState;
        final MutableState messageState = this.messageState;
        // The scene and group lists and the music are passed as null; 8960 (bits 8, 9 and 13)
        // leaves them at their defaults.
        final List mutableStateHolder2 = null;
        final List mutableStateHolder3 = null;
        final NativeBackgroundMusic music = null;
        // The mask bits line up with argument positions, counting scope as 0. The two null lists
        // sit at indexes 8 and 9 and music at 13, which gives 256 + 512 + 8192 = 8960. Whatever
        // saveProject returns is dropped, and Unit is returned.
        Closeables.saveProject(scope, viewModel, summaryState, authorState, sceneListState, loadingState, conflictState, messageState, mutableStateHolder2, mutableStateHolder3, name, s, author, music, flagResetAction, 8960);
        return Unit.INSTANCE;
    }
}
