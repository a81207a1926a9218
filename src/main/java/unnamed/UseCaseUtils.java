package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public abstract class UseCaseUtils {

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

    // Pixels that are clearly blue become opaque white, all others transparent.
    public static final Bitmap highlightBlue(final Bitmap bitmap) {
        // A pixel turns white when blue is above 128 and more than 50 over both red and green.
        // Example: (40, 60, 200) turns white; (100, 60, 140) stays transparent because 140 is not
        // above 150. Alpha is ignored and the source bitmap is left unchanged.
        bitmap.getClass();
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final Bitmap bitmap2 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap2.getClass();
        // width * height must fit in an int, since the whole image is held in one array.
        final int count = width * height;
        final int[] array = new int[count];
        bitmap.getPixels(array, 0, width, 0, 0, width, height);
        for (int i = 0; i < count; i++) {
            int color = array[i];
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            int n;
            if (blue > 128) {
                red += 50;
                if (blue > red) {
                    green += 50;
                    if (blue > green) {
                        n = Color.argb(255, 255, 255, 255);
                    }
                    else {
                        n = 0;
                    }
                }
                else {
                    n = 0;
                }
            }
            else {
                n = 0;
            }
            array[i] = n;
        }
        bitmap2.setPixels(array, 0, width, 0, 0, width, height);
        return bitmap2;
    }

    // Pixels that are clearly green become opaque white, all others transparent.
    public static final Bitmap highlightGreen(final Bitmap bitmap) {
        // Same rule with green as the dominant channel: green above 128 and more than 50 over both
        // red and blue.
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final Bitmap bitmap2 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap2.getClass();
        final int count = width * height;
        final int[] array = new int[count];
        bitmap.getPixels(array, 0, width, 0, 0, width, height);
        for (int i = 0; i < count; i++) {
            int color = array[i];
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            int n;
            if (green > 128) {
                red += 50;
                if (green > red) {
                    blue += 50;
                    if (green > blue) {
                        n = Color.argb(255, 255, 255, 255);
                    }
                    else {
                        n = 0;
                    }
                }
                else {
                    n = 0;
                }
            }
            else {
                n = 0;
            }
            array[i] = n;
        }
        bitmap2.setPixels(array, 0, width, 0, 0, width, height);
        return bitmap2;
    }
}
