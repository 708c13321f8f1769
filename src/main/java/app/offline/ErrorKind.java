/*
 * Lists page-load error kinds, each with a user-facing message and a retry flag; only INSECURE
 * cannot be retried.
 */
package app.offline;

public enum ErrorKind {
    NETWORK("网络连接失败，请检查网络后重试", true),
    HTTP("页面暂时无法访问，请稍后重试", true),
    SSL("无法验证该页面的安全证书，请稍后重试", true),
    INSECURE("该链接不是 https 安全链接，无法在应用内打开", false);

    public final String message;
    public final boolean retryable;

    ErrorKind(String message, boolean retryable) {
        this.message = message;
        this.retryable = retryable;
    }
}
