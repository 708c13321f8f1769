package app.offline;

/** The outcome of a save: when it was made, in milliseconds since the epoch, if known. */
public final class SaveResult {
    public final Long timestamp;

    public SaveResult(Long timestamp) {
        this.timestamp = timestamp;
    }
}
