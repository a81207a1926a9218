/*
 * Chains several GL programs so that each pass draws from the texture of the pass before it. setup
 * builds the passes list, marking every child except the last as offscreen. draw sends each
 * offscreen pass into one of two alternating pool buffers and feeds that buffer's texture to the
 * next pass. The final pass draws to the given output or to the default framebuffer. onSizeChanged
 * and release forward to every child and to the shared pool, and draw does nothing until setup
 * fills passes.
 */
package unnamed;

import android.opengl.GLES20;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;

public class MultiPassRenderer extends GlProgram {
    public final ArrayList children;
    public final ArrayList passes = new ArrayList();
    /**
     * The pool supplies the actual render buffers; the RenderState objects created in setup are
     * only checked for null to mark a pass as offscreen.
     */
    public final FboPool pingPongBuffers = new FboPool();
    /**
     * Texture the next pass reads: it starts as the input texture and advances after each
     * offscreen pass.
     */
    public int currentTexture;

    public MultiPassRenderer(ArrayList children) {
        this.children = children;
    }

    @Override
    public void release() {
        Iterator it = this.passes.iterator();
        while (it.hasNext()) {
            Pair pass = (Pair) it.next();
            GlProgram program = (GlProgram) pass.first;
            if (program != null) {
                program.release();
            }

            if (pass.second != null) {
                // The pool is released once per offscreen pass, so with several such passes
                // release is called repeatedly on the same pool.
                this.pingPongBuffers.release();
            }
        }
        // Once passes is cleared, setup must run again before draw has anything to render.
        this.passes.clear();
        super.release();
    }

    @Override
    public void onSizeChanged(int width, int height) {
        Iterator it = this.passes.iterator();
        while (it.hasNext()) {
            Pair pass = (Pair) it.next();
            GlProgram program = (GlProgram) pass.first;
            if (program != null) {
                program.onSizeChanged(width, height);
            }
            if (pass.second != null) {
                // The pool is likewise initialized once per offscreen pass at the new size.
                this.pingPongBuffers.initialize(width, height);
            }
        }
    }

    @Override
    public void setup() {
        super.setup();
        final int chainSize = this.children.size();
        int index = 0;
        for (Object childObj : this.children) {
            GlProgram child = (GlProgram) childObj;
            child.setup();
            index++;
            // every pass except the last one renders into an offscreen target
            RenderState target;
            // index is incremented before this check, so with 3 children the comparisons are 1<3,
            // 2<3 and 3<3, giving targets to the first two only.
            if (index < chainSize) {
                target = new RenderState();
            } else {
                target = null;
            }
            this.passes.add(Pair.create(child, target));
        }
    }

    @Override
    public void draw(int texture, RenderState output, long timestamp) {
        this.currentTexture = texture;
        Iterator it = this.passes.iterator();
        while (it.hasNext()) {
            Pair pass = (Pair) it.next();
            if (pass.second != null) {
                FboPool pool = this.pingPongBuffers;
                ArrayList buffers = (ArrayList) pool.buffers;
                // Takes the buffer at the pool index and flips the index between 0 and 1.
                // Consecutive offscreen passes therefore alternate buffers, and a pass never
                // writes into the buffer it reads.
                RenderState buffer = (RenderState) buffers.get(pool.index);
                pool.index = (pool.index + 1) % 2;
                if (pass.first != null) {
                    buffer.bind();
                    // 16384 is GL_COLOR_BUFFER_BIT, so the buffer's color is cleared before the
                    // pass draws.
                    GLES20.glClear(16384);
                    ((GlProgram) pass.first).draw(this.currentTexture, buffer, timestamp);
                }
                // currentTexture moves to this buffer even when the pass has no program, in which
                // case the buffer was neither bound nor cleared.
                this.currentTexture = buffer.textureId;
            } else {
                if (output != null) {
                    output.bind();
                } else {
                    // 36160 is GL_FRAMEBUFFER; binding 0 selects the default framebuffer when no
                    // output is given.
                    GLES20.glBindFramebuffer(36160, 0);
                }
                if (pass.first != null) {
                    ((GlProgram) pass.first).draw(this.currentTexture, output, timestamp);
                }
            }
        }
    }
}
