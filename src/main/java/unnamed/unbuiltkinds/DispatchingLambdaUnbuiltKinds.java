package unnamed.unbuiltkinds;

import unnamed.*;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import com.norrebex.gradient.photo.ui.core.view.MorphImageView;
import com.norrebex.persona.notifications.worker.PeriodicNotifyWorker;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.norrebex.persona.ui.onboarding.presenter.OnboardingPresenter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import moxy.PresenterScopeKt;
import org.json.JSONArray;

/**
 * Kinds of unnamed.DispatchingLambda that no file builds (session 14d, "unbuilt kinds" rule), moved
 * here verbatim; this file stays out of the build. Builders (grep of src and stubs, all with literal
 * kinds): BrowItemHolder 0, ScrollStepLibraryKinds 2 (library copy), ScopedStateHolder 6 (library
 * copy), LipsIntensityController 8, MainActivity 11, the (dao, state) constructor 12
 * (MaskDownloadDaoImpl), OnboardingFragment2 23, OnboardingPresenter 24.
 * Each moved kind needs classes that stand nowhere: 1 SdkSettings, DefaultModules, ModuleLoader,
 * LoadOptions, EnabledFeatures, ClientFactory, SdkClient; 3 PagesModel, RenderScope; 4 ValueTable;
 * 7 TaskOutcome; 10 ClickableCard; 13 IndexedLookup; 14 MakeupToolListener; 15 FilterPanel,
 * FilterCallback; 17 DeferredValue; 20 ClickAction; 21 TextViewModel, SubmitTextJob; 22 ItemsHolder;
 * 25 PickerScrollHandler, PickerState, Rounding; 26 CameraPresenter, IndexedRunnable; 27 StoreDialog,
 * StoreLinks; the old default ClickableSheet.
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
                    return ClickableSheet.handleClick((ClickableSheet) this.payload, (View) obj);
        }
    }
}
