/*
 * Extends the platform EdgeEffect so that each pull, release and absorb first sets pullDistance
 * back to zero and then runs the stock behaviour, while keeping the display density read from the
 * context at construction.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class DensityEdgeEffect extends EdgeEffect {
    public final float density;
    public float pullDistance;

    public DensityEdgeEffect(Context context) {
        super(context);
        // Read once here; the 1.0f factor leaves the scale's density as it is.
        this.density = TableInfoUtils.createDensityScale(context).density * 1.0f;
    }

    @Override // android.widget.EdgeEffect
    public final void onAbsorb(int velocity) {
        this.pullDistance = 0.0f;
        super.onAbsorb(velocity);
    }

    @Override // android.widget.EdgeEffect
    public final void onPull(float deltaDistance, float displacement) {
        this.pullDistance = 0.0f;
        super.onPull(deltaDistance, displacement);
    }

    @Override // android.widget.EdgeEffect
    public final void onRelease() {
        this.pullDistance = 0.0f;
        super.onRelease();
    }

    @Override // android.widget.EdgeEffect
    public final void onPull(float deltaDistance) {
        this.pullDistance = 0.0f;
        super.onPull(deltaDistance);
    }
}
