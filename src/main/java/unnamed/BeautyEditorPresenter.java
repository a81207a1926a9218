package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import com.norrebex.gradient.photo.beautification.core.download.DownloadMarker;
import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel;
import com.norrebex.gradient.photo.elrelio.domain.ElreLioState;

/**
 * The mask editor tool (beauty, face, body, makeup, hair... masks applied to the photo), whose
 * view is LamaToolView. EffectPipelineFactory.createProcessor builds it for 35 features, each
 * with its own scope string. Written from its callers: the constructor is the one
 * EffectPipelineFactory calls; the fields are the state its lambdas, coroutines and click
 * handlers read and write. The host view and the edit session are the tool base's (host, session).
 */
public final class BeautyEditorPresenter extends BasePresenter implements CoroutineScope, AnalyticsEventSink {
    // Constructor arguments, in EffectPipelineFactory's order.
    public final Context appContext;
    public final Context context;
    public final CropScope cropScope;
    public final ElreLioState editorState;
    public final Bitmap inputBitmap;
    public final FaceRect faceRect;
    public final Gender gender;
    public final ImageFetchOperation fetchOperation;
    public final DownloadableFontInitializer fontInitializer;
    public final TypedWrapper scriptWrapper;
    public final BitmapCache cache;
    public final PrefsStore prefs;
    public final JsonParser3 jsonParser;
    public final StringResources strings;
    public final ResourceHolder3 dispatchers;
    public final ColorPalette colorPalette;
    public final DownloadMarker downloadMarker;
    public final MaskDownloadManager maskDownloadManager;
    public final InferenceRunnerFactory inferenceRunnerFactory;
    public final ScopedFeatureGate featureGuard;
    public final MonetizationRepository monetizationRepository;
    public final ConfigHolder3 remoteConfig;
    public final ShapeRenderer shapeRenderer;
    /** The editor's tracker (ElreLioPresenter.analytics): journeys, events, monetization. */
    public final AnalyticsTracker2 analytics;
    /** The screens' analytics parameters (ElreLioPresenter.appAnalytics). */
    public final Analytics appAnalytics;
    public final BeautyPresetLoader presetLoader;
    public final ToolTipCatalog toolTipCatalog;
    public final boolean isEditable;
    /** The mask scope this tool shows ("face", "skin", "makeup", "body-legs"...). */
    public final String scope;
    public final boolean featureEnabled;
    public final boolean isLocked;
    public final String tag;
    public final Map<String, String> previewMetadata;
    public final EventBus eventBus;
    public final boolean hideSingleMaskIcon;
    /** Set only for the showcase, emotions and arts scopes. */
    public final boolean extraFlag;
    public final SegmentationFetchOperation segmentationOperation;
    public final String presetId;
    public final LifecycleOwner lifecycle;
    public final String modelPath;
    public final AnalyticsTracker3 analyticsTracker;
    public final AnalyticsTracker2 eventTracker;
    /** The app's event loggers, which the save logs to (as EditorActionHandler2 3 reads them). */
    public final EventLogger eventLogger = BitmapUtils.getAdConfig();

    // The view this presenter builds (LamaToolView) and the masks it lists.
    public LamaToolView view;
    /** The view's tool entry (title, type, strength slider): the tool state, set by attachView. */
    public ToolBuilder toolBuilder;
    public Object masks;
    public Object allMasks;
    public List currentItems;
    public final ArrayList maskItems = new ArrayList();
    public final ArrayList categories = new ArrayList();
    public final ArrayList presets = new ArrayList();
    public final LinkedHashMap categoryRanges = new LinkedHashMap();
    public final LinkedHashMap scopePositions = new LinkedHashMap();
    public final LinkedHashMap titles = new LinkedHashMap();
    public final LinkedHashMap titlesCis = new LinkedHashMap();
    public BaseMask selectedMask;
    public BaseMask pendingMask;
    /** The selected mask's key; empty when none is (ViewActionTask 11 reads its length). */
    public String selectedMaskId = "";
    public String lastMaskKey;
    public String selectedCategory;
    public String currentCategory;
    public String currentScope;
    /** The share sheet's subtitle, read by FilterLoadCoroutine 1 (shareMedia's last argument); nothing in the tree sets it. */
    public String shareLabel;

