package unnamed;

import android.opengl.GLES20;

/**
 * A video layer (FilterRepository2 builds it for a PanSpec) that draws its input moved sideways by
 * shift, a fraction of the width. ModeDispatcher3 20 sets shift from the "default" slider (0..100
 * gives 0.5..-0.5) and the frame size; what the move uncovers repeats the edge pixels.
 */
public final class PanLayer extends GlProgram {
    public final Object source;
    public float shift;
    public int width = 1;
    public int height = 1;

    public PanLayer(Object source) {
        super(DEFAULT_VERTEX_SHADER, FRAGMENT_SHADER);
        this.source = source;
    }

    @Override
    public final void applyUniforms() {
        GLES20.glUniform1f(this.getLocation("uShift"), this.shift);
    }

    private static final String FRAGMENT_SHADER = "precision mediump float;\nvarying highp vec2 vTextureCoord;\nuniform lowp sampler2D sTexture;\nuniform float uShift;\nvoid main() {\nvec2 uv = vec2(clamp(vTextureCoord.x - uShift, 0.0, 1.0), vTextureCoord.y);\ngl_FragColor = texture2D(sTexture, uv);\n}\n";
}
