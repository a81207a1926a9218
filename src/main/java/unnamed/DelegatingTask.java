/*
 * Runs one of four actions chosen by taskId on the target object, which each branch casts to the
 * type it needs. The largest branch drives a video encoder: it takes bitmaps from the recorder's
 * frame queue, draws each onto the encoder's input surface with OpenGL ES, stamps a presentation
 * time, swaps buffers, then drains one encoded sample into the muxer. Once the queue is empty and
 * the recorder's muxerStarted flag is set, it releases EGL, codec and muxer, then saves the output
 * file to the gallery or deletes it if a stop was requested.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.opengl.EGL14;
import android.opengl.EGLExt;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;
import android.view.Surface;
import android.widget.LinearLayout;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.revenuecat.purchases.amazon.AmazonBilling;
import com.norrebex.gradient.photo.share.presenter.ElreLioSharePresenter;
import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView;

import io.appmetrica.analytics.impl.B0;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.ranges.IntRange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DelegatingTask implements Runnable {
    /**
     * Selects the branch in run; values other than 15, 16, 24 and 26 make run throw.
     */
    public final int taskId;
    /**
     * Cast inside each branch to that branch's type, so a mismatched object fails there with a
     * ClassCastException.
     */
    public final Object target;

    public DelegatingTask(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Blocks its thread on the latch and on encoder dequeues, and makes the EGL context current on
     * this thread, so every GL call below runs on it.
     */
    private final void runEncoder() {
        final VideoRecorder videoRecorder = (VideoRecorder) this.target;
        // The input surface is created before start(), as MediaCodec needs for surface input;
        // frames reach the encoder only by being drawn onto it.
        Surface createInputSurface = videoRecorder.encoder.createInputSurface();
        videoRecorder.listener = new EncoderListener(createInputSurface);
        videoRecorder.encoder.start();
        AppLogger.ensureInitialized();
        AppLogger.logger.log(4, "op0: Initialization complete. Starting encoder...");
        AppLogger.ensureInitialized();
        AppLogger.logger.log(4, "op0: Encoder started");
        // Keeps going while the muxerStarted flag is unset or frames remain, so frames queued
        // before the flag was set are still encoded before cleanup.
        while (!videoRecorder.muxerStarted || videoRecorder.frameQueue.size() != 0) {
            Bitmap poll = (Bitmap) videoRecorder.frameQueue.poll();
            if (poll == null) {
                CountDownLatch countDownLatch;
                synchronized (videoRecorder.lock) {
                    // A fresh latch is published under the lock before waiting, so whoever counts
                    // down gpuLatch wakes this wait and not an older one. A frame or the end flag
                    // that came after the empty poll makes it a spent latch, so the wait returns at
                    // once. An interrupt is swallowed, and the queue is then polled once more,
                    // possibly returning null.
                    countDownLatch = videoRecorder.stopLatch = new CountDownLatch(videoRecorder.frameQueue.isEmpty() && !videoRecorder.muxerStarted ? 1 : 0);
                }
                try {
                    countDownLatch.await();
                } catch (InterruptedException ignored) {
                }
                poll = (Bitmap) videoRecorder.frameQueue.poll();
            }
            Bitmap bitmap = poll;
            // A null here, such as after an interrupted wait, skips this pass and re-checks the
            // loop condition.
            if (bitmap != null) {
                // Timestamps assume 30 frames per second from the frame counter: index 3 gives 3 *
                // 1000000 / 30 = 100000 us, and index 1 gives 33333 us after integer division.
                long presentationTimeUs = videoRecorder.videoTrackIndex * 1000000L / 30L;
                EncoderListener encoderListener = videoRecorder.listener;
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                EglHelper eglHelper = encoderListener.eglHelper;
                // The context is made current only when it is not already, so the first frame
                // binds it and later frames reuse it.
                if (!eglHelper.isCurrent()) {
                    eglHelper.makeCurrent();
                }
                int[] textureIds = encoderListener.textureIds;
                if (!bitmap.isRecycled()) {
                    // Texture and viewport are set up once, so the viewport keeps the first
                    // bitmap's width and height for every later frame.
                    if (!encoderListener.texturesReady) {
                        GLES20.glViewport(0, 0, width, height);
                        GLES20.glGenTextures(1, textureIds, 0);
                        GLES20.glActiveTexture(33984);
                        GLES20.glBindTexture(3553, textureIds[0]);
                        GLES20.glTexParameteri(3553, 10240, 9729);
                        GLES20.glTexParameteri(3553, 10241, 9729);
                        encoderListener.texturesReady = true;
                    }
                    // Each frame's pixels are uploaded into the same texture, replacing the
                    // previous frame.
                    GLUtils.texImage2D(3553, 0, bitmap, 0);
                    GLES20.glBindFramebuffer(36160, 0);
                    GLES20.glUseProgram(encoderListener.program);
                    GLES20.glDisable(3042);
                    int positionLocation = GLES20.glGetAttribLocation(encoderListener.program, "aPosition");
                    int textureLocation = GLES20.glGetUniformLocation(encoderListener.program, "uTexture");
                    int texPositionLocation = GLES20.glGetAttribLocation(encoderListener.program, "aTexPosition");
                    // Texture coordinates and positions come from buffers held by the listener and
                    // are fed as two floats per vertex.
                    GLES20.glVertexAttribPointer(texPositionLocation, 2, 5126, false, 0, encoderListener.texCoords);
                    GLES20.glEnableVertexAttribArray(texPositionLocation);
                    GLES20.glActiveTexture(33984);
                    GLES20.glBindTexture(3553, textureIds[0]);
                    GLES20.glUniform1i(textureLocation, 0);
                    GLES20.glVertexAttribPointer(positionLocation, 2, 5126, false, 0, encoderListener.positionCoords);
                    GLES20.glEnableVertexAttribArray(positionLocation);
                    GLES20.glClear(16384);
                    // Draws four vertices from positionCoords, covering the viewport with the
                    // uploaded texture.
                    GLES20.glDrawArrays(5, 0, 4);
                }
                // EGL wants nanoseconds: 100000 us becomes 100000000 ns.
                long presentationTimeNs = presentationTimeUs * 1000L;
                DisplayHandle displayHandle = (DisplayHandle) eglHelper.display;
                SurfaceHandle surfaceHandle = (SurfaceHandle) eglHelper.surface;
                // The timestamp is set before the swap so that the frame submitted by
                // eglSwapBuffers carries it into the encoder.
                EGLExt.eglPresentationTimeANDROID(displayHandle.display.handle, surfaceHandle.handle, presentationTimeNs);
                DisplayHandle swapDisplayHandle = (DisplayHandle) eglHelper.display;
                SurfaceHandle swapSurfaceHandle = (SurfaceHandle) eglHelper.surface;
                EGL14.eglSwapBuffers(swapDisplayHandle.display.handle, swapSurfaceHandle.handle);
                AppLogger.ensureInitialized();
                AppLogger.logger.log(4, "op0: index = " + videoRecorder.videoTrackIndex + " processed, noMoreFrames=" + videoRecorder.muxerStarted + ", queue.size=" + videoRecorder.frameQueue.size());
                // Advances even when the bitmap was recycled and nothing was drawn, so timestamps
                // stay evenly spaced.
                videoRecorder.videoTrackIndex++;
                // Drain the encoder until one encoded sample has been written to the muxer.
                while (true) {
                    MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                    // Waits up to 500000 us, half a second, for encoded output before returning a
                    // negative status.
                    int dequeueOutputBuffer = videoRecorder.encoder.dequeueOutputBuffer(bufferInfo, 500000L);
                    // No output yet: retry, so this loop can block until the encoder produces a
                    // sample.
                    if (dequeueOutputBuffer == -1) {
                        AppLogger.ensureInitialized();
                        AppLogger.logger.log(4, "No output from encoder available");
                        continue;
                    }
                    // The output format is known here; its track is added and the muxer started
                    // before any sample is written, and the track index saved in audioTrackIndex
                    // is used for every write below.
                    if (dequeueOutputBuffer == -2) {
                        MediaFormat outputFormat = videoRecorder.encoder.getOutputFormat();
                        MediaMuxer muxer = videoRecorder.muxer;
                        videoRecorder.audioTrackIndex = muxer.addTrack(outputFormat);
                        videoRecorder.muxer.start();
                        continue;
                    }
                    // Any other negative status is logged and the dequeue is retried.
                    if (dequeueOutputBuffer < 0) {
                        String message = "unexpected result from encoder.dequeueOutputBuffer: " + dequeueOutputBuffer;
                        AppLogger.ensureInitialized();
                        AppLogger.logger.log(4, message);
                        continue;
                    }
                    if (bufferInfo.size != 0) {
                        ByteBuffer outputBuffer = videoRecorder.encoder.getOutputBuffer(dequeueOutputBuffer);
                        if (outputBuffer == null) {
                            AppLogger.ensureInitialized();
                            AppLogger.logger.log(4, "encoderOutputBuffer " + dequeueOutputBuffer + " was null");
                            break;
                        }
                        ((Buffer) outputBuffer).position(bufferInfo.offset);
                        ((Buffer) outputBuffer).limit(bufferInfo.offset + bufferInfo.size);
                        MediaMuxer muxer = videoRecorder.muxer;
                        muxer.writeSampleData(videoRecorder.audioTrackIndex, outputBuffer, bufferInfo);
                        // The buffer goes back to the codec only after the muxer has written it,
                        // since writeSampleData reads from it.
                        videoRecorder.encoder.releaseOutputBuffer(dequeueOutputBuffer, false);
                        break;
                    }
                }
            }
        }
        // Teardown order is EGL and surface, then codec, then muxer; a throw from any step skips
        // the later steps and is swallowed.
        try {
            EncoderListener encoderListener = videoRecorder.listener;
            if (encoderListener != null) {
                encoderListener.eglHelper.release();
                encoderListener.inputSurface.release();
            }
            MediaCodec mediaCodec = videoRecorder.encoder;
            if (mediaCodec != null) {
                mediaCodec.stop();
                videoRecorder.encoder.release();
                videoRecorder.encoder = null;
                AppLogger.ensureInitialized();
                AppLogger.logger.log(4, "RELEASE CODEC");
            }
            MediaMuxer mediaMuxer = videoRecorder.muxer;
            if (mediaMuxer != null) {
                mediaMuxer.stop();
                videoRecorder.muxer.release();
                videoRecorder.muxer = null;
                AppLogger.ensureInitialized();
                AppLogger.logger.log(4, "RELEASE MUXER");
            }
        } catch (Throwable ignored) {
        }
        // After teardown the file is either handed on or removed: no stop and a file present means
        // saving it to the gallery, a stop means deleting it.
        boolean stopRequested = videoRecorder.stopRequested;
        File file = videoRecorder.outputFile;
        if (!stopRequested) {
            if (file == null) {
                return;
            }
            EncodingErrorHandler shareErrorHandler = videoRecorder.config;
            ElreLioSharePresenter presenter = shareErrorHandler.fragment.getPresenter();
            AnimatedPreviewView.TransitionType transitionType = shareErrorHandler.transitionType;
            // The coroutine gets the file plus the presenter and transition type taken from the
            // recorder's config.
            CoroutineLauncher2.launch(presenter, null, null, new SavePreviewToGalleryCoroutine(file, presenter, transitionType, null), 3);
            return;
        }
        if (file != null) {
            file.delete();
        }
    }

    /**
     * Does nothing when the fragment's binding is null; otherwise sets the savedTooltip
     * visibility.
     */
    private final void hideView() {
        CameraFragmentBinding cameraFragmentBinding = ((CameraFragment) this.target).binding;
        if (cameraFragmentBinding != null) {
            ((LinearLayout) cameraFragmentBinding.savedTooltip).setVisibility(8);
        }
    }

    /**
     * GLES20 calls act on the context current on the calling thread, so this frees the renderer's
     * GL objects only when run where that context is current.
     */
    private final void releaseResources() {
        CameraGlRenderer cameraGlRenderer = (CameraGlRenderer) this.target;
        GlProgram glProgram = cameraGlRenderer.filter;
        // Only a CompositeEffect filter gets release(); any other GlProgram is just dropped by the
        // null below.
        if (glProgram instanceof CompositeEffect) {
            ((CompositeEffect) glProgram).release();
        }
        // Each field is cleared whether or not it was released, so the renderer holds no stale
        // references afterwards.
        cameraGlRenderer.filter = null;
        RenderState fboA = cameraGlRenderer.fboA;
        if (fboA != null) {
            fboA.release();
        }
        cameraGlRenderer.fboA = null;
        RenderState fboB = cameraGlRenderer.fboB;
        if (fboB != null) {
            fboB.release();
        }
        cameraGlRenderer.fboB = null;
        RenderState filterOutput = cameraGlRenderer.filterOutput;
        if (filterOutput != null) {
            filterOutput.release();
        }
        cameraGlRenderer.filterOutput = null;
        // The main program is deleted last, after the filter and all three render states.
        GLES20.glDeleteProgram(cameraGlRenderer.program);
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable, checked or not, is thrown
     * unchanged; the declared return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Dispatches on taskId; each branch returns after its single action.
     */
    @Override
    public final void run() {
        try {
            switch (this.taskId) {
                case 15: {
                    ((LambdaDispatcher) this.target).invoke();
                    return;
                }
                case 16: {
                    runEncoder();
                    return;
                }
                case 24: {
                    hideView();
                    return;
                }
                case 26: {
                    releaseResources();
                    return;
                }
                default:
                    // Unknown ids fail loudly rather than doing nothing.
                    throw new IllegalStateException("library kind " + this.taskId);
            }
        } catch (Throwable thrown) {
            // Passes any failure from a branch up unwrapped, with its original type and stack
            // trace.
            throw rethrow(thrown);
        }
    }
}
