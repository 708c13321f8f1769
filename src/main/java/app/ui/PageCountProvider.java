package app.ui;

/**
 * The carousel pager's page count for a slide count: in CAROUSEL mode a long virtual range around
 * the start page (size * 500), so the pager loops both ways; otherwise one page a slide.
 */
public final class PageCountProvider implements I4.a {
    public final int size;

    public PageCountProvider(int size) {
        this.size = size;
    }

    @Override
    public Object a() {
        return app.offline.ViewModeFactory.forSlideCount(size) == app.offline.ViewMode.CAROUSEL ? size * 1000 : size;
    }
}
