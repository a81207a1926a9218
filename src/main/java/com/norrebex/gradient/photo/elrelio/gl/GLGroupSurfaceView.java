package com.norrebex.gradient.photo.elrelio.gl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;

import java.util.Objects;

import unnamed.ShaderUpdateTask;
import unnamed.TextureUpdateTask;
import unnamed.RenderPipeline;
import unnamed.FeedItemCallback;
import unnamed.GlSurfaceRenderer;
import unnamed.DispatchRunnable11;
import unnamed.DispatchRunnable14;

/**
 * Draws GL content over whatever lies beneath the view: the surface keeps an alpha channel and the
 * view background is transparent.
 */
public final class GLGroupSurfaceView extends GLSurfaceView {

  // Created once by setupRenderer and dropped when the view is detached.
  public volatile GlSurfaceRenderer renderer = null;

  public GLGroupSurfaceView(Context context, AttributeSet attrs) {
    super(context, attrs);

    setEGLContextClientVersion(3);
    // 8 bits each for RGBA gives the alpha channel that the translucent format needs. Depth and
    // stencil are 0, so no depth or stencil buffer is requested.
    setEGLConfigChooser(8, 8, 8, 8, 0, 0);
    SurfaceHolder surfaceHolder = getHolder();
    surfaceHolder.setFormat(PixelFormat.TRANSLUCENT);
    setBackgroundColor(Color.TRANSPARENT);
  }

  @Override
  public void onDetachedFromWindow() {
    // Queued before super.onDetachedFromWindow, which stops the GL thread. Work queued after that
    // point would not run. Without a renderer set up there is no GL thread, and nothing to release.
    if (renderer != null) {
      queueEvent(new DispatchRunnable11(3, this));
    }

    super.onDetachedFromWindow();

    renderer = null;
  }

  public void setShader(@NonNull RenderPipeline shaderSet) {
    queueEvent(new ShaderUpdateTask(this, shaderSet, 2));
  }

  public void setShaderAndKeepPrevious(@NonNull RenderPipeline shaderSet) {
    queueEvent(new ShaderUpdateTask(this, shaderSet, 0));
  }

  public void setShaderWithoutInitialization(@NonNull RenderPipeline shaderSet) {
    queueEvent(new ShaderUpdateTask(this, shaderSet, 1));
  }

  /** Renders into an offscreen buffer and reads it back (DispatchRunnable14 case 17); call on the GL thread. */
  public Bitmap getResultBitmap() {
    Bitmap[] result = new Bitmap[1];
    new DispatchRunnable14(17, new unnamed.CallbackAdapter2(0, bitmap -> { result[0] = (Bitmap) bitmap; return kotlin.Unit.INSTANCE; }), this).run();
    return result[0];
  }

  public void setTexture(@NonNull final Bitmap bitmap) {
    queueEvent(new TextureUpdateTask(this, bitmap, 0));
  }

  public void setupRenderer(@NonNull FeedItemCallback renderListener) {
    // GLSurfaceView accepts setRenderer only once, so later calls return here.
    if (renderer != null) {
      return;
    }
    GlSurfaceRenderer newRenderer = new GlSurfaceRenderer(Objects.requireNonNull(getContext()));
    newRenderer.frameListener = renderListener;
    renderer = newRenderer;
    setRenderer(renderer);
    // Must follow setRenderer, because the render thread only exists after it.
    setRenderMode(RENDERMODE_WHEN_DIRTY);
    // Keeps the EGL context on pause so loaded textures and programs stay valid.
    setPreserveEGLContextOnPause(true);
  }
}
