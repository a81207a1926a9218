/*
 * GL shader pass that runs "hdr.glsl" over an input texture, mixing in a lookup texture decoded
 * from the drawable hdr_3. initFilter loads that lookup texture, and draw loads it again whenever
 * lutLoaded is false, then binds the program, vertex attributes, the matrix, both samplers and the
 * size, intensity and mask uniforms before drawing through GlHelper. release deletes the textures
 * it holds, clears lutLoaded and then releases the superclass. Every GL call here needs a current
 * GL context on the calling thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class HdrFilter extends GlShaderPass {
    /**
     * Sent unchanged to uIntensity on each draw; this class applies no range to it.
     */
    public float intensity;
    /**
     * True only after a load produced a nonzero texture id; while false, each draw tries to load
     * again.
     */
    public boolean lutLoaded;
    public final Context context;
    /**
     * width and height are fixed at construction and become the vSize uniform.
     */
    public final int width;
    public final int height;

    /**
     * One-slot arrays, matching the array form that glGenTextures and glDeleteTextures use.
     */
    public final int[] inputTexture;

    public final int[] lutTexture;

    public HdrFilter(int width, int height, Context context) {
        super(context, "hdr.glsl", width, height);
        this.context = context;
        this.width = width;
        this.height = height;
        new AtomicBoolean(false);
        this.inputTexture = new int[1];
        this.lutTexture = new int[1];
    }

    @Override // unnamed.GlShaderPass
    public final void release() {
        // Only nonzero ids are deleted.
        if (this.inputTexture[0] != 0) {
            int[] iArr = this.inputTexture;
            GLES20.glDeleteTextures(1, iArr, 0);
        }
        if (this.lutTexture[0] != 0) {
            int[] iArr2 = this.lutTexture;
            GLES20.glDeleteTextures(1, iArr2, 0);
        }
        // Cleared so that a later draw loads the lookup texture again.
        this.lutLoaded = false;
        // The superclass release runs after this pass's own textures are gone.
        super.release();
    }

    @Override // unnamed.GlShaderPass
    public final void draw(float[] mvpMatrix, int textureId, RenderState drawContext) {
        // Bound first, because glUniform calls below apply to whichever program is current.
        GLES20.glUseProgram(this.programId);
        int positionHandle = GLES20.glGetAttribLocation(this.programId, "vPosition");
        // Drain any pending GL errors before continuing
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glEnableVertexAttribArray(positionHandle);
        // Three components per vertex with a 12-byte stride, read from the superclass vertex
        // buffer.
        GLES20.glVertexAttribPointer(positionHandle, 3, 5126, false, 12, this.vertexBuffer);
        int texCoordHandle = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        // Two components per texture coordinate with an 8-byte stride.
        GLES20.glVertexAttribPointer(texCoordHandle, 2, 5126, false, 8, this.textureBuffer);
        int mvpMatrixLocation = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glUniformMatrix4fv(mvpMatrixLocation, 1, false, mvpMatrix, 0);
        while (GLES20.glGetError() != 0) {
        }
        // The sampler is set to unit 0, so the input texture must sit on that unit.
        GLES20.glUniform1i(GlHelper.bindTextureUniform(this.programId, "uTexture", 33984, 3553, textureId), 0);
        if (!this.lutLoaded) {
            // Covers a failed load in initFilter and the first draw after release.
            loadLutTexture();
        }
        int lutLocation = GLES20.glGetUniformLocation(this.programId, "uLut");
        // The LUT lives on texture unit 2 (GL_TEXTURE2)
        GLES20.glActiveTexture(33986);
        GLES20.glBindTexture(3553, this.lutTexture[0]);
        // Points uLut at unit 2 to match the unit activated just above.
        GLES20.glUniform1i(lutLocation, 2);
        int sizeLocation = GLES20.glGetUniformLocation(this.programId, "vSize");
        int intensityLocation = GLES20.glGetUniformLocation(this.programId, "uIntensity");
        int flipMaskLocation = GLES20.glGetUniformLocation(this.programId, "uFlipMask");
        int hasMaskLocation = GLES20.glGetUniformLocation(this.programId, "uHasMask");
        // Example: a 1080 by 1920 pass sends (1080.0, 1920.0) on every frame.
        GLES20.glUniform2fv(sizeLocation, 1, new float[]{this.width, this.height}, 0);
        GLES20.glUniform1f(intensityLocation, this.intensity);
        // Both mask uniforms are set to 0 on every draw in this class.
        GLES20.glUniform1i(flipMaskLocation, 0);
        GLES20.glUniform1i(hasMaskLocation, 0);
        GlHelper.drawAndDisable(5, 0, 4, positionHandle, texCoordHandle);
    }

    @Override // unnamed.GlShaderPass
    public final void initFilter() {
        loadLutTexture();
    }

    public final void loadLutTexture() {
        Bitmap decodeResource = BitmapFactory.decodeResource(this.context.getResources(), DrawableRes2.hdr_3);
        // A failed decode returns before any GL call and leaves lutLoaded as it was.
        if (decodeResource == null) {
            return;
        }
        boolean z = true;
        // Unit 2 stays active after loading, which is also where draw binds the lookup texture.
        GLES20.glActiveTexture(33986);
        int[] iArr = this.lutTexture;
        GLES20.glGenTextures(1, iArr, 0);
        GLES20.glBindTexture(3553, this.lutTexture[0]);
        GLES20.glTexParameteri(3553, 10240, 9729);
        GLES20.glTexParameteri(3553, 10241, 9729);
        GLES20.glTexParameteri(3553, 10242, 33071);
        GLES20.glTexParameteri(3553, 10243, 33071);
        GLUtils.texImage2D(3553, 0, decodeResource, 0);
        // The pixels are already uploaded to GL, so the bitmap can be recycled.
        if (!decodeResource.isRecycled()) {
            decodeResource.recycle();
        }
        // lutLoaded stays false if glGenTextures produced no id.
        if (this.lutTexture[0] == 0) {
            z = false;
        }
        this.lutLoaded = z;
    }
}
