/*
 * Names a coroutine through a context element stored under the shared Key, so adding one to a
 * context replaces any earlier label. Two instances are equal and hash alike exactly when their
 * label strings are equal.
 */
package unnamed;

public final class CoroutineLabel extends kotlin.coroutines.AbstractCoroutineContextElement {
	public static final MediaHelper Key = new MediaHelper(12);
	public final String label;

	public CoroutineLabel(String string) {
		super(CoroutineLabel.Key);
		this.label = string;
	}

	@Override
	public final boolean equals(Object object) {
		if (this != object) {
			if (object instanceof CoroutineLabel) {
				CoroutineLabel coroutineLabel = (CoroutineLabel)object;
				if ((this.label).equals(coroutineLabel.label)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return (this.label).hashCode();
	}

	@Override
	public final String toString() {
		return CommonUtils.appendStringAndChar(new StringBuilder("CoroutineName("), this.label, ')');
	}
}
