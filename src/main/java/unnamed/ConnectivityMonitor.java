package unnamed;

/**
 * A lifecycle-bound connectivity watch (NetworkCallbackRegistrar): register while started,
 * unregister when stopped.
 */
public interface ConnectivityMonitor {
    void register();

    void unregister();

    void onDestroy();
}
