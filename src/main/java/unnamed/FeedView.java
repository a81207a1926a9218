package unnamed;

import android.graphics.Bitmap;
import java.util.List;
import moxy.MvpView;
import moxy.viewstate.strategy.alias.OneExecution;

/**
 * The home feed screen (FeedFragment) as its presenter (NewFeedPresenter, BackgroundTask) sees it:
 * the calls the presenter makes on its view, under the names FeedFragment answers them. What opens
 * another screen or dialog runs once (a view attached later is not sent it again); the rest take
 * Moxy 2's default, AddToEndSingle (FeedViewState).
 */
public interface FeedView extends MvpView {
    /** A feed logo was loaded (BackgroundTask, showBitmap). */
    void onBitmapReady(Bitmap bitmap);

    /** Opens the gallery picker for a feature; the picked photo opens the editor on it. */
    @OneExecution
    void onSearchChanged(String mask, String feature, boolean editable, boolean instant);

    /** The gallery widget's media (an empty list without the media permissions). */
    void onVideosPicked(List list);

    /** The video editor guide. */
    @OneExecution
    void showDalnoVel();
}
