package unnamed;

import android.opengl.GLES20;

/**
 * Shader program FilterRepository2 builds for an ExposureSpec from the exposure shader it passes
 * (RGB times 2^exposure). The class name the caller used, ExposureFilter, belongs to the media3
 * exposure effect, so this one has its own. Its listener, EmptyMarkerParams 15, sets exposure (0 is the identity).
 */
public final class ExposureLayer extends GlProgram {
    public float exposure;

    public ExposureLayer(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    @Override
    public final void applyUniforms() {
        GLES20.glUniform1f(this.getLocation("exposure"), this.exposure);
    }
}
