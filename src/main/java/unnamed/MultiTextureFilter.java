/*
 * Extends a GPUImage filter so one draw samples several extra bitmaps, one per uniform name, bound
 * to texture units 3 and up and read through a second texture coordinate attribute. Bitmaps are
 * held weakly. Attaching one records its reference and queues a DispatchRunnable3 with runOnDraw,
 * so that work runs at the next draw. After the program is built, onInit looks up the attribute
 * and uniform locations and reattaches every still-live bitmap; onDrawArraysPre binds each texture
 * before the draw, and onDestroy deletes them. The type field picks a branch in each method, and
 * only in onInit do the branches differ, using attachTexture or attachTextureDelayed.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.util.TextureRotationUtil;
import jp.co.cyberagent.android.gpuimage.util.Rotation;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Arrays;

// Multi texture filter for apply several textures to one filter in one render
public abstract class MultiTextureFilter extends GPUImageFilter {

    /**
     * Chooses the branch in each switch; the constructor tests for 1 and the other methods test
     * for 0, and every other value takes default.
     */
    public final int type;

    /**
     * Direct native-order buffer of 8 floats (32 bytes) holding the unrotated, unflipped
     * coordinates for four vertices, two floats each.
     */
    public final ByteBuffer textureCoordBuffer;

    /**
     * Copy of the caller's array; index i names the sampler uniform for texture slot i.
     */
    public final String[] uniformNames;

    /**
     * Uniform locations filled by onInit, parallel to uniformNames.
     */
    public final Integer[] uniformLocations;

    /**
     * Weak references to the slot bitmaps, indexed from 0 even though the attach helpers take a
     * 1-based n.
     */
    public final WeakReference[] inputBitmaps;

    /**
     * GL texture names per slot; -1 marks an empty slot, which onDrawArraysPre skips and which
     * onDestroy resets each slot to.
     */
    public final Integer[] textureHandles;

    public final int textureCount;

    /**
     * Location of inputTextureCoordinate2, set in onInit and fed from textureCoordBuffer before
     * each draw.
     */
    public int attributeLocation;

    /**
     * The vertex shader forwards both coordinate attributes to the fragment shader as
     * textureCoordinate and textureCoordinate2. textureCount equals the number of uniform names,
     * so an empty array gives a filter with no extra textures.
     */
    public MultiTextureFilter(final String fragmentShader, final String[] uniformNames, final int type) {
        super("attribute vec4 position;\n" +
                "attribute vec4 inputTextureCoordinate;\n" +
                "attribute vec4 inputTextureCoordinate2;\n" +
                " \n" +
                "varying vec2 textureCoordinate;\n" +
                "varying vec2 textureCoordinate2;\n" +
                " \n" +
                "void main()\n" +
                "{\n" +
                "    gl_Position = position;\n" +
                "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                "    textureCoordinate2 = inputTextureCoordinate2.xy;\n" +
                "}", fragmentShader);
        this.type = type;
        // Both branches do the same work.
        switch (type) {
            case 1:
                float[] flipTexture = TextureRotationUtil.getRotation(Rotation.NORMAL, false, false);
                textureCoordBuffer = ByteBuffer.allocateDirect(32)
                        .order(ByteOrder.nativeOrder());
                FloatBuffer buffer = textureCoordBuffer.asFloatBuffer();
                buffer.put(flipTexture);
                buffer.flip();
        
                this.uniformNames = Arrays.copyOf(uniformNames, uniformNames.length);
                textureCount = uniformNames.length;
                uniformLocations = new Integer[textureCount];
                inputBitmaps = new WeakReference[textureCount];
                textureHandles = new Integer[textureCount];
                for (int i = 0; i < textureCount; i++) {
                    textureHandles[i] = -1;
                }
                break;
            default:
                float[] flipTexture1 = TextureRotationUtil.getRotation(Rotation.NORMAL, false, false);
                textureCoordBuffer = ByteBuffer.allocateDirect(32)
                        .order(ByteOrder.nativeOrder());
                FloatBuffer buffer1 = textureCoordBuffer.asFloatBuffer();
                buffer1.put(flipTexture1);
                buffer1.flip();

                this.uniformNames = Arrays.copyOf(uniformNames, uniformNames.length);
                textureCount = uniformNames.length;
                uniformLocations = new Integer[textureCount];
                inputBitmaps = new WeakReference[textureCount];
                textureHandles = new Integer[textureCount];
                for (int i = 0; i < textureCount; i++) {
                    textureHandles[i] = -1;
                }
                break;
        }
    }

    /**
     * n is 1-based, so n = 1 stores into slot 0. A null reference throws NullPointerException. A
     * cleared reference or a recycled bitmap is ignored, leaving the slot as it was and queuing
     * nothing.
     */
    public static void attachTexture(final MultiTextureFilter filter, final int n, final WeakReference reference) {
        reference.getClass(); // throw NPE
        if (reference.get() != null && !((Bitmap) reference.get()).isRecycled()) {
            filter.inputBitmaps[n - 1] = reference;
            filter.runOnDraw(new DispatchRunnable3(filter, n, reference, 5));
        }
    }

    /**
     * Same checks and storage as attachTexture, but the queued DispatchRunnable3 gets 6 instead of
     * 5 as its last argument.
     */
    public static void attachTextureDelayed(final MultiTextureFilter filter, final int n, final WeakReference reference) {
        reference.getClass(); // throw NPE
        if (reference.get() != null && !((Bitmap) reference.get()).isRecycled()) {
            filter.inputBitmaps[n - 1] = reference;
            filter.runOnDraw(new DispatchRunnable3(filter, n, reference, 6));
        }
    }

    @Override
    public final void onDestroy() {
        // Deletes each slot's texture one at a time and resets the slot to -1; both branches
        // match.
        switch (type) {
            case 0:
                for (int i = 0; i < textureCount; ++i) {
                    GLES20.glDeleteTextures(1, new int[]{textureHandles[i]}, 0);
                    textureHandles[i] = -1;
                }
                break;
            default:
                for (int i = 0; i < textureCount; ++i) {
                    GLES20.glDeleteTextures(1, new int[]{textureHandles[i]}, 0);
                    textureHandles[i] = -1;
                }
                break;
        }
    }

    @Override
    public void onInit() {
        // Needs a current GL context. After super.onInit, each GL step is checked with
        // GlHelper.checkGlError under its own label.
        switch (type) {
            case 0:
                // super.onInit must run first so that getProgram() is valid for the lookups below.
                super.onInit();
                final int program = getProgram();
                this.attributeLocation = GLES20.glGetAttribLocation(program, "inputTextureCoordinate2");
                GlHelper.checkGlError("1");
                GLES20.glEnableVertexAttribArray(this.attributeLocation);
                GlHelper.checkGlError("2");
                for (int i = 0; i < textureCount; ++i) {
                    uniformLocations[i] = GLES20.glGetUniformLocation(program, uniformNames[i]);
                    GlHelper.checkGlError("3 / " + i);
                }
                // Reattaches bitmaps recorded before init, passing i + 1 because attachTexture is
                // 1-based; cleared or recycled bitmaps are skipped.
                for (int i = 0; i < textureCount; i++) {
                    Reference reference = inputBitmaps[i];
                    if (reference != null && reference.get() != null) {
                        inputBitmaps[i].get().getClass(); // throw NPE
                        if (!((Bitmap) inputBitmaps[i].get()).isRecycled()) {
                            inputBitmaps[i].getClass(); // throw NPE
                            attachTexture(this, i + 1, inputBitmaps[i]);
                        }
                    }
                }
                break;
            default:
                super.onInit();
                final int program1 = getProgram();
                this.attributeLocation = GLES20.glGetAttribLocation(program1, "inputTextureCoordinate2");
                GlHelper.checkGlError("1");
                GLES20.glEnableVertexAttribArray(this.attributeLocation);
                GlHelper.checkGlError("2");
                for (int i = 0; i < textureCount; ++i) {
                    uniformLocations[i] = GLES20.glGetUniformLocation(program1, uniformNames[i]);
                    GlHelper.checkGlError("3 / " + i);
                }
                // Same as the case 0 loop, but through attachTextureDelayed.
                for (int i = 0; i < textureCount; i++) {
                    Reference reference = inputBitmaps[i];
                    if (reference != null && reference.get() != null) {
                        inputBitmaps[i].get().getClass(); // throw NPE
                        if (!((Bitmap) inputBitmaps[i].get()).isRecycled()) {
                            inputBitmaps[i].getClass(); // throw NPE
                            attachTextureDelayed(this, i + 1, inputBitmaps[i]);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final void onDrawArraysPre() {
        switch (type) {
            case 0:
                // Binds slot i to texture unit GL_TEXTURE3 + i (33987 is GL_TEXTURE3) and sets its
                // sampler uniform to unit i + 3. For example, slot 0 uses GL_TEXTURE3 with uniform
                // value 3.
                GLES20.glEnableVertexAttribArray(this.attributeLocation);
                for (int i = 0; i < this.textureCount; ++i) {
                    if (this.textureHandles[i] == null || this.textureHandles[i] != -1) {
                        GLES20.glActiveTexture(33987 + i);
                        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureHandles[i]);
                        GLES20.glUniform1i(this.uniformLocations[i], i + 3);
                    }
                }
                // Rewinds the buffer so GL reads from the first float; the attribute takes 2
                // floats per vertex with stride 0, meaning tightly packed.
                this.textureCoordBuffer.position(0);
                GLES20.glVertexAttribPointer(this.attributeLocation, 2, GLES20.GL_FLOAT, false, 0, this.textureCoordBuffer);
                break;
            default:
                // Same steps as case 0.
                GLES20.glEnableVertexAttribArray(this.attributeLocation);
                for (int i = 0; i < this.textureCount; ++i) {
                    if (this.textureHandles[i] == null || this.textureHandles[i] != -1) {
                        GLES20.glActiveTexture(33987 + i);
                        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureHandles[i]);
                        GLES20.glUniform1i(this.uniformLocations[i], i + 3);
                    }
                }
                this.textureCoordBuffer.position(0);
                GLES20.glVertexAttribPointer(this.attributeLocation, 2, GLES20.GL_FLOAT, false, 0, this.textureCoordBuffer);
                break;
        }
    }
}
