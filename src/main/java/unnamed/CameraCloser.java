/*
 * Runs a CloseTask for a camera device and, when the camera's metadata calls for it, also waits on
 * the session's closed latch. unwrapAndClose gets the CameraDevice from a CameraHandle when it
 * holds one and checks its ID against the separately passed device. On API 30 and above it then
 * drops the handle from the result's pending set, marks the handle consumed and waits inside a
 * beginClose/endClose bracket. With no device from the handle it waits on the passed device
 * directly. awaitClosed does the timed task run and the optional latch wait, using camera metadata
 * looked up by ID.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;
import android.hardware.camera2.CameraDevice;
import android.os.Build;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;

public final class CameraCloser {

    /**
     * Runs the CloseTask under a time limit in awaitClosed.
     */
    public final MediaTaskRunner waiter;
    /**
     * Supplies camera metadata by ID, which awaitClosed uses to decide whether to wait on the
     * session latch.
     */
    public final CameraSource cameraSource;

    public CameraCloser(
            MediaTaskRunner waiter,
            CameraSource cameraSource,
            Tracker config
    ) {
        this.waiter = waiter;
        this.cameraSource = cameraSource;
    }

    public final void unwrapAndClose(CameraHandle wrappedCamera, CameraDevice device, CameraSession cameraSession, ResultHolder2 result) {
        CameraDevice cameraDevice = null;
        // A null handle, or one that yields no CameraDevice, skips this whole branch and falls
        // through to the direct wait on device at the end.
        if (wrappedCamera != null) cameraDevice = (CameraDevice) wrappedCamera.getInstance(ClassReference.of(CameraDevice.class));

        if (cameraDevice != null) {
            String cameraId = cameraDevice.getId();
            CameraPreconditions.checkCameraId(cameraId);

            // When a separate device is given, both IDs must match: an unwrapped ID of "0" against
            // a passed ID of "1" throws IllegalStateException before any close starts.
            if (device != null && !cameraId.equals(device.getId())) {
                throw new IllegalStateException(("Unwrapped camera device has camera ID " + cameraId + ", but the wrapped camera device has camera ID " + device.getId() + '!').toString());
            }
            if (Build.VERSION.SDK_INT >= 30) {
                // The handle leaves the result's pending set only on API 30 and above; on older
                // versions it stays there.
                if (Build.VERSION.SDK_INT >= 30) result.pending.remove(wrappedCamera);
            }
            cameraDevice.toString();
            // The handle is marked consumed before the wait begins, so this holds even if the wait
            // later throws.
            wrappedCamera.markConsumed();
            Pair pair = new Pair<>(wrappedCamera, cameraSession);
            CameraHandle unwrapped = (CameraHandle) pair.getFirst();
            CameraSession session = (CameraSession) pair.getSecond();
            // The device is read from the handle a second time; if that read returns null,
            // failMissing is called and nothing is waited on.
            Object instance = unwrapped.getInstance(ClassReference.of(CameraDevice.class));
            if (instance != null) {
                CameraDevice unwrappedDevice = (CameraDevice) instance;
                // beginClose and endClose bracket the blocking wait. If awaitClosed throws,
                // endClose still runs.
                wrappedCamera.beginClose();
                try {
                    this.awaitClosed(unwrappedDevice, session);
                } finally {
                    wrappedCamera.endClose();
                }
                return;
            }
            Logger2.failMissing("Required value was null.");
            return;
        }
        // Reached only when the handle gave no device; if device is also null the method does
        // nothing.
        if (device != null) this.awaitClosed(device, cameraSession);
    }

    /**
     * Any throwable, including a checked InterruptedException from the latch wait, leaves this
     * method unchanged through sneakyThrow.
     */
    public final void awaitClosed(CameraDevice device, CameraSession cameraSession) {
        try {
            device.getId();
            LiveValue live = new LiveValue(0);
            CloseTask closeTask = new CloseTask(device, live, null, 1);
            // live is handed to the task, and its flag is read after runTimed returns with a limit
            // of 7000.
            Unit result = (Unit) this.waiter.runTimed(7000L, closeTask);
            String cameraId = device.getId();
            CameraPreconditions.checkCameraId(cameraId);
            CameraSource cameraSource = this.cameraSource;
            CameraMetadata metadata = ((CameraMetadataProvider) cameraSource.metadataProvider).getMetadata(cameraId);
            // The extra wait happens only when the metadata check passes and live.flag is set;
            // otherwise the method returns right after the task run.
            if (CameraMetadataChecks.requiresCloseWait(metadata) && live.flag) {
                CameraPreconditions.logCloseWait(cameraId);
                // Waits at most 2000 ms; the same log call is made before the wait, on success and
                // on timeout, and a timeout is not treated as an error.
                if (cameraSession.closedLatch.await(2000L, TimeUnit.MILLISECONDS)) {
                    CameraPreconditions.logCloseWait(cameraId);
                    return;
                }
                CameraPreconditions.logCloseWait(cameraId);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as InterruptedException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
