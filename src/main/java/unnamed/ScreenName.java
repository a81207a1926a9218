/*
 * Parcels the paywall's source screen: writeToParcel writes the one source string and CREATOR
 * rebuilds the object from it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The screen a paywall was opened from, handed to the subscription screen as
 * "subscriptions_source".
 */
public final class ScreenName extends ProductInfo2 {
    public static final Creator<ScreenName> CREATOR = new Creator<ScreenName>() {
        @Override
        public ScreenName createFromParcel(Parcel in) {
            // Reads back exactly the one string writeToParcel wrote; a field added on one side
            // needs the same order and count on the other.
            return new ScreenName(in.readString());
        }

        @Override
        public ScreenName[] newArray(int size) {
            return new ScreenName[size];
        }
    };

    public final String source;

    public ScreenName(String source) {
        super(source);
        this.source = source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(source);
    }
}
