/*
 * Routes system callbacks to the owning AppHost. Configuration changes are passed on, memory
 * pressure empties both of the owner's caches, and window focus changes are written into the
 * owner's focused state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class SystemCallbacks implements ComponentCallbacks2,  ViewTreeObserver.OnWindowFocusChangeListener {
    public final AppHost owner;

    public SystemCallbacks(AppHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigurationChanged(Configuration config) {
        owner.updateConfiguration(config);
    }

    @Override
    public final void onLowMemory() {
        owner.memoryCache.entries.clear();
        SharedCache searchEngine = owner.sharedCache;
        // The shared cache is cleared under its own lock, while memoryCache.entries is cleared
        // without one.
        synchronized (searchEngine) {
            searchEngine.store.clear();
        }
    }

    /**
     * The level is ignored, so every trim level, however mild, drops both caches just as
     * onLowMemory does.
     */
    @Override
    public final void onTrimMemory(int level) {
        owner.memoryCache.entries.clear();
        SharedCache searchEngine = owner.sharedCache;
        synchronized (searchEngine) {
            searchEngine.store.clear();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // The cast assumes the focused state is a MutableState; any other type throws
        // ClassCastException.
        MutableState state = (MutableState) owner.windowState.focused;
        state.setValue(Boolean.valueOf(hasFocus));
    }
}
