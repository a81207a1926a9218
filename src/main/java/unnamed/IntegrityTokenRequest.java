/*
 * Immutable value pairing a nonce string with a cloud project number, giving field-by-field
 * equality, a hash consistent with it and a readable string form.
 */
package unnamed;

public final class IntegrityTokenRequest {
    public final Long cloudProjectNumber;

    public final String nonce;

    public IntegrityTokenRequest(String str, Long l) {
        this.nonce = str;
        this.cloudProjectNumber = l;
    }

    @Override
    public final boolean equals(Object object) {
        if (object != this) {
            if (object instanceof IntegrityTokenRequest) {
                IntegrityTokenRequest obj = (IntegrityTokenRequest) object;
                // Both fields of this object are dereferenced, so a null nonce or project number
                // here throws NullPointerException instead of comparing unequal.
                if (this.nonce.equals(obj.nonce) && this.cloudProjectNumber.equals(obj.cloudProjectNumber)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the nonce hash with the multiplier 1000003, then XORs in the project number hash,
        // so requests that are equal give equal hashes.
        int i = ((this.nonce.hashCode() ^ 1000003) * 1000003);
        return i ^ this.cloudProjectNumber.hashCode();
    }

    @Override
    public final String toString() {
        return "IntegrityTokenRequest{nonce=" + this.nonce + ", cloudProjectNumber=" + this.cloudProjectNumber + "}";
    }
}
