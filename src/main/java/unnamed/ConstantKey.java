/*
 * A stateless singleton key: any two ConstantKey objects are equal and share one hash, taken from
 * the class object.
 */
package unnamed;

public final class ConstantKey extends TextSerializable {
    public static final ConstantKey INSTANCE = new ConstantKey();

    @Override
    public final boolean equals(Object other) {
        return other instanceof ConstantKey;
    }

    @Override
    public final int hashCode() {
        return ConstantKey.class.hashCode();
    }
}
