/*
 * Throwable carrying an integer code with its message, created without a stack trace.
 */
package unnamed;

public final class CodedException2 extends Throwable {
	public final int code;

	public CodedException2(String message, int code) {
		super(message);
		this.code = code;
	}

	// No stack trace is captured.
	@Override
	public final Throwable fillInStackTrace() {
		return this;
	}
}
