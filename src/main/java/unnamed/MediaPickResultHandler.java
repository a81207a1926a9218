/*
 * Handles the bundle a media picker returns. It takes the first path under "media_files", derives
 * a MIME type from the path's extension, logs the pick and hands path and type to the fragment.
 * For request codes other than 1006, it also launches a PhotoPathLoader coroutine in the
 * activity's lifecycle scope when the camera save-to-roll preference is on. A missing or empty
 * list leaves everything untouched.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.os.Bundle;
import android.webkit.MimeTypeMap;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaPickResultHandler implements Function1 {
    public final int requestCode;
    public final GalleryPickerFragment fragment;
    public final boolean isVideo;

    public MediaPickResultHandler(int requestCode, GalleryPickerFragment fragment, boolean isVideo) {
        this.requestCode = requestCode;
        this.fragment = fragment;
        this.isVideo = isVideo;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        bundle.getClass();
        ArrayList<String> stringArrayList = bundle.getStringArrayList("media_files");
        if (stringArrayList != null) {
            String path = (String) ListUtils.firstOrNull(stringArrayList);
            if (path != null) {
                int requestCode = this.requestCode;
                GalleryPickerFragment fragment = this.fragment;
                // Only request code 1006 skips the save step, and it is also the only code logged
                // as "pick_system_gallery".
                if (requestCode != 1006) {
                    AnalyticsEvents app = ModeDispatcher2.getLazyInstance();
                    if (PrefsStore.getBoolean(app.components.getTextStyle(), "key_camera_save_to_roll", false, 6)) {
                        LifecycleOwner activity = fragment.requireActivity();
                        activity.getClass();
                        CoroutineLauncher2.launch(LifecycleScope.from(activity.getLifecycle()), null, null, new PhotoPathLoader(app, path, null, 8), 3);
                    }
                }
                // A path with no dot yields an empty extension.
                String extension = kotlin.text.StringsKt.substringAfterLast(path, '.', "");
                Locale locale = Locale.US;
                // Locale.US keeps lowercasing stable across device locales, such as Turkish with
                // its dotted and dotless i.
                String lowerExtension = extension.toLowerCase(locale);
                // Example: "/a/clip.MP4" becomes "mp4", which the map resolves to a video type, so
                // the event below logs "video".
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerExtension);
                if (mimeType == null) {
                    if (this.isVideo) {
                        // When there is no match, the isVideo flag picks a wildcard type.
                        mimeType = "video/*";
                    } else {
                        mimeType = "image/*";
                    }
                }
                fragment.logPickerMediaEvent(!kotlin.text.StringsKt.startsWith(mimeType, "video", false) ? "photo" : "video",
                        requestCode == 1006 ? "pick_system_gallery" : "pick_camera");
                fragment.returnPickedMedia(path, mimeType, null, 0);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
