/*
 * Reads the camera's supported auto-exposure, autofocus and auto-white-balance mode arrays from
 * camera characteristics, wrapping each in a ModeSet, and chooses an exposure mode the camera
 * supports. The three getters share one pattern: look up the key, fall back when it is absent,
 * then wrap the array. pickSupportedMode builds on getAeAvailableModes alone and uses no AF or AWB
 * data.
 */
package unnamed.librarykinds;

import android.hardware.camera2.CameraCharacteristics;

import unnamed.*;

/**
 * Moved verbatim from unnamed.ViewUtils2: getAe/Af/AwbAvailableModes and pickSupportedMode are CameraX's
 * camera2 metadata helpers (CameraMetadata's supported AE/AF/AWB modes; camera-camera2 1.6.1 is served).
 * Only moved library kinds (SuspendTaskLambdaLibraryKinds 15/16) and the library copy CxcpConnection call them.
 * Left out: a library copy.
 */
final class ViewUtils2LibraryKinds {

    public static final ModeSet getAeAvailableModes(StreamConfig characteristics) {
        characteristics.getClass();
        CameraCharacteristics.Key CONTROL_AE_AVAILABLE_MODES = CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES;
        CONTROL_AE_AVAILABLE_MODES.getClass();
        // The characteristics object must also be a CameraMetadataAccessor, or this cast throws
        // ClassCastException.
        int[] result = (int[]) ((CameraMetadataAccessor)characteristics).get(CONTROL_AE_AVAILABLE_MODES);
        if (result == null) {
            // When the key is absent the set holds only 0, so callers get a ModeSet rather than
            // null.
            result = new int[]{0};
        }
        return new ModeSet(result);
    }

    public static final ModeSet getAfAvailableModes(StreamConfig characteristics) {
        characteristics.getClass();
        CameraCharacteristics.Key CONTROL_AF_AVAILABLE_MODES = CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES;
        CONTROL_AF_AVAILABLE_MODES.getClass();
        int[] result = (int[]) ((CameraMetadataAccessor)characteristics).get(CONTROL_AF_AVAILABLE_MODES);
        if (result == null) {
            result = new int[]{0};
        }
        return new ModeSet(result);
    }

    public static final ModeSet getAwbAvailableModes(StreamConfig characteristics) {
        characteristics.getClass();
        CameraCharacteristics.Key CONTROL_AWB_AVAILABLE_MODES = CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES;
        CONTROL_AWB_AVAILABLE_MODES.getClass();
        int[] result = (int[]) ((CameraMetadataAccessor)characteristics).get(CONTROL_AWB_AVAILABLE_MODES);
        if (result == null) {
            result = new int[]{0};
        }
        return new ModeSet(result);
    }

    public static final int pickSupportedMode(StreamConfig characteristics, int preferred) {
        characteristics.getClass();
        // The AE modes are read once for this check and again for the next. Example: preferred 3
        // with modes {0, 1} falls through to return 1, while modes {0} alone give 0.
        if (getAeAvailableModes(characteristics).contains(preferred)) {
            return preferred;
        } else if (getAeAvailableModes(characteristics).contains(1)) { // CaptureRequest.CONTROL_AE_MODE_ON
            return 1;
        } else {
            return 0;
        }
    }
}
