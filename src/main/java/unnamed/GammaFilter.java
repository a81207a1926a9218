/*
 * A GPUImage filter that copies the gamma field into the shader's gamma uniform before each draw.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import android.opengl.GLES20;

public final class GammaFilter extends GPUImageFilter {
    public int gammaLocation;
    public float gamma;

    public GammaFilter(String vertexShaderSource, String fragShaderSource) {
        super(vertexShaderSource, fragShaderSource);
    }
    @Override
    public final void onInit() {
        super.onInit();
        // onInit must run before drawing, because the uniform location used in onDrawArraysPre is
        // looked up only here.
        gammaLocation = GLES20.glGetUniformLocation(getProgram(), "gamma");
    }

    @Override
    public final void onDrawArraysPre() {
        setFloat(gammaLocation, gamma);
    }

}
