package unnamed;

import android.opengl.GLES20;

public final class GammaFilter extends BaseFilter {
    public int gammaLocation;
    public float gamma;

    public GammaFilter(String vertexShaderSource, String fragShaderSource) {
        super(vertexShaderSource, fragShaderSource);
    }
    @Override
    public final void onInit() {
        super.onInit();
        // Returns -1 if the program has no active uniform named gamma.
        gammaLocation = GLES20.glGetUniformLocation(programId, "gamma");
    }

    @Override
    public final void onDraw() {
        // Uploads the current gamma on every draw, so a change shows on the next frame.
        setFloat(gammaLocation, gamma);
    }

}
