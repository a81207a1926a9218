/*
 * Parcelable subscription source that passes its label to ProductInfo2. It offers a shared
 * ONBOARDING instance and a creator built from ParcelableCreator2 with code 8.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SubscriptionSourceNone extends ProductInfo2 {
    public static final SubscriptionSourceNone ONBOARDING = new SubscriptionSourceNone("Onboarding");
    public static final Parcelable.Creator<SubscriptionSourceNone> CREATOR = new ParcelableCreator2(8);

    public SubscriptionSourceNone(String source) {
        super(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // getClass() throws NullPointerException for a null parcel; after that check, only the int
        // 1 is written.
        parcel.getClass();
        parcel.writeInt(1);
    }
}
