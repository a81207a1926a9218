package unnamed;

import android.graphics.Bitmap;

import com.norrebex.gradient.photo.beautification.core.download.DownloadMarker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * The editor's service graph, reached through ModeDispatcher2.getLazyInstance(). It is built once,
 * on first use, from the EditorComponents the app registers in ServiceLocator2 (DependencyFactory
 * id 12). Each service is built on its first getValue by DependencyFactory2 or ServiceFactory4.
 */
public final class AnalyticsEvents {
    public static final Lazy lazyInstance = LazyKt.lazy(new DependencyFactory(12));

    /** What the app supplies to the editor: context, preferences, dispatchers, analytics... */
    public final EditorComponents components;
    /** The graph's own parser, beside the layer manager's one in components. */
    public final JsonParser3 jsonParser = new JsonParser3();
    /** The skin masks SkinSegmentationProcessor computed last, kept for the next run. */
    public final Masks masks = new Masks();
    /** The beauty editor's shared photo (FilterResult 8 keeps the bitmap it is given here). */
    public final BeautificationStore beautificationStore = new BeautificationStore();
    /** The crop preview of the mask being edited (PhotoTaskCoroutine). */
    public final CropPreviewState cropState = new CropPreviewState();
    /** The MediaStore reader the feed and gallery screens share. */
    public final MediaManager mediaManager;
    /** The face finder the camera, feed and gallery screens share. */
    public final ShapeRenderer shapeRenderer;
    /** The shared parameter store (a ConfigHolder3); ServiceFactory4 ids 18 and 19 read it. */
    public final ValueHolder2 configHolder = new ValueHolder2();
    /** The video editor's analytics parameters ("video-saved" carries them). */
    public final VideoEditorArgs videoAnalytics = new VideoEditorArgs();
    /** The graph's two coroutine scopes (ServiceFactory4 ids 0 and 2): main thread and IO pool. */
    public final ScopeHolder firstScope;
    public final ScopeHolder secondScope;
    /** The app-wide scope (DependencyFactory id 23): the graph's main-thread scope, which outlives the screens. */
    public final AppScope appScope;

    /** The mask download repository: the DownloadMarker the mask downloads report to. */
    public final Lazy maskDownloadRepository = LazyKt.lazy(new DependencyFactory2(this, 0));
    /** The beauty features' model repository (remote v12 features.json, beauty_features.json). */
    public final Lazy monetizationLazy = LazyKt.lazy(new DependencyFactory2(this, 28));
    /** The persona features' repository (remote v9 features.json, video_features.json): DependencyFactory2's default kind. */
    public final Lazy featureConfigLazy = LazyKt.lazy(new DependencyFactory2(this, 29));
    public final Lazy stringResources = LazyKt.lazy(new DependencyFactory2(this, 7));
    public final Lazy elreLioStorage = LazyKt.lazy(new DependencyFactory2(this, 9));
    public final Lazy featureRepository = LazyKt.lazy(new DependencyFactory2(this, 23));
    /** The AI tools' API client (upload, processing, result download) that the viral screens' processing runs on. */
    public final Lazy aiToolsClient = LazyKt.lazy(new DependencyFactory2(this, 26));
    /** The body pose helper (a PoseLandmarkerHelper) the body-shape tool detects with. */
    public final Lazy poseProcessor = LazyKt.lazy(new DependencyFactory2(this, 20));
    /**
     * The seven segmenter slots ElreLioLambda kind 2 hands EffectPipelineFactory: first is its
     * cropProvider, second its rotationProvider, seventh its contourProvider, third to sixth go to
     * the four parameters it ignores. rotationProvider feeds the body-skin tools (ToolSpec 3, 13-16,
     * RegionMaskSource, TrackedMaskSource): the graph's skin segmenter, SkinSegmentationProcessor
     * (DependencyFactory2 14, caseId 0, the primaryMask one; kind 12 is the same builder caching in
     * secondaryMask). contourProvider (read by FlashesPresenter, ToolSpec 0-2, 4-12, 17,
     * EditorHub's background blur, BackgroundTool) is the contour segmenter, an on-device model no file
     * builds: its stand-in ContourSegmenter. cropProvider (read by LipsToolModule, CroppedMaskSource,
     * TeethMaskRenderer) is the lips segmenter, on the face box's crop, an on-device model no file
     * builds either: its stand-in LipsSegmenter. Nothing in the tree sets the four slots the factory
     * ignores, and no slot names the graph's other segmenters (TfliteSegmenter 16/17,
     * SuspendBitmapProcessor 18, BitmapProcessor 19: portrait and selfie masks, none of the lips).
     */
    public final Lazy firstCropProvider = LazyKt.lazy(LipsSegmenter::new);
    public final Lazy secondCropProvider = LazyKt.lazy(new DependencyFactory2(this, 14));
    public final Lazy thirdCropProvider = LazyKt.lazyOf(null);
    public final Lazy fourthCropProvider = LazyKt.lazyOf(null);
    public final Lazy fifthCropProvider = LazyKt.lazyOf(null);
    public final Lazy sixthCropProvider = LazyKt.lazyOf(null);
    public final Lazy seventhCropProvider = LazyKt.lazy(ContourSegmenter::new);
    public final Lazy renderScriptLazy = LazyKt.lazy(new ServiceFactory4(this, 5));
    public final Lazy maskDownloadManager = LazyKt.lazy(new ServiceFactory4(this, 6));
    public final Lazy filterPackRepository = LazyKt.lazy(new ServiceFactory4(this, 17));
    public final Lazy inferenceRunnerFactory = LazyKt.lazy(new ServiceFactory4(this, 22));
    /** The beauty presets (ServiceFactory4 21) the photo and video editors' presenters get (FragmentPresenterField). */
    public final Lazy beautyPresetLoader = LazyKt.lazy(new ServiceFactory4(this, 21));
    /** The CDN request logger (a LoggingListener) the feature fetchers report to. */
    public final Lazy loggingListenerLazy = LazyKt.lazy(new ServiceFactory4(this, 14));
    public final Lazy journeyTrackerLazy = LazyKt.lazy(new ServiceFactory4(this, 11));
    /** The editor's instrument path (AnalyticsTracker3) that analytics events carry as their common params. */
    public final Lazy analyticsCollectorLazy = LazyKt.lazy(new ServiceFactory4(this, 9));
    /** The marker analytics (Analytics4) the feed and gallery screens and their presenters track on. */
    public final Lazy analyticsLazy = LazyKt.lazy(new DependencyFactory2(this, 13));
    public final CategoryRepository categoryRepository = new CategoryRepository();
    public final AnalyticsComponent analyticsComponent = new AnalyticsComponent();

