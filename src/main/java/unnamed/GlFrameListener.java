package unnamed;

/**
 * Both callbacks default to no-ops, so implementers override only what they need.
 */
public interface GlFrameListener {
    default void onFrame(RenderTarget3 renderTarget, long timeNs) {}

    default void onFrameEnd() {}
}
