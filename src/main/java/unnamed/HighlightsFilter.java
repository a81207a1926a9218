package unnamed;

import android.opengl.GLES20;

/**
 * Shader program that binds the highlights level to the {@code uHighlights} uniform of the shader
 * FilterRepository2 builds it with for a HighlightsSpec (1.0 is neutral; the shader divides by
 * 2.0 - uHighlights).
 */
public final class HighlightsFilter extends GlProgram {
    public float highlights;

    public HighlightsFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    @Override
    public final void applyUniforms() {
        GLES20.glUniform1f(this.getLocation("uHighlights"), this.highlights);
    }
}
