package unnamed.unbuiltkinds;

import unnamed.*;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import okio.Sink;
import okio.Source;

/**
 * Moved verbatim from unnamed.ResourceHolder (see README: unbuilt kinds): kinds and
 * roles that no file constructs and whose bodies need classes that stand nowhere under any name.
 * grep `ResourceHolder(` over all src/ and stubs/ Java and Kotlin finds only kinds 7
 * (FilterToolPresenter.kt), 10 and 23 (JawToolView.kt), 24 (HairStudioPresenter.kt,
 * InferenceRunnerFactory), 27 (OnboardingAdapter.kt) and 13 (GsonFactory).
 * - Kinds 12, 18, 19 of the int constructor: need EmptyRegistry, SparseCounter, StateVector, Defaults.
 * - The default of the (Context, int) constructor (a daily scheduled task): needs DailyTask.
 * - The PipeBuffer constructor (kind 21) with getSink/getSource (the SinkProvider role): needs
 *   PipeBuffer, PipeHost.
 * - onFilterSelected (no interface of ResourceHolder declares it): needs BlurToolPresenter,
 *   BeautyToolCallbacks, BeautyEditItem, BeautyToolItem.
 * - convertItems: needs SliceReader.
 * (Slider kinds 20 and 9 stay in the hub: MaskEditorView builds 20, in the first commit as
 *   SliderLabelUpdater(20, ...), and BodyTypesEditor builds 9, in the first commit as SliderProgressListener(9, ...).)
 * Left out of the build.
 */
final class ResourceHolderUnbuiltKinds {
    public int kind;
    public Object primary;
    public Object secondary;

    public ResourceHolderUnbuiltKinds(int kind) {
        this.kind = kind;
        switch (kind) {
            case 12: {
                EmptyRegistry registry = EmptyRegistry.INSTANCE;
                Map map = MapFactory.create();
                this.primary = registry;
                this.secondary = map;
                return;
            }
            case 18:
                this.primary = new SparseCounter(0);
                this.secondary = new SparseCounter(0);
                return;
            case 19: {
                ResourceHolder template = Defaults.template;
                this.primary = new StateVector((StateVector) template.primary);
                // The copy always has exactly 10 longs: a shorter template array is padded with
                // zeros and a longer one is cut.
                this.secondary = Arrays.copyOf((long[]) template.secondary, 10);
                return;
            }
            default:
                throw null;
        }
    }

    public ResourceHolderUnbuiltKinds(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            default: {
                // The scheduled task and the work executor in secondary run on two separate single
                // threads.
                ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
                this.secondary = Executors.newSingleThreadExecutor();
                this.primary = context;
                // runs once right away and then once a day
                service.scheduleAtFixedRate(new DailyTask(21, this), 0L, 86400L, TimeUnit.SECONDS);
                return;
            }
        }
    }

    public ResourceHolderUnbuiltKinds(PipeBuffer pipe) {
        this.kind = 21;
        PipeHost host = (PipeHost) pipe.host;
        this.primary = new PipeSource(pipe, host.state().readHandle(), -1L, true);
        this.secondary = new PipeSink(pipe, host.state().writeHandle(), -1L, true);
    }

    @Override
    public Sink getSink() {
        return (Sink) this.secondary;
    }

    @Override
    public Source getSource() {
        return (Source) this.primary;
    }

    /**
     * BlurType values are searched linearly for an id equal to the selection key. With no match,
     * the method returns before touching the view or the presenter.
     */
    @Override
    public void onFilterSelected(FilterSelection filterSelection, int position) {
        String key = filterSelection.key;
        Iterator iterator = BlurType.getEntries().iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!((BlurType) candidate).id.equals(key));
        BlurType blurType = (BlurType) candidate;
        if (blurType == null) {
            return;
        }
        View view = (View) this.primary;
        if (view != null) {
            view.setVisibility(0);
        }
        BlurToolPresenter presenter = ((BeautyToolCallbacks) this.secondary).item;
        ToolState toolState = presenter.toolState;
        Iterable items = (Iterable) toolState.items;
        ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(items, 10));
        // The list is rebuilt in the same order; only the entry keyed "background_blur_preset" is
        // replaced, carrying the chosen preset.
        for (BeautyEditItem beautyEditItem : (Iterable<BeautyEditItem>) items) {
            if (Objects2.equal(beautyEditItem.getKey(), "background_blur_preset")) {
                beautyEditItem = new TitledEntry(beautyEditItem.getKey(), beautyEditItem.getValue(), blurType.code);
            }
            list.add(beautyEditItem);
        }
        presenter.toolState = ToolState.copyWith(toolState, new ArrayList<>(list));
        // The first BeautyToolItem is taken from the items captured before toolState was replaced,
        // not from the rebuilt list.
        ArrayList toolItems = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof BeautyToolItem) {
                toolItems.add(item);
            }
        }
        BeautyToolItem firstToolItem = (BeautyToolItem) ListUtils.first(toolItems);
        presenter.applyBlur(presenter.backgroundBlurIntensity(), presenter.toolState.shortcuts, firstToolItem, true);
    }

    /**
     * Every slice whose position is 1 replaces the reader in secondary, so afterwards secondary
     * holds the reader for the last such slice. If that construction aborts, secondary ends up
     * null. With no matching slice, secondary is left unchanged.
     */
    public void convertItems(ArrayList arrayList) {
        for (int i = 0; i < arrayList.size(); ++i) {
            if (((BufferSlice) arrayList.get(i)).position != 1) continue;
            BufferSlice bufferSlice = (BufferSlice) arrayList.get(i);
            SliceReader reader = null;
            try {
                reader = new SliceReader(bufferSlice);
            }
            catch (AbortException abortException) {
                // the reader stays unset
            }
            this.secondary = reader;
        }
    }
}
