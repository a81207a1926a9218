/*
 * Immutable result carrying an IntentSender for a system confirmation and a flag for whether it
 * only grants access. Equality and hashing use both fields, so request must be non-null.
 */
package unnamed;

import android.content.IntentSender;

/**
 * Result that needs a system confirmation through the given request.
 */
public final class NeedsSystemConfirmation extends ConfirmationResult {
    public final IntentSender request;
    public final boolean grantsAccessOnly;

    public NeedsSystemConfirmation(IntentSender intentSender, boolean grantsAccessOnly) {
        super();
        this.request = intentSender;
        this.grantsAccessOnly = grantsAccessOnly;
    }

    @Override
    public String toString() {
        return "NeedsSystemConfirmation(request=" + this.request + ", grantsAccessOnly=" + this.grantsAccessOnly + ")";
    }

    @Override
    public int hashCode() {
        int result = this.request.hashCode();
        result *= 31;

        // Combines the request hash times 31 with the flag's hash.
        return result + Boolean.hashCode(this.grantsAccessOnly);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NeedsSystemConfirmation) {
                NeedsSystemConfirmation other = (NeedsSystemConfirmation)o;
                if (this.request.equals(other.request) && this.grantsAccessOnly == other.grantsAccessOnly) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
