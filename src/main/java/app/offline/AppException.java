/*
 * An abstract base exception that passes its message straight to Exception.
 */
package app.offline;

public abstract class AppException extends Exception {
    public AppException(String str) {
        super(str);
    }
}
