/*
 * Registers a predictive back callback with a window's OnBackInvokedDispatcher when the handler is
 * enabled, and unregisters it when disabled. The registration priority is fixed at construction.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackCallbackHandler extends BackCallbackBase {
    public final OnBackInvokedCallback callback;
    public final OnBackInvokedDispatcher dispatcher;
    public boolean isRegistered;
    public final int priority;

    @Override
    public final void onEnabledChanged(boolean z) {
        // isRegistered makes this idempotent: enabling twice registers only once, and disabling a
        // handler that is not registered does nothing.
        if (z && !this.isRegistered) {
            this.dispatcher.registerOnBackInvokedCallback(this.priority, this.callback);
            this.isRegistered = true;
        } else if (!z) {
            if (this.isRegistered) {
                this.dispatcher.unregisterOnBackInvokedCallback(this.callback);
                this.isRegistered = false;
            }
        }
    }

    public BackCallbackHandler(OnBackInvokedDispatcher onBackInvokedDispatcher, int i) {
        super();
        this.dispatcher = onBackInvokedDispatcher;
        this.priority = i;
        // Only API level 33 gets a BackInvokedAdapter; every other level gets a
        // BackCallbackAdapter. The choice is made once and kept for the handler's life.
        this.callback = Build.VERSION.SDK_INT == 33 ? new BackInvokedAdapter(2, this) : new BackCallbackAdapter(this);
    }
}
