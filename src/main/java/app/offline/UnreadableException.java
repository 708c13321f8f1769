package app.offline;

public final class UnreadableException extends NativeBridgeException {
   /**
    * Prefixes the detail, so "file" gives the message "unreadable file".
    */
   public UnreadableException(String detail) {
      super("unreadable ".concat(detail));
   }

   // Uses the message as given, without the prefix
   public UnreadableException(String message, int flag) {
      super(message);
   }
}
