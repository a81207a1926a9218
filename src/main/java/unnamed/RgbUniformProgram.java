/*
 * Wraps a GPUImageFilter whose shaders declare float uniforms red, green and blue, and passes the
 * current field values to them before each draw.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import android.opengl.GLES20;

public final class RgbUniformProgram extends GPUImageFilter {
    public float blue;
    public int blueLocation;
    public float green;
    public int greenLocation;
    public float red;
    public int redLocation;

    @Override
    public final void onInit() {
        super.onInit();
        // The uniform locations are looked up once after init; a uniform missing from the shader
        // yields -1.
        this.redLocation = GLES20.glGetUniformLocation(getProgram(), "red");
        this.greenLocation = GLES20.glGetUniformLocation(getProgram(), "green");
        this.blueLocation = GLES20.glGetUniformLocation(getProgram(), "blue");
    }

    @Override
    public final void onDrawArraysPre() {
        // Each frame pushes the current red, green and blue values, so any change to these fields
        // takes effect on the next draw.
        this.red = this.red;
        this.setFloat(this.redLocation, this.red);
        this.green = this.green;
        this.setFloat(this.greenLocation, this.green);
        this.blue = this.blue;
        this.setFloat(this.blueLocation, this.blue);
    }

    public RgbUniformProgram(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }
}
