/*
 * Creates two shared C0.c_2 values at class load, wrapping DownloadRequest.Idle and
 * DownloadRequest.Loading under distinct integer keys.
 */
package app.ui;

public abstract class ComposableCache {
    public static final C0.c_2 first;
    public static final C0.c_2 second;

    static {
        first = new C0.c_2(-1699230405, DownloadRequest.Idle, false);
        second = new C0.c_2(692276796, DownloadRequest.Loading, false);
    }
}
