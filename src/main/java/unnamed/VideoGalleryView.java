/*
 * Declares one view call per presenter action; each takes the data to show, or nothing, and none
 * returns a value.
 */
package unnamed;

import android.graphics.Bitmap;
import com.norrebex.gradient.photo.model.Media;
import java.util.List;
import moxy.MvpView;

/**
 * The video gallery picker as its presenter sees it (VideoGalleryViewState relays each call).
 */
public interface VideoGalleryView extends MvpView {
    void showVideoEditorGuide();

    void showPreview(Bitmap bitmap);

    /**
     * The list's element type is not fixed here, and the same holds for showVideos and showPhotos.
     */
    void showItems(List items);

    void showIndex(int index);

    void showMedia(Media media);

    void checkPermission();

    void openVideoGallery();

    void showPermissionDenied();

    void showVideos(List items);

    void handleShootPhoto();

    void showPhotos(List items);

    void stopShimmer();

    void hideFreePhotosStatus();

    void showLiveCamera();

    void showPhotoDetails(String photoId, String tag, boolean isLiked, boolean previewAvailable);

    void handlePickPhoto();

    void showMessage(String message);

    void showTitle(String title);
}
