package unnamed;

import androidx.sqlite.SQLiteConnection;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.auth.blockstore.StoreBytesData;
import com.google.android.gms.tasks.Task;
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;
import com.norrebex.gradient.photo.ui.widget.trimmer.view.VideoTrimmerView;
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;
import com.norrebex.gradient.photo.video.view.VideoEditorFragment;

import java.util.ArrayList;
import java.util.HashSet;

import moxy.MvpPresenter;

/**
 * One object serves many unrelated interfaces. The constructor sets kind and the type of target,
 * and a method only works when target holds the type it casts to.
 */
public final class TaggedDelegate2 implements ResultListener3<TimestampedValue>, ComponentLookup, SliderChangeListener, Listener2, Renderer, StartStopListener, LifecycleCallback2, EventHandler2, Provider2, Provider3, ExecutionContext2 {

    public final int kind;
    public Object target;

    @Override
    public void refreshBrushState() {
        // Kind 6 drives the face skin tone tool through the brush binding. Every other kind drives
        // the preview processor through the mask binding.
        switch (kind) {
            case 6:
                EditorToolPage editorToolPage = (EditorToolPage) target;
                FaceSkinToneTool faceSkinToneTool = (FaceSkinToneTool) editorToolPage.host;
                HashSet hashSet = faceSkinToneTool.pendingRequests;
                EditSession editSession = (EditSession) faceSkinToneTool.editorState;
                PresetType presetType = editSession.preset;
                // The session is reported once per preset name. The flag passed is false on the
                // first report and true afterwards.
                if (!hashSet.contains(presetType.name())) {
                    String name = presetType.name();
                    faceSkinToneTool.eventBus.trackPhotoSession(name, editSession, faceSkinToneTool.applied);
                    faceSkinToneTool.applied = true;
                }
                hashSet.add(presetType.name());
                // The brush button is re-enabled and retinted only in BRUSH mode. Undo and redo
                // counts are refreshed in every mode.
                if (editorToolPage.getBrushBinding().drawingView.getCurrentMode() == ToolType3.BRUSH) {
                    editorToolPage.getBrushBinding().brushButton.container.setEnabled(true);
                    Drawable drawable = editorToolPage.getBrushBinding().brushButton.icon.getDrawable();
                    Context context = editorToolPage.getContentView().getContext();
                    // getClass() here only throws NullPointerException when the view has no
                    // context.
                    context.getClass();
                    drawable.setTint(ThemeColors.resolveColor(ThemeAttrs.colorEditorIcon, -1, context));
                    TextView textView = editorToolPage.getBrushBinding().brushButton.label;
                    Context context2 = editorToolPage.getContentView().getContext();
                    context2.getClass();
                    textView.setTextColor(ThemeColors.resolveColor(ThemeAttrs.colorEditorText, -1, context2));
                }
                editorToolPage.updateUndoRedo(editorToolPage.getBrushBinding().drawingView.getUndoCount(), editorToolPage.getBrushBinding().drawingView.getRedoCount());
                return;
            default:
                EditorToolPage editorToolPage2 = (EditorToolPage) target;
                PreviewEffectProcessor previewEffectProcessor = (PreviewEffectProcessor) editorToolPage2.host;
                HashSet hashSet2 = previewEffectProcessor.seenKeys;
                EditSession editSession2 = (EditSession) previewEffectProcessor.editorState;
                PresetType presetType2 = editSession2.presetType;
                if (!hashSet2.contains(presetType2.name())) {
                    String name2 = presetType2.name();
                    previewEffectProcessor.analytics.trackPhotoSession(name2, editSession2, previewEffectProcessor.isPaused);
                    previewEffectProcessor.isPaused = true;
                }
                hashSet2.add(presetType2.name());
                if (editorToolPage2.getMaskBinding().drawingView.getCurrentMode() == ToolType3.BRUSH) {
                    editorToolPage2.getMaskBinding().brushButton.container.setEnabled(true);
                    Drawable drawable2 = editorToolPage2.getMaskBinding().brushButton.icon.getDrawable();
                    Context context3 = editorToolPage2.getContentView().getContext();
                    context3.getClass();
                    drawable2.setTint(ThemeColors.resolveColor(ThemeAttrs.colorEditorIcon, -1, context3));
                    TextView textView2 = editorToolPage2.getMaskBinding().brushButton.label;
                    Context context4 = editorToolPage2.getContentView().getContext();
                    context4.getClass();
                    textView2.setTextColor(ThemeColors.resolveColor(ThemeAttrs.colorEditorText, -1, context4));
                }
                editorToolPage2.updateUndoRedo(editorToolPage2.getMaskBinding().drawingView.getUndoCount(), editorToolPage2.getMaskBinding().drawingView.getRedoCount());
                return;
        }
    }

