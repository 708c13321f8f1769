/*
 * Failure whose message is "not downloaded" when kind is 1 and "corrupt" for every other kind.
 */
package app.offline;

public final class DownloadFailure extends l2.d_2 {
    public DownloadFailure(int kind) {
        super(kind == 1 ? "not downloaded" : "corrupt");
    }
}
