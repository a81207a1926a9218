/*
 * Shader pass that draws a textured quad with the position.glsl program and sets its uniforms from
 * public fields. draw binds the program, points the position and texture-coordinate attributes at
 * the base class's buffers, sets the MVP matrix and the input texture, then uploads radii,
 * location, angle, theta and size before drawing a four-vertex strip. Callers change the look by
 * writing the fields between frames, while width36 and height36 stay fixed from construction.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;

public final class MagnifierFilter extends GlShaderPass {
    public final int height36;
    public final int width36;
    /**
     * Sent as radiusX; bulgeHeight goes to radiusY.
     */
    public float bulgeWidth = 1F;
    public float bulgeHeight = 1F;
    /**
     * Uploaded to the enlargeMultiplier uniform.
     */
    public float centerPoint = 1F;
    /**
     * Its two values go to locationForm as one vec2.
     */
    public float[] locationXY = new float[]{0.0f, 0.0f};
    /**
     * dphi goes to the thetta uniform and alpha to angle.
     */
    public float dphi = 0;
    public float alpha = 0;
    // Set by the position listener (TaggedLambdaFunction 0); no uniform of draw() takes them.
    public float angleX;
    public float angleY;
    public float depthOffset;
    public float regionWidth;
    public float regionHeight;
    public float[] center;

    public MagnifierFilter(int width, int height, Context context) {
        super(context, "position.glsl", width, height);
        width36 = width;
        height36 = height;
    }

    @Override
    public void initFilter() {
    }

    /**
     * Holds one texture name, deleted in release.
     */
    public final int[] textures = new int[1];

    @Override
    public void release() {
        GLES20.glDeleteTextures(1, textures, 0);
        super.release();
    }

    @Override
    public void draw(float[] matrixMVP, int aMapper, RenderState bindingInfo) {
        GLES20.glUseProgram(programId);

        int aPos = GLES20.glGetAttribLocation(programId, "vPosition");
        // Drains pending GL errors, so a later glGetError call reports only new ones.
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
        }
        GLES20.glEnableVertexAttribArray(aPos);
        GLES20.glVertexAttribPointer(aPos, 3, GLES20.GL_FLOAT, false, 3 * 4, vertexBuffer);

        int mTextureCoordHandle = GLES20.glGetAttribLocation(programId, "a_TexCoordinate");
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
        }
        GLES20.glEnableVertexAttribArray(mTextureCoordHandle);
        GLES20.glVertexAttribPointer(mTextureCoordHandle, 2, GLES20.GL_FLOAT, false, 2 * 4, textureBuffer);

        int mMVPMatrixHandle = GLES20.glGetUniformLocation(programId, "uMVPMatrix");
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
        }
        GLES20.glUniformMatrix4fv(mMVPMatrixHandle, 1, false, matrixMVP, 0);

        while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
        }
        // The returned location is set to 0, matching the GL_TEXTURE0 unit passed in.
        int textureId = GlHelper.bindTexture(programId, "inputImage", GLES20.GL_TEXTURE0, GLES20.GL_TEXTURE_2D, aMapper);
        GLES20.glUniform1i(textureId, 0);

        int bulgeK = GLES20.glGetUniformLocation(programId, "enlargeMultiplier");
        int offsetX = GLES20.glGetUniformLocation(programId, "enlargeX");
        int offsetY = GLES20.glGetUniformLocation(programId, "enlargeY");


        int bulgeW = GLES20.glGetUniformLocation(programId, "radiusX");
        GLES20.glUniform1f(bulgeW, bulgeWidth);
        int bulgeH = GLES20.glGetUniformLocation(programId, "radiusY");
        GLES20.glUniform1f(bulgeH, bulgeHeight);


        int locCenter = GLES20.glGetUniformLocation(programId, "locationForm");
        GLES20.glUniform2f(locCenter, locationXY[0], locationXY[1]);

        int adlf = GLES20.glGetUniformLocation(programId, "angle");
        GLES20.glUniform1f(adlf, alpha);

        int picH = GLES20.glGetUniformLocation(programId, "thetta");
        GLES20.glUniform1f(picH, dphi);

        int vSize = GLES20.glGetUniformLocation(programId, "vSize");
        // Carries the construction-time size, for example 1080 and 1920, as a vec2.
        GLES20.glUniform2fv(vSize, 1, new float[]{width36, height36}, 0);


        GLES20.glUniform1f(bulgeK, centerPoint);
        // enlargeX and enlargeY are zero on every draw.
        GLES20.glUniform1f(offsetX, 0.f);
        GLES20.glUniform1f(offsetY, 0.f);
        // Four vertices as a triangle strip form one quad.
        GlHelper.drawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4, aPos, mTextureCoordHandle);
    }
}
