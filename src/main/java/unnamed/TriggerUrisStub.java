/*
 * Binder stub for the trigger-URI callback interface: transaction code 2 is unmarshalled into a
 * list of TriggerUri, stored in the shared AtomicReference, and every thread waiting on that
 * reference is woken.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TriggerUrisStub extends BinderStub2 implements TriggerUrisCallback {
    public final AtomicReference resultHolder;

    public TriggerUrisStub(DataManager manager, AtomicReference atomicReference) {
        super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
        resultHolder = atomicReference;
    }

    @Override
    public boolean onTransact(int code, Parcel parcel, Parcel reply) {
        // Any other transaction code is left unhandled by returning false.
        if (code != 2) {
            return false;
        }
        ArrayList triggerUris = parcel.createTypedArrayList(TriggerUri.CREATOR);
        ParcelChecks.checkParcel(parcel);
        onTriggerUris(triggerUris);
        return true;
    }

    @Override
    public void onTriggerUris(List list) {
        AtomicReference atomicReference = resultHolder;
        synchronized (atomicReference) {
            atomicReference.set(list);
            // notifyAll needs the reference's monitor, which the synchronized block holds, so
            // waiters wake only after the list is already set.
            atomicReference.notifyAll();
        }
    }
}
