package unnamed;

import android.opengl.GLES20;

/**
 * Fisheye pass of the fisheye tool (ModeDispatcher2 mode 18 sets strength, width and height);
 * FilterRepository2.createLayer builds it for a MirrorSpec.
 * Each pixel samples the texture at its offset from the frame centre scaled by
 * 1 + strength * r², r measured with the frame's aspect so the lens stays round and equal to 1 at
 * the middle of the longer edge. Strength 0 passes the texture through; positive values pull the
 * edges in (barrel), negative ones push them out (pincushion).
 */
public final class FisheyeProgram extends GlProgram {
    public float strength;
    public int width = 1;
    public int height = 1;

    public FisheyeProgram() {
        super(DEFAULT_VERTEX_SHADER,
                "precision highp float;\nvarying highp vec2 vTextureCoord;\nuniform lowp sampler2D sTexture;\nuniform float strength;\nuniform vec2 vSize;\n"
                        + "void main() {\n    vec2 aspect = vSize / max(vSize.x, vSize.y);\n    vec2 d = (vTextureCoord - 0.5) * aspect;\n"
                        + "    float r2 = 4.0 * dot(d, d);\n    vec2 uv = 0.5 + d * (1.0 + strength * r2) / aspect;\n"
                        + "    gl_FragColor = texture2D(sTexture, uv);\n}\n");
    }

    @Override
    public final void applyUniforms() {
        GLES20.glUniform1f(getLocation("strength"), strength);
        GLES20.glUniform2f(getLocation("vSize"), width, height);
    }
}
