package unnamed.librarykinds;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import unnamed.*;

/**
 * Moved verbatim from unnamed.UseCaseUtils: hasVideoCapture, resolveTorchMode and isVideoCapture are CameraX's
 * androidx.camera.core.impl.utils.UseCaseUtil (containsVideoCapture, getVideoStabilization, isVideoCapture; log tag
 * "UseCaseUtil"; camera-core 1.6.1 is served). Only library copies call them (MeasurementConfigFlag.resolveCaptureType,
 * camera-core's capture-type mapping, used by MediaHelper's feature-group resolution). Left out: a library copy.
 */
public final class UseCaseUtilsLibraryKinds {
    /**
     * True when any non-null use case is a video capture; an empty list or one holding only nulls
     * gives false.
     */
    public static final boolean hasVideoCapture(ArrayList arrayList) {
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object o = arrayList.get(i);
            i++;
            final CameraUseCase next = (CameraUseCase) o;
            if (next != null && isVideoCapture(next)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The last non-zero preview mode and the last non-zero mode win; a disagreement between
     * non-zero values is logged, not rejected. Priority: a 1 in either gives OFF, then preview
     * mode 2 gives PREVIEW, then mode 2 gives ON, else UNSPECIFIED. Example: preview modes 2 and 0
     * with mode 1 gives OFF.
     */
    public static final ModeSetting resolveTorchMode(ArrayList arrayList, final Function1 function1) {
        final ModeSettingCompanion a = ModeSetting.COMPANION;
        int size = arrayList.size();
        int n2 = 0;
        int n = 0;
        int i = 0;
        while (i < size) {
            Object o = arrayList.get(i);
            i++;
            // function1 runs twice for each use case, once in each pass.
            final int s = ((ConfigSource) function1.invoke((CameraUseCase) o)).getPreviewMode();
            if (s != 0) {
                if (n != s && n != 0) {
                    LogUtil.log(5, "UseCaseUtil");
                }
                n = s;
            }
        }
        int size2 = arrayList.size();
        int j = 0;
        while (j < size2) {
            Object o = arrayList.get(j);
            j++;
            final int p = ((ConfigSource) function1.invoke((CameraUseCase) o)).getMode();
            if (p != 0) {
                if (n2 != p && n2 != 0) {
                    LogUtil.log(5, "UseCaseUtil");
                }
                n2 = p;
            }
        }
        a.getClass();
        if (n != 1 && n2 != 1) {
            if (n == 2) {
                return ModeSetting.PREVIEW;
            }
            if (n2 == 2) {
                return ModeSetting.ON;
            }
            return ModeSetting.UNSPECIFIED;
        }
        return ModeSetting.OFF;
    }

    /**
     * A use case without the capture type option counts as not video and is logged.
     */
    public static final boolean isVideoCapture(CameraUseCase useCase) {
        useCase.getClass();
        if (useCase.config.containsOption(ConfigSource.CAPTURE_TYPE)) {
            return useCase.config.getCaptureType() == CameraUseCaseType.VIDEO_CAPTURE;
        }
        useCase.toString();
        LogUtil.logTag("UseCaseUtil");
        return false;
    }
}
