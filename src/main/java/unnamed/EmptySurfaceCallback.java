/*
 * A SurfaceHolder.Callback that reacts to no surface event; each of its three callbacks only
 * checks that the holder is non-null, throwing NullPointerException otherwise.
 */
package unnamed;

import android.view.SurfaceHolder;

import java.util.Objects;

public final class EmptySurfaceCallback implements SurfaceHolder.Callback {
    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        Objects.requireNonNull(surfaceHolder);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        Objects.requireNonNull(surfaceHolder);
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        Objects.requireNonNull(surfaceHolder);
    }
}
