/*
 * A safe-parcelable that holds one string, written as field 2 inside a header block that
 * ParcelWriter opens and closes. Instances are rebuilt through the ParcelableCreator2 in CREATOR.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TextParcelable> CREATOR = new ParcelableCreator2(24);

    public final String text;

    public TextParcelable(String text) {
        this.text = text;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginHeader(out, 0x4F45);
        ParcelWriter.writeString(out, 2, text);
        // Closing the header needs the start offset that beginHeader returned, so any new field
        // must be written between these two calls.
        ParcelWriter.finishHeader(out, start);
    }
}
