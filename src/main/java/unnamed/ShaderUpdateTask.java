package unnamed;

import com.norrebex.gradient.photo.elrelio.gl.GLGroupSurfaceView;

/**
 * Runs on the GL thread (queued by GLGroupSurfaceView) and puts a pipeline into the view's
 * renderer. Mode 2 (setShader) releases the previous pipeline and allocates and initialises the
 * new one, mode 0 (setShaderAndKeepPrevious) allocates and initialises it and leaves the previous
 * one's GL resources alone, mode 1 (setShaderWithoutInitialization) only swaps it in. Nothing
 * happens before setupRenderer.
 */
public final class ShaderUpdateTask implements Runnable {
    public final GLGroupSurfaceView view;
    public final RenderPipeline pipeline;
    public final int mode;

    public ShaderUpdateTask(GLGroupSurfaceView view, RenderPipeline pipeline, int mode) {
        this.view = view;
        this.pipeline = pipeline;
        this.mode = mode;
    }

    @Override
    public void run() {
        GlSurfaceRenderer renderer = view.renderer;
        if (renderer == null) {
            return;
        }
        RenderPipeline previous = renderer.renderer;
        if (mode == 2 && previous != null && previous != pipeline) {
            previous.releaseResources();
        }
        if (mode != 1) {
            pipeline.allocate();
            // Each stage's own set-up (initFilter: its mask or lookup textures), as after any
            // allocate before the first render.
            pipeline.releaseStages();
        }
        renderer.renderer = pipeline;
        view.requestRender();
    }
}
