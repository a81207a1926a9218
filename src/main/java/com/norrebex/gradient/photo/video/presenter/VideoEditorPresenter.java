package com.norrebex.gradient.photo.video.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Size;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import moxy.MvpPresenter;
import moxy.PresenterScopeKt;

import unnamed.BasePresenter;
import unnamed.EditorHistoryManager;
import unnamed.PendingTask;
import unnamed.PlaybackObserver;
import unnamed.Analytics;
import unnamed.AccessState;
import unnamed.AnalyticsTracker2;
import unnamed.ActionController;
import unnamed.AnalyticsTracker3;
import unnamed.AnalyzerConfig;
import unnamed.ApplyState;
import unnamed.AppGraph;
import unnamed.ResourceHolder3;
import unnamed.Arguments3;
import unnamed.BeautyPresetLoader;
import unnamed.BitmapCache;
import unnamed.BitmapLoader2;
import unnamed.ColorPalette;
import unnamed.CropScope;
import unnamed.DalroRiaState;
import unnamed.DevicePerformanceChecker;
import unnamed.DialogNavigatorImpl;
import unnamed.EditorAction;
import unnamed.EditorFeature;
import unnamed.EditorImageStore;
import unnamed.EditorMode2;
import unnamed.EditorStepList;
import unnamed.ElreLioStorage;
import unnamed.EventBus;
import unnamed.EventLogger;
import unnamed.GlProgram;
import unnamed.GenderClassifier;
import unnamed.InferenceRunnerFactory;
import unnamed.JsonParser3;
import unnamed.MaskDownloadManager;
import unnamed.MediaSource;
import unnamed.VideoPlayerView;
import unnamed.ModeDispatcher2;
import unnamed.MonetizationRepository;
import unnamed.PrefsStore;
import unnamed.PresenterResultCode;
import unnamed.PreviewViewHolder;
import unnamed.RemoteStorage;
import unnamed.ScopedFeatureGate;
import unnamed.SerializableMarker;
import unnamed.SessionIdHolder;
import unnamed.ShapeRenderer;
import unnamed.StringResources;
import unnamed.ThumbnailState;
import unnamed.TrimState;
import unnamed.UserAttributesProvider;
import unnamed.ValueHolder2;
import unnamed.VideoGeometry;
import unnamed.VideoEditorView;
import unnamed.VideoExport;
import unnamed.FeatureId;
import unnamed.VideoMenuState;
import unnamed.VideoStateUpdater;
import com.norrebex.gradient.photo.beautification.core.download.DownloadMarker;
import com.norrebex.gradient.photo.projects.model.VideoProjectMeta;
import com.norrebex.gradient.photo.projects.model.VideoProjectTrim;
import com.norrebex.gradient.photo.video.model.state.VideoEditorState;

/**
 * The video editor screen's presenter (a Moxy presenter bound to VideoEditorFragment through
 * FragmentPresenterField, screen type 4). Written from its callers: the constructor is the one
 * FragmentPresenterField calls; the fields are the state its lambdas, continuations and click
 * handlers read and write. Its load step is prepareVideo; its other suspend steps (loadVideo, processSteps,
 * applyEdits, continueEditing...) ran in bodies that are not in the tree, so they are not here.
 */
