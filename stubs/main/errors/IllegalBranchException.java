// Stand-in for androidx.startup's StartupException (not served here), under the name the
// decompiled startup registry gives it.
package errors;

public final class IllegalBranchException extends RuntimeException {
    public IllegalBranchException(Throwable cause) {
        super(cause);
    }
}
