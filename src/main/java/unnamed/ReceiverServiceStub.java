/*
 * Turns a binder into an IReceiverService: null stays null, a same-process object registered under
 * the descriptor string is returned directly, and any other binder is stored in field a of a new
 * sc5, which is returned instead.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class ReceiverServiceStub extends Binder implements IReceiverService {

    public static IReceiverService asInterface(IBinder abder) {
        IReceiverService receiverService;
        if (abder == null) {
            receiverService = null;
        } else {
            IInterface iInterface = abder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");

            if (iInterface != null && iInterface instanceof IReceiverService) {
                receiverService = (IReceiverService) iInterface;
            } else {
                sc5 proxy = new sc5();
                proxy.a = abder;
                receiverService = proxy;
            }
        }
        return receiverService;
    }
}
