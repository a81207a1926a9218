package unnamed;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.norrebex.gradient.photo.video.view.VideoEditorFragment;

/**
 * Surface callback that takes effect once. On the first surface creation it applies the fragment's
 * filter, queues a new GlProgram for the renderer, then unregisters itself, so later surface
 * recreations do nothing.
 */
public final class VideoSurfaceCallback implements SurfaceHolder.Callback {
    public final VideoEditorFragment fragment;

    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        holder.getClass();
    }

    public final void surfaceCreated(SurfaceHolder holder) {
        holder.getClass();
        VideoEditorFragment fragment = this.fragment;
        // playerView is read again at every step and each read is null-checked, because the
        // fragment may have no player view.
        GlPlayerView playerView = fragment.playerView;
        if (playerView != null) {
            playerView.setGlFilter(fragment.glFilter);
        }

        GlPlayerView filterView = fragment.playerView;
        if (filterView != null) {
            GlProgram filter = new GlProgram();
            PlayerRenderer renderer = filterView.renderer;
            // The filter change is queued on the renderer's view rather than applied on the
            // calling thread.
            renderer.glView.queueEvent(new RendererTask(renderer, filter, 0));
        }

        SurfaceView surfaceView = fragment.playerView;
        if (surfaceView != null) {
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            if (surfaceHolder != null) {
                // Removing the callback inside its own callback makes the setup above run only
                // once.
                surfaceHolder.removeCallback(this);
            }
        }
    }

    public final void surfaceDestroyed(SurfaceHolder holder) {
        holder.getClass();
    }

    public VideoSurfaceCallback(VideoEditorFragment fragment) {
        this.fragment = fragment;
    }
}