    // Bitmaps: the photo as it came in, the one shown, and the results per mask and strength.
    public Bitmap originalBitmap;
    public Bitmap showcaseBitmap;
    /** The showcase crop's frame in the photo; BeautyCategoriesLoader sets it with showcaseBitmap. Nothing in the tree reads it. */
    public android.graphics.RectF showcaseRect;
    public Bitmap defaultBitmap;
    public Bitmap previewBitmap;
    public Bitmap resultBitmap;
    public Bitmap sourceBitmap;
    public final LinkedHashMap bitmaps = new LinkedHashMap();
    public final LinkedHashMap originalImages = new LinkedHashMap();
    public final LinkedHashMap bitmapCache = new LinkedHashMap();
    /** A second store of mask results, looked up before cache; nothing in the tree sets it (read by PhotoPreviewUpdater). */
    public BitmapCache fallbackBitmapCache;
    public final LinkedHashMap cachedResults = new LinkedHashMap();
    public final LinkedHashMap cachedFiltersPreview = new LinkedHashMap();
    public final LinkedHashMap<String, Float> scales = new LinkedHashMap<>();
    public final LinkedHashMap<String, Float> defaultScales = new LinkedHashMap<>();
    public final LinkedHashMap filtersPower = new LinkedHashMap();
    public final LinkedHashMap pixelatedFiltersPower = new LinkedHashMap();
    public final LinkedHashMap resetFilters = new LinkedHashMap();
    public final LinkedHashMap maskColors = new LinkedHashMap();
    /** The pseudo-colour bitmaps (a segmentation mask's model output) per mask key: onBitmapCached keeps them, MaskProcessingCoroutine reads them. */
    public final LinkedHashMap pseudoColorMap = new LinkedHashMap();
    public final LinkedHashMap selectedColors = new LinkedHashMap();
    public final LinkedHashMap parsedColors = new LinkedHashMap();
    public BitmapProcessor6 activeMaskRenderer;
    /** A fresh random version per full mask (by name) after each successful run (MaskProcessingCoroutine). */
    public final LinkedHashMap maskVersions = new LinkedHashMap();
    /** The result file of each processed mask, by resultKey (MaskProcessingCoroutine), kept when another mask is shown. */
    public final LinkedHashMap processedResults = new LinkedHashMap();

    // Tool state.
    public ApplyState applyState;
    public CloseFlagHolder closeFlag;
    public ProcessingStore processingStore;
    public RemoteTaskRunner taskRunner;
    public ModelRepository modelRepository;
    /** The editor's tracker under the name the panel's save and eraser taps read (TaggedClickListener 4, EditorClickListener). */
    public AnalyticsTracker2 tracker;
    /** The test-art mask whose "notify me" request is tracked (EditorActionHandler2 5). */
    public MaskItem testArtMask;
    public Job pendingJob;
    /** The loading task BeautyCategoriesLoader launches last; nothing in the tree reads or cancels it. */
    public Job loadingJob;
    /** Serialises the mask runs (MaskProcessingCoroutine holds it while it processes). */
    public final kotlinx.coroutines.sync.Mutex processorMutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    public int strengthPercent;
    public boolean enabled;
    public boolean adapterEnabled;
    public boolean skipChecks;
    public boolean isBusy;
    public boolean isProcessing;
    public boolean favoriteAdded;
    public boolean awaitingBack;
    public boolean closed;
    public boolean useShowcase;
    public boolean showSaveTooltip;
    /** Set once the save tooltip has been shown (TaskRunnable4 20). */
    public boolean tooltipShown;
    /** Set once a processed mask result has been applied (MaskProcessingCoroutine). */
    public boolean maskApplied;
    /**
     * An operation waiting on the mask runs: while set, a finished run keeps its result and posts
     * EditorCoroutine 5 instead of showing it (MaskProcessingCoroutine). No file sets it yet.
     */
    public Object pendingOperation;
    /** What the original photo is awaited from when originalBitmap is unset (MaskProcessingCoroutine); nothing in the tree sets it. */
    public SuspendableValueHolder onOriginLoaded;
    /** The names of the masks whose failures are not reported (isOptionalMask); nothing in the tree sets it. */
    public java.util.Set<String> optionalMasks;

