/*
 * A GLSurfaceView that sizes itself to a video's aspect ratio and draws through a
 * CameraGlRenderer. setVideoSize must come first: it sets the ratio, builds the renderer with the
 * current fpsMeter and installs it with on-demand rendering. setFpsMeter also pushes the meter to
 * an existing renderer, so either order works. setGlFilter does nothing until the renderer exists
 * and otherwise queues the change on the GL thread.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.Size;
import android.view.Surface;
import android.view.View;

public final class VideoGlSurfaceView extends GLSurfaceView {
    public float aspectRatio;
    /** The preview's scale; the camera screen sets it to 1 when it builds the view (SortedEventCoroutine 18). */
    public float scaleFactor;
    public CameraGlRenderer renderer;
    public FrameTimingStats fpsMeter;
    public PreviewSink listener;
    public Surface surface;


    public final FrameTimingStats getFpsMeter() {
        return fpsMeter;
    }

    public final PreviewSink getListener() {
        return listener;
    }

    public final Surface getSurface() {
        return surface;
    }

    public VideoGlSurfaceView(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int initialWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int initialHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        // E.g. a 1920x1080 video gives ratio 0.5625, so width 1080 wants height 1920; if only 1600
        // is allowed, width becomes 900 and height 1600.
        float aspect = (float) initialWidth / aspectRatio;
        // Before setVideoSize the ratio is 0, so adaptiveHeight becomes Integer.MAX_VALUE.
        int adaptiveHeight = (int) aspect;


        if (View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.UNSPECIFIED && adaptiveHeight > initialHeight) {
            initialWidth = (int) ((float) initialHeight * this.aspectRatio);
        } else {
            initialHeight = adaptiveHeight;
        }

        this.setMeasuredDimension(initialWidth, initialHeight);

    }
    public final void setFpsMeter( FrameTimingStats value) {
        this.fpsMeter = value;
        if (this.renderer != null) {
            this.renderer.frameStats = value;
        }
    }

    public final void setGlFilter( GlProgram filter) {

        if (this.renderer != null) {
            this.renderer.glSurfaceView.queueEvent(new StateChangeTask(this.renderer, filter, 0));
        }
    }

    public final void setListener( PreviewSink listener) {
        this.listener = listener;
    }

    public final void setVideoSize( Size it) {

        aspectRatio = (float) it.getHeight() / it.getWidth();
        CameraGlRenderer renderer = new CameraGlRenderer(this, it, this);
        renderer.frameStats = this.fpsMeter;
        this.renderer = renderer;
        setPreserveEGLContextOnPause(true);
        // GLSurfaceView accepts setRenderer only once, so a second setVideoSize call throws
        // IllegalStateException.
        this.setRenderer(this.renderer);
        this.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

    }
}
