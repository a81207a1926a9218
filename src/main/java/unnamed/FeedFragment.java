/*
 * Runs the main media feed screen. onViewCreated binds a fixed set of layout views and starts a
 * background load, and showDemoPhotos later rebuilds the feed container from a list of FeedFeature
 * items: one widget per recognised feature, plus a projects widget placed after an anchor feature.
 * The fragment listens to every widget it creates. Most taps end in the presenter, the router, a
 * gallery picker fragment or an action sent to mainQueue. Work that needs the built feed goes
 * through runWhenReady, which buffers actions until showDemoPhotos sets isViewReady and drains
 * them; onDestroyView clears the flag again. Results return through onActivityResult request
 * codes, through fragment result keys registered in onViewCreated, and through the permission
 * launcher registered in the constructor.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradient.photo.model.CarouselItem;
import com.norrebex.gradient.photo.model.DemoPhoto;
import com.norrebex.gradient.photo.model.FeedFeature;
import com.norrebex.gradient.photo.model.Media;
import com.norrebex.gradient.photo.new_feed.presenter.NewFeedPresenter;
import com.norrebex.gradient.photo.ui.core.view.CustomImageView;
import com.norrebex.gradient.photo.ui.core.view.ErrorStubView;
import com.norrebex.gradient.photo.ui.core.view.HorizontalFavoringNestedScrollView;
import com.norrebex.gradient.photo.ui.core.view.LockableNestedScrollView;
import com.norrebex.gradient.photo.widget.ScalableMutedVideoView;
import com.norrebex.persona.ui.MainActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import moxy.MvpDelegate;
import moxy.PresenterScopeKt;
import moxy.ktx.MoxyKtxDelegate;

/**
 * Because getCoroutineContext returns feedContext, every launch(this, ...) in this class runs on
 * the main dispatcher under viewJob, and those coroutines are cancelled together with mainQueue's
 * in onDestroyView.
 */
