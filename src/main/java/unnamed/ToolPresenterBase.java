/*
 * Base presenter for a video filter tool that tracks the user's choice, keeps the adjustment list
 * current and reports analytics. onStart stamps the start time. applySelection records the index,
 * updates tracking by subscription state and rewrites the matching adjustment before pushing a new
 * filter state. evaluate sends the applied event and builds the result. dismiss sends a cancel
 * event if none was applied, releases resources and collapses the view. Subclasses supply the
 * subscription state, the progress info storage and the filter state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

public abstract class ToolPresenterBase extends ScopeOwner2 implements FilterGroupListener {
    public final AnalyticsTracker2 analytics;
    /**
     * Set only by unsubscribed selections in applySelection; both evaluate and dismiss require it
     * before they send events.
     */
    public boolean hasSelectedItem;
    /**
     * Set once evaluate sends the applied event; dismiss then skips the cancel event.
     */
    public boolean hasSentEvent;
    /**
     * Passed to trackVideoSession, so the first tracked selection sees false and later ones see
     * true.
     */
    public boolean hasStarted;
    /** The slider value at the last release; the slider rows (EditorHub kind 11) report it as the previous value. */
    public int lastValue;
    /**
     * Baseline that evaluate compares with selectedIndex to report whether the choice changed.
     */
    public int initialSelection;
    public long lastUpdateTime;
    public int selectedIndex;
    /**
     * Tool type names whose selection has been tracked; this guards against tracking the same tool
     * twice.
     */
    public final HashSet selectedIds = new HashSet();

    public ToolPresenterBase(Context context, VideoToolItem toolItem, MediaPreviewView mediaPreviewView, FilterRepository2 layerFactory, ResourceHolder3 resourceHolder, AnalyticsTracker3 analyticsTracker, AnalyticsTracker2 analytics) {
        super(context, toolItem, mediaPreviewView, layerFactory, resourceHolder);
        this.analytics = analytics;
        this.selectedIndex = this.initialSelection;
    }

    @Override
    public final void withEditor(ToolSelectedLambda toolSelectedLambda) {
        this.editor = createView();
        toolSelectedLambda.invoke(getToolView());
    }

    @Override
    public void onStart() {
        this.lastUpdateTime = System.currentTimeMillis();
        java.util.Objects.requireNonNull(getToolView());
    }

    @Override
    public final void detachView() {
        ((FilterGroupToolView) getToolView()).showSliders();
    }

    @Override
    public Object evaluate(Continuation continuation2) {
        Object defaultEmpty;
        // With no filter node (createFilterState) or nothing selected, the empty result is returned, no event is sent
        // and hasSentEvent stays false.
        if (createFilterState() == null || !this.hasSelectedItem) {
            defaultEmpty = kotlin.Unit.INSTANCE;
        } else {
            // Time is measured from onStart: a start at 1000 ms and an evaluate at 4500 ms give
            // 3500. The changed flag is true when selectedIndex differs from initialSelection.
            InstrumentAppliedEvent instrumentAppliedEvent = new InstrumentAppliedEvent(EditorType.VIDEO, System.currentTimeMillis() - this.lastUpdateTime, false, 0, PaidTools.tierOf((VideoToolItem) this.item), Integer.valueOf(this.selectedIndex), Boolean.valueOf(this.selectedIndex != this.initialSelection), Boolean.FALSE, true, null, 1536);
            this.analytics.dispatchEvent(instrumentAppliedEvent);
            this.hasSentEvent = true;
            String typeName = getProgressInfo().type.name();
            String title = getProgressInfo().title;
            ProgressInfo progressInfo = getProgressInfo();
            Map properties = Coroutines.toMap(!(progressInfo instanceof ProgressInfo) ? null : progressInfo);
            // Falls back to an empty map when no properties can be derived.
            if (properties == null) {
                getProgressInfo();
                properties = MapFactory.emptyMap();
            }
            defaultEmpty = new EditResult(typeName, title, properties, isSubscribed());
        }
        return defaultEmpty;
    }

    @Override
    public final void applySelection(int i, String str, ProgressEvent progressEvent, boolean z) {
        ArrayList copy;
        VideoToolItem toolItem = (VideoToolItem) this.item;
        this.selectedIndex = i;
        if (!isSubscribed()) {
            if (z) {
                ToolType toolType = toolItem.type;
                ToolType toolType2 = toolItem.type;
                // Only the first unsubscribed selection of a tool type tracks a session and sets
                // both flags; the name is stored afterwards, so repeats skip this step.
                if (!this.selectedIds.contains(toolType.name())) {
                    this.analytics.trackVideoSession(toolType2.name(), toolItem, this.hasStarted, false);
                    this.hasSelectedItem = true;
                    this.hasStarted = true;
                }
                this.selectedIds.add(toolType2.name());
            }
        } else if (z) {
            ToolType toolType3 = toolItem.type;
            ToolType toolType4 = toolItem.type;
            // A subscribed selection reports a select-empty switch only for a tool that was
            // already tracked, then drops the name so a later unsubscribed selection tracks again.
            if (this.selectedIds.contains(toolType3.name())) {
                this.analytics.trackVideoFilterSwitch(toolType4.name(), toolItem, ActionType.SELECT_EMPTY, false);
            }
            this.selectedIds.remove(toolType4.name());
        }
        ProgressInfo progressInfo = getProgressInfo();
        if (!(progressInfo instanceof ProgressInfo)) {
            progressInfo = null;
        }
        // Without progress info, neither the items nor the filter are updated.
        if (progressInfo != null) {
            Iterable iterable = (Iterable) progressInfo.items;
            copy = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                AdjustmentItem obj = (AdjustmentItem) it.next();
                if (Objects2.areEqual(obj.getKey(), progressEvent.title)) {
                    if (obj instanceof ProgressEvent) {
                        ProgressEvent progressEvent2 = (ProgressEvent) obj;
                        // The slider value is clamped to the item's range: min 0, max 100 and i
                        // 130 store 100.
                        obj = new ProgressEvent(progressEvent2.title, progressEvent2.label, progressEvent2.min, progressEvent2.defaultValue, progressEvent2.max, RangeUtils.coerceIn(new IntRange(progressEvent2.min, progressEvent2.max), i), progressEvent2.step, progressEvent2.entries, progressEvent2.extras);
                    } else if (obj instanceof TitledEntry) {
                        TitledEntry titledEntry = (TitledEntry) obj;
                        // Titled entries take i unclamped; items with another key or of another
                        // type are copied unchanged.
                        obj = new TitledEntry(titledEntry.getKey(), titledEntry.getSubtitle(), i);
                    }
                }
                copy.add(obj);
            }
            // Items are replaced, not mutated. The new info is stored before the filter node is built
            // (createFilterState) and shown, so the node takes the new value.
            setProgressInfo(ProgressInfo.copyWithItems(progressInfo, new ArrayList(copy)));
            updateTool(createFilterState());
        }
    }

    @Override
    public void dismiss(boolean z, Function0 function0) {
        // When z is true, the current GL program is removed from the preview if one exists.
        if (z) {
            GlProgram glProgram = this.program;
            if (glProgram != null) {
                ((MediaPreviewView) this.view).removeFilter(glProgram);
            }
        }
        // A cancel event is sent only if something was selected and evaluate did not send the
        // applied event.
        if (!this.hasSentEvent && this.hasSelectedItem) {
            this.analytics.dispatchEvent(new CancelEvent(EditorType.VIDEO, PaidTools.tierOf((VideoToolItem) this.item), ActionType.CANCEL, true, false));
        }
        // Resources are released before the view collapses; function0 is handed to the collapse
        // call wrapped in an ActionThunk.
        release();
        ((BaseVideoTool) getToolView()).collapse(new ActionThunk(21, function0));
    }

    public abstract boolean isSubscribed();

    public abstract void setProgressInfo(ProgressInfo progressInfo);

    public abstract FilterState createFilterState();
}
