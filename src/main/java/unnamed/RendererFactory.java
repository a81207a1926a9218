/*
 * Builds an array of RendererEventListener from a Handler and four ScreenComponent values;
 * setEventListener does nothing unless an implementation overrides it.
 */
package unnamed;

import android.os.Handler;

public interface RendererFactory {
    default void setEventListener(RendererEventListener listener) {
    }

    RendererEventListener[] createRenderers(Handler handler, ScreenComponent firstComponent, ScreenComponent secondComponent, ScreenComponent meshSupplier, ScreenComponent fourthComponent);
}
