/*
 * NullPointerException subtype with the same two constructors, one without a message and one with.
 */
package unnamed;

public class NullCheckException extends NullPointerException {

	public NullCheckException() {
		super();
	}

	public NullCheckException(String message) {
		super(message);
	}

}
