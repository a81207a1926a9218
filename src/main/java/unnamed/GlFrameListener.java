/*
 * Callback for GL frame events. Both methods default to no-ops, so implementers override only what
 * they need.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;

public interface GlFrameListener {
    default void onFrame(GlTextureInfo renderTarget, long timeNs) {}

    default void onFrameEnd() {}
}
