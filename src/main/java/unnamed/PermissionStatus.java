package unnamed;

import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * How much of the device's media the app may read. On API 34 and up, READ_MEDIA_IMAGES or
 * READ_MEDIA_VIDEO is full access and READ_MEDIA_VISUAL_USER_SELECTED alone is partial access (as
 * FeedFragment.hasMediaPermission reads it); below, the sets of PermissionSets give full access.
 */
public final class PermissionStatus {
    private PermissionStatus() {
    }

    public static PermissionState getState(Fragment fragment) {
        android.content.Context context = fragment.requireContext();
        String[] permissions = Build.VERSION.SDK_INT >= 33 ? PermissionSets.api33 : PermissionSets.legacy;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == 0) {
                return PermissionState.FULL;
            }
        }
        if (Build.VERSION.SDK_INT >= 34
                && ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0) {
            return PermissionState.PARTIAL;
        }
        return PermissionState.DENIED;
    }
}
