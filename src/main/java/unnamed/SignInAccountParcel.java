/*
 * Parcelable record of a version code, an Account, a session id and a GoogleSignInAccount, with
 * its CREATOR supplied by ParcelableCreator(11). writeToParcel writes the four values as fields 1
 * to 4 inside a header that beginHeader opens and finishHeader closes.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInAccountParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInAccountParcel> CREATOR = new ParcelableCreator(11);
    public final int versionCode;
    public final Account
            account;
    public final int sessionId;
    public final GoogleSignInAccount
            signInAccount;

    public SignInAccountParcel(int versionCode, Account account2,
                               int sessionId, GoogleSignInAccount googleSignInAccount) {
        this.versionCode = versionCode;
        this.account = account2;
        this.sessionId = sessionId;
        this.signInAccount = googleSignInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position is handed to finishHeader after the last field, so every field has
        // to be written between these two calls.
        int headerBeginning = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeSmallHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.writeParcelable(parcel, 2, this.account, flags);
        ParcelWriter.writeSmallHeader(parcel, 3, 4);
        parcel.writeInt(this.sessionId);
        ParcelWriter.writeParcelable(parcel, 4, this.signInAccount, flags);
        ParcelWriter.finishHeader(parcel, headerBeginning);
    }
}
