/*
 * Checked exception carrying a FailureKind and using its name() as the message.
 */
package app.offline;

public final class DownloadStatusException extends Exception {
    public final FailureKind status;

    public DownloadStatusException(FailureKind status) {
        super(status.name());
        this.status = status;
    }
}
