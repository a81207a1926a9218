/*
 * Hosts the photo feed screen. It receives callbacks from the feed widgets (carousels, gallery,
 * recent items, video, demo photos, menu and toolbar) and turns each one into analytics events,
 * calls on the Moxy-provided NewFeedPresenter, router navigation or coroutine launches. Its
 * collaborators are fetched once, in the constructor, from process-wide holders. View work is
 * gated by ready: runWhenReady runs an action at once when ready is true and otherwise queues it
 * in pendingActions, and onDestroyView clears ready along with viewHolder and feedBinding.
 * Coroutines run in lifecycle scopes, in the presenter's scope, or in this fragment's own scope,
 * whose scopeJob onDestroy cancels.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norrebex.gradient.photo.model.CarouselItem;
import com.norrebex.gradient.photo.model.DemoPhoto;
import com.norrebex.gradient.photo.model.FeedFeature;
import com.norrebex.gradient.photo.model.Media;
import com.norrebex.gradient.photo.new_feed.presenter.NewFeedPresenter;
import com.norrebex.gradient.photo.ui.core.view.CustomImageView;
import com.norrebex.gradient.photo.ui.core.view.ErrorStubView;
import com.norrebex.gradient.photo.ui.core.view.HorizontalFavoringNestedScrollView;
import com.norrebex.gradient.photo.ui.core.view.LockableNestedScrollView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import moxy.MvpDelegate;
import moxy.PresenterScopeKt;
import moxy.ktx.MoxyKtxDelegate;

public final class CameraScreen extends ResumableMvpFragment implements CameraNavigator, GalleryListener, CarouselItemListener, DemoPhotoBinder, OnboardingListener, SubscriptionWidgetListener, StateListener, CoroutineScope, RecentWidgetListener, CarouselListener, ViewStateListener, ShareAppListener, ToolbarListener, MenuListener, OnVideoWidgetListener, SliderItemWidgetListener, SquareCarouselSelectionListener {
    /**
     * Kotlin property handle for "presenter", passed as the second argument of
     * presenterDelegate.getValue in getPresenter.
     */
    public static final kotlin.reflect.KProperty[] PRESENTER_PROPERTIES = {new kotlin.jvm.internal.PropertyReference1Impl(CameraScreen.class, "presenter", "getPresenter()Lcom/norrebex/gradient/photo/new_feed/presenter/NewFeedPresenter;", 0)};
    /**
     * Holds the dialog most recently shown by onRecentRemoveRequested.
     */
    public androidx.appcompat.app.AlertDialog alertDialog;
    /**
     * Created in onViewCreated from the root ConstraintLayout and set to null in onDestroyView.
     */
    public FeedBinding feedBinding;
    /**
     * Built in onViewCreated only when every required child view is found, and nulled in
     * onDestroyView. onResume, onBitmapReady, showErrorMessage, onLayoutRequested and
     * onDestroyView dereference it without a check, so they rely on the view being alive.
     */
    public ImageViewHolder viewHolder;
    /**
     * Read from the "after_activated" argument in onViewCreated. If there are no arguments it
     * keeps its current value, and if the key is absent Bundle.getBoolean yields false.
     */
    public boolean afterActivated;
    public boolean fromOnboarding;
    /**
     * Gate for runWhenReady, and also required by onResume before it reports granted permissions.
     * onDestroyView resets it to false, so actions issued after that are queued instead of run.
     */
    public boolean ready;
    /**
     * Removed from feedScroll's ViewTreeObserver in onDestroyView. This must happen before
     * viewHolder is nulled, because the scroll view is reached through it.
     */
    public ScrollChangeListener scrollListener;
    public final CropScope router;
    public final AnalyticsTracker2 analytics;
    public final MediaManager mediaManager;
    public final MediaManager mediaStore;
    public final BitmapLoader2 bitmapLoader;
    public final BitmapCache bitmapCache;
    public final ShapeRenderer shapeRenderer;
    public final ResourceHolder3 resourceHolder;
    public final JsonParser3 jsonParser;
    /**
     * onActivityResult asks it for the EditorArgs and writes "from_camera" into that object's
     * params map.
     */
    public final Analytics sessionStore;
    /**
     * onActivityResult reads "key_camera_save_to_roll" (default false) from it, and onViewCreated
     * defers its start task through it with whenReady.
     */
    public final PrefsStore prefs;
    /** The graph's event sink; the feed presenter logs on it. */
    public final EventLogger eventLogger;
    /**
     * onSubscriptionClicked casts this to PurchaseManager2. The cast throws ClassCastException if
     * the object from getGestureDetector is not one.
     */
    public final EventBus eventBus;
    /**
     * androidx ViewModelLazy for ScopeHolder. Its store and extras producers are built from this
     * fragment, and the ViewModel is created on first access, not here.
     */
    public final androidx.lifecycle.ViewModelLazy presenterProvider;
    public final UriFactory uriFactory;
    public final AnalyticsTracker2 journeyTracker;
    /**
     * outputPath and originalPath start empty and are overwritten by onSearchChanged just before
     * the gallery opens.
     */
    public String outputPath;
    public String originalPath;
    /**
     * Starts as DEFAULT. Carousel-type clicks set PROCESSING or OPEN_FEATURE with index 0, and
     * activity results 1006/1007 set DEFAULT with index -1 while 1008 sets OPEN_FEATURE with index
     * 0. index is written on the shared EditorMode2 constant itself, so the value is visible
     * wherever that constant is used.
     */
    public EditorMode2 editorMode;
    /**
     * Defaults to "main" and is replaced in onCreateView by the "scope" argument when one is
     * given.
     */
    public String scope;
    /**
     * Moxy delegate that stores the presenter under the key "<NewFeedPresenter class
     * name>.presenter" and builds it through FeedViewsAction variant 4.
     */
    public final MoxyKtxDelegate<NewFeedPresenter> presenterDelegate;
    /**
     * Weak references, so views that have been collected drop out without explicit removal.
     * onLayoutRequested skips cleared entries, and ItemsUpdateAction receives the same list.
     */
    public final ArrayList<WeakReference<View>> observedViews;
    /**
     * Wraps a main-dispatcher scope. runAction takes a flag (true for activity results, false for
     * clicks) and the action to run.
     */
    public final CoroutineScopeHolder scopeHolder;
    /**
     * Parent job of getCoroutineContext. It has no parent of its own and is cancelled in
     * onDestroy.
     */
    private final kotlinx.coroutines.Job scopeJob = kotlinx.coroutines.JobKt.Job((kotlinx.coroutines.Job) null);
    /**
     * Actions queued by runWhenReady while ready is false.
     */
    public final ArrayList<Function0> pendingActions;

    /**
     * Every dependency is taken once, here, from AppGraph, ModeDispatcher2 and BitmapUtils, and
     * the fields are final, so they stay fixed for the fragment's lifetime.
     */
    public CameraScreen() {
        this.router = AppGraph.get().router;
        this.analytics = AppGraph.sessionAnalytics();
        this.mediaManager = ModeDispatcher2.getLazyInstance().mediaManager;
        this.mediaStore = ModeDispatcher2.getLazyInstance().mediaManager;
        this.bitmapLoader = (BitmapLoader2) BitmapUtils.billingService.getValue();
        this.bitmapCache = ModeDispatcher2.getLazyInstance().components.getCanvasRenderer();
        this.shapeRenderer = ModeDispatcher2.getLazyInstance().shapeRenderer;
        this.resourceHolder = BitmapUtils.getNetworkClient();
        this.jsonParser = BitmapUtils.getVideoPlayer();
        this.sessionStore = ModeDispatcher2.getLazyInstance().components.getToolbarController();
        this.prefs = BitmapUtils.getAccountStore();
        this.eventBus = ModeDispatcher2.getLazyInstance().components.getGestureDetector();
        this.eventLogger = ModeDispatcher2.getLazyInstance().components.getBitmapPool();
        // Arguments are the ViewModel class, a store producer, a factory producer and an extras
        // producer. The first and last come from this fragment via FragmentViewModelLambda
        // variants 0 and 1.
        this.presenterProvider = new androidx.lifecycle.ViewModelLazy(LogFactory.getKClass(ScopeHolder.class), new FragmentViewModelLambda(this, 0), new LazyFactoryLambda(4), new FragmentViewModelLambda(this, 1));
        this.uriFactory = ModeDispatcher2.getLazyInstance().components.getPhotoLoader();
        this.journeyTracker = ModeDispatcher2.getLazyInstance().getJourneyTracker();
        this.outputPath = "";
        this.originalPath = "";
        this.editorMode = EditorMode2.DEFAULT;
        this.scope = "main";
        FeedViewsAction presenterFactory = new FeedViewsAction(this, 4);
        MvpDelegate mvpDelegate = getMvpDelegate();
        // Calling getClass on a null delegate throws NullPointerException here, before the Moxy
        // delegate is built.
        mvpDelegate.getClass();
        this.presenterDelegate = new MoxyKtxDelegate<NewFeedPresenter>(mvpDelegate, NewFeedPresenter.class.getName() + ".presenter", presenterFactory);
        this.observedViews = new ArrayList<>();
        // This scope has its own job, separate from scopeJob, so the cancel in onDestroy does not
        // reach scopeHolder's work.
        kotlinx.coroutines.CoroutineScope scopeHandle = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain());
        this.scopeHolder = new CoroutineScopeHolder(scopeHandle);
        this.pendingActions = new ArrayList<>();
    }

    /**
     * Resolves the presenter through the Moxy delegate on every call instead of caching it in a
     * field.
     */
    public final NewFeedPresenter getPresenter() {
        return (NewFeedPresenter) this.presenterDelegate.getValue(this, PRESENTER_PROPERTIES[0]);
    }

    /**
     * Always forwards back presses to the presenter and returns true, so the press never falls
     * through to default handling.
     */
    @Override
    public final boolean isBackHandled() {
        NewFeedPresenter presenter = getPresenter();
        presenter.onBackPressed();
        return true;
    }

    /**
     * Asks for confirmation before removing a recent item, with the message chosen by
     * MediaFilter.isPhoto. "Yes" hands the item to DialogClickListener variant 1. requireContext
     * throws IllegalStateException when the fragment is not attached, and catching it means no
     * dialog appears in that case.
     */
    @Override
    public final void onRecentRemoveRequested(FeedFeature.Recent recent, Media searchItem, ImageView imageView) {
        try {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireContext(), StyleIds.EditorAlertDialog);
            builder.setTitle(StringResources2.feed_recent_remove_title);
            if (MediaFilter.isPhoto(searchItem)) {
                builder.setMessage(StringResources2.feed_recent_remove_message_photo);
            } else {
                builder.setMessage(StringResources2.feed_recent_remove_message_video);
            }
            builder.setPositiveButton(StringResources2.dialog_yes, new DialogClickListener(1, this, searchItem));
            builder.setNegativeButton(StringResources2.dialog_no, new DialogClickAction(4, this));
            builder.create();
            this.alertDialog = builder.show();
        } catch (IllegalStateException unused) {
        }
    }

    /**
     * Session start and stop, and page changes, have no effect on this screen.
     */
    @Override
    public final void onSessionStarted() {
    }

    @Override
    public final void onSessionStopped() {
    }

    @Override
    public final void onPageChanged(int position) {
    }

    /**
     * Only a change to visible triggers renderFeed; becoming hidden does nothing.
     */
    @Override
    public final void onStateChanged(boolean visible) {
        if (visible) {
            renderFeed();
        }
    }

    /**
     * Stores overlayColor in outputPath and compressionInput in originalPath, then opens the
     * gallery. Both boolean flags are ignored.
     */
    @Override
    public final void onSearchChanged(String overlayColor, String compressionInput, boolean z, boolean z2) {
        this.outputPath = overlayColor;
        this.originalPath = compressionInput;
        Fragment parentFragment = getParentFragment();
        CropScope router = this.router;
        // Navigation is hosted by the parent fragment when this screen is nested, and by this
        // fragment otherwise.
        Fragment fragment = parentFragment;
        if (parentFragment == null) {
            fragment = this;
        }
        router.openGallery(fragment);
    }

    /** The video editor guide, shown as FeedFragment shows it (request code 121, tag feed_video_guide). */
    @Override
    public final void showDalnoVel() {
        DalnoVelDialogFragment guideDialog = new DalnoVelDialogFragment();
        // If the dialog reports back to its target, request code 121 has no case of its own and
        // falls to the default branch of onActivityResult.
        guideDialog.setTargetFragment(this, 121);
        guideDialog.show(requireFragmentManager(), "feed_video_guide");
    }

    /**
     * Uses the same parent-or-self fallback as onSearchChanged and passes str to the crop editor
     * unchanged.
     */
    @Override
    public final void openDalroRiaPath(String str) {
        AppLogger.prepare();
        AppLogger.tree.log(4, "Face Gallery: Route to face chooser");
        Fragment parentFragment = getParentFragment();
        Fragment fragment = parentFragment;
        if (parentFragment == null) {
            fragment = this;
        }
        this.router.openDalroRia(str, true, fragment);
    }

    /**
     * Unlike the other routes, this does not call a router method. It posts a FaceGalleryRequest
     * on NavigationQueue, and router.getClass() only null-checks the router.
     */
    @Override
    public final void openFaceGallery() {
        Fragment parentFragment = getParentFragment();
        Fragment fragment = parentFragment;
        if (parentFragment == null) {
            fragment = this;
        }
        this.router.getClass();
        NavigationQueue.send(new FaceGalleryRequest(fragment));
    }

    /**
     * Tracks the feature name, then hands the item to scopeHolder. Its last flag is false, whereas
     * onMediaClicked and loadMediaInto pass true.
     */
    @Override
    public final void onVideoItemClicked(FeedFeature.Video video, Media searchItem, ImageView imageView) {
        this.analytics.track(new TrackingEvent(video.getFeature().getName()));
        this.scopeHolder.runAction(false, new PhotoActionFunction(3, this, imageView, searchItem, false));
    }

    /**
     * Sends no analytics event, unlike the other feature clicks.
     */
    @Override
    public final void onLiveClicked(FeedFeature.Live live) {
        this.scopeHolder.runAction(false, new FeedViewsAction(this, 3));
    }

    @Override
    public final void onRecentItemClicked(FeedFeature.Recent recent, Media searchItem, ImageView imageView) {
        this.analytics.track(new TrackingEvent(recent.getFeature().getName()));
        this.scopeHolder.runAction(false, new PhotoActionFunction(3, this, imageView, searchItem, false));
    }

    /**
     * Runs in the fragment's lifecycle scope (getLifecycle), not the view's, so the task is bound
     * to the fragment rather than to the current view.
     */
    @Override
    public final void showDemoPhotos(List<DemoPhoto> list) {
        LifecycleScope.forLifecycle(getLifecycle()).launch(new BackgroundTask(this, list, null, 8));
    }

    /**
     * The subscription argument is not used. checkPro decides the outcome and is given
     * FragmentLambda2 variant 0 as its callback.
     */
    @Override
    public final void onSubscriptionClicked(FeedFeature.Subscription subscription) {
        FragmentLambda2 fragmentLambda2 = new FragmentLambda2(this, 0);
        PurchaseManager2 billingManager = (PurchaseManager2) this.eventBus;
        billingManager.checkPro(fragmentLambda2);
    }

    @Override
    public final void bindDemoPhoto(FeedFeature.Demo demo, DemoPhoto demoPhoto, ImageView imageView) {
        // The imageView argument is not passed to the loader; only the demo and the photo are.
        LifecycleScope.forLifecycle(getLifecycle()).launch(new DemoPhotoLoader(demoPhoto, this, demo, null));
    }

    /**
     * Shows the logo bitmap in place of the text title (8 is View.GONE). The listener is attached
     * before setImageBitmap so that it is already in place when the bitmap is set.
     */
    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        ImageViewHolder holder = this.viewHolder;
        ((TextView) holder.title).setVisibility(8);
        ImageViewHolder holder2 = this.viewHolder;
        ((CustomImageView) holder2.logo).setOnImageBitmapSetListener(new FragmentLambda2(this, 4));
        ImageViewHolder holder3 = this.viewHolder;
        ((CustomImageView) holder3.logo).setImageBitmap(bitmap);
    }

    /**
     * Same path as loadMediaInto but without an analytics event; the index argument is not used.
     */
    @Override
    public final void onMediaClicked(Media searchItem, ImageView imageView, int i) {
        this.scopeHolder.runAction(false, new PhotoActionFunction(3, this, imageView, searchItem, true));
    }

    @Override
    public final void onRequestCamera() {
        // Requests only the camera permission; the result goes to FragmentLambda2 variant 2.
        PermissionUtils.requestPermissions(this, new Permission[]{Permission.CAMERA}, new FragmentLambda2(this, 2));
    }

    /**
     * Picks the editor mode from the item. For example, getInstantProcessing() true gives
     * PROCESSING, while false yields null and falls back to OPEN_FEATURE. The mode and its index
     * are set before the presenter hears of the selection.
     */
    @Override
    public final void onItemClicked(FeedFeature.CarouselLarge carousel, CarouselItem item) {
        EditorMode2 mode = !item.getInstantProcessing() ? null : EditorMode2.PROCESSING;
        if (mode == null) {
            mode = EditorMode2.OPEN_FEATURE;
        }
        this.editorMode = mode;
        mode.index = 0;
        TrackingEvent trackingEvent = new TrackingEvent(carousel.getFeature().getName());
        this.analytics.track(trackingEvent);
        getPresenter().onCarouselItemSelected(item);
    }

    @Override
    public final void onCarouselItemBound(FeedFeature.Tiles tiles, CarouselItem item, ImageView imageView) {
        // Same steps as onItemClicked, with the tiles feature name tracked.
        EditorMode2 mode = !item.getInstantProcessing() ? null : EditorMode2.PROCESSING;
        if (mode == null) {
            mode = EditorMode2.OPEN_FEATURE;
        }
        this.editorMode = mode;
        mode.index = 0;
        TrackingEvent trackingEvent = new TrackingEvent(tiles.getFeature().getName());
        this.analytics.track(trackingEvent);
        getPresenter().onCarouselItemSelected(item);
    }

    @Override
    public final void onSliderItemClicked(FeedFeature.Slider slider, CarouselItem item) {
        // Same steps as onItemClicked, with the slider feature name tracked.
        EditorMode2 mode = !item.getInstantProcessing() ? null : EditorMode2.PROCESSING;
        if (mode == null) {
            mode = EditorMode2.OPEN_FEATURE;
        }
        this.editorMode = mode;
        mode.index = 0;
        TrackingEvent trackingEvent = new TrackingEvent(slider.getFeature().getName());
        this.analytics.track(trackingEvent);
        getPresenter().onCarouselItemSelected(item);
    }

    @Override
    public final void onShareAppClicked(FeedFeature.ShareApp shareApp) {
        // The shareApp argument is not used; sharing depends only on BitmapUtils.getMediaIndex().
        ShareHelper.shareApp(BitmapUtils.getMediaIndex());
    }

    @Override
    public final void onTryVideoClicked(FeedFeature.TryVideo tryVideo) {
        NewFeedPresenter presenter = getPresenter();
        // The journey step is recorded on the presenter's tracker before the task starts, and the
        // task runs in the presenter's scope rather than this fragment's.
        AnalyticsTracker2.startJourneyStep(presenter.tracker, "main_try_video");
        CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(presenter), null, null, new TryVideoTask(presenter, null, 5), 3);
    }

    /**
     * Dispatches on request code, where -1 is Activity.RESULT_OK. Code 1004 always goes to
     * scopeHolder, and 1014 needs OK plus an "image_uri" extra. 1006/1007 and 1008 need OK, while
     * 1009 and 1010 launch whatever the result. Any other code runs FeedViewsAction variant 5
     * through runWhenReady on OK.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CoroutineScopeHolder scopeHolder = this.scopeHolder;
        if (requestCode != 1004) {
            if (requestCode != 1014) {
                AddedFromRollEvent launchEvent = AddedFromRollEvent.INSTANCE;
                Analytics sessionStore = this.sessionStore;
                AnalyticsTracker2 analytics = this.analytics;
                switch (requestCode) {
                    case 1006:
                    case 1007:
                        if (resultCode == -1) {
                            (this.editorMode = EditorMode2.DEFAULT).index = -1;
                            Map params = ((EditorArgs) sessionStore.get(new EditorArgs())).params;
                            // from_camera starts false and is switched to true only on the camera
                            // path (1007).
                            params.put("from_camera", Boolean.FALSE);
                            if (requestCode == 1006) {
                                analytics.track(launchEvent);
                                analytics.track(new TrackingEvent("gallery_button_new"));
                            } else {
                                analytics.track(AddedFromCameraEvent.INSTANCE);
                                params.put("from_camera", Boolean.TRUE);
                                analytics.track(new TrackingEvent("camera_button_new"));
                                // Saving to the roll runs in this fragment's own scope, so
                                // onDestroy cancels it.
                                if (PrefsStore.getBoolean(this.prefs, "key_camera_save_to_roll", false, 6)) {
                                    CoroutineLauncher2.launch(this, null, null, new FeedCoroutine(this, null, 1), 3);
                                }
                            }
                            String capturedPath = MediaPickerUtils.capturedMediaPath;
                            // Trace: 1006 always reaches runAction below. 1007 reaches it only
                            // when capturedPath is set, and with a null path it breaks out and
                            // nothing more runs.
                            if (capturedPath == null && requestCode != 1006) {
                                if (capturedPath != null && requestCode == 1007) {
                                    AppLogger.prepare();
                                    AppLogger.tree.log(4, "Gallery Action: Live Camera");
                                    LifecycleScope.forLifecycle(getLifecycle()).launch(new PhotoScreenCoroutine(this, null, 2));
                                    return;
                                }
                                break;
                            }
                            scopeHolder.runAction(true, new ActionCallable(this, requestCode, resultCode, data, 3));
                            return;
                        }
                        break;
                    case 1008:
                        if (resultCode == -1) {
                            (this.editorMode = EditorMode2.OPEN_FEATURE).index = 0;
                            EditorArgs editorParams = (EditorArgs) sessionStore.get(new EditorArgs());
                            Boolean fromCamera = Boolean.FALSE;
                            editorParams.params.put("from_camera", fromCamera);
                            // Always true inside case 1008, so the roll event is tracked on every
                            // successful 1008 result.
                            if (requestCode == 1008) {
                                analytics.track(launchEvent);
                            }
                            LifecycleScope.forLifecycle(getLifecycle()).launch(new ElreLioLaunchCoroutine(this, requestCode, resultCode, data, null, 3));
                            return;
                        }
                        break;
                    case 1009:
                        // 1009 and 1010 share ActivityResultCoroutine, differing only in variant
                        // (1 or 2). They run in this fragment's scope whatever the resultCode.
                        CoroutineLauncher2.launch(this, null, null, new ActivityResultCoroutine(this, data, resultCode, null, 1), 3);
                        return;
                    case 1010:
                        CoroutineLauncher2.launch(this, null, null, new ActivityResultCoroutine(this, data, resultCode, null, 2), 3);
                        return;
                    default:
                        if (resultCode == -1) {
                            runWhenReady(new FeedViewsAction(this, 5));
                            return;
                        }
                        break;
                }
            } else {
                BaseBundle extras;
                String string;
                if (data != null && (extras = data.getExtras()) != null) {
                    string = extras.getString("image_uri");
                } else {
                    string = null;
                }
                // Both an OK result and a non-null "image_uri" are needed; otherwise the result is
                // dropped.
                if (resultCode == -1 && string != null) {
                    LifecycleScope.forLifecycle(getLifecycle()).launch(new BackgroundTask(string, this, null, 11));
                }
            }
            return;
        }
        scopeHolder.runAction(true, new ResultHandlerTask(data, resultCode, this, 6));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        BaseBundle arguments = getArguments();
        String string;
        // The "scope" argument wins over the default, and a missing bundle or key keeps the
        // current value.
        if (arguments == null || (string = arguments.getString("scope")) == null) {
            string = this.scope;
        }
        this.scope = string;
        return inflater.inflate(LayoutResourceIds.fragment_new_feed, null);
    }

    /**
     * The scroll listener is detached while viewHolder still exists. Clearing ready afterwards
     * makes later runWhenReady calls queue rather than touch a dead view.
     */
    @Override
    public final void onDestroyView() {
        ImageViewHolder holder = this.viewHolder;
        ((HorizontalFavoringNestedScrollView) holder.feedScroll).getViewTreeObserver().removeOnScrollChangedListener(this.scrollListener);
        this.scrollListener = null;
        super.onDestroyView();
        this.feedBinding = null;
        this.viewHolder = null;
        this.ready = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every coroutine launched with this fragment as its scope, such as the
        // save-to-roll task and the 1009/1010 handlers.
        this.scopeJob.cancel((java.util.concurrent.CancellationException) null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // startShimmer dereferences viewHolder, so this relies on onViewCreated having built it.
        ImageViewHolder holder = this.viewHolder;
        ((ShimmerFrameLayout) holder.shimmerLayout).startShimmer();
        runWhenReady(new FeedViewsAction(this, 6));
        Permission[] permissions = PermissionConstants.PERMISSIONS;
        // Reports the grant only when all feed permissions are held and the screen is ready. The
        // copy passes a fresh array instead of the shared constant.
        if (PermissionsHelper.hasPermissions(this, Arrays.copyOf(permissions, permissions.length)) && this.ready) {
            getPresenter().onPermissionsGranted();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stops the presenter's current load when the screen leaves view; loadJob is null when
        // nothing is loading.
        kotlinx.coroutines.Job job = getPresenter().loadJob;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        BaseBundle arguments = getArguments();
        this.afterActivated = arguments != null ? arguments.getBoolean("after_activated") : this.afterActivated;
        BaseBundle arguments1 = getArguments();
        this.fromOnboarding = arguments1 != null ? arguments1.getBoolean("from_onbo") : this.fromOnboarding;
        ConstraintLayout layout = (ConstraintLayout) view;
        this.feedBinding = new FeedBinding(layout, 0);
        // requestApplyInsets asks for a fresh insets dispatch, so the listener just set receives
        // insets right away.
        layout.setOnApplyWindowInsetsListener(new InsetsListener(this, layout, 3));
        layout.requestApplyInsets();
        // Each required child is looked up in turn; the first missing one is reported below.
        int id = ViewIds.background;
        View backgroundView = ViewLookup.find(id, view);
        if (backgroundView != null) {
            id = ViewIds.block;
            View blockView = ViewLookup.find(id, view);
            if (blockView != null) {
                id = ViewIds.cameraBtn;
                ImageView cameraBtn = (ImageView) ViewLookup.find(id, view);
                if (cameraBtn != null) {
                    id = ViewIds.container;
                    if ((ConstraintLayout) ViewLookup.find(id, view) != null) {
                        id = ViewIds.error;
                        if ((LockableNestedScrollView) ViewLookup.find(id, view) != null) {
                            id = ViewIds.errorView;
                            if ((ErrorStubView) ViewLookup.find(id, view) != null) {
                                id = ViewIds.feedContainer;
                                LinearLayout feedContainer = (LinearLayout) ViewLookup.find(id, view);
                                if (feedContainer != null) {
                                    id = ViewIds.feedScroll;
                                    HorizontalFavoringNestedScrollView feedScroll = (HorizontalFavoringNestedScrollView) ViewLookup.find(id,
                                            view);
                                    if (feedScroll != null) {
                                        id = ViewIds.galleryBtn;
                                        ImageView galleryBtn = (ImageView) ViewLookup.find(id, view);
                                        if (galleryBtn != null) {
                                            id = ViewIds.live_camera_button;
                                            FloatingActionButton liveCameraButton = (FloatingActionButton) ViewLookup.find(id, view);
                                            if (liveCameraButton != null) {
                                                id = ViewIds.logo;
                                                CustomImageView logo = (CustomImageView) ViewLookup.find(id, view);
                                                if (logo != null) {
                                                    id = ViewIds.menuBtn;
                                                    ImageView menuBtn = (ImageView) ViewLookup.find(id, view);
                                                    if (menuBtn != null) {
                                                        id = ViewIds.navigationHeader;
                                                        View navigationHeader = ViewLookup.find(id, view);
                                                        if (navigationHeader != null) {
                                                            id = ViewIds.progressView;
                                                            if ((LottieAnimationView) ViewLookup.find(id, view) != null) {
                                                                id = ViewIds.shimmerLayout;
                                                                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewLookup.find(id,
                                                                        view);
                                                                if (shimmerLayout != null) {
                                                                    id = ViewIds.title;
                                                                    TextView titleView = (TextView) ViewLookup.find(id, view);
                                                                    if (titleView != null) {
                                                                        // The container, error, errorView and progressView
                                                                        // lookups only check presence; those views are not
                                                                        // stored in the holder.
                                                                        this.viewHolder = new ImageViewHolder(view, backgroundView, blockView, cameraBtn,
                                                                                feedContainer, feedScroll, galleryBtn, liveCameraButton, logo,
                                                                                menuBtn, navigationHeader, shimmerLayout, titleView,
                                                                                4);
                                                                        titleView.setText(StringResources2.app_name);
                                                                        ImageViewHolder holder = this.viewHolder;
                                                                        ((View) holder.block).setVisibility(0);
                                                                        ImageViewHolder holder1 = this.viewHolder;
                                                                        ((ShimmerFrameLayout) holder1.shimmerLayout).setVisibility(0);
                                                                        // Runs on resourceHolder's dispatcher, in the view's
                                                                        // lifecycle scope, so it ends with this view.
                                                                        CoroutineLauncher2.launch(LifecycleScope.forLifecycle(getViewLifecycleOwner().getLifecycle()), this.resourceHolder.config, null, new FeedCoroutine(this, null, 2),
                                                                                2);
                                                                        // The task waits for the account store (up to 8 s),
                                                                        // as FeedFragment2's start does, and receives the
                                                                        // saved-state bundle.
                                                                        DispatchLambda startTask = new DispatchLambda(25, this, bundle);
                                                                        ((PrefsStore) this.prefs).whenReady(8000L, startTask);
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last ID tried. For example, if menuBtn is absent, its resource name
        // is reported and no holder is built.
        ErrorHelper.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onOpenMenu() {
        MediaPickerUtils.startPickImageOrVideo(this);
    }

    /**
     * When ready, the action runs at once on the calling thread; otherwise it is appended to
     * pendingActions.
     */
    public final void runWhenReady(Function0 action) {
        if (this.ready) {
            action.invoke();
        } else {
            this.pendingActions.add(action);
        }
    }

    @Override
    public final void onVideosPicked(List list) {
        // Picked videos and updated items (onItemsUpdated) both go to ItemsUpdateAction with the
        // same observedViews list, as variant 1 and variant 0 respectively.
        runWhenReady(new ItemsUpdateAction(this.observedViews, list, 1));
    }

    @Override
    public final void onSquareCarouselItemClicked(FeedFeature.CarouselSquare carouselSquare, CarouselItem item) {
        // Same steps as onItemClicked, with the square carousel's feature name tracked.
        EditorMode2 mode = !item.getInstantProcessing() ? null : EditorMode2.PROCESSING;
        if (mode == null) {
            mode = EditorMode2.OPEN_FEATURE;
        }
        this.editorMode = mode;
        mode.index = 0;
        TrackingEvent trackingEvent = new TrackingEvent(carouselSquare.getFeature().getName());
        this.analytics.track(trackingEvent);
        getPresenter().onCarouselItemSelected(item);
    }

    @Override
    public final void onItemsUpdated(List<? extends Media> list) {
        runWhenReady(new ItemsUpdateAction(this.observedViews, list, 0));
    }

    @Override
    public final void onCarouselSmallClicked(FeedFeature.CarouselSmall carouselSmall, CarouselItem item) {
        // Same steps as onItemClicked, with the small carousel's feature name tracked.
        EditorMode2 mode = !item.getInstantProcessing() ? null : EditorMode2.PROCESSING;
        if (mode == null) {
            mode = EditorMode2.OPEN_FEATURE;
        }
        this.editorMode = mode;
        mode.index = 0;
        TrackingEvent trackingEvent = new TrackingEvent(carouselSmall.getFeature().getName());
        this.analytics.track(trackingEvent);
        getPresenter().onCarouselItemSelected(item);
    }

    @Override
    public final void onLayoutRequested() {
        // Stops the loading shimmer, then re-lays out every observed view that has not been
        // collected.
        ImageViewHolder holder = this.viewHolder;
        ((ShimmerFrameLayout) holder.shimmerLayout).stopShimmer();
        Iterator<WeakReference<View>> it = this.observedViews.iterator();
        while (it.hasNext()) {
            View view = (View) ((WeakReference) it.next()).get();
            if (view != null) {
                view.requestLayout();
            }
        }
    }

    /**
     * Works like openDalroRiaPath but takes the path from the media item.
     */
    @Override
    public final void openDalroRia(Media searchItem) {
        AppLogger.prepare();
        AppLogger.tree.log(4, "Face Gallery: Route to face chooser");
        String path = searchItem.getPath();
        Fragment parentFragment = getParentFragment();
        Fragment fragment = parentFragment;
        if (parentFragment == null) {
            fragment = this;
        }
        this.router.openDalroRia(path, true, fragment);
    }

    @Override
    public final void onAllowAccess() {
        // onAllowAccess and renderFeed both defer through runWhenReady, as FeedViewsAction
        // variants 0 and 1.
        runWhenReady(new FeedViewsAction(this, 0));
    }

    @Override
    public final void renderFeed() {
        runWhenReady(new FeedViewsAction(this, 1));
    }

    /**
     * Launches that use this fragment as scope run on the main dispatcher unless they pass another
     * one, and are cancelled when the fragment is destroyed.
     */
    @Override
    public final CoroutineContext getCoroutineContext() {
        return kotlinx.coroutines.Dispatchers.getMain().plus(this.scopeJob);
    }

    @Override
    public final void loadMediaInto(FeedFeature.Gallery gallery, Media searchItem, ImageView imageView) {
        TrackingEvent trackingEvent = new TrackingEvent(gallery.getFeature().getName());
        this.analytics.track(trackingEvent);
        this.scopeHolder.runAction(false, new PhotoActionFunction(3, this, imageView, searchItem, true));
    }

    @Override
    public final void onFaceGalleryOpened() {
        // Runs in the fragment's lifecycle scope, as PhotoScreenCoroutine variant 5.
        LifecycleScope.forLifecycle(getLifecycle()).launch(new PhotoScreenCoroutine(this, null, 5));
    }

    @Override
    public final void onGalleryShown(FeedFeature.Gallery gallery) {
        Permission[] permissionTypeArr = PermissionConstants.PERMISSIONS;
        // Requests the full feed permission set, passing a copy of the shared array; the outcome
        // goes to FragmentLambda2 variant 1.
        PermissionUtils.requestPermissions(this, Arrays.copyOf(permissionTypeArr, permissionTypeArr.length), new FragmentLambda2(this, 1));
    }

    @Override
    public final void onCameraButtonClicked() {
        Permission[] permissionTypeArr = PermissionConstants.PERMISSIONS;
        // Only checks the permissions, without requesting them, and lets the presenter handle
        // either outcome.
        if (PermissionsHelper.hasPermissions(this, Arrays.copyOf(permissionTypeArr, permissionTypeArr.length))) {
            getPresenter().onPermissionsGranted();
            return;
        }
        getPresenter().onPermissionsDenied();
    }

    @Override
    public final void onGalleryHidden(FeedFeature.Gallery gallery) {
        // Only updates the presenter's gallery flag; the gallery argument is not used.
        getPresenter().setGalleryVisible(false);
    }

    /**
     * Swaps the logo for the text title showing str; this is the inverse of onBitmapReady.
     */
    @Override
    public final void showErrorMessage(String str) {
        ImageViewHolder holder = this.viewHolder;
        ((CustomImageView) holder.logo).setVisibility(8);
        ImageViewHolder holder2 = this.viewHolder;
        ((TextView) holder2.title).setVisibility(0);
        ImageViewHolder holder3 = this.viewHolder;
        ((TextView) holder3.title).setText(str);
    }
}
