package unnamed;

import android.opengl.GLES20;

/**
 * Shader program that binds the contrast to the {@code contrast} uniform of the shader
 * FilterRepository2 builds it with; EffectTransformer (variant 12) sets the field from the
 * "contrast" parameter.
 */
public final class ContrastFilter extends GlProgram {
    public float contrast;

    public ContrastFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    @Override
    public final void applyUniforms() {
        GLES20.glUniform1f(this.getLocation("contrast"), this.contrast);
    }
}
