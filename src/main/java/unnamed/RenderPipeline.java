/*
 * Runs a bitmap through an ordered chain of GL shader stages. allocate uploads the bitmap into one
 * source texture and pairs each stage with an offscreen RenderState, except the last stage, which
 * draws to whatever target is bound. render and renderToOffscreen walk those pairs, feeding each
 * intermediate target's texture into the next stage. releaseResources undoes allocate and empties
 * the pass list so allocate can run again; the stages list itself is kept.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class RenderPipeline implements CoroutineScope {
    public Bitmap bitmap;

    /**
     * The texture the next pass reads; every render starts it at the source texture and advances
     * it after each offscreen pass.
     */
    public int currentTexture;
    public Refreshable currentStage;

    public final float[] projectionMatrix;

    /**
     * stages is the configured chain; passes is filled by allocate with (stage, RenderState or
     * null) pairs in the same order.
     */
    public final ArrayList stages;
    public final ArrayList passes;

    public final int[] textureIds;

    public int width;
    public int height;
    /**
     * Viewport size for the final on-screen pass; it starts equal to the input size.
     */
    public int outputHeight;
    public int outputWidth;

    public final ResourceHolder3 scope;

    /**
     * Linear min and mag filtering with clamp-to-edge wrapping on both axes, applied to the
     * texture currently bound to GL_TEXTURE_2D.
     */
    public static void setDefaultTexParams() {
        GLES20.glTexParameteri(3553, 10240, 9729);
        GLES20.glTexParameteri(3553, 10241, 9729);
        GLES20.glTexParameteri(3553, 10242, 33071);
        GLES20.glTexParameteri(3553, 10243, 33071);
    }

    /**
     * Every stage, the source texture and each offscreen target are released, but GlShaderPass
     * objects stay in stages for a later allocate.
     */
    public void releaseResources() {
        Iterator stages = this.stages.iterator();

        while(stages.hasNext()) {
            GlShaderPass stage = (GlShaderPass)stages.next();
            stage.release();
        }

        GLES20.glDeleteTextures(this.textureIds.length, this.textureIds, 0);
        Iterator passes = this.passes.iterator();

        while(passes.hasNext()) {
            Pair pass = (Pair)passes.next();
            RenderState state = (RenderState)pass.getSecond();
            if (state != null) {
                state.release();
            }
        }

        // Clearing passes is required before another allocate; otherwise the new pairs would be
        // appended and every stage would run twice.
        this.passes.clear();
    }

    public void allocate() {
        // 33984 is GL_TEXTURE0; the bitmap is uploaded as the single source texture with the
        // default parameters.
        GLES20.glActiveTexture(33984);
        GLES20.glGenTextures(1, this.textureIds, 0);
        GLES20.glBindTexture(3553, this.textureIds[0]);
        setDefaultTexParams();
        GLUtils.texImage2D(3553, 0, this.bitmap, 0);
        int stageCount = this.stages.size();
        Iterator stages = this.stages.iterator();

        int i;
        for(i = 0; stages.hasNext(); ++i) {
            Object rState;
            GlShaderPass stage = (GlShaderPass)stages.next();
            stage.onSizeChanged(this.width, this.height);
            stage.initGl();
            stage.initBuffers();
            // every stage except the last renders into an offscreen target
            if (i + 1 < stageCount) {
                rState = new RenderState();
            } else {
                rState = null;
            }

            RenderState state = (RenderState)rState;
            if (state != null) {
                state.setup(this.width, this.height);
            }

            // A null second value marks the final pass that draws to the caller's target.
            Pair pair = new Pair(stage, rState);
            this.passes.add(pair);
        }

        // The projection covers the input size in pixels; offscreen passes in render use it
        // instead of the caller's matrix.
        Matrix.orthoM(this.projectionMatrix, 0, 0.0F, (float)this.width, 0.0F, (float)this.height, -1.0F, 1.0F);
    }

    /**
     * For a 3-stage chain, the source texture feeds stage 1 into target 1, target 1's texture
     * feeds stage 2 into target 2, and target 2's texture feeds the final stage. after runs once
     * each intermediate target is bound and cleared; before runs ahead of the final pass.
     */
    public void renderToOffscreen(float[] mvpMatrix, Function0 before, Function0 after) {
        this.currentTexture = this.textureIds[0];

        for(Iterator iterator = this.passes.iterator(); iterator.hasNext(); ) {
            Pair<GlShaderPass, RenderState> pair = (Pair)iterator.next();
            GlShaderPass pass = pair.getFirst();
            RenderState state = pair.getSecond();

            // 16384 is GL_COLOR_BUFFER_BIT, so each intermediate target starts from a cleared
            // colour buffer.
            if (state != null) {
                state.bind();
                GLES20.glClear(16384);
                after.invoke();
                pass.draw(mvpMatrix, this.currentTexture, state);
                // The target's texture becomes the input of the next pass.
                this.currentTexture = state.textureId;
            } else {
                // The final pass draws wherever before leaves the framebuffer bound; a
                // MultiPassFilter receives before as well.
                before.invoke();
                if (pass instanceof MultiPassFilter) {
                    MultiPassFilter filter = (MultiPassFilter)pass;
                    int texture = this.currentTexture;
                    filter.render(mvpMatrix, texture, false, before);
                } else {
                    pass.draw(mvpMatrix, this.currentTexture, state);
                }
            }
        }

    }

    /**
     * Intermediate passes always use projectionMatrix and the input-size viewport. The final pass
     * uses the caller's mvpMatrix only on screen or for a MultiPassFilter, and projectionMatrix
     * otherwise.
     */
    public void render(float[] mvpMatrix, boolean isOnScreen, Function0 before) {
        this.currentTexture = this.textureIds[0];

        for(Iterator iterator = this.passes.iterator(); iterator.hasNext(); ) {
            Pair<GlShaderPass, RenderState> pair = (Pair)iterator.next();
            GlShaderPass pass = pair.getFirst();
            RenderState state = pair.getSecond();

            float[] matrix = this.projectionMatrix;
            if (state != null) {
                RenderState target = state;
                target.bind();
                GLES20.glClear(16384);
                GLES20.glViewport(0, 0, this.width, this.height);
                pass.draw(matrix, this.currentTexture, target);
                this.currentTexture = target.textureId;
            } else {
                if (isOnScreen) {
                    // 36160 is GL_FRAMEBUFFER, and binding 0 selects the default surface sized by
                    // outputWidth and outputHeight.
                    GLES20.glBindFramebuffer(36160, 0);
                    GLES20.glViewport(0, 0, this.outputWidth, this.outputHeight);
                } else if (before != null) {
                    before.invoke();
                }

                if (pass instanceof MultiPassFilter) {
                    MultiPassFilter filter = (MultiPassFilter)pass;
                    int texture = this.currentTexture;
                    // The filter receives the caller's matrix and the on-screen flag, whatever the
                    // target.
                    filter.render(mvpMatrix, texture, isOnScreen, before);
                } else if (isOnScreen) {
                    pass.draw(mvpMatrix, this.currentTexture, state);
                } else {
                    pass.draw(matrix, this.currentTexture, state);
                }
            }
        }
    }

    /**
     * Calls initFilter on every stage without touching passes, textures or offscreen targets.
     */
    public void releaseStages() {
        Iterator stages = this.stages.iterator();

        while(stages.hasNext()) {
            GlShaderPass stage = (GlShaderPass)stages.next();
            stage.initFilter();
        }

    }

    /**
     * Only the stages and the stored input size change; projectionMatrix, the offscreen targets
     * and the output size keep their values until allocate runs again.
     */
    public void resize(int width, int height) {
        Iterator stages = this.stages.iterator();

        while(stages.hasNext()) {
            GlShaderPass stage = (GlShaderPass)stages.next();
            stage.onSizeChanged(width, height);
        }

        this.width = width;
        this.height = height;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.scope.config;
    }

    /**
     * The coroutine context comes from the undo-manager holder of the shared lazy instance;
     * textureIds has room for the single source texture.
     */
    public RenderPipeline(int width, int height, Context context) {
        this.scope = ModeDispatcher2.getLazyInstance().components.getUndoManager();
        this.stages = new ArrayList();
        this.passes = new ArrayList();
        this.textureIds = new int[1];
        this.width = width;
        this.height = height;
        this.outputWidth = width;
        this.outputHeight = height;
        this.projectionMatrix = new float[16];
    }
}
