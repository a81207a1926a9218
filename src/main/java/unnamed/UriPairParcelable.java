/*
 * Carries two Uris and a list of Uris across a Parcel in the safe-parcel format, writing each
 * value under its own field number inside a header block.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class UriPairParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UriPairParcelable> CREATOR = new IndexedCreator(29);
    public final Uri firstUri;
    public final Uri secondUri;
    public final List uriList;

    public UriPairParcelable(Uri uri, Uri uri2, ArrayList arrayList) {
        this.firstUri = uri;
        this.secondUri = uri2;
        // A null list is replaced by an empty one, so uriList is never null.
        this.uriList = arrayList == null ? new ArrayList<>() : arrayList;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be passed to finishHeader after all fields are written,
        // which closes the block.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.firstUri, flags);
        ParcelWriter.writeParcelable(parcel, 2, this.secondUri, flags);
        ParcelWriter.writeParcelableList(parcel, 3, this.uriList);
        ParcelWriter.finishHeader(parcel, header);
    }
}