    /** A paywall was opened from a tool (BeautyProcessCallback): the tracker's paywall state, as its v1_paywall_shown sets it. */
    public static void logPaywallOpened(AnalyticsTracker2 tracker) {
        tracker.paywallOpen = true;
    }

    /** A face-gallery media was selected (PhotoActionFunction 2): the gallery's select event (IdentityHolder, gallery_select_pressed), which carries no path. */
    public static void logSelected(Analytics4 analytics, String path) {
        analytics.track(IdentityHolder.INSTANCE);
    }

    /** The remove-from-recents dialog (DialogClickListener 0, 1, 3): the path goes into the presenter's removed set. */
    public static void record(java.util.Set<String> events, String path) {
        events.add(path);
    }

    public AnalyticsEvents(EditorComponents components) {
        this.components = components;
        this.mediaManager = new MediaManager(components.getContext());
        this.shapeRenderer = new ShapeRenderer(components.getContext(), components.getEditHistory(), new ShapeConfig());
        this.configHolder.value = new ConfigHolder3();
        this.firstScope = new ScopeHolder(components.getUndoManager().primaryDispatcher);
        this.secondScope = new ScopeHolder(components.getUndoManager().config);
        this.appScope = () -> this.firstScope.getScope().getCoroutineContext();
    }

    /** The sink the pipelines' remote requests report to (ServiceFactory2's providers); the tree's one MessageSink drops them. */
    public final MessageSink messageSink = new NoOpEventSink(0);

    public final MessageSink getMessageSink() {
        return messageSink;
    }

    public final DownloadMarker getDownloadMarker() {
        return (DownloadMarker) maskDownloadRepository.getValue();
    }

    /** The image loader (DependencyFactory id 0): ImageRepository.loadDefault is BitmapLoader2.loadBitmap$default, the one components holds. */
    public final BitmapLoader2 getImageRepository() {
        return components.getPreferences();
    }

    public final ConfigHolder3 parameterStore() {
        return (ConfigHolder3) configHolder.value;
    }

    public final MonetizationRepository monetizationRepository() {
        return (MonetizationRepository) monetizationLazy.getValue();
    }

    public final MonetizationRepository getFeatureConfig() {
        return (MonetizationRepository) featureConfigLazy.getValue();
    }

    /** The analytics that time the user's journey steps (journey_result events). */
    public final AnalyticsTracker2 getJourneyTracker() {
        return (AnalyticsTracker2) journeyTrackerLazy.getValue();
    }

    public final AnalyticsTracker3 getAnalyticsCollector() {
        return (AnalyticsTracker3) analyticsCollectorLazy.getValue();
    }

    public final VideoEditorArgs getVideoAnalytics() {
        return videoAnalytics;
    }

    /** The app's settings the editor was given (EditorComponents' PrefsStore). */
    public final PrefsStore getPrefs() {
        return components.getTextStyle();
    }

    public final Analytics4 analytics() {
        return (Analytics4) analyticsLazy.getValue();
    }

    /** Makes the remote tools source before the editor's main menu binds (MultiTypeAdapter2's menu constructor). */
    public final void start() {
        monetizationRepository();
    }

    public final InferenceRunnerFactory historyStore() {
        return (InferenceRunnerFactory) inferenceRunnerFactory.getValue();
    }

    /** A coroutine scope on one of the app's dispatchers (ResourceHolder3), made on first use. */
    public static final class ScopeHolder {
        private final Lazy scope;

        public ScopeHolder(CoroutineContext dispatcher) {
            this.scope = LazyKt.lazy(() -> CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(dispatcher)));
        }

        public CoroutineScope getScope() {
            return (CoroutineScope) scope.getValue();
        }
    }

    /** The two cached skin masks: primary for SkinSegmentationProcessor case 0, secondary for the others. */
    public static final class Masks {
        public Bitmap primaryMask;
        public Bitmap secondaryMask;
    }

    /** The beauty editor's shared source photo. */
    public static final class BeautificationStore {
        public Bitmap sourceBitmap;
    }
}
