/*
 * A ProductInfo2 value with one shared instance, EDITOR_LIMIT, labelled "Editor Limit".
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EditorLimitType extends ProductInfo2 {
  public static final EditorLimitType EDITOR_LIMIT = new EditorLimitType("Editor Limit");

  public static final Parcelable.Creator<EditorLimitType> CREATOR = new ParcelableCreator2(4);

  public EditorLimitType(String value) {
    super(value);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Only the constant 1 is written; the label passed to the constructor never reaches the
    // parcel.
    dest.writeInt(1);
  }

}
