/*
 * AppException subtype that passes its caller-supplied message unchanged to the superclass.
 */
package app.offline;

public final class ParseException extends AppException {
   public ParseException(String message) {
      super(message);
   }
}
