/*
 * Immutable value of four floats describing two points, with equality, hashing and a
 * "QuadTo(x1=..." string built from all four. The superclass receives 1.
 */
package unnamed;

public final class QuadTo extends BitFlagConfig {
	public final float x1;
	public final float x2;
	public final float y1;
	public final float y2;

	public QuadTo(float x1, float y1, float x2, float y2) {
		super(1);
		this.x1 = x1;
		this.y1 = y1;
		this.x2 = x2;
		this.y2 = y2;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof QuadTo)) {
			return false;
		}
		QuadTo otherQuad = (QuadTo) other;
		// Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
		// the bit-based Float.hashCode used below.
		if (Float.compare(x1, otherQuad.x1) != 0) {
			return false;
		}
		if (Float.compare(y1, otherQuad.y1) != 0) {
			return false;
		}
		if (Float.compare(x2, otherQuad.x2) != 0) {
			return false;
		}
		return Float.compare(y2, otherQuad.y2) == 0;
	}

	@Override
	public int hashCode() {
		int hash = Float.hashCode(x1);
		// Starts from x1's hash times 31, folds in y1 and then x2, and finally adds y2's hash.
		hash = TypeRegistry.combineHash(hash * 31, y1, 31);
		hash = TypeRegistry.combineHash(hash, x2, 31);
		return hash + Float.hashCode(y2);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("QuadTo(x1=");
		sb.append(x1);
		sb.append(", y1=");
		sb.append(y1);
		sb.append(", x2=");
		sb.append(x2);
		sb.append(", y2=");
		return Strings2.appendFloatAndChar(sb, y2, ')');
	}
}
