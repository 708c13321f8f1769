/*
 * Callback that takes an entry list and a name, rejects null for either, and starts
 * ResolveResultLambda in the stored scope with the view model, both arguments and onSaved. It
 * returns Unit without waiting for the launched work.
 */
package app.ui;

import I4.Function1;
import I4.Function2;
import J4.Intrinsics;
import app.offline.ProjectViewModel;
import v4.Unit;

import java.util.List;

public final class SaveEntriesAction implements Function2 {
    public final X4.c_2 scope;
    public final ProjectViewModel repository;
    public final Function1 onSaved;

    public SaveEntriesAction(X4.c_2 coroutineScope, ProjectViewModel projectViewModel, Function1 function1) {
        this.scope = coroutineScope;
        this.repository = projectViewModel;
        this.onSaved = function1;
    }

    @Override // I4.Function2
    public final Object invoke(Object obj, Object obj2) {
        List list = (List)obj;
        String string = (String)obj2;
        // If either argument is null, the exception thrown names it as "entries" or "name".
        Intrinsics.checkNotNullParameter(list, "entries");
        Intrinsics.checkNotNullParameter(string, "name");
        ResolveResultLambda resolveResultLambda = new ResolveResultLambda(this.repository, list, string, this.onSaved, null);
        S4.C_2.v(this.scope, null, null, resolveResultLambda, 3);
        return Unit.INSTANCE;
    }
}
