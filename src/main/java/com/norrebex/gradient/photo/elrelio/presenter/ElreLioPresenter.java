package com.norrebex.gradient.photo.elrelio.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import unnamed.ToolSelectedLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import moxy.MvpPresenter;
import moxy.PresenterScopeKt;

import unnamed.ActionController;
import unnamed.Analytics;
import unnamed.AppGraph;
import unnamed.ApplyState;
import unnamed.AnalyticsTracker2;
import unnamed.AnalyticsTracker3;
import unnamed.Arguments3;
import unnamed.BasePresenter;
import unnamed.BeautyPresetLoader;
import unnamed.BitmapCache;
import unnamed.BitmapLoader2;
import unnamed.BorderTextureLoader;
import unnamed.ColorPalette;
import unnamed.ConfigHolder3;
import unnamed.CropScope;
import unnamed.DevicePerformanceChecker;
import unnamed.EditHistory;
import unnamed.EditSession;
import unnamed.EditorHub;
import unnamed.EditorImageStore;
import unnamed.EditorMode2;
import unnamed.EditorLaunchCoroutine;
import unnamed.EditorStepState;
import unnamed.ElreLioLambda;
import unnamed.ElreLioToolSteps;
import unnamed.EventBus;
import unnamed.EventListener2;
import unnamed.EventLogger;
import unnamed.FacePhotoContainer;
import unnamed.Gender;
import unnamed.GenderClassifier;
import unnamed.HairTaskFactory;
import unnamed.HistoryEvents;
import unnamed.ImageCacheHolder;
import unnamed.InferenceRunnerFactory;
import unnamed.JsonParser3;
import unnamed.ListenerRegistry;
import unnamed.MarginInsets;
import unnamed.MaskDownloadManager;
import unnamed.MediaEditView;
import unnamed.MonetizationRepository;
import unnamed.OnboardingCommands;
import unnamed.ModeDispatcher2;
import unnamed.PhotoProcessor;
import unnamed.PhotoSink;
import unnamed.PrefsStore;
import unnamed.PreviewResultHandler;
import unnamed.PreviewShownResult;
import unnamed.PreviewViewHolder;
import unnamed.Router;
import unnamed.EditSession;
import unnamed.CoroutineLauncher2;
import unnamed.ResourceHolder3;
import unnamed.ScopedFeatureGate;
import unnamed.SerializableMarker;
import unnamed.ShapeRenderer;
import unnamed.StateObserver;
import unnamed.StringResources;
import unnamed.SyvaVexTextureLoader;
import unnamed.ToolCatalog;
import unnamed.ToolController;
import unnamed.ToolState;
import unnamed.UserAttributesProvider;
import unnamed.ValueHolder2;
import com.norrebex.gradient.photo.beautification.core.download.DownloadMarker;
import com.norrebex.gradient.photo.elrelio.domain.ElreLioState;
import com.norrebex.persona.R;

/**
 * The photo editor screen's presenter (a Moxy presenter bound to ElreLioFragment through
 * FragmentPresenterField, screen type 2). Written from its callers: the constructor is the one
 * FragmentPresenterField calls; the fields are the state its lambdas, continuations and click
 * handlers read and write.
 */
public final class ElreLioPresenter extends MvpPresenter<MediaEditView> implements CoroutineScope, EventListener2 {
    // Constructor arguments, in FragmentPresenterField's order.
    public final Context appContext;
    public final Context context;
    public final Arguments3 currentArgument;
    public final StringResources stringResources;
    public final JsonParser3 jsonParser;
    public final DevicePerformanceChecker devicePerformanceChecker;
    public final ColorPalette colorPalette;
    public final MonetizationRepository monetizationRepository;
    public final ConfigHolder3 remoteConfig;
    public final ScopedFeatureGate featureGuard;
    public final GenderClassifier genderClassifier;
    public final ShapeRenderer fullShapeLoader;
    public final ShapeRenderer lowShapeLoader;
    public final PhotoProcessor photoProcessor;
    public final BitmapLoader2 bitmapLoader;
    public final BitmapCache bitmapCacheRef;
    public final PrefsStore prefs;
    public final EventBus eventBus;
    public final CropScope cropScope;
    public final AnalyticsTracker2 analytics;
    public final Analytics appAnalytics;
    public final PreviewViewHolder previewViewHolder;
    public final SerializableMarker launchData;
    public final EventLogger eventLogger;
    public final BorderTextureLoader borderTextureLoader;
    public final SyvaVexTextureLoader syvaVexTextureLoader;
    public final DownloadMarker downloadMarker;
    public final MaskDownloadManager beautyMaskDownloadManager;
    public final InferenceRunnerFactory historyStore;
    public final BeautyPresetLoader beautyPresetLoader;
    public EditorMode2 editorMode;
    public final String launchContext;
    public final String launchFrom;
    public final boolean firstLaunchScreen;
    public final String suggestedPreset;
    public final String suggestedPresetName;
    public final UserAttributesProvider userAttributesProvider;
    public final AnalyticsTracker3 analyticsTracker;
    public final AnalyticsTracker2 exportEditEventTracker;

