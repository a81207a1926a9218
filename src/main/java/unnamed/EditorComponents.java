/*
 * Declares what a dependency component exposes to the editor: one getter per service, plus the
 * Android context and an editor id. Interface fields are implicitly public static final, so holder
 * is a single instance shared by every implementation and created when the interface is
 * initialised.
 */
package unnamed;

import android.content.Context;

public interface EditorComponents extends ComponentDependency {
    /** The component's companion, which the editor screens' presenter factories touch (FragmentPresenterField). */
    ComponentHolder holder = new ComponentHolder();

    BitmapLoader2 getPreferences();

    ResourceHolder3 getUndoManager();

    PrefsStore getTextStyle();

    JsonParser3 getLayerManager();

    BitmapCache getCanvasRenderer();

    EventLogger getBitmapPool();

    Initializer getDispatcher();

    Context getContext();

    PreviewFactory getSelectionTracker();

    EventBus getGestureDetector();

    Analytics getToolbarController();

    Dispatcher2 getFilterRegistry();

    PhotoProcessor getResourceProvider();

    UriFactory getPhotoLoader();

    SettingsStore getSessionStore();

    PoseExtractor getEditHistory();

    ProductRepository getPreviewView();

    ComputeDispatcher getOverlayManager();

    AnalyticsSink getTouchHandler();

    ScopedFeatureGate getExportPipeline();

    /**
     * The only getter that returns a String.
     */
    String getEditorId();

    DevicePerformanceChecker getLocalization();

    ExportRepository getImageSource();

    GalleryExporter getMaskProvider();

    AnalyticsTracker6 getAnalyticsTracker();

    TimelineSource getTimeline();

    ColorPalette getAssetCache();
}