public final class FeedFragment
        extends ResumableMvpFragment
        implements FeedNavigator, GalleryListener, CarouselItemListener, DemoPhotoBinder, ViralListener,
        SubscriptionWidgetListener, StateListener, kotlinx.coroutines.CoroutineScope, RecentWidgetListener, CarouselListener,
        MenuListener, OnVideoWidgetListener, OnCarouselItemWidgetListener,
        ShareAppListener, SliderItemWidgetListener, SquareCarouselSelectionListener,
        ProjectsWidgetListener, ViewStateListener {

    /**
     * Holds the single property reference that getPresenter hands to presenterDelegate.getValue.
     * The delegate takes a KProperty the way a Kotlin property delegate does, and only index 0 is
     * ever read.
     */
    public static final KProperty[] presenterProperties = {new kotlin.jvm.internal.PropertyReference1Impl(FeedFragment.class, "presenter",
            "getPresenter()Lcom/norrebex/gradient/photo/new_feed/presenter/NewFeedPresenter;", 0)};
    public static final TaggedFactory COMPANION = new TaggedFactory(26);
    /**
     * Copied from the "from_onbo" argument in onViewCreated. Together with afterActivated it gates
     * the FeedSyncAction at the end of showDemoPhotos, which clears both flags so a later rebuild
     * does not run it again.
     */
    public boolean fromOnboarding;
    /**
     * Becomes true once showDemoPhotos has built the feed and attached the projects widget, and
     * false again in onDestroyView. runWhenReady invokes actions directly only while it is true,
     * and onResume reports granted permissions to the presenter only while it is true.
     */
    public boolean isViewReady;
    /**
     * Holds the dialog most recently shown by onRecentRemoveRequested.
     */
    public androidx.appcompat.app.AlertDialog dialog;
    /**
     * Created and inserted by showDemoPhotos, and set to null at the start of every rebuild and in
     * onDestroyView. updateProjectsWidget returns early while it is null.
     */
    public FeedProjectsWidget projectsWidget;
    /**
     * Set in onViewCreated around the root MotionLayout and set to null in onDestroyView.
     */
    public RootBinding rootBinding;
    /**
     * Typed handles to the feed layout's views. It is built in onViewCreated only when every
     * required view is found, and every later method that touches the layout reads views through
     * it.
     */
    public FeedBinding viewBinding;
    /**
     * Media waiting to be dispatched. Click handlers set it, dispatch it and clear it within one
     * call. onFeedReturned and onPendingMediaCheck dispatch it only if it is still set when they
     * run, and only when pendingLive is false.
     */
    public Media pendingMedia;
    /**
     * Set by onLiveClicked. The next onFeedReturned or onPendingMediaCheck clears it and runs its
     * own FeedAction in place of dispatching pendingMedia.
     */
    public boolean pendingLive;
    /**
     * Copied from the "after_activated" argument in onViewCreated; it must be true together with
     * fromOnboarding for the sync in showDemoPhotos to run.
     */
    public boolean afterActivated;
    /**
     * The final dependencies below are resolved once in the constructor from AppGraph,
     * ModeDispatcher2 and BitmapUtils, and are never reassigned.
     */
    public final CropScope router;
    public final Analytics4 analytics;
    public final MediaManager userSession;
    public final AppConfiguration cameraSettings;
    public final BitmapLoader2 imageLoader;
    public final BitmapCache galleryCache;
    /**
     * settings and preferences are both filled from AppGraph.preferences(). The methods here read
     * preferences, while the guide counter is read from the presenter's own appSettings.
     */
    public final PrefsStore settings;
    public final ResourceHolder3 dispatchers;
    public final JsonParser3 jsonParser;
    public final Analytics eventParams;
    public final PrefsStore preferences;
    public final PurchaseManager2 subscriptionManager;
    /**
     * Built lazily from the store, factory and extras producers set up in the constructor; nothing
     * is created until getValue() is first called.
     */
    public final androidx.lifecycle.ViewModelLazy mainViewModel;
    public final EventLogger eventLogger;
    public final AnalyticsTracker2 eventReporter;
    public final ProjectsRegistry projectsRegistry;
    /**
     * Requests several permissions in one call, and ProjectResultListener 2 receives the result
     * map. Registration happens during construction because AndroidX refuses
     * registerForActivityResult once the fragment has reached the created state.
     */
    public final ActivityResultLauncher galleryPickerLauncher;
    /**
     * Last search text and category stored by onSearchChanged; resetAndOpenGallery sets both back
     * to empty strings.
     */
    public String lastQueryText;
    public String lastCategory;
    /**
     * Editor mode chosen by the last carousel, slider or tile tap, or by an activity result. It
     * starts as DEFAULT, and resetAndOpenGallery returns it to DEFAULT.
     */
    public EditorMode2 featureMode;
    /**
     * Defaults to "main" and is replaced in onCreateView by a "scope" argument when one is
     * present. Only in "main" does showDemoPhotos attach the live camera button listener, and
     * "main" also forces the tiles flag to true.
     */
    public String scope;
    /**
     * Lazily created ProjectsViewModel. onViewCreated sets its viewCreated flag to true, and
     * showDemoPhotos sets feedLoaded to true after each build.
     */
    public final androidx.lifecycle.ViewModelLazy projectViewModel;
    /**
     * Moxy delegate that creates or restores the NewFeedPresenter under the ".presenter" tag; the
     * presenter is read only through getPresenter.
     */
    public final MoxyKtxDelegate presenterDelegate;
    /**
     * Weak references to every feature widget added by the last showDemoPhotos, in insertion
     * order; the projects widget is not included. The list is cleared and refilled on each
     * rebuild. An entry whose widget has been collected returns null, and onLayoutRequested skips
     * it.
     */
    public final ArrayList widgetRefs;
    /**
     * Wraps a scope built on feedContext, so coroutines started in that scope run on the main
     * dispatcher and stop when onDestroyView cancels viewJob's children.
     */
    public final CoroutineScopeHolder mainQueue;
    /**
     * Function0 actions deferred by runWhenReady while the feed is not built; showDemoPhotos runs
     * them in order and then clears the list. onDestroyView does not clear it, so actions queued
     * after the view is gone run on the next build.
     */
    public final ArrayList pendingActions;
    public final FeedScrollState scrollState = new FeedScrollState();
    /**
     * Supervisor job that parents every coroutine on feedContext, so one failing child does not
     * cancel its siblings. Only its children are ever cancelled, which keeps the job usable for
     * the next view.
     */
    private final kotlinx.coroutines.CompletableJob viewJob = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    /**
     * Main dispatcher combined with viewJob. It is returned by getCoroutineContext and is also the
     * base of mainQueue's scope.
     */
    private final CoroutineContext feedContext = kotlinx.coroutines.Dispatchers.getMain().plus(viewJob);

    public FeedFragment() {
        router = AppGraph.get().router;
        analytics = AppGraph.featureAnalytics();
        this.userSession = ModeDispatcher2.getLazyInstance().mediaManager;
        cameraSettings = BitmapUtils.pipelineMode;
        this.imageLoader = (BitmapLoader2) BitmapUtils.billingService.getValue();
        galleryCache = ModeDispatcher2.getLazyInstance().components.getCanvasRenderer();
        settings = AppGraph.preferences();
        dispatchers = AppGraph.dispatchers();
        jsonParser = BitmapUtils.getVideoPlayer();
        eventParams = AppGraph.get().core.permissionChecker();
        preferences = AppGraph.preferences();
        subscriptionManager = AppGraph.get().core.subscriptionManager();
        // The main view model takes its factory from LazyFactoryLambda 28, and its store and
        // extras from ViewModelLambda 0 and 1, both bound to this fragment.
        LazyFactoryLambda factoryProducer = new LazyFactoryLambda(28);
        kotlin.reflect.KClass mainViewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MainViewModel.class);
        ViewModelLambda storeProducer = new ViewModelLambda(this, 0);
        ViewModelLambda extrasProducer = new ViewModelLambda(this, 1);
        mainViewModel = new androidx.lifecycle.ViewModelLazy(mainViewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.eventLogger = BitmapUtils.getAdConfig();
        eventReporter = AppGraph.sessionAnalytics();
        projectsRegistry = (ProjectsRegistry) AppGraph.get().projectsRegistry.getValue();
        // The permission contract returns a map of results, which ProjectResultListener 2 handles;
        // see galleryPickerLauncher.
        ActivityResultLauncher launcher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(), (androidx.activity.result.ActivityResultCallback) new ProjectResultListener(this, 2));
        galleryPickerLauncher = launcher;
        lastQueryText = "";
        lastCategory = "";
        featureMode = EditorMode2.DEFAULT;
        scope = "main";
        kotlin.reflect.KClass projectsViewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProjectsViewModel.class);
        ViewModelLambda projectsStoreProducer = new ViewModelLambda(this, 3);
        ViewModelLambda projectsExtrasProducer = new ViewModelLambda(this, 4);
        // Unlike the main view model, the projects view model takes its factory from a
        // ViewModelLambda bound to this fragment (argument 2), and its store and extras from
        // arguments 3 and 4.
        ViewModelLambda projectsFactoryProducer = new ViewModelLambda(this, 2);
        projectViewModel = new androidx.lifecycle.ViewModelLazy(projectsViewModelClass, projectsStoreProducer, projectsFactoryProducer,
                projectsExtrasProducer);
        // FeedAction 12 is the factory that the Moxy delegate calls when no presenter is stored
        // under the tag.
        FeedAction presenterFactory = new FeedAction(this, 12);
        MvpDelegate mvpDelegate = getMvpDelegate();
        // The tag is the presenter class name plus ".presenter", for example
        // "com.norrebex.gradient.photo.new_feed.presenter.NewFeedPresenter.presenter". It
        // is passed to the delegate along with the factory.
        String presenterTag = NewFeedPresenter.class.getName().concat(".presenter");
        presenterDelegate = new MoxyKtxDelegate<>(mvpDelegate, presenterTag, presenterFactory);
        widgetRefs = new ArrayList<>();
        // Because the scope is built on feedContext, cancelling viewJob's children in
        // onDestroyView also stops the work mainQueue starts.
        kotlinx.coroutines.CoroutineScope mainScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(feedContext);
        mainQueue = new CoroutineScopeHolder(mainScope);
        pendingActions = new ArrayList<>();
    }

    /**
     * Sends the media to mainQueue as ActionInvoker 2 with the flag true. onRecentItemClicked
     * builds the same action with false.
     */
    public static void dispatchMedia(FeedFragment fragment, Media media) {
        fragment.mainQueue.runAction(false, new ActionInvoker(fragment, media, true, 2));
    }

    /**
     * Bit 1 of flags selects ALL instead of VIDEOS, and a clear bit 2 makes the picker
     * videos-only; photos-only and projects are always off here. For 12 (bits 4 and 8) both tested
     * bits are clear, so the picker opens VIDEOS with videosOnly true. For 15 both bits are set,
     * so it opens ALL with videosOnly false.
     */
    public static void openGalleryPickerDefault(FeedFragment fragment, int flags) {
        MediaCategory videos = MediaCategory.VIDEOS;
        fragment.openGalleryPicker((flags & 1) != 0 ? MediaCategory.ALL : videos, (flags & 2) == 0, false, false);
    }

    @Override
    public final void onStateChanged(boolean z) {
        // Only a true state triggers a rebuild, and false is ignored. The rebuild itself waits in
        // runWhenReady if the feed has not been built yet.
        if (z) {
            renderFeed();
        }
    }

    @Override
    public final void onRecentRemoveRequested(FeedFeature.Recent recentFeature, Media media, ImageView imageView) {
        // requireContext throws IllegalStateException when the fragment is not attached. The catch
        // drops the request, so no dialog appears in that case and dialog keeps its previous
        // value.
        try {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireContext(), StyleIds.EditorAlertDialog);
            builder.setTitle(StringResourceIds.feed_recent_remove_title);
            // Photos and videos get different messages, and any media that MediaFilter.isPhoto
            // rejects gets the video message.
            if (MediaFilter.isPhoto(media)) {
                builder.setMessage(StringResourceIds.feed_recent_remove_message_photo);
            } else {
                builder.setMessage(StringResourceIds.feed_recent_remove_message_video);
            }
            // Yes goes to DialogClickListener 3, which carries the media to remove; No goes to
            // DialogClickAction 6.
            builder.setPositiveButton(StringResourceIds.dialog_yes, new DialogClickListener(3, this, media));
            builder.setNegativeButton(StringResourceIds.dialog_no, new DialogClickAction(6, this));
            builder.create();
            dialog = builder.show();
        } catch (IllegalStateException illegal) {}
    }

    @Override
    public final void showDalnoVel() {
        DalnoVelDialogFragment guideDialog = new DalnoVelDialogFragment();
        // Request code 121 routes the dialog's result to onActivityResult, whose 121 branch
        // handles it before any result-code check.
        guideDialog.setTargetFragment(this, 121);
        // requireFragmentManager throws IllegalStateException if the fragment is not attached, and
        // nothing here catches it.
        guideDialog.show(requireFragmentManager(), "feed_video_guide");
    }

    @Override
    public final void onSavedToast() {
        // Nothing is shown if the view is gone or the host activity is not MainActivity.
        if (getView() != null) {
            FragmentActivity activity = getActivity();
            MainActivity mainActivity;
            if (activity instanceof MainActivity) {
                mainActivity = (MainActivity) activity;
            } else {
                mainActivity = null;
            }
            if (mainActivity != null) {
                mainActivity.showStatus(new DelayedString(Objects.requireNonNull(getString(StringResourceIds.projects_saved))));
            }
        }
    }

    @Override
    public final void onShareAppClicked(FeedFeature.ShareApp shareAppFeature) {
        ShareHelper.shareApp(AppGraph.get().core.shareManager());
    }

    @Override
    public final void bindDemoPhoto(FeedFeature.Demo demoFeature, DemoPhoto photo, ImageView imageView) {
        // launchWhenStarted suspends the open task whenever the lifecycle drops below STARTED and
        // resumes it when the lifecycle is back at STARTED or above.
        androidx.lifecycle.LifecycleKt.getCoroutineScope(getLifecycle()).launchWhenStarted(new DemoPhotoOpenTask(photo, this, demoFeature, null));
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
    }

    @Override
    public final void onCarouselItemBound(FeedFeature.Tiles tiles, CarouselItem carouselItem, ImageView imageView) {
        // Instant-processing items open in PROCESSING mode and all others in OPEN_FEATURE. For an
        // item whose getInstantProcessing() is false, mode becomes null after the first check, so
        // the second check picks OPEN_FEATURE. The slider, large, small and square carousel
        // handlers repeat the same sequence.
        EditorMode2 mode = EditorMode2.PROCESSING;
        if (!carouselItem.getInstantProcessing()) {
            mode = null;
        }
        if (mode == null) {
            mode = EditorMode2.OPEN_FEATURE;
        }
        featureMode = mode;
        // index is written on the shared EditorMode2 constant object itself, so every holder
        // of that constant sees the new value.
        mode.index = 0;
        // The tracked name is the tile feature's name, and it is recorded before the presenter
        // handles the item.
        TrackingEvent event = new TrackingEvent(tiles.getFeature().getName());
        analytics.track(event);
        getPresenter().onCarouselItemSelected(carouselItem);
    }

    @Override
    public final void onSubscriptionClicked(FeedFeature.Subscription subscriptionFeature) {
        // The VIP tap is tracked before checkPro runs, so it is logged whatever the subscription
        // outcome, which FeedCallback 1 receives.
        getPresenter().tracker.track(new AnalyticsEvent7(TapType.GO_VIP_TAP, null));
        FeedCallback callback = new FeedCallback(this, 1);
        subscriptionManager.checkPro(callback);
    }

    @Override
    public final void onSliderItemClicked(FeedFeature.Slider sliderFeature, CarouselItem carouselItem) {
        // Same mode choice as onCarouselItemBound; only the tracked feature name comes from the
        // slider.
        EditorMode2 mode = EditorMode2.PROCESSING;
        if (!carouselItem.getInstantProcessing()) {
            mode = null;
        }
        if (mode == null) {
            mode = EditorMode2.OPEN_FEATURE;
        }
        featureMode = mode;
        mode.index = 0;
        TrackingEvent event = new TrackingEvent(sliderFeature.getFeature().getName());
        analytics.track(event);
        getPresenter().onCarouselItemSelected(carouselItem);
    }

    @Override
    public final void onLiveClicked(FeedFeature.Live liveFeature) {
        // The flag stays set after this action, so the next onFeedReturned or onPendingMediaCheck
        // runs its live-specific action and leaves pendingMedia alone.
        pendingLive = true;
        FeedAction action = new FeedAction(this, 10);
        mainQueue.runAction(false, action);
    }

    @Override
    public final void onFeedReturned() {
        // A pending live request takes precedence. When it is set, pendingMedia is neither
        // dispatched nor cleared and waits for a later call.
        if (pendingLive) {
            pendingLive = false;
            FeedAction action = new FeedAction(this, 2);
            mainQueue.runAction(false, action);
        } else {
            Media pendingMedia = this.pendingMedia;
            if (pendingMedia != null) {
                dispatchMedia(this, pendingMedia);
                this.pendingMedia = null;
            }
        }
        NewFeedPresenter presenter = getPresenter();
        PrefsStore presenterPreferences = presenter.appSettings;
        // The video editor guide is shown once, when the counter reaches 3
        if (presenterPreferences.getInt("video_editor_guide_count") == 3) {
            ((FeedView) presenter.getViewState()).showDalnoVel();
            // Incrementing to 4 makes the equality fail on every later return. Counters below or
            // above 3 are left untouched here.
            int count = presenterPreferences.getInt("video_editor_guide_count") + 1;
            ((EditablePrefs) presenterPreferences).putInt(count, "video_editor_guide_count");
        }
    }

    @Override
    public final void onPendingMediaCheck() {
        // Same precedence as onFeedReturned, but this path uses FeedAction 1 and skips the guide
        // counter. The early return leaves any pendingMedia for a later call.
        if (pendingLive) {
            pendingLive = false;
            FeedAction action = new FeedAction(this, 1);
            mainQueue.runAction(false, action);
            return;
        }
        Media pendingMedia = this.pendingMedia;
        if (pendingMedia != null) {
            dispatchMedia(this, pendingMedia);
            this.pendingMedia = null;
        }
    }

    @Override
    public final void onTick() {}

    @Override
    public final boolean isBackHandled() {
        // After handing the press to the presenter this always returns true, so the host never
        // applies its own back handling while this fragment answers.
        getPresenter().onBackPressed();
        return true;
    }

    @Override
    public final void showDemoPhotos(List list) {
        // The menu button is debounced to 500 ms. All button listeners are set again on each
        // rebuild, replacing the previous ones.
        viewBinding.menuBtn.setOnClickListener(new DebouncedClickListener(500L, new FeedCallback(this, 0)));
        // The live camera button gets a listener only in the "main" scope; in other scopes this
        // code does not set one.
        if (kotlin.jvm.internal.Intrinsics.areEqual(scope, "main")) {
            viewBinding.liveCameraButton.setOnClickListener(new FeedClickListener(this, 0));
        }
        viewBinding.cameraBtn.setOnClickListener(new FeedClickListener(this, 1));
        viewBinding.addBtn.setOnClickListener(new FeedClickListener(this, 2));
        viewBinding.addVideoBtn.setOnClickListener(new FeedClickListener(this, 3));
        viewBinding.tryBtn.setOnClickListener(new FeedClickListener(this, 4));
        // 8 is View.GONE, so the block made visible in onViewCreated is hidden once a feed
        // arrives.
        viewBinding.block.setVisibility(8);
        // Removing all children and clearing refs first keeps a rebuild from stacking duplicate
        // widgets. The projects widget is dropped as well and recreated after the loop.
        viewBinding.feedContainer.removeAllViews();
        ArrayList refs = widgetRefs;
        refs.clear();
        projectsWidget = null;
        EditablePrefs prefs = (EditablePrefs) this.preferences;
        String widgetsJson = "";
        // A null or empty stored value falls back to the default list.
        String storedWidgets = prefs.getString("performance_feed_widgets", "", true);
        if (storedWidgets != null) {
            widgetsJson = storedWidgets;
        }
        // Features listed here are shown only when the device check passes
        List performanceWidgets;
        // The stored value is parsed as a JSON list of feature names; for example
        // ["art_effects","x"] gates both names. With nothing stored, only "art_effects" is gated.
        if (widgetsJson.length() > 0) {
            performanceWidgets = jsonParser.parseList(String.class, widgetsJson);
        } else {
            performanceWidgets = kotlin.collections.CollectionsKt.listOf("art_effects");
        }
        // Each recognised feature becomes one widget: tagged with its feature, listening to this
        // fragment, appended to the container and kept weakly in refs. A feature whose name is in
        // performanceWidgets is skipped on a device where isPerformanceDevice() is false.
        // Subscription is the only type without that check. A feature of any other type adds
        // nothing.
        for (FeedFeature feature : (List<FeedFeature>) list) {
            if (feature instanceof FeedFeature.Viral) {
                FeedFeature.Viral viral = (FeedFeature.Viral) feature;
                if (performanceWidgets.contains(viral.getFeature().getName())) {
                    if (!AppGraph.get().core.devicePerformance().isPerformanceDevice()) {
                        continue;
                    }
                }
                ViralFeedWidget viralWidget = new ViralFeedWidget(Objects.requireNonNull(requireContext()));
                viralWidget.setTag(feature);
                viralWidget.setup(viral);
                viralWidget.setOnViralItemWidgetListener(this);
                viewBinding.feedContainer.addView(viralWidget);
                refs.add(new WeakReference(viralWidget));
                continue;
            }
            if (feature instanceof FeedFeature.Gallery) {
                FeedFeature.Gallery gallery = (FeedFeature.Gallery) feature;
                if (performanceWidgets.contains(gallery.getFeature().getName())) {
                    if (!AppGraph.get().core.devicePerformance().isPerformanceDevice()) {
                        continue;
                    }
                }
                GalleryFeedWidget galleryWidget = new GalleryFeedWidget(Objects.requireNonNull(requireContext()));
                galleryWidget.setTag(feature);
                galleryWidget.setup(gallery);
                galleryWidget.setOnGalleryWidgetListener(this);
                viewBinding.feedContainer.addView(galleryWidget);
                refs.add(new WeakReference(galleryWidget));
                continue;
            }
            if (feature instanceof FeedFeature.Recent) {
                FeedFeature.Recent recent = (FeedFeature.Recent) feature;
                if (performanceWidgets.contains(recent.getFeature().getName())) {
                    if (!AppGraph.get().core.devicePerformance().isPerformanceDevice()) {
                        continue;
                    }
                }
                RecentFeedWidget recentWidget = new RecentFeedWidget(Objects.requireNonNull(requireContext()));
                recentWidget.setTag(feature);
                recentWidget.setup(recent);
                recentWidget.setOnRecentWidgetListener(this);
                viewBinding.feedContainer.addView(recentWidget);
                refs.add(new WeakReference(recentWidget));
                continue;
            }
            if (feature instanceof FeedFeature.Video) {
                FeedFeature.Video video = (FeedFeature.Video) feature;
                if (performanceWidgets.contains(video.getFeature().getName())) {
                    if (!AppGraph.get().core.devicePerformance().isPerformanceDevice()) {
                        continue;
                    }
                }
                FeedVideoWidget videoWidget = new FeedVideoWidget(Objects.requireNonNull(requireContext()));
                videoWidget.setTag(feature);
                // Video widgets use bind with a 16.0 title style instead of setup, and take four
                // extra callbacks, FeedAction 4 to 7.
                videoWidget.bind(video, new TitleStyle(16.0F));
                videoWidget.setOnVideoWidgetListener(this);
                videoWidget.setAllowAccessListener(new FeedAction(this, 4));
                videoWidget.setTakePhotoListener(new FeedAction(this, 5));
                videoWidget.setNoPermissionListener(new FeedAction(this, 6));
                videoWidget.setManageVideoAccessListener(new FeedAction(this, 7));
                viewBinding.feedContainer.addView(videoWidget);
                refs.add(new WeakReference(videoWidget));
                continue;
            }
            if (feature instanceof FeedFeature.Demo) {
                FeedFeature.Demo demo = (FeedFeature.Demo) feature;
                if (performanceWidgets.contains(demo.getFeature().getName())) {
                    if (!AppGraph.get().core.devicePerformance().isPerformanceDevice()) {
                        continue;
                    }
                }
                FeedDemoWidget demoWidget = new FeedDemoWidget(Objects.requireNonNull(requireContext()));
                demoWidget.setTag(feature);
                demoWidget.setup(demo);
                demoWidget.setOnDemoWidgetListener(this);
                viewBinding.feedContainer.addView(demoWidget);
                refs.add(new WeakReference(demoWidget));
                continue;
            }
            if (feature instanceof FeedFeature.Tiles) {
                FeedFeature.Tiles tiles = (FeedFeature.Tiles) feature;
                if (performanceWidgets.contains(tiles.getFeature().getName())) {
                    if (!AppGraph.get().core.devicePerformance().isPerformanceDevice()) {
                        continue;
                    }
                }
                TilesWidget tilesWidget = new TilesWidget(Objects.requireNonNull(requireContext()));
                tilesWidget.setTag(feature);
                // Tiles bind with true in the "main" scope or when the feed holds more than one
                // feature, so a lone tiles feature in another scope gets false.
                tilesWidget.bind(tiles, kotlin.jvm.internal.Intrinsics.areEqual(scope, "main") || list.size() > 1);
                tilesWidget.setOnTilesWidgetListener(this);
                viewBinding.feedContainer.addView(tilesWidget);
                refs.add(new WeakReference(tilesWidget));
                continue;
            }
            if (feature instanceof FeedFeature.CarouselLarge) {
                FeedFeature.CarouselLarge large = (FeedFeature.CarouselLarge) feature;
                if (performanceWidgets.contains(large.getFeature().getName())) {
                    if (!AppGraph.get().core.devicePerformance().isPerformanceDevice()) {
                        continue;
                    }
                }
                CarouselLargeView largeWidget = new CarouselLargeView(Objects.requireNonNull(requireContext()));
                largeWidget.setTag(feature);
                largeWidget.setup(large);
                largeWidget.setOnLargeCarouselItemWidgetListener(this);
                viewBinding.feedContainer.addView(largeWidget);
                refs.add(new WeakReference(largeWidget));
                continue;
            }
            if (feature instanceof FeedFeature.Carousel) {
                FeedFeature.Carousel carousel = (FeedFeature.Carousel) feature;
                if (performanceWidgets.contains(carousel.getFeature().getName())) {
                    if (!AppGraph.get().core.devicePerformance().isPerformanceDevice()) {
                        continue;
                    }
                }
                FeedCarouselView carouselWidget = new FeedCarouselView(Objects.requireNonNull(requireContext()));
                carouselWidget.setTag(feature);
                carouselWidget.setup(carousel);
                carouselWidget.setOnCarouselItemWidgetListener(this);
                viewBinding.feedContainer.addView(carouselWidget);
                refs.add(new WeakReference(carouselWidget));
                continue;
            }
            if (feature instanceof FeedFeature.CarouselSquare) {
                FeedFeature.CarouselSquare square = (FeedFeature.CarouselSquare) feature;
                if (performanceWidgets.contains(square.getFeature().getName())) {
                    if (!AppGraph.get().core.devicePerformance().isPerformanceDevice()) {
                        continue;
                    }
                }
                SquareCarouselView squareWidget = new SquareCarouselView(Objects.requireNonNull(requireContext()));
                squareWidget.setTag(feature);
                squareWidget.setup(square);
                squareWidget.setOnSquareCarouselItemSelected(this);
                viewBinding.feedContainer.addView(squareWidget);
                refs.add(new WeakReference(squareWidget));
                continue;
            }
            if (feature instanceof FeedFeature.CarouselSmall) {
                FeedFeature.CarouselSmall small = (FeedFeature.CarouselSmall) feature;
                if (performanceWidgets.contains(small.getFeature().getName())) {
                    if (!AppGraph.get().core.devicePerformance().isPerformanceDevice()) {
                        continue;
                    }
                }
                SmallCarouselView smallWidget = new SmallCarouselView(Objects.requireNonNull(requireContext()));
                smallWidget.setTag(feature);
                smallWidget.setup(small);
                smallWidget.setOnSmallCarouselItemWidgetListener(this);
                viewBinding.feedContainer.addView(smallWidget);
                refs.add(new WeakReference(smallWidget));
                continue;
            }
            if (feature instanceof FeedFeature.Slider) {
                FeedFeature.Slider slider = (FeedFeature.Slider) feature;
                if (performanceWidgets.contains(slider.getFeature().getName())) {
                    if (!AppGraph.get().core.devicePerformance().isPerformanceDevice()) {
                        continue;
                    }
                }
                SliderFeedView sliderWidget = new SliderFeedView(Objects.requireNonNull(requireContext()));
                sliderWidget.setTag(feature);
                sliderWidget.setup(slider);
                sliderWidget.setOnSliderItemWidgetListener(this);
                viewBinding.feedContainer.addView(sliderWidget);
                refs.add(new WeakReference(sliderWidget));
                continue;
            }
            if (feature instanceof FeedFeature.Subscription) {
                SubscriptionWidgetView subscriptionWidget = new SubscriptionWidgetView(Objects.requireNonNull(requireContext()));
                subscriptionWidget.setTag(feature);
                subscriptionWidget.setup((FeedFeature.Subscription) feature);
                subscriptionWidget.setOnSubscriptionWidgetListener(this);
                viewBinding.feedContainer.addView(subscriptionWidget);
                refs.add(new WeakReference(subscriptionWidget));
                continue;
            }
            if (feature instanceof FeedFeature.Live) {
                FeedFeature.Live live = (FeedFeature.Live) feature;
                if (performanceWidgets.contains(live.getFeature().getName())) {
                    if (!AppGraph.get().core.devicePerformance().isPerformanceDevice()) {
                        continue;
                    }
                }
                // Live widgets are built only in the REALTIME flow and start hidden (8 is
                // View.GONE). In any other flow a live feature adds nothing.
                if (cameraSettings.currentFlow == RealtimeMode.REALTIME) {
                    LiveWidget liveWidget = new LiveWidget(Objects.requireNonNull(requireContext()));
                    liveWidget.setVisibility(8);
                    liveWidget.setTag(feature);
                    liveWidget.setup(live);
                    liveWidget.setOnLiveWidgetListener(this);
                    viewBinding.feedContainer.addView(liveWidget);
                    refs.add(new WeakReference(liveWidget));
                }
                continue;
            }
            if (feature instanceof FeedFeature.ShareApp) {
                FeedFeature.ShareApp shareApp = (FeedFeature.ShareApp) feature;
                if (performanceWidgets.contains(shareApp.getFeature().getName())) {
                    if (!AppGraph.get().core.devicePerformance().isPerformanceDevice()) {
                        continue;
                    }
                }
                FeedShareAppWidget shareAppWidget = new FeedShareAppWidget(Objects.requireNonNull(requireContext()));
                shareAppWidget.setTag(feature);
                shareAppWidget.setup(shareApp);
                shareAppWidget.setOnShareAppWidgetListener(this);
                viewBinding.feedContainer.addView(shareAppWidget);
                refs.add(new WeakReference(shareAppWidget));
                continue;
            }
            if (feature instanceof FeedFeature.TryVideo) {
                FeedFeature.TryVideo tryVideo = (FeedFeature.TryVideo) feature;
                if (performanceWidgets.contains(tryVideo.getFeature().getName())) {
                    if (!AppGraph.get().core.devicePerformance().isPerformanceDevice()) {
                        continue;
                    }
                }
                TryVideoWidget tryVideoWidget = new TryVideoWidget(Objects.requireNonNull(requireContext()));
                tryVideoWidget.setTag(feature);
                tryVideoWidget.setup(tryVideo);
                tryVideoWidget.setOnTryVideoWidgetListener(this);
                viewBinding.feedContainer.addView(tryVideoWidget);
                refs.add(new WeakReference(tryVideoWidget));
                continue;
            }
            kotlin.jvm.internal.Intrinsics.areEqual(feature, FeedFeature.UnknownFeature.INSTANCE);
        }
        ViewGroup container = viewBinding.feedContainer;
        // Find the child holding the anchor feature; the projects widget goes right after it
        kotlin.collections.IntIterator indices = kotlin.ranges.RangesKt.until(0, container.getChildCount()).iterator();
        Object anchorIndex;
        String name;
        do {
            if (!indices.hasNext()) {
                anchorIndex = null;
                break;
            }
            anchorIndex = indices.next();
            Object tag = container.getChildAt(((Number) anchorIndex).intValue()).getTag();
            FeedFeature feature;
            if (tag instanceof FeedFeature) {
                feature = (FeedFeature) tag;
            } else {
                feature = null;
            }
            if (feature != null) {
                if (feature instanceof FeedFeature.Carousel) {
                    name = ((FeedFeature.Carousel) feature).getFeature().getName();
                    continue;
                }
                if (feature instanceof FeedFeature.CarouselLarge) {
                    name = ((FeedFeature.CarouselLarge) feature).getFeature().getName();
                    continue;
                }
                if (feature instanceof FeedFeature.CarouselSmall) {
                    name = ((FeedFeature.CarouselSmall) feature).getFeature().getName();
                    continue;
                }
                if (feature instanceof FeedFeature.CarouselSquare) {
                    name = ((FeedFeature.CarouselSquare) feature).getFeature().getName();
                    continue;
                }
                if (feature instanceof FeedFeature.Viral) {
                    name = ((FeedFeature.Viral) feature).getFeature().getName();
                    continue;
                }
            }
            name = null;
        } while (!kotlin.jvm.internal.Intrinsics.areEqual(name, PermissionConstants.MAKEUP_FEATURE_KEY));
        Integer anchor = (Integer) anchorIndex;
        FeedProjectsWidget widget = new FeedProjectsWidget(Objects.requireNonNull(requireContext()));
        widget.setOnProjectsWidgetListener(this);
        // The content-changed callback is MultiTaskFunction0 0, built with this fragment and the
        // new widget.
        widget.setOnContentChanged((Function0) new MultiTaskFunction0(0, this, widget));
        // With the anchor at index 1 the projects widget goes in at index 2. With no anchor it
        // becomes the first child, at index 0.
        container.addView(widget, anchor != null ? anchor.intValue() + 1 : 0);
        projectsWidget = widget;
        updateProjectsWidget();
        // The flag is set before draining, so an action that calls runWhenReady itself runs at
        // once instead of growing the list being iterated. The loop bound is read once beforehand.
        isViewReady = true;
        ArrayList actions = pendingActions;
        int size = actions.size();
        int index = 0;
        while (index < size) {
            Object action = actions.get(index);
            index++;
            ((Function0) action).invoke();
        }
        actions.clear();
        View feedContainer = viewBinding.feedContainer;
        // If the container already has a valid layout, the shimmer fades out now over the system's
        // medium animation time. Otherwise a one-shot layout listener starts the fade after the
        // next layout pass.
        if (feedContainer.isLaidOut() && !feedContainer.isLayoutRequested()) {
            ViewAnimations.fadeOut(viewBinding.shimmerLayout, 0.0F,
                    getResources().getInteger(android.R.integer.config_mediumAnimTime), null,
                    new LayoutRunnable(15, this), 11);
        } else {
            feedContainer.addOnLayoutChangeListener(new OneShotLayoutListener2(0, this));
        }
        viewBinding.feedContainer.requestLayout();
        ((ProjectsViewModel) projectViewModel.getValue()).feedLoaded.setValue(Boolean.TRUE);
        // The IO sync runs only for a feed opened after activation from onboarding, and only once,
        // because both flags are cleared before it launches.
        if (afterActivated && fromOnboarding) {
            afterActivated = false;
            fromOnboarding = false;
            CoroutineLauncher2.launch(this, kotlinx.coroutines.Dispatchers.getIO(), null, new FeedSyncAction(this, null, 0), 2);
        }
    }

    @Override
    public final void onPageSelected(int position) {}

    @Override
    public final void onGalleryShown(FeedFeature.Gallery galleryFeature) {
        // Showing the gallery widget triggers the full media permission request.
        requestMediaPermissions();
    }

    @Override
    public final void openDalroRia(Media media) {
        AppLogger.prepare();
        AppLogger.instance.log(4, "Face Gallery: Route to face chooser");
        String path = media.getPath();
        Fragment parentFragment = getParentFragment();
        // The router is given the parent fragment when there is one, otherwise this fragment,
        // together with the media's path and true.
        Fragment host = parentFragment == null ? this : parentFragment;
        router.openDalroRia(path, true, host);
    }

    @Override
    public final void onMediaClicked(Media pendingMedia, ImageView imageView, int position) {
        // pendingMedia is set only for the duration of the dispatch call and is cleared right
        // after, so a later onFeedReturned does not dispatch the same media again.
        this.pendingMedia = pendingMedia;
        // The thumbnail is cached before dispatch is requested, so the "gallery" cache entry is
        // written before the action is handed to mainQueue.
        cacheThumbnail(imageView);
        dispatchMedia(this, pendingMedia);
        this.pendingMedia = null;
    }

    @Override
    public final void onCameraButtonClicked() {
        Permission[] permissions = PermissionConstants.PERMISSIONS;
        // This only checks the permissions and never requests them; the presenter decides what
        // happens on either outcome.
        if (PermissionsHelper.hasPermissions(this, Arrays.copyOf(permissions, permissions.length))) {
            getPresenter().onPermissionsGranted();
            return;
        }
        getPresenter().onPermissionsDenied();
    }

    @Override
    public final void onSeeAllVideos() {
        openGalleryPickerDefault(this, 12);
    }

    @Override
    public final void loadMediaInto(FeedFeature.Gallery galleryFeature, Media media, ImageView imageView) {
        // Unlike onMediaClicked and onVideoItemClicked, this path never sets pendingMedia.
        TrackingEvent event = new TrackingEvent(galleryFeature.getFeature().getName());
        analytics.track(event);
        cacheThumbnail(imageView);
        dispatchMedia(this, media);
    }

    @Override
    public final void onVideoItemClicked(FeedFeature.Video videoFeature, Media pendingMedia, ImageView imageView) {
        TrackingEvent event = new TrackingEvent(videoFeature.getFeature().getName());
        analytics.track(event);
        cacheThumbnail(imageView);
        this.pendingMedia = pendingMedia;
        dispatchMedia(this, pendingMedia);
        this.pendingMedia = null;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return feedContext;
    }

    @Override
    public final void onAllowAccess() {
        // FeedAction 0 runs only once the feed is built, directly or from the pending queue.
        runWhenReady(new FeedAction(this, 0));
    }

    @Override
    public final void onItemsUpdated(List list) {
        // Both item updates pass widgetRefs and the new items to ItemsUpdateAction, with 0 here
        // and 1 for picked videos, and both wait until the feed is built.
        runWhenReady(new ItemsUpdateAction(this.widgetRefs, list, 0));
    }

    @Override
    public final void onRequestCamera() {
        // Only the camera permission is requested, and FeedCallback 3 gets the result;
        // requestMediaPermissions requests the full PERMISSIONS set.
        PermissionUtils.requestPermissions(this, new Permission[]{Permission.CAMERA}, new FeedCallback(this, 3));
    }

    @Override
    public final void onVideosPicked(List list) {
        runWhenReady(new ItemsUpdateAction(this.widgetRefs, list, 1));
    }

    @Override
    public final void onLayoutRequested() {
        // Stops the loading shimmer, then asks every surviving widget for a new layout. Widgets
        // that have been collected return null and are skipped.
        viewBinding.shimmerLayout.stopShimmer();
        ArrayList refs = widgetRefs;
        int size = refs.size();
        int index = 0;
        while (index < size) {
            Object ref = refs.get(index);
            index++;
            View view = (View) ((WeakReference) ref).get();
            if (view != null) {
                view.requestLayout();
            }
        }
    }

    @Override
    public final void renderFeed() {
        // FeedAction 3 runs when the feed is already built, or is queued until the next build.
        runWhenReady(new FeedAction(this, 3));
    }

    @Override
    public final void onTryVideoClicked(FeedFeature.TryVideo tryVideoFeature) {
        NewFeedPresenter presenter = getPresenter();
        // The "main_try_video" journey step starts before the task is launched in the presenter's
        // scope, so the step's timing includes the presenter's work.
        AnalyticsTracker2.startJourneyStep(presenter.tracker, "main_try_video");
        kotlinx.coroutines.BuildersKt.launch(PresenterScopeKt.getPresenterScope(presenter), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TryVideoTask(presenter, null, 5));
    }

    @Override
    public final void observeLifecycle() {
        // The lifecycle action runs only while the fragment is at least STARTED.
        androidx.lifecycle.LifecycleKt.getCoroutineScope(getLifecycle()).launchWhenStarted(new FeedLifecycleAction(this, null));
    }

    @Override
    public final void onItemClicked(FeedFeature.CarouselLarge largeCarousel, CarouselItem carouselItem) {
        EditorMode2 mode = EditorMode2.PROCESSING;
        if (!carouselItem.getInstantProcessing()) {
            mode = null;
        }
        if (mode == null) {
            mode = EditorMode2.OPEN_FEATURE;
        }
        featureMode = mode;
        mode.index = 0;
        TrackingEvent event = new TrackingEvent(largeCarousel.getFeature().getName());
        analytics.track(event);
        getPresenter().onCarouselItemSelected(carouselItem);
    }

    @Override
    public final void onGalleryHidden(FeedFeature.Gallery galleryFeature) {
        // Hiding the gallery widget asks the presenter to refresh with false.
        getPresenter().refresh(false);
    }

    public final void requestMediaPermissions() {
        Permission[] permissions = PermissionConstants.PERMISSIONS;
        // The array copy matches the helper's varargs parameter. FeedCallback 2 receives the
        // outcome.
        PermissionUtils.requestPermissions(this, Arrays.copyOf(permissions, permissions.length), new FeedCallback(this, 2));
    }

    @Override
    public final void onSearchChanged(String lastQueryText, String lastCategory, boolean z, boolean videosOnly) {
        this.lastQueryText = lastQueryText;
        this.lastCategory = lastCategory;
        boolean withProjects = false;
        boolean photosOnly;
        // A photo-only picker is chosen when the request is not videos-only and the category is
        // one of SEGMENT_LABELS.
        if (!videosOnly && PermissionConstants.SEGMENT_LABELS.contains(lastCategory)) {
            photosOnly = true;
        } else {
            photosOnly = false;
        }
        // The category resolves to VIDEOS when videos-only, else to PHOTOS for a segment label,
        // else to ALL. Projects are included only when the request is not videos-only and the
        // category is empty. For example, an empty category that is not a segment label opens ALL
        // with projects, and a segment label opens PHOTOS without them.
        openGalleryPicker(videosOnly ? MediaCategory.VIDEOS : photosOnly ? MediaCategory.PHOTOS : MediaCategory.ALL,
                videosOnly, photosOnly, !videosOnly && lastCategory.length() == 0 ? true : withProjects);
    }

    public final boolean hasMediaPermission() {
        // Returns true only on API 34 and above, when both READ_MEDIA_IMAGES and READ_MEDIA_VIDEO
        // are denied (-1, PERMISSION_DENIED) but READ_MEDIA_VISUAL_USER_SELECTED is granted (0,
        // PERMISSION_GRANTED), which is the partial-access state. Full access, no access, or any
        // older API level gives false.
        if (Build.VERSION.SDK_INT >= 34) {
            int noFullAccess = androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_MEDIA_IMAGES") == -1
                    && androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_MEDIA_VIDEO") == -1 ? 1 : 0;
            int partialAccess = androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0 ? 1 : 0;
            if (noFullAccess != 0 && partialAccess != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void resetAndOpenGallery() {
        // Search state and mode are cleared before the picker opens with flags 15, which gives ALL
        // and not videos-only.
        featureMode = EditorMode2.DEFAULT;
        lastQueryText = "";
        lastCategory = "";
        openGalleryPickerDefault(this, 15);
    }

    public final NewFeedPresenter getPresenter() {
        KProperty property = presenterProperties[0];
        // Moxy creates the presenter on the first call through FeedAction 12, or returns the one
        // already stored under the tag.
        return (NewFeedPresenter) presenterDelegate.getValue(this, property);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are routed by request code, and -1 is Activity.RESULT_OK. Codes 1004, 1009, 1010
        // and 121 act whatever the result code; every other branch acts only on RESULT_OK.
        CoroutineScopeHolder queue = mainQueue;
        if (requestCode == 1004) {
            queue.runAction(true, new ResultHandlerTask(data, resultCode, this, 7));
            return;
        }
        AddedFromRollEvent galleryEvent = AddedFromRollEvent.INSTANCE;
        Analytics eventParams = this.eventParams;
        Analytics4 analytics = this.analytics;
        // 1006 and 1007 share the final branch; every other code is tested inside this block.
        if (requestCode != 1006 && requestCode != 1007) {
            if (requestCode == 1009) {
                // 1009 and 1010 pass the intent and result code to FeedPickAction 0 and 1,
                // launched on this fragment's own scope.
                kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FeedPickAction(this, data, resultCode, null, 0));
                return;
            }
            if (requestCode == 1010) {
                kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FeedPickAction(this, data, resultCode, null, 1));
                return;
            }
            if (requestCode == 1008) {
                if (resultCode == -1) {
                    (featureMode = EditorMode2.OPEN_FEATURE).index = 0;
                    // from_camera is stored as false in the params of the EditorArgs that
                    // eventParams returns.
                    EditorArgs params = eventParams.get(new EditorArgs());
                    Boolean fromCamera = Boolean.FALSE;
                    params.params.put("from_camera", fromCamera);
                    analytics.track(galleryEvent);
                    androidx.lifecycle.LifecycleKt.getCoroutineScope(getLifecycle()).launchWhenStarted(new FeedLaunchCoroutine(this, requestCode, resultCode, data, null, 1));
                    return;
                }
            } else if (requestCode == 1014) {
                BaseBundle extras;
                String imageUri;
                // A missing intent, missing extras or missing image_uri all leave imageUri null,
                // and in that case nothing happens.
                if (data != null && (extras = data.getExtras()) != null) {
                    imageUri = extras.getString("image_uri");
                } else {
                    imageUri = null;
                }
                if (resultCode == -1 && imageUri != null) {
                    androidx.lifecycle.LifecycleKt.getCoroutineScope(getLifecycle()).launchWhenStarted(new BackgroundTask(imageUri, this, null, 24));
                    return;
                }
            } else {
                // Code 121 comes back from the video guide dialog set up in showDalnoVel. It
                // reopens the gallery search with empty text and category, whatever the
                // resultCode.
                if (requestCode == 121) {
                    onSearchChanged("", "", true, false);
                    return;
                }
                // Any other request code that returns RESULT_OK runs FeedAction 11 once the feed
                // is built.
                if (resultCode == -1) {
                    runWhenReady(new FeedAction(this, 11));
                    return;
                }
            }
        } else if (resultCode == -1) {
            (featureMode = EditorMode2.DEFAULT).index = -1;
            Map params = eventParams.get(new EditorArgs()).params;
            params.put("from_camera", Boolean.FALSE);
            // 1006 is tracked as a gallery add. 1007 is tracked as a camera add, switches
            // from_camera to true and, when key_camera_save_to_roll is true (default false),
            // launches FeedSyncAction 1.
            if (requestCode == 1006) {
                analytics.track(galleryEvent);
                analytics.track(new TrackingEvent("gallery_button_new"));
            } else {
                analytics.track(AddedFromCameraEvent.INSTANCE);
                params.put("from_camera", Boolean.TRUE);
                analytics.track(new TrackingEvent("camera_button_new"));
                if (preferences.getBoolean("key_camera_save_to_roll", false)) {
                    kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FeedSyncAction(this, null, 1));
                }
            }
            // A 1007 result with no captured media path goes to the live camera action. A 1006
            // result, or a 1007 result with a path, is queued as ActionCallable 4 with the request
            // code, result code and intent.
            if (MediaPickerUtils.capturedMediaPath == null && requestCode != 1006) {
                AppLogger.prepare();
                AppLogger.instance.log(4, "Gallery Action: Live Camera");
                androidx.lifecycle.LifecycleKt.getCoroutineScope(getLifecycle()).launchWhenStarted(new FeedCameraAction(this, null, 2));
                return;
            }
            queue.runAction(true, new ActionCallable(this, requestCode, resultCode, data, 4));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        BaseBundle arguments = getArguments();
        String argumentScope;
        // A missing bundle or a missing "scope" key keeps the current scope, which is "main"
        // unless it was set earlier.
        if (arguments == null || (argumentScope = arguments.getString("scope")) == null) {
            argumentScope = scope;
        }
        scope = argumentScope;
        return inflater.inflate(LayoutResourceIds.fragment_feed_pr, null);
    }

    @Override
    public final void onDestroyView() {
        // Undoes the registrations made in onViewCreated, the subscription manager call with this
        // fragment and the projects registry listener, before the view is torn down.
        subscriptionManager.postFailure(this);
        ProjectsRegistry registry = this.projectsRegistry;
        registry.listeners.remove(this);
        projectsWidget = null;
        viewBinding.feedScroll.getViewTreeObserver().removeOnScrollChangedListener(null);
        // Only children are cancelled, so viewJob stays active and mainQueue and launch(this, ...)
        // work again once the view is recreated.
        kotlinx.coroutines.JobKt.cancelChildren(viewJob, (java.util.concurrent.CancellationException) null);
        super.onDestroyView();
        rootBinding = null;
        // From here on runWhenReady queues actions until the next showDemoPhotos.
        isViewReady = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The shimmer restarts on each resume, and FeedAction 8 waits for the feed to be built.
        viewBinding.shimmerLayout.startShimmer();
        runWhenReady(new FeedAction(this, 8));
        Permission[] permissions = PermissionConstants.PERMISSIONS;
        // Before the feed is built isViewReady is false, so granted permissions are not reported
        // from here.
        if (PermissionsHelper.hasPermissions(this, Arrays.copyOf(permissions, permissions.length)) && isViewReady) {
            getPresenter().onPermissionsGranted();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Each stop cancels the presenter's current load job, if it has one.
        kotlinx.coroutines.Job loadJob = getPresenter().loadJob;
        if (loadJob != null) {
            loadJob.cancel(null);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);
        BaseBundle arguments = getArguments();
        // Without arguments both flags keep their current values. With arguments, a missing key
        // reads as false.
        afterActivated = arguments != null ? arguments.getBoolean("after_activated") : afterActivated;
        BaseBundle onboardingArguments = getArguments();
        fromOnboarding = onboardingArguments != null ? onboardingArguments.getBoolean("from_onbo") : fromOnboarding;
        // The layout root must be a MotionLayout, or the cast throws.
        MotionLayout motionLayout = (MotionLayout) view;
        this.rootBinding = new RootBinding(29, motionLayout, motionLayout);
        // id is updated before each lookup and the chain stops at the first missing view, so the
        // error message names that view. For example, a layout without feedContainer reports the
        // resource name of ViewIds7.feedContainer.
        int id = ViewIds7.addBtn;
        MaterialButton addButton = (MaterialButton) ViewFinder.find(id, view);
        if (addButton != null) {
            id = ViewIds7.addVideoBtn;
            MaterialButton addVideoButton = (MaterialButton) ViewFinder.find(id, view);
            if (addVideoButton != null) {
                id = ViewIds7.background;
                View background = ViewFinder.find(id, view);
                if (background != null) {
                    id = ViewIds7.background2;
                    View background2 = ViewFinder.find(id, view);
                    if (background2 != null) {
                        id = ViewIds7.banner;
                        CustomImageView banner = (CustomImageView) ViewFinder.find(id, view);
                        if (banner != null) {
                            id = ViewIds7.block;
                            View block = ViewFinder.find(id, view);
                            if (block != null) {
                                id = ViewIds7.button_shadow;
                                View buttonShadow = ViewFinder.find(id, view);
                                if (buttonShadow != null) {
                                    id = ViewIds7.cameraBtn;
                                    ImageView cameraButton = (ImageView) ViewFinder.find(id, view);
                                    if (cameraButton != null) {
                                        id = ViewIds7.container;
                                        if ((ConstraintLayout) ViewFinder.find(id, view) != null) {
                                            id = ViewIds7.error;
                                            if ((LockableNestedScrollView) ViewFinder.find(id, view) != null) {
                                                id = ViewIds7.errorView;
                                                if ((ErrorStubView) ViewFinder.find(id, view) != null) {
                                                    id = ViewIds7.feedContainer;
                                                    LinearLayout feedContainer = (LinearLayout) ViewFinder.find(id, view);
                                                    if (feedContainer != null) {
                                                        id = ViewIds7.feedScroll;
                                                        HorizontalFavoringNestedScrollView feedScroll = (HorizontalFavoringNestedScrollView) ViewFinder.find(id,
                                                                view);
                                                        if (feedScroll != null) {
                                                            id = ViewIds7.live_camera_button;
                                                            FloatingActionButton liveCameraButton = (FloatingActionButton) ViewFinder.find(id,
                                                                    view);
                                                            if (liveCameraButton != null) {
                                                                id = ViewIds7.menuBtn;
                                                                ImageView menuButton = (ImageView) ViewFinder.find(id, view);
                                                                if (menuButton != null) {
                                                                    id = ViewIds7.menu_shadow;
                                                                    View menuShadow = ViewFinder.find(id, view);
                                                                    if (menuShadow != null) {
                                                                        id = ViewIds7.navigationHeader;
                                                                        View navigationHeader = ViewFinder.find(id, view);
                                                                        if (navigationHeader != null) {
                                                                            id = ViewIds7.progressView;
                                                                            if ((LottieAnimationView) ViewFinder.find(id, view)
                                                                                    != null) {
                                                                                id = ViewIds7.shimmerLayout;
                                                                                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewFinder.find(id,
                                                                                        view);
                                                                                if (shimmerLayout != null) {
                                                                                    id = ViewIds7.tryBtn;
                                                                                    MaterialButton tryButton = (MaterialButton) ViewFinder.find(id,
                                                                                            view);
                                                                                    if (tryButton != null) {
                                                                                        id = ViewIds7.video;
                                                                                        ScalableMutedVideoView video = (ScalableMutedVideoView) ViewFinder.find(id,
                                                                                                view);
                                                                                        if (video != null) {
                                                                                            viewBinding = new FeedBinding(view, addButton, addVideoButton, background, background2,
                                                                                                    banner, block, buttonShadow, cameraButton, feedContainer,
                                                                                                    feedScroll, liveCameraButton, menuButton, menuShadow, navigationHeader,
                                                                                                    shimmerLayout, tryButton, video);
                                                                                            RootBinding rootBinding = this.rootBinding;
                                                                                            View root = (MotionLayout) rootBinding.root;
                                                                                            // Window insets for the root go to
                                                                                            // ProjectResultListener 0, and requestApplyInsets
                                                                                            // asks for them to be dispatched now.
                                                                                            ProjectResultListener insetsListener = new ProjectResultListener(this, 0);
                                                                                            androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
                                                                                            root.requestApplyInsets();
                                                                                            // "prequel_feed_pick" is the result key that
                                                                                            // openGalleryPicker gives the picker, so picks come
                                                                                            // back through ProjectResultListener 1;
                                                                                            // "prequel_feed_project" goes to listener 3. Both
                                                                                            // listeners are removed when the view lifecycle
                                                                                            // ends.
                                                                                            getParentFragmentManager()
                                                                                                    .setFragmentResultListener("prequel_feed_pick",
                                                                                                    getViewLifecycleOwner(),
                                                                                                    new ProjectResultListener(this, 1));
                                                                                            getParentFragmentManager()
                                                                                                    .setFragmentResultListener("prequel_feed_project",
                                                                                                    getViewLifecycleOwner(),
                                                                                                    new ProjectResultListener(this, 3));
                                                                                            ProjectsRegistry registry = this.projectsRegistry;
                                                                                            // The listener is removed again in onDestroyView.
                                                                                            registry.listeners.add(this);
                                                                                            // 0 is View.VISIBLE. The block, shimmer and second
                                                                                            // background stay visible while the feed loads, and
                                                                                            // showDemoPhotos hides the block afterwards.
                                                                                            viewBinding.block.setVisibility(0);
                                                                                            viewBinding.shimmerLayout.setVisibility(0);
                                                                                            viewBinding.background2.setVisibility(0);
                                                                                            this.subscriptionManager.postResult(this);
                                                                                            String packageName = requireContext()
                                                                                                    .getPackageName();
                                                                                            PrefsStore preferences = this.preferences;
                                                                                            EditablePrefs prefs = (EditablePrefs) preferences;
                                                                                            String videoUri;
                                                                                            // The beauty preference is checked first, and both
                                                                                            // default to true, so the second branch is reached
                                                                                            // only when beauty is off and titan is on. Every
                                                                                            // branch plays the same raw video and shows the same
                                                                                            // preview; only the try button text differs, with
                                                                                            // try_style in the second branch.
                                                                                            if (prefs.getBoolean("beauty_video_on_main_screen", true,
                                                                                                    true)) {
                                                                                                videoUri = ResourceUriUtils.format(RawResourceIds.beauty_screen,
                                                                                                        "android.resource://", packageName, "/");
                                                                                                ScalableMutedVideoView videoView = viewBinding.video;
                                                                                                Uri uri = Uri.parse(videoUri);
                                                                                                videoView.setVideoURI(uri);
                                                                                                viewBinding.banner.setImageResource(DrawableRes.beauty_screen_preview);
                                                                                                viewBinding.tryBtn.setText(StringResourceIds.try_beauty);
                                                                                            } else if (prefs.getBoolean("titan_video_on_main_screen",
                                                                                                    true, true)) {
                                                                                                videoUri = ResourceUriUtils.format(RawResourceIds.beauty_screen,
                                                                                                        "android.resource://", packageName, "/");
                                                                                                ScalableMutedVideoView videoView = viewBinding.video;
                                                                                                Uri uri = Uri.parse(videoUri);
                                                                                                videoView.setVideoURI(uri);
                                                                                                viewBinding.banner.setImageResource(DrawableRes.beauty_screen_preview);
                                                                                                viewBinding.tryBtn.setText(StringResourceIds.try_style);
                                                                                            } else {
                                                                                                videoUri = ResourceUriUtils.format(RawResourceIds.beauty_screen,
                                                                                                        "android.resource://", packageName, "/");
                                                                                                ScalableMutedVideoView videoView = viewBinding.video;
                                                                                                Uri uri = Uri.parse(videoUri);
                                                                                                videoView.setVideoURI(uri);
                                                                                                viewBinding.banner.setImageResource(DrawableRes.beauty_screen_preview);
                                                                                                viewBinding.tryBtn.setText(StringResourceIds.try_beauty);
                                                                                            }
                                                                                            // LoopingPlayerListener 6 is attached as the
                                                                                            // prepared listener. Playback errors go to
                                                                                            // VideoErrorListener with the same URI.
                                                                                            viewBinding.video.setOnPreparedListener(new LoopingPlayerListener(6));
                                                                                            viewBinding.video.setOnErrorListener(new VideoErrorListener(this, videoUri));
                                                                                            ((ProjectsViewModel) projectViewModel.getValue()).viewCreated.setValue(Boolean.TRUE);
                                                                                            // The feed loads (CoroutineTask 26: the A/B feed variant,
                                                                                            // then showFeed with savedInstance) off the main thread
                                                                                            // on dispatchers.background.
                                                                                            CoroutineLauncher2.launch(this, dispatchers.config, null,
                                                                                                    new CoroutineTask(this, savedInstance, null, 26), 2);
                                                                                            // Returning here skips the report below, which is
                                                                                            // reached only when some lookup in the chain
                                                                                            // returned null.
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
        // The message carries the resource name of the last id reached, which is the first view
        // that was missing.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onCarouselSmallClicked(FeedFeature.CarouselSmall smallCarousel, CarouselItem carouselItem) {
        EditorMode2 mode = EditorMode2.PROCESSING;
        if (!carouselItem.getInstantProcessing()) {
            mode = null;
        }
        if (mode == null) {
            mode = EditorMode2.OPEN_FEATURE;
        }
        featureMode = mode;
        mode.index = 0;
        TrackingEvent event = new TrackingEvent(smallCarousel.getFeature().getName());
        analytics.track(event);
        getPresenter().onCarouselItemSelected(carouselItem);
    }

    // Runs the action now if the feed is already shown, otherwise queues it until then
    public final void runWhenReady(Function0 action) {
        if (isViewReady) {
            action.invoke();
            return;
        }
        // Queued actions run in the order they were added, the next time showDemoPhotos finishes a
        // build.
        pendingActions.add(action);
    }

    @Override
    public final void openDalroRiaPath(String path) {
        AppLogger.prepare();
        AppLogger.instance.log(4, "Face Gallery: Route to face chooser");
        Fragment parentFragment = getParentFragment();
        // Same routing as openDalroRia, but the path is passed in directly.
        Fragment host = parentFragment == null ? this : parentFragment;
        router.openDalroRia(path, true, host);
    }

    @Override
    public final void showErrorMessage(String text) {
    }

    public final void openGalleryPicker(MediaCategory mediaCategory, boolean videosOnly, boolean photosOnly,
            boolean withProjects) {
        // The picker is added to the same container as this fragment's view, found through the
        // view's parent. Without a view, or when the parent is not a ViewGroup, containerId stays
        // null and no picker opens.
        View view = getView();
        Integer containerId = null;
        ViewParent parent;
        if (view != null) {
            parent = view.getParent();
        } else {
            parent = null;
        }
        View parentView;
        if (parent instanceof ViewGroup) {
            parentView = (ViewGroup) parent;
        } else {
            parentView = null;
        }
        if (parentView != null) {
            containerId = parentView.getId();
        }
        // The tag lookup keeps a second request from stacking another picker while one is already
        // added; that request falls through to the journey step below.
        if (containerId != null && getParentFragmentManager().findFragmentByTag("GalleryPickerFragment") == null) {
            Fragment picker = new GalleryPickerFragment();
            Bundle bundle = new Bundle();
            // The category travels as its enum name, and extra_result_key names the fragment
            // result key that onViewCreated listens on.
            bundle.putString("extra_category", mediaCategory.name());
            bundle.putString("extra_result_key", "prequel_feed_pick");
            bundle.putBoolean("extra_photos_only", photosOnly);
            bundle.putBoolean("extra_videos_only", videosOnly);
            bundle.putBoolean("extra_with_projects", withProjects);
            picker.setArguments(bundle);
            FragmentManager parentFragmentManager = getParentFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
            // The picker slides in up on enter and out down on pop exit; 0 disables the exit and
            // pop-enter animations.
            transaction.setCustomAnimations(AnimRes.slide_in_up, 0, 0, AnimRes.slide_out_down);
            transaction.add(containerId, picker, "GalleryPickerFragment");
            // Adding the transaction to the back stack lets a back press remove the picker.
            transaction.addToBackStack("GalleryPickerFragment");
            // Allowing state loss lets the commit go through even after the host has saved its
            // state, at the cost of the change not being restored.
            transaction.commitAllowingStateLoss();
            return;
        }
        Collection ignored = kotlin.collections.CollectionsKt.emptyList();
        Map attributes = kotlin.collections.MapsKt.emptyMap();
        // When no picker opens, the slowest journey step is finished as "ignored" with an empty
        // collection and no attributes.
        eventReporter.finishSlowestJourneyStep(ignored, "ignored", attributes);
    }

    /** The projects widget's more button: the picker on all media, with the saved projects. */
    @Override
    public final void onMoreProjectsClicked() {
        openGalleryPicker(MediaCategory.ALL, false, false, true);
    }

    @Override
    public final void openProject(String projectId, String path, String type) {
        // "VIDEO" projects open in the video editor with source "projects" and the project id. Any
        // other type, null included, goes to the presenter's photo project task with a
        // FacePhotoContainer built from the path.
        if (kotlin.jvm.internal.Intrinsics.areEqual(type, "VIDEO")) {
            router.openVideoEditor("projects", path, null, null, null, projectId);
            return;
        }
        NewFeedPresenter presenter = getPresenter();
        FacePhotoContainer container = new FacePhotoContainer(path, false, false, new float[]{0.0F, 0.0F, 1.0F, 1.0F}, 0,
                null, 32);
        kotlinx.coroutines.BuildersKt.launch(PresenterScopeKt.getPresenterScope(presenter), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EditPhotoProjectTask(presenter, container, projectId, null, 9));
    }

    public final void updateProjectsWidget() {
        FeedProjectsWidget projectsWidget = this.projectsWidget;
        // The early return also matters because getViewLifecycleOwner throws when there is no
        // view.
        if (projectsWidget == null || getView() == null) {
            return;
        }
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The load runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new ProjectsLoadTask(projectsWidget, this, null, 7));
    }

    public final void openEditor(FacePhotoContainer container) {
        // The editor task waits until the lifecycle is at least STARTED.
        androidx.lifecycle.LifecycleKt.getCoroutineScope(getLifecycle()).launchWhenStarted(new BackgroundTask(container, this, null, 25));
    }

    public final void cacheThumbnail(ImageView imageView) {
        Bitmap bitmap;
        // A missing drawable, or one that toBitmap cannot convert, throws. The exception goes to
        // Crashlytics and null is cached instead, so the caller's dispatch still proceeds.
        try {
            Drawable drawable = imageView.getDrawable();
            bitmap = androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            bitmap = null;
        }
        galleryCache.put(bitmap, "gallery");
    }

    @Override
    public final void onProjectsChanged() {
        updateProjectsWidget();
    }

    @Override
    public final void onRecentItemClicked(FeedFeature.Recent recentFeature, Media media, ImageView imageView) {
        // Recent items are dispatched with the flag false, and pendingMedia is never touched on
        // this path.
        TrackingEvent event = new TrackingEvent(recentFeature.getFeature().getName());
        analytics.track(event);
        cacheThumbnail(imageView);
        ActionInvoker action = new ActionInvoker(this, media, false, 2);
        mainQueue.runAction(false, action);
    }

    @Override
    public final void onSquareCarouselItemClicked(FeedFeature.CarouselSquare carouselSquareFeature,
            CarouselItem carouselItem) {
        // Same mode choice, tracking and presenter call as the other carousel handlers, using the
        // square carousel's feature name.
        EditorMode2 mode = EditorMode2.PROCESSING;
        if (!carouselItem.getInstantProcessing()) {
            mode = null;
        }
        if (mode == null) {
            mode = EditorMode2.OPEN_FEATURE;
        }
        featureMode = mode;
        mode.index = 0;
        TrackingEvent event = new TrackingEvent(carouselSquareFeature.getFeature().getName());
        analytics.track(event);
        getPresenter().onCarouselItemSelected(carouselItem);
    }
}
