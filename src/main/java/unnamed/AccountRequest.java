/*
 * Parcelable request carrying a version code, a binder for an account accessor, a ConnectionResult
 * and two flags. writeToParcel stores the five fields as numbered entries inside one header block,
 * and the Parcelable CREATOR reads them back. equals compares only the ConnectionResult and the
 * accessor behind each binder, so versionCode and both flags play no part in it.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class AccountRequest extends AbstractSafeParcelable {

    public final int versionCode;
    /**
     * Raw binder that may be null; equals turns it into an IAccountAccessor before comparing.
     */
    public final IBinder accountAccessor;
    public final ConnectionResult account;
    public final boolean saveDefaultAccount;
    public final boolean fromAuthenticated;

    /**
     * Parcelable requires this static field to rebuild instances from a parcel; it is built from
     * ParcelableCreator2.
     */
    public static final Parcelable.Creator<AccountRequest> CREATOR = new ParcelableCreator2(28);

    public AccountRequest(int versionCode, IBinder accountAccessor, ConnectionResult account, boolean saveDefaultAccount, boolean fromAuthenticated) {
        this.versionCode = versionCode;
        this.accountAccessor = accountAccessor;
        this.account = account;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromAuthenticated = fromAuthenticated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {

            if (this == obj) {
                return true;
            }

            if (!(obj instanceof AccountRequest)) {
                return false;
            }

            AccountRequest other = (AccountRequest) obj;
            if (!account.equals(other.account)) {
                return false;
            }

            IAccountAccessor otherAccessor = null;
            // Each binder is resolved the same way: queryLocalInterface returns the local object
            // when the accessor lives in this process, otherwise Stub.asInterface wraps the
            // binder. A null binder resolves to null, and two nulls count as equal through
            // Objects.equals.
            IBinder binder = accountAccessor;
            IAccountAccessor thisAccessor;
            if (binder == null) {
                thisAccessor = null;
            } else {
                IInterface iface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                thisAccessor = iface instanceof IAccountAccessor ? (IAccountAccessor) iface
                        : IAccountAccessor.Stub.asInterface(binder);
            }
            IBinder otherBinder = other.accountAccessor;
            if (otherBinder != null) {
                IInterface iface = otherBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                otherAccessor = iface instanceof IAccountAccessor ? (IAccountAccessor) iface
                        : IAccountAccessor.Stub.asInterface(otherBinder);
            }
            if (!java.util.Objects.equals(thisAccessor, otherAccessor)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header value returned here must be passed to finishHeader after the last field so
        // the block can be closed.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        // Each int-sized field gets a small header with its field id and a size of 4 before the
        // raw int.
        ParcelWriter.writeSmallHeader(parcel, 1, 4);
        parcel.writeInt(versionCode);
        ParcelWriter.writeBinder(parcel, 2, accountAccessor);
        ParcelWriter.writeParcelable(parcel, 3, account, flags);
        ParcelWriter.writeSmallHeader(parcel, 4, 4);
        // Booleans are stored as ints, 1 for true and 0 for false.
        parcel.writeInt(saveDefaultAccount ? 1 : 0);
        ParcelWriter.writeSmallHeader(parcel, 5, 4);
        parcel.writeInt(fromAuthenticated ? 1 : 0);
        ParcelWriter.finishHeader(parcel, header);
    }
}
