/*
 * Registered as a view-tree draw listener, it adds one to the given AppStartTrace's field t on
 * every draw pass and keeps no state of its own beyond that trace reference.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.google.firebase.perf.metrics.AppStartTrace;

public final class AppStartDrawListener implements ViewTreeObserver.OnDrawListener {
    public final AppStartTrace appStartTrace;

    public AppStartDrawListener(AppStartTrace appStartTrace) {
        this.appStartTrace = appStartTrace;
    }

    @Override
    public final void onDraw() {
        // Counts draw passes.
        appStartTrace.t++;
    }
}
