/*
 * MediaProjection.Callback bound to a transformer object given at construction; onStop runs the
 * platform's onStop before anything else.
 */
package unnamed;

import android.media.projection.MediaProjection;

public class ProjectionStopCallback extends MediaProjection.Callback {
    public final androidx.media3.transformer.u0 listener;

    public ProjectionStopCallback(androidx.media3.transformer.u0 owner) {
        this.listener = owner;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Always fails with a NullPointerException
        throw null;
    }
}
