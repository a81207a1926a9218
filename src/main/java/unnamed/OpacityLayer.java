package unnamed;

import android.opengl.GLES20;

/**
 * A video layer (FilterRepository2 builds it for an OpacitySpec) that draws its input with the
 * alpha multiplied by opacity. MeasurementConfigFlag 1 sets opacity from the "default" slider
 * (0..100 gives 1..-1; the shader clamps it to 0..1) and the frame size.
 */
public final class OpacityLayer extends GlProgram {
    public final Object source;
    public float opacity = 1f;
    public int width = 1;
    public int height = 1;

    public OpacityLayer(Object source) {
        super(DEFAULT_VERTEX_SHADER, FRAGMENT_SHADER);
        this.source = source;
    }

    @Override
    public final void applyUniforms() {
        GLES20.glUniform1f(this.getLocation("uOpacity"), this.opacity);
    }

    private static final String FRAGMENT_SHADER = "precision mediump float;\nvarying highp vec2 vTextureCoord;\nuniform lowp sampler2D sTexture;\nuniform float uOpacity;\nvoid main() {\nvec4 color = texture2D(sTexture, vTextureCoord);\ngl_FragColor = vec4(color.rgb, color.a * clamp(uOpacity, 0.0, 1.0));\n}\n";
}
