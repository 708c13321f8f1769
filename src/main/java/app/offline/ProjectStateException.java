/*
 * Unchecked IllegalStateException subclass whose two constructors both hand only the message to
 * the superclass.
 */
package app.offline;

public final class ProjectStateException extends IllegalStateException {
   public ProjectStateException(String message) {
      super(message);
   }

   public ProjectStateException(String message, int marker) {
      super(message);
   }
}
