/*
 * Immutable record of a parcelable payload with a string label and a long timestamp; it only
 * stores the three values given.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class LabeledPayload {
    public final AbstractSafeParcelable payload;
    public final String label;
    public final long timestamp;

    public LabeledPayload(AbstractSafeParcelable payload, String label, long timestamp) {
        this.payload = payload;
        this.label = label;
        this.timestamp = timestamp;
    }

}
