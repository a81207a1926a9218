package unnamed;

public final class ErrorOnlyConverter implements ObjectEncoder {
	public static final ErrorOnlyConverter INSTANCE = new ErrorOnlyConverter();

	static {
		TypeRegistry.register(TypeRegistry.bind(EncodedPayload.class, new EncoderFactory(1)));
	}

	/**
	 * Never completes normally: null input throws NullPointerException and any other input throws
	 * ClassCastException.
	 */
	@Override
	public final void accept(Object object, Object object2) {
		if (object == null) {
			Holder2 holder2 = (Holder2)object2;
			throw null;
		}
		throw new ClassCastException();
	}
}
