/*
 * Immutable value holding one privacyContext, with the product id origin fixed at EVENT_OVERRIDE
 * for every instance. Equality, hashing and text all pair the context with that same constant, so
 * two instances match exactly when their contexts are equal.
 */
package unnamed;

public final class AutoValue_ComplianceData extends ComplianceData {
    public final ExternalPrivacyContext privacyContext;

    public AutoValue_ComplianceData(ExternalPrivacyContext privacyContext) {
        super();
        ProductIdOrigin productIdOrigin = ProductIdOrigin.EVENT_OVERRIDE;
        this.privacyContext = privacyContext;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The origin part always reads EVENT_OVERRIDE, whatever context was passed in.
        return "ComplianceData{privacyContext=" + this.privacyContext + ", productIdOrigin=" + ProductIdOrigin.EVENT_OVERRIDE + "}";
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof ComplianceData) {
                ComplianceData complianceData = (ComplianceData) obj;
                // Both sides need a non-null privacyContext here; the origin test that follows
                // compares the constant with itself, so the result rests on the context alone.
                if (this.privacyContext.equals(((AutoValue_ComplianceData) complianceData).privacyContext)) {
                    if (ProductIdOrigin.EVENT_OVERRIDE.equals(ProductIdOrigin.EVENT_OVERRIDE)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Worked number: a context hash of 0 gives 1000003 * 1000003, which wraps in int
        // arithmetic to -721379959, and that is then XORed with the enum's identity hash, which
        // can differ between runs.
        return ((this.privacyContext.hashCode() ^ 1000003) * 1000003) ^ ProductIdOrigin.EVENT_OVERRIDE.hashCode();
    }
}