public final class VideoEditorPresenter extends MvpPresenter<VideoEditorView> implements CoroutineScope {
    // Constructor arguments, in FragmentPresenterField's order.
    public final Context appContext;
    public final Context context;
    public final Arguments3 currentArgument;
    public final StringResources stringResources;
    public final JsonParser3 jsonParser;
    public final ColorPalette colorPalette;
    public final MonetizationRepository monetizationRepository;
    public final PrefsStore remoteConfig;
    public final ScopedFeatureGate featureGuard;
    public final GenderClassifier genderClassifier;
    public final ShapeRenderer fullShapeLoader;
    public final ShapeRenderer lowShapeLoader;
    public final BitmapLoader2 bitmapLoader;
    public final BitmapCache bitmapCache;
    public final PrefsStore prefsStore;
    public final EventBus eventBus;
    public final CropScope cropScope;
    public final AnalyticsTracker2 analytics;
    public final Analytics appAnalytics;
    public final PreviewViewHolder previewViewHolder;
    public final SerializableMarker launchData;
    public final EventLogger logger;
    public final ThumbnailState thumbnailState;
    public final DownloadMarker beautyMaskDownloadMarker;
    public final MaskDownloadManager beautyMaskDownloadManager;
    public final InferenceRunnerFactory historyStore;
    public final BeautyPresetLoader beautyPresetLoader;
    // The launch mode; opening a tool sets it back to DEFAULT (ToolSelectedLambda).
    public EditorMode2 mode;
    public final String launchContext;
    public final String launchFrom;
    public final boolean firstLaunchScreen;
    public final String externalUuid;
    public final RemoteStorage remoteStorage;
    public final DevicePerformanceChecker performanceChecker;
    public final UserAttributesProvider userAttributesProvider;
    public final AnalyzerConfig analyzerConfig;
    public final ActionController actionController;
    public final AnalyticsTracker3 analyticsTracker;
    public final AnalyticsTracker2 exportEditEventTracker;
    public final SessionIdHolder sessionIdHolder;
    public final MediaSource mediaSource;
    public final String cameraSessionId;
    public final String sessionId;

    public final ResourceHolder3 dispatchers = AppGraph.dispatchers();
    // The saved projects' storage from the app graph; told when a video project's meta changes.
    public final kotlin.Lazy<ElreLioStorage> elreLioStorage = ModeDispatcher2.getLazyInstance().elreLioStorage;
    public final CoroutineContext backgroundContext = dispatchers.config;

