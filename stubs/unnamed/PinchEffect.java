/*
 * Stand-in for the app's lips pinch shader filter (its shader text and uniforms are not in the recovered sources).
 * EffectTransformer variant 21 sets the fields below (FilterRepository2 pairs that variant with the filter it builds
 * for a LipsSpec, under the name LipsFilter, which BitmapEffect uses for another class); they keep their values, and
 * drawing passes the input through unchanged (GlProgram's default shaders).
 */
package unnamed;

public final class PinchEffect extends GlProgram {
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

    public PinchEffect(FaceLandmarks faceState) {
        faceState.getClass();
        this.faceState = faceState;
    }
}