    @Override
    public SQLiteConnection open(String name) {
        // A null name fails here, before any comparison.
        name.getClass();
        DatabaseOpenHelper openHelper = (DatabaseOpenHelper) this.target;
        String databaseName = openHelper.getDatabaseName();
        // A null database name means the helper is in-memory, so only ":memory:" is accepted.
        if (databaseName == null) {
            if (!name.equals(":memory:")) {
                ErrorReporter2.reportError(ViewAndTextUtils.concat("This driver is configured to open an in-memory database but a file-based named '", name, "' was requested."));
                return null;
            }
        } else if (!databaseName.equals(name)) {
            // Differing full names are accepted when the parts after the last '/' match. For
            // example, "/data/db/app.db" and "app.db" both give "app.db".
            if (!StringSplitter.substringAfterLast('/', databaseName, databaseName).equals(StringSplitter.substringAfterLast('/', name, name))) {
                ErrorReporter2.reportErrorParts("This driver is configured to open a database named '", openHelper.getDatabaseName(), "' but '", name, "' was requested.");
                return null;
            }
        }
        // This is reached only when the requested name matches the helper's configuration.
        return new DriverConnection(openHelper.openDatabase());
    }

    @Override
    public void onSliderValueChanged(SimpleSliderView simpleSliderView, int i, int i2, boolean z) {
        ToolPanel toolPanel = (ToolPanel) this.target;
        EditorPresenter presenter = ((EditorPresenter) toolPanel.model);
        simpleSliderView.getClass();
        // Positive values get a leading "+": 12 shows "+12", while 0 and -5 show as "0" and "-5".
        String valueText = i2 > 0 ? ViewAndTextUtils.withPrefix(i2, "+") : String.valueOf(i2);
        SliderHudBinding sliderHudBinding = toolPanel.getSimpleBinding().hud;
        TextView rightHudText = (TextView) sliderHudBinding.valueLabel;
        rightHudText.setText(valueText);
        // The event is recorded only when z is true. It stores i2 - 50 as the next previous value,
        // so 70 records 20.
        if (z) {
            AnalyticsTracker2 analyticsTracker2 = presenter.tracker;
            EditorType editorType = EditorType.PHOTO;
            int i3 = presenter.lastSliderValue;
            int i4 = i2 - 50;
            ArrayList arrayList = EventFactory.presets;
            PresetInfo presetInfo = EventFactory.describe((EditSession) presenter.editorState);
            analyticsTracker2.trackAdjustment(new AdjustmentEvent(editorType, i3, i4, 0, presetInfo));
            presenter.lastSliderValue = i4;
        }
        // The position is scaled to a fraction, so 75 gives 0.75. The presenter keeps it as an int
        // percentage.
        float f = i / 100.0f;
        HashSet hashSet = presenter.trackedPresets;
        AnalyticsTracker2 analyticsTracker22 = presenter.tracker;
        EditSession editSession = (EditSession) presenter.editorState;
        presenter.strength = (int) (f * 100.0f);
        GlFilterPass glFilterPass = presenter.filterPass;
        // The filter pass may be absent. The presenter's strength is updated either way.
        if (glFilterPass != null) {
            glFilterPass.strength = f;
        }
        ((MediaEditView) presenter.attachedView).showSaving();
        // Zero strength acts as switching the preset off. A switch is logged only if the preset
        // was tracked, and the preset is then forgotten so a later nonzero value reports again.
        if (f == 0.0f) {
            PresetType presetType = editSession.preset;
            if (hashSet.contains(presetType.name())) {
                AnalyticsTracker2.logFilterSwitch(analyticsTracker22, presetType.name(), editSession);
            }
            hashSet.remove(presetType.name());
            return;
        }
        PresetType presetType2 = editSession.preset;
        if (!hashSet.contains(presetType2.name())) {
            analyticsTracker22.trackPhotoSession(presetType2.name(), editSession, presenter.sessionTracked);
            presenter.sessionTracked = true;
        }
        hashSet.add(presetType2.name());
    }

