package unnamed;

import com.norrebex.gradient.photo.model.Media;

import java.util.List;

import moxy.MvpView;

/**
 * Moxy view for the media picker screen; its presenter drives the screen through these calls.
 */
public interface MediaPickerView extends MvpView {
    void showGallery();
    void showCamera();
    void closeScreen();

    void showProgress();

    void hideProgress();

    void openMedia(Media media);

    void setSelectionMode(boolean enabled);

    void showPermissionRationale();

    void hideBottomBar();

    void showSelectedMedia(List medias);

    void notifyDataChanged();

    void showMedia(List mediaItems, boolean flag);

    void showError(SerializableMarker error);

    void showEmptyState();

    void setLoading(boolean loading);

    void updateMediaItem(int position, Media media);

    void showToast(String message);

    // Used by the face gallery fragment and the presenter code that drives it.
    void refreshAccessMode();

    void showPermissionPlaceholder();

    void hideErrorPlaceholder();

    void setProgressVisible(boolean visible);

    void onMediaAdded(int position, Media media);

    void showFace(FacePhotoContainer face);

    void resetViews(boolean enabled);

    void showFaceSearchProgress(boolean visible);

    /** Starts the system camera for a photo (a video when the screen picks videos only). */
    void openSystemCamera();
}
