/*
 * Holds a key and a value with value equality: two instances are equal when both strings match,
 * and hashCode mixes the two string hashes with the constant 1000003.
 */
package unnamed;

public final class CustomAttribute extends AttributeBase {
    public final String key;
    public final String value;

    @Override
    public final boolean equals(Object o) {
        return this == o ? true : (
                o instanceof AttributeBase
                        ? this.key.equals(((CustomAttribute) ((AttributeBase) o)).key) && this.value.equals(((CustomAttribute) ((AttributeBase) o)).value)
                        : false
        );
    }

    @Override
    public final int hashCode() {
        return (this.key.hashCode() ^ 1000003) * 1000003 ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CustomAttribute{key=");
        builder.append(this.key);
        builder.append(", value=");
        return ViewAndTextUtils.appendTwo(this.value, "}", builder);
    }

    /**
     * Neither argument is checked, and equals, hashCode and toString all use both strings.
     */
    public CustomAttribute(String key, String value) {
        super();
        this.key = key;
        this.value = value;
    }
}
