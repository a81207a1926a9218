/*
 * Opens the source with a MediaExtractor in the constructor, selects the first track whose MIME
 * type starts with "video/", and records its duration and its size after rotation. sampleFrames
 * runs on the calling thread: it builds its own EGL context so that decoded frames land in an
 * external OES texture, starts the reader thread, and feeds samples from a queue of 8 into a
 * single MediaCodec. The field lock and the flag frameReady pass each frame-available signal to
 * the decoding loop. close releases the extractor that produce reads, so call it only after
 * sampleFrames has returned, by which point the reader thread has been joined.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function3;

/**
 * Decodes a video's frames one after another: a reader thread (DeferredTask2 kind 7) puts the
 * track's samples into a queue, the decoder renders each frame into a SurfaceTexture
 * (FrameAvailableSignal wakes the waiter under lock), and every frame goes to the processor as
 * (EglPixelReader, presentation time in us, frame index). The end of the stream is reported once
 * with time -1. The processor returning false stops the sampling.
 */
public final class VideoFrameSampler {
    /** Put in the queue after the last sample. */
    public static final FrameSample sentinelSample = new FrameSample(null, -1L, 0);

    /**
     * sampleFrames waits on this monitor until frameReady is set and clears the flag after each
     * frame, so every rendered frame needs its own signal.
     */
    public final Object lock = new Object();
    public boolean frameReady;
    public final MediaExtractor extractor = new MediaExtractor();
    public final MediaFormat format;
    public final long durationUs;
    public final int rotatedWidth;
    public final int rotatedHeight;

