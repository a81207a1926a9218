/*
 * A task that, when run, hands a texture and a long id to the upstream renderer's writer, which
 * enqueues them on the renderer's surface.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;

public final class DispatchRunnable13 implements SafeRunnable {
    public final FilterRenderer upstream;
    public final GlTextureInfo listener;
    public final long id;

    public DispatchRunnable13(FilterRenderer upstream, GlTextureInfo listener, long id) {
        this.upstream = upstream;
        this.listener = listener;
        this.id = id;
    }

    /**
     * Casts the writer to BatchWriter and the surface to RenderSurface on every run, so a renderer
     * holding other types fails here with ClassCastException.
     */
    @Override
    public final void run() {
        FilterRenderer upstream = this.upstream;
        ((BatchWriter) upstream.writer).enqueue((RenderSurface) upstream.surface, listener, id);
    }
}