    public BeautyEditorPresenter(Context appContext, Context context, EditSession session,
            CropScope cropScope, ElreLioState editorState, MediaEditView host, Bitmap bitmap,
            FaceRect faceRect, Gender gender, ImageFetchOperation fetchOperation,
            DownloadableFontInitializer fontInitializer, TypedWrapper scriptWrapper, BitmapCache cache,
            PrefsStore prefs, JsonParser3 jsonParser, StringResources strings, ResourceHolder3 dispatchers,
            ColorPalette colorPalette, DownloadMarker downloadMarker, MaskDownloadManager maskDownloadManager,
            InferenceRunnerFactory inferenceRunnerFactory, ScopedFeatureGate featureGuard,
            MonetizationRepository monetizationRepository, ConfigHolder3 remoteConfig,
            ShapeRenderer shapeRenderer, AnalyticsTracker2 analytics, Analytics appAnalytics,
            BeautyPresetLoader presetLoader, ToolTipCatalog toolTipCatalog, boolean isEditable,
            String scope, boolean featureEnabled, boolean isLocked, String tag,
            Map<String, String> previewMetadata, EventBus eventBus, boolean hideSingleMaskIcon,
            boolean extraFlag, SegmentationFetchOperation segmentationOperation, String presetId,
            LifecycleOwner lifecycle, String modelPath, AnalyticsTracker3 analyticsTracker,
            AnalyticsTracker2 eventTracker) {
        super(host, session);
        this.appContext = appContext;
        this.context = context;
        this.cropScope = cropScope;
        this.editorState = editorState;
        this.inputBitmap = bitmap;
        this.originalBitmap = bitmap;
        this.faceRect = faceRect;
        this.gender = gender;
        this.fetchOperation = fetchOperation;
        this.fontInitializer = fontInitializer;
        this.scriptWrapper = scriptWrapper;
        this.cache = cache;
        this.prefs = prefs;
        this.jsonParser = jsonParser;
        this.strings = strings;
        this.dispatchers = dispatchers;
        this.colorPalette = colorPalette;
        this.downloadMarker = downloadMarker;
        this.maskDownloadManager = maskDownloadManager;
        this.inferenceRunnerFactory = inferenceRunnerFactory;
        this.featureGuard = featureGuard;
        this.monetizationRepository = monetizationRepository;
        this.remoteConfig = remoteConfig;
        this.shapeRenderer = shapeRenderer;
        this.analytics = analytics;
        this.tracker = analytics;
        this.appAnalytics = appAnalytics;
        this.presetLoader = presetLoader;
        this.toolTipCatalog = toolTipCatalog;
        this.isEditable = isEditable;
        this.scope = scope;
        this.featureEnabled = featureEnabled;
        this.isLocked = isLocked;
        this.tag = tag;
        this.previewMetadata = previewMetadata;
        this.eventBus = eventBus;
        this.hideSingleMaskIcon = hideSingleMaskIcon;
        this.extraFlag = extraFlag;
        this.segmentationOperation = segmentationOperation;
        this.presetId = presetId;
        this.lifecycle = lifecycle;
        this.modelPath = modelPath;
        this.analyticsTracker = analyticsTracker;
        this.eventTracker = eventTracker;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        CoroutineDispatcher scheduler = this.dispatchers.scheduler;
        // The same scheduler is passed for both parts, as the other tools' presenters do.
        return scheduler.plus(scheduler);
    }

    /**
     * Asks for the tool's masks (BeautyMasksRequest); once BeautyCategoriesLoader has prepared them,
     * its loading task builds LamaToolView and hands it to the callback (SuspendActionLambda2 9).
     */
    @Override
    public final void attachView(Function1 callback) {
        this.toolBuilder = (ToolBuilder) currentState();
        CoroutineLauncher2.launch(this, null, null, new BeautyMasksRequest(this, (ToolSelectedLambda) callback), 3);
    }

    /** The view is shown: the photo as it came in is shown again and the masks are listed (EditorCoroutine 4). */
    @Override
    public final void refreshView() {
        CoroutineLauncher2.launch(this, null, null, new EditorCoroutine(this, null, 4), 3);
    }