    // Editor state the callers read and write.
    public String videoPath;
    // The trimmer's thumbnail options VideoEditorLambda 0 hands to the ThumbnailState with the video uri.
    public Object thumbnailOptions;
    public long durationMs;
    // The session's image store, built anew for each new session (PresenterSuspendLambda 1) from its id.
    public EditorImageStore imageStore;
    // The session's hair task factory over imageStore, built anew with it (PresenterSuspendLambda 1), as ElreLioPresenter.hairTaskFactory.
    public unnamed.HairTaskFactory taskFactory;
    // The executor the session's HairTaskFactory is built with; nothing in the tree sets it (read by PresenterSuspendLambda 1).
    public Object taskExecutor;
    // The gallery item the editor reopens with (PresenterSuspendLambda 1; GalleryLoadCallback 0 passes it, LoadFramesCoroutine 9 reads it as a FacePhotoContainer).
    public unnamed.FacePhotoContainer previewItem;
    // Set when a new session starts (PresenterSuspendLambda 1: edit mode 1, a new session).
    public int editMode;
    public boolean isNewSession;
    // When the export's render started (VideoEditorPresenterLambda 10 takes it right before render).
    public long renderStartedAt;
    public Long trimStartMs;
    public Long trimEndMs;
    public long seekPositionMs;
    public long startPositionMs;
    public VideoProjectTrim trimState;
    public TrimState savedTrimState;
    // The playback settings savedTrimState snapshots when the editor closes (PresenterAction3):
    // end position, speed and volume (1 = unchanged) and the applied filter.
    public long endPosition;
    public float speed = 1f;
    public float volume = 1f;
    public GlProgram filter;
    // The menu category shown (an EditorFeature, ROOT at the top level).
    public final ValueHolder2 selectedCategory = new ValueHolder2();
    // The menu path a back step walks up (DispatchLambda3 kind 2); at ROOT, back asks to exit.
    public final EditorStepList editorSteps = new EditorStepList(EditorFeature.ROOT);
    // The edit history (steps and the one shown): the undo/redo buttons ask it for their counts,
    // and picking another photo asks before dropping unsaved steps (GalleryLoadCallback).
    public VideoEditorState history;
    // The state the cancel button (VideoEditorClickHandler 2) keeps before it shows it again.
    public VideoEditorState savedState;
    // The history's project form (steps saved to the project directory's project.json): a new
    // session builds it again around the fresh state (PresenterSuspendLambda 1).
    public EditorHistoryManager historyManager;
    // The task a new session finishes and clears (VideoEditorPresenterLambda 11, run by
    // PresenterSuspendLambda 2). Nothing in the tree sets it.
    public PendingTask pendingTask;
    // While set, a photo picked in the gallery is loaded and handed to renderer instead of starting a
    // new session (GalleryLoadCallback 0, LoadFramesCoroutine 9). Nothing in the tree sets it.
    public Object pending;
    // Takes the picked photo's bitmap (PreviewFrame 12). Nothing in the tree sets it.
    public BasePresenter renderer;
    // The crop geometry applied (a saved project's crop on load; a crop job starts from it), the
    // one the editor opened with, and the video's size the output size is computed from.
    public VideoGeometry geometry;
    public VideoGeometry initialGeometry;
    public Size videoSize;
    // A saved project's trim as loaded (VideoProjectTrim's five values; VideoEditorLambda writes
    // them back into trimState).
    public long totalLength;
    public Long startPos;
    public Long endPos;
    public Float trimStartPos;
    public Float trimEndPos;
    public Bitmap thumbnail;
    public VideoProjectMeta projectMeta;
    /** The preview renderer, read lazily by PresenterSuspendLambda (case 1, the reset); nothing in the tree sets it. */
    public kotlin.Lazy previewRendererLazy;
    /** Reset by PresenterSuspendLambda (case 1) when a new item opens; nothing in the tree sets it. */
    public unnamed.VideoPlaybackController playbackController;
    public List selectedFaceIds;
    public List selectedFaceIndexes;
    public List chosenFaces;
    public List detectedFaces;
    public List projectFaces;
    public Object selectedPhoto;
    public Object sourcePhoto;
    public int faceCount;
    public final LinkedHashMap stepStates = new LinkedHashMap();
    public final HashSet usedTools = new HashSet();
    public BasePresenter activeAction;
    public BasePresenter pendingAction;
    public EditorAction currentAction;
    public DialogNavigatorImpl navigator;
    public Object tool;
    public String pendingFeatureKey = "";
    public String modeExtra = "";
    public String presetId;
    public String toolSessionId;
    public String resultPath;
    public String projectName;
    public int intensity;
    public int lastSliderValue;
    public float originalWidth;
    public float originalHeight;
    public Job exportJob;
    public Job attachJob;
    public boolean hasChanges;
    public boolean forceSaveEnabled;
    public boolean savingAllowed;
    public boolean hasSubscription;
    public boolean unlocked;
    public boolean isMuted;
    public boolean isPlaying;
    // The playback the close button pauses and the toolbar toggle starts (VideoEditorClickHandler
    // 6/7); null while none is set.
    public VideoPlayerView player;
    // The results those buttons report (PAUSE, RESUME); a late subscriber gets none. One buffer slot, since the
    // buttons use tryEmit, which without a buffer drops the value whenever a collector is subscribed.
    public final MutableSharedFlow<PresenterResultCode> results = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    public boolean userSeeking;
    // Told when the player starts or stops playing (VideoEditorListener); nothing in the tree sets it.
    public PlaybackObserver playbackObserver;
    // Seeks the view is asked for (position in ms, whether the user asked): VideoEditorLambda 0 asks for the start
    // position once the video is ready; from its first attach the presenter hands each to the view.
    public final MutableSharedFlow<kotlin.Pair<Long, Boolean>> seekRequests = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    public boolean keepAudio;
    public boolean editStarted;
    public boolean previewShown;
    public boolean pendingSave;
    public boolean tooltipShown;
    // Whether the tooltip's suggestion was applied (ApplyState, as the photo editors keep it); the first
    // save after an applied one is reported once (VideoEditorSuspendLambda 4).
    public ApplyState tooltipState;
    public boolean saved;
    public boolean finished;
    public boolean isStopping;
    public boolean isClosing;
    // The tool menu shown (editorState(), featureTitles()); menuTracker selects its row.
    public final VideoMenuState menuTracker = new VideoMenuState();
    // Records each applied edit as the next history step (ContinuationWorker 28, a crop).
    public final VideoStateUpdater stateUpdater = new VideoStateUpdater(this);
    // After a back step (DispatchLambda3 2) the menu follows the feature the step list returned to.
    public final StepTracker stepTracker = new StepTracker();
    // The open tool's analytics session: closing the tool (VideoEditorAction 0) finishes it, as
    // PresenterAction3 ends FEATURE_1 when it closes a tool.
    public final EditorSession editorSession = new EditorSession();
    // Passed with the exit question at the menu root (DispatchLambda3 2); the twin ElreLioAction passes true.
    public boolean exitArgs = true;
    // The tool menus (the top menu: faceAndBodyTools), over the presenter's services; the gender is the classifier's
    // answer without a face picture (GenderClassifier.detectGender), and no tool is switched on yet.
    public final kotlin.Lazy<unnamed.VideoToolsProvider> toolsProvider;
    // The size tool open (FeatureMenuAction shows the sizes menu only while none is); nothing in the tree sets it.
    public BasePresenter activeSize;

