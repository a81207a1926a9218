/*
 * Edits body shape on video by keeping an adjustment value per body region in regionValues, where
 * a missing entry or 50 means unchanged, and turning those values into pose-driven warp filters
 * drawn over the preview. onStart fills the panel's option and pose lists, builds one filter per
 * stored region, wraps them in a layer from sessionFactory and shows it. selectTab rebuilds the
 * option list and selects its first entry, and selectOption points the slider at that region's
 * stored value. getPanelState blocks changed paid regions outside save mode, evaluate logs
 * analytics and packs every region value into an EditResult, and dismiss removes the layer and
 * logs cancel events.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.os.Bundle;
import android.util.Size;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class BodyShapeTool extends ScopeOwner2 {
    /**
     * The application context; createOptions reads the option labels through it.
     */
    public final Context appContext;
    public final Context viewContext;
    /**
     * Receives openLimit when getPanelState refuses access.
     */
    public final CropScope analytics;
    /**
     * Takes the NamedFlag built from each analyticsProperties entry, in getPanelState and in
     * evaluate.
     */
    public final AnalyticsTracker2 eventSink;
    /**
     * Builds the rendering layer from the PoseFrameSpec in onStart and is also handed to the
     * parent constructor.
     */
    public final FilterRepository2 sessionFactory;
    public final ResourceHolder3 callbacks;
    public final Map settings;
    /**
     * Supplies the pose items for the POSE group that onStart lists and searches.
     */
    public final VideoToolsProvider poseRepository;
    /**
     * When true, paid categories and paid pose items are not locked, and onStart calls showSearch
     * on the preview.
     */
    public final boolean isSaveMode;
    /**
     * Name of a tab and a pose item to open on start, compared case-insensitively; null skips that
     * lookup.
     */
    public final String initialToolName;
    /**
     * Brackets per-region analytics with begin and end calls under FeatureId.FEATURE_2.
     */
    public final AnalyticsTracker3 featureLogger;
    public final AnalyticsTracker2 eventDispatcher;

    /**
     * Progress descriptor built in the constructor; getProgressInfo returns it and createView
     * passes it to the panel.
     */
    public final ProgressInfo mainTool;
    /**
     * Maps each body category ToolType to its regions; getPanelState walks it to decide whether a
     * changed region falls in a paid category.
     */
    public final Map groupsByCategory;

    /**
     * Region the slider currently edits; selectOption sets it, and it starts at SHOULDER to match
     * the SHOULDERS tab.
     */
    public AnchorPosition selectedRegion;
    /**
     * Size given to the layer spec and written as width and height into the EditResult; this class
     * sets it only in the constructor, to 1x1.
     */
    public Size previewSize;
    /** The tool's session; BackgroundTask's body setup makes it. Nothing in the tree reads it. */
    public BodyShapeSession session;
    /**
     * Region to Integer value; every reader here treats a missing entry as the neutral 50.
     */
    public final HashMap regionValues;
    /**
     * Pose items loaded in onStart; the initialToolName lookup searches them by title.
     */
    public final ArrayList poseItems;
    /**
     * Chooses which option list createOptions returns.
     */
    public BodyTab currentTab;
    /**
     * Pose state shared by every filter built in onStart and by the layer spec; clearCache empties
     * its caches and withEditor uses its pose helper.
     */
    public final ArmPoseState overlayState;
    /**
     * Filter list rebuilt on every onStart and handed to the layer spec.
     */
    public final ArrayList overlays;

    public long frameTimeMillis;
    /**
     * Set in onStart; evaluate subtracts it from the current time to report how long the tool was
     * open.
     */
    public long startTimeMillis;
    /**
     * Gates the per-region analytics in evaluate and the cancel analytics in dismiss.
     */
    public boolean isTrackingFeatures;
    public boolean isLoaded;
    /**
     * Set by evaluate; once true, dismiss sends no cancel events.
     */
    public boolean isFinished;
    /**
     * While this job is active, evaluate returns Unit at once without building a result.
     */
    public kotlinx.coroutines.Job cancellationToken;
    /**
     * Layer shown by onStart; dismiss removes it from the preview when applying.
     */
    public BitmapTextureRenderer editResult;
    /**
     * Key/value pairs sent as NamedFlag events, with false from getPanelState and with true from
     * evaluate.
     */
    public final LinkedHashMap analyticsProperties;
    /**
     * Region names recorded by selectOption; being a set, selecting a region twice records it
     * once.
     */
    public final HashSet usedFeatures;
    public int pendingCount;

    /**
     * Stores the collaborators, then builds the pose progress descriptor, the category-to-region
     * table and empty state; the initial SHOULDER region and SHOULDERS tab are the same defaults
     * onStart selects again.
     */
    public BodyShapeTool(Context appContext, Context viewContext, VideoToolItem tool, MediaPreviewView view,
                         CropScope analytics, AnalyticsTracker2 eventSink, FilterRepository2 sessionFactory,
                         ResourceHolder3 callbacks, Map settings, VideoToolsProvider poseRepository, boolean isSaveMode,
                         String initialToolName, AnalyticsTracker3 featureLogger, AnalyticsTracker2 eventDispatcher) {
        // The parent receives the tool item, the preview, the factory and the callbacks; this
        // class later reads them back as super.item and super.view.
        super(appContext, tool, view, sessionFactory, callbacks);
        this.appContext = appContext;
        this.viewContext = viewContext;
        this.analytics = analytics;
        this.eventSink = eventSink;
        this.sessionFactory = sessionFactory;
        this.callbacks = callbacks;
        this.settings = settings;
        this.poseRepository = poseRepository;
        this.isSaveMode = isSaveMode;
        this.initialToolName = initialToolName;
        this.featureLogger = featureLogger;
        this.eventDispatcher = eventDispatcher;

        // A single progress event holding -50 and 50; selectOption shows stored values shifted by
        // -50, so a stored 50 appears as 0.
        ProgressInfo poseTool = new ProgressInfo(ToolType.POSE, "Pose", DrawableRes2.ic_face_beauty);
        ProgressEvent event = new ProgressEvent("", "", -50, 0, 50, 0);
        poseTool.add(event);
        this.mainTool = poseTool;

        // The region lists below decide which regions getPanelState checks for each category; a
        // region left out of every list is never checked for payment.
        List waistRegions = ArrayUtils.listOf(new AnchorPosition[]{AnchorPosition.WAIST_SLIM, AnchorPosition.WAIST1, AnchorPosition.WAIST2, AnchorPosition.WAIST3});
        List hipRegions = ArrayUtils.listOf(new AnchorPosition[]{AnchorPosition.HIP1, AnchorPosition.HIP2});
        List bellyRegions = ListUtil.listOf(AnchorPosition.BELLY1);
        List shoulderRegions = ArrayUtils.listOf(new AnchorPosition[]{AnchorPosition.SHOULDER, AnchorPosition.BROAD});
        List armRegions = ArrayUtils.listOf(new AnchorPosition[]{AnchorPosition.ARMS, AnchorPosition.ARM_UPPER_LEFT, AnchorPosition.ARM_UPPER_RIGHT, AnchorPosition.ARM_FOREARM_LEFT, AnchorPosition.ARM_FOREARM_RIGHT});
        List legRegions = ArrayUtils.listOf(new AnchorPosition[]{AnchorPosition.LEGS, AnchorPosition.LEG_UPPER_LEFT, AnchorPosition.LEG_UPPER_RIGHT, AnchorPosition.LEG_LOWER_LEFT, AnchorPosition.LEG_LOWER_RIGHT});

        Pair waistGroup = new Pair(ToolType.BODY_VIDEO_WAIST, waistRegions);
        Pair hipGroup = new Pair(ToolType.BODY_VIDEO_HIP, hipRegions);
        Pair bellyGroup = new Pair(ToolType.BODY_VIDEO_BELLY, bellyRegions);
        Pair shoulderGroup = new Pair(ToolType.BODY_VIDEO_SHOULDER, shoulderRegions);
        Pair armGroup = new Pair(ToolType.BODY_VIDEO_ARMS, armRegions);
        Pair legGroup = new Pair(ToolType.BODY_VIDEO_LEGS, legRegions);

        // One entry per category: waist, hip, belly, shoulder, arms and legs.
        this.groupsByCategory = MapFactory.mapOf(new Pair[]{waistGroup, hipGroup, bellyGroup, shoulderGroup, armGroup, legGroup});

        this.selectedRegion = AnchorPosition.SHOULDER;
        this.previewSize = new Size(1, 1);
        this.regionValues = new HashMap();
        new LinkedHashMap();
        this.poseItems = new ArrayList();
        this.currentTab = BodyTab.SHOULDERS;
        // The pose processor comes from a lazily created shared instance and is kept inside
        // overlayState rather than in a field of its own.
        PoseLandmarkerHelper processor = (PoseLandmarkerHelper) ModeDispatcher2.getLazyInstance().poseProcessor.getValue();
        this.overlayState = new ArmPoseState(appContext, processor, callbacks);
        this.overlays = new ArrayList();
        this.usedFeatures = new HashSet();
        this.analyticsProperties = new LinkedHashMap();
    }

    /**
     * Posts a task to the pose helper's executor, hides the preview, then asks it for a frame,
     * passing this tool and the action to the frame callback.
     */
    @Override public void withEditor(ToolSelectedLambda action) {
        PoseLandmarkerHelper processor = this.overlayState.poseHelper;
        processor.executor.execute(new DispatchRunnable11(20, processor));
        MediaPreviewView view = (MediaPreviewView) super.view;
        view.hidePreview();
        view.getFrame(new SwitchedFunction1(4, this, action));
    }

    /**
     * Returns ACTIVE unless some category holds a changed region and is paid outside save mode;
     * then it opens the limit screen and returns NONE. For example, regionValues {HIP2=70},
     * isSaveMode false and a paid BODY_VIDEO_HIP give NONE.
     */
    @Override public AccessState getPanelState(boolean checkAccess) {
        boolean allowed = true;

        Iterator groupIterator = this.groupsByCategory.entrySet().iterator();
        while(true) {
            if (!groupIterator.hasNext()) {
                break;
            }

            Map.Entry entry = (Map.Entry)groupIterator.next();
            ToolType cat = (ToolType)entry.getKey();
            Iterator regionIterator = ((Iterable)entry.getValue()).iterator();
            while (regionIterator.hasNext()) {
                AnchorPosition region = (AnchorPosition) regionIterator.next();
                // Only regions that have an entry count; a region absent from regionValues is
                // treated as unchanged.
                if (this.regionValues.containsKey(region)) {
                    Integer value = (Integer) this.regionValues.get(region);
                    // Exactly 50 is neutral and skipped, but a null stored under the key still
                    // counts as changed.
                    if (value != null && value == 50) continue;
                    // A changed region of a paid group blocks the tool outside save mode
                    if (PaidTools.isToolPaid(cat) && !this.isSaveMode) {
                        allowed = false;
                    }
                    // The first changed region settles its category; the rest of that category's
                    // regions are not inspected. allowed can only turn false, so any one blocked
                    // category blocks the whole panel.
                    break;
                }
            }
        }

        // The flags are sent before the access decision, so they go out whether the result is
        // ACTIVE or NONE.
        for (Object raw : this.analyticsProperties.entrySet()) {
            Map.Entry entry = (Map.Entry)raw;
            NamedFlag flag = new NamedFlag((String)entry.getKey(), (String)entry.getValue(), false);
            this.eventSink.track(flag);
        }

        if (!allowed) {
            // The bundle carries a single "filter" entry set to "N/A".
            Bundle bundle = BundleFactory.bundleOf(new Pair("filter", "N/A"));
            this.analytics.openLimit(EditorLimitType.EDITOR_LIMIT, bundle);
            return AccessState.NONE;
        }
        return AccessState.ACTIVE;
    }

    /**
     * Empties all ten caches in overlayState so that later filter runs recompute pose data from
     * scratch.
     */
    @Override public void clearCache() {
        ArmPoseState state = this.overlayState;
        state.poseCache.clear();
        state.maskCache.clear();
        state.meshCache.clear();
        state.textureCache.clear();
        state.frameCache.clear();
        state.pointCache.clear();
        state.regionCache.clear();
        state.boundsCache.clear();
        state.resultCache.clear();
        state.weightCache.clear();
    }

    /**
     * Sets up the panel and the preview layer. The order matters: the options adapter must exist
     * before selectTab refreshes it, and the filters are built only after the pose list is filled.
     */
    @Override public void onStart() {
        this.startTimeMillis = System.currentTimeMillis();
        // Throws NullPointerException if the panel view does not exist yet, before any state is
        // touched.
        java.util.Objects.requireNonNull(this.getToolView());

        BodyToolView view = (BodyToolView) this.getToolView();
        List tabs = this.createOptions();
        view.options = tabs;
        // The adapter gets its own copy of the options list, so later edits to view.options do not
        // reach it.
        MultiTypeAdapter2 adapter = new MultiTypeAdapter2(new ArrayList((Collection)tabs), 4);
        view.adapter = adapter;
        adapter.callback = view;
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the options scroll sideways.
        view.getBinding().optionsList.setLayoutManager(new LinearLayoutManager(view.getBinding().optionsList.getContext(), 0, false));
        view.getBinding().optionsList.setAdapter(view.adapter);

        BodyToolView toolView = (BodyToolView) this.getToolView();
        View root = toolView.getBinding().root;

        // If the root is already laid out with no layout pending, the runnable is posted to the
        // host at once; otherwise a one-shot listener waits for the next layout. Either way the
        // work runs after layout is complete.
        if (root.isLaidOut() && !root.isLayoutRequested()) {
            toolView.host.post(new LayoutRunnable(14, toolView));
        } else {
            root.addOnLayoutChangeListener(new OneShotLayoutListener(28, toolView));
        }

        // Replaces the options set above with the shoulder list and selects its first option,
        // which also records SHOULDER in usedFeatures and starts its feature log.
        this.selectTab(BodyTab.SHOULDERS);
        this.poseItems.clear();
        // Cleared first so that calling onStart again does not duplicate pose items.
        this.poseItems.addAll((Collection) this.poseRepository.toolsForGroup(EditorFeature.POSE));

        BodyToolView view3 = (BodyToolView) this.getToolView();
        List poses = ListUtils.toArrayList(this.poseItems);

        // Each pose item is copied with a lock flag that is true only for paid tools outside save
        // mode; the stored poseItems keep their original flags.
        ArrayList mapped = new ArrayList(CollectionUtils.collectionSizeOrDefault(poses, 10));
        for (Object o : poses) {
            VideoToolItem tool = (VideoToolItem) o;
            boolean lockedOrLim = PaidTools.isToolPaid(tool.type) && !this.isSaveMode;
            VideoToolItem updated = VideoToolItem.copy(tool, lockedOrLim);
            mapped.add(updated);
        }

        // The pose list is updated only when its adapter is a MultiTypeAdapter2; any other adapter
        // leaves the list unchanged.
        MultiTypeAdapter2 poseAdapter = view3.getBinding().posesList.getAdapter() instanceof MultiTypeAdapter2 ? (MultiTypeAdapter2) view3.getBinding().posesList.getAdapter() : null;
        if (poseAdapter != null) {
            List dst = poseAdapter.items;
            dst.clear();
            dst.addAll(mapped);
            poseAdapter.refresh();
        }

        MediaPreviewView preview = (MediaPreviewView) super.view;
        List renderers = this.overlays;
        // Cleared because onStart may run more than once and filters would otherwise pile up.
        renderers.clear();

        // Builds one filter entry for every stored region, including entries equal to 50.
        // regionValues is a HashMap, so the order of the filters is not the order in which regions
        // were set.
        for (Object raw : this.regionValues.entrySet()) {
            Map.Entry e = (Map.Entry) raw;
            AnchorPosition region = (AnchorPosition) e.getKey();
            int value = ((Number) e.getValue()).intValue();
            HipFilterParams params = this.overlayState.hip;

            FilterState result;
            // Cases follow AnchorPosition's declaration order rather than its names, so reordering
            // that enum changes which filter each region gets. Every filter receives the same
            // parameter map: the region value, hip data, frame size and is_in_save_mode forced to
            // TRUE.
            switch (region.ordinal()) {
                case 0:
                    result = new Waist1Filter(this.overlayState, MapFactory.mapOf(new Pair[]{new Pair("default", value), new Pair("left_hip", params.left), new Pair("right_hip", params.right), new Pair("distance", params.dist), new Pair("width", this.overlayState.frameSize.getWidth()), new Pair("height", this.overlayState.frameSize.getHeight()), new Pair("is_in_save_mode", Boolean.TRUE)}));
                    break;
                case 1:
                    result = new WaistSlimFilter(this.overlayState, MapFactory.mapOf(new Pair[]{new Pair("default", value), new Pair("left_hip", params.left), new Pair("right_hip", params.right), new Pair("distance", params.dist), new Pair("width", this.overlayState.frameSize.getWidth()), new Pair("height", this.overlayState.frameSize.getHeight()), new Pair("is_in_save_mode", Boolean.TRUE)}));
                    break;
                case 2:
                    result = new Waist2Filter(this.overlayState, MapFactory.mapOf(new Pair[]{new Pair("default", value), new Pair("left_hip", params.left), new Pair("right_hip", params.right), new Pair("distance", params.dist), new Pair("width", this.overlayState.frameSize.getWidth()), new Pair("height", this.overlayState.frameSize.getHeight()), new Pair("is_in_save_mode", Boolean.TRUE)}));
                    break;
                case 3:
                    result = new Waist3Filter(this.overlayState, MapFactory.mapOf(new Pair[]{new Pair("default", value), new Pair("left_hip", params.left), new Pair("right_hip", params.right), new Pair("distance", params.dist), new Pair("width", this.overlayState.frameSize.getWidth()), new Pair("height", this.overlayState.frameSize.getHeight()), new Pair("is_in_save_mode", Boolean.TRUE)}));
                    break;
                case 4:
                    result = new Hip1Filter(this.overlayState, MapFactory.mapOf(new Pair[]{new Pair("default", value), new Pair("left_hip", params.left), new Pair("right_hip", params.right), new Pair("distance", params.dist), new Pair("width", this.overlayState.frameSize.getWidth()), new Pair("height", this.overlayState.frameSize.getHeight()), new Pair("is_in_save_mode", Boolean.TRUE)}));
                    break;
                case 5:
                    result = new Hip2Filter(this.overlayState, MapFactory.mapOf(new Pair[]{new Pair("default", value), new Pair("left_hip", params.left), new Pair("right_hip", params.right), new Pair("distance", params.dist), new Pair("width", this.overlayState.frameSize.getWidth()), new Pair("height", this.overlayState.frameSize.getHeight()), new Pair("is_in_save_mode", Boolean.TRUE)}));
                    break;
                case 6:
                    result = new BellyFilter(this.overlayState, MapFactory.mapOf(new Pair[]{new Pair("default", value), new Pair("left_hip", params.left), new Pair("right_hip", params.right), new Pair("distance", params.dist), new Pair("width", this.overlayState.frameSize.getWidth()), new Pair("height", this.overlayState.frameSize.getHeight()), new Pair("is_in_save_mode", Boolean.TRUE)}));
                    break;
                case 7:
                    result = new ShoulderFilter(this.overlayState, MapFactory.mapOf(new Pair[]{new Pair("default", value), new Pair("left_hip", params.left), new Pair("right_hip", params.right), new Pair("distance", params.dist), new Pair("width", this.overlayState.frameSize.getWidth()), new Pair("height", this.overlayState.frameSize.getHeight()), new Pair("is_in_save_mode", Boolean.TRUE)}));
                    break;
                case 8:
                    result = new BroadFilter(this.overlayState, MapFactory.mapOf(new Pair[]{new Pair("default", value), new Pair("left_hip", params.left), new Pair("right_hip", params.right), new Pair("distance", params.dist), new Pair("width", this.overlayState.frameSize.getWidth()), new Pair("height", this.overlayState.frameSize.getHeight()), new Pair("is_in_save_mode", Boolean.TRUE)}));
                    break;
                // The whole-arms region expands into four ArmFilter instances, one per arm
                // segment, wrapped as a single list entry.
                case 9: {
                    ArmFilter first = new ArmFilter(this.overlayState, MapFactory.mapOf(new Pair[]{new Pair("default", value), new Pair("left_hip", params.left), new Pair("right_hip", params.right), new Pair("distance", params.dist), new Pair("width", this.overlayState.frameSize.getWidth()), new Pair("height", this.overlayState.frameSize.getHeight()), new Pair("is_in_save_mode", Boolean.TRUE), new Pair("arm_region", AnchorPosition.ARM_UPPER_LEFT)}));
                    ArmFilter second = new ArmFilter(this.overlayState, MapFactory.mapOf(new Pair[]{new Pair("default", value), new Pair("left_hip", params.left), new Pair("right_hip", params.right), new Pair("distance", params.dist), new Pair("width", this.overlayState.frameSize.getWidth()), new Pair("height", this.overlayState.frameSize.getHeight()), new Pair("is_in_save_mode", Boolean.TRUE), new Pair("arm_region", AnchorPosition.ARM_UPPER_RIGHT)}));
                    ArmFilter third = new ArmFilter(this.overlayState, MapFactory.mapOf(new Pair[]{new Pair("default", value), new Pair("left_hip", params.left), new Pair("right_hip", params.right), new Pair("distance", params.dist), new Pair("width", this.overlayState.frameSize.getWidth()), new Pair("height", this.overlayState.frameSize.getHeight()), new Pair("is_in_save_mode", Boolean.TRUE), new Pair("arm_region", AnchorPosition.ARM_FOREARM_LEFT)}));
                    ArmFilter fourth = new ArmFilter(this.overlayState, MapFactory.mapOf(new Pair[]{new Pair("default", value), new Pair("left_hip", params.left), new Pair("right_hip", params.right), new Pair("distance", params.dist), new Pair("width", this.overlayState.frameSize.getWidth()), new Pair("height", this.overlayState.frameSize.getHeight()), new Pair("is_in_save_mode", Boolean.TRUE), new Pair("arm_region", AnchorPosition.ARM_FOREARM_RIGHT)}));
                    List listOfFilters = ArrayUtils.listOf(new ArmFilter[]{first, second, third, fourth});
                    result = new ListWrapper(listOfFilters);
                    break;
                }
                case 10:
                    result = new ArmUpperLeftFilter(this.overlayState, MapFactory.mapOf(new Pair[]{new Pair("default", value), new Pair("left_hip", params.left), new Pair("right_hip", params.right), new Pair("distance", params.dist), new Pair("width", this.overlayState.frameSize.getWidth()), new Pair("height", this.overlayState.frameSize.getHeight()), new Pair("is_in_save_mode", Boolean.TRUE), new Pair("arm_region", AnchorPosition.ARM_UPPER_LEFT)}));
                    break;
                case 11:
                    result = new ArmUpperRightFilter(this.overlayState, MapFactory.mapOf(new Pair[]{new Pair("default", value), new Pair("left_hip", params.left), new Pair("right_hip", params.right), new Pair("distance", params.dist), new Pair("width", this.overlayState.frameSize.getWidth()), new Pair("height", this.overlayState.frameSize.getHeight()), new Pair("is_in_save_mode", Boolean.TRUE), new Pair("arm_region", AnchorPosition.ARM_UPPER_RIGHT)}));
                    break;
                case 12:
                    result = new ArmForearmLeftFilter(this.overlayState, MapFactory.mapOf(new Pair[]{new Pair("default", value), new Pair("left_hip", params.left), new Pair("right_hip", params.right), new Pair("distance", params.dist), new Pair("width", this.overlayState.frameSize.getWidth()), new Pair("height", this.overlayState.frameSize.getHeight()), new Pair("is_in_save_mode", Boolean.TRUE), new Pair("arm_region", AnchorPosition.ARM_FOREARM_LEFT)}));
                    break;
                case 13:
                    result = new ArmForearmRightFilter(this.overlayState, MapFactory.mapOf(new Pair[]{new Pair("default", value), new Pair("left_hip", params.left), new Pair("right_hip", params.right), new Pair("distance", params.dist), new Pair("width", this.overlayState.frameSize.getWidth()), new Pair("height", this.overlayState.frameSize.getHeight()), new Pair("is_in_save_mode", Boolean.TRUE), new Pair("arm_region", AnchorPosition.ARM_FOREARM_RIGHT)}));
                    break;
                // The whole-legs region expands the same way into four LegFilter instances; the
                // key is still named "arm_region" even for legs.
                case 14: {
                    LegFilter leg1 = new LegFilter(this.overlayState, MapFactory.mapOf(new Pair[]{new Pair("default", value), new Pair("left_hip", params.left), new Pair("right_hip", params.right), new Pair("distance", params.dist), new Pair("width", this.overlayState.frameSize.getWidth()), new Pair("height", this.overlayState.frameSize.getHeight()), new Pair("is_in_save_mode", Boolean.TRUE), new Pair("arm_region", AnchorPosition.LEG_UPPER_LEFT)}));
                    LegFilter leg2 = new LegFilter(this.overlayState, MapFactory.mapOf(new Pair[]{new Pair("default", value), new Pair("left_hip", params.left), new Pair("right_hip", params.right), new Pair("distance", params.dist), new Pair("width", this.overlayState.frameSize.getWidth()), new Pair("height", this.overlayState.frameSize.getHeight()), new Pair("is_in_save_mode", Boolean.TRUE), new Pair("arm_region", AnchorPosition.LEG_UPPER_RIGHT)}));
                    LegFilter leg3 = new LegFilter(this.overlayState, MapFactory.mapOf(new Pair[]{new Pair("default", value), new Pair("left_hip", params.left), new Pair("right_hip", params.right), new Pair("distance", params.dist), new Pair("width", this.overlayState.frameSize.getWidth()), new Pair("height", this.overlayState.frameSize.getHeight()), new Pair("is_in_save_mode", Boolean.TRUE), new Pair("arm_region", AnchorPosition.LEG_LOWER_LEFT)}));
                    LegFilter leg4 = new LegFilter(this.overlayState, MapFactory.mapOf(new Pair[]{new Pair("default", value), new Pair("left_hip", params.left), new Pair("right_hip", params.right), new Pair("distance", params.dist), new Pair("width", this.overlayState.frameSize.getWidth()), new Pair("height", this.overlayState.frameSize.getHeight()), new Pair("is_in_save_mode", Boolean.TRUE), new Pair("arm_region", AnchorPosition.LEG_LOWER_RIGHT)}));
                    List listOfLegs = ArrayUtils.listOf(new LegFilter[]{leg1, leg2, leg3, leg4});
                    result = new ItemListWrapper(listOfLegs);
                    break;
                }
                case 15:
                    result = new LegUpperLeftFilter(this.overlayState, MapFactory.mapOf(new Pair[]{new Pair("default", value), new Pair("left_hip", params.left), new Pair("right_hip", params.right), new Pair("distance", params.dist), new Pair("width", this.overlayState.frameSize.getWidth()), new Pair("height", this.overlayState.frameSize.getHeight()), new Pair("is_in_save_mode", Boolean.TRUE), new Pair("arm_region", AnchorPosition.LEG_UPPER_LEFT)}));
                    break;
                case 16:
                    result = new LegUpperRightFilter(this.overlayState, MapFactory.mapOf(new Pair[]{new Pair("default", value), new Pair("left_hip", params.left), new Pair("right_hip", params.right), new Pair("distance", params.dist), new Pair("width", this.overlayState.frameSize.getWidth()), new Pair("height", this.overlayState.frameSize.getHeight()), new Pair("is_in_save_mode", Boolean.TRUE), new Pair("arm_region", AnchorPosition.LEG_UPPER_RIGHT)}));
                    break;
                case 17:
                    result = new LegLowerLeftFilter(this.overlayState, MapFactory.mapOf(new Pair[]{new Pair("default", value), new Pair("left_hip", params.left), new Pair("right_hip", params.right), new Pair("distance", params.dist), new Pair("width", this.overlayState.frameSize.getWidth()), new Pair("height", this.overlayState.frameSize.getHeight()), new Pair("is_in_save_mode", Boolean.TRUE), new Pair("arm_region", AnchorPosition.LEG_LOWER_LEFT)}));
                    break;
                case 18:
                    result = new LegLowerRightFilter(this.overlayState, MapFactory.mapOf(new Pair[]{new Pair("default", value), new Pair("left_hip", params.left), new Pair("right_hip", params.right), new Pair("distance", params.dist), new Pair("width", this.overlayState.frameSize.getWidth()), new Pair("height", this.overlayState.frameSize.getHeight()), new Pair("is_in_save_mode", Boolean.TRUE), new Pair("arm_region", AnchorPosition.LEG_LOWER_RIGHT)}));
                    break;
                // An ordinal with no case reports an error and returns, so onStart ends before any
                // layer is created or shown.
                default:
                    ErrorReporter.throwUnexpected();
                    return;
            }
            renderers.add(result);
        }

        // With no stored regions the layer still gets a list of one entry, the disabled state.
        if (renderers.isEmpty()) {
            renderers.add(DisabledState.INSTANCE);
        }

        PoseFrameSpec stateObj = new PoseFrameSpec(this.previewSize.getWidth(), this.previewSize.getHeight(), renderers, this.overlayState);
        // Kept in editResult so that dismiss can remove this same layer from the preview.
        BitmapTextureRenderer renderer = (BitmapTextureRenderer) this.sessionFactory.createLayer(stateObj);
        this.editResult = renderer;
        preview.showFilterItem(renderer, false);

        if (this.isSaveMode) {
            preview.showSearch();
        }

        // Opens a specific tab and pose item only when initialToolName matches both a pose title
        // and a BodyTab name, ignoring case under Locale.ROOT. "shoulders" matches the tab
        // SHOULDERS but is acted on only if some pose item is also titled "Shoulders" in any case;
        // the first match wins.
        String initName = this.initialToolName;
        if (initName != null) {
            VideoToolItem selectedItem = null;
            Iterator it = this.poseItems.iterator();
            while (it.hasNext()) {
                Object o = it.next();
                VideoToolItem ti = (VideoToolItem) o;
                String nameLower = ti.title.toLowerCase(Locale.ROOT);
                String initLower = initName.toLowerCase(Locale.ROOT);
                if (nameLower.equals(initLower)) {
                    selectedItem = ti;
                    break;
                }
            }

            BodyTab tabFound = null;
            Iterator tabIterator = BodyTab.getEntries().iterator();
            while (tabIterator.hasNext()) {
                Object o = tabIterator.next();
                BodyTab tab = (BodyTab) o;
                String tabName = tab.name().toLowerCase(Locale.ROOT);
                String initLower2 = initName.toLowerCase(Locale.ROOT);
                if (tabName.equals(initLower2)) {
                    tabFound = tab;
                    break;
                }
            }

            if (tabFound != null && selectedItem != null) {
                this.selectTab(tabFound);
                BodyToolView view3b = (BodyToolView) this.getToolView();
                view3b.selectItem(selectedItem);
            }
        }
    }

    /**
     * Returns Unit at once while the cancellation job is active. Otherwise it sends the analytics
     * flags, marks the tool finished, optionally logs each used region, and returns an EditResult
     * holding all nineteen region values and the preview size.
     */
    @Override public Object evaluate(Continuation continuation) {
        VideoToolItem tool = (VideoToolItem) super.item;

        kotlinx.coroutines.Job cont = this.cancellationToken;
        if (cont != null && cont.isActive()) {
            return kotlin.Unit.INSTANCE;
        }

        Iterator it = this.analyticsProperties.entrySet().iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            if (!hasNext) {
                break;
            }

            Map.Entry entry = (Map.Entry) it.next();
            NamedFlag flag = new NamedFlag((String) entry.getKey(), (String) entry.getValue(), true);
            this.eventSink.track(flag);
        }

        // Set before the tracking branch, so dismiss skips cancel analytics even when tracking is
        // off.
        this.isFinished = true;
        if (this.isTrackingFeatures) {
            Iterator setIt = this.usedFeatures.iterator();
            while (true) {
                boolean hasNext = setIt.hasNext();
                if (!hasNext) {
                    break;
                }

                Object o = setIt.next();
                String name = (String) o;
                this.featureLogger.begin(name, FeatureId.FEATURE_2);
                EditorType media = EditorType.VIDEO;
                long dur = System.currentTimeMillis() - this.startTimeMillis;
                // Calls AnchorPosition.valueOf on the name, which throws IllegalArgumentException
                // for a name that is not an enum constant; usedFeatures holds only enum names from
                // selectOption. Locale.US keeps the case mapping independent of the device locale.
                ClipInfo info = PaidTools.tierOf(tool);
                Locale locale = Locale.US;
                String value = name.toUpperCase(locale);
                AnchorPosition pos = AnchorPosition.valueOf(value);
                Integer num = (Integer) this.regionValues.get(pos);
                // A region never set is reported as 50.
                int val = num != null ? num.intValue() : 50;
                InstrumentAppliedEvent evt = new InstrumentAppliedEvent(media, dur, false, 0, info, val, Boolean.FALSE, Boolean.FALSE, false, null, 1536);
                this.eventDispatcher.dispatchEvent(evt);
            }

            // After the per-region events, one summary event goes out with value -1 and its other
            // boolean set to true.
            FeatureId featureId = FeatureId.FEATURE_2;
            this.featureLogger.end(featureId);
            EditorType media = EditorType.VIDEO;
            long dur = System.currentTimeMillis() - this.startTimeMillis;
            ClipInfo info = PaidTools.tierOf(tool);
            InstrumentAppliedEvent evt = new InstrumentAppliedEvent(media, dur, false, 0, info, -1, Boolean.FALSE, Boolean.FALSE, true, null, 1536);
            this.eventDispatcher.dispatchEvent(evt);
        }

        int width = this.previewSize.getWidth();
        int height = this.previewSize.getHeight();
        List list = this.overlays;
        list.getClass();
        ArmPoseState armState = this.overlayState;
        armState.getClass();

        // The instrument name is the tool type's name, or the group's name when the type is null;
        // instrument2 is worked out the same way, so both get the same string.
        ToolType tt = tool.type;
        EditorFeature feature = tool.group;
        String instrument = tt != null ? tt.name() : null;
        if (instrument == null) {
            instrument = feature.name();
        }

        ToolType tt2 = tool.type;
        String instrument2 = tt2 != null ? tt2.name() : null;
        if (instrument2 == null) {
            instrument2 = feature.name();
        }

        // Unset regions are reported with the neutral value 50
        Map map = this.regionValues;
        Integer n1 = (Integer) map.get(AnchorPosition.WAIST_SLIM);
        int waistSlim = n1 != null ? n1.intValue() : 50;
        Integer n2 = (Integer) map.get(AnchorPosition.WAIST1);
        int waist1 = n2 != null ? n2.intValue() : 50;
        Integer n3 = (Integer) map.get(AnchorPosition.WAIST2);
        int waist2 = n3 != null ? n3.intValue() : 50;
        Integer n4 = (Integer) map.get(AnchorPosition.WAIST3);
        int waist3 = n4 != null ? n4.intValue() : 50;
        Integer n5 = (Integer) map.get(AnchorPosition.HIP1);
        int hip1 = n5 != null ? n5.intValue() : 50;
        Integer n6 = (Integer) map.get(AnchorPosition.HIP2);
        int hip2 = n6 != null ? n6.intValue() : 50;
        Integer n7 = (Integer) map.get(AnchorPosition.BELLY1);
        int belly1 = n7 != null ? n7.intValue() : 50;
        Integer n8 = (Integer) map.get(AnchorPosition.SHOULDER);
        int shoulder = n8 != null ? n8.intValue() : 50;
        Integer n9 = (Integer) map.get(AnchorPosition.BROAD);
        int broad = n9 != null ? n9.intValue() : 50;
        Integer n10 = (Integer) map.get(AnchorPosition.ARMS);
        int arms = n10 != null ? n10.intValue() : 50;
        Integer n11 = (Integer) map.get(AnchorPosition.ARM_UPPER_LEFT);
        int armUpperLeft = n11 != null ? n11.intValue() : 50;
        Integer n12 = (Integer) map.get(AnchorPosition.ARM_UPPER_RIGHT);
        int armUpperRight = n12 != null ? n12.intValue() : 50;
        Integer n13 = (Integer) map.get(AnchorPosition.ARM_FOREARM_LEFT);
        int armForearmLeft = n13 != null ? n13.intValue() : 50;
        Integer n14 = (Integer) map.get(AnchorPosition.ARM_FOREARM_RIGHT);
        int armForearmRight = n14 != null ? n14.intValue() : 50;
        Integer n15 = (Integer) map.get(AnchorPosition.LEGS);
        int legs = n15 != null ? n15.intValue() : 50;
        Integer n16 = (Integer) map.get(AnchorPosition.LEG_LOWER_LEFT);
        int legLowerLeft = n16 != null ? n16.intValue() : 50;
        Integer n17 = (Integer) map.get(AnchorPosition.LEG_LOWER_RIGHT);
        int legLowerRight = n17 != null ? n17.intValue() : 50;
        Integer n18 = (Integer) map.get(AnchorPosition.LEG_UPPER_LEFT);
        int legUpperLeft = n18 != null ? n18.intValue() : 50;
        Integer n19 = (Integer) map.get(AnchorPosition.LEG_UPPER_RIGHT);
        int legUpperRight = n19 != null ? n19.intValue() : 50;

        // Each key is the lower-case region name, plus width and height taken from previewSize.
        return new EditResult(instrument, instrument2, MapFactory.mapOf(new Pair[]{new Pair("waist_slim", waistSlim), new Pair("waist1", waist1), new Pair("waist2", waist2), new Pair("waist3", waist3), new Pair("hip1", hip1), new Pair("hip2", hip2), new Pair("belly1", belly1), new Pair("shoulder", shoulder), new Pair("broad", broad), new Pair("arms", arms), new Pair("arm_upper_left", armUpperLeft), new Pair("arm_upper_right", armUpperRight), new Pair("arm_forearm_left", armForearmLeft), new Pair("arm_forearm_right", armForearmRight), new Pair("legs", legs), new Pair("leg_lower_left", legLowerLeft), new Pair("leg_lower_right", legLowerRight), new Pair("leg_upper_left", legUpperLeft), new Pair("leg_upper_right", legUpperRight), new Pair("width", width), new Pair("height", height)}), false);
    }

    /**
     * Returns the options for currentTab in display order; only the first option of each list gets
     * true for its boolean, and selectTab selects index 0. An unknown tab reports an error and
     * yields null.
     */
    public final List createOptions() {
        BodyTab tab = this.currentTab;
        Context context = this.appContext;
        switch (tab.ordinal()) {
            case 0: {
                String label1 = context.getString(StringResources2.lable_tool_body_waist_waist1);
                String label2 = context.getString(StringResources2.lable_tool_body_waist_waist2);
                String label3 = context.getString(StringResources2.lable_tool_body_waist_waist3);
                String label4 = context.getString(StringResources2.lable_tool_body_waist_slim);
                // The waist options put WAIST1 first and WAIST_SLIM last, unlike the order in
                // groupsByCategory.
                return ArrayUtils.listOf(new ToolOption[]{new ToolOption(Objects.requireNonNull(label1), DrawableRes2.ic_waist1, true, AnchorPosition.WAIST1), new ToolOption(Objects.requireNonNull(label2), DrawableRes2.ic_waist2, false, AnchorPosition.WAIST2), new ToolOption(Objects.requireNonNull(label3), DrawableRes2.ic_waist3, false, AnchorPosition.WAIST3), new ToolOption(Objects.requireNonNull(label4), DrawableRes2.ic_waist_slim, false, AnchorPosition.WAIST_SLIM)});
            }
            case 1: {
                String label5 = context.getString(StringResources2.label_tool_body_plump);
                String label6 = context.getString(StringResources2.label_tool_body_lift);
                return ArrayUtils.listOf(new ToolOption[]{new ToolOption(Objects.requireNonNull(label5), DrawableRes2.ic_hip1, true, AnchorPosition.HIP1), new ToolOption(Objects.requireNonNull(label6), DrawableRes2.ic_body_hips, false, AnchorPosition.HIP2)});
            }
            case 2: {
                String label7 = context.getString(StringResources2.label_tool_body_belly);
                return ListUtil.listOf(new ToolOption(Objects.requireNonNull(label7), DrawableRes2.ic_belly1, true, AnchorPosition.BELLY1));
            }
            case 3: {
                String label8 = context.getString(StringResources2.label_tool_body_shoulder);
                String label9 = context.getString(StringResources2.label_tool_body_shoulder_broad);
                return ArrayUtils.listOf(new ToolOption[]{new ToolOption(Objects.requireNonNull(label8), DrawableRes2.ic_shoulders_plump, true, AnchorPosition.SHOULDER), new ToolOption(Objects.requireNonNull(label9), DrawableRes2.ic_shoulder_broad, false, AnchorPosition.BROAD)});
            }
            case 4: {
                String label10 = context.getString(StringResources2.label_tool_body_arms);
                String label11 = context.getString(StringResources2.label_tool_body_arms_upper_left);
                String label12 = context.getString(StringResources2.label_tool_body_arms_upper_right);
                String label13 = context.getString(StringResources2.label_tool_body_arms_forearm_left);
                String label14 = context.getString(StringResources2.label_tool_body_arms_forearm_right);
                return ArrayUtils.listOf(new ToolOption[]{new ToolOption(Objects.requireNonNull(label10), DrawableRes2.ic_body_arms_all, true, AnchorPosition.ARMS), new ToolOption(Objects.requireNonNull(label11), DrawableRes2.ic_arms_upper_left, false, AnchorPosition.ARM_UPPER_LEFT), new ToolOption(Objects.requireNonNull(label12), DrawableRes2.ic_arms_upper_right, false, AnchorPosition.ARM_UPPER_RIGHT), new ToolOption(Objects.requireNonNull(label13), DrawableRes2.ic_forearm_left, false, AnchorPosition.ARM_FOREARM_LEFT), new ToolOption(Objects.requireNonNull(label14), DrawableRes2.ic_arms_forearm_right, false, AnchorPosition.ARM_FOREARM_RIGHT)});
            }
            case 5: {
                String label15 = context.getString(StringResources2.label_tool_body_legs);
                String label16 = context.getString(StringResources2.label_tool_body_legs_upper_left);
                String label17 = context.getString(StringResources2.label_tool_body_legs_upper_right);
                String label18 = context.getString(StringResources2.label_tool_body_legs_thigh_left);
                String label19 = context.getString(StringResources2.label_tool_body_legs_thigh_right);
                return ArrayUtils.listOf(new ToolOption[]{new ToolOption(Objects.requireNonNull(label15), DrawableRes2.ic_body_legs, true, AnchorPosition.LEGS), new ToolOption(Objects.requireNonNull(label16), DrawableRes2.ic_legs_thigh_left, false, AnchorPosition.LEG_UPPER_LEFT), new ToolOption(Objects.requireNonNull(label17), DrawableRes2.ic_legs_thigh_right, false, AnchorPosition.LEG_UPPER_RIGHT), new ToolOption(Objects.requireNonNull(label18), DrawableRes2.ic_legs_lower_left, false, AnchorPosition.LEG_LOWER_LEFT), new ToolOption(Objects.requireNonNull(label19), DrawableRes2.ic_legs_lower_right, false, AnchorPosition.LEG_LOWER_RIGHT)});
            }
            default:
                ErrorReporter.throwUnexpected();
                return null;
        }
    }

    /**
     * Makes the option's region current and shows its stored value shifted by -50 on the slider
     * and in the label. A stored 70 shows 20, and a missing region shows 0.
     */
    public final void selectOption(ToolOption option) {
        AnchorPosition region = option.position;
        this.selectedRegion = region;
        BodyToolView view = (BodyToolView) this.getToolView();
        int current = ((Number) this.regionValues.getOrDefault(region, 50)).intValue() - 50;
        SimpleSliderView slider = (SimpleSliderView) view.getBinding().sliderPanel.slider;
        // Sets the slider to the current value; the second argument is false.
        slider.setProgress(current, false);
        TextView label = (TextView) view.getBinding().sliderPanel.valueText;
        label.setText(String.valueOf(current));
        String key = region.name();
        // Recording the name here is what later drives the per-region events in evaluate and
        // dismiss.
        this.usedFeatures.add(key);
        FeatureId featureId = FeatureId.FEATURE_2;
        this.featureLogger.begin(key, featureId);
    }

    /**
     * Records the tab, rebuilds the option list and refreshes the adapter when it exists, then
     * selects the first option.
     */
    public final void selectTab(BodyTab tab) {
        this.currentTab = tab;
        List tabs = this.createOptions();
        BodyToolView view = (BodyToolView) this.getToolView();
        view.options = tabs;
        MultiTypeAdapter2 adapter = view.adapter;
        if (adapter != null) {
            List dst = adapter.items;
            dst.clear();
            dst.addAll((Collection) tabs);
            adapter.refresh();
        }
        // Every tab createOptions handles returns at least one option, so index 0 exists; an
        // unhandled tab gives null and this call throws.
        ToolOption first = (ToolOption) tabs.get(0);
        this.selectOption(first);
    }

    /**
     * On apply, removes the layer built in onStart from the preview; it then releases the parent,
     * sends cancel analytics if evaluate never ran, and closes the panel, passing the callback
     * along.
     */
    @Override public void dismiss(boolean isApply, Function0 callback) {
        VideoToolItem tool = (VideoToolItem) super.item;
        if (isApply) {
            BitmapTextureRenderer renderer = this.editResult;
            if (renderer != null) {
                MediaPreviewView view = (MediaPreviewView) super.view;
                view.removeFilter(renderer);
            }
        }

        // Calls the parent's release directly, before the analytics and the panel teardown.
        super.release();

        // Cancel events go out only if evaluate has not set isFinished and tracking is on: one per
        // used region, then a summary event whose first boolean is true.
        if (!this.isFinished && this.isTrackingFeatures) {
            Iterator it = this.usedFeatures.iterator();
            while (true) {
                boolean hasNext = it.hasNext();
                if (!hasNext) {
                    break;
                }

                Object o = it.next();
                this.featureLogger.begin((String) o, FeatureId.FEATURE_2);
                CancelEvent evt = new CancelEvent(EditorType.VIDEO, PaidTools.tierOf(tool), ActionType.CANCEL, false, false);
                this.eventDispatcher.dispatchEvent(evt);
            }

            FeatureId featureId2 = FeatureId.FEATURE_2;
            this.featureLogger.end(featureId2);
            ClipInfo info = PaidTools.tierOf(tool);
            CancelEvent cancelEvt = new CancelEvent(EditorType.VIDEO, info, ActionType.CANCEL, true, false);
            this.eventDispatcher.dispatchEvent(cancelEvt);
        }

        BodyToolView toolView = (BodyToolView) this.getToolView();
        // The callback is wrapped so that the panel's dismiss can run it.
        ActionThunk action = new ActionThunk(3, callback);
        toolView.dismiss(action);
    }

    @Override public ProgressInfo getProgressInfo() { return this.mainTool; }

    /** Builds the tool's panel over the video preview for the pose tool state. */
    @Override
    public final BodyToolView createView() {
        // context is the field inherited from the parent, not appContext or viewContext; the panel
        // also receives this tool and mainTool.
        return new BodyToolView(this.context, (MediaPreviewView) this.view, this, this.mainTool);
    }

    @Override public void release() { throw null; }
}