    /**
     * The finished result: the last mask result, or the photo as it came in when none was applied.
     * A mask still processing is cancelled first.
     */
    @Override
    public final Object createRenderState(Continuation completion) {
        Job job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        Bitmap bitmap = this.resultBitmap != null ? this.resultBitmap : this.originalBitmap;
        return new PreviewShownResult(bitmap, this.fetchOperation, new GarmerixFixRender(0, bitmap), null, null, null, 248);
    }

    /**
     * The tool closes: processing stops, the close flags are set and the mask renderer released
     * (EditorCoroutine 0), and the callback runs once the view is gone (FilterResult 9).
     */
    @Override
    public final void onDismissRequested(Function0 callback) {
        Job job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        CoroutineLauncher2.launch(this, null, null, new EditorCoroutine(this, null, 0), 3);
        runOnUi(new FilterResult(9, this, callback));
    }

    /** The tool entry: the session's feature, title and icon, with the strength slider at full strength. */
    @Override
    public final ToolState createState() {
        EditSession entry = (EditSession) this.session;
        ToolBuilder builder = new ToolBuilder(entry.feature, entry.title, entry.iconRes);
        builder.addControls(new ControlParams("intensity", this.strings.getString(StringIds.label_beauty_tool_intensity), 0, 100, 100, 100));
        return builder;
    }

    /** Hold-to-compare: the photo as it came in. */
    @Override
    public void showOriginalBitmap() {
        ((MediaEditView) this.host).showOriginal(this.originalBitmap);
    }

    /** Hold-to-compare released: the mask result shown before, or the photo as it came in when none is. */
    @Override
    public void showEditedBitmap() {
        ((MediaEditView) this.host).showPreview(this.previewBitmap != null ? this.previewBitmap : this.originalBitmap);
    }

    /** Runs a view update on the main thread (the result callbacks arrive on worker threads). */
    public void runOnUi(Function0 action) {
        new Handler(Looper.getMainLooper()).post(action::invoke);
    }

    /** The journey step a picked mask starts (LamaToolView.onItemSelected): the tool's scope. */
    public final String eventName() {
        return scope;
    }

    /**
     * Selects the picked mask and processes it: the connection check answers BeautyProcessCallback
     * 0, which downloads the mask's model first or starts MaskProcessingCoroutine.
     */
    public final void applyMask(BaseMask mask) {
        selectedMask = mask;
        featureGuard.whenEnabled(new BeautyProcessCallback(this, mask, 0));
    }

    /** The monetization analytics events send for this tool: a locked tool is a pro one. */
    public final ClipInfo currentMonetization() {
        return EventFactory.clipInfoFor((EditSession) this.session);
    }

    /** The photo and a paid mask's result for the before/after on try (PhotoPreviewUpdater); nothing in the tree reads them. */
    public Bitmap tryBeforeBitmap;
    public Bitmap tryAfterBitmap;

    public final void processBitmaps(Bitmap before, Bitmap after) {
        this.tryBeforeBitmap = before;
        this.tryAfterBitmap = after;
    }

    /** The key a mask's results are kept under: its alias, or its name when it has none. */
    public final String maskKey(BaseMask mask) {
        String alias = mask.getAlias();
        return alias != null ? alias : mask.getName();
    }

    /** The key a mask's processed result is kept under in processedResults: its name. */
    public final String resultKey(BaseMask mask) {
        return mask.getName();
    }

    /** In the showcase the result shown carries the watermark, drawn into the bitmap. */
    public final void drawShowcaseWatermark(Bitmap bitmap) {
        if (((EditSession) this.session).feature == FeatureType.SHOWCASE) {
            MediaUtils.addWatermark(this.appContext, bitmap);
        }
    }

    /** Shows a mask's result on the editor's photo. */
    public final void showPreview(Bitmap bitmap) {
        this.previewBitmap = bitmap;
        ((MediaEditView) this.host).showPreview(bitmap);
    }

    /**
     * Marks a mask as the selected one once its result is shown: the given mask, or else the
     * listed mask whose key or name is key. selectedMaskId keeps the key.
     */
    public final void selectMask(BaseMask mask, String key) {
        if (mask == null && key != null) {
            mask = findMaskByKey(key);
        }
        if (mask != null) {
            this.selectedMask = mask;
        }
        this.selectedMaskId = key != null ? key : (mask != null ? maskKey(mask) : "");
    }

