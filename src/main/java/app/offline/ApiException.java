/*
 * An exception carrying a server error code, an HTTP status and a message. The message is kept in
 * its own field, and getMessage returns that field.
 */
package app.offline;

public final class ApiException extends Exception {
    public static final int DEFAULT_VERSION = 0;
    public final String code;
    public final int httpStatus;
    public final String message;

    /**
     * The argument order is code, then status, then message.
     */
    public ApiException(String str, int i, String str2) {
        super(str2);
        J4.j_2.e(str, "code");
        J4.j_2.e(str2, "message");
        this.code = str;
        this.message = str2;
        this.httpStatus = i;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
