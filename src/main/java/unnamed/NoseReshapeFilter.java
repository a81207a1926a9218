/*
 * Runs the nose_combined.glsl shader over an input texture together with a mask bitmap, warping
 * nose, nostril, nose root and eye-lift regions from the public parameters. initFilter uploads
 * maskBitmap into a texture named in maskTextureId. draw binds the input and that mask and pushes
 * every parameter as a uniform before drawing, and release deletes the texture. The fields are
 * read only at draw time, so callers can change them between frames. maskBitmap must be assigned
 * before initFilter runs, because later assignments are never uploaded.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

//nose_combined.glsl
public final class NoseReshapeFilter extends GlShaderPass {
    public Bitmap maskBitmap;

    public final int viewWidth;
    public final int viewHeight;

    public float enlargeMultiplier;
    public float enlargeMultiplierForm;
    public float noseOffsetXWidth;
    public float noseOffsetXNarrow;
    public float radiusX = 1;
    public float radiusY = 1;

    public float radiusXWidth = 1, radiusYWidth = 1;
    public float radiusXForm = 1, radiusYForm = 1;
    public float radiusXNarrow = 1, radiusYNarrow = 1;

    /**
     * Sent twice per draw, as the location uniform and as eyeLiftCenter, so the eye-lift centre
     * cannot be set separately.
     */
    public float[] location = new float[]{0, 0};

    public float[] locationForm = new float[]{0, 0};
    /**
     * glGenTextures writes the generated name into this one-element array; it stays 0 when
     * initFilter returns early, and draw then binds texture 0 as the mask.
     */
    public final int[] maskTextureId;

    {
        maskTextureId = new int[1];
    }

    public float theta = 1;
    public float[] tipLocation = new float[]{0, 0};

    public float radiusXNostril = 1, radiusYNostril = 1;
    public float intensityNostrils;
    public float[] noseRootCenter = new float[]{0, 0};

    public float noseRootHorizontalRadius = 1, noseRootVerticalRadius = 1;
    public float noseRootIntensity;

    public float eyeLiftWidthTop = 1, eyeLiftWidthBottom = 1;
    public float eyeLiftHeight = 1;
    public float eyeLiftIntensity;

    public float eyeAngle;

    public float[] noseTipCenter = new float[]{0, 0};

    public float noseLiftRadiusX = 1, noseLiftRadiusY = 1;
    public float noseLiftOffset;

    /**
     * Uploaded as both components of the noseSlimRadius vec2 uniform, giving equal radii on both
     * axes.
     */
    public float noseSlimRadius;

    public float offsetY;

    public NoseReshapeFilter(int width, int height, Context context) {
        super(context, "nose_combined.glsl", width, height);
        this.viewWidth = width;
        this.viewHeight = height;
    }

    @Override
    public final void release() {
        // Frees the GL texture and drops the bitmap reference before the base class releases its
        // own resources.
        GLES20.glDeleteTextures(1, this.maskTextureId, 0);
        this.maskBitmap = null;
        super.release();
    }

    @Override
    public final void draw(float[] mvpMatrix, int inputTexture, RenderState renderState) {
        // Forces a NullPointerException on a null matrix before any GL state changes.
        mvpMatrix.getClass();
        int program = this.programId;
        GLES20.glUseProgram(program);
        int positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
        // Spins until glGetError returns 0, clearing any error flags queued by earlier calls; the
        // same loop follows each lookup below.
        do {
        } while (GLES20.glGetError() != 0);
        GLES20.glEnableVertexAttribArray(positionHandle);
        // Three floats per vertex make a 12-byte stride; the texture coordinates below use two
        // floats and an 8-byte stride.
        GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 12, this.vertexBuffer);
        int texCoordHandle = GLES20.glGetAttribLocation(program, "a_TexCoordinate");
        do {
        } while (GLES20.glGetError() != 0);
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 8, this.textureBuffer);
        int mvpMatrixHandle = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        do {
        } while (GLES20.glGetError() != 0);
        GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, mvpMatrix, 0);
        do {
        } while (GLES20.glGetError() != 0);
        // The input image goes on unit 0 via GlHelper and the mask on unit 1, matching the sampler
        // values 0 and 1 passed to glUniform1i.
        GLES20.glUniform1i(GlHelper.bindTextureUniform(program, "sTexture", GLES20.GL_TEXTURE0, GLES20.GL_TEXTURE_2D, inputTexture), 0);
        int maskHandle = GLES20.glGetUniformLocation(program, "maskImage");
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.maskTextureId[0]);
        GLES20.glUniform1i(maskHandle, 1);
        GLES20.glUniform2fv(GLES20.glGetUniformLocation(program, "vSize"), 1, new float[]{this.viewWidth, this.viewHeight}, 0);
        setUniform1f("enlargeMultiplier", this.enlargeMultiplier);
        setUniform1f("enlargeMultiplierForm", this.enlargeMultiplierForm);
        setUniform1f("noseOffsetXWidth", this.noseOffsetXWidth);
        setUniform1f("noseOffsetXNarrow", this.noseOffsetXNarrow);
        setUniform1f("radiusX", this.radiusX);
        setUniform1f("radiusY", this.radiusY);
        setUniform1f("radiusXWidth", this.radiusXWidth);
        setUniform1f("radiusYWidth", this.radiusYWidth);
        setUniform1f("radiusXForm", this.radiusXForm);
        setUniform1f("radiusYForm", this.radiusYForm);
        setUniform1f("radiusXNarrow", this.radiusXNarrow);
        setUniform1f("radiusYNarrow", this.radiusYNarrow);
        // enlargeX, enlargeY and offsetX are fixed at 0 on every draw; only offsetY is
        // configurable.
        setUniform1f("enlargeX", 0.0f);
        setUniform1f("enlargeY", 0.0f);
        setUniform1f("offsetX", 0.0f);
        setUniform1f("offsetY", this.offsetY);
        // The shader uniform is spelled thetta; renaming either side makes the lookup return -1,
        // and GL then ignores the value.
        setUniform1f("thetta", this.theta);
        float[] fArr2 = this.location;
        setUniform2f("location", fArr2[0], fArr2[1]);
        float[] fArr3 = this.locationForm;
        setUniform2f("locationForm", fArr3[0], fArr3[1]);
        float[] fArr4 = this.tipLocation;
        setUniform2f("tipLocation", fArr4[0], fArr4[1]);
        setUniform1f("radiusXNostril", this.radiusXNostril);
        setUniform1f("radiusYNostril", this.radiusYNostril);
        setUniform1f("intensityNostrils", this.intensityNostrils);
        float[] fArr5 = this.noseRootCenter;
        setUniform2f("noseRootCenter", fArr5[0], fArr5[1]);
        setUniform1f("noseRootHorizontalRadius", this.noseRootHorizontalRadius);
        setUniform1f("noseRootVerticalRadius", this.noseRootVerticalRadius);
        setUniform1f("noseRootIntensity", this.noseRootIntensity);
        float[] fArr6 = this.location;
        setUniform2f("eyeLiftCenter", fArr6[0], fArr6[1]);
        setUniform1f("eyeLiftWidthTop", this.eyeLiftWidthTop);
        setUniform1f("eyeLiftWidthBottom", this.eyeLiftWidthBottom);
        setUniform1f("eyeLiftHeight", this.eyeLiftHeight);
        setUniform1f("eyeLiftIntensity", this.eyeLiftIntensity);
        setUniform1f("eyeAngle", this.eyeAngle);
        float[] fArr7 = this.noseTipCenter;
        setUniform2f("noseTipCenter", fArr7[0], fArr7[1]);
        setUniform1f("noseLiftRadiusX", this.noseLiftRadiusX);
        setUniform1f("noseLiftRadiusY", this.noseLiftRadiusY);
        setUniform1f("noseLiftOffset", this.noseLiftOffset);
        float f = this.noseSlimRadius;
        setUniform2f("noseSlimRadius", f, f);
        // Draws four vertices from the start of the bound buffers, using the attribute handles set
        // above.
        GlHelper.drawArrays(5, 0, 4, positionHandle, texCoordHandle);
    }

    @Override
    public final void initFilter() {
        // Without a maskImage uniform the texture is never created or uploaded, leaving
        // maskTextureId[0] at 0.
        if (GLES20.glGetUniformLocation(this.programId, "maskImage") == -1) {
            DebugLog.error("Uniform 'maskImage' not found");
            return;
        }
        GLES20.glActiveTexture(33985);
        GLES20.glGenTextures(1, this.maskTextureId, 0);
        GLES20.glBindTexture(3553, this.maskTextureId[0]);
        GLES20.glTexParameteri(3553, 10240, 9729);
        GLES20.glTexParameteri(3553, 10241, 9729);
        GLES20.glTexParameteri(3553, 10242, 33071);
        GLES20.glTexParameteri(3553, 10243, 33071);
        // Level 0 upload of the current maskBitmap into the texture bound just above.
        GLUtils.texImage2D(3553, 0, this.maskBitmap, 0);
        // A zero name is logged, but initialization neither stops nor retries.
        if (this.maskTextureId[0] == 0) {
            DebugLog.error("Mask texture creation failed");
        }
    }

    /**
     * Both helpers look up the location on every call; an unknown name gives -1, for which GL
     * ignores the upload.
     */
    public final void setUniform2f(String str, float f, float f2) {
        GLES20.glUniform2f(GLES20.glGetUniformLocation(this.programId, str), f, f2);
    }

    public final void setUniform1f(String str, float f) {
        GLES20.glUniform1f(GLES20.glGetUniformLocation(this.programId, str), f);
    }
}
