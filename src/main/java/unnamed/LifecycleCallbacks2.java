/*
 * Lifecycle hooks an implementer receives for start, stop and destroy.
 */
package unnamed;

public interface LifecycleCallbacks2 {
    void onDestroy();

    void onStart();

    void onStop();
}
