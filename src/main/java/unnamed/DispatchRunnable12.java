/*
 * Carries one deferred action so it can be posted to another thread and run there. The int kind
 * picks the branch, and each branch casts target and argument to the types it needs. Two branches
 * drive a camera renderer's GL state to capture the current frame as a bitmap, either full size or
 * scaled so the shorter side becomes 480 pixels, and hand the bitmap to a callback. These branches
 * call GLES20 directly, so run() must be called on the thread that holds that renderer's current
 * GL context. One branch fills three sliders and their labels, so it belongs on the main thread.
 * The rest swap an effect list, forward metadata or complete a future.
 */
package unnamed;



import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.widget.TextView;
import android.os.StrictMode;
import android.util.Size;


import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs one of several unrelated actions, chosen by kind. target and argument must have the types
 * that branch casts to, or run() throws ClassCastException. Any kind without its own case falls to
 * the Callable branch. Kinds 0, 1, 2, 6, 7, 14, 15, 18, 23, 27 and 28, which no file builds, stand in
 * unbuiltkinds/DispatchRunnable12UnbuiltKinds.java.
 */
public final class DispatchRunnable12 implements Runnable {
    /**
     * Values 3, 4, 5, 12 and 13 have their own case in run().
     */
    public final int kind;
    /**
     * The object acted on: a CameraGlRenderer, a GroupParam, a PlayerEventListener or a Callable,
     * depending on kind.
     */
    public final Object target;
    /**
     * The second input, whose type also depends on kind: an effect list, a bitmap callback, a
     * CanvasView, a metadata request, or a DispatchHolder wrapping the future to complete.
     */
    public final Object argument;

