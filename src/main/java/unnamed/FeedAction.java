package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.view.View;

import com.norrebex.gradient.photo.model.FeedFeature;
import com.norrebex.gradient.photo.new_feed.presenter.NewFeedPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * FeedFragment's actions, chosen by kind. The kinds CameraScreen's twin FeedViewsAction shows are
 * written as it does them: 0 (its 0) the permission state on the gallery and video widgets, 8 (its
 * 6) a new layout for every live widget, 11 (its 5) the gallery widget's adapter refreshed, 12 (its 4)
 * the feed presenter built; 9 (its 2) and 3 (its 1, renderFeed) the subscription widget removed; 10 (its 3,
 * onLiveClicked) the presenter released. Kinds 1, 2 (pending live on return) and 4-7 (video widget buttons) have
 * no twin body in the tree and are not written yet.
 */
public final class FeedAction implements Function0 {
    public final FeedFragment fragment;
    public final int kind;

    public FeedAction(FeedFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /** The first live widget (in widgetRefs) tagged with feature, or null. */
    private View findWidget(Class feature) {
        ArrayList refs = this.fragment.widgetRefs;
        for (int i = 0; i < refs.size(); i++) {
            View view = (View) ((WeakReference) refs.get(i)).get();
            if (view != null && CommonUtils.hasTagOfClass(view, feature)) {
                return view;
            }
        }
        return null;
    }

    @Override
    public final Object invoke() {
        FeedFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                View gallery = findWidget(FeedFeature.Gallery.class);
                if (gallery instanceof GalleryFeedWidget) {
                    ((GalleryFeedWidget) gallery).showPermissionError();
                }
                View video = findWidget(FeedFeature.Video.class);
                if (video instanceof FeedVideoWidget) {
                    ((FeedVideoWidget) video).showNoPermissionState();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ArrayList refs = fragment.widgetRefs;
                for (int i = 0; i < refs.size(); i++) {
                    View view = (View) ((WeakReference) refs.get(i)).get();
                    if (view != null) {
                        view.requestLayout();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: // renderFeed (CameraScreen's renderFeed runs FeedViewsAction 1, the same removal)
            case 9: {
                // The subscription widget leaves the feed once the user is pro (FeedCallback 1), as
                // CameraScreen's FeedViewsAction 2 does it.
                View subscription = findWidget(FeedFeature.Subscription.class);
                if (subscription instanceof SubscriptionWidgetView) {
                    fragment.viewBinding.feedContainer.removeView(subscription);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                View gallery = findWidget(FeedFeature.Gallery.class);
                if (gallery instanceof GalleryFeedWidget) {
                    MediaGalleryAdapter2 adapter = ((GalleryFeedWidget) gallery).adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // The dependencies FeedFragment does not hold are read from the graph as CameraScreen
                // reads them; the ScopeHolder is the activity's, as CameraScreen's presenterProvider gives it.
                Context context = fragment.requireContext();
                ScopeHolder viewModelProvider = (ScopeHolder) new androidx.lifecycle.ViewModelLazy(LogFactory.getKClass(ScopeHolder.class),
                        new FragmentViewModelLambda(fragment, 0), new LazyFactoryLambda(4), new FragmentViewModelLambda(fragment, 1)).getValue();
                BaseBundle arguments = fragment.getArguments();
                String scope;
                if (arguments == null || (scope = arguments.getString("scope")) == null) {
                    scope = fragment.scope;
                }
                return new NewFeedPresenter(context, fragment.router, fragment.eventReporter, fragment.userSession,
                        fragment.imageLoader, ModeDispatcher2.getLazyInstance().shapeRenderer, BitmapUtils.getNetworkClient(),
                        fragment.jsonParser, viewModelProvider, ModeDispatcher2.getLazyInstance().components.getGestureDetector(),
                        fragment.settings, fragment.userSession, fragment.galleryCache, scope,
                        ModeDispatcher2.getLazyInstance().jsonParser.moshi, fragment.preferences, fragment.eventLogger, false);
            }
            case 10: // onLiveClicked, as CameraScreen's onLiveClicked runs FeedViewsAction 3
                fragment.getPresenter().release();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("FeedAction kind " + this.kind + " is not written");
        }
    }
}