    public final ResourceHolder3 dispatchers = AppGraph.dispatchers();
    public final LinkedHashMap stepStates = new LinkedHashMap();
    /** The tool catalog (ToolCatalog), made on first use from the presenter's own fields (ElreLioLambda's last case). */
    public final Lazy bodyOptions = LazyKt.lazy(new ElreLioLambda(this, 3));
    /** The tools' factory (ElreLioLambda 2), made on first use; openTool gives it the editor's context. */
    public final Lazy effectPipelineFactory = LazyKt.lazy(new ElreLioLambda(this, 2));
    /** The photo as the shown step has it: a tool opens on it (the picked photo, then each applied or undone step). */
    public Bitmap bitmap;

    // Helpers and stores the tool factories (ElreLioLambda) read.
    /** The app's dispatchers, as the tools get them (the same as the presenter's own). */
    public ResourceHolder3 environment = AppGraph.dispatchers();
    /** The graph's filter pack repository (ElreLioLambda 2 hands it to EffectPipelineFactory). */
    public Lazy appScope = ModeDispatcher2.getLazyInstance().filterPackRepository;
    /** The store of saved photos and drafts (the app graph's, as the video editor's). */
    public Lazy storage = ModeDispatcher2.getLazyInstance().elreLioStorage;
    public ImageCacheHolder imageCacheHolder;
    /** The instrument-level tracker (injected as instrumentLevelTracker). */
    public final ActionController actionController;
    public EditHistory editHistory;
    public Router router;

    // Editor state the callers read and write.
    public ElreLioState state;
    /** The session's image folder, the project (state and step history) and its tasks, made anew per session (EditorLaunchCoroutine kind 0, ElreLioSuspendAction). */
    public EditorImageStore imageStore;
    public EditorHub editorHub;
    public HairTaskFactory hairTaskFactory;
    /** Nothing in the tree sets it; EditorLaunchCoroutine 0 and ElreLioSuspendAction 7 hand it to each session's HairTaskFactory. */
    public Object hairProcessor;
    public String modeExtra = "";
    public String selectedKey = "";
    public String projectId;
    public String toolSessionId;
    public EditSession editSession;
    public EditSession selectedSession;
    public BasePresenter activeTool;
    public BasePresenter activeAction;
    public Object activeActionState;
    public Object pendingTool;
    public Object pendingSelection;
    /** The tool that takes a photo picked from the gallery while editing (SortedEventCoroutine 26 hands it the loaded bitmap); null while none asks. */
    public PhotoSink photoSink;
    // The preset group shown (a PresetType, ROOT at the top level); the close paths read it.
    public final ValueHolder2 selectedPreset = new ValueHolder2();
    public ApplyState applyState;
    public Object selectedPhoto;
    public Object sourcePhoto;
    public int faceCount;
    public int sourceMode;
    /** Runs after the subscription screen closes (the apply or save the offer interrupted). */
    public Function0 afterSubscription;
    /** The save the first-save paywall held back (SwitchLambda 14); it runs when a paywall closes (onItemDeselected). */
    public Runnable pendingAction;
    public boolean hasEdits;
    public boolean hasSubscription;
    public boolean unlocked;
    public boolean loading;
    public boolean compareMode;
    public boolean lockedToolsEnabled;
    public boolean proEnabled;
    public boolean saveAdShown;
    /** The onboarding steps the editor's hint taps send (ElreLioFragmentHandler 2/3). */
    public final OnboardingCommands commands = new OnboardingCommands();
    /** The editor's undo/redo events (ElreLioHistoryCoroutine dispatches one before each move). */
    public final HistoryEvents events = new HistoryEvents();
    /** Whether a tool's transformation is running; cleared once its preview is shown (ElreLioPresenterShowImage). */
    public boolean isTransforming;
    /** Made anew each time a crop, border or beauty preview replaces the shown image. */
    public String previewId;
    /**
     * Whether the next result is shown as a preview (SuspendBranchLambda 13 shows it with showPreview and clears
     * this; else showFinalImage). Nothing in the tree sets it.
     */
    public boolean previewRequested;
    /**
     * The renderer reset when a new photo is opened (EditorLaunchCoroutine kind 0 calls reset()). Typed as
     * ToolController, the tree's one type holding exactly that member. No GL renderer draws here: what it
     * holds of the old photo is the shared preview bitmap, which it drops.
     */
    public ToolController renderer;
    /**
     * Takes each applied preview with its image id (ElreLioPresenterShowImage's last step): the applied result
     * is the photo shown from then on.
     */
    public PreviewResultHandler resultHandler = (result, imageId) -> showStep(result.bitmap);
    /** The effect name a new step is recorded under; when null, the tool's type name is used. */
    public String selectedEffectName;
    /** The segmentation filters each step was made with (StepFilters), by step id. */
    public final ConcurrentHashMap filtersByStep = new ConcurrentHashMap();
    /**
     * The shown step's photo (showStep sets it): ElreLioPresenterShowImage replays a crop's, border's or beauty
     * preset's transformation on it for the new step's original preview.
     */
    public Object processingConfig;
    /** ElreLioPresenterShowImage stores each image's transformation coefficient in it by image id (null while none is computed). */
    public Map transformCoefficients = new HashMap();

