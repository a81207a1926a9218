package unnamed.unbuiltkinds;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.View;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import com.norrebex.persona.notifications.worker.PeriodicNotifyWorker;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import org.json.JSONArray;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.*;

/**
 * Moved verbatim from unnamed.DispatchingLambda (see README: unbuilt kinds): cases 1, 3, 4, 7, 10, 13, 14, 15,
 * 17, 20, 21, 22, 25, 26 and 27. No file builds DispatchingLambda with these cases (grep "DispatchingLambda(": 0, 2,
 * 6, 8, 11, 23, 24 and the MaskDownloadDao constructor's 12), and their bodies need classes that stand nowhere:
 * SdkSettings, ModuleLoader, LoadOptions, SdkClient (1), PagesModel, RenderScope (3), ValueTable (4), TaskOutcome (7),
 * ClickableCard (10), IndexedLookup (13), MakeupToolListener (14), FilterPanel, FilterCallback (15), DeferredValue (17),
 * ClickAction (20), TextViewModel, SubmitTextJob (21), ItemsHolder (22), PickerScrollHandler, PickerState (25),
 * CameraPresenter, IndexedRunnable (26), StoreDialog, StoreLinks (27). Left out of the build.
 * Also case 9 (the local-push schedule; no file builds kind 9, MainActivity schedules through
 * LocalPushScheduler), which needs LocalPushScheduler.tracker and TrackerEvent (stand nowhere), and the former default
 * branch (invokeFormerDefault).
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
                case 9: {
                    LocalPushScheduler scheduler = (LocalPushScheduler) this.payload;
                    PrefsStore preferences = scheduler.preferences;
                    // Scheduling happens only when the argument is false.
                    if (!(Boolean) obj) {
                        NetworkType requirement = NetworkType.NOT_REQUIRED;
                        LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
                        NetworkType networkRequirement = NetworkType.NOT_REQUIRED;
                        // The index list is built only once, while "push_indexes" is unset. It
                        // holds 0..183 inclusive minus the 30 excluded values, which gives 154
                        // entries stored as a shuffled JSON array.
                        if (PrefsStore.getString(preferences, "push_indexes", null, 4) == null) {
                            List excluded = ListFactory.listOf(new Integer[]{16, 27, 49, 60, 72, 81, 101, 104, 106, 111, 121, 140,
                                    142, 144, 145, 146, 153, 154, 157, 160, 162, 163, 167, 168, 170, 172, 174, 177,
                                    178, 180});
                            Iterable indexes = (Iterable) CollectionsKt.toList(new IntRange(0, 183));
                            ArrayList allowed = new ArrayList<>();

                            Iterator iterator = indexes.iterator();
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                if (!excluded.contains(((Number) next).intValue())) {
                                    allowed.add(next);
                                }
                            }
                            List shuffled = CollectionsKt.toMutableList(allowed);
                            Collections.shuffle(shuffled);
                            String indexesJson = new JSONArray(shuffled).toString();
                            ((PrefsStore) preferences).putString("push_indexes", indexesJson);
                        }
                        Set triggers = CollectionsKt.toSet(contentUriTriggers);
                        Constraints constraints = new Constraints(networkRequirement, false, false, false, false, -1L, -1L, triggers);
                        scheduler.tracker.track(new TrackerEvent(2));
                        Class<PeriodicNotifyWorker> workerClass = PeriodicNotifyWorker.class;
                        TimeUnit timeUnit = TimeUnit.HOURS;
                        // Periodic work every 2 hours, first run after a 1-minute delay.
                        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(workerClass, 2L, timeUnit);
                        builder.setInitialDelay(1, TimeUnit.MINUTES);
                        builder.setConstraints(constraints);
                        builder.addTag("local_notifications");
                        PeriodicWorkRequest request = builder.build();
                        WorkManager workScheduler = WorkManager.getInstance(scheduler.context);
                        ExistingPeriodicWorkPolicy policy = ExistingPeriodicWorkPolicy.REPLACE;
                        List requests = Collections.singletonList(request);
                        // Unique work name with REPLACE, so each call replaces any earlier
                        // "local_push" schedule rather than adding a second one.
                        workScheduler.enqueueUniquePeriodicWork("local_push", policy, request);
                    }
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

    /**
     * The former default branch of DispatchingLambda. No project file builds a
     * kind that reaches it (built kinds 0, 8, 11, 12, 23, 24 have their own cases; 2 and 6 are built only by
     * library copies), and it needs ClickableSheet, which stands nowhere under any name.
     */
    public final Object invokeFormerDefault(Object obj) {
        return ClickableSheet.handleClick((ClickableSheet) this.payload, (View) obj);
    }
}
