/*
 * Exception for a message tag whose wire type is invalid, with a fixed message.
 */
package unnamed;

public final class InvalidWireTypeException2 extends ContentIoException {
	public InvalidWireTypeException2() {
		super("Protocol message tag had invalid wire type.");
	}
}
