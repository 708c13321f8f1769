/*
 * Five failure categories as plain constants, with no data or behavior.
 */
package app.offline;

public enum FailureKind {
    RETRYABLE,
    CHECKSUM,
    EXPIRED,
    SPACE,
    FATAL;

    FailureKind() {
    }
}
