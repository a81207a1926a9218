package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Adds a back-press dispatcher on top of what a LifecycleOwner exposes.
 */
public interface BackPressedDispatcherOwner extends LifecycleOwner {
    public BackPressedDispatcher getOnBackPressedDispatcher();
}
