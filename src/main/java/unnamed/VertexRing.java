package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/** Three vertex buffers of one quad (4 corners x, y, z) used in turn, so a buffer handed to a draw is not overwritten by the next. */
public final class VertexRing {
    public final FloatBuffer[] buffers = new FloatBuffer[3];
    public int index;

    public VertexRing() {
        for (int i = 0; i < buffers.length; i++) {
            buffers[i] = ByteBuffer.allocateDirect(12 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        }
    }

    public FloatBuffer current() {
        return buffers[index];
    }
}
