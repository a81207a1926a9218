/*
 * Safe-parcelable holder of an int tag and a list of parcelables, with CREATOR supplied by
 * IndexedParcelCreator.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ListHolderParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ListHolderParcelable> CREATOR;
    public final int tag;
    public final List items;

    public ListHolderParcelable(final ArrayList items, final int tag) {
        this.tag = tag;
        this.items = items;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The whole object sits inside one outer header whose length finishHeader patches in; tag
        // is field 1 with a small header declaring 4 bytes, and the list is field 2.
        final int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeSmallHeader(parcel, 1, 4);
        parcel.writeInt(this.tag);
        ParcelWriter.writeParcelableList(parcel, 2, this.items);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }

    static {
        CREATOR = (Parcelable.Creator) new IndexedParcelCreator(8);
    }
}
