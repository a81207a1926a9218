/*
 * Stand-in for the paint tool's edge filter that StrokeRenderer builds as glowBrush for the tones brush
 * (MakeupLayer ordinal 4; BrushDrawTask's tonesBrushShader), whose shader program is not in the recovered
 * sources. Drawing passes the input through: RingFramebuffer's default program draws the textures it
 * is given, without an edge effect.
 */
package unnamed;

public final class SobelEdgeFilter implements TransformListener {
    private final RingFramebuffer composite;

    public SobelEdgeFilter(float width, float height) {
        this.composite = new RingFramebuffer(width, height, 0);
    }

    @Override
    public void onMatrixChanged(int origTexture, int texture, float[] matrix) {
        composite.onMatrixChanged(origTexture, texture, matrix);
    }
}
