/*
 * Prepares a full-frame quad for a GL filter effect at a given output size, with the work chosen
 * by the immutable variant. Most variants run the same steps. They record the size in width and
 * height, fill matrix with a pixel-space orthographic projection, and upload four corner vertices
 * and the projection to the shader program. Finally they hand a size uniform to GlHelper, whose
 * Size result becomes the method's result. Variants 22 to 28 instead return the result of their
 * own preparation step, and configure writes no field for them. The program field must hold a
 * program before configure runs on the shared path, because every step there calls into it.
 */
package unnamed;

import androidx.media3.common.util.Size;
import android.opengl.Matrix;

/**
 * Besides serving as a GlEffect, the class implements DataProvider; configure is the only behavior
 * shown, and it reads only variant, matrix, program, width and height.
 */
public final class BeautyFilter extends GlEffect implements DataProvider {
    /**
     * Selects the branch in configure: exactly 22 to 28 go to a dedicated preparation step, and
     * every other int, including negatives and values above 28, takes the shared quad setup. Being
     * final, it cannot change after construction, so one instance always follows one path.
     */
    public final int variant;
    public final FilterContext context;
    public final float strength;
    /**
     * Output buffer for Matrix.orthoM with offset 0, so it must hold at least 16 floats. Each
     * shared-path configure call overwrites it in place before the same array is uploaded as uMvp,
     * so it always reflects the latest size on that path.
     */
    public final float[] matrix;
    /**
     * Must be non-null before configure runs for any variant outside 22 to 28, or the first
     * attribute upload throws NullPointerException. Being non-final, it can be replaced after
     * construction.
     */
    public ShaderProgram program;
    /**
     * Along with height, this is written only on the shared path of configure, and it is written
     * before the vertex arrays are built, because those arrays read the fields rather than the
     * parameters.
     */
    public int width;
    public int height;

