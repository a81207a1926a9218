package unnamed;

import android.opengl.GLES20;

/**
 * A video layer (FilterRepository2 builds it for a FadeSpec) that fades its input. ModeDispatcher3 28
 * sets intensity from the "default" slider (0..100 gives -1..1) and the frame size: above 0 the colours
 * are lifted toward white by intensity, below 0 they sink toward black.
 */
public final class FadeLayer extends GlProgram {
    public final Object source;
    public float intensity;
    public int width = 1;
    public int height = 1;

    public FadeLayer(Object source) {
        super(DEFAULT_VERTEX_SHADER, FRAGMENT_SHADER);
        this.source = source;
    }

    @Override
    public final void applyUniforms() {
        GLES20.glUniform1f(this.getLocation("uIntensity"), this.intensity);
    }

    private static final String FRAGMENT_SHADER = "precision mediump float;\nvarying highp vec2 vTextureCoord;\nuniform lowp sampler2D sTexture;\nuniform float uIntensity;\nvoid main() {\nvec4 color = texture2D(sTexture, vTextureCoord);\nfloat k = clamp(uIntensity, -1.0, 1.0);\nvec3 target = k > 0.0 ? vec3(1.0) : vec3(0.0);\ngl_FragColor = vec4(mix(color.rgb, target, abs(k)), color.a);\n}\n";
}
