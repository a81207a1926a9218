/*
 * Renders one full-screen quad through a shader picked by an integer variant, sampling the
 * caller's texture and up to two bitmaps that it keeps as its own GL textures on fixed texture
 * units. The constructor fixes the variant, its shader asset and the starting upload flags;
 * initFilter creates texture names and uploads any bitmaps already set; draw binds attributes,
 * samplers and uniforms every frame and re-uploads a bitmap whenever its pending flag is raised;
 * release deletes the textures and drops the bitmaps. Variants 0, 1 and 2 have their own branches
 * and every other value shares a default branch. All GL calls must run on the thread that owns the
 * current GL context, and outside variant 1 draw binds the names initFilter made, so initFilter
 * must come first.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import static android.opengl.GLES20.*;

/**
 * Uses programId, vertexBuffer and textureBuffer from GlShaderPass; this class adds the
 * per-variant texture handling and uniforms on top of that program.
 */
public final class FilterTask extends GlShaderPass {

    /**
     * Chooses the shader asset in the constructor and the branch taken in initFilter, draw and
     * release; being final, it cannot change after construction.
     */
    public final int variant;
    /**
     * Sent each frame as the vSize uniform, as the pair (width, height) converted to floats.
     */
    public final int height, width;
    /**
     * Its role depends on the variant: mask on unit 1 (sMask) for 0, mask on unit 2 (uMask) for 1,
     * input image on unit 0 (uInputImage) for 2, and uTexture2 on unit 1 for the default branch.
     */
    public Bitmap primaryBitmap;
    /**
     * Its role depends on the variant: LUT on unit 2 (uLUT) for 0, LUT on unit 1 (uLutTexture) for
     * 1, background image on unit 1 (uBackgroundImage) for 2, and uMask on unit 2 for the default
     * branch, where uHasMask also reports whether it is set.
     */
    public Bitmap secondaryBitmap;
    /**
     * Passed unchanged to the shader each frame; starts at 1 for variants 1 and 2 and at the Java
     * default 0 for every other variant.
     */
    public float intensity;
    /**
     * One-element arrays because glGenTextures and glDeleteTextures work on int arrays; index 0
     * holds the GL texture name, and 0 there means no name has been generated.
     */
    public final int[] primaryTexture, secondaryTexture;
    /**
     * When a flag is true, the next draw uploads the matching bitmap again; draw reads it with
     * getAndSet(false), so a request raised while a frame runs is either handled in that frame or
     * left set for the next one, never lost. In variant 0 the two are crossed:
     * pendingSecondaryUpload gates primaryBitmap and pendingPrimaryUpload gates secondaryBitmap.
     */
    public final AtomicBoolean pendingPrimaryUpload, pendingSecondaryUpload;

    /**
     * For example, track 0 loads lut.glsl with intensity 0 and both flags true, while track 2
     * loads subtract_blend.glsl with intensity 1 and both flags false.
     */
    public FilterTask(Context context, int pixelWidth, int pixelHeight, int track) {
        // shaderNameFor is static because no instance member can be used before the superclass
        // constructor returns.
        super(context, shaderNameFor(track), pixelWidth, pixelHeight);
        variant = track;
        width = pixelWidth;
        height = pixelHeight;
        if (track == 1 || track == 2) intensity = 1f;
        // pa is false exactly for tracks 1, 2 and 3; for 0 and any other value both uploads start
        // pending.
        boolean pa = !(track == 1 || track == 2 || track == 3);
        pendingPrimaryUpload = new AtomicBoolean(pa);
        pendingSecondaryUpload = new AtomicBoolean(pa);
        primaryTexture = new int[1];
        secondaryTexture = new int[1];
    }

    /**
     * Maps the variant to a shader asset name: 1, 2 and 3 get their own file and every other
     * value, negative ones included, gets lut.glsl. A value such as 5 therefore loads lut.glsl
     * while initFilter and draw send it through the default branch, not the variant 0 branch.
     */
    private static java.lang.String shaderNameFor(int variant) {
        java.lang.String file;
        switch (variant) {
            case 1:
                file = "luma_lut.glsl";
                break;
            case 2:
                file = "subtract_blend.glsl";
                break;
            case 3:
                file = "texture_mix.glsl";
                break;
            case 0:
            default:
                // default asset if none: fall back to base variant
                file = "lut.glsl";
                break;
        }
        return file;
    }

