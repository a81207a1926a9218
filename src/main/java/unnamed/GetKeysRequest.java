/*
 * Parcelable request naming which keys to fetch, or asking for all of them. The constructor
 * enforces that both modes cannot be set together and copies the keys defensively. writeToParcel
 * emits the keys as field 1 and the flag as field 2.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class GetKeysRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GetKeysRequest> CREATOR = new DimensionCreator(1);
    public final ArrayList keys;
    public final boolean retrieveAll;

    public GetKeysRequest(ArrayList keys, boolean retrieveAll) {
        // retrieveAll=true is only allowed with no keys, whether the list is null or empty.
        // Otherwise checkArgument rejects the call.
        if (retrieveAll) {
            ArgumentChecks.checkArgument(keys == null || keys.isEmpty(), "retrieveAll was set to true but other constraint(s) was also provided: keys");
        }
        this.retrieveAll = retrieveAll;
        // The input list is copied, so later changes to the caller's list do not affect this
        // request. A null input leaves an empty list.
        ArrayList<String> keysCopy = new ArrayList();
        this.keys = keysCopy;
        if (keys != null) {
            Iterator iterator = keys.iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                // Every element must be a non-empty String. A null or "" element fails here, and
                // the keys already copied are discarded with the object.
                ArgumentChecks.checkNotEmpty(key, "Element in keys cannot be null or empty");
                keysCopy.add(key);
            }
        }
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginHeader(dest, 20293);
        // The keys are written as a read-only view. Field ids 1 and 2 are what the reader of this
        // parcel uses to find each value.
        ParcelWriter.writeStringList(dest, 1, Collections.unmodifiableList(this.keys));
        // Field 2 is written as a small header declaring 4 bytes, followed by the boolean encoded
        // as an int, 1 or 0.
        ParcelWriter.writeSmallHeader(dest, 2, 4);
        dest.writeInt(this.retrieveAll ? 1 : 0);
        ParcelWriter.finishHeader(dest, start);
    }
}