    /**
     * The strength of the shown mask changed (the slider, or a result shown at its kept strength):
     * it is kept under the mask's name, where the result callbacks read it back.
     */
    public final void applyIntensity(float strength, boolean fromUser, boolean commit) {
        BaseMask mask = this.selectedMask;
        if (mask != null) {
            this.scales.put(mask.getName(), strength);
        }
    }

    /** Hides the tool's controls (a save or a paywall follows). */
    public final void hideControls() {
        this.view.setControlsVisible(false);
    }

    /** Drops the mask selection: no mask is selected or pending. */
    public final void resetMaskSelection() {
        this.selectedMask = null;
        this.selectedMaskId = "";
        this.pendingMask = null;
    }

    /** Each listed mask that carries a downloadable model takes the model of its name from models (FilterResult 10, BeautyCategoriesLoader); masks with no model there keep theirs. */
    public final void refreshDownloadState(List models, List masks) {
        for (int i = 0; i < masks.size(); i++) {
            Object mask = masks.get(i);
            for (Object model : models) {
                DownloadableMaskModel current = (DownloadableMaskModel) model;
                if (mask instanceof FullMask && current.getName().equals(((FullMask) mask).getName())) {
                    masks.set(i, FullMask.copy$default((FullMask) mask, false, current, false, false, 16384 | 4194304 | 8388608));
                } else if (mask instanceof FullImageDuoMask && current.getName().equals(((FullImageDuoMask) mask).getName())) {
                    masks.set(i, FullImageDuoMask.copy((FullImageDuoMask) mask, current, false, false, false, 16384 | 524288 | 1048576));
                }
            }
        }
    }

    /** The masks in the order the list shows them (ViewActionTask's scroll index): nothing in the tree gives a sort key and BaseMask has no order member, so the list order stays. */
    public List sortMasks(List masks) {
        return masks;
    }

    /** The listed mask that item names (same name), or null; masks is the presenter's mask list. */
    public static BaseMask findMask(BaseMask item, Object masks) {
        if (masks instanceof Iterable) {
            for (Object candidate : (Iterable) masks) {
                if (candidate instanceof BaseMask && java.util.Objects.equals(((BaseMask) candidate).getName(), item.getName())) {
                    return (BaseMask) candidate;
                }
            }
        }
        return null;
    }

    /** The mask of all the tool's masks whose key (alias, else name) or name is key, or null. */
    public final BaseMask findMaskByKey(String key) {
        Object all = this.allMasks != null ? this.allMasks : this.maskItems;
        if (all instanceof Iterable) {
            for (Object candidate : (Iterable) all) {
                if (candidate instanceof BaseMask) {
                    BaseMask mask = (BaseMask) candidate;
                    if (key.equals(maskKey(mask)) || key.equals(mask.getName())) {
                        return mask;
                    }
                }
            }
        }
        return null;
    }

