package unnamed;

public final class SetupException extends Exception {
	/**
	 * Falls back to ErrorDetail.defaultError.
	 */
	public SetupException(String message) {
		this(message, ErrorDetail.defaultError);
		ListHolder defaultError = ImmutableList4.emptyList;
	}

	public SetupException(String message, ErrorDetail defaultError) {
		super(message);
		ImmutableList4.validate(defaultError);
	}
}
