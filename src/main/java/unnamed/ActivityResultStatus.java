/*
 * Carries an activity result code, an optional Intent and a version through a Parcel, and reports
 * a Status from the code: 0 gives Status.e and any other code gives Status.i. The three values are
 * written as SafeParcel fields 1, 2 and 3 between a begun header and a finished header.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class ActivityResultStatus extends AbstractSafeParcelable implements StatusResult {
    public static final Parcelable.Creator<ActivityResultStatus> CREATOR = new ParcelCreator(1);
    public final int resultCode;
    public final Intent intent;

    public final int version;

    public ActivityResultStatus(int version, int resultCode, Intent intent) {
        this.version = version;
        this.resultCode = resultCode;
        this.intent = intent;
    }

    @Override
    public final Status getStatus() {
        if (resultCode == 0) {
            return Status.e;
        }
        return Status.i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned offset lets finishHeader back-fill the object's total size once all three
        // fields are written.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeSmallHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeSmallHeader(parcel, 2, 4);
        parcel.writeInt(this.resultCode);
        ParcelWriter.writeParcelable(parcel, 3, this.intent, flags);
        ParcelWriter.finishHeader(parcel, header);
    }
}
