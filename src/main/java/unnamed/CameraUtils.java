package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

public abstract class CameraUtils {
    public static final CreationExtras defaultCreationExtras(ViewModelStoreOwner viewModelStoreOwner) {
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }

    public static final boolean isCameraCapabilitySupported(CameraManager2 cameraManager2, String cameraId) throws CameraCapabilityException {
        // Null arguments fail here with NullPointerException before any camera work.
        cameraId.getClass();
        cameraManager2.getClass();
        // Under Robolectric the check always reports true without reading any metadata.
        if (Intrinsics.areEqual(Build.FINGERPRINT, "robolectric")) {
            LogUtil.log(3, "CXCP");
            return true;
        }
        try {
            CameraIdValue.from(cameraId);
            CameraMetadataReader metadata = CameraManager2.getMetadata(cameraManager2, cameraId);
            CameraCharacteristics.Key key = CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES;
            int[] capabilities = (int[]) ((CameraMetadataSnapshot) metadata).get(key);
            if (capabilities != null) {
                // Looks for capability value 0, which in Camera2 is BACKWARD_COMPATIBLE; a camera
                // that reports no capability array counts as unsupported.
                return IntArrays.contains(0, capabilities);
            }
            return false;
        } catch (Exception e) {
            // the camera access exception is thrown without being declared
            if (!(e instanceof CameraAccessException)) {
                throw e;
            }
            LogUtil.log(6, "CXCP");
            // Only camera access failures are wrapped; every other exception is rethrown
            // unchanged.
            throw new CameraCapabilityException((CameraAccessException) e);
        }
    }
}
