/*
 * Checked NativeBridgeException raised with the fixed message "cancelled"; its constructor takes
 * no arguments.
 */
package app.offline;

public final class CancelledException extends NativeBridgeException {
   public CancelledException() {
      super("cancelled");
   }
}
