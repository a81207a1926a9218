/*
 * A GPUImage filter that feeds three float uniforms, alpha, offsetX and noiseParam, to its shader
 * program. Callers write the public float fields; the uniform locations are looked up once the
 * program is linked, and the values are pushed before each draw.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import android.opengl.GLES20;

public final class NoiseFilterProgram extends GPUImageFilter {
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
    public void setFloat(int location, float value) {
        super.setFloat(location, value);
    }

    @Override
    public final void onInitialized() {
        super.onInitialized();
        // Looked up after super.onInitialized so the program exists; a uniform missing from the
        // shader gives -1, and GL ignores uploads to location -1.
        this.alphaLocation = GLES20.glGetUniformLocation(getProgram(), "alpha");
        this.offsetXLocation = GLES20.glGetUniformLocation(getProgram(), "offsetX");
        this.noiseParamLocation = GLES20.glGetUniformLocation(getProgram(), "noiseParam");
    }

    @Override
    public final void onDrawArraysPre() {
        float f;
        // All three values are uploaded before every draw, so a change shows on the next frame.
        // Nothing is sent while isInitialized() is false.
        f = this.alpha;
        this.alpha = f;
        if (isInitialized()) {
            setFloat(this.alphaLocation, f);
        }
        f = this.offsetX;
        this.offsetX = f;
        if (isInitialized()) {
            setFloat(this.offsetXLocation, f);
        }
        f = this.noiseParam;
        this.noiseParam = f;
        if (isInitialized()) {
            setFloat(this.noiseParamLocation, f);
        }
    }
}
