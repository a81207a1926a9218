/*
 * Backs the camera screen. Its state lives in MutableLiveData fields, each also published through
 * a second field that points at the same instance, and its services come from Lazy holders read
 * through typed getters. The constructor sets the initial state, builds four LiveData views of the
 * mask download rows by state, starts the init and start tasks and sends the camera-opened
 * analytics. A filter choice goes from selectItemAt or onResume into selectFilter, then to
 * checkPro for pro filters or to applyFilter, which logs analytics and launches FilterApplyTask.
 * tryStartPreview waits for both readiness flags.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.SharedFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class CameraViewModel extends androidx.lifecycle.ViewModel implements CoroutineScope {
    /**
     * Services below are read through getters that cast the Lazy's getValue() result, such as
     * getEventLogger, getDispatchers and getCameraRepository.
     */
    public final Lazy featureFlags = LazyFactory.create(new AppComponentGetter(15));
    public final Lazy timeProvider = LazyFactory.create(new AppComponentGetter(28));
    public final Lazy resources$delegate;
    public final Lazy settingsRepository;
    public final Lazy resourceProvider;
    public final Lazy cameraRepository$delegate;
    public final Lazy networkMonitor;
    public final Lazy dispatchers;
    public final Lazy permissionChecker;
    public final Lazy storage;
    public final Lazy imageLoader;
    public final Lazy premiumState$delegate;
    public final Lazy analyticsTracker;
    public final Lazy eventLogger$delegate;
    public final MutableLiveData filterList;
    public final MutableLiveData maskState;
    public final MutableLiveData maskLoading;
    public final MutableLiveData currentFilterState;
    public final MutableLiveData filterNameState;
    public final MutableLiveData errorState;
    public final MutableLiveData selectedIndexState;
    public final MutableLiveData maskNameState;
    public final MutableLiveData processingState;
    public final MutableLiveData busyState;
    public final MutableLiveData gridState;
    /**
     * Created with no replay, no extra buffer and SUSPEND overflow, so an emit suspends until
     * every current collector has taken the event, and an event emitted while nothing collects
     * eventFlow is dropped.
     */
    public final kotlinx.coroutines.flow.MutableSharedFlow eventChannel;
    public final SharedFlow eventFlow;
    public final MutableLiveData timerIconState;
    public final MutableLiveData hintState;
    public final MutableLiveData flashModeState;
    public final MutableLiveData flashIconState;
    public final MutableLiveData lampModeState;
    public final MutableLiveData lampIconState;
    public final MutableLiveData facingState;
    public final MutableLiveData cameraStateData;
    // Set by the camera screen while its view exists; cleared in its onDestroyView.
    public Object recordingListener;
    public Object frameListener;
    public Object captureListener;
    /**
     * The constructor sets each of these to the very same instance as its state field above, so a
     * write through either name reaches the same value and the same observers.
     */
    public final MutableLiveData filterListView;
    public final MutableLiveData maskStateView;
    public final MutableLiveData maskLoadingView;
    public final MutableLiveData selectedFilterView;
    public final MutableLiveData filterNameView;
    public final MutableLiveData errorView;
    public final MutableLiveData selectedIndexView;
    public final MutableLiveData maskNameView;
    public final MutableLiveData processingView;
    public final MutableLiveData busyView;
    public final MutableLiveData gridView;
    public final MutableLiveData timerIconView;
    public final MutableLiveData hintView;
    public final MutableLiveData flashModeView;
    public final MutableLiveData flashIconView;
    public final MutableLiveData lampModeView;
    public final MutableLiveData lampIconView;
    public final LinkedHashMap filterCache;
    /** The mask_downloads rows (lists of MaskDownloadEntity): all, waiting or downloading, downloaded, failed. */
    public final androidx.lifecycle.LiveData primaryData;
    public final androidx.lifecycle.LiveData secondaryData;
    public final androidx.lifecycle.LiveData tertiaryData;
    public final androidx.lifecycle.LiveData quaternaryData;
    /**
     * Job of the ViewModelLaunchTask started in the constructor; tryStartPreview starts the same
     * task class with 1 in place of 0 and keeps no Job for it.
     */
    public final Job initJob;
    public final long screenStartTime;
    public final int maxIntensityPercent;
    /**
     * Readiness flags checked together by tryStartPreview; they are volatile so a write on one
     * thread is seen by the synchronized check on another.
     */
    public volatile boolean isViewReady;
    public volatile boolean isDataReady;
    public volatile boolean isPreviewStarted;
    public PipelineFactory pipelineFactory;
    public boolean isResumed;
    public PipelineProfiler pipeline;
    /**
     * The filter now chosen; selectFilter compares against it to skip a repeated choice, and
     * isCaptureAllowed checks its isPro.
     */
    public MaskItem2 selectedFilter;
    /**
     * Id of the mask whose download last failed, set by onMaskDownloadFailed and cleared by
     * selectFilter; it lets selectFilter run again for the same filter.
     */
    public String currentMaskId;
    public CaptureSession captureSession;
    public CropBeautyProcessor effectRenderer;
    /**
     * pendingFilter is the filter chosen and not yet cleared; previousFilter is the one
     * applyFilter or switchMode last moved to, reported as a SWITCH_FILTER cancel before the next
     * tried event. clearFilter nulls both.
     */
    public Object pendingFilter;
    public Object previousFilter;
    /**
     * Subtracted from the current time to give the elapsed milliseconds sent in
     * InstrumentTriedEvent.
     */
    public long filterSwitchStartTime;
    public long recordingStartTime;
    public long lastFrameTime;
    /**
     * Starts as VIDEO; every event here uses CAMERA_PHOTO only when this is PHOTO, and
     * CAMERA_VIDEO otherwise.
     */
    public CaptureMode captureMode;
    public int intensityPercent;
    public int captureCount;

    public CameraViewModel() {
        LazyFactory.create(new AppComponentGetter(29));
        this.settingsRepository = LazyFactory.create(new KeyStoreInitializer(2));
        this.resourceProvider = LazyFactory.create(new AppComponentGetter(16));
        LazyFactory.create(new AppComponentGetter(17));
        this.dispatchers = LazyFactory.create(new AppComponentGetter(18));
        this.permissionChecker = LazyFactory.create(new AppComponentGetter(19));
        this.storage = LazyFactory.create(new AppComponentGetter(20));
        this.imageLoader = LazyFactory.create(new AppComponentGetter(21));
        this.premiumState$delegate = LazyFactory.create(new AppComponentGetter(22));
        this.resources$delegate = LazyFactory.create(new AppComponentGetter(23));
        this.cameraRepository$delegate = LazyFactory.create(new AppComponentGetter(24));
        this.networkMonitor = LazyFactory.create(new AppComponentGetter(25));
        this.analyticsTracker = LazyFactory.create(new AppComponentGetter(26));
        this.eventLogger$delegate = LazyFactory.create(new AppComponentGetter(27));
        this.filterList = new MutableLiveData(new ArrayList());
        this.maskState = new MutableLiveData(null);
        this.maskLoading = new MutableLiveData(false);
        this.currentFilterState = new MutableLiveData(null);
        this.filterNameState = new MutableLiveData("");
        this.errorState = new MutableLiveData("");
        this.selectedIndexState = new MutableLiveData(-1);
        this.maskNameState = new MutableLiveData("");
        this.processingState = new MutableLiveData(false);
        this.busyState = new MutableLiveData(false);
        this.gridState = new MutableLiveData(TimerMode.OFF);
        this.timerIconState = new MutableLiveData(DrawableRes.ic_camera_timer);
        this.hintState = new MutableLiveData("");
        this.flashModeState = new MutableLiveData(TriState2.OFF);
        this.flashIconState = new MutableLiveData(DrawableRes.ic_flash_off);
        this.lampModeState = new MutableLiveData(LampMode.OFF);
        this.lampIconState = new MutableLiveData(DrawableRes.ic_camera_lamp);
        this.facingState = new MutableLiveData(CameraFacing.FRONT);
        this.cameraStateData = new MutableLiveData(null);
        this.eventChannel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.eventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.eventChannel);
        this.filterListView = this.filterList;
        this.maskStateView = this.maskState;
        this.maskLoadingView = this.maskLoading;
        this.selectedFilterView = this.currentFilterState;
        this.filterNameView = this.filterNameState;
        this.errorView = this.errorState;
        this.selectedIndexView = this.selectedIndexState;
        this.maskNameView = this.maskNameState;
        this.processingView = this.processingState;
        this.busyView = this.busyState;
        this.gridView = this.gridState;
        this.timerIconView = this.timerIconState;
        this.hintView = this.hintState;
        this.flashModeView = this.flashModeState;
        this.flashIconView = this.flashIconState;
        this.lampModeView = this.lampModeState;
        this.lampIconView = this.lampIconState;
        UUID.randomUUID().toString().getClass();
        this.filterCache = new LinkedHashMap();
        this.captureMode = CaptureMode.VIDEO;
        this.intensityPercent = 100;
        this.maxIntensityPercent = 100;
        // Reading the store forces the camera repository Lazy; each query below asks it for the
        // rows in the given states.
        final MaskDownloadDao store = getCameraRepository().store;
        // DownloadState.values() passes every state, so primaryData covers all rows; asLiveData
        // collects each flow only while its LiveData has active observers.
        this.primaryData = androidx.lifecycle.FlowLiveDataConversions.asLiveData(store.observeByStates(DownloadState.values()));
        this.secondaryData = androidx.lifecycle.FlowLiveDataConversions.asLiveData(getCameraRepository().store.observeByStates(DownloadState.WAITING_FOR_NETWORK, DownloadState.DOWNLOADING));
        this.tertiaryData = androidx.lifecycle.FlowLiveDataConversions.asLiveData(getCameraRepository().store.observeByStates(DownloadState.DOWNLOADED));
        this.quaternaryData = androidx.lifecycle.FlowLiveDataConversions.asLiveData(getCameraRepository().store.observeByStates(DownloadState.DOWNLOAD_FAILED));
        // Runs on the config dispatcher taken from getDispatchers().
        this.initJob = CoroutineLauncher2.launch(ViewModelScopes.scopeOf(this), getDispatchers().config, null, new ViewModelLaunchTask(this, null, 0), 2);
        // The opening analytics name video and the front camera, matching the VIDEO captureMode
        // and FRONT facingState set above.
        getAnalyticsTracker().begin("camera_video", FeatureId.CATEGORY);
        final AnalyticsTracker2 eventLogger = getEventLogger();
        final AnalyticsMode analyticsMode = AnalyticsMode.PHOTO;
        final FacingSide facingSide = FacingSide.FRONT;
        final Map params = EmptyMapFactory.mapOf(new Pair("camera_mode", "video"), new Pair("camera_position", "front"));
        eventLogger.dispatchEvent(new AnalyticsEvent6("v1_camera_opened", false, params, true, 8));
        // Read in onCleared to report how long the screen stayed open.
        this.screenStartTime = System.currentTimeMillis();
        final AnalyticsTracker2 eventLogger2 = getEventLogger();
        eventLogger2.dispatchEvent(new CameraSourceEvent(AppScreen.CAMERA, null));
        // Launched in this view-model's own CoroutineScope, whose context is the primary
        // dispatcher alone, and not in the scope used by the other tasks here.
        CoroutineLauncher2.launch(this, null, null, new ViewModelStartTask(this, null, 0), 3);
        final MonetizationRepository monetizationRepository = ModeDispatcher2.getLazyInstance().monetizationRepository();
        final FlowCollectorLambda viewModelCallback = new FlowCollectorLambda(10);
        monetizationRepository.requestOffers(ListFactory.listOf("realtime"), false, viewModelCallback);
    }

    // Maps a filter's access level to the plan type reported to analytics.
    public static ClipInfo getPlanType(Object obj) {
        if (obj instanceof MaskItem2) {
            MaskItem2 rq = (MaskItem2) obj;
            // isPro wins over isTry: a pro filter gives PRO whatever isTry is, a non-pro filter
            // with isTry gives TRY, neither flag gives FREE, and any object that is not a
            // MaskItem2 gives FREE.
            return rq.isPro ? ClipInfo.PRO : (!rq.isTry ? ClipInfo.FREE : ClipInfo.TRY);
        }
        return ClipInfo.FREE;
    }

    @Override
    public final void onCleared() {
        final AnalyticsTracker2 eventLogger = getEventLogger();
        // Duration is in whole seconds, truncated: a screen open for 95,400 ms reports 95.
        eventLogger.dispatchEvent(new ScreenDismissedEvent(AppScreen.CAMERA, (int) ((System.currentTimeMillis() - this.screenStartTime) / 1000L)));
        // A filter still pending when the screen goes away is reported as CANCEL with its plan
        // type; with none pending, nothing more is sent.
        Object obj = this.pendingFilter;
        if (obj == null) {
            return;
        }
        final ClipInfo editorSessionInfo = CameraViewModel.getPlanType(obj);
        final AnalyticsTracker2 eventLogger2 = getEventLogger();
        final ActionType eventType = ActionType.CANCEL;
        eventLogger2.dispatchEvent(new CancelEvent(captureMode == CaptureMode.PHOTO ? EditorType.CAMERA_PHOTO : EditorType.CAMERA_VIDEO, editorSessionInfo, eventType, false, true));
    }

    public final void onResume() {
        this.isResumed = true;
        // filterListView is the same LiveData as filterList, so this sets the current list back
        // onto itself and active observers receive it again; a null list is left alone.
        List list = (List) this.filterListView.getValue();
        if (list != null) {
            this.filterList.setValue(list);
        }
        MaskItem2 rq = (MaskItem2) this.selectedFilterView.getValue();
        if (rq != null) {
            // Both are cleared first so that selectFilter's repeat check does not return early and
            // the selected filter is applied again.
            this.pendingFilter = null;
            this.selectedFilter = null;
            selectFilter(rq);
        }
    }

    /**
     * Analytics only: ordinal 0 is named photo and ordinal 1 video for the category, FEATURE_2 and
     * mode-switched events, and any other ordinal throws NoWhenBranchMatchedException. captureMode
     * itself is not set here.
     */
    public final void switchMode(final CaptureMode cameraMode) {
        final AnalyticsTracker3 analyticsTracker = getAnalyticsTracker();
        final int ordinal = cameraMode.ordinal();
        String featureName = "camera_photo";
        String categoryName;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            categoryName = "camera_video";
        } else {
            categoryName = "camera_photo";
        }
        analyticsTracker.begin(categoryName, FeatureId.CATEGORY);
        final AnalyticsTracker3 analyticsTracker2 = getAnalyticsTracker();
        final int ordinal2 = cameraMode.ordinal();
        if (ordinal2 != 0) {
            if (ordinal2 != 1) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            featureName = "camera_video";
        }
        final FeatureId featureFlag2 = FeatureId.FEATURE_2;
        analyticsTracker2.begin(featureName, featureFlag2);
        final AnalyticsTracker2 eventLogger = getEventLogger();
        final int ordinal3 = cameraMode.ordinal();
        AnalyticsMode analyticsMode;
        if (ordinal3 != 0) {
            if (ordinal3 != 1) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            analyticsMode = AnalyticsMode.VIDEO;
        } else {
            analyticsMode = AnalyticsMode.PHOTO;
        }
        final Map params = kotlin.collections.MapsKt.mapOf(new Pair("new_mode", analyticsMode.value));
        eventLogger.dispatchEvent(new AnalyticsEvent6("v1_camera_mode_switched", false, params, true, 8));
        // With a filter pending, this repeats applyFilter's analytics for it (a switch cancel for
        // previousFilter, then the tried event) without launching FilterApplyTask.
        Object pending = this.pendingFilter;
        if (pending != null) {
            if (this.previousFilter != null) {
                final AnalyticsTracker2 eventLogger3 = getEventLogger();
                EditorType editorType = captureMode == CaptureMode.PHOTO ? EditorType.CAMERA_PHOTO : EditorType.CAMERA_VIDEO;
                Object obj = this.previousFilter;
                final ActionType eventType = ActionType.SWITCH_FILTER;
                final CancelEvent instrumentRemovedEvent = new CancelEvent(editorType, CameraViewModel.getPlanType(obj), eventType, false, true);
                eventLogger3.dispatchEvent(instrumentRemovedEvent);
            }
            this.previousFilter = this.pendingFilter;
            if (pending instanceof MaskItem2) {
                final AnalyticsTracker3 analyticsTracker3 = getAnalyticsTracker();
                MaskItem2 filter = (MaskItem2) pending;
                String id = filter.id;
                analyticsTracker3.begin(id, featureFlag2);
                final AnalyticsTracker2 eventLogger4 = getEventLogger();
                EditorType editorType = captureMode == CaptureMode.PHOTO ? EditorType.CAMERA_PHOTO : EditorType.CAMERA_VIDEO;
                long elapsed = System.currentTimeMillis() - this.filterSwitchStartTime;
                List list = (List) this.filterList.getValue();
                // Index is the list position of the first MaskItem2 with this id, with non-mask
                // items counted too: in [header, A, B] the id of B gives 2. A null list or no
                // match gives -1.
                int index = -1;
                if (list != null) {
                    int position = 0;
                    for (Object item : list) {
                        if (item instanceof MaskItem2 && Intrinsics.areEqual(((MaskItem2) item).id, id)) {
                            index = position;
                            break;
                        }
                        position++;
                    }
                }
                ClipInfo planType = CameraViewModel.getPlanType(pending);
                String filterId = filter.id;
                eventLogger4.dispatchEvent(new InstrumentTriedEvent(editorType, elapsed, false, index, planType, filterId, false, true));
            }
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Comes from AppGraph's primary dispatcher, not from the injected dispatchers Lazy.
        return AppGraph.dispatchers().primaryDispatcher;
    }

    public final void switchCamera() {
        // Any facing other than BACK, null included, switches to BACK; only BACK switches to
        // FRONT.
        CameraFacing cameraFacing = CameraFacing.BACK;
        if (this.facingState.getValue() == cameraFacing) {
            // Setting a LiveData to its own value notifies its observers again: leaving the back
            // camera republishes the lamp state, and leaving the front one republishes the flash
            // state.
            this.lampModeState.setValue(this.lampModeState.getValue());
            this.lampIconState.setValue(this.lampIconState.getValue());
            cameraFacing = CameraFacing.FRONT;
        } else {
            this.flashModeState.setValue(this.flashModeState.getValue());
            this.flashIconState.setValue(this.flashIconState.getValue());
        }
        this.facingState.setValue(cameraFacing);
    }

    /**
     * Each typed getter casts its Lazy's value to the service type used at the call sites.
     */
    public final AnalyticsTracker3 getAnalyticsTracker() {
        return (AnalyticsTracker3) this.analyticsTracker.getValue();
    }

    public final ResourceHolder3 getDispatchers() {
        return (ResourceHolder3) this.dispatchers.getValue();
    }

    public final AnalyticsTracker2 getEventLogger() {
        return (AnalyticsTracker2) this.eventLogger$delegate.getValue();
    }

    public final PrefsStore getSettingsRepository() {
        return (PrefsStore) this.settingsRepository.getValue();
    }

    public final MaskDownloadRepository getCameraRepository() {
        return (MaskDownloadRepository) this.cameraRepository$delegate.getValue();
    }

    // The mask title stays hidden once the screen dismissed it: its text is cleared.
    public final void hideMaskTitle() {
        this.maskNameState.setValue("");
    }

    public final boolean isSubscribed() {
        // Returns the premium state's initialized flag as it stands, with no wait or refresh.
        PurchaseManager2 premiumState = (PurchaseManager2) this.premiumState$delegate.getValue();
        return premiumState.initialized;
    }

    /**
     * Capture is refused only when the selected filter is pro, onResume has not run, and the
     * premium state is ready but not initialized. No filter, a free filter or a premium state that
     * is not ready all allow capture.
     */
    public final boolean isCaptureAllowed() {
        MaskItem2 rq = this.selectedFilter;
        if (rq != null && rq.isPro && !this.isResumed) {
            PurchaseManager2 premiumState = (PurchaseManager2) this.premiumState$delegate.getValue();
            if (premiumState.ready && !premiumState.initialized) {
                return false;
            }
        }
        return true;
    }

    public final void clearFilter(Function1 function1) {
        this.selectedFilter = null;
        this.currentFilterState.setValue(null);
        this.filterNameState.setValue("");
        // The callback runs with the effect renderer only when one exists.
        CropBeautyProcessor beautyProcessor = this.effectRenderer;
        if (beautyProcessor != null) {
            function1.invoke(beautyProcessor);
        }
        AnalyticsTracker2 eventLogger = getEventLogger();
        // This cancel uses FREE and a false last flag, unlike the other cancels. Nulling
        // previousFilter afterwards means the next applyFilter sends no switch cancel.
        eventLogger.dispatchEvent(new CancelEvent(captureMode == CaptureMode.PHOTO ? EditorType.CAMERA_PHOTO : EditorType.CAMERA_VIDEO, ClipInfo.FREE, ActionType.SWITCH_FILTER, false, false));
        this.previousFilter = null;
        this.pendingFilter = null;
    }

    public final void logCaptureFailure(boolean isPhoto, String reason, final ExportFailure exportErrorType, Throwable error) {
        // The journey step closes as failed with the reason before the event and the error report
        // are sent.
        getEventLogger().finishJourneyStep("camera_capture", "failed", kotlin.collections.MapsKt.mapOf(new Pair("reason", reason)));
        AnalyticsTracker2 eventLogger = getEventLogger();
        eventLogger.dispatchEvent(new AnalyticsEvent7(isPhoto ? EditorType.CAMERA_PHOTO : EditorType.CAMERA_VIDEO, reason, exportErrorType));
        AnalyticsTracker2 eventLogger2 = getEventLogger();
        Exception exception;
        // reportError receives an Exception: the given Throwable when it is one, otherwise a new
        // Exception with its toString, or with reason when the Throwable is null. An
        // OutOfMemoryError, for example, is wrapped and only its text is kept.
        if (error instanceof Exception) {
            exception = (Exception) error;
        } else {
            exception = null;
        }
        if (exception == null) {
            String message;
            if (error == null || (message = error.toString()) == null) {
                message = reason;
            }
            exception = new Exception(message);
        }
        eventLogger2.journeyListener.reportError("camera_autosave_failed", reason, exception);
    }

    public final void logFpsStats(FpsStats fpsStats) {
        AnalyticsTracker2 eventLogger = getEventLogger();
        String path = fpsStats.path;
        // Each float is rounded to the nearest int before it is sent.
        int durationSec = MathUtils.roundToInt(fpsStats.durationSec);
        int actualFps = MathUtils.roundToInt(fpsStats.actualFps);
        int potentialFps = MathUtils.roundToInt(fpsStats.potentialFps);
        int potentialFpsP90 = MathUtils.roundToInt(fpsStats.potentialFpsP90);
        int workMsP50 = MathUtils.roundToInt(fpsStats.workMsP50);
        int workMsP90 = MathUtils.roundToInt(fpsStats.workMsP90);
        // Only potential_fps and potential_fps_p90 are capped at 240: a potential of 312.6 rounds
        // to 313 and is sent as 240. mask_potential_fps joins the path and that capped value, as
        // in path|240.
        int cappedPotentialFps = potentialFps > 240 ? 240 : potentialFps;
        AnalyticsEvent6 analyticsEvent = new AnalyticsEvent6("v1_camera_fps", false, EmptyMapFactory.mapOf(new Pair("active_instrument_path", path), new Pair("is_recording", Boolean.valueOf(fpsStats.isRecording)), new Pair("duration_sec", Integer.valueOf(durationSec)), new Pair("frames", Integer.valueOf(fpsStats.frames)), new Pair("actual_fps", Integer.valueOf(actualFps)), new Pair("potential_fps", Integer.valueOf(cappedPotentialFps)), new Pair("potential_fps_p90", Integer.valueOf(potentialFpsP90 > 240 ? 240 : potentialFpsP90)), new Pair("work_ms_p50", Integer.valueOf(workMsP50)), new Pair("work_ms_p90", Integer.valueOf(workMsP90)), new Pair("mask_potential_fps", path + '|' + cappedPotentialFps)), false, 24);
        eventLogger.dispatchEvent(analyticsEvent);
    }

    public final void setIntensity(float intensity) {
        // With no renderer yet, only intensityPercent changes.
        CropBeautyProcessor beautyProcessor = this.effectRenderer;
        if (beautyProcessor == null) {
            beautyProcessor = null;
        }
        if (beautyProcessor != null) {
            beautyProcessor.intensity = intensity;
        }
        // The cast truncates toward zero: 0.999 gives 99.9 and then 99, and 1.0 gives 100.
        this.intensityPercent = (int) (intensity * 100.0f);
    }

    public final void setTorchEnabled(boolean enabled) {
        // Mode and icon are set as a pair in both branches.
        if (enabled) {
            this.lampModeState.setValue(LampMode.ON);
            this.lampIconState.setValue(DrawableRes.ic_lamp_on);
            return;
        }
        this.lampModeState.setValue(LampMode.OFF);
        this.lampIconState.setValue(DrawableRes.ic_camera_lamp);
    }

    public final void selectItemAt(final int index) {
        // With a list present, index must lie within it, or list.get throws
        // IndexOutOfBoundsException; a null list or a non-MaskItem2 item selects nothing.
        List list = (List) this.filterList.getValue();
        Object item;
        if (list != null) {
            item = list.get(index);
        } else {
            item = null;
        }
        if (item != null && item instanceof MaskItem2) {
            selectFilter((MaskItem2) item);
        }
    }

    public final void selectFilter(MaskItem2 filter) {
        // A repeat of the selected filter, compared with MaskItem2.equals, is ignored unless its
        // id is currentMaskId, the mask whose download failed, so choosing that filter again
        // retries it.
        if (Intrinsics.areEqual(this.selectedFilter, filter) && !Intrinsics.areEqual(filter.id, this.currentMaskId)) {
            return;
        }
        this.currentMaskId = null;
        this.filterNameState.setValue(filter.title);
        this.selectedFilter = filter;
        this.pendingFilter = filter;
        // Pro filters stop here: the premium state's checkPro gets a callback holding this
        // view-model and the filter, and applyFilter is not called directly.
        if (filter.isPro) {
            PurchaseManager2 value = (PurchaseManager2) this.premiumState$delegate.getValue();
            final ActionCallback2 callback = new ActionCallback2(29, this, filter);
            value.checkPro(callback);
            return;
        }
        // Free filters clear the current filter state before applyFilter starts the apply task.
        this.currentFilterState.setValue(null);
        applyFilter(filter);
    }

    public final void applyFilter(MaskItem2 selectedFilter) {
        final String id = selectedFilter.id;
        // The order matters for analytics. The filter being left is reported as a SWITCH_FILTER
        // cancel first. previousFilter then takes pendingFilter, which selectFilter has just set
        // to this filter, so the next switch reports it.
        if (this.previousFilter != null) {
            AnalyticsTracker2 eventLogger = getEventLogger();
            EditorType editorType = captureMode == CaptureMode.PHOTO ? EditorType.CAMERA_PHOTO : EditorType.CAMERA_VIDEO;
            eventLogger.dispatchEvent(new CancelEvent(editorType, CameraViewModel.getPlanType(this.previousFilter), ActionType.SWITCH_FILTER, false, true));
        }
        this.previousFilter = this.pendingFilter;
        getAnalyticsTracker().begin(id, FeatureId.FEATURE_2);
        AnalyticsTracker2 eventLogger2 = getEventLogger();
        EditorType editorType = captureMode == CaptureMode.PHOTO ? EditorType.CAMERA_PHOTO : EditorType.CAMERA_VIDEO;
        long elapsed = System.currentTimeMillis() - this.filterSwitchStartTime;
        List list = (List) this.filterList.getValue();
        int index = -1;
        if (list != null) {
            int position = 0;
            for (Object item : list) {
                if (item instanceof MaskItem2 && Intrinsics.areEqual(((MaskItem2) item).id, id)) {
                    index = position;
                    break;
                }
                position++;
            }
        }
        eventLogger2.dispatchEvent(new InstrumentTriedEvent(editorType, elapsed, false, index, CameraViewModel.getPlanType(selectedFilter), selectedFilter.id, false, true));
        // The filter itself is applied by FilterApplyTask on the config dispatcher.
        CoroutineLauncher2.launch(ViewModelScopes.scopeOf(this), getDispatchers().config, null, new FilterApplyTask(this, selectedFilter, null), 2);
    }

    public final void logFilterSelection(MaskItem2 selectedFilter) {
        // Sends only the tried event, with elapsed 0 and no switch cancel, and changes no state.
        AnalyticsTracker2 eventLogger = getEventLogger();
        EditorType editorType = captureMode == CaptureMode.PHOTO ? EditorType.CAMERA_PHOTO : EditorType.CAMERA_VIDEO;
        List list = (List) this.filterList.getValue();
        int filterIndex = -1;
        if (list != null) {
            int position = 0;
            for (Object item : list) {
                if (item instanceof MaskItem2 && Intrinsics.areEqual(((MaskItem2) item).id, selectedFilter.id)) {
                    filterIndex = position;
                    break;
                }
                position++;
            }
        }
        eventLogger.dispatchEvent(new InstrumentTriedEvent(editorType, 0L, false, filterIndex, CameraViewModel.getPlanType(selectedFilter), selectedFilter.id, false, true));
    }

    public final void onMaskDownloadFailed(String maskId, boolean noInternet) {
        // Recording the id lets selectFilter accept the same filter again as a retry.
        this.currentMaskId = maskId;
        this.maskLoading.setValue(false);
        // No internet closes the journey step as no_internet and shows the no-connection text. Any
        // other failure closes it as failed with reason download_failed and shows the
        // download-failed title.
        if (noInternet) {
            getEventLogger().finishJourneyStep("camera_mask", "no_internet", kotlin.collections.MapsKt.mapOf(new Pair("mask", maskId)));
            this.errorState.setValue(((StringResources) this.resources$delegate.getValue()).getString(StringResourceIds.error_network_no_internet_connection));
            return;
        }
        Map map = EmptyMapFactory.mapOf(new Pair("mask", maskId), new Pair("reason", "download_failed"));
        AnalyticsTracker2 eventLogger = getEventLogger();
        eventLogger.finishJourneyStep("camera_mask", "failed", map);
        this.errorState.setValue(((StringResources) this.resources$delegate.getValue()).getString(StringResourceIds.error_download_failed_title));
    }

    // Starts the preview only once, after both the view and the data are ready.
    public final synchronized void tryStartPreview() {
        // isPreviewStarted is set inside the lock before the launch, so of concurrent or repeated
        // callers only one launches the task, and no shown code resets it.
        if (this.isViewReady && this.isDataReady && !this.isPreviewStarted) {
            this.isPreviewStarted = true;
            CoroutineLauncher2.launch(ViewModelScopes.scopeOf(this), getDispatchers().config, null, new ViewModelLaunchTask(this, null, 1), 2);
        }
    }
}
