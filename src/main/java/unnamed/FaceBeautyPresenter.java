/*
 * Drives a face-reshaping video tool. It keeps one integer per FaceFeature in featureValues, turns
 * those values into render effects when the tool starts, and packs them into an EditResult when
 * the edit is applied. onStart builds the tool row for the current tab, switches to the nose tab,
 * loads the size tools and creates a GlFrameRenderer from effectFactory overlays, with an optional
 * mesh effect placed first. setTab and selectItem keep the slider range and the shown value in
 * step with the selected feature: face-lift features use a 0..100 scale, and every other feature
 * defaults to 50 and is shown as its value minus 50. getPanelState locks the panel when a changed
 * paid tool is used without full access, and onStateChanged re-flags the size tools. evaluate and
 * dismiss send applied or cancel events for changedFeatures, and sessionFinished stops dismiss
 * from repeating them after evaluate.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.os.Bundle;
import android.util.Size;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import java.util.Set;
import java.util.UUID;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

/**
 * <p>Beauty editor presenter.
 */
public final class FaceBeautyPresenter extends ScopeOwner2 implements StateListener {

    /**
     * Layer that onStart creates from the effect list and the current preview size. It stays null
     * until onStart has run, and dismiss removes it from the preview when called with apply set to
     * true.
     */
    public GlFrameRenderer frameRenderer;
    /**
     * evaluate returns Unit at once while this job is still active, so an apply request that
     * arrives during a running job does nothing.
     */
    public kotlinx.coroutines.Job activeJob;
    public boolean meshReady;
    /**
     * Set by evaluate. While it is true, dismiss sends no cancel events, so an applied session is
     * not also reported as cancelled.
     */
    public boolean sessionFinished;
    public boolean hasPendingSizes;
    /**
     * Wall-clock time in milliseconds from System.currentTimeMillis, taken at onStart. evaluate
     * subtracts it from the current time to report how long the tool was open.
     */
    public long sessionStartMillis;
    public int sessionCounter;
    /**
     * Gates the per-feature analytics in both evaluate and dismiss. While it is false, no applied
     * or cancel events are sent and changedFeatures is never read.
     */
    public boolean hasFeatureEvents;
    /**
     * Same object as appContext. createItems resolves every tool label through it, and the
     * eye-size entry in the constructor takes its labels from it as well.
     */
    public final Context context;
    /**
     * Maps each ToolType to the FaceFeatures whose changes count as using that tool. getPanelState
     * walks this map for paid-tool checks, and the FACE_LIFT entry seeds doubledFeatures. A
     * feature that createItems shows but this map does not list, for example EYES_LIFT,
     * NOSE_NOSTRILS or FACE_TEMPLE, is never inspected by getPanelState.
     */
    public final Map toolGroups;
    /**
     * Tab whose tools createItems builds. setTab is the method that changes it after construction
     * and then rebuilds the list. createItems switches on its ordinal, so the cases there depend
     * on the declaration order of BeautyTab.
     */
    public BeautyTab currentTab;
    public final Context appContext;
    /**
     * Used only on the locked path of getPanelState, where it opens the editor limit screen with
     * EDITOR_LIMIT and a bundle holding "filter" set to "N/A".
     */
    public final CropScope analytics;
    /**
     * Receives one NamedFlag per pendingStrings entry: with the flag false from getPanelState, and
     * with the flag true from evaluate.
     */
    public final AnalyticsTracker2 eventBus;
    /**
     * Factory for the render layer. onStart passes it a GlFrameSpec and casts what it returns to
     * GlFrameRenderer, so it must produce that type for this tool.
     */
    public final FilterRepository2 renderer;
    public final ResourceHolder3 shareTool;
    /**
     * Source of the size tools that refreshSizes loads for EditorFeature.SIZES. createView also
     * hands it to BeautyView.
     */
    public final VideoToolsProvider sizesProvider;
    /**
     * onStart passes this presenter to postResult and dismiss passes it to postFailure. Those are
     * the only calls this presenter makes on it.
     */
    public final PurchaseManager2 sessionTracker;
    /**
     * Whether paid tools may be used. It decides the lock flag on each size-tool copy in
     * refreshSizes, whether getPanelState locks, and whether onStart calls showSearch.
     * onStateChanged overwrites it.
     */
    public boolean hasFullAccess;
    /**
     * Optional launch options and may be null. The constructor reads an Integer under "default"
     * for the eye-size entry and, when the key is present, the "sizes_variant" entry.
     */
    public final Map initialOptions;
    /**
     * When non-null, onStart selects the tab and the size tool whose names equal it, ignoring
     * case. Both must match, or nothing beyond the nose tab is selected.
     */
    public final String initialToolName;
    /**
     * begin is called with a feature name in selectItem and before each per-feature event. end
     * closes the series after the per-feature events in both evaluate and dismiss.
     */
    public final AnalyticsTracker3 tracker;
    /**
     * Receives the InstrumentAppliedEvent series from evaluate and the CancelEvent series from
     * dismiss. Each series ends with one summary event.
     */
    public final AnalyticsTracker2 eventSender;
    /**
     * Progress description for the eye-size tool, holding one entry on the -50..50 scale.
     * getProgressInfo returns this same instance, and createView gives it to BeautyView.
     */
    public final ProgressInfo toolState;
    /**
     * Builds the overlay effects for each stored feature in onStart. It is also passed into the
     * GlFrameSpec together with the effect list.
     */
    public final FaceLandmarks effectFactory;
    /**
     * Effect list that each onStart rebuilds: the MeshSpec comes first when a mesh tool exists,
     * followed by the overlays for each feature. It is handed to the renderer spec.
     */
    public final ArrayList effects;
    /**
     * Stored value per FaceFeature, held as Integer. getPanelState treats a missing entry as
     * unchanged. evaluate uses 50 for a missing non-face-lift feature, and uses defaultValue,
     * which is 0, for a missing face-lift feature.
     */
    public final HashMap featureValues;
    /**
     * The four FACE_LIFT features: eyebags, cheeks, shape and eyebrows. Membership makes
     * defaultValue return 0, makes toSliderValue and getFmtParam remap the value, and makes
     * selectItem show the raw value instead of the value minus 50.
     */
    public final Set doubledFeatures;
    /**
     * Decided once in the constructor. Only SizesVariant.MESH creates meshTool, and evaluate sends
     * the variant's id as "sizes_variant" in the result map.
     */
    public final SizesVariant sizesVariant;
    /**
     * Non-null only for the MESH variant. On each onStart it receives the non-mesh features as
     * floats and is wrapped in a MeshSpec at the head of effects.
     */
    public final FaceFeatureShape meshTool;
    /**
     * Size tools last loaded by refreshSizes, kept exactly as the provider returned them; the
     * adapter gets lock-flagged copies instead. onStart matches initialToolName against the key of
     * these originals.
     */
    public final ArrayList sizeOptions;
    /**
     * Feature last passed through selectItem. It starts at NOSE_RESIZE, which is also the first
     * nose tool that setTab selects.
     */
    public FaceFeature selectedFeature;
    /**
     * Width and height used for the render layer in onStart and for the "width" and "height"
     * result entries in evaluate. It starts at 1 by 1.
     */
    public Size previewSize;
    /**
     * Names of changed features, held as Strings. evaluate upper-cases each name with Locale.US
     * and resolves it with FaceFeature.valueOf, which throws IllegalArgumentException when a name
     * matches no constant.
     */
    public final HashSet changedFeatures;
    /**
     * Key-value pairs reported through eventBus as NamedFlag. The LinkedHashMap sends them in
     * insertion order.
     */
    public final LinkedHashMap pendingStrings;

