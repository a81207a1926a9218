package unnamed;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Stand-in for the second glitch GPUImage filter that MediaHelper's params listener sets up
 * (glitch2_alpha, glitch2_horizontal_offset, glitch2_phase_offset, glitch2_size_offset). Its shader
 * program stands nowhere in the sources. The values are kept as fields and pushed to their uniforms
 * once initialized; drawing passes the input through with GPUImageFilter's default program.
 */
public final class Glitch2Filter extends GPUImageFilter {
    public float alpha;
    public float horizontalOffset;
    public float phaseOffset;
    public float sizeOffset;
    public int alphaLocation = -1;
    public int horizontalOffsetLocation = -1;
    public int phaseOffsetLocation = -1;
    public int sizeOffsetLocation = -1;
    public boolean initialized;

    @Override
    public void onInit() {
        super.onInit();
        this.alphaLocation = GLES20.glGetUniformLocation(getProgram(), "alpha");
        this.horizontalOffsetLocation = GLES20.glGetUniformLocation(getProgram(), "horizontalOffset");
        this.phaseOffsetLocation = GLES20.glGetUniformLocation(getProgram(), "phaseOffset");
        this.sizeOffsetLocation = GLES20.glGetUniformLocation(getProgram(), "sizeOffset");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        this.initialized = true;
        setUniform(this.alphaLocation, this.alpha);
        setUniform(this.horizontalOffsetLocation, this.horizontalOffset);
        setUniform(this.phaseOffsetLocation, this.phaseOffset);
        setUniform(this.sizeOffsetLocation, this.sizeOffset);
    }

    public void setUniform(int location, float value) {
        setFloat(location, value);
    }
}