    // Session state that a restart (EditorLaunchCoroutine kind 0) sets anew for the new photo.
    /** The photo the current session edits. */
    public FacePhotoContainer photo;
    /** A result still waiting to be shown; a restart drops it. */
    public Object pendingResult;
    /** The editing mode; a restart sets it back to 1. */
    public int editMode;
    /** Set once the editor has been restarted on a new photo. */
    public boolean isRestarted;
    /** Whether the current session has been saved; a new session starts unsaved. */
    public boolean isSaved;
    /** The face being edited; a new session starts with none. */
    public Object currentFace;
    /** Made anew (a random UUID) for each session. */
    public String editId;
    /** The session's last export; a new session starts with none. */
    public Object lastExport;
    /** A job still running for the old session; a restart drops it. */
    public Job pendingJob;
    /** Set once the restarted session's view has been updated. */
    public boolean isInitialized;
    /** Wraps the session's editorHub; made anew with it for each session. */
    public StateObserver stateObserver;

    public ElreLioPresenter(Context appContext, Context context, Arguments3 currentArgument,
            StringResources stringResources, JsonParser3 gson, DevicePerformanceChecker performanceChecker,
            ColorPalette colorPalette, MonetizationRepository monetizationRepository, ConfigHolder3 remoteConfig,
            ScopedFeatureGate featureGuard, GenderClassifier genderClassifier, ShapeRenderer fullShapeLoader,
            ShapeRenderer lowShapeLoader, PhotoProcessor photoProcessor, BitmapLoader2 bitmapLoader,
            BitmapCache bitmapCache, PrefsStore preferenceStorage, EventBus eventBus, CropScope cropScope,
            AnalyticsTracker2 eventTracker, Analytics analytics, PreviewViewHolder previewViewHolder,
            SerializableMarker launchData, EventLogger eventLogger, BorderTextureLoader borderTextureLoader,
            SyvaVexTextureLoader syvaVexTextureLoader, DownloadMarker beautyMaskDownloadMarker,
            MaskDownloadManager beautyMaskDownloadManager, InferenceRunnerFactory historyStore,
            BeautyPresetLoader beautyPresetLoader, EditorMode2 launchMode, String launchContext,
            String launchFrom, boolean firstLaunchScreen, String suggestedPreset, String suggestedPresetName,
            UserAttributesProvider userAttributesProvider, ActionController instrumentLevelTracker,
            AnalyticsTracker3 analyticsTracker, AnalyticsTracker2 exportEditEventTracker) {
        this.appContext = appContext;
        this.context = context;
        this.currentArgument = currentArgument;
        this.stringResources = stringResources;
        this.jsonParser = gson;
        this.devicePerformanceChecker = performanceChecker;
        this.colorPalette = colorPalette;
        this.monetizationRepository = monetizationRepository;
        this.remoteConfig = remoteConfig;
        this.featureGuard = featureGuard;
        this.genderClassifier = genderClassifier;
        this.fullShapeLoader = fullShapeLoader;
        this.lowShapeLoader = lowShapeLoader;
        this.photoProcessor = photoProcessor;
        this.bitmapLoader = bitmapLoader;
        this.bitmapCacheRef = bitmapCache;
        this.prefs = preferenceStorage;
        this.eventBus = eventBus;
        this.cropScope = cropScope;
        this.analytics = eventTracker;
        this.appAnalytics = analytics;
        this.previewViewHolder = previewViewHolder;
        this.launchData = launchData;
        this.eventLogger = eventLogger;
        this.borderTextureLoader = borderTextureLoader;
        this.syvaVexTextureLoader = syvaVexTextureLoader;
        this.downloadMarker = beautyMaskDownloadMarker;
        this.beautyMaskDownloadManager = beautyMaskDownloadManager;
        this.historyStore = historyStore;
        this.beautyPresetLoader = beautyPresetLoader;
        this.editorMode = launchMode;
        this.launchContext = launchContext;
        this.launchFrom = launchFrom;
        this.firstLaunchScreen = firstLaunchScreen;
        this.suggestedPreset = suggestedPreset;
        this.suggestedPresetName = suggestedPresetName;
        this.userAttributesProvider = userAttributesProvider;
        this.actionController = instrumentLevelTracker;
        this.analyticsTracker = analyticsTracker;
        this.exportEditEventTracker = exportEditEventTracker;
        this.renderer = () -> previewViewHolder.bitmap = null;
    }

