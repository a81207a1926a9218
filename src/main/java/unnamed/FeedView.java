package unnamed;

import android.graphics.Bitmap;
import java.util.List;
import moxy.MvpView;

/**
 * The home feed screen (FeedFragment) as its presenter (NewFeedPresenter, BackgroundTask) sees it:
 * the calls the presenter makes on its view, under the names FeedFragment answers them.
 */
public interface FeedView extends MvpView {
    /** A feed logo was loaded (BackgroundTask, showBitmap). */
    void onBitmapReady(Bitmap bitmap);

    /** Opens the gallery picker for a feature; the picked photo opens the editor on it. */
    void onSearchChanged(String mask, String feature, boolean editable, boolean instant);

    /** The gallery widget's media (an empty list without the media permissions). */
    void onVideosPicked(List list);

    /** The video editor guide. */
    void showDalnoVel();
}
