package app.ui;

/** The editor's sheet as DeferredAction kind 9 (its preview) closes it: the one member it calls. */
public interface EditorSheet {
    void dismiss();
}
