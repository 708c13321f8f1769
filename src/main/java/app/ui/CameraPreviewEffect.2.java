/*
 * Handles a picked image's Uri: when it is not null, launches a coroutine in the held scope that
 * runs ImportMaterialLambda with the first state, the context, the Uri and the two further states.
 */
package app.ui;

// Kind 0 of CameraPreviewEffect (a picked image imported as the editor's material through
// ImportMaterialLambda), moved aside: ImportMaterialLambda and this kind's caller are not in the
// first commit.
public final class CameraPreviewEffect {
    private final int kind;
    private final ContextScope source;
    private final MutableState state;
    private final Context context;
    private final MutableState flag;
    private final MutableState lifecycleOwner;

    /**
     * Always sets kind 0, so invoke only ever takes its single case.
     */
    public CameraPreviewEffect(ContextScope contextScope, MutableState mutableState, Context context, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 0;
        this.source = contextScope;
        this.state = mutableState;
        this.context = context;
        this.flag = mutableState2;
        this.lifecycleOwner = mutableState3;
    }

    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                Uri uri = (Uri)object;
                // A null Uri launches nothing, and invoke still returns Unit.
                if (uri != null) {
                    MutableState mutableState = this.flag;
                    MutableState mutableState2 = this.lifecycleOwner;
                    ImportMaterialLambda importMaterialLambda = new ImportMaterialLambda(this.state, this.context, uri, mutableState, mutableState2, null);
                    // launch returns at once, so invoke returns Unit before the import has run.
                    BuildersKt.launch(this.source, null, null, importMaterialLambda, 3);
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
