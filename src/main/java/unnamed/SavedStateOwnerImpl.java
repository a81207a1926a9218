/*
 * Adds saved-state and lifecycle support on top of a RegistryDelegate, forwarding each registry
 * call to it. The saved-state controller is created either in the constructor, restoring from a
 * Bundle the delegate already holds, or on the first getSavedStateRegistry call with no prior
 * state. The lifecycle tracker is likewise created on first use.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class SavedStateOwnerImpl implements ScopeRegistry, SavedStateOwner {
    public LifecycleTracker lifecycleRegistry;
    public final RegistryDelegate owner;
    public SavedStateController savedStateController;

    public SavedStateOwnerImpl(RegistryDelegate owner) {
        this.owner = owner;
        // Any value that is not a Bundle, including null, counts as no saved state.
        Object state = owner.getService("androidx.savedstate.SavedStateRegistry");
        Bundle bundle;
        if (state instanceof Bundle) {
            bundle = (Bundle) state;
        } else {
            bundle = null;
        }
        // Restore the saved state right away when the delegate already holds it
        if (bundle != null && this.savedStateController == null) {
            // savedStateController is still null inside the constructor, so only the Bundle
            // decides whether this branch runs.
            SavedStateStore store = new SavedStateStore(this, new RegistryLambda(0, this));
            this.savedStateController = new SavedStateController(store);
            this.savedStateController.restoreState(bundle);
        }
        owner.registerProvider("androidx.savedstate.SavedStateRegistry", new IndexedLambda(28, this));
    }

    public final HairTaskFactory registerProvider(String key, Function0 provider) {
        return this.owner.registerProvider(key, provider);
    }

    public final boolean contains(Object key) {
        return this.owner.contains(key);
    }

    public final Map getAllState() {
        return this.owner.getAllState();
    }

    public final Object getService(String service) {
        return this.owner.getService(service);
    }

    public final LifecycleOwner2 getLifecycle() {
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new LifecycleTracker(this, false);
        }

        return this.lifecycleRegistry;
    }

    public final CacheOwner getSavedStateRegistry() {
        SavedStateController controller = this.savedStateController;
        if (controller == null) {
            controller = new SavedStateController(new SavedStateStore(this, new RegistryLambda(0, this)));
            this.savedStateController = controller;
            // Passing null restores nothing; both paths call restoreState right after creating the
            // controller, before its registry is handed out.
            controller.restoreState(null);
        }

        return controller.savedStateRegistry;
    }
}
