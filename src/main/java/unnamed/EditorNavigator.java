package unnamed;

import android.graphics.Bitmap;
import com.norrebex.gradient.photo.model.DemoPhoto;
import com.norrebex.gradient.photo.model.Media;
import java.util.List;
import moxy.MvpView;

/**
 * The home feed screen as its presenter (NewFeedPresenter) sees it: what to show and where to go.
 * CameraScreen and FeedFragment implement it.
 */
public interface EditorNavigator extends MvpView {
    void showDemoPhotos(List<DemoPhoto> photos);

    /** The logo replaces the text title. */
    void showLogo(Bitmap bitmap);

    /** The text title replaces the logo. */
    void showErrorMessage(String title);

    void showItems(List<? extends Media> items);

    void onItemsUpdated(List<? extends Media> items);

    /** Opens the editor on a mask and a feature. */
    void openEditor(String maskName, String featureName, boolean editable, boolean instant);

    void openDalroRiaPath(String path);

    void openDalroRia(Media media);

    void openFaceGallery();

    void onFaceGalleryOpened();

    void renderFeed();

    void onLayoutRequested();

    void onOpenMenu();

    void onCameraButtonClicked();
}
