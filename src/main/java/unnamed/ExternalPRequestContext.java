/*
 * Value holder for one nullable Integer; equality, hashing and the text form all depend on that
 * single field.
 */
package unnamed;

/**
 * External P request context
 */
public final class ExternalPRequestContext extends ef3 {
    public final Integer originAssociatedProductId;

    /**
     * Constructor
     *
     * @param originAssociatedProductId origin associated product id
     */
    public ExternalPRequestContext(Integer originAssociatedProductId) {
        this.originAssociatedProductId = originAssociatedProductId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this){
            return true;
        }
        if (!(o instanceof ef3)) {
            return false;
        }
        ef3 externalPRequestContext = (ef3) o;
        // Two null fields are equal; otherwise Integer.equals compares by value, so two contexts
        // holding 5 match even if they hold different Integer objects.
        return this.originAssociatedProductId == null ?
                ((ExternalPRequestContext) externalPRequestContext).originAssociatedProductId == null :
                this.originAssociatedProductId.equals(((ExternalPRequestContext) externalPRequestContext).originAssociatedProductId);
    }

    @Override
    public final int hashCode() {
        // The field's hash is XORed into the 1000003 seed, so a null field gives 1000003 and a
        // value of 5 gives 1000003 ^ 5 = 1000006.
        int hashCode = 1000003;
        hashCode ^= this.originAssociatedProductId == null ? 0 : this.originAssociatedProductId.hashCode();
        return hashCode;
    }

    @Override
    public final String toString() {
        // A null field prints as the text null.
        return "ExternalPRequestContext{originAssociatedProductId=" + this.originAssociatedProductId + "}";
    }
}
