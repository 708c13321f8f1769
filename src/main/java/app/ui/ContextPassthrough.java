package app.ui;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;

/** An AndroidView factory that hands back the one view it was made with, whatever the context (kind 0). */
public final class ContextPassthrough implements Function1<Context, View> {
    public final View view;
    public final int kind;

    public ContextPassthrough(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public View invoke(Context context) {
        return this.view;
    }
}
