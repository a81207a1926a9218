/*
 * Parcelable route that keeps a name through ProductInfo2's constructor and has one predefined
 * instance named "main_screen_new".
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MainScreenRoute extends ProductInfo2 {
    public static final MainScreenRoute MAIN_SCREEN = new MainScreenRoute("main_screen_new");
    public static final Parcelable.Creator<MainScreenRoute> CREATOR = new ParcelableCreator2(5);

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes only the constant 1 and no name, so the parcel alone does not tell instances
        // apart.
        parcel.writeInt(1);
    }

    public MainScreenRoute(String name) {
        super(name);
    }
}
