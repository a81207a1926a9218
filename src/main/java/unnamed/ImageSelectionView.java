/*
 * MvpView contract for an image selection screen. It pairs show and hide calls for the empty
 * state, loading, cropper and saving. It also shows messages, hints, a permission rationale, save
 * and retry actions, a Bitmap or Uri image and a TimestampedValue state, and it updates a toggle
 * with a Boolean handler.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import kotlin.jvm.functions.Function1;

import moxy.MvpView;

public interface ImageSelectionView
        extends MvpView {
    public void hideEmptyState();

    public void showEmptyState();

    public void showLoading();

    public void hideLoading();

    public void showHint();

    public void hideKeyboard();

    public void showMessage(String message);

    public void showPermissionRationale();

    public void showSave();

    public void showRetry();

    public void showBitmap(Bitmap bitmap);

    public void showImage(Uri uri);

    public void showCropper();

    public void hideCropper();

    public void showState(TimestampedValue state);

    public void showSaving();

    public void hideSaving();

    public void onClose();

    public void dismissSheet();

    public void updateToggle(boolean checked, Function1<Boolean, kotlin.Unit> onChanged);
}
