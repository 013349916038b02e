/* Stand-in for the Distil protection client library: the error that a token request ends with. */
package errors;

public class ProtectionError extends Exception {
    public ProtectionError(String message, Throwable cause) {
        super(message, cause);
    }
}
