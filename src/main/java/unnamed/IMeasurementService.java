package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface; getVersion may fail with RemoteException across processes.
 */
public interface IMeasurementService extends IInterface {
   int getVersion() throws RemoteException;

   void logEvent(long timestamp, Bundle params, String origin, String name);
}
