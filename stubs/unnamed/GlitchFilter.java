package unnamed;

import android.opengl.GLES20;

/**
 * Stand-in for the glitch GL program that MultiUseHelper's params listener sets up (glitch_alpha,
 * glitch_horizontal_offset, glitch_vertical_offset, glitch_palette_type). Its shader program stands
 * nowhere in the sources. The values are kept as fields and pushed to their uniforms once a program
 * of its own is initialized; drawing passes the input through with GlProgram's default program.
 */
public final class GlitchFilter extends GlProgram {
    public float alpha;
    public float horizontalOffset;
    public float verticalOffset;
    public int paletteType;
    public int alphaLocation = -1;
    public int horizontalOffsetLocation = -1;
    public int verticalOffsetLocation = -1;
    public int paletteTypeLocation = -1;

    public void setFloat(int location, float value) {
        GLES20.glUseProgram(this.programId);
        GLES20.glUniform1f(location, value);
    }

    public void setInt(int location, int value) {
        GLES20.glUseProgram(this.programId);
        GLES20.glUniform1i(location, value);
    }
}
