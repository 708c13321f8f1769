/*
 * Error type that passes a caller-given message straight to its superclass constructor.
 */
package app.offline;

public final class MessageError extends l2.d_2 {
    public MessageError(String message) {
        super(message);
    }
}
