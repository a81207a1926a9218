/*
 * Start, stop and destroy callbacks that an implementing effect receives.
 */
package unnamed;

public interface EffectLifecycle {
    void onStart();

    void onStop();

    void onDestroy();
}
