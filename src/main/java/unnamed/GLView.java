package unnamed;

import android.content.Context;
import android.opengl.GLSurfaceView;

/**
 * The GL surface base of the video editor preview (AspectRatioView); FrameRenderer asks it to
 * render when a snapshot is queued.
 */
public class GLView extends GLSurfaceView {
    public GLView(Context context) {
        super(context);
    }
}
