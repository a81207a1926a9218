/*
 * Runnable that applies one change to a CameraGlRenderer's filter, chosen by opcode: 0 replaces
 * the filter, 1 removes an effect and any other value adds one. Each path sets filterNeedsReset.
 */
package unnamed;

public final class StateChangeTask implements Runnable {
    public final int opcode;
    public final CameraGlRenderer renderer;
    public final GlProgram state;

    public StateChangeTask(CameraGlRenderer renderer, GlProgram state, int opcode) {
        this.opcode = opcode;
        this.renderer = renderer;
        this.state = state;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        GlProgram state = this.state;
        CameraGlRenderer renderer = this.renderer;
        switch (opcode) {
            case 0:
                renderer.filter = state;
                renderer.filterNeedsReset = true;
                // Only a replacement also clears the stored width and height and requests a new
                // frame.
                renderer.lastWidth = 0;
                renderer.lastHeight = 0;
                renderer.glSurfaceView.requestRender();
                break;
            case 1:
                GlProgram filter = renderer.filter;
                // The remove and add paths act only when the current filter is a CompositeEffect;
                // otherwise the change is dropped, but the reset flag is still set.
                if (filter instanceof CompositeEffect) {
                    ((CompositeEffect) filter).effects.remove(state);
                }
                renderer.filterNeedsReset = true;
                break;
            default:
                GlProgram filter2 = renderer.filter;
                if (filter2 instanceof CompositeEffect) {
                    ((CompositeEffect) filter2).addEffect(state);
                }
                renderer.filterNeedsReset = true;
                break;
        }
    }
}
