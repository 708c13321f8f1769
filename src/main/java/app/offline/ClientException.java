/*
 * AppException subtype that hands its caller-supplied message straight to the superclass.
 */
package app.offline;

public final class ClientException extends AppException {
   public ClientException(String message) {
      super(message);
   }
}