    @Override
    public void accept(Object obj, Object obj2) {
        ServiceClient serviceClient = (RequestHolder) obj;
        TaskResultHolder resultHolder = (TaskResultHolder) obj2;
        ErrorCallback3 errorCallback3 = new ErrorCallback3(0, resultHolder);
        RemoteServiceProxy2 remoteServiceProxy2 = (RemoteServiceProxy2) serviceClient.getService();
        StoreBytesData byteFlagParcel = (StoreBytesData) this.target;
        Parcel obtain = Parcel.obtain();
        // The order is fixed: interface token, callback binder, the non-null marker 1, the
        // parcelable, then transaction code 10.
        obtain.writeInterfaceToken("com.google.android.gms.auth.blockstore.internal.IBlockstoreService");
        int i = ParcelSupport.ready;
        obtain.writeStrongBinder(errorCallback3);
        obtain.writeInt(1);
        byteFlagParcel.writeToParcel(obtain, 0);
        remoteServiceProxy2.transactAndRead(obtain, 10);
    }

    @Override
    public void dispatch(ResultEvent resultEvent) {
        ((ResultListener4) this.target).onResult(resultEvent);
    }

    @Override
    public void onResult(TimestampedValue infoMessage) {
        // Null messages are dropped.
        if (infoMessage != null) {
            ((BaseViewController) this.target).presenter.showStatus(infoMessage);
        }
    }

    public void updateTrimmerEnabled(boolean z) {
        VideoTrimmerView videoTrimmerView = (VideoTrimmerView) this.target;
        PreviewImage trimmerController = videoTrimmerView.getVideoTrimmerController();
        if (trimmerController != null) {
            ExportOptions exportOptions = videoTrimmerView.exportOptions;
            ThumbnailState thumbnailState = (ThumbnailState) trimmerController;
            exportOptions.getClass();
            TaggedWrapper callback = thumbnailState.callback;
            if (callback != null) {
                exportOptions.getClass();
            }
        }
    }

    public void updatePlaybackPosition() {
        VideoTrimmerView videoTrimmerView = (VideoTrimmerView) this.target;
        // Position in ms is msPerPixel * (position * trackWidth + scrollOffset). For example, 10 *
        // (0.25 * 400 + 50) = 1500. The cast truncates.
        double d = videoTrimmerView.msPerPixel;
        double d2 = videoTrimmerView.scrollOffset * d;
        videoTrimmerView.playbackPositionMs = (long) (d * VideoTrimmerView.getBinding(videoTrimmerView).rangeSlider.getPosition() * VideoTrimmerView.getBinding(videoTrimmerView).rangeSlider.getTrackWidth() + d2);
        PreviewImage trimmerController = videoTrimmerView.getVideoTrimmerController();
        if (trimmerController != null) {
            ExportOptions exportOptions = videoTrimmerView.exportOptions;
            ThumbnailState thumbnailState = (ThumbnailState) trimmerController;
            exportOptions.getClass();
            TaggedWrapper callback = thumbnailState.callback;
            // Scrubbing pauses playback and marks the presenter as seeking. The player may be
            // null.
            if (callback != null) {
                exportOptions.getClass();
                VideoEditorPresenter videoEditorPresenter = (VideoEditorPresenter) callback.target;
                ((MediaPreviewView) videoEditorPresenter.getViewState()).setPlaying(false);
                videoEditorPresenter.userSeeking = true;
                PlaybackController playbackController = videoEditorPresenter.player;
                if (playbackController != null) {
                    playbackController.pause();
                }
            }
        }
    }

    @Override
    public MotionSpec get(int i) {
        return (SessionCompleteCallback) this.target;
    }

