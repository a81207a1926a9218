/*
 * Writes the MIME type and then the payload, and the Parcel constructor reads them in the same
 * order; the two must stay in step.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelable pairing a MIME type with an image payload.
 */
public final class ParcelableImage implements Parcelable {

    public static final Parcelable.Creator<ParcelableImage> CREATOR = new IndexedParcelableCreator(29);

    public final String mimeType;

    public final Parcelable payload;

    public ParcelableImage(Parcel parcel) {
        mimeType = parcel.readString();
        // The payload is unparceled with the class loader of AppInfo's context, so its class must
        // be loadable there.
        payload = parcel.readParcelable(AppInfo.getContext().getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeString(mimeType);
        parcel.writeParcelable(payload, flags);
    }

    /**
     * This constructor sets the MIME type to image/png, whatever the payload holds.
     */
    public ParcelableImage(Parcelable payload) {
        mimeType = "image/png";
        this.payload = payload;
    }
}
