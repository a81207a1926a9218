package unnamed;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * A GPUImage filter that blends its result at an alpha with a blend mode. The shader takes the
 * mode as the ordinal of blendMode in its "blendMode" uniform and the alpha in "alpha".
 */
public final class BlendFilter extends GPUImageFilter {
    public float alpha = 1.0f;
    public int alphaParam;
    public BlendKind blendMode = BlendKind.NORMAL;
    public int blendModeParam;

    public BlendFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    @Override
    public void onInit() {
        super.onInit();
        this.alphaParam = GLES20.glGetUniformLocation(getProgram(), "alpha");
        this.blendModeParam = GLES20.glGetUniformLocation(getProgram(), "blendMode");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        setFloat(this.alphaParam, this.alpha);
        setInt(this.blendModeParam, this.blendMode.ordinal());
    }

    @Override
    public void setFloat(int location, float value) {
        super.setFloat(location, value);
    }

    public void setInt(int location, int value) {
        setInteger(location, value);
    }
}
