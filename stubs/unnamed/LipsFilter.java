package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the lips "healthy" pass (BitmapEffect type 4: the lips mask, a LUT, a blur of the
 * mask, fixed exposure and saturation, and the tool's intensity), whose shader program stands
 * nowhere in the sources. The values BitmapEffect sets are kept as fields. Drawing passes the
 * input through unchanged, with the app's empty filter program ("empty_filter.glsl"), as
 * RelightFilter does.
 */
public final class LipsFilter extends GlShaderPass {
    public Bitmap maskBitmap;
    public final AtomicBoolean maskDirty = new AtomicBoolean(false);
    public Bitmap lutBitmap;
    public int blurRadius;
    public float blurIntensity;
    public float exposure;
    public float saturation;
    public float intensity;

    public LipsFilter(int width, int height, Context context) {
        // The app's own pass-through program takes the lips program's place.
        super(context, "empty_filter.glsl", width, height);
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
