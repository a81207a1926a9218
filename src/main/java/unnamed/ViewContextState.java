/*
 * Bundles a Context with the per-view state kept alongside it. The constructor builds an
 * AppContext from that Context and fixes scale at 0. Every other field starts at its Java default:
 * false, 0 or null.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class ViewContextState {
    public final Context context;
    public long lastUpdateTime;
    public final float scale;
    public AppContext gestureDetector;
    public boolean isAnimating;
    public Handler handler;
    public ScreenComponent listener;
    public boolean isReady;
    public int pendingCount;

    public ViewContextState(Context context) {
        android.content.Context context2;
        this.context = context;
        context2 = this.context;
        this.gestureDetector = new AppContext(context2);
        this.scale = 0.0F;
    }
}
