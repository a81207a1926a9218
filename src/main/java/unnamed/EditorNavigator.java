package unnamed;

import com.norrebex.gradient.photo.model.DemoPhoto;
import com.norrebex.gradient.photo.model.Media;
import java.util.List;

/**
 * CameraScreen as its presenter (NewFeedPresenter) sees it: the feed view (FeedView) plus what to show and
 * where to go.
 */
public interface EditorNavigator extends FeedView {
    void showDemoPhotos(List<DemoPhoto> photos);

    /** The text title replaces the logo. */
    void showErrorMessage(String title);

    void onItemsUpdated(List<? extends Media> items);

    void openDalroRiaPath(String path);

    void openDalroRia(Media media);

    void openFaceGallery();

    void onFaceGalleryOpened();

    void renderFeed();

    void onLayoutRequested();

    void onOpenMenu();

    void onCameraButtonClicked();
}
