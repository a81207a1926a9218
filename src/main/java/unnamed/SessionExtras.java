/*
 * Parcelable holding a version code, a session id and an extras Bundle, written in the
 * SafeParcelable field format.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SessionExtras extends AbstractSafeParcelable {

    public static final Parcelable.Creator<SessionExtras> CREATOR = new ParcelableCreator2(26);
    public final Bundle extras;
    public final int sessionId;
    public final int versionCode;

    public SessionExtras(int versionCode, int sessionId, Bundle bundle) {
        this.versionCode = versionCode;
        this.sessionId = sessionId;
        this.extras = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are numbered 1 to 3. Each int is preceded by a small header declaring 4 bytes,
        // and finishHeader then records the total length begun by beginHeader.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeSmallHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.writeSmallHeader(parcel, 2, 4);
        parcel.writeInt(this.sessionId);
        ParcelWriter.writeBundle(parcel, 3, this.extras);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
