/*
 * Wraps an int in a CameraHolder kept as the inherited style. Equality also needs both objects to
 * be IntWrapper, and hashing uses style alone.
 */
package unnamed;

public final class IntWrapper extends BaseStyle {

	public static IntWrapper fromInt(int value) {
		IntWrapper wrapper = new IntWrapper();
		wrapper.style = new CameraHolder(value);
		return wrapper;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof IntWrapper && super.equals(other);
	}

	@Override
	public int hashCode() {
		return style.hashCode();
	}
}
