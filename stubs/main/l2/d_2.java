// The app's own base of the errors of opening an offline package (DownloadFailure, MessageError),
// under the minified name R8 gave it.
package l2;

public class d_2 extends Exception {
    public d_2(String message) {
        super(message);
    }
}
