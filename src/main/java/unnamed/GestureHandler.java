package unnamed;

/**
 * The gesture role DrawingListenerD declares (isReady over a LayersCanvasView; onDrag stands in
 * unbuiltkinds/DrawingListenerDUnbuiltKinds) and TexturePool's library copy takes. No project call site
 * reaches a method through it, so it declares none.
 */
public interface GestureHandler {
}
