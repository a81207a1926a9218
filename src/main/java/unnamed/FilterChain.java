/*
 * Renders a list of GPUImage filters in sequence as one filter. The constructor flattens nested
 * chains into `filters`, which drives drawing, while `children` keeps the top-level list, which
 * receives init, resize and destroy calls. onOutputSizeChanged must run before onDraw draws
 * anything, because it allocates one texture-backed framebuffer for every flattened filter except
 * the last, and onDraw does nothing while those arrays are null. onDestroy deletes those GL
 * objects and destroys the children.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.util.TextureRotationUtil;
import jp.co.cyberagent.android.gpuimage.util.Rotation;
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A composite filter that chains multiple {@link GPUImageFilter}s via framebuffer ping-pong.
 *
 * <p>Intermediate results are drawn to owned FBOs and their output textures, then fed into the
 * next filter. Only the final filter draws to the currently bound framebuffer. On the last pass
 * of an even-length chain the flipped texture-coord buffer is used instead of the default one.
 */
public class FilterChain extends GPUImageFilter {
    /**
     * Holds the texture coordinates mirrored vertically, used only for the last pass of an
     * even-length chain.
     */
    public final FloatBuffer flippedTexCoordBuffer;
    public List<GPUImageFilter> children;
    /**
     * Flattened draw list rebuilt by flattenFilters; it stays null when the chain was built from a
     * null list, which makes onDraw and onOutputSizeChanged skip their work.
     */
    public ArrayList<GPUImageFilter> filters;
    /**
     * framebuffers and textures run in parallel, each with one slot per flattened filter minus
     * one, so framebuffers[k] renders into textures[k].
     */
    public int[] framebuffers;
    public int[] textures;
    public final FloatBuffer texCoordBuffer;
    public final FloatBuffer vertexBuffer;

