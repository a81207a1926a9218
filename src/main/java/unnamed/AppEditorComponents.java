/*
 * Implements EditorComponents by sending each getter to a shared lazy in BitmapUtils or
 * EngineModule, or by building a new object. A lazy creates its value on the first call from any
 * reader and returns that same instance after that. Getters that call new return a distinct object
 * on every call, so callers should not rely on two calls giving the same instance. The editHistory
 * lazy belongs to this instance alone.
 */
package unnamed;

import android.content.Context;

import kotlin.Lazy;

/**
 * The one EditorComponents that LazyServices builds and App registers. Each getter hands out the
 * service the app already builds for that type: the BitmapUtils and EngineModule lazies, or a new
 * object built the way the other factories build it.
 */
public final class AppEditorComponents implements EditorComponents {
    // BitmapUtils builds ServiceFactory5 kind 22 but keeps no field for it.
    private final Lazy editHistory = LazyFactory.create(new ServiceFactory5(22));

    @Override
    public BitmapLoader2 getPreferences() {
        // The lazy's value is untyped here, so it is cast. The object is created on the first
        // getValue by any reader of the same lazy.
        return (BitmapLoader2) BitmapUtils.billingService.getValue();
    }

    @Override
    public ResourceHolder3 getUndoManager() {
        // This is the same holder that AppGraph.dispatchers() returns.
        return BitmapUtils.getNetworkClient();
    }

    @Override
    public PrefsStore getTextStyle() {
        return BitmapUtils.getAccountStore();
    }

    @Override
    public JsonParser3 getLayerManager() {
        return BitmapUtils.getVideoPlayer();
    }

    @Override
    public BitmapCache getCanvasRenderer() {
        return (BitmapCache) BitmapUtils.notificationHelper.getValue();
    }

    @Override
    public EventLogger getBitmapPool() {
        // getTouchHandler returns this same object under its AnalyticsSink type.
        return BitmapUtils.getAdConfig();
    }

    @Override
    public Initializer getDispatcher() {
        return new Initializer();
    }

    @Override
    public Context getContext() {
        // This reads the field at call time, so it returns whatever BitmapUtils.appContext holds
        // then.
        return BitmapUtils.appContext;
    }

    @Override
    public PreviewFactory getSelectionTracker() {
        // SubscriptionView takes only a context; the params name the feature it is shown for.
        return (context, params) -> new SubscriptionView(context);
    }

    @Override
    public EventBus getGestureDetector() {
        return BitmapUtils.getPersonaRepository();
    }

    @Override
    public Analytics getToolbarController() {
        return (Analytics) BitmapUtils.permissionChecker.getValue();
    }

    @Override
    public Dispatcher2 getFilterRegistry() {
        // This lazy is shared with every other reader of EngineModule's dispatcher.
        return (Dispatcher2) EngineModule.dispatcher$delegate.getValue();
    }

    @Override
    public PhotoProcessor getResourceProvider() {
        return (PhotoProcessor) BitmapUtils.sizeCalculator.getValue();
    }

    @Override
    public UriFactory getPhotoLoader() {
        Context context = BitmapUtils.appContext;
        // One context is passed to both the UriFactory and its GalleryExporter, and a new pair is
        // built on every call.
        return new UriFactory(context, new GalleryExporter(context));
    }

    @Override
    public SettingsStore getSessionStore() {
        return new SettingsStore(BitmapUtils.appContext);
    }

    @Override
    public PoseExtractor getEditHistory() {
        // The value is created on the first call and reused afterwards, but only for this
        // instance.
        return (PoseExtractor) this.editHistory.getValue();
    }

    @Override
    public ProductRepository getPreviewView() {
        return (ProductRepository) BitmapUtils.lookRepository.getValue();
    }

    @Override
    public ComputeDispatcher getOverlayManager() {
        // This is EngineModule's shared compute dispatcher, not a new one.
        return (ComputeDispatcher) EngineModule.computeDispatcher$delegate.getValue();
    }

    @Override
    public AnalyticsSink getTouchHandler() {
        return BitmapUtils.getAdConfig();
    }

    @Override
    public ScopedFeatureGate getExportPipeline() {
        // Each call builds a new gate. Its ColorPalette comes from the same lazy that
        // getAssetCache reads, so the gate and getAssetCache share one palette.
        return new ScopedFeatureGate(BitmapUtils.getNetworkClient(), new DownloadableFontInitializer(BitmapUtils.appContext, 3),
                (ColorPalette) EngineModule.pixelEventSource$delegate.getValue());
    }

    @Override
    public String getEditorId() {
        // The last part of the app's package name, as FeatureVersions reads it.
        return "persona";
    }

    @Override
    public DevicePerformanceChecker getLocalization() {
        // The lazy's value is cast to the checker type on every call.
        return (DevicePerformanceChecker) BitmapUtils.stickerRepository.getValue();
    }

    @Override
    public ExportRepository getImageSource() {
        return new ExportRepository();
    }

    @Override
    public GalleryExporter getMaskProvider() {
        return new GalleryExporter(BitmapUtils.appContext);
    }

    @Override
    public AnalyticsTracker6 getAnalyticsTracker() {
        return new AnalyticsTracker6();
    }

    @Override
    public TimelineSource getTimeline() {
        return new TimelineSource();
    }

    @Override
    public ColorPalette getAssetCache() {
        return (ColorPalette) EngineModule.pixelEventSource$delegate.getValue();
    }
}
