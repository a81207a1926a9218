package unnamed;

import android.opengl.GLES20;

/**
 * Uploads the alpha, offsetX, offsetY and palette uniforms.
 */
public final class AlphaOffsetProgram extends BaseFilter {
    public float alpha;
    public float offsetX;
    public float offsetY;
    public int paletteIndex;

    public int alphaLocation;
    public int offsetXLocation;
    public int offsetYLocation;
    public int paletteLocation;

    @Override
    public final void onProgramLinked() {
        super.onProgramLinked();
        this.alphaLocation = GLES20.glGetUniformLocation(this.programId, "alpha");
        this.offsetXLocation = GLES20.glGetUniformLocation(this.programId, "offsetX");
        this.offsetYLocation = GLES20.glGetUniformLocation(this.programId, "offsetY");
        this.paletteLocation = GLES20.glGetUniformLocation(this.programId, "palette");
    }

    @Override
    public final void applyUniforms() {
        // Values are uploaded only once the program is initialized; until then they wait in the
        // fields for the next call.
        float alpha = this.alpha;
        this.alpha = alpha;
        if (this.isInitialized) {
            setFloat(this.alphaLocation, alpha);
        }
        float x = this.offsetX;
        this.offsetX = x;
        if (this.isInitialized) {
            setFloat(this.offsetXLocation, x);
        }
        float offsetY = this.offsetY;
        this.offsetY = offsetY;
        if (this.isInitialized) {
            setFloat(this.offsetYLocation, offsetY);
        }
        int paletteIndex = this.paletteIndex;
        this.paletteIndex = paletteIndex;
        if (this.isInitialized) {
            setInteger(this.paletteLocation, paletteIndex);
        }
    }

    public AlphaOffsetProgram(String str, String str2) {
        super(str, str2);
    }
}
