/*
 * A Kotlin one-argument function that updates a feed presenter's album view. Which action it takes
 * depends on a variant code fixed at construction. Variant 0 expects a RealtimeMode2: it logs the
 * mode at INFO level and hides the error only when the mode is REALTIME. Any other variant expects
 * a Boolean: true shows the error, and false shows a count built from the presenter's items. Every
 * branch returns Unit, so callers get no result value.
 */
package unnamed;

import android.util.Log;

import com.norrebex.gradient.photo.feed.presenter.FeedPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FeedPresenterCallback implements Function1 {
    public final int variant;
    public final FeedPresenter presenter;

    public FeedPresenterCallback(FeedPresenter feedPresenter, int variant) {
        this.variant = variant;
        this.presenter = feedPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        FeedPresenter feedPresenter;
        // Case 1 and the default branch hold identical code, so any variant other than 0 behaves
        // like 1.
        switch (this.variant) {
            case 0:
                RealtimeMode2 it = (RealtimeMode2) obj;
                feedPresenter = this.presenter;
                StringBuilder sb = new StringBuilder("Face Gallery: Check Realtime [mode = ");
                sb.append(it);
                sb.append(']');
                String msg = sb.toString();
                AppLogger.init();
                AppLogger.instance.log(Log.INFO, msg);
                // For other modes the view is left as it is; this branch never shows the error.
                if (it == RealtimeMode2.REALTIME) {
                    ((AlbumView) feedPresenter.getViewState()).hideError();
                }
                return Unit.INSTANCE;
            case 1:
                // The cast throws ClassCastException if a non-Boolean arrives for these variants.
                if (((Boolean) obj).booleanValue()) {
                    ((AlbumView) this.presenter.getViewState()).showError();
                } else {
                    feedPresenter = this.presenter;
                    ((AlbumView) feedPresenter.getViewState()).showCount(FeedItems.build(feedPresenter.items));
                }
                return Unit.INSTANCE;
            default:
                if (((Boolean) obj).booleanValue()) {
                    ((AlbumView) this.presenter.getViewState()).showError();
                } else {
                    feedPresenter = this.presenter;
                    ((AlbumView) feedPresenter.getViewState()).showCount(FeedItems.build(feedPresenter.items));
                }
                return Unit.INSTANCE;
        }
    }
}
