package unnamed;

import android.opengl.GLES20;

public final class RgbUniformProgram extends BaseFilter {
    public float blue;
    public int blueLocation;
    public float green;
    public int greenLocation;
    public float red;
    public int redLocation;

    @Override
    public final void onInit() {
        super.onInit();
        this.redLocation = GLES20.glGetUniformLocation(this.programHandle, "red");
        this.greenLocation = GLES20.glGetUniformLocation(this.programHandle, "green");
        this.blueLocation = GLES20.glGetUniformLocation(this.programHandle, "blue");
    }

    @Override
    public final void onPreDraw() {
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
