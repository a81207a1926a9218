/*
 * Lets one ElreLioPresenter hand out several zero-argument actions through a single class, with
 * caseIndex, fixed at construction, choosing what invoke does. Case 0 finishes the view state and
 * starts a FaceSelectBlock coroutine. Case 2 assembles an EffectPipelineFactory from the
 * presenter's fields plus freshly built helpers. Every other index builds a ToolCatalog from the
 * presenter's image cache holder after calling presenter.prepare().
 */
package unnamed;

import kotlin.Lazy;
import android.content.Context;
import android.renderscript.RenderScript;

import com.norrebex.gradient.photo.beautification.core.download.DownloadMarker;
import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;
import com.norrebex.gradient.photo.processing.TelveLioLib;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * caseIndex picks the action. 0 finishes the view and launches face selection, 1 cancels, 2 builds
 * an EffectPipelineFactory, and any other value builds BodyOptions. Cases 0 and 1 return
 * Unit.INSTANCE. Case 1, which no file builds, stands in unbuiltkinds/ElreLioLambdaUnbuiltKinds.
 */
public final class ElreLioLambda implements Function0 {
    public final int caseIndex;
    /**
     * Every branch reads its inputs from this presenter when invoke runs, not when the lambda is
     * built.
     */
    public final ElreLioPresenter presenter;

