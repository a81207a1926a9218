/*
 * Chains child shader passes so that each one draws into an offscreen target whose texture feeds
 * the next, and only the last draws to the caller's target or to the screen. initGl turns
 * childNodes into passes in order, giving every pass except the newest a RenderState sized width16
 * by height16. onSizeChanged rebuilds those targets and the orthographic projection, and release
 * frees passes, targets and both lists. childNodes must be filled before initGl, and draw or
 * render do nothing until it has run.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class MultiPassFilter extends GlShaderPass {
  public int currentTextureId;
  public final ArrayList<Pair<GlShaderPass, RenderState>> passes = new ArrayList<>();
  
  public int width16;
  public int height16;
  public final ArrayList<GlShaderPass> childNodes = new ArrayList<>();
  /**
   * Orthographic projection spanning 0..width16 by 0..height16, used by every pass that draws into
   * a RenderState.
   */
  public final float[] projectionMatrix = new float[16];
  
  public MultiPassFilter(int w, int h, final Context ctx) {
    super(ctx, "empty.glsl", w, h);
    this.width16 = w;
    this.height16 = h;
  }
  
  /**
   * No setup of its own; each child runs its own initGl, initFilter and initBuffers inside initGl.
   */
  @Override
  public final void initFilter() {
  }
  
  @Override
  public final void initBuffers() {
  }
  
  @Override
  public final void initGl() {
    final float targetWidth = this.width16;
    final float targetHeight = this.height16;
    Matrix.orthoM(this.projectionMatrix, 0, 0.0f, targetWidth, 0.0f, targetHeight, -1.0f, 1.0f);
    // Trace for children A, B, C: A gives [(A,null)]; B gives A a new target and appends (B,null);
    // C creates one more target, gives it to B, the only pass still without one, and appends
    // (C,null). Every pass but the last ends up with its own target.
    for (final GlShaderPass glShaderPass : this.childNodes) {
      glShaderPass.getClass();
      if (this.passes.isEmpty()) {
        glShaderPass.initGl();
        glShaderPass.initFilter();
        glShaderPass.initBuffers();
        this.passes.add(new Pair(glShaderPass, null));
      } else {
        if (this.passes.size() == 1) {
          glShaderPass.initGl();
          glShaderPass.initFilter();
          glShaderPass.initBuffers();
          final RenderState rs = new RenderState();
          // Targets take their size from width16 and height16 at this point; onSizeChanged
          // rebuilds them at the new size.
          rs.init(this.width16, this.height16);
          final GlShaderPass gl = this.passes.get(0).getFirst();
          this.passes.set(0, new Pair<GlShaderPass, RenderState>(gl, rs));
          this.passes.add(new Pair(glShaderPass, null));
        } else {
          glShaderPass.initGl();
          glShaderPass.initFilter();
          glShaderPass.initBuffers();
          final RenderState rs2 = new RenderState();
          rs2.init(this.width16, this.height16);
          int index = 0;
          // Replacing elements with set during the for-each is allowed, because set is not a
          // structural change to the ArrayList and raises no ConcurrentModificationException.
          for (final Pair<GlShaderPass, RenderState> pair : this.passes) {
            final int nextIndex = index + 1;
            // index can go negative only by overflowing int; ArrayUtils.throwIndexOverflow is
            // called then, and throw null ends that path either way.
            if (index < 0) {
              ArrayUtils.throwIndexOverflow();
              throw null;
            }
            // passes that had no render target yet now draw into the shared one
            if (pair.getSecond() == null) {
              this.passes.set(index, new Pair<GlShaderPass, RenderState>(pair.getFirst(), rs2));
            }
            index = nextIndex;
          }
          this.passes.add(new Pair(glShaderPass, null));
        }
      }
    }
  }
  
  @Override
  public final void release() {
    // Each pass and any target it owns are released before the lists are cleared, so childNodes
    // must be refilled before another initGl builds anything; the superclass is released last.
    for (final Pair<GlShaderPass, RenderState> pair : this.passes) {
      pair.getFirst().release();
      final RenderState rs = pair.getSecond();
      if (rs == null) continue;
      rs.release();
    }
    this.passes.clear();
    this.childNodes.clear();
    super.release();
  }
  
  @Override
  public final void onSizeChanged(final int width, final int height) {
    this.width16 = width;
    this.height16 = height;
    // The projection is rebuilt first so later draws use the new size.
    Matrix.orthoM(this.projectionMatrix, 0, 0.0f, (float) width, 0.0f, (float) height, -1.0f, 1.0f);
    // Only passes that already own a target get a new one at the new size; the last pass, which
    // has none, is left as is.
    for (int i = 0; i < this.passes.size(); i++) {
      final Pair<GlShaderPass, RenderState> pair = this.passes.get(i);
      final RenderState old = pair.getSecond();
      if (old == null) continue;
      old.release();
      final RenderState rs = new RenderState();
      rs.init(width, height);
      this.passes.set(i, new Pair<GlShaderPass, RenderState>(pair.getFirst(), rs));
    }
  }
  
  @Override
  public final void draw(final float[] matrix, final int textureId, final RenderState renderState) {
    matrix.getClass();
    // Before initGl, or after release, passes is empty and nothing is drawn.
    if (!this.passes.isEmpty()) {
      this.currentTextureId = textureId;
      int index = 0;
      for (final Pair<GlShaderPass, RenderState> pair : this.passes) {
        final int nextIndex = index + 1;
        final GlShaderPass component1 = pair.getFirst();
        final boolean isLast = index == this.passes.size() - 1;
        final RenderState rs = pair.getSecond();
        final float[] projection = this.projectionMatrix;
        // Intermediate pass: draws with the internal projection into its own target, whose texture
        // becomes the next pass's input. 16384 is GLES20.GL_COLOR_BUFFER_BIT and 36160 is
        // GLES20.GL_FRAMEBUFFER, the names render uses.
        if (rs != null) {
          rs.bind();
          GLES20.glClear(16384);
          component1.draw(projection, this.currentTextureId, rs);
          this.currentTextureId = rs.textureId;
        } else if (isLast && renderState != null) {
          renderState.bind();
          GLES20.glClear(16384);
          component1.draw(projection, this.currentTextureId, renderState);
        } else {
          GLES20.glBindFramebuffer(36160, 0);
          component1.draw(matrix, this.currentTextureId, null);
        }
        index = nextIndex;
      }
    }
  }
  
  public final void render(final float[] matrix, final int textureId, final boolean onScreen, final Function0 beforeFinalDraw) {
    if (!this.passes.isEmpty()) {
      if (!onScreen) {
        // Off screen, the viewport is set to the filter's own size; on screen, the caller's
        // viewport is kept.
        GLES20.glViewport(0, 0, this.width16, this.height16);
      }
      this.currentTextureId = textureId;
      for (final Pair<GlShaderPass, RenderState> pair : this.passes) {
        final GlShaderPass shaderPass = pair.getFirst();
        final RenderState rs = pair.getSecond();
        if (rs != null) {
          rs.bind();
          GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
          shaderPass.draw(this.projectionMatrix, this.currentTextureId, rs);
          this.currentTextureId = rs.textureId;
          continue;
        }
        // For the last pass, on screen binds the default framebuffer. Off screen runs beforeFinalDraw,
        // if given, before drawing.
        if (onScreen) {
          GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        } else if (beforeFinalDraw != null) {
          beforeFinalDraw.invoke();
        }
        // The final pass always draws with the caller's matrix and no target, unlike draw, which
        // can take one.
        shaderPass.draw(matrix, this.currentTextureId, null);
      }
    }
  }
}
