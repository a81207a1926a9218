/*
 * Sends a warm-up request to an integrity service through a binder. perform completes with a
 * WarmUpResult of -2 if the manager is disabled, or -14 if it is busy. Otherwise it builds a
 * parcel holding the interface token, a 1 marker, the request bundle and a callback binder, and
 * hands it to the binder stub. A RemoteException is logged and passed to the callback with code
 * -100.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Objects;

public final class WarmUpTokenTask extends WarmUpTask {
    public final TaskCompletionSource callback;
    public final IntegrityManager manager;

    public WarmUpTokenTask(final IntegrityManager manager, TaskCompletionSource task, TaskCompletionSource callback) {
        super(manager, task);
        this.callback = callback;
        this.manager = Objects.requireNonNull(manager);
    }

    @Override
    public final void perform() {
        final TaskCompletionSource callback = this.callback;
        IntegrityManager manager = this.manager;
        if (IntegrityManager.isDisabled(manager)) {
            complete(new WarmUpResult(null, -2));
            return;
        }
        if (IntegrityManager.isBusy(manager)) {
            complete(new WarmUpResult(null, -14));
            return;
        }
        try {
            BinderInterface integrityService = (BinderInterface) manager.connection.binder;
            Bundle params = IntegrityManager.buildBundle(manager);
            WarmUpCallback stubCallback = new WarmUpCallback(manager, callback, 1);
            BinderStub binderStub = (IntegrityServiceProxy) integrityService;
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(binderStub.descriptor);
            // The 1 before the bundle marks a non-null Parcelable, the usual AIDL encoding, so it
            // must be written before writeToParcel.
            data.writeInt(1);
            params.writeToParcel(data, 0);
            data.writeStrongBinder(stubCallback);
            binderStub.transactOneWayWithFlag(data, 2);
        } catch (RemoteException e) {
            manager.logger.warn(e, "warmUpIntegrityToken(%s)", 844283500561L);
            // This failure is set on callback directly, whereas the early exits go through
            // complete.
            callback.setResult(new WarmUpResult(e, -100));
        }
    }
}
