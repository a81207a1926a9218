package unnamed;

import android.view.SurfaceView;

/**
 * Renders into a SurfaceView and then runs the given task (TaskRunnable3 kind 1). No class in the
 * sources implements it yet.
 */
public interface SurfaceRenderer {
    void render(SurfaceView surfaceView, DispatchRunnable11 onRendered);
}