    public VideoEditorPresenter(Context appContext, Context context, Arguments3 currentArgument,
            StringResources stringResources, JsonParser3 jsonParser, ColorPalette colorPalette,
            MonetizationRepository monetizationRepository, PrefsStore remoteConfig,
            ScopedFeatureGate featureGuard, GenderClassifier genderClassifier,
            ShapeRenderer fullShapeLoader, ShapeRenderer lowShapeLoader, BitmapLoader2 bitmapLoader,
            BitmapCache bitmapCache, PrefsStore prefsStore, EventBus eventBus, CropScope cropScope,
            AnalyticsTracker2 eventTracker, Analytics analytics, PreviewViewHolder previewViewHolder,
            SerializableMarker launchData, EventLogger logger, ThumbnailState thumbnailState,
            DownloadMarker beautyMaskDownloadMarker, MaskDownloadManager beautyMaskDownloadManager,
            InferenceRunnerFactory historyStore, BeautyPresetLoader beautyPresetLoader, EditorMode2 launchMode,
            String launchContext, String launchFrom, boolean firstLaunchScreen, String externalUuid,
            RemoteStorage remoteStorage, DevicePerformanceChecker performanceChecker,
            UserAttributesProvider userAttributesProvider, AnalyzerConfig analyzerConfig,
            ActionController instrumentCounter, AnalyticsTracker3 analyticsTracker,
            AnalyticsTracker2 exportEditEventTracker, SessionIdHolder sessionIdHolder,
            MediaSource mediaSource, String cameraSessionId, String sessionId) {
        this.appContext = appContext;
        this.context = context;
        this.currentArgument = currentArgument;
        this.stringResources = stringResources;
        this.jsonParser = jsonParser;
        this.colorPalette = colorPalette;
        this.monetizationRepository = monetizationRepository;
        this.remoteConfig = remoteConfig;
        this.featureGuard = featureGuard;
        this.genderClassifier = genderClassifier;
        this.fullShapeLoader = fullShapeLoader;
        this.lowShapeLoader = lowShapeLoader;
        this.bitmapLoader = bitmapLoader;
        this.bitmapCache = bitmapCache;
        this.prefsStore = prefsStore;
        this.eventBus = eventBus;
        this.cropScope = cropScope;
        this.analytics = eventTracker;
        this.appAnalytics = analytics;
        this.previewViewHolder = previewViewHolder;
        this.launchData = launchData;
        this.logger = logger;
        this.thumbnailState = thumbnailState;
        this.beautyMaskDownloadMarker = beautyMaskDownloadMarker;
        this.beautyMaskDownloadManager = beautyMaskDownloadManager;
        this.historyStore = historyStore;
        this.beautyPresetLoader = beautyPresetLoader;
        this.mode = launchMode;
        this.launchContext = launchContext;
        this.launchFrom = launchFrom;
        this.firstLaunchScreen = firstLaunchScreen;
        this.externalUuid = externalUuid;
        this.remoteStorage = remoteStorage;
        this.performanceChecker = performanceChecker;
        this.userAttributesProvider = userAttributesProvider;
        this.analyzerConfig = analyzerConfig;
        this.actionController = instrumentCounter;
        this.analyticsTracker = analyticsTracker;
        this.exportEditEventTracker = exportEditEventTracker;
        this.sessionIdHolder = sessionIdHolder;
        this.mediaSource = mediaSource;
        this.cameraSessionId = cameraSessionId;
        this.sessionId = sessionId;
        this.toolsProvider = kotlin.LazyKt.lazy(() -> new unnamed.VideoToolsProvider(monetizationRepository, unnamed.Gender.FEMALE,
                performanceChecker, jsonParser, prefsStore, stringResources, eventBus, context, new java.util.ArrayList<>()));
    }

