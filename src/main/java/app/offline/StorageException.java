/*
 * AppException subtype whose message is supplied by the caller and stored by the superclass as is.
 */
package app.offline;

public final class StorageException extends AppException {
   public StorageException(String message) {
      super(message);
   }
}
