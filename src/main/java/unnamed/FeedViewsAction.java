/*
 * No-argument action bound to a camera screen; its kind code, chosen at construction, selects one
 * of eight branches that act on the screen's feed. Most branches share one pattern: they copy the
 * still-live views out of the screen's list of weak references, pick the first view whose tag
 * matches a feed feature class, and cast it to the expected widget type, getting null when the tag
 * matches but the type does not. Other branches release the presenter, relayout every live view,
 * or build a new feed presenter. Every branch except presenter creation returns Unit.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.norrebex.gradient.photo.model.FeedFeature;
import com.norrebex.gradient.photo.new_feed.presenter.NewFeedPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedViewsAction implements Function0 {

    public final int kind;
    public final CameraScreen fragment;

    public FeedViewsAction(CameraScreen fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        CameraScreen fragment = this.fragment;
        switch (kind) {
            // Kind 0 takes the live-view snapshot twice, once for each lookup; either widget may
            // be missing, and then only the other one is updated.
            case 0: {
            	ArrayList arrayList = fragment.observedViews;
            	// The fresh list keeps only referents that are still reachable: references
            	// [cleared, B tagged Gallery, C] become [B, C], and the search below picks B.
            	ArrayList arrayList2 = new ArrayList();
            	int i = arrayList.size();
            	for (int j = 0; j < i; ++j) {
            		View a = (View) ((WeakReference) arrayList.get(j)).get();
            		if (a != null) {
            			arrayList2.add(a);
            		}
            	}
            	Object object = null;
            	int count = arrayList2.size();
            	for (int j = 0; j < count; ++j) {
            		Object aObj_1 = arrayList2.get(j);
            		// The scan stops at the first matching tag, so when two views are tagged
            		// Gallery only the earlier one in the list is used.
            		if (CommonUtils.hasTagOfClass((View) aObj_1, FeedFeature.Gallery.class)) {
            			object = aObj_1;
            			break;
            		}
            	}
            	// A view whose tag matches but which is not a GalleryFeedWidget gives null here,
            	// and no error is shown.
            	GalleryFeedWidget gallery = object instanceof GalleryFeedWidget ? (GalleryFeedWidget) object : null;
            	if (gallery != null) {
            		gallery.showPermissionError();
            	}
            	arrayList2 = new ArrayList();
            	i = arrayList.size();
            	for (int j = 0; j < i; ++j) {
            		View a = (View) ((WeakReference) arrayList.get(j)).get();
            		if (a != null) {
            			arrayList2.add(a);
            		}
            	}
            	Object aObj = null;
            	count = arrayList2.size();
            	for (int j = 0; j < count; ++j) {
            		Object aObj_1 = arrayList2.get(j);
            		if (CommonUtils.hasTagOfClass((View) aObj_1, FeedFeature.Video.class)) {
            			aObj = aObj_1;
            			break;
            		}
            	}
            	FeedVideoWidget video = aObj instanceof FeedVideoWidget ? (FeedVideoWidget) aObj : null;
            	if (video != null) {
            		video.showNoPermissionState();
            	}
            	return Unit.INSTANCE;
            }
            // Kind 1 removes the subscription widget from the feed container and does nothing when
            // no live view carries the subscription tag or the match is of another type.
            case 1: {
            	ArrayList arrayList = fragment.observedViews;
            	ArrayList arrayList2 = new ArrayList();
            	int i = arrayList.size();
            	for (int j = 0; j < i; ++j) {
            		View a = (View) ((WeakReference) arrayList.get(j)).get();
            		if (a != null) {
            			arrayList2.add(a);
            		}
            	}
            	Object aObj = null;
            	int count = arrayList2.size();
            	for (int j = 0; j < count; ++j) {
            		Object aObj_1 = arrayList2.get(j);
            		if (CommonUtils.hasTagOfClass((View) aObj_1, FeedFeature.Subscription.class)) {
            			aObj = aObj_1;
            			break;
            		}
            	}
            	SubscriptionWidgetView subscription = aObj instanceof SubscriptionWidgetView ? (SubscriptionWidgetView) aObj : null;
            	if (subscription != null) {
            		ImageViewHolder holder = fragment.viewHolder;
            		// getClass() throws NullPointerException when the holder is null, and the cast
            		// that follows requires the container to be a LinearLayout.
            		holder.getClass();
            		((LinearLayout) holder.feedContainer).removeView(subscription);
            	}
            	return Unit.INSTANCE;
            }
            // Kind 2 runs the same lookup as kind 1, but it checks the holder before searching and
            // calls removeView even when nothing matched, passing null in that case.
            case 2: {
            	ImageViewHolder holder = fragment.viewHolder;
            	holder.getClass();
            	ViewGroup root = (LinearLayout) holder.feedContainer;
            	ArrayList arrayList = fragment.observedViews;
            	ArrayList arrayList2 = new ArrayList();
            	int i = arrayList.size();
            	for (int j = 0; j < i; ++j) {
            		View a = (View) ((WeakReference) arrayList.get(j)).get();
            		if (a != null) {
            			arrayList2.add(a);
            		}
            	}
            	Object object = null;
            	int count = arrayList2.size();
            	for (int j = 0; j < count; ++j) {
            		Object aObj_1 = arrayList2.get(j);
            		if (CommonUtils.hasTagOfClass((View) aObj_1, FeedFeature.Subscription.class)) {
            			object = aObj_1;
            			break;
            		}
            	}
            	root.removeView(object instanceof SubscriptionWidgetView ? (SubscriptionWidgetView) object : null);
            	return Unit.INSTANCE;
            }
            // Kind 3 only releases whatever getPresenter returns and leaves the views untouched.
            case 3: {
            	kotlin.reflect.KProperty[] screenKeyButtons = CameraScreen.PRESENTER_PROPERTIES;
            	fragment.getPresenter().release();
            	return Unit.INSTANCE;
            }
            // Kind 4 returns the newly built presenter instead of Unit, so callers of this kind
            // receive it as the result.
            case 4: {
            	kotlin.reflect.KProperty[] screenKeyButtons = CameraScreen.PRESENTER_PROPERTIES;
            	// The getClass() calls in this branch are null checks: a null context or Moshi
            	// instance throws NullPointerException before reaching the constructor.
            	Context context = fragment.requireContext();
            	context.getClass();
            	CropScope router = fragment.router;
            	AnalyticsTracker2 analytics = fragment.analytics;
            	MediaManager settings = fragment.mediaManager;
            	BitmapLoader2 storage = fragment.bitmapLoader;
            	ShapeRenderer userSession = fragment.shapeRenderer;
            	ResourceHolder3 billing = fragment.resourceHolder;
            	JsonParser3 subscriptions = fragment.jsonParser;
            	ScopeHolder viewModelProvider = (ScopeHolder)fragment.presenterProvider.getValue();
            	EventBus feedRepository = fragment.eventBus;
            	PrefsStore featureFlags = fragment.prefs;
            	MediaManager mediaStore = fragment.mediaStore;
                BitmapCache preferences = fragment.bitmapCache;
                BaseBundle arguments = fragment.getArguments();
                String scopeMethod;
                // The scope string is read from the screen's arguments under the key "scope"; with
                // no arguments, or no such entry, the screen's own scope field is used.
                if (arguments == null || (scopeMethod = arguments.getString("scope")) == null) {
                	scopeMethod = fragment.scope;
                }
                // Moshi and the app preferences come from static accessors, while every other
                // collaborator passed below comes from the screen's fields.
                com.squareup.moshi.Moshi adapterRegistry = ModeDispatcher2.getLazyInstance().jsonParser.moshi;
                adapterRegistry.getClass();
                PrefsStore appSettings = AppGraph.preferences();
                NewFeedPresenter newFeedPresenter = new NewFeedPresenter(
                		context
                		, router
                		, analytics
                		, settings
                		, storage
                		, userSession
                		, billing
                		, subscriptions
                		, viewModelProvider
                		, feedRepository
                		, featureFlags
                		, mediaStore
                		, preferences
                		, scopeMethod
                		, adapterRegistry
                		, appSettings
                		, fragment.eventLogger
                		, false
                		);
            	return newFeedPresenter;
            }
            // Kind 5 refreshes the gallery widget's adapter; a gallery whose adapter is still null
            // is left alone.
            case 5: {
            	ArrayList arrayList = fragment.observedViews;
            	ArrayList arrayList2 = new ArrayList();
            	int i = arrayList.size();
            	for (int j = 0; j < i; ++j) {
            		View a = (View) ((WeakReference) arrayList.get(j)).get();
            		if (a != null) {
            			arrayList2.add(a);
            		}
            	}
            	Object aObj = null;
            	int count = arrayList2.size();
            	for (int j = 0; j < count; ++j) {
            		Object aObj_1 = arrayList2.get(j);
            		if (CommonUtils.hasTagOfClass((View) aObj_1, FeedFeature.Gallery.class)) {
            			aObj = aObj_1;
            			break;
            		}
            	}
            	GalleryFeedWidget gallery = aObj instanceof GalleryFeedWidget ? (GalleryFeedWidget) aObj : null;
            	if (gallery != null) {
            		MediaGalleryAdapter2 adapter = gallery.adapter;
            		if (adapter != null) {
            			adapter.notifyDataSetChanged();
            		}
            	}
            	return Unit.INSTANCE;
            }
            // Kind 6 requests a layout pass on every live view and skips cleared references; no
            // copy is made because no search follows.
            case 6: {
            	ArrayList arrayList = fragment.observedViews;
            	int i = arrayList.size();
            	for (int j = 0; j < i; ++j) {
            		View a = (View) ((WeakReference) arrayList.get(j)).get();
            		if (a != null) {
            			a.requestLayout();
            		}
            	}
            	return Unit.INSTANCE;
            }
            // Any other kind, including negative values and values above 6, makes the Live-tagged
            // LiveWidget visible, since 0 is View.VISIBLE.
            default: {
            	ArrayList arrayList = fragment.observedViews;
            	ArrayList arrayList2 = new ArrayList();
            	int i = arrayList.size();
            	for (int j = 0; j < i; ++j) {
            		View a = (View) ((WeakReference) arrayList.get(j)).get();
            		if (a != null) {
            			arrayList2.add(a);
            		}
            	}
            	Object aObj = null;
            	int count = arrayList2.size();
            	for (int j = 0; j < count; ++j) {
            		Object aObj_1 = arrayList2.get(j);
            		if (CommonUtils.hasTagOfClass((View) aObj_1, FeedFeature.Live.class)) {
            			aObj = aObj_1;
            			break;
            		}
            	}
            	View live = aObj instanceof LiveWidget ? (LiveWidget) aObj : null;
            	if (live != null) {
            		live.setVisibility(0);
            	}
            	return Unit.INSTANCE;
            }
        }
    }
}
