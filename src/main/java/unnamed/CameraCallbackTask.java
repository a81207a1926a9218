/*
 * Runnable that holds one call with up to three object arguments and a long, so the call can be
 * posted to an executor and run later. The type value chosen at construction decides which call
 * run makes; the argument casts only succeed if the constructor got matching object types.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import io.appmetrica.analytics.coreapi.internal.executors.IHandlerExecutor;

public final class CameraCallbackTask implements Runnable
{
    public final int type;
    public final Object receiver;
    public final Object first;
    public final Object second;
    public final Object third;
    public final long number;

    public CameraCallbackTask(Object receiver, Object first, Object second, Object third, long number, int type) {
        this.type = type;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
        this.number = number;
    }

    @Override
    public final void run() {
        // Type 0 forwards a capture-buffer-lost event to the callback held in the receiver's a
        // field. Any other type value goes to the static u.a with string, string, executor and
        // long arguments.
        switch (this.type) {
            case 0: {
                ue1 wrapper = (ue1) this.receiver;
                wrapper.a.onCaptureBufferLost((CameraCaptureSession) this.first, (CaptureRequest) this.second, (Surface) this.third, this.number);
                return;
            }
            default: {
                io.appmetrica.analytics.idsync.impl.u.a((io.appmetrica.analytics.idsync.impl.u) this.receiver, (String) this.first,
                        (String) this.second, (IHandlerExecutor) this.third, this.number);
                return;
            }
        }
    }
}
