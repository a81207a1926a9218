/*
 * Saves and restores one integer state of a side sheet behaviour through a Parcel, stacked on the
 * superclass's saved state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSavedState extends AbsSavedState2 {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new ParcelableStateCreator(5);
    public final int state;

    public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The read order must match writeToParcel: the superclass data first, then this int.
        this.state = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i2) {
        super.writeToParcel(parcel, i2);
        parcel.writeInt(this.state);
    }

    public SideSheetSavedState(SideSheetBehavior sideSheetBehavior) {
        super(AbsSavedState.EMPTY_STATE);
        // Copies the behaviour's h value, with an empty super state underneath.
        this.state = sideSheetBehavior.h;
    }
}
