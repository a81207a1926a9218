package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import android.graphics.Color;
import android.opengl.GLES20;

public final class TintShaderProgram extends GPUImageFilter {

    public int tintColor;
    /**
     * Location of tint color
     */
    public int tintLocation;
    /**
     * Location of color ratio
     */
    public int colorRatioLocation;

    /**
     * TintShaderProgram constructor
     *
     * @param vss vertex shader to use
     * @param fss fragment shader to use
     */
    public TintShaderProgram(String vss, String fss) {
        super(vss, fss);
    }

    @Override
    public final void onInit() {
        super.onInit();

        // Retrieve locations of uniforms
        tintLocation = GLES20.glGetUniformLocation(getProgram(), "tint");
        colorRatioLocation = GLES20.glGetUniformLocation(getProgram(), "color_ratio");
    }

    @Override
    public final void onDrawArraysPre() {
        // Set color ratio for input color
        setFloatVec3(colorRatioLocation, new float[]{0.21f, 0.71f, 0.07f});
        int c = tintColor;
        tintColor = c;
        float[] tintArray = new float[]{
                Color.red(c) / 255f,
                Color.green(c) / 255f,
                Color.blue(c) / 255f,
        };
        setFloatVec3(tintLocation, tintArray);
    }
}
