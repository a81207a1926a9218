/*
 * Saved view state that carries an error text and an end-icon checked flag through a Parcel, on
 * top of the parent state. The Parcel constructor and writeToParcel must handle the same fields in
 * the same order: parent state, then error, then the flag as an int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class TextInputSavedState extends AbsSavedState2 {
    public static final Parcelable.Creator<TextInputSavedState> CREATOR = new ParcelableStateCreator(6);
    public CharSequence error;
    public boolean endIconChecked;

    public TextInputSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        error = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source);
        // writeToParcel writes 1 or 0, and only 1 reads back as true.
        endIconChecked = source.readInt() == 1;
    }

    @Override
    public final String toString() {
        String hex = Integer.toHexString(System.identityHashCode(this));
        return "TextInputLayout.SavedState{" + hex + " error=" + error + "}";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        TextUtils.writeToParcel(error, dest, flags);
        dest.writeInt(endIconChecked ? 1 : 0);
    }

    public TextInputSavedState(Parcelable superState) {
        super(superState);
    }
}
