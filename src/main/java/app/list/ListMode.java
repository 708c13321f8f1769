package app.list;

/** The starting value of the packages screen's set of package ids being deleted: the empty set. */
public final class ListMode {
    public static final java.util.Set<String> DEFAULT = kotlin.collections.SetsKt.emptySet();

    private ListMode() {}
}
