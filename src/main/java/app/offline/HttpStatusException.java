/*
 * IOException keeping an HTTP status code; for example, 404 yields the message "http 404".
 */
package app.offline;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    public final int statusCode;

    public HttpStatusException(int statusCode) {
        super("http " + statusCode);
        this.statusCode = statusCode;
    }
}
