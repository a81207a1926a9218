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
 * Unit.INSTANCE.
 */
public final class ElreLioLambda implements Function0 {
    public final int caseIndex;
    public final ElreLioPresenter presenter;

    public ElreLioLambda(ElreLioPresenter presenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        ModelStore modelStore = null;
        switch (caseIndex) {
            case 0: {
                ElreLioPresenter presenter = this.presenter;
                ((MediaEditView) presenter.getViewState()).finish();
                CoroutineLauncher2.launch(presenter, null, null, new FaceSelectBlock(presenter, null), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                ElreLioPresenter presenter = this.presenter;
                presenter.onCancel();
                return Unit.INSTANCE;
            }
            case 2: {
                ElreLioPresenter presenter = this.presenter;
                Context context = presenter.context;
                // presenter.context feeds both the ResourceProvider and the ModelStore.
                ResourceProvider res = new ResourceProvider(context);
                Context context2 = presenter.context;
                JsonParser3 jsonParser2 = presenter.jsonParser;
                ConfigStore configStore = presenter.configStore;
                AnimatedPreviewViewModel animatedPreviewViewModel = presenter.previewViewModel;
                modelStore = new ModelStore(context2, jsonParser2, configStore, animatedPreviewViewModel, presenter.environment);
                AppScope2 appScopeProductionImpl = (AppScope2) presenter.appScope.getValue();
                AnimatedPreviewViewModel animatedPreviewViewModel2 = presenter.previewViewModel;
                JsonParser3 jsonParser22 = presenter.jsonParser;
                AnimationLauncherImpl animationLauncherImpl = presenter.animationLauncher;
                EditorEnvironment environment = presenter.environment;
                MainThreadExecutor mainThreadExecutor = presenter.mainThreadExecutor;
                // makes sure the processing library is initialised before RenderScript is created
                TelveLioLib processingLib = TelveLioLib.INSTANCE;
                // Each call creates a new RenderScript. requireNonNull throws NullPointerException
                // if create returns null.
                ScriptProcessor scriptProcessor = new ScriptProcessor(Objects.requireNonNull(RenderScript.create(context)));
                ConfigStore configStore2 = presenter.configStore;
                Bitmap2 bitmap2 = presenter.bitmapStore;
                FilterTable filterTable = new FilterTable(context, 3);
                AnimatedPreviewViewModel animatedPreviewViewModel3 = presenter.previewViewModel;
                EventSink eventSink = presenter.eventSink;
                LayerSettings layerSettings = new LayerSettings(context, animatedPreviewViewModel3, eventSink);
                ColorPalette colorPalette = presenter.colorPalette;
                LandmarkProvider landmarkProvider = presenter.landmarkProvider;
                AnimatedPreviewViewPagerAdapter animatedPreviewViewPagerAdapter = presenter.previewPagerAdapter;
                ParameterStore parameterStore = presenter.parameterStore;
                BitmapCache bitmapCacheRef = presenter.bitmapCacheRef;
                LifecycleListenerImpl lifecycleListener = presenter.lifecycleListener;
                SessionStore sessionStore = presenter.sessionStore;
                MaskStore maskManager = presenter.maskStore;
                LayerStore layerStore = presenter.layerStore;
                DownloadMarker downloadMarker = presenter.downloadMarker;
                BrushState brushState = presenter.brushState;
                HistoryStore historyManager = presenter.historyStore;
                FilterState2 filterState = presenter.filterState;
                ActionController actionController = presenter.actionController;
                BodyOptions bodyOptions = presenter.getBodyOptions();
                // The crop providers are read as first, third, second, then fourth to seventh, and
                // passed in that same order. The constructor arguments are positional, so keep
                // both orders aligned.
                CropProvider firstCropProvider = (CropProvider) ModeDispatcher2.getInstance().firstCropProvider.getValue();
                CropProvider thirdCropProvider = (CropProvider) ModeDispatcher2.getInstance().thirdCropProvider.getValue();
                CropProvider secondCropProvider = (CropProvider) ModeDispatcher2.getInstance().secondCropProvider.getValue();
                CropProvider fourthCropProvider = (CropProvider) ModeDispatcher2.getInstance().fourthCropProvider.getValue();
                CropProvider fifthCropProvider = (CropProvider) ModeDispatcher2.getInstance().fifthCropProvider.getValue();
                CropProvider sixthCropProvider = (CropProvider) ModeDispatcher2.getInstance().sixthCropProvider.getValue();
                CropProvider seventhCropProvider = (CropProvider) ModeDispatcher2.getInstance().seventhCropProvider.getValue();
                AnalyticsCollector analyticsCollector = presenter.analyticsCollector;
                Analytics2 analytics2 = presenter.analytics;
                // Every call builds a new factory with a new ResourceProvider, ModelStore,
                // ScriptProcessor, FilterTable and LayerSettings. The other arguments are the
                // presenter's own fields.
                return new EffectPipelineFactory(res, modelStore, appScopeProductionImpl, animatedPreviewViewModel2, jsonParser22, animationLauncherImpl, environment, scriptProcessor, configStore2, bitmap2, filterTable, layerSettings, colorPalette, landmarkProvider, animatedPreviewViewPagerAdapter, parameterStore, bitmapCacheRef, lifecycleListener, sessionStore, maskManager, layerStore, downloadMarker, brushState, historyManager, filterState, mainThreadExecutor, actionController, bodyOptions, firstCropProvider, thirdCropProvider, secondCropProvider, fourthCropProvider, fifthCropProvider, sixthCropProvider, seventhCropProvider, analyticsCollector, analytics2);
            }
            default: {
                ElreLioPresenter presenter = this.presenter;
                Context context3 = presenter.context;
                ResourceProvider resourceProvider = presenter.resourceProvider;
                AnimatedPreviewViewModel animatedPreviewViewModel4 = presenter.previewViewModel;
                JsonParser3 jsonParser23 = presenter.jsonParser;
                DevicePerformanceChecker devicePerformanceChecker = presenter.devicePerformanceChecker;
                MainThreadExecutor mainThreadExecutor2 = presenter.mainThreadExecutor;
                AnimatedPreviewViewPagerAdapter animatedPreviewViewPagerAdapter2 = presenter.previewPagerAdapter;
                ImageCacheHolder imageCacheHolder = presenter.imageCacheHolder;
                ArrayList list = ListUtils.toArrayList((Collection) (List) imageCacheHolder.items);
                // The payload is cast to Gender, so any other payload type throws
                // ClassCastException.
                Gender gender = (Gender) imageCacheHolder.payload;
                // Runs after the holder's items and payload are read and before BodyOptions is
                // constructed.
                presenter.prepare();
                return new BodyOptions(animatedPreviewViewPagerAdapter2, gender, devicePerformanceChecker, jsonParser23, animatedPreviewViewModel4, resourceProvider, mainThreadExecutor2, context3, list);
            }
        }
    }
}
