/*
 * Two static helpers: one picks the ViewModel creation extras for an owner, the other decides
 * whether a camera id passes the backward-compatibility filter, short-circuiting under
 * Robolectric.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.camera.camera2.internal.CameraCompatibilityFilter;
import androidx.camera.camera2.pipe.CameraDevices;
import android.os.Build;

public abstract class CameraUtils {
    public static final CreationExtras defaultCreationExtras(ViewModelStoreOwner viewModelStoreOwner) {
        // Owners that provide a default factory supply their own extras; any other owner gets the
        // shared empty extras.
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }

    public static final boolean isCameraCapabilitySupported(CameraDevices cameraManager2, String cameraId) {
        // These getClass calls act as null checks, so a null id or device source throws
        // NullPointerException before any lookup.
        cameraId.getClass();
        cameraManager2.getClass();
        // A Robolectric build fingerprint skips the metadata check and reports every camera as
        // supported.
        if (Intrinsics.areEqual(Build.FINGERPRINT, "robolectric")) {
            LogUtil.log(3, "CXCP");
            return true;
        }
        // The metadata check is camera-camera2's own CameraCompatibilityFilter.isBackwardCompatible
        // (capability 0, BACKWARD_COMPATIBLE); pipe's CameraDevices takes value-class ids Java cannot pass.
        return CameraCompatibilityFilter.isBackwardCompatible(cameraId, cameraManager2);
    }
}
