/*
 * Declares a binder interface whose one operation may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteService extends IInterface {

    void run() throws RemoteException;
}
