/*
 * Three optional callbacks, all empty by default, so implementers override only those they need.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;

public interface LifecycleListener {
    default void onStart() {
    }

    default void onStop() {

    }

    default void onEvent(GlTextureInfo enigmaEvent) {

    }
}
