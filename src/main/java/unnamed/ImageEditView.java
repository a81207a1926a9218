package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;

import kotlin.jvm.functions.Function0;

import moxy.MvpView;

/**
 * Screen contract. showNoFaceError receives the action to run when the user retries.
 */
public interface ImageEditView extends MvpView {
    void showNoFaceError(Function0 onRetry);

    void showContent();

    void showProgress();

    void hideProgress();

    void showItems(SerializableMarker items);

    void showEmptyState();

    void showBitmap(Bitmap bitmap, RectF[] rects);

    void showLoading();
}
