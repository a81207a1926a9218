/*
 * Serves as one callback object for several feed-screen actions and picks its work by the action
 * code given at construction. Codes 0, 1, 4 and any code not listed look for the gallery widget
 * among the fragment's weakly held pending views and then show a permission error, show an error
 * state, refresh the adapter or show albums. Codes 2 and 3 look for the subscription widget and
 * remove it from the content container. Code 5 instead assembles a FeedPresenter from the
 * fragment's dependencies and returns it; every other code returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;

import com.norrebex.gradient.photo.feed.presenter.FeedPresenter;
import com.norrebex.gradient.photo.model.FeedFeature;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedFragmentAction implements Function0 {
    /**
     * Selects the branch taken by invoke; fixed at construction.
     */
    public final int action;
    /**
     * The fragment's pendingMedia, viewHolder and dependencies are read when invoke runs, not when
     * this object is created.
     */
    public final FeedFragment2 fragment;

    public FeedFragmentAction(FeedFragment2 fragment, int i) {
        action = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        View view;
        View subscription;
        // Shared by all branches and set only when the found view has the expected widget type, so
        // the null checks that follow skip the widget call otherwise.
        Object obj = null;
        int i = action;
        FeedFragment2 fragment = this.fragment;
        switch (i) {
            case 0:
                // References whose view has been collected are dropped first and order is kept;
                // the search then stops at the first live view tagged FeedFeature.Gallery.
                ArrayList collection = fragment.pendingMedia;
                ArrayList liveViews0 = new ArrayList();
                for (Object reference : collection) {
                    View liveView = (View) ((WeakReference) reference).get();
                    if (liveView != null) {
                        liveViews0.add(liveView);
                    }
                }
                Iterator iterator0 = liveViews0.iterator();
                while (true) {
                    if (!iterator0.hasNext()) {
                        view = null;
                        break;
                    }
                    view = (View) iterator0.next();
                    if (CommonUtils.hasTagOfClass(view, FeedFeature.Gallery.class)) {
                        break;
                    }
                }
                // Only that first tagged view is type-checked. Given pending views [cleared, A
                // tagged Gallery but a plain View, B a GalleryFeedWidget], view is A, obj stays
                // null and nothing is shown.
                if (view instanceof GalleryFeedWidget) {
                    obj = view;
                }
                GalleryFeedWidget galleryFeedWidget = (GalleryFeedWidget) obj;
                if (galleryFeedWidget != null) {
                    galleryFeedWidget.showPermissionError();
                }
                return Unit.INSTANCE;
            case 1:
                ArrayList collection2 = fragment.pendingMedia;
                ArrayList liveViews1 = new ArrayList();
                for (Object reference : collection2) {
                    View liveView = (View) ((WeakReference) reference).get();
                    if (liveView != null) {
                        liveViews1.add(liveView);
                    }
                }
                Iterator iterator1 = liveViews1.iterator();
                while (true) {
                    if (!iterator1.hasNext()) {
                        view = null;
                        break;
                    }
                    view = (View) iterator1.next();
                    if (CommonUtils.hasTagOfClass(view, FeedFeature.Gallery.class)) {
                        break;
                    }
                }
                if (view instanceof GalleryFeedWidget) {
                    obj = view;
                }
                GalleryFeedWidget galleryFeedWidget2 = (GalleryFeedWidget) obj;
                if (galleryFeedWidget2 != null) {
                    galleryFeedWidget2.showErrorState();
                }
                return Unit.INSTANCE;
            case 2:
                ArrayList collection3 = fragment.pendingMedia;
                ArrayList liveViews2 = new ArrayList();
                for (Object reference : collection3) {
                    View liveView = (View) ((WeakReference) reference).get();
                    if (liveView != null) {
                        liveViews2.add(liveView);
                    }
                }
                Iterator iterator2 = liveViews2.iterator();
                while (true) {
                    if (!iterator2.hasNext()) {
                        subscription = null;
                        break;
                    }
                    Object next = iterator2.next();
                    // The match goes into its own variable, and subscription is null when no live
                    // view carries the FeedFeature.Subscription tag.
                    if (CommonUtils.hasTagOfClass((View) next, FeedFeature.Subscription.class)) {
                        subscription = (View) next;
                        break;
                    }
                }
                if (subscription instanceof SubscriptionWidgetView) {
                    obj = subscription;
                }
                SubscriptionWidgetView widgetView = (SubscriptionWidgetView) obj;
                if (widgetView != null) {
                    // Removal goes through viewHolder.contentContainer, so the binding must be set
                    // when this runs.
                    PhotoItemBinding viewHolder = fragment.viewHolder;
                    viewHolder.contentContainer.removeView(widgetView);
                }
                return Unit.INSTANCE;
            case 3:
                // This branch reads the container before the search and passes the lookup result
                // to removeView directly.
                PhotoItemBinding viewHolder2 = fragment.viewHolder;
                ViewGroup container = viewHolder2.contentContainer;
                ArrayList collection4 = fragment.pendingMedia;
                ArrayList liveViews3 = new ArrayList();
                for (Object reference : collection4) {
                    View liveView = (View) ((WeakReference) reference).get();
                    if (liveView != null) {
                        liveViews3.add(liveView);
                    }
                }
                Iterator iterator3 = liveViews3.iterator();
                while (true) {
                    if (!iterator3.hasNext()) {
                        subscription = null;
                        break;
                    }
                    Object next2 = iterator3.next();
                    if (CommonUtils.hasTagOfClass((View) next2, FeedFeature.Subscription.class)) {
                        subscription = (View) next2;
                        break;
                    }
                }
                if (subscription instanceof SubscriptionWidgetView) {
                    obj = subscription;
                }
                container.removeView((SubscriptionWidgetView) obj);
                return Unit.INSTANCE;
            case 4:
                ArrayList collection5 = fragment.pendingMedia;
                ArrayList liveViews4 = new ArrayList();
                for (Object reference : collection5) {
                    View liveView = (View) ((WeakReference) reference).get();
                    if (liveView != null) {
                        liveViews4.add(liveView);
                    }
                }
                Iterator iterator4 = liveViews4.iterator();
                while (true) {
                    if (!iterator4.hasNext()) {
                        view = null;
                        break;
                    }
                    view = (View) iterator4.next();
                    if (CommonUtils.hasTagOfClass(view, FeedFeature.Gallery.class)) {
                        break;
                    }
                }
                if (view instanceof GalleryFeedWidget) {
                    obj = view;
                }
                GalleryFeedWidget galleryFeedWidget3 = (GalleryFeedWidget) obj;
                if (galleryFeedWidget3 != null) {
                    // When the adapter is null, nothing is refreshed.
                    MediaGalleryAdapter2 onTransactionCommittedListener = galleryFeedWidget3.adapter;
                    if (onTransactionCommittedListener != null) {
                        onTransactionCommittedListener.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                kotlin.reflect.KProperty[] properties = FeedFragment2.PROPERTIES;
                Context context = fragment.requireContext();
                CropScope screenKey = fragment.router;
                Analytics4 analyticsTracker = fragment.analytics;
                MediaManager bitmapLoader = fragment.preferences;
                BitmapLoader2 bitmapLoader22 = fragment.resourceProvider;
                ShapeRenderer imageRenderer = fragment.eventBus;
                ResourceHolder3 bitmapCache = fragment.permissions;
                JsonParser3 bitmapLoader3 = fragment.imageLoader;
                ScopeHolder scopeHolder = (ScopeHolder) fragment.presenterProvider.getValue();
                EventBus eventBus = fragment.uiEvents;
                PrefsStore prefsStore = fragment.flags;
                MediaManager permissionChecker = fragment.storage;
                BitmapCache bitmapDispatchers = fragment.dispatcher;
                // The scope string comes from the fragment arguments under the key "scope"; when
                // there are no arguments or no such string, fragment.scope is used.
                BaseBundle arguments = fragment.getArguments();
                String string = arguments != null ? arguments.getString("scope") : null;
                if (string == null) {
                    string = fragment.scope;
                }
                // Unlike the other branches, this one returns the new presenter, so the type of
                // the result depends on action.
                return new FeedPresenter(context, screenKey, analyticsTracker, bitmapLoader, bitmapLoader22, imageRenderer, bitmapCache, bitmapLoader3, scopeHolder, eventBus, prefsStore, permissionChecker, bitmapDispatchers, string);
            default:
                // Any action outside 0-5 lands here and shows albums on the gallery widget.
                ArrayList collection6 = fragment.pendingMedia;
                ArrayList liveViewsDefault = new ArrayList();
                for (Object reference : collection6) {
                    View liveView = (View) ((WeakReference) reference).get();
                    if (liveView != null) {
                        liveViewsDefault.add(liveView);
                    }
                }
                Iterator iteratorDefault = liveViewsDefault.iterator();
                while (true) {
                    if (!iteratorDefault.hasNext()) {
                        view = null;
                        break;
                    }
                    view = (View) iteratorDefault.next();
                    if (CommonUtils.hasTagOfClass(view, FeedFeature.Gallery.class)) {
                        break;
                    }
                }
                if (view instanceof GalleryFeedWidget) {
                    obj = view;
                }
                GalleryFeedWidget galleryFeedWidget4 = (GalleryFeedWidget) obj;
                if (galleryFeedWidget4 != null) {
                    galleryFeedWidget4.showAlbums();
                }
                return Unit.INSTANCE;
        }
    }
}
