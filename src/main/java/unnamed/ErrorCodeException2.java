/*
 * Checked Throwable carrying an integer error code, with no message or cause set.
 */
package unnamed;

public final class ErrorCodeException2 extends Throwable {
    private static final long serialVersionUID = 7330519489840500997L;
    public final int errorCode;

    public ErrorCodeException2(int errorCode) {
        this.errorCode = errorCode;
    }
}
