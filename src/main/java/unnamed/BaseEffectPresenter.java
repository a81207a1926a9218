/*
 * Drives an image-effect tool: it keeps the source bitmap and the tool state, turns edits of that
 * state into preview results and streams them to a coroutine started on demand. The state is read
 * with currentState() and stored with setState(). It is either one ToolBuilder or a
 * FilterGroupToolModel holding several. movePoint and updateItemParams rebuild and store it, then
 * pass buildPreviewState's result to emitPreview, which launches renderJob on its first non-null
 * preview and pushes each preview into eventChannel. attachView must run before anything that
 * reads the view, since getView throws until createView's result is stored.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public abstract class BaseEffectPresenter extends BasePresenter implements CoroutineScope {
    public final ResourceHolder3 params;
    /**
     * Set to the same constructor argument as params; getCoroutineContext reads the scheduler
     * through this reference.
     */
    public final ResourceHolder3 paramsCopy;
    public PlaceholderHost view;
    /**
     * Capacity -1 is kotlinx's CONFLATED: the channel holds only the newest unread event, so a
     * send never waits and replaces any event not yet received.
     */
    public final BufferedChannel eventChannel = (BufferedChannel) kotlinx.coroutines.channels.ChannelKt.Channel(-1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    public final Bitmap originalBitmap;
    /**
     * Starts as the same bitmap object as originalBitmap; movePoint and updateItemParams build
     * their previews from it.
     */
    public final Bitmap currentBitmap;
    /**
     * Passed as the overlay to ToolEffectStep.render for a single tool and to BitmapBundle2 for a
     * group; it may be null.
     */
    public Bitmap overlayBitmap = null;
    /**
     * While null, createRenderState returns UnitSpec.INSTANCE instead of a shown-preview result.
     */
    public Bitmap previewBitmap = null;
    public final DefaultConfig stateFlow;
    /**
     * Launched at most once, by the first emitPreview with a non-null preview; cancelRenderJob
     * cancels it but keeps the reference, so emitPreview does not relaunch it afterwards.
     */
    public kotlinx.coroutines.Job renderJob;
    public final Context context;
    public final ImageFetchOperation scope;

    public BaseEffectPresenter(Context context2, EditSession editSession, MediaEditView mediaEditView, Bitmap bitmap, ImageFetchOperation imageFetchOperation, DownloadableFontInitializer fontDownloader, ResourceHolder3 params) {
        super(mediaEditView, editSession);
        Context context3 = context2;
        EditSession editSession2 = editSession;
        MediaEditView mediaEditView2 = mediaEditView;
        Bitmap bitmap2 = bitmap;
        ImageFetchOperation imageFetchOperation2 = imageFetchOperation;
        DownloadableFontInitializer fontDownloader2 = fontDownloader;
        ResourceHolder3 params2 = params;
        // Each getClass call throws NullPointerException for a null argument, so every parameter
        // is required.
        context3.getClass();
        editSession2.getClass();
        mediaEditView2.getClass();
        bitmap2.getClass();
        imageFetchOperation2.getClass();
        fontDownloader2.getClass();
        params2.getClass();
        context3.getClass();
        editSession2.getClass();
        mediaEditView2.getClass();
        bitmap2.getClass();
        imageFetchOperation2.getClass();
        fontDownloader2.getClass();
        params2.getClass();
        this.originalBitmap = bitmap2;
        this.params = params2;
        this.stateFlow = fontDownloader2.createConfig();
        this.context = context3;
        this.currentBitmap = bitmap2;
        this.scope = imageFetchOperation2;
        this.paramsCopy = params2;
    }

    @Override
    public void attachView(Function1 toolSelectedLambda) {
        // The view is created afresh on every attachView and must also implement
        // ImageLoadListener, because resetView and updateItemParams cast it to that type.
        this.view = (PlaceholderHost) createView();
        toolSelectedLambda.invoke(getView());
    }

    @Override
    public void refreshView() {
        PlaceholderHost.showWithDefaults(getView(), null, 3);
    }

    @Override
    public final void resetView() {
        ((ImageLoadListener) getView()).onReset();
    }

    public abstract PlaceholderHost createView();

    @Override
    public final CoroutineContext getCoroutineContext() {
        CoroutineDispatcher coroutineDispatcher = this.paramsCopy.scheduler;
        return coroutineDispatcher.plus(coroutineDispatcher);
    }

    public final PlaceholderHost getView() {
        PlaceholderHost placeholderHost = this.view;
        if (placeholderHost != null) {
            return placeholderHost;
        }
        // Until attachView stores a view this never returns normally: it reports the uninitialized
        // "view" and otherwise throws a NullPointerException.
        Objects2.throwUninitialized("view");
        throw null;
    }

    public final void emitPreview(PreviewResult previewResult) {
        // A null preview, which buildPreviewState returns for unsupported state types, is ignored
        // and does not start the render job.
        if (previewResult != null) {
            if (this.renderJob == null) {
                this.renderJob = CoroutineLauncher2.launch(this, null, null, new PhotoPathLoader(this, null, 5), 3);
            }
            // Each preview goes out as a one-element list of PreviewEvent; on this conflated
            // channel trySendBlocking returns at once, overwriting a preview not yet received.
            kotlinx.coroutines.channels.ChannelsKt.trySendBlocking(this.eventChannel, new ItemListHolder(ListUtil.listOf(new PreviewEvent(previewResult))));
        }
    }

    public void cancelRenderJob() {
        kotlinx.coroutines.Job errorHandlingContext = this.renderJob;
        if (errorHandlingContext != null) {
            errorHandlingContext.cancel(null);
        }
    }

    @Override
    public Object createRenderState(Continuation continuation2) {
        // Shows previewBitmap with a render state built without a base bitmap; the Continuation is
        // never used, so this returns without suspending. A missing bitmap or a null render state
        // both yield UnitSpec.INSTANCE.
        Bitmap bitmap = this.previewBitmap;
        if (bitmap != null) {
            PreviewResult previewResult = (PreviewResult) buildPreviewState(null);
            if (previewResult != null) {
                return new PreviewShownResult((Bitmap) Objects.requireNonNull(bitmap), this.scope, new EffectRunner(this.context, previewResult), null, null, null, 248);
            }
            return UnitSpec.INSTANCE;
        }
        return UnitSpec.INSTANCE;
    }

    /**
     * Chooses by state type: a ToolBuilder renders alone with the overlay and the given bitmap, a
     * FilterGroupToolModel renders each filter with no bitmaps and bundles the results, and any
     * other state gives null. The bitmap may be null, as createRenderState passes.
     */
    public PreviewResult buildPreviewState(Bitmap bitmap) {
        PreviewResult previewResult = null;
        ToolState currentState = currentState();
        if (currentState instanceof ToolBuilder) {
            ToolState currentState2 = currentState();
            currentState2.getClass();
            previewResult = ToolEffectStep.render((ToolBuilder) currentState2, this.overlayBitmap, bitmap);
        } else if (currentState instanceof FilterGroupToolModel) {
            ToolState currentState3 = currentState();
            currentState3.getClass();
            FilterGroupToolModel filterGroupToolModel = (FilterGroupToolModel) currentState3;
            Bitmap bitmap2 = this.overlayBitmap;
            List filters = filterGroupToolModel.filters;
            ArrayList arrayList = new ArrayList();
            // Each filter contributes a Horizontal transition followed by its render, so two
            // filters give the four-entry list [Horizontal, r1, Horizontal, r2]; no filters give
            // an empty list.
            for (ToolBuilder toolBuilder : (Iterable<ToolBuilder>) filters) {
                PreviewResult render = ToolEffectStep.render(toolBuilder, null, null);
                kotlin.collections.CollectionsKt.addAll(arrayList, ArrayUtils.asList(new PreviewResult[]{TransitionSpec.Horizontal, render}));
            }
            previewResult = new BitmapBundle2(bitmap, bitmap2, ListUtils.copyOf(arrayList));
        }
        return previewResult;
    }

    @Override
    public void onDismissRequested(Function0 function0) {
        // The render job is cancelled before the view gets its dismiss callback, which wraps
        // function0 in an ActionThunk.
        cancelRenderJob();
        getView().setOnDismiss(new ActionThunk(20, function0));
    }

    public final void checkStateType() {
        ToolState currentState = currentState();
        if (currentState instanceof FilterGroupToolModel) {
            ToolState currentState2 = currentState();
            currentState2.getClass();
            FilterGroupToolModel filterGroupToolModel = (FilterGroupToolModel) currentState2;
        } else if (currentState instanceof ToolBuilder) {
            ToolState currentState3 = currentState();
            currentState3.getClass();
            ToolBuilder toolBuilder = (ToolBuilder) currentState3;
        }
    }

    /**
     * Needs a FilterGroupToolModel as current state: a null state fails getClass and any other
     * type fails the cast with ClassCastException.
     */
    public void movePoint(PointF pointF) {
        ToolState currentState = currentState();
        currentState.getClass();
        FilterGroupToolModel filterGroupToolModel = (FilterGroupToolModel) currentState;
        ToolState currentState2 = currentState();
        currentState2.getClass();
        List filters = ((FilterGroupToolModel) currentState2).filters;
        ArrayList arrayList = new ArrayList();
        for (ToolBuilder toolBuilder : (Iterable<ToolBuilder>) filters) {
            String filterKey = toolBuilder.key;
            FeatureType featureType = ((EditSession) this.session).feature;
            // Only filters whose key equals the session feature's name are edited; when the
            // session has no feature, the key is compared with null.
            if (Objects2.areEqual(filterKey, featureType != null ? featureType.name() : null)) {
                ToolState currentState3 = currentState();
                currentState3.getClass();
                Iterable<ValueHolder3> items = (Iterable) toolBuilder.items;
                ArrayList updatedItems = new ArrayList(CollectionUtils.capacityFor(items, 10));
                for (ValueHolder3 item : items) {
                    // Every CenterControl in a matched filter is replaced by one at the new point;
                    // other items keep their order and identity.
                    if (item instanceof CenterControl) {
                        item = new CenterControl(pointF);
                    }
                    updatedItems.add(item);
                }
                toolBuilder = ToolBuilder.withItems(toolBuilder, new ArrayList(updatedItems));
            }
            arrayList.add(toolBuilder);
        }
        // setState comes before buildPreviewState because the latter reads currentState();
        // reversed, the preview would show the old point.
        setState(FilterGroupToolModel.withFilters(filterGroupToolModel, arrayList));
        emitPreview((PreviewResult) buildPreviewState(this.currentBitmap));
    }

    /**
     * In a group only the filters with this key change; a single ToolBuilder is updated whole;
     * other states are ignored. Loading is cleared before the preview is sent.
     */
    public void updateItemParams(int value, String key, ValueHolder3 levelControl) {
        key.getClass();
        ToolState currentState = currentState();
        Bitmap bitmap = this.currentBitmap;
        // Matching items are found by description in clampItemsTo. For a state that is neither
        // type nothing happens, and the view's loading flag is left as it was.
        if (currentState instanceof FilterGroupToolModel) {
            FilterGroupToolModel filterGroupToolModel = (FilterGroupToolModel) currentState;
            ToolState currentState2 = currentState();
            currentState2.getClass();
            List filters = ((FilterGroupToolModel) currentState2).filters;
            ArrayList arrayList = new ArrayList();
            for (ToolBuilder toolBuilder : (Iterable<ToolBuilder>) filters) {
                if (Objects2.areEqual(toolBuilder.key, key)) {
                    toolBuilder = ToolBuilder.withItems(toolBuilder, clampItemsTo(toolBuilder, levelControl, value));
                }
                arrayList.add(toolBuilder);
            }
            // The new state is stored before the loading flag is cleared and before the preview,
            // which reads currentState(), is built.
            setState(FilterGroupToolModel.withFilters(filterGroupToolModel, arrayList));
            ImageLoadListener loadingView = (ImageLoadListener) getView();
            checkStateType();
            loadingView.setLoading(false);
            emitPreview((PreviewResult) buildPreviewState(bitmap));
        } else if (currentState instanceof ToolBuilder) {
            ToolBuilder toolBuilder2 = (ToolBuilder) currentState;
            setState(ToolBuilder.withItems(toolBuilder2, clampItemsTo(toolBuilder2, levelControl, value)));
            ImageLoadListener loadingView = (ImageLoadListener) getView();
            checkStateType();
            loadingView.setLoading(false);
            emitPreview((PreviewResult) buildPreviewState(bitmap));
        }
    }

    /**
     * Flattens the parameters of the tool for featureType into name-to-value pairs. For a group
     * only the first filter whose key equals featureType.name() counts. With no match, an empty
     * filter list or a state of another type, the map is empty. featureType must be non-null in
     * the group case.
     */
    public final Map getParamsMap(ToolState toolState, FeatureType featureType) {
        List list;
        FilterGroupToolModel filterGroupToolModel;
        ToolBuilder toolBuilder;
        if (toolState instanceof FilterGroupToolModel) {
            if (toolState instanceof FilterGroupToolModel) {
                filterGroupToolModel = (FilterGroupToolModel) toolState;
            } else {
                filterGroupToolModel = null;
            }
            if (filterGroupToolModel != null) {
                list = filterGroupToolModel.filters;
            } else {
                list = null;
            }
            if (list != null) {
                toolBuilder = null;
                for (Object candidate : list) {
                    if (Objects2.areEqual(((ToolBuilder) candidate).key, featureType.name())) {
                        toolBuilder = (ToolBuilder) candidate;
                        break;
                    }
                }
                ToolBuilder toolBuilder2 = toolBuilder;
                if (toolBuilder2 != null) {
                    Iterable<ValueHolder3> items = (Iterable) toolBuilder2.items;
                    ArrayList pairs = new ArrayList(CollectionUtils.capacityFor(items, 10));
                    for (ValueHolder3 item : items) {
                        Pair pair;
                        // ControlParams items contribute their key and current value, all others
                        // their description and value.
                        if (item instanceof ControlParams) {
                            ControlParams controlParams = (ControlParams) item;
                            pair = new Pair(controlParams.key, controlParams.getCurrentValue());
                        } else {
                            pair = new Pair(item.getDescription(), item.getValue());
                        }
                        pairs.add(pair);
                    }
                    // toMap keeps the last value for a repeated name, placed where that name first
                    // appeared.
                    return kotlin.collections.MapsKt.toMap(pairs);
                }
            }
            return MapFactory.empty();
        } else if (!(toolState instanceof ToolBuilder)) {
            return MapFactory.empty();
        } else {
            Iterable<ValueHolder3> items = (Iterable) ((ToolBuilder) toolState).items;
            ArrayList pairs = new ArrayList(CollectionUtils.capacityFor(items, 10));
            for (ValueHolder3 item : items) {
                Pair pair;
                if (item instanceof ControlParams) {
                    ControlParams controlParams = (ControlParams) item;
                    pair = new Pair(controlParams.key, controlParams.getCurrentValue());
                } else {
                    pair = new Pair(item.getDescription(), item.getValue());
                }
                pairs.add(pair);
            }
            return kotlin.collections.MapsKt.toMap(pairs);
        }
    }

    /**
     * Returns a new list of toolBuilder's items where every item whose description equals
     * valueHolder3's gets the new value; the ToolBuilder itself is only read.
     */
    public static ArrayList clampItemsTo(ToolBuilder toolBuilder, ValueHolder3 valueHolder3, int value) {
        Iterable<ValueHolder3> iterable = (Iterable) toolBuilder.items;
        ArrayList arrayList = new ArrayList(CollectionUtils.capacityFor(iterable, 10));
        for (ValueHolder3 item : iterable) {
            if (Objects2.areEqual(item.getDescription(), valueHolder3.getDescription())) {
                if (item instanceof ControlParams) {
                    ControlParams controlParams = (ControlParams) item;
                    // A ControlParams is rebuilt with every field copied and its current value
                    // passed through RangeUtils.clamp over min..max.
                    item = new ControlParams(controlParams.key, controlParams.label, controlParams.min, controlParams.defaultValue, controlParams.max, RangeUtils.clamp(new IntRange(controlParams.min, controlParams.max), value), controlParams.step, controlParams.options, controlParams.extras);
                } else if (item instanceof LevelControl) {
                    // A LevelControl receives value as given, with no range applied; matched items
                    // of other types stay unchanged.
                    item = new LevelControl(((LevelControl) item).getDescription(), ((LevelControl) item).getName(), value);
                }
            }
            arrayList.add(item);
        }
        return new ArrayList(arrayList);
    }
}
