package unnamed;

public final class WrappedAdapter extends BaseWrapper {
	/**
	 * Adds nothing beyond passing the outer class to BaseWrapper.
	 */
	public WrappedAdapter(GeneratedMessageBase outerClass) {
		super(outerClass);
	}
}
