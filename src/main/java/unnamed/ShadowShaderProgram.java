package unnamed;

import android.opengl.GLES20;

/**
 * Shader program that binds the shadow strength to the {@code uShadows} uniform.
 */
public final class ShadowShaderProgram extends GlProgram {
    /**
     * Read on each bindUniforms call, so a change takes effect at the next bind.
     */
    public float shadowStrength;

    @Override
    public final void applyUniforms() {
        GLES20.glUniform1f(this.getLocation("uShadows"), this.shadowStrength);
    }

    public ShadowShaderProgram(String vertexShaderFilePath, String fragmentShaderFilePath) {
        super(vertexShaderFilePath, fragmentShaderFilePath);
    }
}
