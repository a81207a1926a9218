/*
 * Drives one lips adjustment tool. The constructor builds a ProgressInfo with a single
 * "lips_value" entry, and getLipsValue reads it back. createFilterState turns the current value
 * into a LipsFilterState backed by store. onStart chooses the view from store.enabled, installs a
 * DispatchingLambda as the store callback and pushes the first filter state; dismiss clears that
 * callback.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class LipsIntensityController extends ToolPresenterBase {
    public final Context context;
    public final ResourceHolder3 scopeHolder;
    public final LipsStore store;
    public final ToolType lipsDescriptor;
    public ProgressInfo parameters;
    public volatile boolean initialized;

    /**
     * Each getClass call throws NullPointerException for a null argument before any field is set;
     * parameters2 may be null.
     */
    public LipsIntensityController(Context context, VideoToolItem toolItem, MediaPreviewView view, StringResources stringResources, FilterRepository2 layerFactory, ResourceHolder3 scopeHolder, LipsStore store, Map parameters2, AnalyticsTracker3 feature, AnalyticsTracker2 analytics) {
        super(context, toolItem, view, layerFactory, scopeHolder, feature, analytics);
        context.getClass();
        toolItem.getClass();
        layerFactory.getClass();
        scopeHolder.getClass();
        store.getClass();
        feature.getClass();
        analytics.getClass();
        this.context = context;
        this.scopeHolder = scopeHolder;
        this.store = store;
        ToolType type = toolItem.type;
        // A tool item without a type is rejected, since the range, label and icon are all looked
        // up from it.
        if (type == null) {
            Errors.illegalState("Required value was null.");
            throw null;
        }
        this.lipsDescriptor = type;
        List presets = LipsEffect.lipsTools;
        IntRange range = LipsRangeLookup.rangeOf(this.lipsDescriptor);
        String label = stringResources.getString(LipsMeta.labelId(this.lipsDescriptor));
        int drawable = LipsMeta.iconId(this.lipsDescriptor);
        ProgressInfo options = new ProgressInfo(this.lipsDescriptor, label, drawable);
        // A stored value of any Number type is truncated with intValue and clamped into the tool's
        // range, and anything else starts at 0 before clamping. Example: range 0..100 and a stored
        // 150.7 give 100; range 10..100 and no value give 10.
        Object storedValue = parameters2 != null ? parameters2.get("lips_value") : null;
        Number number = storedValue instanceof Number ? (Number) storedValue : null;
        options.add(new ProgressEvent("lips_value", label, range.getFirst(), 0, range.getLast(),
                RangesKt.coerceIn(number != null ? number.intValue() : 0, range)));
        this.parameters = options;
        // Both the starting selection and the reset point come from the clamped value.
        this.selectedIndex = this.initialSelection = getLipsValue();
    }

    @Override
    public final void setProgressInfo(ProgressInfo parameters2) {
        this.parameters = parameters2;
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.initialized = true;
        // A null enabled leaves the view as it is; true shows the network error and false the
        // tutorial.
        Boolean available = this.store.enabled;
        if (available != null) {
            boolean ready = available.booleanValue();
            MediaPreviewView view = (MediaPreviewView) this.view;
            if (ready) {
                view.showNetworkError();
            } else {
                view.showTutorial();
            }
        }
        // The callback is registered before updateTool, so store events reach this controller from
        // the first filter state on.
        this.store.callback = new DispatchingLambda(8, this);
        updateTool(createFilterState());
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final FilterState createFilterState() {
        return new LipsFilterState(new LipsEffect(this.lipsDescriptor, getLipsValue()), this.store);
    }

    @Override
    public final ProgressInfo getProgressInfo() {
        return this.parameters;
    }

    /**
     * Fails fast through checkNotNull before the view is built with this controller and the
     * current parameters.
     */
    @Override
    public final BaseVideoTool createView() {
        MediaPreviewView view = (MediaPreviewView) this.view;
        ProgressInfo it = this.parameters;
        Context context2 = this.context;
        ShaderSourceUtil.checkNotNull(context2, view, it);
        return new ScaleAlphaTransition(context2, view, this, it, 13);
    }

    @Override
    public final boolean isSubscribed() {
        return getLipsValue() == 0;
    }

    /**
     * Scans items for the first entry keyed "lips_value". A missing ProgressInfo, list or entry,
     * or a value that is not an Integer, yields 0.
     */
    public final int getLipsValue() {
        ProgressInfo progressInfo = this.parameters;
        Integer value = null;
        if (progressInfo == null) {
            progressInfo = null;
        }
        Object rawValue;
        if (progressInfo != null) {
            List entries = progressInfo.items;
            if (entries != null) {
                Iterator it = ((Iterable) entries).iterator();
                Object element;
                do {
                    if (!it.hasNext()) {
                        element = null;
                        break;
                    }
                    element = it.next();
                } while (!Checks.areEqual(((AdjustmentItem) element).getKey(), "lips_value"));
                AdjustmentItem item = (AdjustmentItem) element;
                if (item != null) {
                    rawValue = item.getValue();
                } else {
                    rawValue = null;
                }
            } else {
                rawValue = null;
            }
        } else {
            rawValue = null;
        }
        if (rawValue instanceof Integer) {
            value = (Integer) rawValue;
        }
        if (value != null) {
            return value;
        }
        return 0;
    }

    @Override
    public final void dismiss(boolean animate, Function0 action) {
        // The callback is cleared before super.dismiss runs, so the store no longer reaches this
        // controller during teardown.
        this.store.callback = null;
        ((MediaPreviewView) this.view).showNetworkError();
        super.dismiss(animate, action);
    }
}