    /** Coroutines the presenter launches end with it (Moxy's presenterScope). */
    @Override
    public CoroutineContext getCoroutineContext() {
        return PresenterScopeKt.getPresenterScope(this).getCoroutineContext();
    }

    /** The tool's name as analytics and steps record it: its state's type name in lowercase (the fallback ElreLioPresenterShowImage uses). */
    public String getToolName(ToolState state) {
        return state.getType().name().toLowerCase(Locale.US);
    }

    /** The tool's name as ToolOpenedEvent records it: its feature's name in lowercase (as getToolName). */
    public String getToolKey(EditSession session) {
        return session.feature.name().toLowerCase(Locale.US);
    }

    /** Nothing is made ready before the catalog is built: ElreLioLambda has read the holder's items and payload. */
    public void prepare() {
    }

    /** The toolbar's save button follows whether the session has steps (hasEdits, StateUpdateCallback 2). */
    public void refreshToolbar() {
        getViewState().setSaveEnabled(this.hasEdits);
    }

    /**
     * Whether the old session is kept as a project draft (StageContinuation 25): it has steps and
     * drafts are on, which the callers pass as the premium state (unpaid: not kept).
     */
    public static boolean shouldSaveDraft(ElreLioState state, boolean draftEnabled) {
        return draftEnabled && !state.getSteps().isEmpty();
    }

    /** The steps controls follow the state: undo and redo counts, and the toolbar while there is a step to undo (as FilterLoadCoroutine 2). */
    public void updateStepsView() {
        getViewState().setColumns(this.state.undoCount());
        getViewState().setMaxCount(this.state.redoCount());
        getViewState().setToolbarVisible(this.state.undoCount() > 0);
    }

    /** Nothing in the tree sets it; ElreLioPresenterShowImage caches it per preview in transformCoefficients. */
    public Object transformCoefficient;

    public Object computeTransformCoefficient() {
        return this.transformCoefficient;
    }

    /** The path of the photo the editor works on (as VideoEditorPresenter.sourcePath gives its video); null before one is set. */
    public String sourcePath() {
        return this.photo == null ? null : this.photo.photoUrl;
    }

    /** The steps controls and the toolbar follow the state (EditorLaunchCoroutine 0 after a restart; its caller passes true). */
    public void refresh(boolean force) {
        updateStepsView();
        refreshToolbar();
    }

    /** A subscriber may use every tool (the same flag ToolSelectedLambda reads). */
    public boolean isPremium() {
        return this.hasSubscription;
    }

    /** Tools need a subscription while the user has none (SwitchLambda's category tap shows them locked then). */
    public boolean isSubscriptionRequired() {
        return !this.hasSubscription;
    }

    /** A tip is shown once: not while the flag ToolTipCatalog.logTipShown stores under its id is set (DispatchRunnable14 7). */
    public boolean shouldShowTip(unnamed.ToolTip tip) {
        return !PrefsStore.matchesPattern(this.prefs, tip.id, false, 4);
    }

    /**
     * The project directory of the current session, where EditorHub's project role keeps project.json: the session's
     * image folder (filesDir/face-editor/<session id>), as ElreLioSuspendLambda's new-session start builds it.
     */
    public String editorParams() {
        return this.imageStore.getAbsoluteFilesPath();
    }

    public ToolCatalog getBodyOptions() {
        return (ToolCatalog) this.bodyOptions.getValue();
    }

