/*
 * Runs one-time static setup: enables each logger listed in LogSetup.loggers, then creates the
 * shared LibraryInstance. A RuntimeException or UnsatisfiedLinkError ends the loop and is printed,
 * and sharedInstance is still created.
 */
package unnamed;

import java.util.Map;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

public abstract class LibraryInitializer {
    public static volatile LibraryInstance sharedInstance;

    static {
        try {
            // Enables every configured logger
            for (final Map.Entry<String, String> e : LogSetup.loggers.entrySet()) {
                LogSetup.enable(e.getKey(), e.getValue());
            }
        } catch (final RuntimeException e) {
            System.err.println("Possibly running android unit test without robolectric");
            e.printStackTrace();
        } catch (final UnsatisfiedLinkError e) {
            System.err.println("Possibly running android unit test without robolectric");
            e.printStackTrace();
        }
        sharedInstance = new LibraryInstance();
    }


    /**
     * Named after OkHttpClient's class name, so it is that logger.
     */
    public final static Logger logger = Logger.getLogger(OkHttpClient.class.getName());
    @Override
    public final String toString() {
        return this.getClass().getSimpleName();
    }
}