    /**
     * Stores the collaborators and builds the fixed state: the tool groups, the eye-size progress
     * entry, the effect factory, the face-lift set, the size variant and, for the MESH variant
     * only, the mesh tool. No view or rendering work happens here; that waits for onStart.
     */
    public FaceBeautyPresenter(
            Context context,
            VideoToolItem toolItem,
            MediaPreviewView previewView,
            StringResources stringResources,
            CropScope analytics,
            AnalyticsTracker2 eventBus,
            FilterRepository2 renderer,
            ResourceHolder3 shareTool,
            ShapeRenderer faceEngine,
            VideoToolsProvider videoToolsProvider,
            PurchaseManager2 sessionTracker,
            boolean hasFullAccess,
            Map initialOptions,
            AnalyzerConfig remoteConfig,
            String initialToolName,
            AnalyticsTracker3 tracker,
            AnalyticsTracker2 eventSender
    ) {
        // The superclass receives the context, tool item, preview, renderer and shareTool. The
        // view and item fields that later methods cast come from it.
        super(context, toolItem, previewView, renderer, shareTool);
        this.context = context;

        List placeholderItems = ArrayUtils.mutableListOf(
                new AdjustmentItem[]{new ProgressEvent()});
        AdjustmentItem[] defaultItems = {new ProgressEvent("", "", -50, 0, 50, 0)};
        placeholderItems.clear();
        kotlin.collections.CollectionsKt.addAll(placeholderItems, defaultItems);

        // Tool groups: type -> features it covers
        toolGroups = MapFactory.mapOf(new Pair[]{
                new Pair<ToolType, List<FaceFeature>>(
                        ToolType.LIPS_RESIZE,
                        ArrayUtils.listOf(new FaceFeature[]{
                                FaceFeature.LIPS_RESIZE,
                                FaceFeature.LIPS_HEIGHT,
                                FaceFeature.LIPS_WIDTH,
                                FaceFeature.LIPS_POSITION,
                                FaceFeature.LIPS_CUPIDS_BOW,
                                FaceFeature.LIPS_FULL,
                                FaceFeature.LIPS_UPPER,
                                FaceFeature.LIPS_LOWER,
                                FaceFeature.LIPS_AUGMENTATION
                        })
                ),
                new Pair<ToolType, List<FaceFeature>>(
                        ToolType.NOSE_RESIZE,
                        ArrayUtils.listOf(new FaceFeature[]{
                                FaceFeature.NOSE_RESIZE,
                                FaceFeature.NOSE_WIDTH,
                                FaceFeature.NOSE_NARROW,
                                FaceFeature.NOSE_TIP,
                                FaceFeature.NOSE_RAISE,
                                FaceFeature.NOSE_ROOT
                        })
                ),
                new Pair<ToolType, List<FaceFeature>>(
                        ToolType.EYES_RESIZE,
                        ArrayUtils.listOf(new FaceFeature[]{
                                FaceFeature.EYES_RESIZE,
                                FaceFeature.EYES_TRANSLATE_X,
                                FaceFeature.EYES_INNER,
                                FaceFeature.EYES_OUTER,
                                FaceFeature.EYES_EYELIDS,
                                FaceFeature.EYES_TRANSLATE_Y,
                                FaceFeature.EYES_WIDTH,
                                FaceFeature.EYES_HEIGHT,
                                FaceFeature.EYES_TILT
                        })
                ),
                new Pair<ToolType, List<FaceFeature>>(
                        ToolType.BROWS_RESIZE,
                        ArrayUtils.listOf(new FaceFeature[]{
                                FaceFeature.BROWS_THICK,
                                FaceFeature.BROWS_LIFT,
                                FaceFeature.BROWS_SHAPE,
                                FaceFeature.BROWS_TILT,
                                FaceFeature.BROWS_LEVELING,
                                FaceFeature.BROWS_DISTANCE
                        })
                ),
                new Pair<ToolType, List<FaceFeature>>(
                        ToolType.HEAD_RESIZE,
                        ArrayUtils.listOf(new FaceFeature[]{
                                FaceFeature.HEAD_SIZE,
                                FaceFeature.HEAD_PERSPECTIVE
                        })
                ),
                new Pair<ToolType, List<FaceFeature>>(
                        ToolType.JAW_RESIZE,
                        ArrayUtils.listOf(new FaceFeature[]{
                                FaceFeature.JAW_SIZE,
                                FaceFeature.JAW_WIDTH,
                                FaceFeature.JAW_DEFINE,
                                FaceFeature.JAW_CHIN,
                                FaceFeature.JAW_POINTY
                        })
                ),
                new Pair<ToolType, List<FaceFeature>>(
                        ToolType.FACE_RESIZE,
                        ArrayUtils.listOf(new FaceFeature[]{
                                FaceFeature.FACE_SLIM,
                                FaceFeature.FACE_CHEEKBONES,
                                FaceFeature.FACE_BOTTOM,
                                FaceFeature.FACE_SHORTEN,
                                FaceFeature.FACE_WIDTH,
                                FaceFeature.FACE_PHILTRUM,
                                FaceFeature.FACE_MIDDLE,
                                FaceFeature.FACE_SCULPT
                        })
                ),
                new Pair<ToolType, List<FaceFeature>>(
                        ToolType.FACE_LIFT,
                        ArrayUtils.listOf(new FaceFeature[]{
                                FaceFeature.FACE_EYEBAGS,
                                FaceFeature.FACE_CHEEKS,
                                FaceFeature.FACE_SHAPE,
                                FaceFeature.FACE_EYEBROWS
                        })
                )
        });
        // The constructor starts on the nose tab. onStart calls setTab(BeautyTab.NOSE) again once
        // the view exists, so the list and the slider range match this tab.
        currentTab = BeautyTab.NOSE;

        appContext = context;
        this.analytics = analytics;
        this.eventBus = eventBus;
        this.renderer = renderer;
        this.shareTool = shareTool;
        sizesProvider = videoToolsProvider;
        this.sessionTracker = sessionTracker;
        this.hasFullAccess = hasFullAccess;
        this.initialOptions = initialOptions;
        this.initialToolName = initialToolName;
        this.tracker = tracker;
        this.eventSender = eventSender;

        // === toolState ===
        ProgressInfo state = new ProgressInfo(
                ToolType.EYES_RESIZE,
                context.getString(StringResources2.label_tool_sizes_eyes),
                DrawableRes2.ic_eyes_size
        );
        // The eye-size default is 0 unless initialOptions holds an Integer under "default". A
        // value of any other type is ignored: {"default": 10} gives 10, while {"default": "10"} or
        // {"default": 10L} gives 0.
        int defaultEyeSize = 0;
        if (initialOptions != null) {
            Object v = initialOptions.get("default");
            Integer raw = (v instanceof Integer) ? (Integer) v : null;
            defaultEyeSize = (raw != null) ? raw : 0;
        }
        // The entry spans -50..50 and starts at the default computed above. This is the same scale
        // the slider uses on every tab except face-lift.
        state.add(
                new ProgressEvent(
                        "default",
                        Objects.requireNonNull(
                                context.getString(StringResources2.label_beauty_tool_eye_size)
                        ),
                        -50,
                        0,
                        50,
                        defaultEyeSize
                )
        );
        toolState = state;

        // === effect factory ===
        effectFactory = new FaceLandmarks(faceEngine, remoteConfig, remoteConfig, shareTool, null, null);
        // Emptied and refilled on each onStart, so the constructor leaves it empty.
        effects = new ArrayList();
        new LinkedHashMap();
        featureValues = new HashMap();
        // Face-lift membership is copied from the FACE_LIFT group. Editing that group therefore
        // also changes the default, the slider mapping and the display shift for the features it
        // lists.
        doubledFeatures = ListUtils.toSet((Iterable) MapFactory.getValue(toolGroups, ToolType.FACE_LIFT));

        // SizesVariant: from the options when they carry one, else from the stored preferences
        if (initialOptions != null && initialOptions.containsKey("sizes_variant")) {
            // The options are chosen whenever the key is present, whatever value it carries;
            // parsing that value is left to findSizesVariantFromMap.
            sizesVariant = SizesVariant.findSizesVariantFromMap(initialOptions);
        } else {
            // Without the option key, the variant comes from the account preference store.
            PrefsStore prefs = BitmapUtils.getAccountStore();
            sizesVariant = SizesVariant.findSizesVariant(prefs);
        }

        // MESH variant: build the mesh tool, otherwise none.
        meshTool = (sizesVariant == SizesVariant.MESH)
                ? new FaceFeatureShape(
                new FaceShapeMath(new PresenterProvider(21, this)),
                MapFactory.emptyMap()
        )
                : null;
        sizeOptions = new ArrayList();
        selectedFeature = FaceFeature.NOSE_RESIZE;
        // A placeholder size of 1 by 1. onStart and evaluate read whatever size is held at the
        // moment they run.
        previewSize = new Size(1, 1);
        changedFeatures = new HashSet();
        pendingStrings = new LinkedHashMap();
    }

    /**
     * Hides the preview, then requests a frame from it; the frame callback is built from this
     * presenter and onDone.
     */
    @Override
    public final void withEditor(ToolSelectedLambda onDone) {
        MediaPreviewView view = (MediaPreviewView) this.view;
        view.hidePreview();
        view.getFrame(new SwitchedFunction1(15, this, onDone));
    }

    /**
     * Stores the new access state and rebuilds the size list at once, so every paid size tool
     * gains or loses its lock flag immediately.
     */
    @Override
    public final void onStateChanged(boolean state) {
        hasFullAccess = state;
        refreshSizes();
    }

