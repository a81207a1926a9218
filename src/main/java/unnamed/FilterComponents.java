/*
 * Dependency contract exposing a Context plus five collaborator getters; rely on each getter's
 * declared return type.
 */
package unnamed;

import android.content.Context;

public interface FilterComponents extends ComponentDependency {
    Context getContext();

    BitmapLoader2 getTextureLoader();

    EventLogger getAnalytics();

    EventTracker getPreferences();

    ResourceHolder3 getShaderCache();

    BitmapCache getEventLogger();
}
