/*
 * Exposes a certificate's bytes over a Binder interface: subclasses supply the bytes,
 * handleTransaction answers code 1 with those bytes wrapped in an ImageSource2 and code 2 with a
 * content hash, and equality checks that hash before comparing the full bytes.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Arrays;

public abstract class CertificateData extends AbstractOption implements IInterface {
    public final int certHash;

    public CertificateData(byte[] bytes) {
        super("com.google.android.gms.common.internal.ICertData", 6);
        // Passes whether the array holds exactly 25 bytes to al5.a; certHash comes from the
        // array's contents, so arrays with equal bytes get equal hashes.
        al5.a(bytes.length == 25);
        this.certHash = Arrays.hashCode(bytes);
    }

    @Override // unnamed.AbstractOption
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            BinderInterface2 wrapped = getWrappedCert();
            parcel2.writeNoException();
            ParcelUtil.writeInterface(parcel2, wrapped);
        } else {
            if (i != 2) {
                // Codes other than 1 and 2 return false to report that the transaction was not
                // handled.
                return false;
            }
            parcel2.writeNoException();
            parcel2.writeInt(this.certHash);
        }
        return true;
    }

    public abstract byte[] getCertBytes();

    public final BinderInterface2 getWrappedCert() {
        return new ImageSource2(getCertBytes());
    }

    public final boolean equals(Object obj) {
        BinderInterface2 wrapped;
        if (obj != null && (obj instanceof CertificateData)) {
            try {
                // keeps the RemoteException handler valid for the compiler
                if (false) {
                    throw (RemoteException) null;
                }
                CertificateData certificateData = (CertificateData) obj;
                // The hash comparison is a cheap filter: only on a match are the other object's
                // bytes unwrapped and compared element by element, and a null wrapper gives false.
                if (certificateData.certHash == this.certHash && (wrapped = certificateData.getWrappedCert()) != null) {
                    return Arrays.equals(getCertBytes(), (byte[]) ImageSource2.unwrap(wrapped));
                }
            } catch (RemoteException unused) {
            }
        }
        return false;
    }

    public final int hashCode() {
        // Consistent with equals, which returns true only when both certHash values match.
        return this.certHash;
    }
}
