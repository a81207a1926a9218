/*
 * Binder interface with two remote requests, each taking a name, a Bundle of extras and a
 * callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IBundleCallbackService extends IInterface {
    void requestStatus(String name, Bundle extras, SessionResultCallback callback) throws RemoteException;

    void requestMedia(String name, Bundle extras, ErrorResultCallback callback) throws RemoteException;
}
