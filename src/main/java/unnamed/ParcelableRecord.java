/*
 * Holds a type code, a connection result and an account request, and writes them to a Parcel in
 * the safe-parcel field layout; instances are rebuilt through CREATOR.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends AbstractSafeParcelable {

  public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelableCreator(9);
  public final int type;
  public final ConnectionResult primary;
  public final AccountRequest secondary;

  public ParcelableRecord(int type, ConnectionResult primary, AccountRequest secondary) {
    this.type = type;
    this.primary = primary;
    this.secondary = secondary;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Fields are written as ids 1 to 3 between beginHeader and finishHeader, and the offset from
    // beginHeader must be passed back to close the header opened there.
    int offset = ParcelWriter.beginHeader(dest, 20293);
    ParcelWriter.writeSmallHeader(dest, 1, 4);
    dest.writeInt(type);
    ParcelWriter.writeParcelable(dest, 2, primary, flags);
    ParcelWriter.writeParcelable(dest, 3, secondary, flags);
    ParcelWriter.finishHeader(dest, offset);
  }
}
