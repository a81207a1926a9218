/*
 * Callback invoked with the Uri of a saved camera photo; it records analytics about the save and
 * otherwise only casts the Uri. It logs a capture event, then reports the saved-photo count read
 * from preferences. Finally it dispatches an EditorSaveSucceededEvent with the bitmap's width,
 * height and color space name, the quality field, the time elapsed since startTimeMillis, and the
 * tags turned into a list.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.net.Uri;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CameraPhotoSaveAction implements Function1 {
    public final CameraFragment storage;
    public final String tags;
    public final long startTimeMillis;
    public final Bitmap bitmap;
    public final Integer quality;

    public CameraPhotoSaveAction(CameraFragment cameraFragment, String str, long j, Bitmap bitmap, Integer num) {
        this.storage = cameraFragment;
        this.tags = str;
        this.startTimeMillis = j;
        this.bitmap = bitmap;
        this.quality = num;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        CameraViewModel viewModel = this.storage.getViewModel();
        Bitmap bitmap = this.bitmap;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        ColorSpace colorSpace = bitmap.getColorSpace();
        // A bitmap with no color space is reported as "unknown" in the event below.
        String name = colorSpace != null ? colorSpace.getName() : null;
        OutlinedCalls.logEvent("capture", "photo", viewModel.getEventLogger(), "camera_capture", "saved");
        AnalyticsTracker2 eventLogger = viewModel.getEventLogger();
        PrefsStore settingsRepository = viewModel.getSettingsRepository();
        settingsRepository.getClass();
        eventLogger.trackCount(PrefsStore.getInt(settingsRepository, "NUMBER_OF_SAVED_CAMERA_PHOTO", 0, 6), "camera_photo_saves");
        AnalyticsTracker2 eventLogger2 = viewModel.getEventLogger();
        int triedCount = FeatureChecker.getTriedCount(viewModel.getSettingsRepository());
        // The count sent is the sum of FeatureChecker's tried count and saved count.
        int count = FeatureChecker.getSavedCount(viewModel.getSettingsRepository()) + triedCount;
        List tagList = ListUtil.toList(this.tags);
        // Elapsed time is wall-clock milliseconds between startTimeMillis and now.
        eventLogger2.dispatchEvent(new EditorSaveSucceededEvent(EditorType.CAMERA_PHOTO, count, System.currentTimeMillis() - this.startTimeMillis, null, width, height, "jpg", this.quality, name != null ? name : "unknown", null, "on_device", null, null, null, null, tagList));
        return Unit.INSTANCE;
    }
}
