/*
 * Immutable point holding x and y floats. It passes 1 to its BitFlagConfig superclass and defines
 * value equality, hashing and a text form.
 */
package unnamed;

public final class ReflectiveQuadTo extends BitFlagConfig {
    public final float x;
    public final float y;

    public ReflectiveQuadTo(float x, float y) {
        super(1);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReflectiveQuadTo)) {
            return false;
        }
        ReflectiveQuadTo reflectiveQuadTo = (ReflectiveQuadTo) obj;
        // Float.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, unlike ==.
        return Float.compare(this.x, reflectiveQuadTo.x) == 0 && Float.compare(this.y, reflectiveQuadTo.y) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 × hash(x) + hash(y), using the same fields that equals
        // compares.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReflectiveQuadTo(x=");
        sb.append(this.x);
        sb.append(", y=");
        // Builds the text up to the y label, then leaves the y value and the closing parenthesis
        // to Strings2.appendAndClose.
        return Strings2.appendAndClose(sb, this.y, ')');
    }
}
