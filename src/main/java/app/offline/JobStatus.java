/*
 * Four job states. Companion holds one DownloadSaver, made when the class is initialized.
 */
package app.offline;

public enum JobStatus {
    QUEUED,
    GENERATING,
    FAILED,
    SUCCEEDED;

    public static final DownloadSaver Companion;
    static {
        Companion = new DownloadSaver();
    }
    JobStatus() {
    }
}