    /** The current step's state: the photo shown, the photo it came from and its face count. */
    public EditorStepState captureState() {
        return new EditorStepState(this.selectedPhoto, this.sourcePhoto, this.faceCount);
    }

    /** A tool's transformation failed: nothing is saved, and the editor says the photo could not be processed. */
    public void showTransformError() {
        getViewState().showMessage(stringResources.getString(R.string.error_remote_mask_processing_problem));
    }

    /** The tool changed nothing: no step is added, and the task waiting on the preview goes on. */
    public void onNothingChanged(CancellableContinuation callback) {
        callback.resumeWith(Unit.INSTANCE);
    }

    /** The preview's step is added: the task waiting on the preview goes on. */
    public void onStepApplied(CancellableContinuation callback) {
        callback.resumeWith(Unit.INSTANCE);
    }

    /**
     * A tool's preview is shown (ElreLioPresenterShowImage, crop, border and beauty steps): it becomes
     * the editor's shared preview bitmap, the one the beauty tools last showed.
     */
    public void applyPreviewBitmap(Bitmap bitmap) {
        this.previewViewHolder.bitmap = bitmap;
    }

    /** The preview's step could not be saved. */
    public void showSaveError() {
        getViewState().showMessage(stringResources.getString(R.string.label_share_status_fail));
    }

    /** Takes the new state, then lets the callback bring the presenter in line with it. */
    public void updateState(ElreLioState newState, Function1 callback) {
        this.state = newState;
        callback.invoke(this);
    }

    /**
     * The screen is attached for the first time: the controls and the tool categories are set up
     * ("initControls", "initToolsCategories"), and a session starts on the photo the editor was opened
     * with (EditorLaunchCoroutine kind 0, as a photo picked in the editor starts one). The tool catalog
     * is made for the loading screen's gender, with no remote tool scopes. The presenter hears the paywalls close
     * (ListenerRegistry) until it is destroyed.
     */
    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        ImageCacheHolder holder = new ImageCacheHolder();
        holder.items = new ArrayList();
        holder.payload = Gender.FEMALE;
        this.imageCacheHolder = holder;
        ListenerRegistry.addListener(this);
        getViewState().close();
        getViewState().showLoader();
        if (this.launchData instanceof FacePhotoContainer) {
            CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(this), null, null,
                    new EditorLaunchCoroutine(this, (FacePhotoContainer) this.launchData, null), 3);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ListenerRegistry.removeListener(this);
    }

    @Override
    public void onItemSelected(String source) {
    }

    /** A paywall closed (BaseSubscriptionFragment.onDestroyView): the save it held back runs, once. */
    @Override
    public void onItemDeselected(String source) {
        Runnable action = this.pendingAction;
        this.pendingAction = null;
        if (action != null) {
            action.run();
        }
    }

    /** The photo of the shown step: tools open on it from now on, and the screen shows it. */
    public void showStep(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.processingConfig = bitmap;
        getViewState().showFinalImage(bitmap);
    }

    /**
     * Opens session's tool (its row in the tools list): ElreLioToolSteps.openTool on the presenter's
     * scope; the tool's view goes into container.
     */
    public void openTool(EditSession session, ViewGroup container, MarginInsets insets, LifecycleOwner lifecycle) {
        CoroutineLauncher2.launch(this, null, null, (Function2) (scope, continuation) ->
                ElreLioToolSteps.openTool(this, session, container, insets, lifecycle, (Continuation) continuation), 3);
    }

    /**
     * The tool's view is made and goes into container (ToolSelectedLambda 0); the caller goes on once the
     * editor's panel has made way for it (ToolCollapseCallback), or at once when no view could be made.
     */
    public Object attachTool(BasePresenter tool, EditSession session, ViewGroup container, MarginInsets insets, Continuation completion) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
        continuation.initCancellability();
        tool.attachView(new ToolSelectedLambda(this, session, "tool_open", container, insets, continuation));
        return continuation.getResult();
    }

    /** The open tool's result becomes the next step (the apply button): ElreLioToolSteps.applyTool. */
    public void applyTool() {
        CoroutineLauncher2.launch(this, null, null, (Function2) (scope, continuation) ->
                ElreLioToolSteps.applyTool(this, (Continuation) continuation), 3);
    }

    /** After an undo or redo (StateUpdateCallback 2): the steps controls follow, and the step now current shows. */
    public void showCurrentStep() {
        CoroutineLauncher2.launch(this, null, null, (Function2) (scope, continuation) ->
                ElreLioToolSteps.showCurrentStep(this, (Continuation) continuation), 3);
    }
}
