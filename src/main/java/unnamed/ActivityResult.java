/*
 * Parcelable pair of an activity result code and an optional Intent. toString prints -1 and 0 as
 * RESULT_OK and RESULT_CANCELED and any other code as its number. writeToParcel writes the code,
 * then a presence flag, then the Intent only if there is one.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Creator<ActivityResult> CREATOR = new ParcelCreator(2);
    public final Intent data;
    public final int resultCode;

    public ActivityResult(Intent intent, int resultCode) {
        this.resultCode = resultCode;
        this.data = intent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        Object obj;
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        switch (this.resultCode) {
            case -1:
                obj = "RESULT_OK";
                break;
            case 0:
                obj = "RESULT_CANCELED";
                break;
            default:
                obj = String.valueOf(this.resultCode);
                break;
        }
        sb.append(obj);
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // getClass throws NullPointerException at once if parcel is null.
        parcel.getClass();
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        // The 1 or 0 tells a reader whether Intent bytes follow, so null data writes just two
        // ints.
        parcel.writeInt(intent != null ? 1 : 0);
        if (intent != null) {
            intent.writeToParcel(parcel, i);
        }
    }
}
