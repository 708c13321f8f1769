package app.ui;

/** How the gallery lays out its panoramas; the choice is kept in the "viewMode" preference by name. */
public enum ViewMode {
    GRID,
    LIST;
}
