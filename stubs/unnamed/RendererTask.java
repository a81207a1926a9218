package unnamed;

/**
 * Stand-in for the video preview renderer's tasks that VideoEditorSuspendLambda's export step queues
 * on the GL thread (kinds 3 and 4), whose bodies stand nowhere in the sources. The stand-in
 * VideoRenderer holds no GL state and draws nothing, so a task has nothing to do.
 */
public final class RendererTask implements Runnable {
    public final VideoRenderer renderer;
    public final int kind;

    public RendererTask(VideoRenderer renderer, int kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
