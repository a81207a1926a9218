/*
 * A feed screen fragment that acts as the Moxy view (AlbumView) for FeedPresenter and listens to
 * every feed widget: carousels, slider, gallery, recent, video, demo, share and subscription.
 * Presenter commands that touch the layout mostly pass through runWhenReady, which runs them at
 * once while viewReady is true and otherwise queues them in pendingActions in call order. Carousel
 * and slider taps set feedMode, track an event named after the tapped feature and hand the item to
 * presenter.openItem, while media taps go through clickThrottler. onViewCreated must bind
 * viewHolder before the methods that dereference it, onDestroyView cancels the coroutines under
 * viewJob, and onActivityResult sends each picker, camera and editor result code to its own
 * handler.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norrebex.gradient.photo.feed.presenter.FeedPresenter;
import com.norrebex.gradient.photo.model.CarouselItem;
import com.norrebex.gradient.photo.model.DemoPhoto;
import com.norrebex.gradient.photo.model.FeedFeature;
import com.norrebex.gradient.photo.model.Media;
import com.norrebex.gradient.photo.ui.core.view.ErrorStubView;
import com.norrebex.gradient.photo.ui.core.view.HorizontalFavoringNestedScrollView;
import com.norrebex.gradient.photo.ui.core.view.LockableNestedScrollView;
import com.norrebex.gradient.photo.ui.core.view.ProgressCircleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;

import moxy.MvpDelegate;
import moxy.PresenterScopeKt;
import moxy.ktx.MoxyKtxDelegate;

public final class FeedFragment2 extends ResumableMvpFragment implements AlbumView, GalleryListener, CarouselItemListener, MenuListener,
        DemoPhotoBinder, EmptyStateListener, SubscriptionWidgetListener,
        StateListener, CoroutineScope, RecentWidgetListener, CarouselListener,
        NavigationListener, OnVideoWidgetListener, ShareAppListener, SliderItemWidgetListener, SquareCarouselSelectionListener {
    /**
     * Holds one KProperty, the key that getPresenter passes to presenterDelegate.getValue. Index 0
     * is the only entry.
     */
    public static final KProperty[] PROPERTIES;

    static {
        // The reference names the "presenter" property and its JVM getter signature, which is the
        // form the Kotlin property-delegate call expects as its property argument.
        KProperty[] feedScreenKeyArray = new KProperty[1];
        feedScreenKeyArray[0] = new kotlin.jvm.internal.PropertyReference1Impl(FeedFragment2.class, "presenter",
                "getPresenter()Lcom/norrebex/gradient/photo/feed/presenter/FeedPresenter;", 0);

        PROPERTIES = feedScreenKeyArray;
    }

    /**
     * The dialog most recently shown by onRecentRemoveRequested. Each new confirmation replaces
     * the reference.
     */
    public  androidx.appcompat.app.AlertDialog alertDialog;
    public final  CropScope router;
    public final  Analytics4 analytics;
    public final  MediaManager preferences;
    public final  MediaManager storage;
    public final  BitmapLoader2 resourceProvider;
    public final  BitmapCache dispatcher;
    public final  ShapeRenderer eventBus;
    public final  ResourceHolder3 permissions;
    public final  JsonParser3 imageLoader;
    public final  Analytics viewModels;
    public final  PrefsStore flags;
    public final  EventBus uiEvents;
    /**
     * Lazily resolves a ScopeHolder ViewModel on first access, using the two fragment lambdas as
     * store and extras producers and LazyFactoryLambda(4) as the factory producer.
     */
    public final  androidx.lifecycle.ViewModelLazy presenterProvider;
    public final  UriFactory sharedData;
    /**
     * Registered on the feed scroll container's ViewTreeObserver; onDestroyView removes it and
     * then sets it to null.
     */
    public  ScrollChangeListener scrollListener;
    /**
     * Set to true by showError once the progress circle and title are hidden.
     */
    public  boolean progressHidden;
    /**
     * Assigned in onViewCreated only after every required view is found. showCount, showError,
     * onResume and onDestroyView each call getClass() on it as a null check, so calling any of
     * them before binding throws NullPointerException.
     */
    public  PhotoItemBinding viewHolder;
    public  boolean afterActivated;
    public  boolean fromOnboarding;
    /**
     * Both strings start empty and are replaced by showTitle just before it opens the gallery.
     */
    public  String dalroRiaSource;
    public  String dalroRiaTarget;
    /**
     * The editor mode picked by the last tap or result. Item taps pick PROCESSING or OPEN_FEATURE
     * with index 0, results 1006 and 1007 pick DEFAULT with index -1, and 1008 picks OPEN_FEATURE.
     * The index lives on the shared enum constant, so each write is seen by every holder of that
     * constant.
     */
    public  EditorMode2 feedMode;
    /**
     * Defaults to "main". onCreateView replaces it with the "scope" argument when present, and the
     * value then picks both the layout and the expected root view type in onViewCreated.
     */
    public  String scope;
    
    /**
     * The Moxy delegate that supplies the presenter under a tag built from the presenter class
     * name, with FeedFragmentAction(this, 5) as the factory.
     */
    public final  MoxyKtxDelegate presenterDelegate;
    /**
     * Created only in the main scope, over the MotionLayout root. onDestroyView clears it.
     */
    public  DrawingListenerD motionBinding;
    public final  ArrayList pendingMedia;
    /**
     * The gate read by runWhenReady and onResume. onDestroyView sets it to false so that commands
     * arriving while no view exists are queued.
     */
    public  boolean viewReady;
    /**
     * Runs click actions on a scope built over feedContext with a 1000 ms window, so its work is
     * cancelled along with viewJob's children.
     */
    public final  CoroutineScopeHolder clickThrottler;
    /**
     * Function0 blocks that runWhenReady queued while viewReady was false, kept in the order they
     * were added.
     */
    public final  ArrayList pendingActions;
    /**
     * A SupervisorJob, so one failing child coroutine does not cancel its siblings. cancelChildren
     * in onDestroyView stops the children but leaves this job active, so coroutines for the next
     * view can still be launched on it.
     */
    private final kotlinx.coroutines.CompletableJob viewJob = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    /**
     * The main dispatcher plus viewJob. It backs both getCoroutineContext and clickThrottler.
     */
    private final CoroutineContext feedContext = kotlinx.coroutines.Dispatchers.getMain().plus(viewJob);

    /**
     * Every dependency is read from AppGraph and ModeDispatcher2's lazy instance at construction,
     * so those graphs must already be available when the fragment is created. preferences and
     * storage end up as the same mediaManager object.
     */
    public FeedFragment2() {
        this.router = AppGraph.get().router;
        this.analytics = ModeDispatcher2.getLazyInstance().analytics();
        this.preferences = ModeDispatcher2.getLazyInstance().mediaManager;
        this.storage = ModeDispatcher2.getLazyInstance().mediaManager;
        this.resourceProvider = ModeDispatcher2.getLazyInstance().components.getPreferences();
        this.dispatcher = ModeDispatcher2.getLazyInstance().components.getCanvasRenderer();
        this.eventBus = ModeDispatcher2.getLazyInstance().shapeRenderer;
        this.permissions = ModeDispatcher2.getLazyInstance().components.getUndoManager();
        this.imageLoader = ModeDispatcher2.getLazyInstance().components.getLayerManager();
        this.viewModels = ModeDispatcher2.getLazyInstance().components.getToolbarController();
        this.flags = ModeDispatcher2.getLazyInstance().components.getTextStyle();
        this.uiEvents = ModeDispatcher2.getLazyInstance().components.getGestureDetector();
        LazyFactoryLambda fun_getFactory = new LazyFactoryLambda(4);
        // The ViewModelLazy arguments are, in order, the ViewModel class, the store producer, the
        // factory producer and the extras producer. Nothing is created until the value is first
        // read.
        this.presenterProvider = new androidx.lifecycle.ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScopeHolder.class), new FragmentViewModelLambda(this, 0), fun_getFactory, new FragmentViewModelLambda(this, 1));
        this.sharedData = ModeDispatcher2.getLazyInstance().components.getPhotoLoader();
        this.dalroRiaSource = "";
        this.dalroRiaTarget = "";
        this.feedMode = EditorMode2.DEFAULT;
        this.scope = "main";
        FeedFragmentAction function0 = new FeedFragmentAction(this, 5);
        MvpDelegate mvpDelegate = getMvpDelegate();
        // The Moxy tag is the fully qualified FeedPresenter class name followed by ".presenter".
        // The delegate uses it to find the presenter it already holds for this fragment.
        String string = FeedPresenter.class.getName() + ".presenter";

        this.presenterDelegate = new MoxyKtxDelegate(mvpDelegate, string, function0);
        this.pendingMedia = new ArrayList();
        // 1000L is the throttle window in milliseconds passed to CoroutineScopeHolder.
        this.clickThrottler = new CoroutineScopeHolder(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(feedContext), 1000L);
        this.pendingActions = new ArrayList();
    }

    @Override
    public final void onStateChanged(boolean b) {
        if (b) {
            showError();
        }
    }

    @Override
    public final void onRecentRemoveRequested(FeedFeature.Recent feature, Media item, ImageView imageView) {
        feature.getClass();
        // requireContext throws IllegalStateException when the fragment is not attached. The catch
        // then skips the dialog without any other effect.
        try {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireContext(), StyleIds.EditorAlertDialog);

            builder.setTitle(StringResources2.feed_recent_remove_title);

            // The message wording depends on whether MediaFilter treats the item as a photo or as
            // a video.
            if (MediaFilter.isPhoto(item)) {
                builder.setMessage(StringResources2.feed_recent_remove_message_photo);
            } else {
                builder.setMessage(StringResources2.feed_recent_remove_message_video);
            }

            DialogClickListener dialogClickListener0 = new DialogClickListener(0, this, item);
            builder.setPositiveButton(StringResources2.dialog_yes, dialogClickListener0);

            DialogClickAction dialogClickAction = new DialogClickAction(3, this);
            builder.setNegativeButton(StringResources2.dialog_no, dialogClickAction);

            builder.create();
            // show() builds and displays its own dialog, and that dialog is the one stored in
            // alertDialog.
            this.alertDialog = builder.show();
        } catch (IllegalStateException unused_ex) {
        }
    }


    @Override
    public final void onShareAppClicked(FeedFeature.ShareApp feature) {
        feature.getClass();
        ShareHelper.shareApp(BitmapUtils.getMediaIndex());

    }

    @Override
    public final void bindDemoPhoto(FeedFeature.Demo feature, DemoPhoto item, ImageView imageView) {
        feature.getClass();

        androidx.lifecycle.LifecycleKt.getCoroutineScope(getLifecycle()).launchWhenStarted(new FeedDemoLoadLambda(item, this, feature, null));
    }

    @Override
    public final void showMediaAt(int position, Media items, GalleryTab callback) {
        items.getClass();
        callback.getClass();

        runWhenReady(new FaceGalleryAction(this, position, items, callback));
    }

    @Override
    public final void onCarouselItemBound(FeedFeature.Tiles feature, CarouselItem item, ImageView imageView) {
        feature.getClass();

        EditorMode2 yval;
        if (item.getInstantProcessing()) {
            yval = EditorMode2.PROCESSING;
        } else {
            yval = null;
        }

       // yval is null only for items without instant processing, so this fallback never replaces
       // PROCESSING.
       if (yval == null) {
            yval = EditorMode2.OPEN_FEATURE;
        }

        this.feedMode = yval;
        yval.index = 0;
        // The analytics event is named after the feature's own name, not the item's.
        TrackingEvent evt = new TrackingEvent(feature.getFeature().getName());
        this.analytics.track(evt);

        FeedPresenter presenter = getPresenter();
        presenter.openItem(item);
    }

    @Override
    public final void onSubscriptionClicked(FeedFeature.Subscription feature) {
        // The cast requires uiEvents to be a PurchaseManager2 at runtime, or a ClassCastException
        // is thrown. The result reaches FeedActionCallback(this, 1).
        feature.getClass();
        FeedActionCallback callback = new FeedActionCallback(this, 1);

        ((PurchaseManager2) this.uiEvents).checkPro(callback);
    }

    @Override
    public final void onSliderItemClicked(FeedFeature.Slider feature, CarouselItem item) {
        feature.getClass();
        item.getClass();

        EditorMode2 yval;
        if (item.getInstantProcessing()) {
            yval = EditorMode2.PROCESSING;
        } else {
            yval = null;
        }

       if (yval == null) {
            yval = EditorMode2.OPEN_FEATURE;
        }

        this.feedMode = yval;
        yval.index = 0;
        TrackingEvent evt = new TrackingEvent(feature.getFeature().getName());
        this.analytics.track(evt);

        FeedPresenter presenter = getPresenter();
        presenter.openItem(item);
    }

    @Override
    public final void showMediaList(List items, GalleryTab callback) {
        items.getClass();
        callback.getClass();

        // The list and tab are captured now and applied once the view is ready.
        runWhenReady(new SwitchingLambda(this, items, callback, 12));
    }

    @Override
    public final void reset() {
        runWhenReady(new FeedFragmentAction(this, 1));
    }

    @Override
    public final void setSelectAllEnabled(boolean selected) {
        runWhenReady(new PresenterAction2(3, this, selected));
    }

    @Override
    public final boolean isBackHandled() {
        getPresenter().router.exit();
        return true;
    }

    @Override
    public final void showSelectedItems(List items) {
        items.getClass();

        androidx.lifecycle.LifecycleKt.getCoroutineScope(getLifecycle()).launchWhenStarted(new MediaLoadBlock(this, items, null, 23));
    }

    @Override
    public final void showCount(int count) {
        PhotoItemBinding viewHolder = this.viewHolder;
        viewHolder.getClass();

        Object obj = viewHolder.progressView;
        View progressCircle = (ProgressCircleView) obj;

        PrefsStore flags = this.flags;
        flags.getClass();

        // 0 is View.VISIBLE.
        progressCircle.setVisibility(0);
        viewHolder = this.viewHolder;
        viewHolder.getClass();

        viewHolder.titleText.setVisibility(0);
        viewHolder = this.viewHolder;
        viewHolder.getClass();

        ((TextView) viewHolder.titleText).setText(count + "/5");
        viewHolder = this.viewHolder;
        viewHolder.getClass();

        ((ProgressCircleView) viewHolder.progressView).setCurrentCount(count);
        viewHolder = this.viewHolder;
        viewHolder.getClass();

        ((ProgressCircleView) viewHolder.progressView).invalidate();
        viewHolder = this.viewHolder;
        viewHolder.getClass();

        View progressCircle2 = (ProgressCircleView) viewHolder.progressView;

        // A 500 ms debounce around FeedActionCallback(this, 0). Each call installs a new listener
        // that replaces the previous one.
        DebouncedClickListener debouncedClickListener = new DebouncedClickListener(500L, new FeedActionCallback(this, 0));

        progressCircle2.setOnClickListener(debouncedClickListener);
    }

    @Override
    public final void onGalleryShown(FeedFeature.Gallery feature) {
        FeedActionCallback callback;
        feature.getClass();

        callback = new FeedActionCallback(this, 2);

        PermissionUtils.requestPermissions(this, Arrays.copyOf(PermissionConstants.PERMISSIONS, 1), callback);
    }

    @Override
    public final void showMedia(Media item) {
        item.getClass();

        AppLogger.ensureInitialized();
        AppLogger.instance.log(4, "Face Gallery: Route to face chooser");

        String path = item.getPath();

        Fragment anchor = getParentFragment();
        if (anchor == null) {
            anchor = this;
        }

        CropScope tracker = this.router;
        tracker.openDalroRia(path, true, anchor);
    }

    @Override
    public final void showEmptyState() {
        if (PermissionsHelper.hasPermissions(this, Arrays.copyOf(PermissionConstants.PERMISSIONS, 1))) {
            FeedPresenter presenter = getPresenter();
            presenter.loadMedia();

        } else {
            FeedPresenter presenter = getPresenter();
            presenter.getClass();

            AppLogger.ensureInitialized();
            AppLogger.instance.log(4, "Face Gallery: Permission denied");

            ConstantFactory yval = ConstantFactory.INSTANCE;
            presenter.analytics.track(yval);

            ((AlbumView) presenter.getViewState()).showLoading();
        }
    }

    @Override
    public final void hideEmptyState() {
        Fragment obj = getParentFragment();
        if (obj == null) {
            obj = this;
        }

        CropScope tracker = this.router;
        tracker.getClass();

        FaceGalleryRequest alertDialog = new FaceGalleryRequest(obj);
        NavigationQueue.send(alertDialog);
    }

    @Override
    public final void loadMediaInto(FeedFeature.Gallery feature, Media item, ImageView imageView) {
        feature.getClass();

        TrackingEvent evt = new TrackingEvent(feature.getFeature().getName());
        this.analytics.track(evt);

        CoroutineScopeHolder timer = this.clickThrottler;
        PhotoActionFunction action = new PhotoActionFunction(2, this, imageView, item, true);

        timer.runAction(false, action);
    }

    @Override
    public final void onVideoItemClicked(FeedFeature.Video feature, Media item, ImageView imageView) {
        feature.getClass();

        TrackingEvent evt = new TrackingEvent(feature.getFeature().getName());
        this.analytics.track(evt);

        CoroutineScopeHolder timer = this.clickThrottler;
        PhotoActionFunction action = new PhotoActionFunction(2, this, imageView, item, false);

        timer.runAction(false, action);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Coroutines launched with this fragment as their scope, as in onActivityResult, run on
        // the main dispatcher, the same dispatcher clickThrottler is built on.
        return feedContext;
    }

    @Override
    public final void showLoading() {
        runWhenReady(new FeedFragmentAction(this, 0));
    }

    @Override
    public final void hideLoading() {
        runWhenReady(new FeedFragmentAction(this, 6));
    }

    @Override
    public final void showAlbums(List albums) {
        albums.getClass();
        
        runWhenReady(new FeedFeatureUpdateAction(this, albums, 0));
    }

    @Override
    public final void showPermissionRequest() {
        FeedActionCallback callback;
        Permission[] requested = new Permission[]{Permission.CAMERA};

        callback = new FeedActionCallback(this, 4);

        PermissionUtils.requestPermissions(this, requested, callback);
    }

    /**
     * MenuListener: the live camera (the header's live button, a live widget's tap): the camera
     * permission, then the shot whose 1007 result onActivityResult logs as "Gallery Action: Live Camera".
     */
    @Override
    public final void onLiveClicked(FeedFeature.Live live) {
        showPermissionRequest();
    }

    /** MenuListener: a media card's tap, as a gallery item's (loadMediaInto). */
    @Override
    public final void onMediaClicked(Media item, ImageView imageView, int position) {
        // Takes the same throttled action as loadMediaInto, but without tracking an analytics
        // event.
        this.clickThrottler.runAction(false, new PhotoActionFunction(2, this, imageView, item, true));
    }

    /** GalleryListener: the gallery widget's error stub buttons, the same steps as AlbumView's. */
    @Override
    public final void onRequestCamera() {
        showPermissionRequest();
    }

    @Override
    public final void onAllowAccess() {
        showLoading();
    }

    @Override
    public final void showFolders(List folders) {
        folders.getClass();

        runWhenReady(new FeedFeatureUpdateAction(this, folders, 1));
    }

    @Override
    public final void showTitle(String source, String target) {
        source.getClass();
        target.getClass();

        this.dalroRiaSource = source;
        this.dalroRiaTarget = target;

        Fragment obj = getParentFragment();
        if (obj == null) {
            obj = this;
        }

        CropScope tracker = this.router;
        tracker.openGallery(obj);
    }

    @Override
    public final void showError() {
        PhotoItemBinding bind = this.viewHolder;
        bind.getClass();

        bind.titleText.setVisibility(8);
        
        PhotoItemBinding bind2 = this.viewHolder;
        bind2.getClass();

        ((ProgressCircleView) bind2.progressView).setVisibility(8);

        boolean flag = true;
        this.progressHidden = flag;
        
        runWhenReady(new FeedFragmentAction(this, 2));
    }

    @Override
    public final void onTryVideoClicked(FeedFeature.TryVideo feature) {
        feature.getClass();

        FeedPresenter presenter = getPresenter();
        presenter.getClass();
        
        CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(presenter), null, null, new PresenterActionTask(presenter, null, 7), 3);
    }

    @Override
    public final void hideError() {
        androidx.lifecycle.LifecycleKt.getCoroutineScope(getLifecycle()).launchWhenStarted(new FabScrollAction(this, null, 4));
    }

    @Override
    public final void onItemClicked(FeedFeature.CarouselLarge largeFeature, CarouselItem item) {
        largeFeature.getClass();
        item.getClass();

        EditorMode2 yval;
        if (item.getInstantProcessing()) {
            yval = EditorMode2.PROCESSING;
        } else {
            yval = null;
        }

       if (yval == null) {
            yval = EditorMode2.OPEN_FEATURE;
        }

        this.feedMode = yval;
        yval.index = 0;
        TrackingEvent evt = new TrackingEvent(largeFeature.getFeature().getName());
        this.analytics.track(evt);

        FeedPresenter presenter = getPresenter();
        presenter.openItem(item);
    }

    @Override
    public final void onGalleryHidden(FeedFeature.Gallery feature) {
        feature.getClass();

        FeedPresenter presenter = getPresenter();
        presenter.getClass();
        
        AppLogger.ensureInitialized();
        AppLogger.instance.log(4, "Face Gallery: System Camera pressed");

        CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(presenter), null, null, new PresenterActionTask(presenter, null, 0), 3);
    }

    /**
     * Reads the presenter through the Moxy delegate, using the one KProperty in PROPERTIES as the
     * property key.
     */
    public final FeedPresenter getPresenter() {
        KProperty[] properties = PROPERTIES;
        KProperty propertyHost = properties[0];

        return (FeedPresenter) this.presenterDelegate.getValue(this, propertyHost);
    }

    public final boolean isMainScope() {
        // Intrinsics.areEqual compares with null safety. Only the exact string "main" counts.
        return Intrinsics.areEqual(this.scope, "main");
    }

    @Override
    public final void showRetry() {
        // Starts the image-or-video picker, whose result comes back through onActivityResult.
        MediaPickerUtils.startPickImageOrVideo(this);
    }

    // Runs the action now if the view is ready, otherwise queues it.
    public final void runWhenReady(Function0 block) {
        if (this.viewReady) {
            block.invoke();
        } else {
            this.pendingActions.add(block);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        CoroutineScopeHolder timer = this.clickThrottler;
        // 1004 skips both branches and reaches the throttled handler at the end of the method.
        if (requestCode != 1004) {
            if (requestCode != 1014) {
                SingletonHolder3 track = SingletonHolder3.INSTANCE;
                Analytics params = this.viewModels;
                Analytics4 analytics = this.analytics;

                switch (requestCode) {
                    case 1006:
                    case 1007:
                        // -1 is Activity.RESULT_OK.
                        if (resultCode == -1) {
                            this.feedMode = EditorMode2.DEFAULT;
                            // Results set index -1, while taps set index 0.
                            this.feedMode.index = -1;

                            EditorArgs editorParams = new EditorArgs();
                            // The "from_camera" entry is written into the params map of the
                            // EditorArgs returned by params.get. It starts false and only 1007
                            // switches it to true.
                            Map params2 = ((EditorArgs) params.get(editorParams)).params;
                            params2.put("from_camera", Boolean.FALSE);

                            if (requestCode == 1006) {
                                analytics.track(track);
                                TrackingEvent evt = new TrackingEvent("gallery_button_new");
                                analytics.track(evt);
                            } else {
                                analytics.track(AddedFromCameraEvent.INSTANCE);

                                params2.put("from_camera", Boolean.TRUE);

                                TrackingEvent evt = new TrackingEvent("camera_button_new");
                                analytics.track(evt);

                                // Runs only when the key_camera_save_to_roll preference is true,
                                // which defaults to false. The coroutine runs in this fragment's
                                // scope, so onDestroyView's cancelChildren stops it.
                                if (PrefsStore.getBoolean(this.flags, "key_camera_save_to_roll", false, 6)) {
                                    CoroutineLauncher2.launch(this, null, null, new FeedLoadSuspendLambda(this, null, 1), 3);
                                }
                            }

                            // A static path held by MediaPickerUtils. A null path stops only 1007
                            // here, while 1006 continues to the throttled handler even with a null
                            // path.
                            String path = MediaPickerUtils.capturedMediaPath;
                            if (path == null && requestCode != 1006) {
                                if (requestCode == 1007) {
                                    AppLogger.ensureInitialized();
                                    AppLogger.instance.log(4, "Gallery Action: Live Camera");
                                    androidx.lifecycle.LifecycleKt.getCoroutineScope(getLifecycle()).launchWhenStarted(new FabScrollAction(this, null, 2));
                                    return;
                                }
                                break;
                            }

                            // Reached for 1006 always, and for 1007 only when a captured media
                            // path exists. A 1007 result with no path ends in the live-camera branch above.
                            timer.runAction(true, new ActionCallable(this, requestCode, resultCode, data, 1));
                            return;
                        }
                        break;
                    case 1008:
                        if (resultCode == -1) {
                            this.feedMode = EditorMode2.OPEN_FEATURE;
                            this.feedMode.index = 0;

                            EditorArgs editorParams = (EditorArgs) params.get(new EditorArgs());

                            String name = "from_camera";
                            Boolean boolean0 = Boolean.FALSE;

                            Map params2 = editorParams.params;

                            params2.put(name, boolean0);

                            if (requestCode == 1008) {
                                analytics.track(track);
                            }

                            // The original request and result codes and the Intent are handed to
                            // the coroutine, which runs only while the fragment is started.
                            androidx.lifecycle.LifecycleKt.getCoroutineScope(getLifecycle()).launchWhenStarted(new FeedResultCoroutine(this, requestCode, resultCode, data, null, 3));
                            return;
                        }
                        break;
                    case 1009:
                        // Launched without checking resultCode, so the coroutine itself receives
                        // and handles cancelled results.
                        CoroutineLauncher2.launch(this, null, null, new FeedResultCoroutine(this, data, resultCode, null, 1), 3);
                        return;
                    case 1010:
                        CoroutineLauncher2.launch(this, null, null, new FeedResultCoroutine(this, data, resultCode, null, 2), 3);
                        return;
                    default:
                        // Any unlisted request code with RESULT_OK defers FeedFragmentAction(this,
                        // 4) through runWhenReady.
                        if (resultCode == -1) {
                            runWhenReady(new FeedFragmentAction(this, 4));
                            return;
                        }
                        break;
                }
                // A result other than RESULT_OK for 1006, 1007, 1008 or an unlisted code ends here
                // with no action.
                return;
            }

            // Only request code 1014 reaches this point. The path is read from the "image_uri"
            // string extra.
            String imagePath = null;
            if (data != null) {
                Bundle intent = data.getExtras();
                if (intent != null) {
                    imagePath = intent.getString("image_uri");
                }
            }

            // Both a result code other than RESULT_OK (-1) and a missing image_uri end here. A
            // null data or null extras also leaves imagePath null.
            if (resultCode != -1 || imagePath == null) {
                return;
            }

            // Loads the returned image path once the lifecycle is at least STARTED.
            androidx.lifecycle.LifecycleKt.getCoroutineScope(getLifecycle()).launchWhenStarted(new MediaLoadBlock(imagePath, this, null, 26));
            return;
        }

        // Request code 1004 is throttled whatever its result code, which is passed on to the task.
        timer.runAction(true, new ResultHandlerTask(data, resultCode, this, 4));
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();

        Bundle arguments = getArguments();
        String str;
        if (arguments == null || (str = arguments.getString("scope")) == null) {
            str = this.scope;
        }
        this.scope = str;

        if (isMainScope()) {
            return inflater.inflate(LayoutResourceIds.fragment_feed, null);
        }
        
        return  inflater.inflate(LayoutResourceIds.fragment_feed_simple, null);
    }

    @Override
    public final void onDestroyView() {
        PhotoItemBinding vb = this.viewHolder;
        vb.getClass();

        HorizontalFavoringNestedScrollView view = (HorizontalFavoringNestedScrollView) vb.scrollContainer;
        view.getViewTreeObserver().removeOnScrollChangedListener(this.scrollListener);
        this.scrollListener = null;
        // Cancels only the children of viewJob, which leaves it usable for the next view.
        kotlinx.coroutines.JobKt.cancelChildren(viewJob, (java.util.concurrent.CancellationException) null);
        super.onDestroyView();
        this.motionBinding = null;
        this.viewReady = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        PhotoItemBinding vh = this.viewHolder;
        vh.getClass();

        ((ShimmerFrameLayout) vh.shimmerView).startShimmer();

        boolean hasRes = PermissionsHelper.hasPermissions(this, Arrays.copyOf(PermissionConstants.PERMISSIONS, 1));
        if (hasRes && this.viewReady) {
            getPresenter().loadMedia();

        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        
        FeedPresenter fun_onStop = getPresenter();
        kotlinx.coroutines.Job cancelable = fun_onStop.loadJob;
        if (cancelable != null) {
            cancelable.cancel(null);
        }

        fun_onStop.stopped = true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        MotionLayout motionLayout;
        view.getClass();

        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            this.afterActivated = arguments.getBoolean("after_activated");
        }

        arguments = getArguments();
        // With no arguments the previous value is kept. With arguments but no "from_onbo" key,
        // getBoolean returns false.
        this.fromOnboarding = arguments != null ? arguments.getBoolean("from_onbo") : this.fromOnboarding;

        if (isMainScope()) {
            // The MotionLayout gets both motionBinding and the insets listener. requestApplyInsets
            // makes the listener run without waiting for the next inset change.
            motionLayout = (MotionLayout) view;
            DrawingListenerD fun_getMotionBinding = new DrawingListenerD(5, motionLayout);
            this.motionBinding = fun_getMotionBinding;
            InsetsListener listener = new InsetsListener(this, motionLayout, 1);
            motionLayout.setOnApplyWindowInsetsListener(listener);
            motionLayout.requestApplyInsets();
        } else {
            View background = (ConstraintLayout) view;
            InsetsListener listener2 = new InsetsListener(this, background, 1);
            background.setOnApplyWindowInsetsListener(listener2);
            background.requestApplyInsets();
        }

        // Each lookup moves id to the next required view, so when one is missing, id holds that
        // view's ID at the failure below. Some views, such as camera_button_text, container,
        // error, errorView and the Lottie progressView, are only checked for presence and are not
        // kept in the binding.
        int id = ViewIds.background;
        View backgroundView = ViewFinder.find(id, view);
        if (backgroundView != null) {
            id = ViewIds.block;

            View blockView = ViewFinder.find(id, view);
            if (blockView != null) {
                id = ViewIds.buttons;

                View buttonsView = ViewFinder.find(id, view);
                if (buttonsView != null) {
                    id = ViewIds.camera_button;

                    View cameraButton = ViewFinder.find(id, view);
                    if (cameraButton != null) {
                        id = ViewIds.camera_button_text;

                        if ((TextView) ViewFinder.find(id, view) != null) {
                            id = ViewIds.camera_icon;

                            if ((ImageView) ViewFinder.find(id, view) != null) {
                                id = ViewIds.container;

                                if ((ConstraintLayout) ViewFinder.find(id, view) != null) {
                                    id = ViewIds.error;

                                    if ((LockableNestedScrollView) ViewFinder.find(id, view) != null) {
                                        id = ViewIds.errorView;

                                        if ((ErrorStubView) ViewFinder.find(id, view) != null) {
                                            id = ViewIds.feedContainer;

                                            LinearLayout linearLayout = (LinearLayout) ViewFinder.find(id, view);
                                            if (linearLayout != null) {
                                                id = ViewIds.feedScroll;

                                               HorizontalFavoringNestedScrollView horizontalFavoringNestedScrollView = (HorizontalFavoringNestedScrollView) ViewFinder.find(id, view);
                                                if (horizontalFavoringNestedScrollView != null) {
                                                    id = ViewIds.gallery_button;

                                                    View galleryButton = ViewFinder.find(id, view);
                                                    if (galleryButton != null) {
                                                        id = ViewIds.gallery_button_text;

                                                        if ((TextView) ViewFinder.find(id, view) != null) {
                                                            id = ViewIds.gallery_icon;

                                                            if ((ImageView) ViewFinder.find(id, view) != null) {
                                                                id = ViewIds.live_camera_button;

                                                                FloatingActionButton liveCameraButton = (FloatingActionButton) ViewFinder.find(id, view);
                                                                if (liveCameraButton != null) {
                                                                    id = ViewIds.menuBtn;

                                                                    ImageView menuButton = (ImageView) ViewFinder.find(id, view);
                                                                    if (menuButton != null) {
                                                                        id = ViewIds.navigationHeader;

                                                                        View navigationHeader = ViewFinder.find(id, view);
                                                                        if (navigationHeader != null) {
                                                                            id = ViewIds.progressCircle;

                                                                            ProgressCircleView progressView = (ProgressCircleView) ViewFinder.find(id, view);
                                                                            if (progressView != null) {
                                                                                id = ViewIds.progressView;

                                                                                if ((LottieAnimationView) ViewFinder.find(id, view) != null) {
                                                                                    id = ViewIds.shimmerLayout;

                                                                                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewFinder.find(id, view);
                                                                                    if (shimmerLayout != null) {
                                                                                        id = ViewIds.statusText;

                                                                                        TextView statusText = (TextView) ViewFinder.find(id, view);
                                                                                        if (statusText != null) {
                                                                                            id = ViewIds.title;

                                                                                            TextView title = (TextView) ViewFinder.find(id, view);
                                                                                            if (title != null) {
                                                                                                // Built only after all the lookups above succeed,
                                                                                                // from the fifteen views that are kept.
                                                                                                this.viewHolder = new PhotoItemBinding(
                                                                                                                view, backgroundView, blockView, buttonsView, cameraButton,
                                                                                                                linearLayout, horizontalFavoringNestedScrollView, galleryButton,
                                                                                                                liveCameraButton, menuButton, navigationHeader, progressView,
                                                                                                                shimmerLayout, statusText, title);
                                                                                               
                                                                                                if (this.isMainScope()) {
                                                                                                    PhotoItemBinding vh = this.viewHolder;
                                                                                                    vh.getClass();

                                                                                                    ((TextView) vh.subtitleText).setText(StringResources2.app_name);
                                                                                                }

                                                                                                PhotoItemBinding vh = this.viewHolder;
                                                                                                vh.getClass();

                                                                                                // The root and the shimmer are made visible (0 is
                                                                                                // View.VISIBLE) while the account store gets ready.
                                                                                                vh.rootFrame.setVisibility(0);

                                                                                                vh = this.viewHolder;
                                                                                                vh.getClass();

                                                                                                ((ShimmerFrameLayout) vh.shimmerView).setVisibility(0);

                                                                                                // The cast requires flags to be a PrefsStore (the account store)
                                                                                                // at runtime, or a ClassCastException is thrown.
                                                                                                FeedActionCallback callback = new FeedActionCallback(this, 3);
                                                                                                ((PrefsStore) this.flags).whenReady(8000L, callback);
                                                                                                // Returning here skips the failure report for a
                                                                                                // complete layout.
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
                            }
                        }
                    }
                }
            }
        }

        // id holds the ID of the first view that was not found. For example, a missing menuBtn
        // leaves id at ViewIds.menuBtn, and the failure message ends with its resource name.
        String name = view.getResources().getResourceName(id);
        ErrorReporter.fail("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onCarouselSmallClicked(FeedFeature.CarouselSmall smallFeature, CarouselItem item) {
        smallFeature.getClass();
        item.getClass();

        EditorMode2 yval;
        if (item.getInstantProcessing()) {
            yval = EditorMode2.PROCESSING;
        } else {
            yval = null;
        }

       if (yval == null) {
            yval = EditorMode2.OPEN_FEATURE;
        }

        this.feedMode = yval;
        yval.index = 0;
        TrackingEvent evt = new TrackingEvent(smallFeature.getFeature().getName());
        this.analytics.track(evt);

        FeedPresenter presenter = getPresenter();
        presenter.openItem(item);
    }

    @Override
    public final void showMessage(String message) {
        message.getClass();

        AppLogger.ensureInitialized();
        AppLogger.instance.log(4, "Face Gallery: Route to face chooser");

        Fragment obj = getParentFragment();
        if (obj == null) {
            obj = this;
        }

        CropScope tracker = this.router;
        tracker.openDalroRia(message, true, obj);
    }

    @Override
    public final void onRecentItemClicked(FeedFeature.Recent feature, Media item, ImageView imageView) {
        feature.getClass();

        TrackingEvent evt = new TrackingEvent(feature.getFeature().getName());
        this.analytics.track(evt);

        CoroutineScopeHolder timer = this.clickThrottler;
        PhotoActionFunction action = new PhotoActionFunction(2, this, imageView, item, false);

        timer.runAction(false, action);
    }

    @Override
    public final void onSquareCarouselItemClicked(FeedFeature.CarouselSquare squareFeature, CarouselItem item) {
        squareFeature.getClass();
        item.getClass();

        EditorMode2 yval;
        if (item.getInstantProcessing()) {
            yval = EditorMode2.PROCESSING;
        } else {
            yval = null;
        }

       if (yval == null) {
            yval = EditorMode2.OPEN_FEATURE;
        }

        this.feedMode = yval;
        yval.index = 0;
        TrackingEvent evt = new TrackingEvent(squareFeature.getFeature().getName());
        this.analytics.track(evt);

        FeedPresenter presenter = getPresenter();
        presenter.openItem(item);
    }
}
