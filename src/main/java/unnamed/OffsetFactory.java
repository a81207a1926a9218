/*
 * Stateless; create only wraps two floats in a ClosedFloatRange.
 */
package unnamed;

public class OffsetFactory {
    public OffsetFactory() {
    }

    public static ClosedFloatRange create(float f, float other) {
        return new ClosedFloatRange(f, other);
    }

    public OffsetFactory(int i) {
    }
}
