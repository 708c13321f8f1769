package app.ui;

/** The camera preview's AndroidView factory: hands back the remembered PreviewView. */
public final class PreviewViewFactory implements I4.c_2 {
    public final androidx.camera.view.PreviewView view;
    public final int kind;

    public PreviewViewFactory(androidx.camera.view.PreviewView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object b(Object context) {
        return view;
    }
}
