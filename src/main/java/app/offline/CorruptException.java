/*
 * AppException subtype whose message is always the fixed text "corrupt".
 */
package app.offline;

public final class CorruptException extends AppException {
   public CorruptException() {
      super("corrupt");
   }
}
