/*
 * Binder interface whose onInvalidation receives an array of table names; DESCRIPTOR is built when
 * the interface loads by replacing each '$' with '.'.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    void onInvalidation(String[] tables) throws RemoteException;

    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace((char)'$', (char)'.');
}
