package unnamed;

import com.norrebex.gradient.photo.model.DemoPhoto;
import com.norrebex.gradient.photo.model.Media;
import java.util.List;
import moxy.viewstate.strategy.alias.OneExecution;

/**
 * The feed screen as its presenter (NewFeedPresenter) sees it: the feed view (FeedView) plus what to show and
 * where to go. CameraScreen adds CameraNavigator's members, FeedFragment FeedNavigator's.
 */
public interface EditorNavigator extends FeedView {
    void showDemoPhotos(List<DemoPhoto> photos);

    /** The text title replaces the logo. */
    void showErrorMessage(String title);

    void onItemsUpdated(List<? extends Media> items);

    @OneExecution
    void openDalroRiaPath(String path);

    @OneExecution
    void openDalroRia(Media media);

    void renderFeed();

    void onLayoutRequested();

    @OneExecution
    void onCameraButtonClicked();
}
