/*
 * Stand-in for the app's lips pinch shader filter (its shader text and uniforms are not in the recovered sources).
 * FilterRepository2 builds it for a LipsSpec and drives it through EffectTransformer variant 21, which sets the
 * fields below; they keep their values, and drawing passes the input through unchanged (GlProgram's default shaders).
 */
package unnamed;

public final class LipsFilter extends GlProgram {
    public final FaceLandmarks faceState;
    public float intensity;
    public boolean reversed;
    public float[] center;
    public float radius;
    public float verticalRadius;
    public float angle;
    public int width;
    public int height;
    public boolean useTouchPoint;

    public LipsFilter(FaceLandmarks faceState) {
        faceState.getClass();
        this.faceState = faceState;
    }
}
