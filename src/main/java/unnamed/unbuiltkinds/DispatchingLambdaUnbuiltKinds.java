package unnamed.unbuiltkinds;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.View;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.*;

/**
 * Moved verbatim from unnamed.DispatchingLambda (unbuilt-kinds rule, session 14): cases 1, 3, 4, 7, 10, 13, 14, 15,
 * 17, 20, 21, 22, 25, 26 and 27. No file builds DispatchingLambda with these cases (grep "DispatchingLambda(": 0, 2,
 * 6, 8, 11, 23, 24 and the MaskDownloadDao constructor's 12), and their bodies need classes that stand nowhere:
 * SdkSettings, ModuleLoader, LoadOptions, SdkClient (1), PagesModel, RenderScope (3), ValueTable (4), TaskOutcome (7),
 * ClickableCard (10), IndexedLookup (13), MakeupToolListener (14), FilterPanel, FilterCallback (15), DeferredValue (17),
 * ClickAction (20), TextViewModel, SubmitTextJob (21), ItemsHolder (22), PickerScrollHandler, PickerState (25),
 * CameraPresenter, IndexedRunnable (26), StoreDialog, StoreLinks (27). Left out of the build.
 */
public final class DispatchingLambdaUnbuiltKinds implements Function1 {
    public final int caseId;
    public final Object payload;

    public DispatchingLambdaUnbuiltKinds(int i, Object obj) {
        this.caseId = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            float amount = 0.0F;
            int index = 0;
            switch (this.caseId) {
                case 1: {
                    SdkSettings sdkSettings = (SdkSettings) this.payload;
                    Context context = (Context) obj;
                    context.getClass();
                    String apiKey = sdkSettings.apiKey;
                    LinkedHashSet modules = DefaultModules.modules;
                    modules.getClass();
                    // Client wiring: the default module set and the globally enabled features are
                    // passed with the settings' API key.
                    ModuleLoader moduleLoader = new ModuleLoader(modules, null, 10);
                    LoadOptions loadOptions = new LoadOptions(3, null);
                    LinkedHashSet features = EnabledFeatures.features;
                    return ClientFactory.create(new SdkClient(context, apiKey, features, moduleLoader, loadOptions));
                }
                case 3: {
                    PagesModel pagesModel = (PagesModel) this.payload;
                    RenderScope renderScope = (RenderScope) obj;
                    return new IndexedAction(5, pagesModel);
                }
                case 4: {
                    ValueTable valueTable = (ValueTable) this.payload;
                    return valueTable.lookup((Integer) obj, valueTable.fallback);
                }
                case 7: {
                    TaskOutcome taskOutcome = (TaskOutcome) this.payload;
                    Void unused = (Void) obj;
                    return taskOutcome.value;
                }
                case 10:
                    return ClickableCard.handleClick((ClickableCard) this.payload, (View) obj);
                case 13:
                    return ((IndexedLookup) this.payload).get((Integer) obj);
                // The float is handed to the listener unchanged.
                case 14: {
                    MakeupToolListener makeupToolListener = (MakeupToolListener) this.payload;
                    Float value = (Float) obj;
                    value.getClass();
                    makeupToolListener.invoke(value);
                    return Unit.INSTANCE;
                }
                case 15: {
                    FilterPanel filterPanel = (FilterPanel) this.payload;
                    FilterState filterState = (FilterState) obj;
                    filterState.getClass();
                    // The filter is stored before the callback runs, so the callback sees the new
                    // currentFilter.
                    filterPanel.currentFilter = filterState;
                    FilterCallback callback = filterPanel.onFilterChanged;
                    if (callback != null) {
                        callback.invoke(filterState);
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    DeferredValue deferredValue = (DeferredValue) this.payload;
                    Throwable th = (Throwable) obj;
                    // Completes with null whatever throwable is passed, including null.
                    deferredValue.complete(null);
                    return Unit.INSTANCE;
                }
                case 20: {
                    ClickAction clickAction = (ClickAction) this.payload;
                    ((View) obj).getClass();
                    clickAction.invoke();
                    return Unit.INSTANCE;
                }
                case 21: {
                    TextViewModel textViewModel = (TextViewModel) this.payload;
                    String text = ((TextValue) obj).text;
                    text.getClass();
                    CoroutineLauncher2.launch(textViewModel, null, null, new SubmitTextJob(textViewModel, text, null), 3);
                    return Unit.INSTANCE;
                }
                case 22: {
                    ItemsHolder itemsHolder = (ItemsHolder) this.payload;
                    ListConfig listConfig = (ListConfig) obj;
                    listConfig.getClass();
                    List items = (List) itemsHolder.items;
                    items.getClass();
                    listConfig.items = items;
                    return Unit.INSTANCE;
                }
                case 25: {
                    PickerScrollHandler scrollHandler = (PickerScrollHandler) this.payload;
                    float offset = (Float) obj;
                    PickerState pickerState = scrollHandler.state;
                    // A zero item size gives 0 steps instead of dividing by zero. Example: offset
                    // 300 with item size 100 gives 3 steps, then the index is clamped to the valid
                    // range.
                    int steps = Rounding.toInt(pickerState.itemSize() != 0 ? offset / pickerState.itemSize() : amount);
                    int target = pickerState.clampIndex(pickerState.currentIndex() + steps);
                    pickerState.selection.update(target);
                    return Unit.INSTANCE;
                }
                case 26: {
                    CameraScreen cameraScreen = (CameraScreen) this.payload;
                    List points = (List) obj;
                    points.getClass();
                    // Points are used only while the overlay is not VISIBLE (0).
                    if (cameraScreen.getBinding().overlay.getVisibility() != 0) {
                        CameraPresenter presenter = cameraScreen.presenter;
                        presenter.getClass();
                        CameraScreen attachedView = presenter.view;
                        if (attachedView == null) {
                            KotlinChecks.throwUninitialized("view");
                            throw null;
                        }
                        // An empty list is ignored. Otherwise the points are queued onto the GL
                        // surface's render thread.
                        if (!points.isEmpty()) {
                            GLSurfaceView surfaceView = attachedView.getBinding().surfaceView;
                            surfaceView.queueEvent(new IndexedRunnable(25, surfaceView, points));
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 27: {
                    StoreDialog storeDialog = (StoreDialog) this.payload;
                    ((View) obj).getClass();
                    Context context = storeDialog.requireContext();
                    context.getClass();
                    StoreLinks.open(context);
                    // A failure while dismissing is ignored, so opening the store still counts as
                    // handled.
                    try {
                        storeDialog.dismiss();
                    }
                    catch (Throwable ignored) {
                    }
                    return Unit.INSTANCE;
                }
                default:
                    throw new IllegalStateException("unbuilt kind " + this.caseId);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
