package unnamed;

/**
 * Adds a back-press dispatcher on top of what a LifecycleHolder exposes.
 */
public interface BackPressedDispatcherOwner extends LifecycleHolder {
    public BackPressedDispatcher getOnBackPressedDispatcher();
}