    public void logEvent(String str, String str2, Bundle bundle) {
        switch (this.kind) {
            // Kind 17 only accepts an empty first argument, logged as "_err" with origin "auto".
            // Any other value is an illegal state.
            case 17:
                boolean empty = TextUtils.isEmpty(str);
                Context2 context2 = (Context2) this.target;
                if (empty) {
                    context2.logEventInternal("auto", "_err", bundle);
                    return;
                } else {
                    Logger3.illegalState("Unexpected call on client side");
                    return;
                }
            default:
                boolean isEmpty = TextUtils.isEmpty(str);
                ClientSession clientSession = (ClientSession) this.target;
                // With no app id, this kind only warns, and only when a measurement host exists.
                if (isEmpty) {
                    MeasurementHost measurementHost = clientSession.measurement;
                    if (measurementHost != null) {
                        MeasurementLogger logger = measurementHost.logger;
                        MeasurementHost.checkInitialized(logger);
                        logger.warnings.log(str2, "AppId not known when logging event");
                    }
                    return;
                }
                // The event is logged later on the scheduler, not in this call.
                clientSession.getScheduler().post(new EventTask(this, str, str2, bundle, 14));
                return;
        }
    }

    @Override
    public void onStart() {
        ((VideoEditorFragment) this.target).getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.CREATED);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void onStop() {
        VideoEditorFragment videoEditorFragment = (VideoEditorFragment) this.target;
        // View state is reset only once the fragment is at least CREATED.
        if (videoEditorFragment.getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.CREATED) >= 0) {
            MvpPresenter presenter = videoEditorFragment.getPresenter();
            ((MediaPreviewView) presenter.getViewState()).showRetry();
            ((MediaPreviewView) presenter.getViewState()).showSaving();
            ((MediaPreviewView) presenter.getViewState()).showDetails();
            ((MediaPreviewView) presenter.getViewState()).clearSelection();
            ((MediaPreviewView) presenter.getViewState()).hideTools();
            // Controls are shown again only when STARTED. Alpha is restored before the bottom
            // panel slides in.
            if (videoEditorFragment.getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0) {
                EditorFragmentBinding binding = videoEditorFragment.binding;
                // This throws if the binding is already null.
                binding.getClass();
                binding.controls.setAlpha(1.0f);
                EditorFragmentBinding binding2 = videoEditorFragment.binding;
                binding2.getClass();
                ViewAnimations.slideUpAndFadeIn(15, binding2.bottomPanel, null, null);
            }
        }
    }

    @Override
    public Task then(Object obj) {
        IntegrityTokenHost tokenHost = (IntegrityTokenHost) this.target;
        // The argument must be a Long, otherwise a ClassCastException is thrown. The result is an
        // already-completed task.
        long longValue = ((Long) obj).longValue();
        TokenRequestTask tokenRequestTask = new TokenRequestTask(tokenHost.client, longValue);
        return TaskResults.forValue(tokenRequestTask);
    }

    @Override
    public Object createProvider() {
        Context context = ((AppContext) ((ContextFactory) this.target).source).context;
        return new ContextClient(context);
    }

    /**
     * The second argument is ignored, and target is the third.
     */
    public TaggedDelegate2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj2;
    }

    public TaggedDelegate2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The request is not kept, only the host.
     */
    public TaggedDelegate2(IntegrityTokenHost tokenHost, TokenPrepareRequest request) {
        this.kind = 13;
        this.target = tokenHost;
    }

    /**
     * target stays null until it is assigned through the public field.
     */
    public TaggedDelegate2(int i) {
        this.kind = i;
    }

    public TaggedDelegate2() {
        this.kind = 4;
        // The initializer receives this before the constructor returns. Only kind is set at that
        // point.
        this.target = LazyFactory.lazy(new DelegateInitializer(this));
    }

    public TaggedDelegate2(DatabaseOpenHelper openHelper) {
        this.kind = 3;
        // A null helper fails at construction, not on open.
        openHelper.getClass();
        this.target = openHelper;
    }

    public TaggedDelegate2(View view) {
        this.kind = 0;
        // Below API 30 the legacy insets helper is used. API 30 and later use the controller-based
        // one.
        if (Build.VERSION.SDK_INT < 30) {
            this.target = new LegacyInsetsHelper(1, view);
            return;
        }
        FavoriteRemoveEvent insetsController = new FavoriteRemoveEvent(1, view);
        insetsController.view = view;
        this.target = insetsController;
    }

    public TaggedDelegate2(float f, float f2) {
        this.kind = 7;
        // The last parameter is always 0.01f.
        this.target = new SessionCompleteCallback(f, f2, 0.01f);
    }
}
