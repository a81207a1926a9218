/*
 * Callbacks that a window host implements to learn when a support action mode starts or finishes,
 * and to supply the mode for a given callback.
 */
package unnamed;

public interface ActionModeCallbacks {
    void onSupportActionModeFinished(SupportActionMode mode);

    void onSupportActionModeStarted(SupportActionMode mode);

    SupportActionMode onWindowStartingSupportActionMode(SupportActionModeCallback callback);
}
