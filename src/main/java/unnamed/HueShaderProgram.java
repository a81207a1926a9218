package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import android.opengl.GLES20;

public final class HueShaderProgram extends GPUImageFilter {
    public float hue;
    public int hueLocation;

    @Override
    public void onInit() {
        super.onInit();
        this.hueLocation = GLES20.glGetUniformLocation(getProgram(), "hueAdjust");
    }

    /**
     * Example: hue 450 wraps to 90 degrees and uploads about 1.5708. The remainder keeps its sign,
     * so -90 stays negative.
     */
    @Override
    public void onDrawArraysPre() {
        // Hue is kept in degrees; the shader takes radians
        float hue = this.hue % 360.0f * 3.1415927f / 180.0f;
        setFloat(this.hueLocation, hue);
    }

    /** GPUImageFilter's setFloat, open to the params callbacks that upload the hue directly. */
    @Override
    public void setFloat(int location, float value) {
        super.setFloat(location, value);
    }

    public HueShaderProgram(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }
}
