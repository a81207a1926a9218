/*
 * Draws one full-view quad through a shader asset chosen by variant: 1 uses hips1.glsl, 2 uses
 * hairline.glsl, and any other value uses belly1.glsl. region holds a PointF for the
 * point-centered shaders and a RectF for variant 2. draw activates the base pass's program and
 * binds its vertexBuffer and textureBuffer. It uploads the matrix and the texture, then sends
 * magnitude, radius, extent and region to uniforms whose names depend on the variant. Callers
 * change these four fields between draws.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.os.Parcelable;

public final class ShaderFilter extends GlShaderPass {

    /**
     * Fixed at construction; it selects the asset, the type of region and the branch in draw.
     */
    public final int variant;
    public final int viewWidth;
    public final int viewHeight;
    /**
     * magnitude, radius and extent are sent unchanged on every draw. In variants 0 and 1 they feed
     * enlargeMultiplier, radiusX and radiusY; in variant 2 they feed bulgeFactor, featherSize and
     * angle.
     */
    public float magnitude;
    public float radius;
    public float extent;
    /**
     * A PointF for variants 0 and 1, a RectF for variant 2. draw casts region to the type its
     * branch expects, so any replacement must keep that type.
     */
    public Parcelable region;

    public ShaderFilter(Context context, int viewWidth, int viewHeight, int variant) {
        // The asset name is computed inline, because the call to super must come before the field
        // assignments.
        super(context, variant == 1 ? "hips1.glsl" : variant == 2 ? "hairline.glsl" : "belly1.glsl", viewWidth, viewHeight);
        this.variant = variant;
        // Null check on context, which has already been handed to super.
        context.getClass();
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        switch (variant) {
            case 1:
                this.region = new PointF(0.0f, 0.0f);
                break;
            case 2:
                // The default rectangle starts at the origin and is 100 wide and 100 high.
                this.region = new RectF(0.0f, 0.0f, 100.0f, 100.0f);
                break;
            default:
                this.region = new PointF(0.0f, 0.0f);
                break;
        }
    }

    private final void releaseBelly() {
    }

    private final void releaseHips() {
    }

    private final void releaseHairline() {
    }

    private final void initBelly() {
    }

    private final void initHips() {
    }

    private final void initHairline() {
    }

    @Override // unnamed.GlShaderPass
    public final void release() {
        // No variant needs any work here.
    }

    @Override // unnamed.GlShaderPass
    public final void draw(float[] mvpMatrix, int textureId, RenderState renderState) {
        // Variants 0 and 1 run the same steps against different programs; the default branch uses
        // the uniforms of the rectangle shader.
        switch (this.variant) {
            case 0:
                mvpMatrix.getClass();
                // The program must be current before its attributes and uniforms are looked up and
                // set below.
                GLES20.glUseProgram(this.programId);
                int positionAttribute = GLES20.glGetAttribLocation(this.programId, "vPosition");
                // Drains GL error flags after the lookup.
                while (GLES20.glGetError() != 0) {
                }
                GLES20.glEnableVertexAttribArray(positionAttribute);
                // Positions are xyz floats with a 12-byte stride; 5126 is GL_FLOAT.
                GLES20.glVertexAttribPointer(positionAttribute, 3, 5126, false, 12, this.vertexBuffer);
                int texCoordAttribute = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
                while (GLES20.glGetError() != 0) {
                }
                GLES20.glEnableVertexAttribArray(texCoordAttribute);
                // Texture coordinates are uv float pairs with an 8-byte stride.
                GLES20.glVertexAttribPointer(texCoordAttribute, 2, 5126, false, 8, this.textureBuffer);
                int mvpMatrixUniform = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");
                while (GLES20.glGetError() != 0) {
                }
                GLES20.glUniformMatrix4fv(mvpMatrixUniform, 1, false, mvpMatrix, 0);
                while (GLES20.glGetError() != 0) {
                }
                // 33984 is GL_TEXTURE0 and 3553 is GL_TEXTURE_2D; the sampler is then set to
                // texture unit 0.
                GLES20.glUniform1i(GlHelper.bindTextureUniform(this.programId, "sTexture", 33984, 3553, textureId), 0);
                int enlargeMultiplierUniform = GLES20.glGetUniformLocation(this.programId, "enlargeMultiplier");
                int radiusXUniform = GLES20.glGetUniformLocation(this.programId, "radiusX");
                int radiusYUniform = GLES20.glGetUniformLocation(this.programId, "radiusY");
                int offsetXUniform = GLES20.glGetUniformLocation(this.programId, "offsetX");
                int offsetYUniform = GLES20.glGetUniformLocation(this.programId, "offsetY");
                int thettaUniform = GLES20.glGetUniformLocation(this.programId, "thetta");
                int locationUniform = GLES20.glGetUniformLocation(this.programId, "location");
                int vSizeUniform = GLES20.glGetUniformLocation(this.programId, "vSize");
                GLES20.glUniform1f(enlargeMultiplierUniform, this.magnitude);
                GLES20.glUniform1f(radiusXUniform, this.radius);
                GLES20.glUniform1f(radiusYUniform, this.extent);
                // Offsets and thetta are fixed at 0, so only location, the radii and the
                // multiplier change between draws.
                GLES20.glUniform1f(offsetXUniform, 0.0f);
                GLES20.glUniform1f(offsetYUniform, 0.0f);
                GLES20.glUniform1f(thettaUniform, 0.0f);
                // region is read as a PointF, in the same units as the vSize sent next.
                GLES20.glUniform2f(locationUniform, ((PointF) this.region).x, ((PointF) this.region).y);
                // The view size comes from the constructor, not from the current viewport.
                float[] vSize = {(float) this.viewWidth, (float) this.viewHeight};
                GLES20.glUniform2fv(vSizeUniform, 1, vSize, 0);
                GlHelper.drawQuad(5, 0, 4, positionAttribute, texCoordAttribute);
                break;
            // The same steps as variant 0, run against the hips program.
            case 1:
                mvpMatrix.getClass();
                GLES20.glUseProgram(this.programId);
                int positionAttribute2 = GLES20.glGetAttribLocation(this.programId, "vPosition");
                while (GLES20.glGetError() != 0) {
                }
                GLES20.glEnableVertexAttribArray(positionAttribute2);
                GLES20.glVertexAttribPointer(positionAttribute2, 3, 5126, false, 12, this.vertexBuffer);
                int texCoordAttribute2 = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
                while (GLES20.glGetError() != 0) {
                }
                GLES20.glEnableVertexAttribArray(texCoordAttribute2);
                GLES20.glVertexAttribPointer(texCoordAttribute2, 2, 5126, false, 8, this.textureBuffer);
                int mvpMatrixUniform2 = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");
                while (GLES20.glGetError() != 0) {
                }
                GLES20.glUniformMatrix4fv(mvpMatrixUniform2, 1, false, mvpMatrix, 0);
                while (GLES20.glGetError() != 0) {
                }
                GLES20.glUniform1i(GlHelper.bindTextureUniform(this.programId, "sTexture", 33984, 3553, textureId), 0);
                int enlargeMultiplierUniform2 = GLES20.glGetUniformLocation(this.programId, "enlargeMultiplier");
                int radiusXUniform2 = GLES20.glGetUniformLocation(this.programId, "radiusX");
                int radiusYUniform2 = GLES20.glGetUniformLocation(this.programId, "radiusY");
                int offsetXUniform2 = GLES20.glGetUniformLocation(this.programId, "offsetX");
                int offsetYUniform2 = GLES20.glGetUniformLocation(this.programId, "offsetY");
                int thettaUniform2 = GLES20.glGetUniformLocation(this.programId, "thetta");
                int locationUniform2 = GLES20.glGetUniformLocation(this.programId, "location");
                int vSizeUniform2 = GLES20.glGetUniformLocation(this.programId, "vSize");
                GLES20.glUniform1f(enlargeMultiplierUniform2, this.magnitude);
                GLES20.glUniform1f(radiusXUniform2, this.radius);
                GLES20.glUniform1f(radiusYUniform2, this.extent);
                GLES20.glUniform1f(offsetXUniform2, 0.0f);
                GLES20.glUniform1f(offsetYUniform2, 0.0f);
                GLES20.glUniform1f(thettaUniform2, 0.0f);
                // Again the PointF location, taken from region.
                GLES20.glUniform2f(locationUniform2, ((PointF) this.region).x, ((PointF) this.region).y);
                float[] vSize2 = {(float) this.viewWidth, (float) this.viewHeight};
                GLES20.glUniform2fv(vSizeUniform2, 1, vSize2, 0);
                GlHelper.drawQuad(5, 0, 4, positionAttribute2, texCoordAttribute2);
                break;
            default:
                mvpMatrix.getClass();
                GLES20.glUseProgram(this.programId);
                int positionAttribute3 = GLES20.glGetAttribLocation(this.programId, "vPosition");
                while (GLES20.glGetError() != 0) {
                }
                GLES20.glEnableVertexAttribArray(positionAttribute3);
                GLES20.glVertexAttribPointer(positionAttribute3, 3, 5126, false, 12, this.vertexBuffer);
                int texCoordAttribute3 = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
                while (GLES20.glGetError() != 0) {
                }
                GLES20.glEnableVertexAttribArray(texCoordAttribute3);
                GLES20.glVertexAttribPointer(texCoordAttribute3, 2, 5126, false, 8, this.textureBuffer);
                int mvpMatrixUniform3 = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");
                while (GLES20.glGetError() != 0) {
                }
                GLES20.glUniformMatrix4fv(mvpMatrixUniform3, 1, false, mvpMatrix, 0);
                while (GLES20.glGetError() != 0) {
                }
                GLES20.glUniform1i(GlHelper.bindTextureUniform(this.programId, "sTexture", 33984, 3553, textureId), 0);
                // These uniform names belong to the rectangle-based shader loaded for variant 2.
                int bulgeFactorUniform = GLES20.glGetUniformLocation(this.programId, "bulgeFactor");
                int featherSizeUniform = GLES20.glGetUniformLocation(this.programId, "featherSize");
                int angleUniform = GLES20.glGetUniformLocation(this.programId, "angle");
                int foreheadRectUniform = GLES20.glGetUniformLocation(this.programId, "foreheadRect");
                int vSizeUniform3 = GLES20.glGetUniformLocation(this.programId, "vSize");
                // magnitude, radius and extent are reused here as the bulge factor, the feather
                // size and the angle.
                GLES20.glUniform1f(bulgeFactorUniform, this.magnitude);
                GLES20.glUniform1f(featherSizeUniform, this.radius);
                GLES20.glUniform1f(angleUniform, this.extent);
                // The rectangle is sent as left, top, width and height, not as right and bottom:
                // (10,20)-(110,70) sends 10, 20, 100 and 50.
                GLES20.glUniform4f(foreheadRectUniform, ((RectF) this.region).left, ((RectF) this.region).top, ((RectF) this.region).width(), ((RectF) this.region).height());
                // The view size is sent as vSize, as in the other branches.
                float[] vSize3 = {(float) this.viewWidth, (float) this.viewHeight};
                GLES20.glUniform2fv(vSizeUniform3, 1, vSize3, 0);
                GlHelper.drawQuad(5, 0, 4, positionAttribute3, texCoordAttribute3);
                break;
        }
    }

    @Override // unnamed.GlShaderPass
    public final void initFilter() {
        // No variant needs any work here.
    }
}