    public ElreLioLambda(ElreLioPresenter presenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        // Declared before the switch but assigned only in case 2, where it becomes the factory's
        // second constructor argument.
        EventDispatcher modelStore = null;
        switch (caseIndex) {
            // The view is finished before the coroutine is launched, and the FaceSelectBlock is
            // given the presenter and null.
            case 0: {
                ElreLioPresenter presenter = this.presenter;
                ((MediaEditView) presenter.getViewState()).finish();
                CoroutineLauncher2.launch(presenter, null, null, new FaceSelectBlock(presenter, null), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                ElreLioPresenter presenter = this.presenter;
                Context context = presenter.context;
                // presenter.context feeds both the StringResources and the ModelStore.
                StringResources res = new StringResources(context);
                Context context2 = presenter.context;
                JsonParser3 jsonParser2 = presenter.jsonParser;
                BitmapLoader2 configStore = presenter.bitmapLoader;
                PrefsStore animatedPreviewViewModel = presenter.prefs;
                modelStore = new EventDispatcher(context2, jsonParser2, configStore, animatedPreviewViewModel, presenter.environment);
                // appScope is a Lazy, so the first getValue here creates the repository and later
                // calls reuse it. The cast throws ClassCastException if it holds another type.
                FilterPackRepository appScopeProductionImpl = (FilterPackRepository) presenter.appScope.getValue();
                PrefsStore animatedPreviewViewModel2 = presenter.prefs;
                JsonParser3 jsonParser22 = presenter.jsonParser;
                CropScope animationLauncherImpl = presenter.cropScope;
                ResourceHolder3 environment = presenter.environment;
                EventBus mainThreadExecutor = presenter.eventBus;
                // makes sure the processing library is initialised before RenderScript is created
                TelveLioLib processingLib = TelveLioLib.INSTANCE;
                // A new RenderScript context is created on every invoke. requireNonNull throws
                // NullPointerException if create returns null, before any factory exists.
                TypedWrapper scriptProcessor = new TypedWrapper(Objects.requireNonNull(RenderScript.create(context)));
                BitmapLoader2 configStore2 = presenter.bitmapLoader;
                ShapeRenderer shapeLoader = presenter.fullShapeLoader;
                DownloadableFontInitializer filterTable = new DownloadableFontInitializer(context, 3);
                PrefsStore animatedPreviewViewModel3 = presenter.prefs;
                EventLogger eventSink = presenter.eventLogger;
                ToolTipCatalog layerSettings = new ToolTipCatalog(context, animatedPreviewViewModel3, eventSink);
                ColorPalette colorPalette = presenter.colorPalette;
                ScopedFeatureGate landmarkProvider = presenter.featureGuard;
                MonetizationRepository animatedPreviewViewPagerAdapter = presenter.monetizationRepository;
                ConfigHolder3 parameterStore = presenter.remoteConfig;
                BitmapCache bitmapCacheRef = presenter.bitmapCacheRef;
                AnalyticsTracker2 lifecycleListener = presenter.analytics;
                Analytics sessionStore = presenter.appAnalytics;
                BorderTextureLoader maskManager = presenter.borderTextureLoader;
                SyvaVexTextureLoader layerStore = presenter.syvaVexTextureLoader;
                DownloadMarker downloadMarker = presenter.downloadMarker;
                MaskDownloadManager brushState = presenter.beautyMaskDownloadManager;
                InferenceRunnerFactory historyManager = presenter.historyStore;
                BeautyPresetLoader filterState = presenter.beautyPresetLoader;
                ActionController actionController = presenter.actionController;
                ToolCatalog bodyOptions = presenter.getBodyOptions();
                // getLazyInstance is called again for each of the seven providers, and each
                // provider is a Lazy resolved with getValue and cast to BitmapTransform.
                BitmapTransform firstCropProvider = (BitmapTransform) ModeDispatcher2.getLazyInstance().firstCropProvider.getValue();
                // The providers are passed in the order first, third, second, fourth, fifth,
                // sixth, seventh. All seven are BitmapTransform, so reordering them in the
                // constructor call would still compile and silently swap their roles.
                BitmapTransform thirdCropProvider = (BitmapTransform) ModeDispatcher2.getLazyInstance().thirdCropProvider.getValue();
                BitmapTransform secondCropProvider = (BitmapTransform) ModeDispatcher2.getLazyInstance().secondCropProvider.getValue();
                BitmapTransform fourthCropProvider = (BitmapTransform) ModeDispatcher2.getLazyInstance().fourthCropProvider.getValue();
                BitmapTransform fifthCropProvider = (BitmapTransform) ModeDispatcher2.getLazyInstance().fifthCropProvider.getValue();
                BitmapTransform sixthCropProvider = (BitmapTransform) ModeDispatcher2.getLazyInstance().sixthCropProvider.getValue();
                BitmapTransform seventhCropProvider = (BitmapTransform) ModeDispatcher2.getLazyInstance().seventhCropProvider.getValue();
                AnalyticsTracker3 analyticsCollector = presenter.analyticsTracker;
                AnalyticsTracker2 analytics2 = presenter.exportEditEventTracker;
                // Every call builds a new factory with a new StringResources, ModelStore,
                // ScriptProcessor, FilterTable and LayerSettings. The other arguments are the
                // presenter's own fields.
                return new EffectPipelineFactory(res, modelStore, appScopeProductionImpl, animatedPreviewViewModel2, jsonParser22, animationLauncherImpl, environment, scriptProcessor, configStore2, shapeLoader, filterTable, layerSettings, colorPalette, landmarkProvider, animatedPreviewViewPagerAdapter, parameterStore, bitmapCacheRef, lifecycleListener, sessionStore, maskManager, layerStore, downloadMarker, brushState, historyManager, filterState, mainThreadExecutor, actionController, bodyOptions, firstCropProvider, thirdCropProvider, secondCropProvider, fourthCropProvider, fifthCropProvider, sixthCropProvider, seventhCropProvider, analyticsCollector, analytics2);
            }
            // Covers every caseIndex other than 0 and 2.
            default: {
                ElreLioPresenter presenter = this.presenter;
                Context context3 = presenter.context;
                StringResources resourceProvider = presenter.stringResources;
                PrefsStore animatedPreviewViewModel4 = presenter.prefs;
                JsonParser3 jsonParser23 = presenter.jsonParser;
                DevicePerformanceChecker devicePerformanceChecker = presenter.devicePerformanceChecker;
                EventBus mainThreadExecutor2 = presenter.eventBus;
                MonetizationRepository animatedPreviewViewPagerAdapter2 = presenter.monetizationRepository;
                ImageCacheHolder imageCacheHolder = presenter.imageCacheHolder;
                // items is cast to List and payload to Gender, so a holder with other types throws
                // ClassCastException here.
                ArrayList list = ListUtils.toArrayList((Collection) (List) imageCacheHolder.items);
                Gender gender = (Gender) imageCacheHolder.payload;
                // prepare() runs after items and payload have been read and before the catalog is
                // built, so the catalog receives the references taken beforehand.
                presenter.prepare();
                return new ToolCatalog(animatedPreviewViewPagerAdapter2, gender, devicePerformanceChecker, jsonParser23, animatedPreviewViewModel4, resourceProvider, mainThreadExecutor2, context3, list);
            }
        }
    }
}
