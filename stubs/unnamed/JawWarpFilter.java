package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

/**
 * Stand-in for the jaw tool's warp filter (jaw size and length, jawline, pointy chin, thin, width,
 * chin, define, shift; the cheek and nose areas around them), which JawToolPresenter uses when the
 * face has no landmark mesh. Its shader program stands nowhere in the sources: no shader text, asset
 * or uniform list. JawToolPresenter sets the values below as the program's uniforms; they are kept
 * as fields. Drawing passes the input through unchanged, with the app's empty filter program
 * ("empty_filter.glsl"), as FaceRenderer does.
 */
public final class JawWarpFilter extends GlShaderPass {
    public Bitmap maskBitmap;

    public float faceWidth;
    public float faceHeight;
    public float angle;

    public float length;
    public float jawline;
    public float size;
    public float pointyChin;
    public float thin;
    /** The jaw width amount (hides GlShaderPass's pixel width, which draw reads as super.width). */
    public float width;
    public float chin;
    public float define;
    public float shift;

    public float[] chinPoint;
    public float[] leftJawPoint;
    public float[] rightJawPoint;
    public float jawRadius;
    public float chinRadius;

    public float[] mouthPoint;
    public float mouthWidth;
    public float mouthHeight;

    public float[] leftCheekPoint;
    public float[] rightCheekPoint;
    public float[] leftEyePoint;
    public float cheekRadius;
    public float cheekAngle;

    public float[] noseTip;
    public float noseRadius;
    public float noseHeight;
    public float noseAngle;

    public JawWarpFilter(int width, int height, Context context) {
        // The app's own pass-through program (OriginalOverlayFilter's) takes the warp program's place.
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
        GLES20.glUniform2fv(GLES20.glGetUniformLocation(this.programId, "vSize"), 1, new float[]{super.width, super.height}, 0);
        GlHelper.drawAndDisable(5, 0, 4, position, texCoord);
    }
}