    /**
     * The screen is attached for the first time: the editor opens on its video (its size as LoadingFragment read it)
     * as a new session, as PresenterSuspendLambda 1 starts one: a history of its "init" step, and the untouched crop
     * (the default geometry VideoEditorPresenterLambda's reset gives); then prepareVideo loads the video into the
     * player and the trimmer.
     */
    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        this.videoPath = this.launchData instanceof unnamed.MediaPath ? ((unnamed.MediaPath) this.launchData).getPath() : null;
        this.videoSize = unnamed.LoadedMediaState.videoSize;
        this.initialGeometry = new VideoGeometry(null, null, 12);
        this.geometry = this.initialGeometry;
        // A saved project opened again (the feed's openProject: its id is the session id) is that session.
        this.history = new VideoEditorState(this.sessionId != null ? this.sessionId : java.util.UUID.randomUUID().toString(), java.util.Collections.emptyList(), -1);
        // The history's project form, as PresenterSuspendLambda 1 builds it, loads the session's saved project.json (the
        // restored history); a new session on a video starts its history with the "init" step
        // (EditorActionCoroutine.restoreEditorState's new state), which the form saves as project.json.
        this.historyManager = new unnamed.EditorHistoryManager(this.history, this.jsonParser, projectDirPath());
        this.history = (VideoEditorState) this.historyManager.fourth;
        if (this.videoPath != null && this.history.getSteps().isEmpty()) {
            this.history = unnamed.EditorHistoryManager.addStep(this.historyManager, "", "init", null, "", java.util.Collections.emptyMap(), false, 0x39);
        }
        this.thumbnailState.presenter = this;
        // The top tool menu goes to the view (VideoEditorAction 3, the menu at its top level: "updateMenu").
        this.menuTracker.items.addAll(this.toolsProvider.getValue().faceAndBodyTools());
        unnamed.CoroutineLauncher2.launch(this, null, null, (kotlin.jvm.functions.Function2<CoroutineScope, Continuation, Object>) (scope, continuation) -> {
            kotlinx.coroutines.CancellableContinuationImpl shown = new kotlinx.coroutines.CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
            shown.initCancellability();
            new unnamed.VideoEditorAction(this, shown, 3).invoke();
            return shown.getResult();
        }, 3);
        unnamed.CoroutineLauncher2.launch(this, null, null, (kotlin.jvm.functions.Function2<CoroutineScope, Continuation, Object>) (scope, continuation) -> prepareVideo(continuation), 3);
        unnamed.CoroutineLauncher2.launch(this, null, null, (kotlin.jvm.functions.Function2<CoroutineScope, Continuation, Object>) (scope, continuation) ->
                this.seekRequests.collect((kotlinx.coroutines.flow.FlowCollector<kotlin.Pair<Long, Boolean>>) (request, next) -> {
                    getViewState().seekTo(request.getFirst(), request.getSecond(), false);
                    return kotlin.Unit.INSTANCE;
                }, continuation), 3);
    }

    /**
     * The load (suspend step, resumed by VideoEditorPresenterContinuation): the session's saved project meta is read
     * off the main thread (a project opened again carries its trim, crop and faces, which VideoEditorLambda 1 applies
     * with the first frame), then the view is handed its "prepareVideo" command: the video, and VideoEditorLambda 0 as
     * the callback its player calls with the video's duration once ready.
     */
    public Object prepareVideo(Continuation completion) {
        unnamed.VideoEditorPresenterContinuation continuation;
        if (completion instanceof unnamed.VideoEditorPresenterContinuation
                && (((unnamed.VideoEditorPresenterContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (unnamed.VideoEditorPresenterContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new unnamed.VideoEditorPresenterContinuation(this, completion);
        }
        Object result = continuation.result;
        switch (continuation.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                continuation.tag = this.videoPath;
                continuation.label = 1;
                result = kotlinx.coroutines.BuildersKt.withContext(this.backgroundContext,
                        (kotlin.jvm.functions.Function2<CoroutineScope, Continuation, Object>) (scope, next) -> projectStore().readVideoProjectMeta(), continuation);
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.projectMeta = (VideoProjectMeta) result;
        if (continuation.tag != null) {
            getViewState().shareUri(android.net.Uri.parse(continuation.tag), new unnamed.VideoEditorLambda(this, 0));
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The trim is startMs..endMs of the video (the trimmer's range, ThumbnailState; a saved project's, ApplyTrimCoroutine). */
    public void setTrim(long startMs, long endMs) {
        this.trimStartMs = startMs;
        this.trimEndMs = endMs;
    }

    /** Whether the session's project is already saved (its meta written): a new one is saved with its first frame (VideoEditorLambda 1). */
    public boolean isExistingProject() {
        return projectStore().readVideoProjectMeta() != null;
    }

    /** Coroutines the presenter launches end with it (Moxy's presenterScope). */
    @Override
    public CoroutineContext getCoroutineContext() {
        return PresenterScopeKt.getPresenterScope(this).getCoroutineContext();
    }

    /** Save is offered once something changed (or a caller forced it). */
    public boolean hasChanges() {
        return this.hasChanges;
    }

    /** A subscriber may use every tool; the flag is what ToolSelectedLambda also reads. */
    public boolean hasSubscription() {
        return this.hasSubscription;
    }

    public boolean isPremiumUser() {
        return this.hasSubscription;
    }

    /** The edited project was saved (GalleryLoadCallback 0 asks before a reset only while it was not). */
    public boolean hasSavedProject() {
        return this.saved;
    }

    /** The session's project directory, filesDir/video-editor/<session id>, where VideoProjectStore keeps a video project. */
    public String projectDirPath() {
        return new java.io.File(new java.io.File(this.appContext.getFilesDir(), "video-editor"), this.history.getSessionId()).getAbsolutePath();
    }

    /**
     * Refreshes the face chooser after the pending selection or the chosen faces changed
     * (VideoFaceClickListener, ClickHandler2).
     */
    public void updateFaces() {
        getViewState().renderDalroRia(new DalroRiaState(this.detectedFaces, this.selectedFaceIds, this.projectFaces));
    }

    /**
     * The video's length in seconds (VideoEditorPresenterLambda 1 divides the export position in ms by
     * it times 1000).
     */
    public double getDuration() {
        return this.durationMs / 1000.0;
    }

    /** The video the editor works on (VideoEditorLambda's log event sends it as "path"). */
    public String sourcePath() {
        return this.videoPath;
    }

    /**
     * The menu position of the entry that opens feature, or -1 when no entry shown opens it
     * (VideoEditorLambda 0 scrolls the menu there when the editor opened on a feature).
     */
    public int featureIndex(EditorFeature feature) {
        for (int i = 0; i < this.menuTracker.items.size(); i++) {
            if (this.menuTracker.items.get(i).group == feature) {
                return i;
            }
        }
        return -1;
    }

    // Whether the editor only previews (VideoFaceClickListener then keeps the chosen faces out of the project); nothing in the tree sets it.
    public boolean previewMode;

    /** The project's id: the session's, as its directory video-editor/<id> (projectDirPath, VideoProjectStore) shows. */
    public String projectId() {
        return this.history.getSessionId();
    }

    public boolean isPreviewMode() {
        return this.previewMode;
    }

    /** The saved project's files (VideoFaceClickListener, VideoEditorLambda hand it to the project jobs). */
    public unnamed.VideoProjectStore projectStore() {
        return new unnamed.VideoProjectStore(this.context, projectId(), this.jsonParser);
    }

    /** The chosen faces are applied: the current state is shown again over them (VideoFaceClickListener, VideoEditorLambda). */
    public void applyFaces() {
        applyState();
    }

    public VideoMenuState editorState() {
        return this.menuTracker;
    }

    public VideoMenuState featureTitles() {
        return this.menuTracker;
    }

    /**
     * Makes state the history shown (its undo and redo counts on the screen's buttons) and lays the output out again for
     * its crop (ContinuationWorker 28 after the crop's aspect ratio changed, an undo or redo, VideoEditorPresenterLambda
     * 12 on a restored project's history; each passes false for the flag): the crop of its latest "geometry" step up to
     * the one shown, the untouched crop when its geometry steps all come after it.
     */
    public void renderState(VideoEditorState state, boolean animate) {
        boolean cropped = false;
        VideoGeometry shown = null;
        for (int i = 0; i < state.getSteps().size(); i++) {
            if (!"geometry".equals(state.getSteps().get(i).getToolGroup())) continue;
            cropped = true;
            if (i <= state.getCurrentStep()) shown = VideoGeometry.fromMap(state.getSteps().get(i).getFilterParams());
        }
        if (cropped) this.geometry = shown != null ? shown : new VideoGeometry(null, null, 12);
        updateState(state, new unnamed.ConverterFunction(16));
        if (this.geometry != null && this.videoSize != null) {
            getViewState().setOutputSize(this.geometry, this.videoSize);
        }
    }

    /** The state shown: the edit history (VideoEditorClickHandler 2 keeps it as savedState). */
    public VideoEditorState currentState() {
        return this.history;
    }

    /** Shows the current state again and lays the output out for the applied crop. */
    public void applyState() {
        renderState(this.history, false);
    }

    /**
     * Renders the edited video for export (VideoEditorPresenterLambda 10); the pipeline is a stand-in, VideoExport.
     * A failed render is reported ("video_rendering_failed") and its end goes to the screen on the main thread
     * (LoadFramesCoroutine 11: the export progress ends and the processing-problem message shows).
     */
    public void render() {
        try {
            VideoExport.render();
        } catch (Exception e) {
            this.exportEditEventTracker.track(new unnamed.TrackingEvent2());
            unnamed.CoroutineLauncher2.launch(this, this.dispatchers.primaryDispatcher, null, new unnamed.LoadFramesCoroutine(this, e, null, 11), 2);
        }
    }

    /** Makes state (the history with a new step) the one shown; save is offered from then on. */
    public void updateState(VideoEditorState state) {
        this.history = state;
        this.hasChanges = true;
    }

    /**
     * Makes state the one shown (ContinuationWorker 28, a crop that keeps the aspect ratio, hands ConverterFunction 16)
     * and, on the main thread, hands the screen the history's undo and redo counts, offers save and runs onState on the
     * state between beforeStateChange and afterStateChange (PreviewFrame 11, which takes the presenter, onState and state).
     */
    public void updateState(VideoEditorState state, kotlin.jvm.functions.Function1 onState) {
        updateState(state);
        unnamed.CoroutineLauncher2.launch(this, this.dispatchers.primaryDispatcher, null, new unnamed.PreviewFrame(this, onState, state, null, 11), 2);
    }

    /** PreviewFrame 11 calls it before a new state is applied; no file says more of it, and it does nothing here. */
    public void beforeStateChange() {
    }

    /** PreviewFrame 11 calls it after a new state is applied; no file says more of it, and it does nothing here. */
    public void afterStateChange() {
    }

    /** Shows a frame loaded for the preview (ContinuationWorker's default kind) and keeps it as the thumbnail. */
    public void applyFrame(Bitmap bitmap) {
        this.thumbnail = bitmap;
        getViewState().setPreviewBitmap(bitmap);
    }

    /** Shows the rebuilt session again (PresenterSuspendLambda 1, after a reset): the output layout and the apply control, without marking changes. */
    public Object reloadTimeline(boolean reset) {
        if (this.geometry != null && this.videoSize != null) {
            getViewState().setOutputSize(this.geometry, this.videoSize);
        }
        refreshControls();
        return kotlin.Unit.INSTANCE;
    }

    /** After a tool closed (VideoEditorAction 0): the apply control is active once the history has changes. */
    public void refreshControls() {
        getViewState().setApplyState(this.hasChanges ? AccessState.ACTIVE : AccessState.NONE);
    }

    /**
     * Opens a tool's view (ToolSelectedLambda kind 1): the view goes into the container and the screen
     * enters the feature, showing the paywall mark when paywall is set; the tool open goes on once
     * that transition has finished.
     */
    public void openTool(unnamed.PlaceholderHost host, android.view.ViewGroup container, unnamed.MarginInsets insets, boolean enabled, boolean paywall, kotlinx.coroutines.CancellableContinuationImpl continuation) {
        host.attach(container, insets);
        getViewState().enterFeature(true, enabled, paywall, () -> {
            continuation.resumeWith(kotlin.Unit.INSTANCE);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Opens item's tool (its row in the tools' bar) over the editor: VideoEditorToolSteps.openTool. */
    public void openTool(unnamed.VideoToolItem item, android.view.ViewGroup container, unnamed.MarginInsets insets) {
        launchToolStep(continuation -> unnamed.VideoEditorToolSteps.openTool(this, item, container, insets, continuation));
    }

    /** Applies the open tool (the editor's Save while it is open): VideoEditorToolSteps.applyTool. */
    public void applyTool() {
        launchToolStep(continuation -> unnamed.VideoEditorToolSteps.applyTool(this, continuation));
    }

    /** Closes the open tool (the editor's Back while it is open): VideoEditorToolSteps.closeTool. */
    public void closeTool() {
        launchToolStep(continuation -> unnamed.VideoEditorToolSteps.closeTool(this, continuation));
    }

    /** Runs one of VideoEditorToolSteps' steps on the presenter's scope. */
    private void launchToolStep(kotlin.jvm.functions.Function1<Continuation, Object> step) {
        unnamed.CoroutineLauncher2.launch(this, null, null, (kotlin.jvm.functions.Function2<CoroutineScope, Continuation, Object>) (scope, continuation) ->
                step.invoke(continuation), 3);
    }

    /** A tool closed (VideoEditorToolSteps.closeTool): VideoEditorAction 0; the caller goes on once the menu shows. */
    public Object leaveTool(Continuation completion) {
        kotlinx.coroutines.CancellableContinuationImpl continuation = new kotlinx.coroutines.CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(completion), 1);
        continuation.initCancellability();
        new unnamed.VideoEditorAction(this, continuation, 0).invoke();
        return continuation.getResult();
    }

    /** The tool menus: a group's tools (FeatureMenuAction: toolsForGroup). */
    public unnamed.VideoToolsProvider getMenu() {
        return this.toolsProvider.getValue();
    }

    /** The position of the first switched-on tool (VideoToolItem.selected) in items, or -1 when none is (FeatureMenuAction 1). */
    public int indexOfSelected(List<unnamed.VideoToolItem> items) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).selected) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The tool's view is made and goes into container (ToolSelectedLambda 1); the caller goes on once the screen has
     * entered the feature (openTool's callback), or at once when no view could be made.
     */
    public Object attachTool(BasePresenter tool, unnamed.VideoToolItem item, android.view.ViewGroup container, unnamed.MarginInsets insets, Continuation completion) {
        kotlinx.coroutines.CancellableContinuationImpl continuation = new kotlinx.coroutines.CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(completion), 1);
        continuation.initCancellability();
        tool.attachView(new unnamed.ToolSelectedLambda(this, "tool_open", item, container, insets, continuation));
        return continuation.getResult();
    }

    public final class StepTracker {
        public void update() {
            menuTracker.feature = (EditorFeature) editorSteps.current;
        }
    }

    public final class EditorSession {
        public void finish() {
            analyticsTracker.end(FeatureId.FEATURE_1);
        }
    }
}
