/*
 * Gives access to the app Context and four shared service objects.
 */
package unnamed;

import android.content.Context;

public interface ServiceLocator {
    Context getAppContext();

    ModeDispatcher3 getPrefs();

    Dispatcher3 getLogger();

    LogSink getTaskRunner();

    NetworkClient getNetworkClient();
}
