package unnamed;

import android.opengl.GLES20;

public final class NoiseFilterProgram extends BaseFilter {
    /**
     * Filled only in onInitialized, so the locations stay 0 before then. A uniform missing from
     * the shader yields -1, which GL ignores on upload.
     */
    public int alphaLocation;
    public float alpha;
    public int offsetXLocation;
    public float offsetX;
    public int noiseParamLocation;
    public float noiseParam;

    public NoiseFilterProgram(String fragmentSource, String vertexSource) {
        super(fragmentSource, vertexSource);
    }

    @Override
    public final void onInitialized() {
        super.onInitialized();
        this.alphaLocation = GLES20.glGetUniformLocation(programId, "alpha");
        this.offsetXLocation = GLES20.glGetUniformLocation(programId, "offsetX");
        this.noiseParamLocation = GLES20.glGetUniformLocation(programId, "noiseParam");
    }

    @Override
    public final void onPreDraw() {
        float f;
        // All three values are uploaded before every draw, so a change shows on the next frame.
        // Nothing is sent while initialized is false.
        f = this.alpha;
        this.alpha = f;
        if (initialized) {
            setFloat(this.alphaLocation, f);
        }
        f = this.offsetX;
        this.offsetX = f;
        if (initialized) {
            setFloat(this.offsetXLocation, f);
        }
        f = this.noiseParam;
        this.noiseParam = f;
        if (initialized) {
            setFloat(this.noiseParamLocation, f);
        }
    }
}
