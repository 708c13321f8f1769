/*
 * Two transfer modes as plain constants, with no data or behavior.
 */
package app.offline;

public enum TransferMode {
    EXPORT,
    RETRY;

    TransferMode() {
    }
}
