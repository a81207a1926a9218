package unnamed;

import android.opengl.GLES20;

/**
 * A video layer (FilterRepository2 builds it for a SpeedSpec) that smears its input sideways like
 * fast motion. FlagValueSupplier 1 sets strength from the "default" slider (0..100 gives 1..-1; its
 * sign is the direction) and the frame size; strength 0 draws the input unchanged.
 */
public final class SpeedLayer extends GlProgram {
    public final Object source;
    public float strength;
    public int width = 1;
    public int height = 1;

    public SpeedLayer(Object source) {
        super(DEFAULT_VERTEX_SHADER, FRAGMENT_SHADER);
        this.source = source;
    }

    @Override
    public final void applyUniforms() {
        GLES20.glUniform1f(this.getLocation("uStrength"), this.strength);
    }

    private static final String FRAGMENT_SHADER = "precision mediump float;\nvarying highp vec2 vTextureCoord;\nuniform lowp sampler2D sTexture;\nuniform float uStrength;\nvoid main() {\nvec4 sum = vec4(0.0);\nfor (int i = 0; i < 8; i++) {\nfloat x = clamp(vTextureCoord.x - uStrength * 0.05 * float(i) / 7.0, 0.0, 1.0);\nsum += texture2D(sTexture, vec2(x, vTextureCoord.y));\n}\ngl_FragColor = sum / 8.0;\n}\n";
}
