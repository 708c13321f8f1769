/*
 * Checked exception that carries a code string and a message; getMessage returns that same stored
 * message.
 */
package app.webbridge;

public final class BridgeException extends Exception {
    public final String code;
    public final String message;

    public BridgeException(String code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
