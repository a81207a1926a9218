package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.view.View;
import android.view.ViewParent;

public abstract class ViewUtils2 {

    public static final androidx.savedstate.SavedStateRegistryOwner findSavedStateOwner(View view) {
        Object tag;

        view.getClass();
        while (view != null) {
            tag = view.getTag(ViewTreeResourceIds.view_tree_saved_state_registry_owner);
            if (tag instanceof androidx.savedstate.SavedStateRegistryOwner) {
                return (androidx.savedstate.SavedStateRegistryOwner)
                    tag;
            }
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                view = (View) parent;
            } else {
                view = null;
            }
        }
        return null;
    }

    public static final ModeSet getAeAvailableModes(StreamConfig characteristics) {
        characteristics.getClass();
        CameraCharacteristics.Key CONTROL_AE_AVAILABLE_MODES = CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES;
        CONTROL_AE_AVAILABLE_MODES.getClass();
        int[] result = (int[]) ((CameraMetadataAccessor)characteristics).get(CONTROL_AE_AVAILABLE_MODES);
        if (result == null) {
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
        if (getAeAvailableModes(characteristics).contains(preferred)) {
            return preferred;
        } else if (getAeAvailableModes(characteristics).contains(1)) { // CaptureRequest.CONTROL_AE_MODE_ON
            return 1;
        } else {
            return 0;
        }
    }

}
