package unnamed;

import android.opengl.GLES20;

/**
 * Shader program for the vignette FilterRepository2 builds for a VignetteSpec: binds
 * vignetteStart, vignetteEnd and vignetteColor to the uniforms of the shader it is built with.
 * The class name the caller used, VignetteFilter, belongs to the GlShaderPass vignette with another
 * constructor, so this one has its own. The centre is the middle of the texture unless set.
 */
public final class VignetteLayer extends GlProgram {
    public float vignetteStart;
    public float vignetteEnd;
    public float[] vignetteColor = new float[]{0.0F, 0.0F, 0.0F};
    public float[] vignetteCenter = new float[]{0.5F, 0.5F};

    public VignetteLayer(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    @Override
    public final void applyUniforms() {
        GLES20.glUniform2fv(this.getLocation("vignetteCenter"), 1, this.vignetteCenter, 0);
        GLES20.glUniform3fv(this.getLocation("vignetteColor"), 1, this.vignetteColor, 0);
        GLES20.glUniform1f(this.getLocation("vignetteStart"), this.vignetteStart);
        GLES20.glUniform1f(this.getLocation("vignetteEnd"), this.vignetteEnd);
    }
}
