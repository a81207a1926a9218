/*
 * Binder stub that receives one Bundle from another process and hands it to a waiting thread.
 * onTransact decodes the incoming parcel and calls setBundle. setBundle stores the bundle and
 * wakes the waiter under the pendingBundle monitor, and awaitBundle blocks on that same monitor
 * for a bounded time. extractValue then pulls a typed entry out of the received bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleReceiverStub extends BinderStub2 implements BundleCallback {
    public final AtomicReference pendingBundle = new AtomicReference();

    public boolean bundleReady;

    public BundleReceiverStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    /**
     * Returns null for a null bundle or an absent entry; a value of another type makes Class.cast
     * throw ClassCastException.
     */
    public static final Object extractValue(Bundle bundle, Class cls) {
        if (bundle != null) {
            Object obj = bundle.get("");
            if (obj != null) {
                return cls.cast(obj);
            }
        }
        return null;
    }

    @Override
    public final void setBundle(Bundle bundle) {
        AtomicReference atomicReference = this.pendingBundle;
        synchronized (atomicReference) {
            try {
                atomicReference.set(bundle);
                this.bundleReady = true;
            } finally {
                this.pendingBundle.notify();
            }
        }
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        Bundle bundle = (Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
        ParcelUtil.checkNoExtraData(parcel);
        setBundle(bundle);
        parcel2.writeNoException();
        return true;
    }

    public final Bundle awaitBundle(long j) {
        AtomicReference atomicReference = this.pendingBundle;
        synchronized (atomicReference) {
            // Waits at most once, then returns the current reference, which is null if nothing
            // arrived before the timeout; an interruption also yields null.
            if (!this.bundleReady) {
                try {
                    atomicReference.wait(j);
                } catch (InterruptedException e) {
                    return null;
                }
            }
            return (Bundle) this.pendingBundle.get();
        }
    }
}
