package com.norrebex.gradient.photo.share.view;

import android.content.Context;

import kotlin.Lazy;

import com.norrebex.gradient.photo.share.presenter.ElreLioSharePresenter;

import unnamed.Analytics;
import unnamed.AnalyticsTracker2;
import unnamed.AppGraph;
import unnamed.AnalyticsTracker6;
import unnamed.ResourceHolder3;
import unnamed.Arguments3;
import unnamed.BaseMvpFragment;
import unnamed.BitmapCache;
import unnamed.BitmapLoader2;
import unnamed.EventBus;
import unnamed.GalleryExporter;
import unnamed.JsonParser3;
import unnamed.PrefsStore;
import unnamed.ShareNotifier;
import unnamed.ShareViewBinding;

/**
 * The photo editor's share/export screen (a Moxy screen: FragmentPresenterField, screen type 3,
 * binds its ElreLioSharePresenter and builds it from the arguments "image_requests", "source",
 * "name", "media_uuid", "without_watermark", "is_demo", "is_preset", "session_id",
 * "camera_session_id" and "face_count" and from the fields below). Written from its callers.
 */
public final class ElreLioShareFragment extends BaseMvpFragment {
    public ElreLioSharePresenter presenter;
    public ShareViewBinding binding;

    // What the presenter is built from (FragmentPresenterField reads these).
    public Context context;
    public Arguments3 currentArgument;
    public BitmapLoader2 bitmapLoader;
    public Analytics analytics;
    public BitmapCache bitmapCache;
    public GalleryExporter galleryExporter;
    public Lazy eventTracker;
    public ShareNotifier shareNotifier;
    public EventBus eventBus;
    public PrefsStore preferenceStorage;
    public Lazy cropScope;
    public AnalyticsTracker6 analyticsTracker;
    public JsonParser3 gson;
    public AnalyticsTracker2 exportEditEventTracker;
    // The app's dispatchers, as the editor presenters hold them; read by FitLayoutChangeListener mode 0
    // (config = the background dispatcher).
    public final ResourceHolder3 dispatchers = AppGraph.dispatchers();

    public ElreLioSharePresenter getPresenter() {
        return this.presenter;
    }
}