    /**
     * Returns ACTIVE unless a paid group holds a changed feature while hasFullAccess is false; in
     * that case it opens the limit screen and returns NONE. The pendingStrings report below is
     * sent on every call, whichever result follows.
     */
    @Override
    public final AccessState getPanelState(boolean hasProprietaryAction) {
        boolean allowed = true;

        // The inner loop stops at the first changed feature in each group, because one change is
        // enough to count the group as used. For example, with LIPS_WIDTH stored as 60 and a
        // default of 50, the lips group counts as used; if LIPS_RESIZE is paid and hasFullAccess
        // is false, the panel locks. A key stored with a null value also counts as changed.
        for (Map.Entry entry : (Set<Map.Entry>) toolGroups.entrySet()) {
            ToolType toolType = (ToolType) entry.getKey();
            Iterable features = (Iterable) entry.getValue();
            if (features instanceof Collection && ((Collection) features).isEmpty()) {
                continue;
            }
            for (FaceFeature faceFeature : (Iterable<FaceFeature>) features) {
                if (featureValues.containsKey(faceFeature)) {
                    Integer stored = (Integer) featureValues.get(faceFeature);
                    int defaultValue = defaultValue(faceFeature);
                    if (stored == null || stored.intValue() != defaultValue) {
                        // A changed paid tool locks the panel without full access.
                        if (PaidTools.isToolPaid(toolType) && !hasFullAccess) {
                            allowed = false;
                        }
                        break;
                    }
                }
            }
        }
        // Reports every pending pair with the flag false before the access result is returned.
        // evaluate reports the same pairs with the flag true.
        for (Map.Entry entry : (Set<Map.Entry>) pendingStrings.entrySet()) {
            eventBus.track(new NamedFlag((String) entry.getKey(), (String) entry.getValue(), false));
        }

        // Locked path: the limit screen opens with EDITOR_LIMIT and a bundle holding "filter" set
        // to "N/A", and NONE is returned.
        if (!allowed) {
            Bundle bundle = BundleFactory.bundleOf(new Pair<String, String>("filter", "N/A"));
            analytics.openLimit(EditorLimitType.EDITOR_LIMIT, bundle);
            return AccessState.NONE;
        }
        return AccessState.ACTIVE;
    }

    /**
     * Only true has an effect, which is to show the network error on the preview. false changes
     * nothing.
     */
    @Override
    public final void setActive(boolean state) {
        if (state) {
            ((MediaPreviewView) this.view).showNetworkError();
        }
    }

    /**
     * Intentionally empty: no state is saved or released on pause.
     */
    @Override
    public final void onPause() {
    }

