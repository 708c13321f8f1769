/*
 * Four download states, each bound to a fixed Chinese label string.
 */
package app.offline;

public enum DownloadStatus {
    QUEUED("排队等待处理"),
    GENERATING("正在生成离线包"),
    FAILED("下载失败"),
    SUCCEEDED("下载成功");

    public final String label;

    DownloadStatus(String label) {
        this.label = label;
    }
}