    private final void reset() {
    }

    /**
     * Sets linear min and mag filtering and clamp-to-edge wrapping on whatever texture is bound to
     * GL_TEXTURE_2D on the active unit, so it must follow glBindTexture. With no mipmap filter and
     * clamp-to-edge, OpenGL ES 2.0 treats a non-power-of-two texture as complete. Used for the
     * variant 0 LUT.
     */
    public static void applyFilterDefaults() {
        glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }

    /**
     * Same four settings as applyFilterDefaults; used for the LUT texture in variant 1.
     */
    public static void applyLutDefaults() {
        glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }

    /**
     * Same settings; used for the mask texture in variant 1.
     */
    public static void applyMaskDefaults() {
        glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }

    /**
     * Same settings; used for both the input and the background image in variant 2.
     */
    public static void applyInputDefaults() {
        glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }

    /**
     * Same settings; used for both extra textures in the default branch.
     */
    public static void applyTextureDefaults() {
        glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }

    /**
     * Same settings; used for the mask texture in variant 0.
     */
    public static void applyBlendDefaults() {
        glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }

    /**
     * Creates and fills the extra textures for the current variant; the switch uses arrow cases,
     * which do not fall through, so only one branch runs even though default is written first. A
     * failure calls Logger4.error and stops the rest of that branch's setup without throwing.
     */
    @Override
    public final void initFilter() {
        switch (variant) {
            default -> {
                // When no bitmap is set, a 1x1 bitmap erased to 0 (transparent black in ARGB_8888)
                // is uploaded instead, so texImage2D gets a source and the sampler has a texture
                // behind it.
                Bitmap bmp = primaryBitmap;
                if (bmp == null) {
                    bmp = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                    bmp.eraseColor(0);
                }
                // glGetUniformLocation returns -1 when the shader has no active uniform of that
                // name, in which case neither texture is created.
                if (glGetUniformLocation(programId, "uTexture2") != -1) {
                    // Unit 1 matches the sampler value 1 that draw gives uTexture2.
                    glActiveTexture(GLES20.GL_TEXTURE1);
                    glGenTextures(1, primaryTexture, 0);
                    glBindTexture(GLES20.GL_TEXTURE_2D, primaryTexture[0]);
                    applyTextureDefaults();
                    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bmp, 0);
                    // A name of 0 means glGenTextures produced nothing; the mask texture is then
                    // skipped as well.
                    if (primaryTexture[0] != 0) {
                        // With no real bitmap the placeholder is all there is, so the flag is
                        // cleared; with one, the flag keeps its constructor value, false for
                        // variant 3 and true for other default-branch values, and when true the
                        // first draw uploads the same bitmap again.
                        if (primaryBitmap == null) {
                            pendingPrimaryUpload.set(false);
                        }
                        // prepare secondary texture
                        bmp = secondaryBitmap;
                        if (bmp == null) {
                            bmp = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                            bmp.eraseColor(0);
                        }
                        if (glGetUniformLocation(programId, "uMask") != -1) {
                            // Unit 2 matches the sampler value 2 that draw gives uMask.
                            glActiveTexture(GLES20.GL_TEXTURE2);
                            glGenTextures(1, secondaryTexture, 0);
                            glBindTexture(GLES20.GL_TEXTURE_2D, secondaryTexture[0]);
                            applyTextureDefaults();
                            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bmp, 0);
                            if (secondaryTexture[0] != 0) {
                                // Same rule as for the primary texture: cleared only when the
                                // placeholder was used.
                                if (secondaryBitmap == null) {
                                    pendingSecondaryUpload.set(false);
                                }

                            } else {
                                Logger4.error("Mask texture error");
                            }
                        } else {
                            Logger4.error("uMask uniform not found");
                        }
                    } else {
                        Logger4.error("Texture2 error");
                    }
                } else {
                    Logger4.error("uTexture2 uniform not found");
                }
            }
            // Sampler uniforms are fixed first, sMask to unit 1 and uLUT to unit 2, and draw sets
            // them again each frame. This branch never touches the pending flags, so both stay
            // true from the constructor and the first draw repeats the uploads.
            case 0 -> {
                glUniform1i(glGetUniformLocation(programId, "sMask"), 1);
                glUniform1i(glGetUniformLocation(programId, "uLUT"), 2);

                if (glGetUniformLocation(programId, "sMask") != -1) {
                    glActiveTexture(GLES20.GL_TEXTURE1);
                    glGenTextures(1, primaryTexture, 0);
                    glBindTexture(GLES20.GL_TEXTURE_2D, primaryTexture[0]);
                    applyBlendDefaults();
                    // Unlike the default branch, this placeholder is not erased before upload.
                    Bitmap bitmap2 = primaryBitmap;
                    if (bitmap2 == null) {
                        bitmap2 = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                    }
                    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap2, 0);
                    if (primaryTexture[0] != 0) {
                        // The LUT texture is only attempted after the mask texture got a nonzero
                        // name.
                        if (glGetUniformLocation(programId, "uLUT") != -1) {
                            glActiveTexture(GLES20.GL_TEXTURE2);
                            glGenTextures(1, secondaryTexture, 0);
                            glBindTexture(GLES20.GL_TEXTURE_2D, secondaryTexture[0]);
                            applyFilterDefaults();
                            // No placeholder is substituted here, so secondaryBitmap is uploaded
                            // as it stands.
                            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, secondaryBitmap, 0);
                            if (secondaryTexture[0] == 0) {
                                Logger4.error("Input lut tex error");
                            }
                        } else {
                            Logger4.error("Uniform not found");
                        }
                    } else {
                        Logger4.error("Input Image tex error");
                    }
                } else {
                    Logger4.error("Uniform not found");
                }
            }
            // Each texture is created only when its bitmap is set: LUT (secondaryBitmap) on unit
            // 1, mask (primaryBitmap) on unit 2. Its flag is raised first, so the first draw
            // deletes, regenerates and re-uploads that texture; any failure returns at once, so a
            // LUT failure also skips the mask.
            case 1 -> {
                if (secondaryBitmap != null) {
                    pendingSecondaryUpload.set(true);
                    if (glGetUniformLocation(programId, "uLutTexture") == -1) {
                        Logger4.error("Uniform uLutTexture not found");
                        return;
                    }
                    glActiveTexture(GLES20.GL_TEXTURE1);
                    glGenTextures(1, secondaryTexture, 0);
                    glBindTexture(GLES20.GL_TEXTURE_2D, secondaryTexture[0]);
                    applyLutDefaults();
                    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, secondaryBitmap, 0);
                    if (secondaryTexture[0] == 0) {
                        Logger4.error("LUT texture error");
                        return;
                    }
                }
                // Reached only if the LUT step above succeeded or was skipped because
                // secondaryBitmap was null.
                if (primaryBitmap != null) {
                    pendingPrimaryUpload.set(true);
                    if (glGetUniformLocation(programId, "uMask") == -1) {
                        Logger4.error("Uniform uMask not found");
                        return;
                    }
                    glActiveTexture(GLES20.GL_TEXTURE2);
                    glGenTextures(1, primaryTexture, 0);
                    glBindTexture(GLES20.GL_TEXTURE_2D, primaryTexture[0]);
                    applyMaskDefaults();
                    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, primaryBitmap, 0);
                    if (primaryTexture[0] == 0) {
                        Logger4.error("Mask texture error");
                    }
                }
            }
            // Input image goes to unit 0 and background to unit 1, and this variant does not use
            // the caller's texture. Flags are raised before each upload, so the first draw uploads
            // both bitmaps again into the same names.
            case 2 -> {
                if (primaryBitmap != null) {
                    pendingPrimaryUpload.set(true);
                    // 1: input image (sampler binding 0)
                    glUniform1i(glGetUniformLocation(programId, "uInputImage"), 0);
                    // GL ignores glUniform1i on location -1, so setting the sampler before this
                    // check has no effect when the uniform is missing.
                    if (glGetUniformLocation(programId, "uInputImage") == -1) {
                        Logger4.error("Input image uniform not found");
                        return;
                    }
                    glActiveTexture(GLES20.GL_TEXTURE0);
                    glGenTextures(1, primaryTexture, 0);
                    glBindTexture(GLES20.GL_TEXTURE_2D, primaryTexture[0]);
                    applyInputDefaults();
                    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, primaryBitmap, 0);
                    if (primaryTexture[0] == 0) {
                        Logger4.error("Input image texture error");
                        return;
                    }
                }
                // Reached only when the input image step succeeded or was skipped for a null
                // primaryBitmap.
                if (secondaryBitmap != null) {
                    pendingSecondaryUpload.set(true);
                    // 2: background image (sampler binding 1)
                    glUniform1i(glGetUniformLocation(programId, "uBackgroundImage"), 1);
                    if (glGetUniformLocation(programId, "uBackgroundImage") == -1) {
                        Logger4.error("Background image uniform not found");
                        return;
                    }
                    glActiveTexture(GLES20.GL_TEXTURE1);
                    glGenTextures(1, secondaryTexture, 0);
                    glBindTexture(GLES20.GL_TEXTURE_2D, secondaryTexture[0]);
                    applyInputDefaults();
                    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, secondaryBitmap, 0);
                    if (secondaryTexture[0] == 0) {
                        Logger4.error("Background image texture error");
                    }
                }
            }
        }
    }

    /**
     * Every branch follows the same order: use the program, feed positions and texture
     * coordinates, set uMVPMatrix, bind samplers (uploading bitmaps whose flags are set), set
     * scalar uniforms, then draw. GlHelper.drawArraysAndDisable gets mode 5, which is
     * GL_TRIANGLE_STRIP, with 4 vertices from index 0, one quad. An early return on a missing
     * uniform or a zero texture name skips drawing for that frame.
     */
    @Override
    public final void draw(float[] mMVPMatrix, int mTextureDataHandle, RenderState context) {
        switch (variant) {
            // Variant 0: caller's texture on unit 0 as uTexture, primaryBitmap mask on unit 1 as
            // sMask, secondaryBitmap LUT on unit 2 as uLUT.
            case 0 -> {
                glUseProgram(programId);
                int mPositionHandle = glGetAttribLocation(programId, "vPosition");
                // glGetError returns 0 (GL_NO_ERROR) once all error flags are cleared, so this
                // loop discards any pending errors, including ones left by earlier code, without
                // logging them.
                while (glGetError() != 0) {
                    // drain pending GL errors
                }
                glEnableVertexAttribArray(mPositionHandle);
                // Positions are 3 floats per vertex (stride 12 = 3 × 4 bytes) and texture
                // coordinates further down are 2 floats (stride 8 = 2 × 4 bytes); the same layout
                // repeats in every branch.
                glVertexAttribPointer(mPositionHandle, 3, GL_FLOAT, false,
                        12, vertexBuffer);
                // Get handle to texture coordinates location
                int mTextureCoordinateHandle = glGetAttribLocation(programId, "a_TexCoordinate");

                while (glGetError() != 0) {
                    // drain pending GL errors
                }

                // Enable the texture coordinate attribute
                glEnableVertexAttribArray(mTextureCoordinateHandle);
                // Prepare the texturecoordinates
                glVertexAttribPointer(mTextureCoordinateHandle, 2, GL_FLOAT, false,
                        8, textureBuffer);
                // Get handle to shape's transformation matrix
                int mMVPMatrixHandle = glGetUniformLocation(programId, "uMVPMatrix");
                while (glGetError() != 0) {
                    // drain pending GL errors
                }
                // Apply the projection and view transformation
                glUniformMatrix4fv(mMVPMatrixHandle, 1, false, mMVPMatrix, 0);
                while (glGetError() != 0) {
                    // drain pending GL errors
                }
                // The caller's texture handle goes to unit 0; the value
                // GlHelper.bindTextureUniform returns is used as the location that receives
                // sampler value 0.
                glUniform1i(GlHelper.bindTextureUniform(programId, "uTexture", GLES20.GL_TEXTURE0, GLES20.GL_TEXTURE_2D, mTextureDataHandle), 0);
                Bitmap mask = primaryBitmap;
                // The checks short-circuit, so pendingSecondaryUpload is consumed only when a
                // non-null, non-recycled mask exists; otherwise it stays set until one does. The
                // upload reuses the name made by initFilter without generating a new one.
                if (mask != null && !mask.isRecycled() && pendingSecondaryUpload.getAndSet(false)) {
                    if (glGetUniformLocation(programId, "sMask") == -1) {
                        Logger4.error("Uniform not found");
                        // getAndSet has already cleared the flag, so after this early return later
                        // frames skip the upload and go on to draw.
                        return;
                    }
                    glActiveTexture(GLES20.GL_TEXTURE1);
                    glBindTexture(GLES20.GL_TEXTURE_2D, primaryTexture[0]);
                    applyBlendDefaults();
                    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, mask, 0);
                    if (primaryTexture[0] == 0) {
                        Logger4.error("Input Image tex error");
                        return;
                    }
                }
                // Units 1 and 2 are bound on every frame, not only after an upload, so each
                // sampler reads this pass's texture whatever was bound to the unit before draw.
                int mMaskHandle = glGetUniformLocation(programId, "sMask");
                glActiveTexture(GLES20.GL_TEXTURE1);
                glBindTexture(GLES20.GL_TEXTURE_2D, primaryTexture[0]);
                glUniform1i(mMaskHandle, 1);
                // Here pendingPrimaryUpload gates the secondaryBitmap (LUT) upload into the
                // existing secondaryTexture name.
                if (pendingPrimaryUpload.getAndSet(false)) {
                    if (glGetUniformLocation(programId, "uLUT") == -1) {
                        Logger4.error("Uniform not found");
                        return;
                    }
                    glActiveTexture(GLES20.GL_TEXTURE2);
                    glBindTexture(GLES20.GL_TEXTURE_2D, secondaryTexture[0]);
                    applyFilterDefaults();
                    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, secondaryBitmap, 0);
                    if (secondaryTexture[0] == 0) {
                        Logger4.error("Input lut tex error");
                        return;
                    }
                }
                int mLutHandle = glGetUniformLocation(programId, "uLUT");
                glActiveTexture(GLES20.GL_TEXTURE2);
                glBindTexture(GLES20.GL_TEXTURE_2D, secondaryTexture[0]);
                glUniform1i(mLutHandle, 2);
                int mProgressHandle = glGetUniformLocation(programId, "intensity");
                int mLutSizeHandle = glGetUniformLocation(programId, "lutSize");
                int mSizeHandle = glGetUniformLocation(programId, "vSize");
                glUniform1f(mProgressHandle, intensity);
                // lutSize is always 64.0, independent of the actual size of secondaryBitmap.
                glUniform1f(mLutSizeHandle, 64.0F);
                // A new two-float array is built per frame from the constructor's width and
                // height, for example (1080.0, 1920.0) for a 1080x1920 pass.
                glUniform2fv(mSizeHandle, 1, new float[]{(float) width, (float) height}, 0);
                GlHelper.drawArraysAndDisable(5, 0, 4, mPositionHandle, mTextureCoordinateHandle);
            }
            // Variant 1: caller's texture on unit 0, LUT on unit 1, mask on unit 2. Unlike the
            // other branches, each upload here deletes the old name and generates a new one;
            // glDeleteTextures ignores the name 0, so a texture initFilter never created is simply
            // generated here.
            case 1 -> {
                glUseProgram(programId);
                int mPositionHandle = glGetAttribLocation(programId, "vPosition");
                while (glGetError() != 0) {
                    // drain pending GL errors
                }
                glEnableVertexAttribArray(mPositionHandle);
                glVertexAttribPointer(mPositionHandle, 3, GL_FLOAT, false,
                        12, vertexBuffer);
                // Get handle to texture coordinates location
                int mTextureCoordinateHandle = glGetAttribLocation(programId, "a_TexCoordinate");

                while (glGetError() != 0) {
                    // drain pending GL errors
                }

                // Enable the texture coordinate attribute
                glEnableVertexAttribArray(mTextureCoordinateHandle);
                // Prepare the texturecoordinates
                glVertexAttribPointer(mTextureCoordinateHandle, 2, GL_FLOAT, false,
                        8, textureBuffer);
                // Get handle to shape's transformation matrix
                int mMVPMatrixHandle = glGetUniformLocation(programId, "uMVPMatrix");
                while (glGetError() != 0) {
                    // drain pending GL errors
                }
                // Apply the projection and view transformation
                glUniformMatrix4fv(mMVPMatrixHandle, 1, false, mMVPMatrix, 0);
                while (glGetError() != 0) {
                    // drain pending GL errors
                }
                glUniform1i(GlHelper.bindTextureUniform(programId, "uTexture", GLES20.GL_TEXTURE0, GLES20.GL_TEXTURE_2D, mTextureDataHandle), 0);
                // Flags start false for this variant and initFilter raises them only for bitmaps
                // already set, so a later bitmap change is picked up only if the caller raises the
                // matching flag.
                if (pendingSecondaryUpload.getAndSet(false)) {
                    if (glGetUniformLocation(programId, "uLutTexture") == -1) {
                        Logger4.error("Uniform uLutTexture not found");
                        return;
                    }
                    glActiveTexture(GLES20.GL_TEXTURE1);
                    glDeleteTextures(1, secondaryTexture, 0);
                    glGenTextures(1, secondaryTexture, 0);
                    glBindTexture(GLES20.GL_TEXTURE_2D, secondaryTexture[0]);
                    applyLutDefaults();
                    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, secondaryBitmap, 0);
                    if (secondaryTexture[0] == 0) {
                        Logger4.error("LUT texture error");
                        return;
                    }
                }
                // Sampler values match the units used here: uLutTexture reads unit 1 and uMask
                // unit 2.
                glUniform1i(glGetUniformLocation(programId, "uLutTexture"), 1);
                glActiveTexture(GLES20.GL_TEXTURE1);
                glBindTexture(GLES20.GL_TEXTURE_2D, secondaryTexture[0]);
                Bitmap mask = primaryBitmap;
                // Short-circuit as in variant 0: the flag stays set until a non-null, non-recycled
                // mask is available.
                if (mask != null && !mask.isRecycled() && pendingPrimaryUpload.getAndSet(false)) {
                    if (glGetUniformLocation(programId, "uMask") == -1) {
                        Logger4.error("Uniform uMask not found");
                        return;
                    }
                    glActiveTexture(GLES20.GL_TEXTURE2);
                    glDeleteTextures(1, primaryTexture, 0);
                    glGenTextures(1, primaryTexture, 0);
                    glBindTexture(GLES20.GL_TEXTURE_2D, primaryTexture[0]);
                    applyMaskDefaults();
                    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, mask, 0);
                    if (primaryTexture[0] == 0) {
                        Logger4.error("Mask texture error");
                        return;
                    }
                }
                glUniform1i(glGetUniformLocation(programId, "uMask"), 2);
                glActiveTexture(GLES20.GL_TEXTURE2);
                glBindTexture(GLES20.GL_TEXTURE_2D, primaryTexture[0]);
                int mSizeHandle = glGetUniformLocation(programId, "vSize");
                int mProgressHandle = glGetUniformLocation(programId, "uIntensity");
                int mInvHandle = glGetUniformLocation(programId, "uFlipMask");
                glUniform2fv(mSizeHandle, 1, new float[]{(float) width, (float) height}, 0);
                glUniform1f(mProgressHandle, intensity);
                // uFlipMask is always sent as 0; intensity goes to uIntensity here rather than to
                // the name intensity used by variant 0.
                glUniform1i(mInvHandle, 0);
                GlHelper.drawArraysAndDisable(5, 0, 4, mPositionHandle, mTextureCoordinateHandle);
            }
            // Variant 2 ignores mTextureDataHandle: the input image on unit 0 and the background
            // on unit 1 both come from the bitmaps.
            case 2 -> {
                glUseProgram(programId);
                int mPositionHandle = glGetAttribLocation(programId, "vPosition");
                while (glGetError() != 0) {
                    // drain pending GL errors
                }
                glEnableVertexAttribArray(mPositionHandle);
                glVertexAttribPointer(mPositionHandle, 3, GL_FLOAT, false,
                        12, vertexBuffer);
                // Get handle to texture coordinates location
                int mTextureCoordinateHandle = glGetAttribLocation(programId, "a_TexCoordinate");

                while (glGetError() != 0) {
                    // drain pending GL errors
                }

                // Enable the texture coordinate attribute
                glEnableVertexAttribArray(mTextureCoordinateHandle);
                // Prepare the texturecoordinates
                glVertexAttribPointer(mTextureCoordinateHandle, 2, GL_FLOAT, false,
                        8, textureBuffer);
                // Get handle to shape's transformation matrix
                int mMVPMatrixHandle = glGetUniformLocation(programId, "uMVPMatrix");
                while (glGetError() != 0) {
                    // drain pending GL errors
                }
                // Apply the projection and view transformation
                glUniformMatrix4fv(mMVPMatrixHandle, 1, false, mMVPMatrix, 0);
                // Uploads go into the names initFilter made, with no new name generated;
                // initFilter raised the flags for each bitmap it uploaded, so the first frame
                // sends those bitmaps a second time.
                if (pendingPrimaryUpload.getAndSet(false)) {
                    // 1: input image (sampler binding 0)
                    if (glGetUniformLocation(programId, "uInputImage") == -1) {
                        Logger4.error("Input image uniform not found");
                        return;
                    }
                    glActiveTexture(GLES20.GL_TEXTURE0);
                    glBindTexture(GLES20.GL_TEXTURE_2D, primaryTexture[0]);
                    applyInputDefaults();
                    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, primaryBitmap, 0);
                    if (primaryTexture[0] == 0) {
                        Logger4.error("Input image texture error");
                        return;
                    }
                }
                if (pendingSecondaryUpload.getAndSet(false)) {
                    // 2: background image (sampler binding 1)
                    if (glGetUniformLocation(programId, "uBackgroundImage") == -1) {
                        Logger4.error("Background image uniform not found");
                        return;
                    }
                    glActiveTexture(GLES20.GL_TEXTURE1);
                    glBindTexture(GLES20.GL_TEXTURE_2D, secondaryTexture[0]);
                    applyInputDefaults();
                    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, secondaryBitmap, 0);
                    if (secondaryTexture[0] == 0) {
                        Logger4.error("Background image texture error");
                        return;
                    }
                }
                // Sampler values 0 and 1 must match the units bound right after them, GL_TEXTURE0
                // and GL_TEXTURE1.
                glUniform1i(glGetUniformLocation(programId, "uInputImage"), 0);
                glActiveTexture(GLES20.GL_TEXTURE0);
                glBindTexture(GLES20.GL_TEXTURE_2D, primaryTexture[0]);
                glUniform1i(glGetUniformLocation(programId, "uBackgroundImage"), 1);
                glActiveTexture(GLES20.GL_TEXTURE1);
                glBindTexture(GLES20.GL_TEXTURE_2D, secondaryTexture[0]);
                // intensity starts at 1 for this variant, so unless changed the shader receives
                // uIntensity 1.0.
                glUniform1f(glGetUniformLocation(programId, "uIntensity"), intensity);
                glUniform2fv(glGetUniformLocation(programId, "vSize"), 1, new float[]{(float) width, (float) height}, 0);
                GlHelper.drawArraysAndDisable(5, 0, 4, mPositionHandle, mTextureCoordinateHandle);
            }
            // Default branch (variant 3 and any value other than 0, 1 and 2): caller's texture on
            // unit 0 as uTexture1, primaryBitmap on unit 1 as uTexture2, secondaryBitmap on unit 2
            // as uMask.
            default -> {
                glUseProgram(programId);
                int mPositionHandle = glGetAttribLocation(programId, "vPosition");
                while (glGetError() != 0) {
                    // drain pending GL errors
                }
                glEnableVertexAttribArray(mPositionHandle);
                glVertexAttribPointer(mPositionHandle, 3, GL_FLOAT, false,
                        12, vertexBuffer);
                // Get handle to texture coordinates location
                int mTextureCoordinateHandle = glGetAttribLocation(programId, "a_TexCoordinate");

                while (glGetError() != 0) {
                    // drain pending GL errors
                }

                // Enable the texture coordinate attribute
                glEnableVertexAttribArray(mTextureCoordinateHandle);
                // Prepare the texturecoordinates
                glVertexAttribPointer(mTextureCoordinateHandle, 2, GL_FLOAT, false,
                        8, textureBuffer);
                // Get handle to shape's transformation matrix
                int mMVPMatrixHandle = glGetUniformLocation(programId, "uMVPMatrix");
                while (glGetError() != 0) {
                    // drain pending GL errors
                }
                // Apply the projection and view transformation
                glUniformMatrix4fv(mMVPMatrixHandle, 1, false, mMVPMatrix, 0);
                while (glGetError() != 0) {
                    // drain pending GL errors
                }
                glUniform1i(GlHelper.bindTextureUniform(programId, "uTexture1", GLES20.GL_TEXTURE0, GLES20.GL_TEXTURE_2D, mTextureDataHandle), 0);
                // Uploads primaryBitmap into the name initFilter made; for variant 3 this flag
                // starts false, so it runs only after the caller raises it.
                if (pendingPrimaryUpload.getAndSet(false)) {
                    if (glGetUniformLocation(programId, "uTexture2") == -1) {
                        Logger4.error("uTexture2 uniform not found");
                        return;
                    }
                    glActiveTexture(GLES20.GL_TEXTURE1);
                    glBindTexture(GLES20.GL_TEXTURE_2D, primaryTexture[0]);
                    applyTextureDefaults();
                    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, primaryBitmap, 0);
                    if (primaryTexture[0] == 0) {
                        Logger4.error("Texture2 error");
                        return;
                    }
                }
                glUniform1i(glGetUniformLocation(programId, "uTexture2"), 1);
                glActiveTexture(GLES20.GL_TEXTURE1);
                glBindTexture(GLES20.GL_TEXTURE_2D, primaryTexture[0]);
                Bitmap mask = secondaryBitmap;
                // The mask upload also needs a non-null, non-recycled bitmap before the flag is
                // consumed, so a raised flag waits for a usable bitmap.
                if (mask != null && !mask.isRecycled() && pendingSecondaryUpload.getAndSet(false)) {
                    if (glGetUniformLocation(programId, "uMask") == -1) {
                        Logger4.error("uMask uniform not found");
                        return;
                    }
                    glActiveTexture(GLES20.GL_TEXTURE2);
                    glBindTexture(GLES20.GL_TEXTURE_2D, secondaryTexture[0]);
                    applyTextureDefaults();
                    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, mask, 0);
                    if (secondaryTexture[0] == 0) {
                        Logger4.error("Mask texture error");
                        return;
                    }
                }
                glUniform1i(glGetUniformLocation(programId, "uMask"), 2);
                glActiveTexture(GLES20.GL_TEXTURE2);
                glBindTexture(GLES20.GL_TEXTURE_2D, secondaryTexture[0]);
                int mSizeHandle = glGetUniformLocation(programId, "vSize");
                int mProgressHandle = glGetUniformLocation(programId, "uIntensity");
                int mInvHandle = glGetUniformLocation(programId, "uFlipMask");
                int hasMaskLoc = glGetUniformLocation(programId, "uHasMask");
                glUniform2fv(mSizeHandle, 1, new float[]{(float) width, (float) height}, 0);
                glUniform1f(mProgressHandle, intensity);
                glUniform1i(mInvHandle, 0);
                // uHasMask is 1 only while secondaryBitmap is non-null; with no mask set it is 0
                // even though unit 2 still holds whatever texture initFilter made, such as the 1x1
                // placeholder.
                glUniform1i(hasMaskLoc, secondaryBitmap != null ? 1 : 0);
                GlHelper.drawArraysAndDisable(5, 0, 4, mPositionHandle, mTextureCoordinateHandle);
            }
        }
    }

    /**
     * Every branch deletes both texture names, drops the bitmap references and then calls
     * super.release(), so the GL context must still be current. The id arrays are not cleared and
     * still hold the deleted names afterwards.
     */
    @Override
    public final void release() {
        switch (variant) {
            default -> {
                glDeleteTextures(1, primaryTexture, 0);
                glDeleteTextures(1, secondaryTexture, 0);
                primaryBitmap = null;
                secondaryBitmap = null;
                super.release();
            }
            case 1 -> {
                glDeleteTextures(1, primaryTexture, 0);
                glDeleteTextures(1, secondaryTexture, 0);
                primaryBitmap = null;
                secondaryBitmap = null;
                super.release();
            }
            case 2 -> {
                glDeleteTextures(1, primaryTexture, 0);
                glDeleteTextures(1, secondaryTexture, 0);
                primaryBitmap = null;
                // Only variant 2 raises both flags again here; the other branches leave them as
                // the last draw or initFilter left them.
                pendingPrimaryUpload.set(true);
                secondaryBitmap = null;
                pendingSecondaryUpload.set(true);
                super.release();
            }
            case 3 -> {
                glDeleteTextures(1, primaryTexture, 0);
                glDeleteTextures(1, secondaryTexture, 0);
                primaryBitmap = null;
                secondaryBitmap = null;
                super.release();
            }
            // This variant releases the same textures, bitmaps and base resources as the others.
            case 0 -> {
                glDeleteTextures(1, primaryTexture, 0);
                glDeleteTextures(1, secondaryTexture, 0);
                primaryBitmap = null;
                secondaryBitmap = null;
                super.release();
            }
        }
    }
}