    /**
     * @param children filters to compose, drawn in list order. {@code null} yields
     *                 an empty chain.
     */
    public FilterChain(List<GPUImageFilter> children) {
        this.children = children;
        if (children == null) {
            this.children = new ArrayList<>();
        } else {
            flattenFilters();
        }
        // 32 bytes hold eight 4-byte floats, four x,y pairs; position(0) rewinds each buffer after
        // put so GL reads from its start.
        FloatBuffer buf = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.vertexBuffer = buf;
        buf.put(GPUImageRenderer.CUBE).position(0);
        FloatBuffer tc = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.texCoordBuffer = tc;
        tc.put(TextureRotationUtil.TEXTURE_NO_ROTATION).position(0);
        float[] mirrored = TextureRotationUtil.getRotation(Rotation.NORMAL, false, true);
        // Sized from the array, at 4 bytes per float, because the mirrored coordinate count comes
        // from TextureRotationUtil.getRotation.
        FloatBuffer fbuf = ByteBuffer.allocateDirect(mirrored.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.flippedTexCoordBuffer = fbuf;
        fbuf.put(mirrored).position(0);
    }

    /**
     * Rebuilds `filters` from `children`, recursing into nested chains and splicing in their
     * flattened filters in order. Calling it again clears the list first, so entries are not
     * doubled; a filter instance listed twice is drawn twice.
     */
    public final void flattenFilters() {
        List<GPUImageFilter> list = this.children;
        if (list != null) {
            ArrayList<GPUImageFilter> arrayList = this.filters;
            if (arrayList == null) {
                this.filters = new ArrayList<>();
            } else {
                arrayList.clear();
            }
            for (GPUImageFilter f : list) {
                if (f instanceof FilterChain) {
                    FilterChain childChain = (FilterChain) f;
                    childChain.flattenFilters();
                    ArrayList<GPUImageFilter> childFilters = childChain.filters;
                    // A nested chain with an empty or null draw list adds nothing.
                    if (childFilters != null && !childFilters.isEmpty()) {
                        this.filters.addAll(childFilters);
                    }
                } else {
                    this.filters.add(f);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        int[] iArr = this.textures;
        if (iArr != null) {
            // Arrays are nulled after deletion, so a second onDestroy deletes nothing twice.
            GLES20.glDeleteTextures(iArr.length, iArr, 0);
            this.textures = null;
        }
        int[] iArr2 = this.framebuffers;
        if (iArr2 != null) {
            GLES20.glDeleteFramebuffers(iArr2.length, iArr2, 0);
            this.framebuffers = null;
        }
        // Only top-level children are destroyed; nested chains clean up their own children in
        // their own onDestroy.
        for (GPUImageFilter filter : children) {
            filter.destroy();
        }
    }

    @Override
    public final void onDraw(int textureId, FloatBuffer inputVertexBuffer, FloatBuffer textureCoordsBuffer) {
        runPendingOnDrawTasks();
        // Draws nothing until the filter is initialized and onOutputSizeChanged has allocated the
        // framebuffer and texture arrays.
        if (isInitialized() && this.framebuffers != null && this.textures != null) {
            ArrayList<GPUImageFilter> arrayList = this.filters;
            if (arrayList != null) {
                int frameBufIndex = 0;
                int count = arrayList.size();
                for (int i = 0; i < count; i++) {
                    GPUImageFilter f = this.filters.get(i);
                    // For 3 filters: pass 0 reads the caller's texture into framebuffers[0], pass
                    // 1 reads textures[0] into framebuffers[1], and pass 2 reads textures[1] into
                    // whatever framebuffer is bound, which after any intermediate pass is 0.
                    boolean isNotLast = i < count + -1;
                    if (isNotLast) {
                        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebuffers[frameBufIndex]);
                        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                    }
                    // Only the first pass uses the caller's vertex and texture-coordinate buffers;
                    // later passes use the chain's own full-quad buffers.
                    if (i == 0) {
                        f.onDraw(textureId, inputVertexBuffer, textureCoordsBuffer);
                    } else if (i != count - 1) {
                        f.onDraw(textureId, this.vertexBuffer, this.texCoordBuffer);
                    } else if (count % 2 == 0) {
                        f.onDraw(textureId, this.vertexBuffer, this.flippedTexCoordBuffer);
                    } else {
                        f.onDraw(textureId, this.vertexBuffer, this.texCoordBuffer);
                    }
                    if (isNotLast) {
                        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                        // The next pass reads from the texture just rendered, and frameBufIndex
                        // advances so each intermediate pass gets its own target.
                        textureId = this.textures[frameBufIndex];
                        frameBufIndex++;
                    }
                }
            }
        }
    }

    @Override
    public void onInit() {
        super.onInit();
        // super.onInit runs first, then each top-level child initializes if it has not already.
        for (GPUImageFilter filter : this.children) {
            filter.ifNeedInit();
        }
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        // Any earlier targets are deleted before new ones are made, so resizing does not leak GL
        // objects.
        if (this.framebuffers != null) {
            int[] iArr = this.textures;
            if (iArr != null) {
                GLES20.glDeleteTextures(iArr.length, iArr, 0);
                this.textures = null;
            }
            int[] iArr2 = this.framebuffers;
            if (iArr2 != null) {
                GLES20.glDeleteFramebuffers(iArr2.length, iArr2, 0);
                this.framebuffers = null;
            }
        }
        List<GPUImageFilter> list = this.children;
        int count = list.size();
        for (int i = 0; i < count; i++) {
            // Children are resized before the chain allocates its own targets; a nested chain
            // therefore allocates its own intermediate targets as well.
            list.get(i).onOutputSizeChanged(width, height);
        }
        ArrayList<GPUImageFilter> arrayList = this.filters;
        if (arrayList != null && arrayList.size() > 0) {
            // A single filter gives size 0, so both arrays are empty but non-null and onDraw draws
            // that filter straight to the bound framebuffer.
            int size = this.filters.size() - 1;
            this.framebuffers = new int[size];
            this.textures = new int[size];
            int i2 = 0;
            while (i2 < size) {
                GLES20.glGenFramebuffers(1, this.framebuffers, i2);
                GLES20.glGenTextures(1, this.textures, i2);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textures[i2]);
                // Allocates storage at the output width and height with no pixel data uploaded.
                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, 6408, width, height, 0, 6408, GLES20.GL_UNSIGNED_BYTE, null);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, 9729.0f);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, 9729.0f);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, 33071.0f);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, 33071.0f);
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebuffers[i2]);
                GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, this.textures[i2], 0);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                // Unbinds the texture and framebuffer after each attachment so later GL calls do
                // not write into them.
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                i2++;
            }
        }
    }
}
