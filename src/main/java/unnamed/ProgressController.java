/*
 * Runs a single-slider teeth tool (ToolType.TEETH) over a MediaPreviewView. The constructor builds
 * ProgressInfo with one 0–100 slider that starts at the "default" integer from defaults, or at 50.
 * onStart records the start time, fades the tool view in once it is laid out and registers a
 * filter listener on the preview. evaluate returns an EditResult carrying the tool names, the
 * intensity and the preview size, and sends an applied event when tracking is on; dismiss sends a
 * cancel event only if no applied event was sent, then releases, detaches the view and calls back.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.content.Context;
import android.util.Size;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class ProgressController extends ScopeOwner2 {
    public final FilterRepository2 settings;
    public final Context context;
    public final ProgressInfo toolItem;
    public int intensity;
    public final ResourceHolder3 analytics;
    public final ColorPaletteAnalyzer teethDetector;
    public final AnalyticsTracker2 eventTracker;
    public kotlinx.coroutines.Job cameraController;
    public boolean recordingStarted;
    public boolean pendingUpdate;
    public long startTimeMillis;
    public Size previewSize;
    public boolean trackingEnabled;
    public TeethWhiteningFilter pendingConfig;
    public final HashSet seenFaces;
    public int teethCount;
    public boolean stopRequested;
    public final Map defaults;
    public long lastSampleTime;

    @Override
    public final void withEditor(ToolSelectedLambda editAction) {
        ((MediaPreviewView) view).hidePreview();
        ((MediaPreviewView) view).getFrame(new SwitchedFunction1(28, this, editAction));
    }

    @Override
    public final void setActive(boolean active) {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStop() {
        // Only sets the flag; no other stop work happens here.
        stopRequested = true;
    }

    @Override
    public final void onStart() {
        startTimeMillis = System.currentTimeMillis();
        java.util.Objects.requireNonNull(getToolView());
        ProgressView progressView = (ProgressView) getToolView();
        View rootView = progressView.getBinding().rootView;
        // If the root is not laid out yet or has a layout pending, the fade-in waits for a
        // one-shot layout listener; otherwise it runs at once.
        if (!rootView.isLaidOut() || rootView.isLayoutRequested()) {
            rootView.addOnLayoutChangeListener(new OneShotLayoutListener2(7, progressView));
        } else {
            ViewAnimations.fadeIn(progressView.getBinding().animatedView, 0.0f, 0L, null, null, 31);
        }
        ((MediaPreviewView) view).setFilterListener(new ConfigReloadCallback(4, this));
    }

    @Override
    public final Object evaluate(Continuation continuation) {
        String type;
        String subtype;
        VideoToolItem toolCtx = (VideoToolItem) item;
        
        // While the camera job is still active, evaluate returns Unit instead of an EditResult.
        if (cameraController != null && cameraController.isActive()) {
            return kotlin.Unit.INSTANCE;
        }
        
        if (trackingEnabled) {
            EditorType mediaType4 = EditorType.VIDEO;
            // Elapsed time since onStart; for example, a start at 1000 and a call at 4500 give
            // 3500 ms.
            long currentTimeMillis = System.currentTimeMillis() - startTimeMillis;
            ClipInfo clipInfo = PaidTools.tierOf(toolCtx);
            Integer valueOf = Integer.valueOf(teethCount);
            Boolean valueOf2 = Boolean.valueOf(teethCount != 0);
            Boolean bool = Boolean.FALSE;
            InstrumentAppliedEvent event = new InstrumentAppliedEvent(mediaType4, currentTimeMillis, false, 0, clipInfo, valueOf, valueOf2, bool, true, null, 1536);
            eventTracker.dispatchEvent(event);
            // Marks that an applied event was sent, which stops dismiss from also sending a cancel
            // event.
            recordingStarted = true;
        }
        teethDetector.buildMetadata(intensity);

        ToolType toolType = toolCtx.type;
        EditorFeature editorFeature = toolCtx.group;
        // Falls back to the feature name when there is no tool type. subtype is derived by the same
        // rule.
        if (toolType == null || (type = toolType.name()) == null) {
            type = editorFeature.name();
        }
        
        ToolType toolType2 = toolCtx.type;
        if (toolType2 == null || (subtype = toolType2.name()) == null) {
            subtype = editorFeature.name();
        }

        // With intensity 50 and the initial 1x1 preview size, the map is default 50, width 1,
        // height 1.
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair<>("default", Integer.valueOf(intensity));
        pairs[1] = new Pair<>("width", Integer.valueOf(previewSize.getWidth()));
        pairs[2] = new Pair<>("height", Integer.valueOf(previewSize.getHeight()));
        
        Map map = MapFactory.mapOf(pairs);
        return new EditResult(type, subtype, map, false);
    }

    @Override
    public final void dismiss(boolean commit, Function0 onDismissed) {
        // On commit, any pending filter is taken off the preview before the tool is torn down.
        if (commit) {
            TeethWhiteningFilter pending = pendingConfig;
            if (pending != null) {
                ((MediaPreviewView) view).removeFilter(pending);
            }
        }

        // The cancel event is sent only when tracking is on and evaluate has not already reported
        // an apply.
        if (!recordingStarted && trackingEnabled) {
            EditorType mediaType4 = EditorType.VIDEO;
            ArrayList paidToolNames = PaidTools.paidToolNames;
            ClipInfo clipInfo = PaidTools.tierOf((VideoToolItem) item);
            ActionType action = ActionType.CANCEL;
            CancelEvent event = new CancelEvent(mediaType4, clipInfo, action, true, false);
            eventTracker.dispatchEvent(event);
        }

        // Release happens before the view is removed, and onDismissed runs only after both.
        release();
        
        BaseVideoTool progressViewBase = (ProgressView) getToolView();
        progressViewBase.parentView().removeView(progressViewBase.rootView());
        
        onDismissed.invoke();
    }

    @Override
    public final Object createView() {
        return new ProgressView(context, (MediaPreviewView) view, this, toolItem);
    }

    @Override
    public final ProgressInfo getProgressInfo() {
        return toolItem;
    }

    public ProgressController(Context context, VideoToolItem toolItem, MediaPreviewView view, StringResources resources, CropScope cropScope, FilterRepository2 settings, ResourceHolder3 analytics, AnalyzerConfig analyzerConfig, Map defaults, AnalyticsTracker3 analyticsTracker, AnalyticsTracker2 eventTracker) {
        super(context, toolItem, view, settings, analytics);
        
        this.context = context;
        this.settings = settings;
        this.analytics = analytics;
        this.defaults = defaults;
        this.eventTracker = eventTracker;

        ProgressInfo progressInfo = new ProgressInfo(ToolType.TEETH, resources.getString(StringResources2.label_tool_face_teeth), DrawableRes2.ic_video_teeth);
        
        // A missing map, a missing key or a non-Integer value all fall back to 50; for example,
        // the string "70" gives 50.
        Object defaultObj = defaults != null ? defaults.get("default") : null;
        Integer defaultInt = defaultObj instanceof Integer ? (Integer) defaultObj : null;
        int defaultIntensity = defaultInt != null ? defaultInt.intValue() : 50;
        
        // The slider spans 0 to 100 and starts at the same default that intensity takes below.
        progressInfo.add(new ProgressEvent("", "", 0, 0, 100, defaultIntensity));
        this.toolItem = progressInfo;
        
        // Starts at defaultIntensity above.
        intensity = defaultIntensity;
        previewSize = new Size(1, 1);
        teethCount = 0;
        seenFaces = new HashSet();
        teethDetector = new ColorPaletteAnalyzer(analyzerConfig, analytics, null, null);
    }
}
