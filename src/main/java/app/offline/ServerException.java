/*
 * AppException subtype carrying a caller-supplied message, passed on to the superclass unchanged.
 */
package app.offline;

public final class ServerException extends AppException {
   public ServerException(String message) {
      super(message);
   }
}