    // Stores the new size, builds the orthographic projection and uploads the quad's vertex and
    // texture data; variants 22 to 28 delegate to their own preparation step instead.
    @Override
    public final Size configure(int targetWidth, int targetHeight) {
        // A switch on the final variant; the shared setup appears under each of the labels 0 to 21
        // and again under default. Any change to that setup has to be made in all 23 of those
        // places, or variants will quietly diverge.
        switch (this.variant) {
            // Variant 0 is the first of the shared-path branches. Its steps match every other case
            // from 1 to 21 and default, so the notes below apply to all of them.
            case 0: {
                // Width and height are stored first because the arrays in the next steps take
                // their corners from these fields. If the order were swapped, a resize would
                // upload the previous size's corners.
                this.width = targetWidth;
                this.height = targetHeight;
                // Maps x from 0 to targetWidth and y from 0 to targetHeight onto -1 to 1, with y
                // growing upward and z kept at 0. For 1280 by 720: x = 640 maps to 2*640/1280 - 1
                // = 0, and y = 720 maps to 1. orthoM throws IllegalArgumentException when left
                // equals right, so a zero width or height fails here, after width and height were
                // already overwritten but before the program changes. Negative sizes pass and
                // mirror the axis.
                Matrix.orthoM(this.matrix, 0, 0.0f, (float) targetWidth, 0.0f, (float) targetHeight, -1.0f, 1.0f);
                // Four vertices of four components each (x, y, z, w), 16 floats, at pixel corners
                // in the order (0,h), (w,h), (0,0), (w,0). After the projection, 1280 by 720 gives
                // (-1,1), (1,1), (-1,-1), (1,-1), so the quad covers the full clip space. A new
                // array is built on each call.
                this.program.setBufferAttribute("aPosition", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                // Texture coordinates reuse the same 16 pixel-unit values as the positions rather
                // than a 0 to 1 range, so at 1280 by 720 the last corner is (1280, 0, 0, 1).
                // Anything that reads aTextureCoord therefore gets pixel units.
                this.program.setBufferAttribute("aTextureCoord", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                // The projection goes up only after orthoM has refilled matrix in this call, so
                // uMvp always matches the size just stored.
                this.program.setFloatsUniform("uMvp", this.matrix);
                // The same width and height are sent twice: once as a two-float vSize uniform
                // value, and once as the target size. configure returns GlHelper's Size without
                // checking or changing it.
                return GlHelper.setUniformAndSize(this.program, "vSize", new float[]{(float) this.width, (float) this.height}, targetWidth, targetHeight);
            }
            // Variant 1 repeats the shared setup; only the case label differs from variant 0.
            case 1: {
                this.width = targetWidth;
                this.height = targetHeight;
                Matrix.orthoM(this.matrix, 0, 0.0f, (float) targetWidth, 0.0f, (float) targetHeight, -1.0f, 1.0f);
                this.program.setBufferAttribute("aPosition", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setBufferAttribute("aTextureCoord", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setFloatsUniform("uMvp", this.matrix);
                return GlHelper.setUniformAndSize(this.program, "vSize", new float[]{(float) this.width, (float) this.height}, targetWidth, targetHeight);
            }
            // Variant 2 is another copy of the shared setup. Any edit to that setup must also be
            // made here.
            case 2: {
                this.width = targetWidth;
                this.height = targetHeight;
                Matrix.orthoM(this.matrix, 0, 0.0f, (float) targetWidth, 0.0f, (float) targetHeight, -1.0f, 1.0f);
                this.program.setBufferAttribute("aPosition", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setBufferAttribute("aTextureCoord", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setFloatsUniform("uMvp", this.matrix);
                return GlHelper.setUniformAndSize(this.program, "vSize", new float[]{(float) this.width, (float) this.height}, targetWidth, targetHeight);
            }
            case 3: {
                this.width = targetWidth;
                this.height = targetHeight;
                Matrix.orthoM(this.matrix, 0, 0.0f, (float) targetWidth, 0.0f, (float) targetHeight, -1.0f, 1.0f);
                this.program.setBufferAttribute("aPosition", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setBufferAttribute("aTextureCoord", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setFloatsUniform("uMvp", this.matrix);
                return GlHelper.setUniformAndSize(this.program, "vSize", new float[]{(float) this.width, (float) this.height}, targetWidth, targetHeight);
            }
            case 4: {
                this.width = targetWidth;
                this.height = targetHeight;
                Matrix.orthoM(this.matrix, 0, 0.0f, (float) targetWidth, 0.0f, (float) targetHeight, -1.0f, 1.0f);
                this.program.setBufferAttribute("aPosition", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setBufferAttribute("aTextureCoord", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setFloatsUniform("uMvp", this.matrix);
                return GlHelper.setUniformAndSize(this.program, "vSize", new float[]{(float) this.width, (float) this.height}, targetWidth, targetHeight);
            }
            // Variant 5 uses the same projection, the same corner order and the same vSize upload
            // as the other shared cases.
            case 5: {
                this.width = targetWidth;
                this.height = targetHeight;
                Matrix.orthoM(this.matrix, 0, 0.0f, (float) targetWidth, 0.0f, (float) targetHeight, -1.0f, 1.0f);
                this.program.setBufferAttribute("aPosition", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setBufferAttribute("aTextureCoord", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setFloatsUniform("uMvp", this.matrix);
                return GlHelper.setUniformAndSize(this.program, "vSize", new float[]{(float) this.width, (float) this.height}, targetWidth, targetHeight);
            }
            case 6: {
                this.width = targetWidth;
                this.height = targetHeight;
                Matrix.orthoM(this.matrix, 0, 0.0f, (float) targetWidth, 0.0f, (float) targetHeight, -1.0f, 1.0f);
                this.program.setBufferAttribute("aPosition", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setBufferAttribute("aTextureCoord", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setFloatsUniform("uMvp", this.matrix);
                return GlHelper.setUniformAndSize(this.program, "vSize", new float[]{(float) this.width, (float) this.height}, targetWidth, targetHeight);
            }
            case 7: {
                this.width = targetWidth;
                this.height = targetHeight;
                Matrix.orthoM(this.matrix, 0, 0.0f, (float) targetWidth, 0.0f, (float) targetHeight, -1.0f, 1.0f);
                this.program.setBufferAttribute("aPosition", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setBufferAttribute("aTextureCoord", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setFloatsUniform("uMvp", this.matrix);
                return GlHelper.setUniformAndSize(this.program, "vSize", new float[]{(float) this.width, (float) this.height}, targetWidth, targetHeight);
            }
            case 8: {
                this.width = targetWidth;
                this.height = targetHeight;
                Matrix.orthoM(this.matrix, 0, 0.0f, (float) targetWidth, 0.0f, (float) targetHeight, -1.0f, 1.0f);
                this.program.setBufferAttribute("aPosition", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setBufferAttribute("aTextureCoord", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setFloatsUniform("uMvp", this.matrix);
                return GlHelper.setUniformAndSize(this.program, "vSize", new float[]{(float) this.width, (float) this.height}, targetWidth, targetHeight);
            }
            case 9: {
                this.width = targetWidth;
                this.height = targetHeight;
                Matrix.orthoM(this.matrix, 0, 0.0f, (float) targetWidth, 0.0f, (float) targetHeight, -1.0f, 1.0f);
                this.program.setBufferAttribute("aPosition", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setBufferAttribute("aTextureCoord", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setFloatsUniform("uMvp", this.matrix);
                return GlHelper.setUniformAndSize(this.program, "vSize", new float[]{(float) this.width, (float) this.height}, targetWidth, targetHeight);
            }
            // Variant 10 is identical to the shared path, including its ordering needs: fields
            // first, then projection, then the uploads.
            case 10: {
                this.width = targetWidth;
                this.height = targetHeight;
                Matrix.orthoM(this.matrix, 0, 0.0f, (float) targetWidth, 0.0f, (float) targetHeight, -1.0f, 1.0f);
                this.program.setBufferAttribute("aPosition", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setBufferAttribute("aTextureCoord", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setFloatsUniform("uMvp", this.matrix);
                return GlHelper.setUniformAndSize(this.program, "vSize", new float[]{(float) this.width, (float) this.height}, targetWidth, targetHeight);
            }
            case 11: {
                this.width = targetWidth;
                this.height = targetHeight;
                Matrix.orthoM(this.matrix, 0, 0.0f, (float) targetWidth, 0.0f, (float) targetHeight, -1.0f, 1.0f);
                this.program.setBufferAttribute("aPosition", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setBufferAttribute("aTextureCoord", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setFloatsUniform("uMvp", this.matrix);
                return GlHelper.setUniformAndSize(this.program, "vSize", new float[]{(float) this.width, (float) this.height}, targetWidth, targetHeight);
            }
            case 12: {
                this.width = targetWidth;
                this.height = targetHeight;
                Matrix.orthoM(this.matrix, 0, 0.0f, (float) targetWidth, 0.0f, (float) targetHeight, -1.0f, 1.0f);
                this.program.setBufferAttribute("aPosition", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setBufferAttribute("aTextureCoord", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setFloatsUniform("uMvp", this.matrix);
                return GlHelper.setUniformAndSize(this.program, "vSize", new float[]{(float) this.width, (float) this.height}, targetWidth, targetHeight);
            }
            case 13: {
                this.width = targetWidth;
                this.height = targetHeight;
                Matrix.orthoM(this.matrix, 0, 0.0f, (float) targetWidth, 0.0f, (float) targetHeight, -1.0f, 1.0f);
                this.program.setBufferAttribute("aPosition", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setBufferAttribute("aTextureCoord", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setFloatsUniform("uMvp", this.matrix);
                return GlHelper.setUniformAndSize(this.program, "vSize", new float[]{(float) this.width, (float) this.height}, targetWidth, targetHeight);
            }
            case 14: {
                this.width = targetWidth;
                this.height = targetHeight;
                Matrix.orthoM(this.matrix, 0, 0.0f, (float) targetWidth, 0.0f, (float) targetHeight, -1.0f, 1.0f);
                this.program.setBufferAttribute("aPosition", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setBufferAttribute("aTextureCoord", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setFloatsUniform("uMvp", this.matrix);
                return GlHelper.setUniformAndSize(this.program, "vSize", new float[]{(float) this.width, (float) this.height}, targetWidth, targetHeight);
            }
            // Variant 15 is again the shared setup, with the same zero-size failure at orthoM.
            case 15: {
                this.width = targetWidth;
                this.height = targetHeight;
                Matrix.orthoM(this.matrix, 0, 0.0f, (float) targetWidth, 0.0f, (float) targetHeight, -1.0f, 1.0f);
                this.program.setBufferAttribute("aPosition", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setBufferAttribute("aTextureCoord", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setFloatsUniform("uMvp", this.matrix);
                return GlHelper.setUniformAndSize(this.program, "vSize", new float[]{(float) this.width, (float) this.height}, targetWidth, targetHeight);
            }
            case 16: {
                this.width = targetWidth;
                this.height = targetHeight;
                Matrix.orthoM(this.matrix, 0, 0.0f, (float) targetWidth, 0.0f, (float) targetHeight, -1.0f, 1.0f);
                this.program.setBufferAttribute("aPosition", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setBufferAttribute("aTextureCoord", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setFloatsUniform("uMvp", this.matrix);
                return GlHelper.setUniformAndSize(this.program, "vSize", new float[]{(float) this.width, (float) this.height}, targetWidth, targetHeight);
            }
            case 17: {
                this.width = targetWidth;
                this.height = targetHeight;
                Matrix.orthoM(this.matrix, 0, 0.0f, (float) targetWidth, 0.0f, (float) targetHeight, -1.0f, 1.0f);
                this.program.setBufferAttribute("aPosition", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setBufferAttribute("aTextureCoord", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setFloatsUniform("uMvp", this.matrix);
                return GlHelper.setUniformAndSize(this.program, "vSize", new float[]{(float) this.width, (float) this.height}, targetWidth, targetHeight);
            }
            case 18: {
                this.width = targetWidth;
                this.height = targetHeight;
                Matrix.orthoM(this.matrix, 0, 0.0f, (float) targetWidth, 0.0f, (float) targetHeight, -1.0f, 1.0f);
                this.program.setBufferAttribute("aPosition", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setBufferAttribute("aTextureCoord", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setFloatsUniform("uMvp", this.matrix);
                return GlHelper.setUniformAndSize(this.program, "vSize", new float[]{(float) this.width, (float) this.height}, targetWidth, targetHeight);
            }
            case 19: {
                this.width = targetWidth;
                this.height = targetHeight;
                Matrix.orthoM(this.matrix, 0, 0.0f, (float) targetWidth, 0.0f, (float) targetHeight, -1.0f, 1.0f);
                this.program.setBufferAttribute("aPosition", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setBufferAttribute("aTextureCoord", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setFloatsUniform("uMvp", this.matrix);
                return GlHelper.setUniformAndSize(this.program, "vSize", new float[]{(float) this.width, (float) this.height}, targetWidth, targetHeight);
            }
            // Variant 20 is a shared-path copy; like the others, it sets width and height even
            // when orthoM later throws.
            case 20: {
                this.width = targetWidth;
                this.height = targetHeight;
                Matrix.orthoM(this.matrix, 0, 0.0f, (float) targetWidth, 0.0f, (float) targetHeight, -1.0f, 1.0f);
                this.program.setBufferAttribute("aPosition", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setBufferAttribute("aTextureCoord", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setFloatsUniform("uMvp", this.matrix);
                return GlHelper.setUniformAndSize(this.program, "vSize", new float[]{(float) this.width, (float) this.height}, targetWidth, targetHeight);
            }
            // Variant 21 is the last shared-path label before the delegated range begins.
            case 21: {
                this.width = targetWidth;
                this.height = targetHeight;
                Matrix.orthoM(this.matrix, 0, 0.0f, (float) targetWidth, 0.0f, (float) targetHeight, -1.0f, 1.0f);
                this.program.setBufferAttribute("aPosition", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setBufferAttribute("aTextureCoord", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setFloatsUniform("uMvp", this.matrix);
                return GlHelper.setUniformAndSize(this.program, "vSize", new float[]{(float) this.width, (float) this.height}, targetWidth, targetHeight);
            }
            // Variants 22 to 28 each return their step's result as-is. configure writes none of
            // width, height or matrix and makes no program call on this path, so those fields keep
            // whatever an earlier call left in them.
            case 22: {
                // Called with the raw target size, without the zero-size check that orthoM applies
                // on the shared path.
                return prepareSurface(targetWidth, targetHeight);
            }
            // Variant 23 hands the requested size straight to its own preparation step and returns
            // that step's Size.
            case 23: {
                // The size goes in unchanged; configure does not validate it on this path.
                return prepareMask(targetWidth, targetHeight);
            }
            // Variant 24 delegates the same way; configure does no setup of its own for it.
            case 24: {
                return prepareBlur(targetWidth, targetHeight);
            }
            // Variant 25 delegates the same way as 22 to 24.
            case 25: {
                return prepareGlow(targetWidth, targetHeight);
            }
            // Variant 26 delegates; nothing from the shared quad setup runs first.
            case 26: {
                return prepareTexture(targetWidth, targetHeight);
            }
            // Variant 27 delegates, so any state the shared path would write is left as it was.
            case 27: {
                return prepareOverlay(targetWidth, targetHeight);
            }
            // Variant 28 is the highest delegated value; 29 and above fall through to default.
            case 28: {
                // As with the other delegated cases, this call's result is configure's result.
                return prepareSharpen(targetWidth, targetHeight);
            }
            // Catches every variant not listed, such as -1 or 29, and gives them the same shared
            // quad setup as 0 to 21. An unknown variant therefore never fails here; it behaves
            // like variant 0.
            default: {
                // The same ordering rule applies as in the numbered cases: the fields must be set
                // before the arrays below read them.
                this.width = targetWidth;
                this.height = targetHeight;
                // Same pixel-to-clip mapping; for 1920 by 1080, the centre point (960, 540) lands
                // at (0, 0).
                Matrix.orthoM(this.matrix, 0, 0.0f, (float) targetWidth, 0.0f, (float) targetHeight, -1.0f, 1.0f);
                // Same corner order and pixel-space vertex layout as the numbered shared cases:
                // four vertices, 16 floats.
                this.program.setBufferAttribute("aPosition", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                this.program.setBufferAttribute("aTextureCoord", new float[]{0.0f, (float) this.height, 0.0f, 1.0f, (float) this.width, (float) this.height, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, (float) this.width, 0.0f, 0.0f, 1.0f});
                // Uploads the matrix filled just above, keeping uMvp in step with the stored size.
                this.program.setFloatsUniform("uMvp", this.matrix);
                // Returns GlHelper's Size for the fallback path, the same call the numbered shared
                // cases make.
                return GlHelper.setUniformAndSize(this.program, "vSize", new float[]{(float) this.width, (float) this.height}, targetWidth, targetHeight);
            }
        }
    }
}
