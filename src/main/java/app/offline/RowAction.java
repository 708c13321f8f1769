package app.offline;

/** The action a package row's action area offers: export a downloaded package, retry a failed one. */
public enum RowAction {
    EXPORT,
    RETRY
}
