/*
 * Abstract Parcelable base whose shared CREATOR is a ParcelableCreator2 constructed with the
 * argument 22.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ParcelableModel implements Parcelable {
    public static final Parcelable.Creator<ParcelableModel> CREATOR = new ParcelableCreator2(22);
}
