/*
 * A safe-parcelable holder of a Bundle and a list of DataBlob items, with the items also indexed
 * by tag.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ParcelableItemList extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableItemList> CREATOR = new DimensionCreator(3);
    public final List items;
    public final HashMap itemsByKey;
    public final Bundle extras;

    public ParcelableItemList(Bundle bundle, ArrayList arrayList) {
        this.extras = bundle;
        this.items = arrayList;
        HashMap hashMap = new HashMap();
        int size = arrayList.size();
        int i = 0;
        // A later item with an equal tag replaces an earlier one in itemsByKey, while items keeps
        // every entry.
        while (i < size) {
            DataBlob blob = (DataBlob) arrayList.get(i);
            i++;
            hashMap.put(blob.tag, blob);
        }
        this.itemsByKey = hashMap;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes extras as field 1 and items as field 2 inside one header; itemsByKey is not
        // written.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, this.extras);
        ParcelWriter.writeParcelableList(parcel, 2, this.items);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
