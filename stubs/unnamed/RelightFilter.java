package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.opengl.GLES20;

/**
 * Stand-in for the face relight tool's light pass (FaceRelightPresenter: light centre,
 * brightness, exposure, vibrance, vignette), whose shader program stands nowhere in the sources.
 * The values the presenter sets are kept as fields. Drawing passes the input through unchanged,
 * with the app's empty filter program ("empty_filter.glsl", as OriginalOverlayFilter draws with
 * no original).
 */
public final class RelightFilter extends GlShaderPass {
    public PointF center;
    public float brightness;
    public float exposure;
    public float vibrance;
    public float vignetteOffset;
    public float vignette;

    public RelightFilter(Context context, Bitmap source) {
        // The app's own pass-through program takes the relight program's place.
        super(context, "empty_filter.glsl", source.getWidth(), source.getHeight());
    }

    @Override
    public void initFilter() {
    }

    @Override
    public void draw(float[] matrix, int textureId, RenderState state) {
        GLES20.glUseProgram(this.programId);
        int position = GLES20.glGetAttribLocation(this.programId, "vPosition");
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 3, GLES20.GL_FLOAT, false, 12, this.vertexBuffer);
        int texCoord = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 8, this.textureBuffer);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(this.programId, "uMVPMatrix"), 1, false, matrix, 0);
        GLES20.glUniform1i(GlHelper.bindTexture(this.programId, "uTexture", GLES20.GL_TEXTURE0, GLES20.GL_TEXTURE_2D, textureId), 0);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(this.programId, "showOriginal"), 0);
        GLES20.glUniform2fv(GLES20.glGetUniformLocation(this.programId, "vSize"), 1, new float[]{this.width, this.height}, 0);
        GlHelper.drawAndDisable(5, 0, 4, position, texCoord);
    }
}
