package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface (the event handler proxy); handlerHashCode may fail with RemoteException across processes.
 */
public interface IMeasurementService extends IInterface {
   int handlerHashCode() throws RemoteException;

   void onEvent(long timestamp, Bundle params, String origin, String name);
}