    @Override
    public final void onStart() {
        // Start time for the elapsed durations that evaluate reports.
        sessionStartMillis = System.currentTimeMillis();
        // Throws NullPointerException if the tool view does not exist yet, before the casts below
        // dereference it.
        java.util.Objects.requireNonNull(getToolView());
        List items = createItems();
        BeautyView view = (BeautyView) getToolView();
        view.items = items;
        // The adapter gets its own copy of the list, so setTab can clear and refill adapter.items
        // without touching view.items.
        ArrayList itemsCopy = new ArrayList<>((Collection) items);
        (view.adapter = new MultiTypeAdapter2(itemsCopy, 5)).callback = view;
        RecyclerView featureList = view.binding().featureList;
        // Orientation 0 is RecyclerView's HORIZONTAL, and false means the layout is not reversed,
        // so the tools form one left-to-right row.
        featureList.setLayoutManager(new LinearLayoutManager(featureList.getContext(), 0, false));
        view.binding().featureList.setAdapter(view.adapter);

        BeautyView layoutView = (BeautyView) getToolView();
        View root = layoutView.binding().root;
        // If the root already has a valid layout, the runnable is posted to the view's queue.
        // Otherwise a layout-change listener waits for the next layout. Both receive layoutView.
        if (root.isLaidOut() && !root.isLayoutRequested()) {
            layoutView.rootView().post(new LayoutRunnable(0, layoutView));
        } else {
            root.addOnLayoutChangeListener(new OneShotLayoutListener(1, layoutView));
        }

        // Replaces the items just installed with the nose list, sets the -50..50 range and selects
        // the first nose tool. It depends on the adapter created above.
        setTab(BeautyTab.NOSE);
        ((PurchaseManager2) this.sessionTracker).postResult(this);
        // Must run before the initialToolName lookup below, because that lookup searches
        // sizeOptions.
        refreshSizes();

        // Cleared first so that a repeated onStart does not stack a second set of effects on the
        // first.
        effects.clear();
        // One id per start, written below to the renderer and to each of its layers.
        String sessionId = UUID.randomUUID().toString();

        // With a mesh tool only its own features get separate effects.
        FaceFeatureShape meshSnap = this.meshTool;
        // Overlays receive the slider-scale value. A face-lift value of 40 becomes 70, because (40
        // + 1) / 2 is 20 in integer division, plus 50. Any other feature, such as NOSE_TIP stored
        // as 65, passes through unchanged as 65.
        for (Map.Entry entry : (Set<Map.Entry>) featureValues.entrySet()) {
            if (meshSnap != null && !FaceShapeMath.MESH_FEATURES.contains(entry.getKey())) {
                continue;
            }
            FaceFeature key = (FaceFeature) entry.getKey();
            effects.addAll((Collection) effectFactory.buildOverlays(key,
                    toSliderValue(key, ((Number) entry.getValue()).intValue())));
        }

        // Each non-mesh feature is converted with float division to (value - 50) / 50: 75 becomes
        // 0.5, 50 becomes 0.0, 0 becomes -1.0 and 100 becomes 1.0. The result replaces the mesh
        // tool's featureValues on every start.
        if (meshSnap != null) {
            LinkedHashMap accum = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) featureValues.entrySet()) {
                FaceFeature key = (FaceFeature) entry.getKey();
                if (!FaceShapeMath.MESH_FEATURES.contains(key)) {
                    accum.put(entry.getKey(), entry.getValue());
                }
            }
            // Remaining features go to the mesh as (value - 50) / 50.
            int capacity = MapCapacity.forSize(accum.size());
            Map fieldMap = new LinkedHashMap(capacity);
            for (Map.Entry entry : (Set<Map.Entry>) accum.entrySet()) {
                Object key = entry.getKey();
                Map names = FaceFeatureShape.featureNames;
                fieldMap.put(key, (((Number) entry.getValue()).intValue() - 50) / 50.0F);
            }
            meshSnap.featureValues = fieldMap;
            // Index 0 places the mesh effect ahead of every overlay in the list the renderer
            // receives.
            effects.add(0, new MeshSpec(meshSnap));
        }

        int w = previewSize.getWidth();
        int h = previewSize.getHeight();
        ArrayList effectsList = effects;
        FaceLandmarks engineRef = effectFactory;
        // The renderer is built from the preview size as it stands now, together with this effect
        // list and the same effect factory.
        GlFrameRenderer newRenderer = (GlFrameRenderer) this.renderer.createLayer(
                new GlFrameSpec(w, h, effectsList, engineRef));
        frameRenderer = newRenderer;
        newRenderer.sessionId = sessionId;
        ArrayList layers = newRenderer.layers;
        int size = layers.size();
        // Stamps the session id on every layer, so the renderer and all of its programs carry the
        // same id.
        for (int index = 0; index < size; index++) {
            ((GlProgram) layers.get(index)).sessionId = sessionId;
        }

        MediaPreviewView preview = (MediaPreviewView) this.view;
        // The preview shows exactly the renderer's layer list.
        preview.setVisibleItems(frameRenderer.layers);
        // showSearch runs only with full access; without it the preview is left as it is.
        if (hasFullAccess) {
            ((MediaPreviewView) this.view).showSearch();
        }

        // If initialToolName provided: try to find matching tab and select it.
        if (initialToolName != null) {
            ArrayList toolItems = sizeOptions;
            VideoToolItem matchingTool = null;
            for (int index = 0; index < toolItems.size(); index++) {
                VideoToolItem candidate = (VideoToolItem) toolItems.get(index);
                // Both comparisons lower-case with Locale.ROOT, so the match does not depend on
                // the device locale, for example on the Turkish dotted and dotless i.
                if (candidate.key.toLowerCase(Locale.ROOT).equals(initialToolName.toLowerCase(Locale.ROOT))) {
                    matchingTool = candidate;
                    break;
                }
            }
            BeautyTab selectedTab = null;
            Iterator tabs = BeautyTab.TABS.iterator();
            while (tabs.hasNext()) {
                BeautyTab tab = (BeautyTab) tabs.next();
                if (tab.name().toLowerCase(Locale.ROOT).equals(initialToolName.toLowerCase(Locale.ROOT))) {
                    selectedTab = tab;
                    break;
                }
            }
            // Both matches are required. A name that matches only a tab, or only a size-tool key,
            // selects nothing, and the nose tab set earlier stays.
            if (selectedTab != null && matchingTool != null) {
                setTab(selectedTab);
                ((BeautyView) getToolView()).selectTool(matchingTool);
            }
        }
    }

    @Override
    public final BaseVideoTool createView() {
        MediaPreviewView view = (MediaPreviewView) this.view;
        return new BeautyView(this.appContext, view, this, this.toolState, this.sizesProvider);
    }

    @Override
    public final Object evaluate(Continuation continuation) {
        VideoToolItem item = (VideoToolItem) this.item;
        kotlinx.coroutines.Job prevActiveJob = activeJob;
        // A job that is still active short-circuits the whole method: no events are sent,
        // sessionFinished stays unchanged and no result is built.
        if (prevActiveJob != null && prevActiveJob.isActive()) {
            return kotlin.Unit.INSTANCE;
        }

        // Same pairs that getPanelState sends, this time with the flag true.
        for (Map.Entry entry : (Set<Map.Entry>) pendingStrings.entrySet()) {
            eventBus.track(new NamedFlag((String) entry.getKey(), (String) entry.getValue(), true));
        }
        // Set before any events are sent, so a dismiss that follows will not also report a cancel.
        sessionFinished = true;
        if (hasFeatureEvents) {
            Iterator iter = changedFeatures.iterator();
            while (iter.hasNext()) {
                String fieldName = (String) iter.next();
                tracker.begin(fieldName, FeatureId.FEATURE_2);
                // Each event measures time from onStart to now. The value sent is the stored one,
                // or 50 when the feature has no entry.
                long elapsed = System.currentTimeMillis() - sessionStartMillis;
                ClipInfo tier = PaidTools.tierOf(item);
                String upper = fieldName.toUpperCase(Locale.US);
                Integer val = (Integer) featureValues.get(FaceFeature.valueOf(upper));
                eventSender.dispatchEvent(
                        new InstrumentAppliedEvent(
                                EditorType.VIDEO,
                                elapsed,
                                false,
                                0,
                                tier,
                                val != null ? val : 50,
                                Boolean.FALSE,
                                Boolean.FALSE,
                                false,
                                null,
                                1536
                        )
                );
            }
            // After end, one summary event follows with value -1 and its boolean flag set to true
            // in place of a per-feature value.
            tracker.end(FeatureId.FEATURE_2);
            eventSender.dispatchEvent(
                    new InstrumentAppliedEvent(
                            EditorType.VIDEO,
                            System.currentTimeMillis() - sessionStartMillis,
                            false,
                            0,
                            PaidTools.tierOf(item),
                            -1,
                            Boolean.FALSE,
                            Boolean.FALSE,
                            true,
                            null,
                            1536
                    )
            );
        }

        previewSize.getWidth();
        previewSize.getHeight();
        ToolType toolType = item.type;
        EditorFeature editorFeat = item.group;
        // When toolType is null, the name comes from item.group, which must then be non-null.
        String toolName = (toolType != null) ? toolType.name() : editorFeat.name();

        // The second name is computed exactly like the first, so both name arguments of the
        // EditResult are equal.
        ToolType toolType2 = item.type;
        String toolName2 = (toolType2 != null) ? toolType2.name() : editorFeat.name();
        // Non-face-lift entries are sent on the stored scale, not shifted by 50, and a missing
        // entry is sent as 50. For example, LIPS_WIDTH stored as 65 is sent as "lips_width" 65.
        Integer valeyessize = (Integer) featureValues.get(FaceFeature.EYES_RESIZE);
        int eyessize = (valeyessize != null) ? valeyessize : 50;
        Pair<String, Integer> pairEyessize = new Pair<String, Integer>("eyes", eyessize);
        Integer valeyestranslatex = (Integer) featureValues.get(FaceFeature.EYES_TRANSLATE_X);
        int eyestranslatex = (valeyestranslatex != null) ? valeyestranslatex : 50;
        Pair<String, Integer> pairEyestranslatex = new Pair<String, Integer>("eyes_translate_x", eyestranslatex);
        Integer valeyestranslatey = (Integer) featureValues.get(FaceFeature.EYES_TRANSLATE_Y);
        int eyestranslatey = (valeyestranslatey != null) ? valeyestranslatey : 50;
        Pair<String, Integer> pairEyestranslatey = new Pair<String, Integer>("eyes_translate_y", eyestranslatey);
        Integer valeyesWidth = (Integer) featureValues.get(FaceFeature.EYES_WIDTH);
        int eyesWidth = (valeyesWidth != null) ? valeyesWidth : 50;
        Pair<String, Integer> pairEyesWidth = new Pair<String, Integer>("eyes_width", eyesWidth);
        Integer valeyesHeight = (Integer) featureValues.get(FaceFeature.EYES_HEIGHT);
        int eyesHeight = (valeyesHeight != null) ? valeyesHeight : 50;
        Pair<String, Integer> pairEyesHeight = new Pair<String, Integer>("eyes_height", eyesHeight);
        Integer valeyesTilt = (Integer) featureValues.get(FaceFeature.EYES_TILT);
        int eyesTilt = (valeyesTilt != null) ? valeyesTilt : 50;
        Pair<String, Integer> pairEyesTilt = new Pair<String, Integer>("eyes_tilt", eyesTilt);
        Integer valeyesInner = (Integer) featureValues.get(FaceFeature.EYES_INNER);
        int eyesInner = (valeyesInner != null) ? valeyesInner : 50;
        Pair<String, Integer> pairEyesInner = new Pair<String, Integer>("eyes_inner", eyesInner);
        Integer valeyesOuter = (Integer) featureValues.get(FaceFeature.EYES_OUTER);
        int eyesOuter = (valeyesOuter != null) ? valeyesOuter : 50;
        Pair<String, Integer> pairEyesOuter = new Pair<String, Integer>("eyes_outer", eyesOuter);
        Integer valeyesLids = (Integer) featureValues.get(FaceFeature.EYES_EYELIDS);
        int eyesLids = (valeyesLids != null) ? valeyesLids : 50;
        Pair<String, Integer> pairEyesLids = new Pair<String, Integer>("eyes_lids", eyesLids);
        Integer valeyesLift = (Integer) featureValues.get(FaceFeature.EYES_LIFT);
        int eyesLift = (valeyesLift != null) ? valeyesLift : 50;
        Pair<String, Integer> pairEyesLift = new Pair<String, Integer>("eyes_lift", eyesLift);
        Integer valeyesIris = (Integer) featureValues.get(FaceFeature.EYES_IRIS_SIZE);
        int eyesIris = (valeyesIris != null) ? valeyesIris : 50;
        Pair<String, Integer> pairEyesIris = new Pair<String, Integer>("eyes_iris", eyesIris);
        Integer valeyesLeveling = (Integer) featureValues.get(FaceFeature.EYES_LEVELING);
        int eyesLeveling = (valeyesLeveling != null) ? valeyesLeveling : 50;
        Pair<String, Integer> pairEyesLeveling = new Pair<String, Integer>("eyes_leveling", eyesLeveling);
        Integer valeyesIrisSize = (Integer) featureValues.get(FaceFeature.EYES_IRIS_SIZE);
        int eyesIrisSize = (valeyesIrisSize != null) ? valeyesIrisSize : 50;
        Pair<String, Integer> pairEyesIrisSize = new Pair<String, Integer>("eyes_iris_size", eyesIrisSize);

        Integer valbrowsThick = (Integer) featureValues.get(FaceFeature.BROWS_THICK);
        int browsThick = (valbrowsThick != null) ? valbrowsThick : 50;
        Pair<String, Integer> pairbrowsThick = new Pair<String, Integer>("brows_thick", browsThick);
        Integer valbrowsLift = (Integer) featureValues.get(FaceFeature.BROWS_LIFT);
        int browsLift = (valbrowsLift != null) ? valbrowsLift : 50;
        // Keys follow the result's own naming, not the enum names. BROWS_LIFT is sent as
        // "brows_raise", BROWS_LEVELING as "brows_lift", NOSE_RAISE as "nose_lift" and HEAD_SIZE
        // as "face_size".
        Pair<String, Integer> pairbrowsLift = new Pair<String, Integer>("brows_raise", browsLift);
        Integer valbrowsShape = (Integer) featureValues.get(FaceFeature.BROWS_SHAPE);
        int browsShape = (valbrowsShape != null) ? valbrowsShape : 50;
        Pair<String, Integer> pairbrowsShape = new Pair<String, Integer>("brows_shape", browsShape);
        Integer valbrowsTilt = (Integer) featureValues.get(FaceFeature.BROWS_TILT);
        int browsTilt = (valbrowsTilt != null) ? valbrowsTilt : 50;
        Pair<String, Integer> pairbrowsTilt = new Pair<String, Integer>("brows_tilt", browsTilt);
        Integer valbrowsTiltLift = (Integer) featureValues.get(FaceFeature.BROWS_LEVELING);
        int browsTiltLift = (valbrowsTiltLift != null) ? valbrowsTiltLift : 50;
        Pair<String, Integer> pairbrowsTiltLift = new Pair<String, Integer>("brows_lift", browsTiltLift);
        Integer valbrowsTiltDistance = (Integer) featureValues.get(FaceFeature.BROWS_DISTANCE);
        int browsTiltDistance = (valbrowsTiltDistance != null) ? valbrowsTiltDistance : 50;
        Pair<String, Integer> pairbrowsTiltDistance = new Pair<String, Integer>("brows_distance", browsTiltDistance);

        Integer valLipsSize = (Integer) featureValues.get(FaceFeature.LIPS_RESIZE);
        int lipsSize = (valLipsSize != null) ? valLipsSize : 50;
        Pair<String, Integer> pairLipsSize = new Pair<String, Integer>("lips", lipsSize);
        Integer valLipsHeight = (Integer) featureValues.get(FaceFeature.LIPS_HEIGHT);
        int lipsHeight = (valLipsHeight != null) ? valLipsHeight : 50;
        Pair<String, Integer> pairLipsHeight = new Pair<String, Integer>("lips_height", lipsHeight);
        Integer valLipsWidth = (Integer) featureValues.get(FaceFeature.LIPS_WIDTH);
        int lipsWidth = (valLipsWidth != null) ? valLipsWidth : 50;
        Pair<String, Integer> pairLipsWidth = new Pair<String, Integer>("lips_width", lipsWidth);
        Integer valLipsPosition = (Integer) featureValues.get(FaceFeature.LIPS_POSITION);
        int lipsPosition = (valLipsPosition != null) ? valLipsPosition : 50;
        Pair<String, Integer> pairLipsPosition = new Pair<String, Integer>("lips_position", lipsPosition);
        Integer cupidBow = (Integer) featureValues.get(FaceFeature.LIPS_CUPIDS_BOW);
        int cupid_Bow = (cupidBow != null) ? cupidBow : 50;
        Pair<String, Integer> pairlipsCupidBow = new Pair<String, Integer>("lips_cupids_bow", cupid_Bow);
        Integer lipsFull = (Integer) featureValues.get(FaceFeature.LIPS_FULL);
        int lips_full = (lipsFull != null) ? lipsFull : 50;
        Pair<String, Integer> pairlipsFull = new Pair<String, Integer>("lips_full", lips_full);
        Integer upperLipsFull = (Integer) featureValues.get(FaceFeature.LIPS_UPPER);
        int upper_lips_full = (upperLipsFull != null) ? upperLipsFull : 50;
        Pair<String, Integer> pairupperlipsFull = new Pair<String, Integer>("lips_upper", upper_lips_full);
        Integer lowerLipsFull = (Integer) featureValues.get(FaceFeature.LIPS_LOWER);
        int lower_lips_full = (lowerLipsFull != null) ? lowerLipsFull : 50;
        Pair<String, Integer> pairlowerlipsFull = new Pair<String, Integer>("lips_lower", lower_lips_full);
        Integer lowerLipsAugm = (Integer) featureValues.get(FaceFeature.LIPS_AUGMENTATION);
        int lower_lips_augm = (lowerLipsAugm != null) ? lowerLipsAugm : 50;
        Pair<String, Integer> pairlowerlipsAugm = new Pair<String, Integer>("lips_augmentation", lower_lips_augm);
        Integer lipsTilt = (Integer) featureValues.get(FaceFeature.LIPS_TILT);
        int lips_tilt = (lipsTilt != null) ? lipsTilt : 50;
        Pair<String, Integer> pairlipsTilt = new Pair<String, Integer>("lips_tilt", lips_tilt);
        Integer lipsPouty = (Integer) featureValues.get(FaceFeature.LIPS_POUTY);
        int lips_pouty = (lipsPouty != null) ? lipsPouty : 50;
        Pair<String, Integer> pairlipsPouty = new Pair<String, Integer>("lips_pouty", lips_pouty);

        Integer noseResize = (Integer) featureValues.get(FaceFeature.NOSE_RESIZE);
        int nose_resize = (noseResize != null) ? noseResize : 50;
        Pair<String, Integer> pairnoseResize = new Pair<String, Integer>("nose", nose_resize);
        Integer noseTip = (Integer) featureValues.get(FaceFeature.NOSE_TIP);
        int nose_tip = (noseTip != null) ? noseTip : 50;
        Pair<String, Integer> pairnoseTip = new Pair<String, Integer>("nose_tip", nose_tip);
        Integer noseLift = (Integer) featureValues.get(FaceFeature.NOSE_RAISE);
        int nose_lift = (noseLift != null) ? noseLift : 50;
        Pair<String, Integer> pairnoseLift = new Pair<String, Integer>("nose_lift", nose_lift);
        Integer noseWidth = (Integer) featureValues.get(FaceFeature.NOSE_WIDTH);
        int nose_width = (noseWidth != null) ? noseWidth : 50;
        Pair<String, Integer> pairnoseWidth = new Pair<String, Integer>("nose_width", nose_width);
        Integer noseNarrow = (Integer) featureValues.get(FaceFeature.NOSE_NARROW);
        int nose_narrow = (noseNarrow != null) ? noseNarrow : 50;
        Pair<String, Integer> pairnoseNarrow = new Pair<String, Integer>("nose_narrow", nose_narrow);
        Integer noseRoot = (Integer) featureValues.get(FaceFeature.NOSE_ROOT);
        int nose_root = (noseRoot != null) ? noseRoot : 50;
        Pair<String, Integer> pairnoseRoot = new Pair<String, Integer>("nose_root", nose_root);
        Integer noseNostrils = (Integer) featureValues.get(FaceFeature.NOSE_NOSTRILS);
        int nose_nostrils = (noseNostrils != null) ? noseNostrils : 50;
        Pair<String, Integer> pairnoseNostrils = new Pair<String, Integer>("nose_nostrils", nose_nostrils);
        Integer nosePosition = (Integer) featureValues.get(FaceFeature.NOSE_POSITION);
        int nose_position = (nosePosition != null) ? nosePosition : 50;
        Pair<String, Integer> pairnosePosition = new Pair<String, Integer>("nose_position", nose_position);
        Integer noseTipLift = (Integer) featureValues.get(FaceFeature.NOSE_TIP_LIFT);
        int nose_tip_lift = (noseTipLift != null) ? noseTipLift : 50;
        Pair<String, Integer> pairnoseTipLift = new Pair<String, Integer>("nose_tip_lift", nose_tip_lift);

        Integer facePerspective = (Integer) featureValues.get(FaceFeature.HEAD_SIZE);
        int face_perspective = (facePerspective != null) ? facePerspective : 50;
        Pair<String, Integer> pairfacePerspective = new Pair<String, Integer>("face_size", face_perspective);
        Integer perspective = (Integer) featureValues.get(FaceFeature.HEAD_PERSPECTIVE);
        int faceperspective = (perspective != null) ? perspective : 50;
        Pair<String, Integer> pairperspective = new Pair<String, Integer>("face_perspective", faceperspective);

        Integer jawSize = (Integer) featureValues.get(FaceFeature.JAW_SIZE);
        int jaw_size = (jawSize != null) ? jawSize : 50;
        Pair<String, Integer> pairJawSize = new Pair<String, Integer>("jaw_size", jaw_size);
        Integer jawWidth = (Integer) featureValues.get(FaceFeature.JAW_WIDTH);
        int jaw_width = (jawWidth != null) ? jawWidth : 50;
        Pair<String, Integer> pairJawWidth = new Pair<String, Integer>("jaw_width", jaw_width);
        Integer jawDefine = (Integer) featureValues.get(FaceFeature.JAW_DEFINE);
        int jaw_define = (jawDefine != null) ? jawDefine : 50;
        Pair<String, Integer> pairJawDefine = new Pair<String, Integer>("jaw_define", jaw_define);
        Integer jawChin = (Integer) featureValues.get(FaceFeature.JAW_CHIN);
        int jaw_chin = (jawChin != null) ? jawChin : 50;
        Pair<String, Integer> pairJawChin = new Pair<String, Integer>("jaw_chin", jaw_chin);
        Integer jawPointChin = (Integer) featureValues.get(FaceFeature.JAW_POINTY);
        int jaw_pointy = (jawPointChin != null) ? jawPointChin : 50;
        Pair<String, Integer> pairJawPointChin = new Pair<String, Integer>("jaw_pointy", jaw_pointy);

        Integer faceSlim = (Integer) featureValues.get(FaceFeature.FACE_SLIM);
        int face_slim = (faceSlim != null) ? faceSlim : 50;
        Pair<String, Integer> pairFaceSlim = new Pair<String, Integer>("face_slim", face_slim);
        Integer faceCheekbones = (Integer) featureValues.get(FaceFeature.FACE_CHEEKBONES);
        int face_cheekbones = (faceCheekbones != null) ? faceCheekbones : 50;
        Pair<String, Integer> pairFaceCheekbones = new Pair<String, Integer>("face_cheekbones", face_cheekbones);
        Integer faceBottom = (Integer) featureValues.get(FaceFeature.FACE_BOTTOM);
        int face_bottom = (faceBottom != null) ? faceBottom : 50;
        Pair<String, Integer> pairFaceBottom = new Pair<String, Integer>("face_bottom", face_bottom);
        Integer faceShorten = (Integer) featureValues.get(FaceFeature.FACE_SHORTEN);
        int face_shorten = (faceShorten != null) ? faceShorten : 50;
        Pair<String, Integer> pairFaceShorten = new Pair<String, Integer>("face_shorten", face_shorten);
        Integer faceWidth = (Integer) featureValues.get(FaceFeature.FACE_WIDTH);
        int face_width = (faceWidth != null) ? faceWidth : 50;
        Pair<String, Integer> pairFaceWidth = new Pair<String, Integer>("face_width", face_width);
        Integer faceTemple = (Integer) featureValues.get(FaceFeature.FACE_TEMPLE);
        int face_temple = (faceTemple != null) ? faceTemple : 50;
        Pair<String, Integer> pairFaceTemple = new Pair<String, Integer>("face_temple", face_temple);
        Integer faceFiltrum = (Integer) featureValues.get(FaceFeature.FACE_PHILTRUM);
        int face_philtrum = (faceFiltrum != null) ? faceFiltrum : 50;
        Pair<String, Integer> pairFaceFiltrum = new Pair<String, Integer>("face_philtrum", face_philtrum);
        Integer faceMiddle = (Integer) featureValues.get(FaceFeature.FACE_MIDDLE);
        int face_middle = (faceMiddle != null) ? faceMiddle : 50;
        Pair<String, Integer> pairFaceMiddle = new Pair<String, Integer>("face_middle", face_middle);
        Integer faceSculpt = (Integer) featureValues.get(FaceFeature.FACE_SCULPT);
        int face_sculpt = (faceSculpt != null) ? faceSculpt : 50;
        Pair<String, Integer> pairFaceSculpt = new Pair<String, Integer>("face_sculpt", face_sculpt);

        // Face-lift values are reported on the slider scale.
        Integer faceEyebags = (Integer) featureValues.get(FaceFeature.FACE_EYEBAGS);
        // A missing eyebags entry falls back to defaultValue 0, which becomes 50 on the slider
        // scale. A stored 100 becomes (101 / 2) + 50, which is 100.
        int face_eyebags = toSliderValue(FaceFeature.FACE_EYEBAGS,
                (faceEyebags != null) ? faceEyebags : defaultValue(FaceFeature.FACE_EYEBAGS));
        Pair<String, Integer> pairFaceEyebags = new Pair<String, Integer>("face_eyebags", face_eyebags);
        Integer facecheeks = (Integer) featureValues.get(FaceFeature.FACE_CHEEKS);
        int facecheeks2 = toSliderValue(FaceFeature.FACE_CHEEKS,
                (facecheeks != null) ? facecheeks : defaultValue(FaceFeature.FACE_CHEEKS));
        Pair<String, Integer> pairFacecheeks = new Pair<String, Integer>("face_cheeks", facecheeks2);
        Integer faceeyshape = (Integer) featureValues.get(FaceFeature.FACE_SHAPE);
        int faceshape = toSliderValue(FaceFeature.FACE_SHAPE,
                (faceeyshape != null) ? faceeyshape : defaultValue(FaceFeature.FACE_SHAPE));
        Pair<String, Integer> pairFaceshape = new Pair<String, Integer>("face_shape", faceshape);
        Integer faceeyebrows = (Integer) featureValues.get(FaceFeature.FACE_EYEBROWS);
        int faceeyebrowsValue = (faceeyebrows != null) ? faceeyebrows : defaultValue(FaceFeature.FACE_EYEBROWS);
        int faceeyebrows1 = toSliderValue(FaceFeature.FACE_EYEBROWS, faceeyebrowsValue);
        Pair<String, Integer> pairfaceeyebrows = new Pair<String, Integer>("face_eyebrows", faceeyebrows1);

        // The variant id and the current preview size complete the map, alongside the feature
        // values.
        Pair<String, String> pairSizesVariant = new Pair<String, String>("sizes_variant", sizesVariant.id);
        int w = previewSize.getWidth();
        Pair<String, Integer> pairW = new Pair<String, Integer>("width", w);
        int h = previewSize.getHeight();
        Pair<String, Integer> pairH = new Pair<String, Integer>("height", h);

        Map params = MapFactory.mapOf(new Pair[]{
                pairEyessize, pairEyestranslatex, pairEyestranslatey, pairEyesWidth,
                pairEyesHeight, pairEyesTilt, pairEyesInner, pairEyesOuter,
                pairEyesLids, pairEyesLift, pairEyesIris, pairEyesLeveling, pairEyesIrisSize,

                pairbrowsThick, pairbrowsLift, pairbrowsShape, pairbrowsTilt,
                pairbrowsTiltLift, pairbrowsTiltDistance,

                pairLipsSize, pairLipsHeight, pairLipsWidth, pairLipsPosition, pairlipsCupidBow,
                pairlipsFull, pairupperlipsFull, pairlowerlipsFull, pairlowerlipsAugm,
                pairlipsTilt, pairlipsPouty,

                pairnoseResize, pairnoseTip, pairnoseLift, pairnoseWidth, pairnoseNarrow,
                pairnoseRoot, pairnoseNostrils, pairnosePosition, pairnoseTipLift,

                pairfacePerspective, pairperspective,
                pairJawSize, pairJawWidth, pairJawDefine, pairJawChin, pairJawPointChin,
                pairFaceSlim, pairFaceCheekbones, pairFaceBottom, pairFaceShorten, pairFaceWidth,
                pairFaceTemple, pairFaceFiltrum, pairFaceMiddle, pairFaceSculpt,
                pairFaceEyebags, pairFacecheeks, pairFaceshape, pairfaceeyebrows,

                pairSizesVariant,
                pairW, pairH
        });
        // toolName and toolName2 come from the item's type, or from its group when the type is
        // null.
        return new EditResult(toolName, toolName2, params, false);
    }

    // Maps a face-lift slider value (50..100) back onto 0..100.
    public final int getFmtParam(FaceFeature feature, int value) {
        if (doubledFeatures.contains(feature)) {
            // Examples: 75 gives 50, 50 gives 0, 40 gives -20, which is clamped to 0, and 100
            // gives 100. After a round trip odd values come back one higher: toSliderValue(3) is
            // 52, and getFmtParam(52) is 4. Other features pass through unchanged.
            return RangesKt.coerceIn((value - 50) * 2, 0, 100);
        }
        return value;
    }

    /**
     * Builds a fresh list of tool items for currentTab on every call, with labels resolved through
     * context. Only the first item in each list passes true as the third argument, and that first
     * item is the one setTab selects.
     */
    public final List createItems() {
        // The case number is the ordinal of currentTab, so the tool list each tab gets depends on
        // the declaration order of BeautyTab.
        switch (currentTab.ordinal()) {
            // Ordinal 0: eye tools. EYES_IRIS_SIZE, EYES_LIFT and EYES_LEVELING appear here but
            // not in the EYES_RESIZE group.
            case 0:
                Context ctx = context;
                List v2 = ArrayUtils.listOf(new ResizeVideoMenuItem[]{
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx.getString(StringResources2.label_beauty_tool_eye_stretch)),
                                DrawableRes2.ic_video_eyes_height,
                                true,
                                FaceFeature.EYES_HEIGHT
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx.getString(StringResources2.label_beauty_tool_eye_size)),
                                DrawableRes2.ic_video_eyes_size,
                                false,
                                FaceFeature.EYES_RESIZE
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx.getString(StringResources2.label_beauty_tool_eye_outer)),
                                DrawableRes2.ic_outer_corner,
                                false,
                                FaceFeature.EYES_OUTER
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx.getString(StringResources2.label_beauty_tool_eye_iris)),
                                DrawableRes2.ic_tool_iris_size,
                                false,
                                FaceFeature.EYES_IRIS_SIZE
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx.getString(StringResources2.label_beauty_tool_eye_tilt)),
                                DrawableRes2.ic_video_eyes_tilt,
                                false,
                                FaceFeature.EYES_TILT
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx.getString(StringResources2.label_beauty_tool_eye_lift)),
                                DrawableRes2.ic_eyes_lift,
                                false,
                                FaceFeature.EYES_LIFT
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx.getString(StringResources2.label_beauty_tool_eye_lids)),
                                DrawableRes2.ic_eyelids,
                                false,
                                FaceFeature.EYES_EYELIDS
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx.getString(StringResources2.label_beauty_tool_eye_inner)),
                                DrawableRes2.ic_inner_corner,
                                false,
                                FaceFeature.EYES_INNER
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx.getString(StringResources2.label_beauty_tool_eye_leveling)),
                                DrawableRes2.ic_eyes_leveling,
                                false,
                                FaceFeature.EYES_LEVELING
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx.getString(StringResources2.label_beauty_tool_eye_translate_y)),
                                DrawableRes2.ic_video_eyes_leveling,
                                false,
                                FaceFeature.EYES_TRANSLATE_Y
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx.getString(StringResources2.label_beauty_tool_eye_width)),
                                DrawableRes2.ic_video_eyes_width,
                                false,
                                FaceFeature.EYES_WIDTH
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx.getString(StringResources2.label_beauty_tool_eye_translate_x)),
                                DrawableRes2.ic_video_eyes_distance,
                                false,
                                FaceFeature.EYES_TRANSLATE_X
                        )
                });
                return v2;
            // Ordinal 1: lip tools. LIPS_POUTY and LIPS_TILT appear here but not in the
            // LIPS_RESIZE group.
            case 1:
                Context ctx2 = context;
                return ArrayUtils.listOf(new ResizeVideoMenuItem[]{
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx2.getString(StringResources2.label_beauty_tool_lips_full)),
                                DrawableRes2.ic_lips_full,
                                true,
                                FaceFeature.LIPS_FULL
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx2.getString(StringResources2.label_beauty_tool_lips_augmentation)),
                                DrawableRes2.ic_lips_augmentation,
                                false,
                                FaceFeature.LIPS_AUGMENTATION
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx2.getString(StringResources2.label_beauty_tool_lips_upper)),
                                DrawableRes2.ic_lips_upper,
                                false,
                                FaceFeature.LIPS_UPPER
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx2.getString(StringResources2.label_beauty_tool_lips_lower)),
                                DrawableRes2.ic_lips_lower,
                                false,
                                FaceFeature.LIPS_LOWER
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx2.getString(StringResources2.label_beauty_tool_lips_width)),
                                DrawableRes2.ic_lips_width,
                                false,
                                FaceFeature.LIPS_WIDTH
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx2.getString(StringResources2.label_beauty_tool_lips_size)),
                                DrawableRes2.ic_video_lips_size,
                                false,
                                FaceFeature.LIPS_RESIZE
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx2.getString(StringResources2.label_beauty_tool_lips_cupids_bow)),
                                DrawableRes2.ic_lips_cupids,
                                false,
                                FaceFeature.LIPS_CUPIDS_BOW
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx2.getString(StringResources2.label_beauty_tool_lips_height)),
                                DrawableRes2.ic_lips_height,
                                false,
                                FaceFeature.LIPS_HEIGHT
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx2.getString(StringResources2.label_beauty_tool_lips_pouty)),
                                DrawableRes2.ic_lips_pouty,
                                false,
                                FaceFeature.LIPS_POUTY
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx2.getString(StringResources2.label_beauty_tool_lips_tilt)),
                                DrawableRes2.ic_lips_tilt,
                                false,
                                FaceFeature.LIPS_TILT
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx2.getString(StringResources2.label_beauty_tool_lips_position)),
                                DrawableRes2.ic_lips_position,
                                false,
                                FaceFeature.LIPS_POSITION
                        )
                });
            // Ordinal 2: nose tools. NOSE_NOSTRILS, NOSE_TIP_LIFT and NOSE_POSITION appear here
            // but not in the NOSE_RESIZE group.
            case 2:
                Context ctx3 = context;
                return
                        ArrayUtils.listOf(new ResizeVideoMenuItem[]{
                                new ResizeVideoMenuItem(
                                        Objects.requireNonNull(ctx3.getString(StringResources2.label_beauty_tool_nose_resize_filter)),
                                        DrawableRes2.ic_video_nose_size,
                                        true,
                                        FaceFeature.NOSE_RESIZE
                                ),
                                new ResizeVideoMenuItem(
                                        Objects.requireNonNull(ctx3.getString(StringResources2.label_beauty_tool_nose_width)),
                                        DrawableRes2.ic_nose_width,
                                        false,
                                        FaceFeature.NOSE_WIDTH
                                ),
                                new ResizeVideoMenuItem(
                                        Objects.requireNonNull(ctx3.getString(StringResources2.label_beauty_tool_nose_tip_resize)),
                                        DrawableRes2.ic_face_nose_tip,
                                        false,
                                        FaceFeature.NOSE_TIP
                                ),
                                new ResizeVideoMenuItem(
                                        Objects.requireNonNull(ctx3.getString(StringResources2.label_beauty_tool_nose_bridge)),
                                        DrawableRes2.ic_nose_narrowly,
                                        false,
                                        FaceFeature.NOSE_NARROW
                                ),
                                new ResizeVideoMenuItem(
                                        Objects.requireNonNull(ctx3.getString(StringResources2.label_beauty_tool_nose_nostrils)),
                                        DrawableRes2.ic_nose_nostrils,
                                        false,
                                        FaceFeature.NOSE_NOSTRILS
                                ),
                                new ResizeVideoMenuItem(
                                        Objects.requireNonNull(ctx3.getString(StringResources2.label_beauty_tool_nose_root)),
                                        DrawableRes2.ic_nose_root,
                                        false,
                                        FaceFeature.NOSE_ROOT
                                ),
                                new ResizeVideoMenuItem(
                                        Objects.requireNonNull(ctx3.getString(StringResources2.label_beauty_tool_nose_tip_lift)),
                                        DrawableRes2.ic_nose_tip_lift,
                                        false,
                                        FaceFeature.NOSE_TIP_LIFT
                                ),
                                new ResizeVideoMenuItem(
                                        Objects.requireNonNull(ctx3.getString(StringResources2.label_beauty_tool_nose_position)),
                                        DrawableRes2.ic_nose_position,
                                        false,
                                        FaceFeature.NOSE_POSITION
                                ),
                                new ResizeVideoMenuItem(
                                        Objects.requireNonNull(ctx3.getString(StringResources2.label_beauty_tool_nose_raise)),
                                        DrawableRes2.ic_nose_raise,
                                        false,
                                        FaceFeature.NOSE_RAISE
                                )
                        });

            // Ordinal 3: brow tools, the same six features that the BROWS_RESIZE group lists.
            case 3:
                Context ctx4 = context;
                return ArrayUtils.listOf(new ResizeVideoMenuItem[]{
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx4.getString(StringResources2.label_beauty_tool_brows_thick)),
                                DrawableRes2.ic_video_brows_thick,
                                true,
                                FaceFeature.BROWS_THICK
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx4.getString(StringResources2.label_beauty_tool_brows_distance)),
                                DrawableRes2.ic_brows_distance,
                                false,
                                FaceFeature.BROWS_DISTANCE
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx4.getString(StringResources2.label_beauty_tool_brows_raise)),
                                DrawableRes2.ic_brows_lift,
                                false,
                                FaceFeature.BROWS_LIFT
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx4.getString(StringResources2.label_beauty_tool_brows_lift)),
                                DrawableRes2.ic_brows_leveling,
                                false,
                                FaceFeature.BROWS_LEVELING
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx4.getString(StringResources2.label_beauty_tool_brows_shape)),
                                DrawableRes2.ic_brows_shape,
                                false,
                                FaceFeature.BROWS_SHAPE
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx4.getString(StringResources2.label_beauty_tool_brows_tilt)),
                                DrawableRes2.ic_video_brows_tilt,
                                false,
                                FaceFeature.BROWS_TILT
                        )
                });

            // Ordinal 4: head size and perspective, matching the HEAD_RESIZE group.
            case 4:
                Context ctx6 = context;
                return ArrayUtils.listOf(new ResizeVideoMenuItem[]{
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx6.getString(StringResources2.label_beauty_tool_face_shrink)),
                                DrawableRes2.ic_video_face_shrink,
                                true,
                                FaceFeature.HEAD_SIZE
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx6.getString(StringResources2.label_beauty_tool_face_perspective)),
                                DrawableRes2.ic_video_face_perspective,
                                false,
                                FaceFeature.HEAD_PERSPECTIVE
                        )
                });

            // Ordinal 5: jaw tools, matching the JAW_RESIZE group.
            case 5:
                Context ctx8 = context;
                return ArrayUtils.listOf(new ResizeVideoMenuItem[]{
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx8.getString(StringResources2.label_beauty_tool_jaw_video_size)),
                                DrawableRes2.ic_video_jaw_size,
                                true,
                                FaceFeature.JAW_SIZE
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx8.getString(StringResources2.label_beauty_tool_jaw_video_width)),
                                DrawableRes2.ic_video_jaw_width,
                                false,
                                FaceFeature.JAW_WIDTH
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx8.getString(StringResources2.label_beauty_tool_jaw_video_define)),
                                DrawableRes2.ic_video_jaw_define,
                                false,
                                FaceFeature.JAW_DEFINE
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx8.getString(StringResources2.label_beauty_tool_jaw_video_chin)),
                                DrawableRes2.ic_video_jaw_chin,
                                false,
                                FaceFeature.JAW_CHIN
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx8.getString(StringResources2.label_beauty_tool_jaw_video_pointy)),
                                DrawableRes2.ic_video_jaw_pointy_chin,
                                false,
                                FaceFeature.JAW_POINTY
                        )
                });

            // Ordinal 6: face-shape tools. FACE_TEMPLE appears here but not in the FACE_RESIZE
            // group.
            case 6:
                Context ctx9 = context;
                return ArrayUtils.listOf(new ResizeVideoMenuItem[]{
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx9.getString(StringResources2.label_beauty_tool_face_slim)),
                                DrawableRes2.ic_face_slim,
                                true,
                                FaceFeature.FACE_SLIM
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx9.getString(StringResources2.label_beauty_tool_face_cheekbones)),
                                DrawableRes2.ic_face_cheekbones,
                                false,
                                FaceFeature.FACE_CHEEKBONES
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx9.getString(StringResources2.label_beauty_tool_face_bottom)),
                                DrawableRes2.ic_face_bottom,
                                false,
                                FaceFeature.FACE_BOTTOM
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx9.getString(StringResources2.label_beauty_tool_face_shorten)),
                                DrawableRes2.ic_face_shorten,
                                false,
                                FaceFeature.FACE_SHORTEN
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx9.getString(StringResources2.label_beauty_tool_face_width)),
                                DrawableRes2.ic_face_video_width,
                                false,
                                FaceFeature.FACE_WIDTH
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx9.getString(StringResources2.label_beauty_tool_face_temple)),
                                DrawableRes2.ic_face_temple,
                                false,
                                FaceFeature.FACE_TEMPLE
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx9.getString(StringResources2.label_beauty_tool_face_philtrum)),
                                DrawableRes2.ic_face_filtrum,
                                false,
                                FaceFeature.FACE_PHILTRUM
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx9.getString(StringResources2.label_beauty_tool_face_middle)),
                                DrawableRes2.ic_face_middle,
                                false,
                                FaceFeature.FACE_MIDDLE
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx9.getString(StringResources2.label_beauty_tool_face_sculpt)),
                                DrawableRes2.ic_face_sculpt,
                                false,
                                FaceFeature.FACE_SCULPT
                        )
                });
            // Ordinal 7: the four face-lift features, which are exactly the doubledFeatures set.
            // Every tool on this tab therefore uses the 0..100 slider that setTab configures.
            case 7:
                Context ctx10 = context;
                return ArrayUtils.listOf(new ResizeVideoMenuItem[]{
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx10.getString(StringResources2.label_beauty_tool_face_eyebags)),
                                DrawableRes2.ic_face_eyebags,
                                true,
                                FaceFeature.FACE_EYEBAGS
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx10.getString(StringResources2.label_beauty_tool_face_cheeks)),
                                DrawableRes2.ic_face_cheeks,
                                false,
                                FaceFeature.FACE_CHEEKS
                        ),

                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx10.getString(StringResources2.label_beauty_tool_face_shape)),
                                DrawableRes2.ic_face_shape,
                                false,
                                FaceFeature.FACE_SHAPE
                        ),
                        new ResizeVideoMenuItem(
                                Objects.requireNonNull(ctx10.getString(StringResources2.label_beauty_tool_face_eyebrows)),
                                DrawableRes2.ic_face_video_eyebrows,
                                false,
                                FaceFeature.FACE_EYEBROWS
                        )
                });

            // Reached only for an ordinal above 7. It reports through ErrorReporter.unreachable
            // and then returns null.
            default:
                ErrorReporter.unreachable();
                return null;

        }
    }

    /**
     * The value getPanelState compares a stored entry against to decide whether it has changed: 0
     * for face-lift features and 50 for all others. selectItem also shows it when a feature has no
     * entry.
     */
    public final int defaultValue(FaceFeature feature) {
        if (doubledFeatures.contains(feature)) {
            return 0;
        }
        return 50;
    }

    // Maps a face-lift value (0..100) onto the slider range 50..100.
    public final int toSliderValue(FaceFeature feature, int value) {
        if (doubledFeatures.contains(feature)) {
            // Examples: 0 gives 1 / 2 + 50, which is 50; 40 gives 70; 99 gives 100; 100 gives 101
            // / 2 + 50, which is also 100. Features outside the face-lift set are returned
            // unchanged.
            int raw = value + 1;
            return (raw / 2) + 50;
        }
        return value;
    }

    /**
     * Records the chosen feature, puts its stored or default value on the slider and in the value
     * text, and opens a tracker entry under the feature's enum name.
     */
    public final void selectItem(ResizeVideoMenuItem item) {
        FaceFeature feature = item.size;
        selectedFeature = feature;
        Integer saved = (Integer) featureValues.get(feature);
        int displayValue = (saved != null) ? saved : defaultValue(feature);
        BeautyView view = (BeautyView) getToolView();
        // Non-face-lift values are shifted onto the -50..50 slider: stored 70 shows as 20, and a
        // missing entry shows 50 - 50, which is 0. Face-lift values are shown raw on 0..100, so a
        // stored 30 shows as 30.
        if (!doubledFeatures.contains(feature)) {
            displayValue -= 50;
        }

        ((SimpleSliderView) view.binding().sliderPanel.slider).setProgress(displayValue, false);
        ((TextView) view.binding().sliderPanel.valueText).setText(String.valueOf(displayValue));
        String valueName = feature.name();
        FeatureId featureId = FeatureId.FEATURE_2;
        tracker.begin(valueName, featureId);
    }

    @Override
    public final void dismiss(boolean apply, Function0 onDone) {
        VideoToolItem item = (VideoToolItem) this.item;
        ((PurchaseManager2) sessionTracker).postFailure(this);
        // The layer is removed only when apply is true and onStart has already created it;
        // otherwise the preview keeps what it shows.
        if (apply) {
            GlFrameRenderer current = frameRenderer;
            if (current != null) {
                ((MediaPreviewView) this.view).removeFilter(current);
            }
        }
        // Runs only when evaluate has not run in this session and events are enabled. It sends one
        // CancelEvent per changed feature name, then a summary CancelEvent whose first boolean is
        // true.
        if (!sessionFinished && hasFeatureEvents) {
            Iterator iter = changedFeatures.iterator();
            while (iter.hasNext()) {
                String fieldName = (String) iter.next();
                tracker.begin(fieldName, FeatureId.FEATURE_2);
                eventSender.dispatchEvent(new CancelEvent(EditorType.VIDEO, PaidTools.tierOf(item), ActionType.CANCEL, false, false));
            }
            tracker.end(FeatureId.FEATURE_2);
            eventSender.dispatchEvent(new CancelEvent(EditorType.VIDEO, PaidTools.tierOf(item), ActionType.CANCEL, true, false));
        }
        // release runs before collapse starts, so onDone fires only through the collapse callback,
        // after resources are released.
        release();
        ((BaseVideoTool) getToolView()).collapse(new ActionThunk(3, onDone));
    }

    /**
     * Switches the tab: it rebuilds the item list, resets scrolling, sets the slider range for the
     * tab and selects the first tool. The view and its binding must exist, so this cannot run
     * before the tool view is created.
     */
    public final void setTab(BeautyTab tab) {
        currentTab = tab;
        List items = this.createItems();
        BeautyView view = (BeautyView) getToolView();
        view.items = items;
        MultiTypeAdapter2 adapter = view.adapter;
        // Before onStart creates the adapter, only view.items changes. Afterwards, the adapter's
        // own list is refilled in place and then refreshed.
        if (adapter != null) {
            ArrayList adapterItems = (ArrayList) adapter.items;
            adapterItems.clear();
            adapterItems.addAll((Collection) items);
            adapter.refresh();
        }
        // Halts any running scroll and returns the row to its first tool, which is the item
        // selected below.
        view.binding().featureList.stopScroll();
        view.binding().featureList.scrollToPosition(0);
        BeautyView v9 = (BeautyView) this.getToolView();
        // The face-lift tab uses 0..100, the others -50..50.
        if (tab == BeautyTab.FACELIFT) {
            ((SimpleSliderView) v9.binding().sliderPanel.slider).setMin(0);
            ((SimpleSliderView) v9.binding().sliderPanel.slider).setMax(100);
        } else {
            ((SimpleSliderView) v9.binding().sliderPanel.slider).setMin(-50);
            ((SimpleSliderView) v9.binding().sliderPanel.slider).setMax(50);
        }

        // The range is set before this call, so the value selectItem pushes to the slider is
        // placed on the new tab's scale.
        this.selectItem((ResizeVideoMenuItem) items.get(0));
    }

    /**
     * Reloads the size tools from the provider into sizeOptions. It then pushes a copy of each
     * tool, flagged as locked when the tool is paid and full access is missing, into the size
     * list's adapter.
     */
    public final void refreshSizes() {
        ArrayList options = sizeOptions;
        options.clear();
        options.addAll((Collection) sizesProvider.toolsForGroup(EditorFeature.SIZES));
        BeautyView view = (BeautyView) this.getToolView();
        ArrayList snapshot = ListUtils.toArrayList(options);
        // The capacity comes from the snapshot's size, falling back to 10 through
        // collectionSizeOrDefault.
        ArrayList lockedItems = new ArrayList(CollectionUtils.collectionSizeOrDefault(snapshot, 10));

        int size = snapshot.size();
        int i = 0;
        while (i < size) {
            Object novalue = snapshot.get(i);
            i++;
            VideoToolItem it = (VideoToolItem) novalue;
            ArrayList paidTools = PaidTools.paidToolNames;
            // Each copy's flag is PaidTools.isToolPaid(type) && !hasFullAccess. A paid tool is
            // flagged true only without full access, and a free tool is always flagged false.
            lockedItems.add(VideoToolItem.copy(it, PaidTools.isToolPaid(it.type) && !this.hasFullAccess));
        }

        view.binding().sizesList.getAdapter();
        RecyclerAdapter adapter = (RecyclerAdapter) view.binding().sizesList.getAdapter();
        // If sizesList does not have a MultiTypeAdapter2 (the tool-row adapter featureList has),
        // sizeOptions is still refreshed but the list is left unchanged.
        MultiTypeAdapter2 sizesAdapter = adapter instanceof MultiTypeAdapter2 ? (MultiTypeAdapter2) adapter : null;
        // When the adapter is a MultiTypeAdapter2, its list is replaced in place and refreshed.
        // Any other adapter leaves the row showing its previous items, while sizeOptions is
        // updated regardless.
        if (sizesAdapter != null) {
            ArrayList items = (ArrayList) sizesAdapter.items;
            items.clear();
            items.addAll(lockedItems);
            sizesAdapter.refresh();
        }
    }

    @Override
    public final ProgressInfo getProgressInfo() {
        return toolState;
    }
}
