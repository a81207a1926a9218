package unnamed;

/**
 * Stand-in for what holds the video editor's GL preview renderer (VideoEditorFragment.rendererHolder),
 * whose code stands nowhere in the sources; only the renderer that the export step reads.
 */
public final class RendererHolder {
    public final VideoRenderer renderer;

    public RendererHolder(VideoRenderer renderer) {
        this.renderer = renderer;
    }
}
