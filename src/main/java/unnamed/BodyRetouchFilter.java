/*
 * Runs a shader pass that draws the input texture while sampling a second texture, built from a
 * bitmap, on unit 1, with spatial and range sigma uniforms for the shader. initFilter must run on
 * the GL thread before draw, because it creates the texture whose id draw binds. draw sets
 * attributes and uniforms, binds both textures and renders a quad. It re-uploads inputBitmap only
 * when needsUpload is set; draw consumes that flag with getAndSet, so one request causes at most
 * one upload. release deletes the texture and clears its id.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BodyRetouchFilter extends GlShaderPass {
    public float spatialStrength;
    public final float rangeSigma;
    public Bitmap inputBitmap;
    /**
     * Starts true, so the first draw that has a usable bitmap uploads it.
     */
    public final AtomicBoolean needsUpload;
    public final int[] textureIds;
    public final int width60;
    public final int height60;

    public BodyRetouchFilter(int width, int height, Context context) {
        super(context, "body_retouch.glsl", width, height);
        this.width60 = width;
        this.height60 = height;
        this.rangeSigma = 0.1f;
        this.needsUpload = new AtomicBoolean(true);
        this.textureIds = new int[1];
    }

    /**
     * Sets four parameters on whichever texture is currently bound to the target, so callers must
     * bind the mask texture first.
     */
    public static void setTextureParams() {
        GLES20.glTexParameteri(3553, 10240, 9729);
        GLES20.glTexParameteri(3553, 10241, 9729);
        GLES20.glTexParameteri(3553, 10242, 33071);
        GLES20.glTexParameteri(3553, 10243, 33071);
    }

    @Override
    public final void release() {
        // Deletes only a nonzero id, then zeroes it, so a second release does not delete again.
        if (this.textureIds[0] != 0) {
            GLES20.glDeleteTextures(1, this.textureIds, 0);
            this.textureIds[0] = 0;
        }
        super.release();
    }

    @Override // unnamed.GlShaderPass
    public final void draw(float[] mvpMatrix, int textureId, RenderState args) {
        // Acts as a null check, throwing NullPointerException before any GL state is touched.
        mvpMatrix.getClass();
        GLES20.glUseProgram(this.programId);
        int positionAttr = GLES20.glGetAttribLocation(this.programId, "vPosition");
        // Calls glGetError until it reports none, discarding any pending error flags.
        while (GLES20.glGetError() != 0) {}
        GLES20.glEnableVertexAttribArray(positionAttr);
        // Three components per vertex with a 12-byte stride, which is 4 bytes per component;
        // texture coordinates below use 2 components and 8 bytes.
        GLES20.glVertexAttribPointer(positionAttr, 3, 5126, false, 12, this.vertexBuffer);
        int texCoordAttr = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
        while (GLES20.glGetError() != 0) {}
        GLES20.glEnableVertexAttribArray(texCoordAttr);
        GLES20.glVertexAttribPointer(texCoordAttr, 2, 5126, false, 8, this.textureBuffer);
        int mvpLoc = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");
        while (GLES20.glGetError() != 0) {}
        GLES20.glUniformMatrix4fv(mvpLoc, 1, false, mvpMatrix, 0);

        while (GLES20.glGetError() != 0) {}
        GLES20.glUniform1i(GlHelper.bindTextureUniform(this.programId, "sTexture", 33984, 3553, textureId), 0);

        Bitmap bitmap = this.inputBitmap;
        int[] ids = this.textureIds;

        // Because of short-circuit evaluation, the flag is cleared only when the bitmap is present
        // and not recycled, so an upload request waits for a valid bitmap.
        if (bitmap != null && !bitmap.isRecycled() && this.needsUpload.getAndSet(false)) {
            int maskLoc = GLES20.glGetUniformLocation(this.programId, "sMask");
            if (maskLoc == -1) {
                DebugLog.error("Uniform not found");
                return;
            }
            // Works out unit index 1 and adds it back to the base unit constant; the same index 1
            // is given to sMask further down.
            int unit2Index = 33985 - 33984;
            GLES20.glActiveTexture(unit2Index + 33984);
            GLES20.glBindTexture(3553, ids[0]);
            setTextureParams();
            GLUtils.texImage2D(3553, 0, bitmap, 0);
            // If initFilter never generated a texture, the id is still 0, so drawing stops here.
            if (ids[0] == 0) {
                DebugLog.error("Input Image tex error");
                return;
            }
        }

        // Binds the mask texture and points sMask at unit 1 on every draw, whether or not an
        // upload happened.
        int maskLocation = GLES20.glGetUniformLocation(this.programId, "sMask");
        int unit2Index2 = 33985 - 33984;
        GLES20.glActiveTexture(unit2Index2 + 33984);
        GLES20.glBindTexture(3553, ids[0]);
        GLES20.glUniform1i(maskLocation, 1);
        int spatialLoc = GLES20.glGetUniformLocation(this.programId, "sigma_spatial");
        int rangeLoc = GLES20.glGetUniformLocation(this.programId, "sigma_range");
        int vSizeLoc = GLES20.glGetUniformLocation(this.programId, "vSize");
        // The spatial sigma is spatialStrength times 5, for example 0.4 gives 2.0; the range sigma
        // stays at the 0.1 set in the constructor.
        GLES20.glUniform1f(spatialLoc, this.spatialStrength * 5.0f);
        GLES20.glUniform1f(rangeLoc, this.rangeSigma);

        // Passes the constructor's size as floats, for example 1080 by 1920 gives {1080f, 1920f}.
        float[] vSize = {this.width60, this.height60};
        GLES20.glUniform2fv(vSizeLoc, 1, vSize, 0);
        GlHelper.drawQuad(5, 0, 4, positionAttr, texCoordAttr);
    }

    @Override
    public final void initFilter() {
        int maskLocation = GLES20.glGetUniformLocation(this.programId, "sMask");
        if (maskLocation == -1) {
            DebugLog.error("Uniform not found");
            return;
        }
        int unit2Index = 33985 - 33984;
        GLES20.glActiveTexture(unit2Index + 33984);
        int[] ids = this.textureIds;
        GLES20.glGenTextures(1, ids, 0);
        GLES20.glBindTexture(3553, ids[0]);
        setTextureParams();
        GLUtils.texImage2D(3553, 0, this.inputBitmap, 0);
        if (this.textureIds[0] == 0) {
            DebugLog.error("Input Image tex error");
        }
    }
}