    public VideoFrameSampler(Context context, Uri uri) throws IOException {
        extractor.setDataSource(context, uri, null);
        MediaFormat videoFormat = null;
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            MediaFormat trackFormat = extractor.getTrackFormat(i);
            String mime = trackFormat.getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("video/")) {
                extractor.selectTrack(i);
                videoFormat = trackFormat;
                break;
            }
        }
        // The constructor throws here, so no instance exists to close, and the extractor is
        // released before throwing.
        if (videoFormat == null) {
            extractor.release();
            throw new IllegalArgumentException("No video track in " + uri);
        }
        format = videoFormat;
        // The duration is 0 when the track's format carries no duration key.
        durationUs = format.containsKey(MediaFormat.KEY_DURATION) ? format.getLong(MediaFormat.KEY_DURATION) : 0L;
        int rotation = format.containsKey(MediaFormat.KEY_ROTATION) ? format.getInteger(MediaFormat.KEY_ROTATION) : 0;
        int width = format.getInteger(MediaFormat.KEY_WIDTH);
        int height = format.getInteger(MediaFormat.KEY_HEIGHT);
        // For example, 1920x1080 with rotation 90 gives rotatedWidth 1080 and rotatedHeight 1920,
        // while rotation 180 keeps 1920x1080.
        boolean sideways = rotation % 180 != 0;
        rotatedWidth = sideways ? height : width;
        rotatedHeight = sideways ? width : height;
    }

    /** Reads the track's samples into the queue until its end, or until the consumer has stopped. */
    public final void produce(ArrayBlockingQueue queue, AtomicBoolean stopped) throws InterruptedException {
        // The buffer size is the format's largest input size, or 1 << 20 = 1048576 bytes when the
        // format doesn't give one.
        int capacity = format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE) ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 1 << 20;
        while (!stopped.get()) {
            // Each sample needs a fresh buffer, because the queue holds it until the decoding loop
            // copies it into a codec buffer.
            ByteBuffer buffer = ByteBuffer.allocate(capacity);
            // A negative size means the track has no more samples; the end marker is then left to
            // complete.
            int size = extractor.readSampleData(buffer, 0);
            if (size < 0) {
                return;
            }
            buffer.limit(size);
            FrameSample sample = new FrameSample(buffer, extractor.getSampleTime(), extractor.getSampleFlags());
            // Offering with a 10 ms timeout instead of blocking lets a stopped consumer end this
            // wait within about 10 ms, and the sample is then dropped.
            while (!stopped.get() && !queue.offer(sample, 10, TimeUnit.MILLISECONDS)) {
                // The decoder is behind: wait for room.
            }
            extractor.advance();
        }
    }

    /** Puts the end marker in the queue, unless the consumer has stopped taking from it. */
    public static void complete(ArrayBlockingQueue queue, FrameSample sentinel, AtomicBoolean stopped) {
        try {
            while (!stopped.get() && !queue.offer(sentinel, 10, TimeUnit.MILLISECONDS)) {
                // Wait for room.
            }
        } catch (InterruptedException e) {
            // The interrupt flag is restored so that the thread running this still sees the
            // interrupt.
            Thread.currentThread().interrupt();
        }
    }

    public final void sampleFrames(Function3 processor) throws Exception {
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        EGL14.eglInitialize(display, version, 0, version, 1);
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        EGL14.eglChooseConfig(display, new int[]{EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE}, 0, configs, 0, 1, count, 0);
        EGLContext eglContext = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        // A 1x1 pbuffer exists only so that the context can be made current; frames are read from
        // the texture, not from this surface.
        EGLSurface eglSurface = EGL14.eglCreatePbufferSurface(display, configs[0], new int[]{EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
        EGL14.eglMakeCurrent(display, eglSurface, eglSurface, eglContext);

        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        // SurfaceTexture writes into an external OES texture, so the texture is bound and filtered
        // on that target.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        SurfaceTexture surfaceTexture = new SurfaceTexture(textures[0]);
        surfaceTexture.setOnFrameAvailableListener(new FrameAvailableSignal(1, this));
        Surface surface = new Surface(surfaceTexture);
        EglPixelReader reader = new EglPixelReader(this, textures[0]);

        // At most 8 samples wait in the queue; with the default buffer size that is up to 8 MiB.
        ArrayBlockingQueue queue = new ArrayBlockingQueue(8);
        AtomicBoolean stopped = new AtomicBoolean(false);
        AtomicReference lastError = new AtomicReference();
        MediaCodec decoder = null;
        // The thread starts only after the decoder has started, so if creating or configuring the
        // decoder throws, join in the finally block returns at once on a thread that never ran.
        Thread readerThread = new Thread(() -> new DeferredTask2(this, queue, stopped, lastError, 7).invoke(), "VideoFrameSampler");
        try {
            decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            decoder.configure(format, surface, null, 0);
            decoder.start();
            readerThread.start();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            int frameIndex = 0;
            while (true) {
                if (!inputDone) {
                    // The timeout is 10000 us (10 ms); when no input buffer is free, the loop
                    // drains output first.
                    int inIndex = decoder.dequeueInputBuffer(10000);
                    if (inIndex >= 0) {
                        FrameSample sample = (FrameSample) queue.take();
                        // The end marker is found by identity, so only the shared sentinelSample
                        // instance ends the input.
                        if (sample == sentinelSample) {
                            decoder.queueInputBuffer(inIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            ByteBuffer input = decoder.getInputBuffer(inIndex);
                            input.clear();
                            input.put(sample.data);
                            decoder.queueInputBuffer(inIndex, 0, sample.data.limit(), sample.timeUs, 0);
                        }
                    }
                }
                // Negative results (try again later, format or buffers changed) simply go back
                // round the loop.
                int outIndex = decoder.dequeueOutputBuffer(info, 10000);
                if (outIndex < 0) {
                    continue;
                }
                // Empty output buffers, often the end-of-stream buffer, are released without
                // rendering and without waiting for a frame.
                boolean render = info.size > 0;
                decoder.releaseOutputBuffer(outIndex, render);
                if (render) {
                    synchronized (lock) {
                        // The wait runs in 100 ms slices up to a 2500 ms deadline; a timeout
                        // throws, and the finally block still cleans up.
                        long deadline = System.currentTimeMillis() + 2500L;
                        while (!frameReady && System.currentTimeMillis() < deadline) {
                            lock.wait(100L);
                        }
                        if (!frameReady) {
                            throw new IllegalStateException("Frame wait timed out");
                        }
                        frameReady = false;
                    }
                    // updateTexImage needs the EGL context that is current on this thread, and it
                    // latches the frame before the reader uses the transform matrix copied next.
                    surfaceTexture.updateTexImage();
                    surfaceTexture.getTransformMatrix(reader.texMatrix);
                    // The index counts rendered frames only: three frames get 0, 1 and 2, and the
                    // end-of-stream call gets 3 with time -1.
                    if (Boolean.FALSE.equals(processor.invoke(reader, info.presentationTimeUs, frameIndex++))) {
                        return;
                    }
                }
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    // The processor's return value is ignored on this call; a failure of the
                    // reader is raised only after the end has been reported.
                    processor.invoke(reader, -1L, frameIndex);
                    Throwable error = (Throwable) lastError.get();
                    if (error != null) {
                        throw new IllegalStateException("Reading samples failed", error);
                    }
                    return;
                }
            }
        } finally {
            // Stopping and interrupting come first so the reader leaves its offer loop, and
            // joining comes before the decoder is released. GL objects are deleted while the
            // context is still current, then the context is unbound and destroyed.
            stopped.set(true);
            readerThread.interrupt();
            readerThread.join();
            if (decoder != null) {
                decoder.release();
            }
            reader.release();
            surface.release();
            surfaceTexture.release();
            GLES20.glDeleteTextures(1, textures, 0);
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(display, eglSurface);
            EGL14.eglDestroyContext(display, eglContext);
            EGL14.eglTerminate(display);
        }
    }

    /**
     * sampleFrames never releases the extractor, so the owner must call this once.
     */
    public final void close() {
        extractor.release();
    }
}
