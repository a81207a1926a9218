package unnamed;

import android.content.Context;

/**
 * The one FilterComponents that LazyServices builds and App registers. Each getter hands out the
 * BitmapUtils service of that type, as AppEditorComponents does.
 */
public final class AppFilterComponents implements FilterComponents {
    @Override
    public Context getContext() {
        return BitmapUtils.appContext;
    }

    @Override
    public BitmapLoader2 getTextureLoader() {
        return (BitmapLoader2) BitmapUtils.billingService.getValue();
    }

    @Override
    public EventLogger getAnalytics() {
        return BitmapUtils.getAdConfig();
    }

    @Override
    public EventTracker getPreferences() {
        return (PixelEventRouter) BitmapUtils.pixelRouter.getValue();
    }

    @Override
    public ResourceHolder3 getShaderCache() {
        return BitmapUtils.getNetworkClient();
    }

    @Override
    public BitmapCache getEventLogger() {
        // The second bitmap cache (ServiceFactory5 kind 26); AppEditorComponents hands out the first.
        return (BitmapCache) BitmapUtils.localeProvider.getValue();
    }
}
