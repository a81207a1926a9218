package unnamed;

import android.os.Parcel;

/**
 * Binder callback EventTask kind 2 hands to retrieveAndUploadBatches; the service calls it
 * (transaction 2) once the batches are uploaded, and it passes that on to the task's callback.
 */
public final class UploadCallbackStub extends BinderStub2 implements RemoteService {
    public final BatchUploadCallback callback;

    public UploadCallbackStub(EventTask task, BatchUploadCallback callback) {
        super("com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.run();
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 2) {
            return false;
        }
        run();
        reply.writeNoException();
        return true;
    }
}