    /**
     * A mask could not be processed (no connection, no model, a failed run): it is logged, and
     * when the user waits on it the tool's panel is reset (LamaToolView.resetPanel) on the main thread.
     */
    public final void reportFailure(String key, ErrorType type, boolean shown) {
        AppLogger.init();
        AppLogger.logger.log(4, "Beauty: mask failed: " + key + " (" + type + ")");
        LamaToolView shownView = this.view;
        if (shown && shownView != null) {
            runOnUi(() -> { LamaToolView.resetPanel(shownView); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Shows a processed mask's result while that mask is still the selected one
     * (MaskProcessingCoroutine): the result file is decoded by the loader that run reloads results
     * with (ImageLoaders), made the result and the preview, which the editor shows (showPreview, on
     * the main thread), the mask is marked selected under its key, and EditorCoroutine 2 updates the
     * panel on the main dispatcher. A file that can't be decoded changes nothing.
     */
    public final void selectItem(BaseMask mask, String path) {
        Bitmap bitmap = ImageLoaders.loadBitmap(this.appContext, path, false);
        if (bitmap == null) {
            return;
        }
        this.resultBitmap = bitmap;
        this.previewBitmap = bitmap;
        runOnUi(() -> { showPreview(bitmap); return kotlin.Unit.INSTANCE; });
        selectMask(mask, maskKey(mask));
        CoroutineLauncher2.launch(this, this.dispatchers.primaryDispatcher, null, new EditorCoroutine(this, null, 2), 2);
    }

    /**
     * A mask whose run failed while it was selected is taken off the selection after delayMs, so
     * the failure stays shown that long (MaskProcessingCoroutine); a mask picked meanwhile stays.
     */
    public final void removeMaskAfterDelay(long delayMs) {
        BaseMask failed = this.selectedMask;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (this.selectedMask == failed) {
                resetMaskSelection();
            }
        }, delayMs);
    }

    /** A background (segmentation) mask runs over the photo it is given: it becomes the source its pipeline reads. */
    public final void prepareBackground(Bitmap bitmap) {
        this.sourceBitmap = bitmap;
    }

    /**
     * A preset's transform of the photo (before the run, or of the saved result with applyAfter):
     * the preset engine is not part of this build (EventLoggers knows no effect), so the stand-in
     * hands the bitmap back unchanged.
     */
    public final Bitmap transform(Bitmap bitmap, PresetItem preset) {
        return bitmap;
    }

    /** A mask pipeline's recolouring step hands over the model's mask for the mask named name (ScrollStep 11). */
    @Override
    public final void onBitmapCached(Bitmap bitmap, String name) {
        this.pseudoColorMap.put(cacheKey(name), bitmap);
    }

    /** The key a mask's pseudo-colour bitmap is kept under: the listed mask's key, else the name itself. */
    public final String cacheKey(String name) {
        BaseMask mask = findMaskByKey(name);
        return mask != null ? maskKey(mask) : name;
    }

    /** Whether a mask's failures go unreported (optionalMasks). */
    public final boolean isOptionalMask(String name) {
        return this.optionalMasks != null && this.optionalMasks.contains(name);
    }

    public void setResultBitmap(Bitmap bitmap) {
        this.resultBitmap = bitmap;
    }

    /**
     * The pipeline of a listed mask over the face box region (fractions), built as
     * MaskModelLoader.applyMask builds its engines (ProviderImpl 1 for the remote and background
     * masks, 0 for full-image ones); null for a mask not listed or of another type (the caller reports it).
     */
    public final BitmapProcessor6 processorForMask(String name, float[] region) {
        BaseMask mask = findMaskByKey(name);
        android.graphics.RectF faceBox = new android.graphics.RectF(region[0], region[1], region[2], region[3]);
        boolean isMale = this.gender == Gender.MALE;
        MessageSink sink = ModeDispatcher2.getLazyInstance().getMessageSink();
        ScreenController runner;
        if (mask instanceof FullCropMask) {
            runner = new ProviderImpl(context, remoteConfig, colorPalette, this, sink, 1).apply(mask, new MaskParams(mask.getName(), ((FullCropMask) mask).url, null, isMale, faceBox, mask.getScale(), false, null, null, 0.0f));
        } else if (mask instanceof AlignedMask) {
            runner = new ProviderImpl(context, remoteConfig, colorPalette, this, sink, 1).apply(mask, new MaskParams(mask.getName(), ((AlignedMask) mask).url, null, isMale, faceBox, mask.getScale(), false, null, null, 0.0f));
        } else if (mask instanceof BackgroundMask) {
            runner = new ProviderImpl(context, remoteConfig, colorPalette, this, sink, 1).apply(mask, new MaskParams(mask.getName(), ((BackgroundMask) mask).url, null, isMale, faceBox, mask.getScale(), false, ((BackgroundMask) mask).processing, this.sourceBitmap, 0.0f));
        } else if (mask instanceof FullImageMask) {
            FullImageMask full = (FullImageMask) mask;
            runner = new ProviderImpl(context, remoteConfig, colorPalette, this, sink, 0).apply(mask, new LipMaskParams(mask.getName(), full.url, null, isMale, faceBox, full.maxSize, full.minSize, mask.getScale(), false));
        } else {
            return null;
        }
        return new BitmapProcessor6(context, runner, prefs);
    }
}
