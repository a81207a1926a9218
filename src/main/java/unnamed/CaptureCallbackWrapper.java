/*
 * Camera2 capture callback subclass that stores a second capture callback, given at construction,
 * in callback.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureCallbackWrapper extends CameraCaptureSession.CaptureCallback {
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureCallbackWrapper(final CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
