package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A paywall source object that the paywall treats as onboarding (BaseSubscriptionFragment swaps it
 * for SubscriptionSourceNone.ONBOARDING before it is used).
 */
public final class DefaultSubscriptionSource extends ProductInfo2 {
    public static final DefaultSubscriptionSource INSTANCE = new DefaultSubscriptionSource("default");
    public static final Parcelable.Creator<DefaultSubscriptionSource> CREATOR = new ParcelableCreator2(6);

    public DefaultSubscriptionSource(String name) {
        super(name);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(1);
    }
}
