package unnamed;

import android.opengl.GLES20;

public final class HueShaderProgram extends BaseFilter {
    public float hue;
    public int hueLocation;

    @Override
    public void getLocations() {
        super.getLocations();
        this.hueLocation = GLES20.glGetUniformLocation(this.programHandle, "hueAdjust");
    }

    /**
     * Example: hue 450 wraps to 90 degrees and uploads about 1.5708. The remainder keeps its sign,
     * so -90 stays negative.
     */
    @Override
    public void applyUniforms() {
        // Hue is kept in degrees; the shader takes radians
        float hue = this.hue % 360.0f * 3.1415927f / 180.0f;
        setFloat(this.hueLocation, hue);
    }

    public HueShaderProgram(String str, String str2) {
        super(str, str2);
    }
}
