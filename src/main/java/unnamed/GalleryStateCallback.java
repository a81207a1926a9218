/*
 * Maps a Boolean outcome onto the face gallery screen: true closes the screen, while false
 * rebuilds the feed items from presenter.faces and shows them.
 */
package unnamed;

import com.norrebex.gradient.photo.simple.gallery.presenter.SimpleFaceGalleryPresenter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GalleryStateCallback implements Function1 {
    /**
     * 0 also sets the loading state after acting; any other value only closes the screen or shows
     * items.
     */
    public final int kind;
    public final SimpleFaceGalleryPresenter presenter;

    public GalleryStateCallback(SimpleFaceGalleryPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object value) {
        // Unboxing throws ClassCastException for a non-Boolean value and NullPointerException for
        // null.
        boolean data = (Boolean) value;
        switch (kind) {
            case 0:
                // For kind 0, setLoading gets the negated value, so true closes the screen and
                // turns loading off, and false shows items and turns loading on.
                if (data) {
                    ((PhotoSelectionView) presenter.getViewState()).finishScreen();
                } else {
                    PhotoSelectionView view = (PhotoSelectionView) presenter.getViewState();
                    ArrayList registry = FeedItems.ITEMS;
                    view.showItems(FeedItems.buildItems(presenter.faces));
                }
                ((PhotoSelectionView) presenter.getViewState()).setLoading(!data);
                return Unit.INSTANCE;

            default:
                if (!data) {
                    PhotoSelectionView view = (PhotoSelectionView) presenter.getViewState();
                    ArrayList registry = FeedItems.ITEMS;
                    view.showItems(FeedItems.buildItems(presenter.faces));
                } else {
                    ((PhotoSelectionView) presenter.getViewState()).finishScreen();
                }
                return Unit.INSTANCE;
        }
    }
}