    @Override
    public final void run() {
        int kind = this.kind;
        Unit unit = null;
        switch (kind) {
            case 3: {
                CameraGlRenderer renderer = (CameraGlRenderer) this.target;
                // Raw cast: the element type of the list is not checked here, so a wrong element
                // type only fails where an element is later read as a GlProgram.
                ArrayList<GlProgram> effects = (ArrayList) this.argument;
                GlProgram filter = renderer.filter;
                // Only a composite filter takes the new list; any other filter, or none, is left
                // as is, but filterNeedsReset is raised either way.
                if (filter instanceof CompositeEffect) {
                    ((CompositeEffect) filter).setEffects(effects);
                }
                renderer.filterNeedsReset = true;
                return;
            }
            case 4: {
                // Renders the current frame at full size and reads it back as a bitmap.
                CameraGlRenderer renderer = (CameraGlRenderer) this.target;
                DispatchFunction2 callback = (DispatchFunction2) this.argument;
                // The capture swaps the dimensions of renderer.size. Height is passed as the width
                // to allocate, the viewport, glReadPixels and createBitmap, and width as the
                // height. For a size 1920 wide and 1080 high, the bitmap is 1080 wide and 1920
                // tall.
                int height = renderer.size.getHeight();
                int width = renderer.size.getWidth();
                FrameListenerRelay textureHolder = renderer.surfaceTextureHolder;
                Objects.requireNonNull(textureHolder);
                SurfaceTexture surfaceTexture = textureHolder.surfaceTexture;
                // Latches the newest camera image into the external texture; this is skipped once
                // the SurfaceTexture has been released.
                if (!surfaceTexture.isReleased()) {
                    surfaceTexture.updateTexImage();
                }
                float[] textureMatrix = renderer.textureMatrix;
                // The transform matrix is read after updateTexImage because it belongs to the
                // image just latched.
                Objects.requireNonNull(renderer.surfaceTextureHolder).surfaceTexture.getTransformMatrix(textureMatrix);
                RenderState framebuffer = renderer.framebuffer;
                Objects.requireNonNull(framebuffer);
                // Binds the renderer's framebuffer and clears its color and depth buffers before
                // the camera image is drawn into it.
                GLES20.glBindFramebuffer(36160, framebuffer.framebufferId);
                GLES20.glClear(16384 | 256);
                GlProgram filter = renderer.filter;
                // Releases the filter, re-sizes it to the capture dimensions, then zeroes the
                // renderer's recorded last width and height.
                if (filter != null) {
                    filter.release();
                    GlProgram currentFilter = renderer.filter;
                    if (currentFilter != null) {
                        currentFilter.onSizeChanged(height, width);
                    }
                    renderer.lastWidth = 0;
                    renderer.lastHeight = 0;
                }
                // With a filter present, the framebuffer is bound again and the viewport is set to
                // its size; without one, the viewport stays as it was.
                if (renderer.filter != null) {
                    Objects.requireNonNull(renderer.framebuffer).bind();
                    int framebufferWidth = Objects.requireNonNull(renderer.framebuffer).width;
                    GLES20.glViewport(0, 0, framebufferWidth, Objects.requireNonNull(renderer.framebuffer).height);
                }
                float[] viewModel = new float[16];
                // Builds projection × view × model in two steps through a separate temporary
                // array, because Matrix.multiplyMM gives undefined results when the result array
                // overlaps an input. The product is kept in the renderer's own mvpMatrix.
                Matrix.multiplyMM(viewModel, 0, renderer.viewMatrix, 0, renderer.modelMatrix, 0);
                float[] mvpMatrix = renderer.mvpMatrix;
                Matrix.multiplyMM(mvpMatrix, 0, renderer.projectionMatrix, 0, viewModel, 0);
                ExternalTextureProgram shaderDrawer = renderer.shaderDrawer;
                Objects.requireNonNull(shaderDrawer);
                int oesTextureId = renderer.oesTextureId;
                float[] currentMvpMatrix = renderer.mvpMatrix;
                float scaleY = renderer.scaleY;
                float[] identityMatrix = ExternalTextureProgram.IDENTITY_MATRIX;
                // Draws the camera's external texture into the bound framebuffer using the texture
                // transform just latched.
                shaderDrawer.drawTexture(oesTextureId, currentMvpMatrix, textureMatrix, identityMatrix, scaleY);
                GLES20.glFlush();
                // renderToSize returns the GL texture id that is sampled by the quad drawn below.
                int texture = renderer.renderToSize(height, width);
                GLES20.glFlush();
                // fboB is reused only when its size already equals the capture size. Otherwise a
                // new target is allocated, the old one is released, and the new one is kept in
                // fboB for the next capture.
                RenderState output = renderer.fboB;
                if (output != null && !(output.width == height && output.height == width)) {
                    output = null;
                }
                if (output == null) {
                    output = new RenderState();
                    output.allocate(height, width);
                    RenderState previous = renderer.fboB;
                    if (previous != null) {
                        previous.release();
                    }
                    renderer.fboB = output;
                }
                output.bind();
                GLES20.glViewport(0, 0, height, width);
                // Queries the current clear color, clears the target to opaque black, then
                // restores the saved color so later clears are unaffected.
                float[] clearColor = new float[4];
                GLES20.glGetFloatv(3106, clearColor, 0);
                GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
                GLES20.glClear(16384);
                float red = clearColor[0];
                float green = clearColor[1];
                float blue = clearColor[2];
                float alpha = clearColor[3];
                GLES20.glClearColor(red, green, blue, alpha);
                // With alpha writes masked off, the quad cannot change the alpha of 1.0 left by
                // the clear, so every pixel read back is opaque; the mask is restored right after
                // the draw.
                GLES20.glColorMask(true, true, true, false);
                GLES20.glUseProgram(renderer.program);
                // With no array buffer bound, glVertexAttribPointer reads vertices from the
                // client-side buffers passed in, not from a GL buffer object.
                GLES20.glBindBuffer(34962, 0);
                GLES20.glEnableVertexAttribArray(renderer.positionAttrib);
                GLES20.glVertexAttribPointer(renderer.positionAttrib, 2, 5126, false, 0, renderer.vertexBuffer);
                GLES20.glEnableVertexAttribArray(renderer.texCoordAttrib);
                GLES20.glVertexAttribPointer(renderer.texCoordAttrib, 2, 5126, false, 0, renderer.flipTexCoordBuffer);
                // The texture is bound to unit 0, and the sampler uniform is pointed at that same
                // unit.
                GLES20.glActiveTexture(33984);
                GLES20.glBindTexture(3553, texture);
                GLES20.glUniform1i(renderer.textureUniform, 0);
                // Four vertices in a triangle strip form two triangles, one quad; each vertex has
                // two floats of position and two of texture coordinate.
                GLES20.glDrawArrays(5, 0, 4);
                GLES20.glDisableVertexAttribArray(renderer.positionAttrib);
                GLES20.glDisableVertexAttribArray(renderer.texCoordAttrib);
                GLES20.glColorMask(true, true, true, true);
                // Four bytes per RGBA pixel; a 1080 by 1920 capture needs 1080 × 1920 × 4 =
                // 8,294,400 bytes. The product is computed as an int.
                ByteBuffer buffer = ByteBuffer.allocateDirect(height * width * 4);
                buffer.order(ByteOrder.nativeOrder());
                // Reads unsigned RGBA bytes from the bound target; glReadPixels returns the bottom
                // row first.
                GLES20.glReadPixels(0, 0, height, width, 6408, 5121, buffer);
                buffer.rewind();
                // Returns to the default framebuffer before the result is handed on.
                GLES20.glBindFramebuffer(36160, 0);
                Bitmap bitmap = Bitmap.createBitmap(height, width, Bitmap.Config.ARGB_8888);
                Objects.requireNonNull(bitmap);
                // ARGB_8888 keeps each pixel as R, G, B, A bytes in memory, so the read-back bytes
                // copy across unchanged.
                bitmap.copyPixelsFromBuffer(buffer);
                // The callback runs synchronously on this thread. This branch has no try, so an
                // exception from any step propagates out of run().
                callback.invoke(bitmap);
                return;
            }
            case 5: {
                // Renders a downscaled preview of the current frame; on failure delivers a 1x1 bitmap.
                CameraGlRenderer renderer = (CameraGlRenderer) this.target;
                // Every outcome reaches the callback: the preview bitmap on success, or a 1×1
                // bitmap after any Exception.
                DispatchFunction2 callback = (DispatchFunction2) this.argument;
                try {
                    Size size = renderer.size;
                    float[] textureMatrix = renderer.textureMatrix;
                    int height = size.getHeight();
                    int width = renderer.size.getWidth();
                    // scale brings the shorter side to 480 pixels. For 960 high by 1280 wide,
                    // scale is 0.5, giving 480 and 640. The same dimension swap as the full
                    // capture applies below.
                    float scale = 480.0f / ((float) Math.min(height, width));
                    // Scaled sizes are rounded down to even values, at least 2.
                    int scaledHeight = Math.max(2, ((int) (((float) height) * scale)) & -2);
                    // & -2 clears the lowest bit. For 480 high by 641 wide, scale is 1.0 and the
                    // width becomes 641 & -2 = 640.
                    int scaledWidth = Math.max(2, ((int) (((float) width) * scale)) & -2);
                    // fboA is created on first use and reused after that.
                    RenderState preview = renderer.fboA;
                    if (preview == null) {
                        preview = new RenderState();
                        preview.allocate(scaledHeight, scaledWidth);
                        renderer.fboA = preview;
                    }
                    FrameListenerRelay textureHolder = renderer.surfaceTextureHolder;
                    Objects.requireNonNull(textureHolder);
                    SurfaceTexture surfaceTexture = textureHolder.surfaceTexture;
                    if (!surfaceTexture.isReleased()) {
                        surfaceTexture.updateTexImage();
                    }
                    Objects.requireNonNull(renderer.surfaceTextureHolder).surfaceTexture.getTransformMatrix(textureMatrix);
                    // Unlike the full capture, the filter is not released or re-sized here, and
                    // the frame is drawn at the framebuffer's own size.
                    Objects.requireNonNull(renderer.framebuffer).bind();
                    int framebufferWidth = Objects.requireNonNull(renderer.framebuffer).width;
                    GLES20.glViewport(0, 0, framebufferWidth, Objects.requireNonNull(renderer.framebuffer).height);
                    GLES20.glClear(16384 | 256);
                    float[] viewModel = new float[16];
                    Matrix.multiplyMM(viewModel, 0, renderer.viewMatrix, 0, renderer.modelMatrix, 0);
                    float[] mvpMatrix = renderer.mvpMatrix;
                    Matrix.multiplyMM(mvpMatrix, 0, renderer.projectionMatrix, 0, viewModel, 0);
                    ExternalTextureProgram shaderDrawer = renderer.shaderDrawer;
                    Objects.requireNonNull(shaderDrawer);
                    int oesTextureId = renderer.oesTextureId;
                    float[] currentMvpMatrix = renderer.mvpMatrix;
                    float scaleY = renderer.scaleY;
                    float[] identityMatrix = ExternalTextureProgram.IDENTITY_MATRIX;
                    shaderDrawer.drawTexture(oesTextureId, currentMvpMatrix, textureMatrix, identityMatrix, scaleY);
                    int renderWidth = Objects.requireNonNull(renderer.framebuffer).width;
                    // renderToSize gets the framebuffer's dimensions, not the scaled ones; the
                    // downscale happens when the texture is drawn into the preview target.
                    int texture = renderer.renderToSize(renderWidth, Objects.requireNonNull(renderer.framebuffer).height);
                    preview.bind();
                    // The viewport is the downscaled size, so the full-size texture is shrunk as
                    // the quad is drawn.
                    GLES20.glViewport(0, 0, scaledHeight, scaledWidth);
                    GLES20.glClear(16384);
                    GLES20.glUseProgram(renderer.program);
                    GLES20.glEnableVertexAttribArray(renderer.positionAttrib);
                    GLES20.glVertexAttribPointer(renderer.positionAttrib, 2, 5126, false, 0, renderer.vertexBuffer);
                    GLES20.glEnableVertexAttribArray(renderer.texCoordAttrib);
                    GLES20.glVertexAttribPointer(renderer.texCoordAttrib, 2, 5126, false, 0, renderer.flipTexCoordBuffer);
                    GLES20.glActiveTexture(33984);
                    GLES20.glBindTexture(3553, texture);
                    GLES20.glUniform1i(renderer.textureUniform, 0);
                    GLES20.glDrawArrays(5, 0, 4);
                    GLES20.glDisableVertexAttribArray(renderer.positionAttrib);
                    GLES20.glDisableVertexAttribArray(renderer.texCoordAttrib);
                    ByteBuffer buffer = CommonUtils.allocateDirect(scaledHeight, scaledWidth, 4).order(ByteOrder.nativeOrder());
                    GLES20.glReadPixels(0, 0, scaledHeight, scaledWidth, 6408, 5121, buffer);
                    buffer.rewind();
                    Bitmap bitmap = Bitmap.createBitmap(scaledHeight, scaledWidth, Bitmap.Config.ARGB_8888);
                    Objects.requireNonNull(bitmap);
                    bitmap.copyPixelsFromBuffer(buffer);
                    // Marks the bitmap opaque, where the full capture masks alpha writes instead.
                    bitmap.setHasAlpha(false);
                    GLES20.glBindFramebuffer(36160, 0);
                    callback.invoke(bitmap);
                    return;
                } catch (Exception exception) {
                    // The exception is recorded to Crashlytics and not rethrown. An exception from
                    // the callback on the success path also lands here, so the callback is then
                    // called again with the fallback.
                    FirebaseCrashlytics.getInstance().recordException(exception);
                    Bitmap fallback = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                    Objects.requireNonNull(fallback);
                    callback.invoke(fallback);
                    return;
                }
            }
            case 12: {
                // group.params must hold the hue, saturation and luminance ControlParams at
                // positions 0, 1 and 2.
                GroupParam group = (GroupParam) this.target;
                CanvasView tool = (CanvasView) this.argument;
                ControlParams hue = (ControlParams) group.params.get(0);
                ControlParams saturation = (ControlParams) group.params.get(1);
                ControlParams luminance = (ControlParams) group.params.get(2);
                // Each slider gets the group as its tag and its range, middle value and step from
                // the matching param. It also gets a two-stop gradient with colors from
                // gradientColors for the group key and channel name, then its current value.
                tool.getEltaNixBinding().hueSeekbar.setTag(group);
                tool.getEltaNixBinding().hueSeekbar.setMin(hue.min);
                tool.getEltaNixBinding().hueSeekbar.setMid(hue.defaultValue);
                tool.getEltaNixBinding().hueSeekbar.setMax(hue.max);
                tool.getEltaNixBinding().hueSeekbar.setStep(hue.step);
                tool.getEltaNixBinding().hueSeekbar.setLineGradientPositions(new float[]{0.0f, 1.0f});
                tool.getEltaNixBinding().hueSeekbar.setLineGradientColors(tool.gradientColors(group.key, "hue"));
                tool.getEltaNixBinding().hueSeekbar.setProgress(hue.getCurrentValue(), true);
                tool.getEltaNixBinding().saturationSeekbar.setTag(group);
                tool.getEltaNixBinding().saturationSeekbar.setMin(saturation.min);
                tool.getEltaNixBinding().saturationSeekbar.setMid(saturation.defaultValue);
                tool.getEltaNixBinding().saturationSeekbar.setMax(saturation.max);
                tool.getEltaNixBinding().saturationSeekbar.setStep(saturation.step);
                tool.getEltaNixBinding().saturationSeekbar.setLineGradientPositions(new float[]{0.0f, 1.0f});
                tool.getEltaNixBinding().saturationSeekbar.setLineGradientColors(tool.gradientColors(group.key, "saturation"));
                tool.getEltaNixBinding().saturationSeekbar.setProgress(saturation.getCurrentValue(), true);
                tool.getEltaNixBinding().luminanceSeekbar.setTag(group);
                tool.getEltaNixBinding().luminanceSeekbar.setMin(luminance.min);
                tool.getEltaNixBinding().luminanceSeekbar.setMid(luminance.defaultValue);
                tool.getEltaNixBinding().luminanceSeekbar.setMax(luminance.max);
                tool.getEltaNixBinding().luminanceSeekbar.setStep(luminance.step);
                tool.getEltaNixBinding().luminanceSeekbar.setLineGradientPositions(new float[]{0.0f, 1.0f});
                tool.getEltaNixBinding().luminanceSeekbar.setLineGradientColors(tool.gradientColors(group.key, "luminance"));
                tool.getEltaNixBinding().luminanceSeekbar.setProgress(luminance.getCurrentValue(), true);
                TextView hueLabel = tool.getEltaNixBinding().hueValue;
                int hueValue = hue.getCurrentValue();
                // Positive values get a leading plus sign: 15 shows as "+15", while 0 and -7 show
                // as "0" and "-7".
                hueLabel.setText(hueValue > 0 ? "+".concat(String.valueOf(hueValue)) : String.valueOf(hueValue));
                TextView saturationLabel = tool.getEltaNixBinding().saturationValue;
                int saturationValue = saturation.getCurrentValue();
                saturationLabel.setText(saturationValue > 0 ? "+".concat(String.valueOf(saturationValue)) : String.valueOf(saturationValue));
                TextView luminanceLabel = tool.getEltaNixBinding().luminanceValue;
                int luminanceValue = luminance.getCurrentValue();
                luminanceLabel.setText(luminanceValue > 0 ? "+".concat(String.valueOf(luminanceValue)) : String.valueOf(luminanceValue));
                // Sets the container background alpha to 153 of 255, about 60 percent opaque.
                tool.getEltaNixBinding().eltaNixContainer.getBackground().setAlpha(153);
                return;
            }
            case 13:
                ((PlayerEventListener) this.target).onMetadataUpdated((androidx.camera.camera2.pipe.Request) this.argument);
                return;
            default: {
                // target must be a Callable, and argument a DispatchHolder whose target is the
                // ScheduledTaskFuture to complete.
                Callable work = (Callable) this.target;
                ScheduledTaskFuture result = (ScheduledTaskFuture) ((DispatchHolder) this.argument).target;
                try {
                    // The future receives the call's result, or, if call throws an Exception, that
                    // exception. Errors are not caught and leave the future unset.
                    result.set(work.call());
                    return;
                } catch (Exception error) {
                    result.setException(error);
                    return;
                }
            }
        }
    }

    /**
     * Stores the three values as given; nothing is checked until run() casts them.
     */
    public DispatchRunnable12(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
