/*
 * Checked exception carrying an integer error code along with a message or a cause. The
 * no-argument constructor sets the code to 1002.
 */
package unnamed;

public class CodedException extends Exception {
    private static final long serialVersionUID = 3731842424390998726L;
    public final int errorCode;

    public CodedException() {
        this.errorCode = 1002;
    }

    public CodedException(int code, String message) {
        super(message);
        this.errorCode = code;
    }

    public CodedException(int code, Exception error) {
        super(error);
        this.errorCode = code;
    }
}
