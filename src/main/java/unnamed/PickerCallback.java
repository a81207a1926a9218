package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentResultListener;

/**
 * GalleryPickerFragment's callbacks, picked by kind: 0 the media permission result, 1 the camera
 * permission result, 2 the root's window insets, 3 a project chosen in the child projects picker.
 * Kinds 0 and 1 read the time of their request: an answer that comes back at once means the
 * system showed no dialog (the user denied for good), so only app settings can grant it.
 */
public final class PickerCallback implements ActivityResultCallback, OnApplyWindowInsetsListener, FragmentResultListener {
    /** An answer faster than this came without a dialog. */
    public static final long NO_DIALOG_MS = 500L;
    public final GalleryPickerFragment fragment;
    public final int kind;

    public PickerCallback(GalleryPickerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        GalleryPickerFragment fragment = this.fragment;
        if (this.kind == 1) {
            // The camera action stored in lazyFactory runs once the permission is granted.
            if (Boolean.TRUE.equals(result)) {
                if (fragment.lazyFactory != null) {
                    fragment.lazyFactory.invoke();
                }
            } else if (SystemClock.elapsedRealtime() - fragment.intentRequestTime.timestamp < NO_DIALOG_MS) {
                AppHelper.openAppSettings(fragment.requireContext());
            }
            fragment.lazyFactory = null;
            return;
        }
        // Kind 0: a grant reloads in onResume (the access state changed); a denial without a
        // dialog turns the permission button into "go to settings".
        if (PermissionStatus.getState(fragment) == PermissionState.DENIED) {
            fragment.goToSettingsPending = SystemClock.elapsedRealtime() - fragment.permissionRequestTime.timestamp < NO_DIALOG_MS;
        }
        fragment.updatePartialAccessBanner();
        if (fragment.binding != null) {
            fragment.applyContentVisibility(fragment.contentVisible);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Top follows the status bar, bottom the navigation bar; left and right are kept.
        int top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
        int bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        // The chosen project goes on to this picker's own caller, as a picked media does.
        BaseBundle arguments = this.fragment.getArguments();
        String resultKey = arguments != null ? arguments.getString("extra_result_key") : null;
        if (resultKey != null) {
            this.fragment.getParentFragmentManager().setFragmentResult(resultKey, result);
            this.fragment.getParentFragmentManager().popBackStack();
        }
    }
}
