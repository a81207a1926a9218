/*
 * Parcelable request that names keys to delete, or all keys when deleteAll is set. The constructor
 * validates the input and copies it into its own list. writeToParcel writes the keys as
 * safe-parcel field 1 and the flag as field 2.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DeleteKeysRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DeleteKeysRequest> CREATOR = new ParcelableCreator(21);
    public final boolean deleteAll;
    public final ArrayList keys;

    public DeleteKeysRequest(List<String> keys, boolean deleteAll) {
        // deleteAll together with a non-empty key list is rejected, so the two forms never mix. A
        // null list counts as empty and leaves keys empty.
        if (deleteAll) {
            NullChecks.checkArgument(keys == null || keys.isEmpty(), "deleteAll was set to true but other constraint(s) was also provided: keys");
        }
        this.deleteAll = deleteAll;
        this.keys = new ArrayList();
        if (keys != null) {
            for (String key : keys) {
                // Each key is checked before it is added, so a null or empty element throws and no
                // request is built.
                NullChecks.checkNotEmpty(key, "Element in keys cannot be null or empty");
                this.keys.add(key);
            }
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeStringList(parcel, 1, Collections.unmodifiableList(this.keys));
        // The boolean goes out as a 4-byte int, 1 for true and 0 for false, after a small header
        // for field 2.
        ParcelWriter.writeSmallHeader(parcel, 2, 4);
        parcel.writeInt(deleteAll ? 1 : 0);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
