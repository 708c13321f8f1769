/*
 * Abstract checked base exception carrying a message, shared by CancelledException and
 * UnreadableException.
 */
package app.offline;

public abstract class NativeBridgeException extends Exception {
   public NativeBridgeException(String message) {
      super(message);
   }
}
