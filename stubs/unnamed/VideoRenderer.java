package unnamed;

import android.opengl.GLSurfaceView;
import android.os.Handler;

import java.util.ArrayDeque;

/**
 * Stand-in for the video editor's GL preview renderer (the fragment's RendererHolder.renderer),
 * whose code stands nowhere in the sources; the tree's own VideoRenderer.java is a left-out copy of
 * media3's DefaultVideoSink under this name. Only what VideoEditorSuspendLambda's export step uses:
 * the view whose GL thread runs the renderer's tasks (RendererTask) and the queue of frames waiting
 * to be drawn, which the export clears. It draws nothing, so no frame is ever queued.
 */
public final class VideoRenderer {
    public final GLSurfaceView glSurfaceView;
    public final ArrayDeque pendingFrames = new ArrayDeque();
    /** The renderer thread's handler, which PresenterSuspendLambda 1 posts its reset task to; nothing in the tree sets it. */
    public Handler handler;

    public VideoRenderer(GLSurfaceView glSurfaceView) {
        this.glSurfaceView = glSurfaceView;
    }
}
