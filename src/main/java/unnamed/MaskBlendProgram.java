/*
 * Blends a source texture with a processed mask texture using an inline shader pair, with the
 * blend strength set by intensity. onSizeChanged allocates a 1024x1024 pixel buffer, a bitmap and
 * the size-dependent helpers. onDraw binds an offscreen texture directly when neither processor
 * nor effect is set. Otherwise it renders the frame offscreen, reads it back, runs
 * FilterRenderLambda on a single-thread coroutine scope and uploads the returned bitmap. setup and
 * release create and delete the owned texture, and onRelease frees the helpers and buffers.
 */
package unnamed;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class MaskBlendProgram extends GlProgram {
    public final FrameBufferPool offscreenTarget;
    public final OffscreenTextureRenderer bufferPool;
    public final SharpenFilter textureUploader;
    public final BufferCache pixelReader;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final int[] textureIds;
    public ByteBuffer pixelBuffer;
    /** Whether setup() made textureIds; release() deletes them and clears it. */
    public boolean textureReady;
    public Bitmap processedBitmap;
    public int viewWidth;
    public int viewHeight;
    /**
     * When either processor or effect is non-null, onDraw takes the readback and filter path.
     */
    public PipelineProfiler processor;
    public ScreenController effect;
    public float intensity;

    public MaskBlendProgram() {
        // The fragment shader maps the source and processed colors from 0..1 to -1..1, mixes them
        // by the processed alpha m, maps the result back, and mixes it with the source by
        // intensity. Processed coordinates are flipped vertically and divided by scaleFactor.
        // Example: m = 0 keeps the source RGB, and intensity 0 returns the source unchanged.
        super(
                "attribute highp vec4 aPosition;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = aPosition;\nvTextureCoord = aTextureCoord.xy;\n}\n",
                "precision mediump float;uniform sampler2D sTexture; \nuniform sampler2D processedTexture; \nvarying vec2 vTextureCoord; \nuniform float intensity;\nuniform vec2 scaleFactor;\nvoid main() {\n   vec4 source = texture2D(sTexture, vTextureCoord);\n   vec4 processed = texture2D(processedTexture, vec2(vTextureCoord.x, 1.0 - vTextureCoord.y) / scaleFactor);\n   float m = processed.a;\n  \n  vec3 i = (source.rgb - 0.5) * 2.0;\n  vec3 dx = (processed.rgb - 0.5) * 2.0;\n  vec3 final = (1.0 - m) * i + dx * m;\n  gl_FragColor = mix(source, vec4((final * 0.5) + 0.5, 1.0), intensity);}\n"
        );
        // A single thread, so the filter work started in onDraw runs serially. The thread ends when
        // idle, so a dropped program keeps none, and one set up again after release() still runs.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        executor.allowCoreThreadTimeOut(true);
        executor.getClass();
        this.scope = CoroutineScopes.scopeOf(kotlinx.coroutines.ExecutorsKt.from(executor));
        // Starting at 1 keeps the scale math in onDraw finite before onSizeChanged is called.
        this.viewWidth = 1;
        this.viewHeight = 1;
        this.bufferPool = new OffscreenTextureRenderer();
        this.pixelReader = new BufferCache(19);
        this.textureUploader = new SharpenFilter();
        this.offscreenTarget = new FrameBufferPool();
        this.textureIds = new int[1];
    }

    @Override
    public final void applyUniforms() {
    }

    @Override
    public final void onDraw(int programId, int texId, int framebufferId, long timestampNs) {
        try {
            if (processor == null && effect == null) {
                // In this path the texture from offscreenTarget is bound as processedTexture on
                // unit 1, and no readback or filter runs.
                int texId2 = offscreenTarget.acquire();
                GLES20.glUseProgram(programId);

                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                GLES20.glClearColor(0F, 0F, 0F, 0F);
                int processedHandle = GlProgramUtil.getLocation(programId, "processedTexture");
                int intensityHandle = GlProgramUtil.getLocation(programId, "intensity");
                GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texId2);
                GLES20.glUniform1i(processedHandle, 1);
                GLES20.glUniform1f(intensityHandle, intensity);
            } else {
                // bufferPool renders the input texture into another texture, which is then read
                // back into pixelBuffer.
                int processedTexture = bufferPool.drawTexture(texId);
                ByteBuffer buffer = pixelBuffer;
                buffer.getClass();
                // Reads a 1024x1024 region into pixelBuffer, which onSizeChanged allocates. Before
                // onSizeChanged runs, the null check throws and the exception is reported below.
                this.pixelReader.readPixels(buffer, processedTexture, 1024, 1024);
                Bitmap outputMap = processedBitmap;
                outputMap.getClass();
                // The bitmap is erased to transparent before the read-back pixels are copied in.
                outputMap.eraseColor(0);
                Bitmap bmpPixels = processedBitmap;
                bmpPixels.getClass();
                bmpPixels.copyPixelsFromBuffer(buffer);
                FilterRenderLambda filterRenderer = new FilterRenderLambda(this, null, 4);
                // Blocks this thread until FilterRenderLambda completes on the scope's single
                // worker and returns the bitmap to upload.
                Object result = Coroutines.runBlocking(scope.getCoroutineContext(), filterRenderer);
                result.getClass();
                Bitmap newMotionBitmap = (Bitmap) result;
                int newMotionTexture = textureUploader.renderBitmap(newMotionBitmap);
                GLES20.glUseProgram(this.programId);


                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
                GLES20.glViewport(0, 0, viewWidth, viewHeight);
                int processedTextureLoc = getLocation("processedTexture");
                int scaleFactorLoc = getLocation("scaleFactor");
                GLES20.glActiveTexture(33987);
                GLES20.glBindTexture(3553, newMotionTexture);
                GLES20.glUniform1f(getLocation("intensity"), intensity);
                // The processedTexture sampler reads unit 3, the unit selected just before
                // newMotionTexture was bound.
                GLES20.glUniform1i(processedTextureLoc, 3);
                // Fits the view into the 1024 square, and scaleFactor then maps texture
                // coordinates onto the part actually used. Example: a 1080x1920 view gives
                // maskScale min(0.948, 0.533) = 0.533 and scaleFactor (1.778, 1.0), so x samples
                // only 0..0.5625 of the mask.
                float maskScale = Math.min(1024.0F / viewWidth, 1024.0F / viewHeight);
                GLES20.glUniform2f(scaleFactorLoc, 1024.0F / (viewWidth * maskScale), 1024.0F / (viewHeight * maskScale));

            }
        } catch (Exception e) {
            // Restores the interrupt flag after an interrupted wait and reports every failure to
            // Crashlytics instead of letting it leave onDraw.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public final void release() {
        super.release();
        // Unbinds before deleting. Clearing textureReady makes the next setup generate a new
        // texture.
        GLES20.glBindTexture(3553, 0);
        GLES20.glDeleteTextures(this.textureIds.length, this.textureIds, 0);
        this.textureReady = false;
    }

    @Override
    public final void onRelease() {
        // Dropping processor and effect sends later draws down the direct path. pixelBuffer.clear
        // only resets its position, and the reference is then dropped.
        this.processedBitmap = null;
        PipelineProfiler processor32 = this.processor;
        if (processor32 != null) {
            processor32.reset();
        }

        ScreenController effect32 = this.effect;
        if (effect32 != null) {
            effect32.destroy();
        }

        this.processor = null;
        this.effect = null;
        ByteBuffer pixelBuffer = this.pixelBuffer;
        if (pixelBuffer != null) {
            pixelBuffer.clear();
        }

        this.pixelBuffer = null;
        this.pixelReader.release();
        this.textureUploader.release();
        this.bufferPool.release();
        this.offscreenTarget.release();
    }

    @Override
    public final void onSizeChanged(int width, int height) {
        boolean ready = this.initialized;
        // Size-dependent helpers are released and rebuilt only when the size changed after
        // initialization; a repeat call with the same size keeps them.
        if (ready && (width != this.viewWidth || height != this.viewHeight)) {
            this.textureUploader.release();
            this.bufferPool.release();
            this.offscreenTarget.release();
            ready = false;
            this.initialized = false;
        }

        this.viewWidth = width;
        this.viewHeight = height;
        if (!ready) {
            // 1024 * 1024 pixels at four bytes each is 4,194,304 bytes, matching the ARGB_8888
            // bitmap the pixels are copied into.
            ByteBuffer byteBuffer = ByteBuffer.allocateDirect(1024 * 1024 * 4);
            this.pixelBuffer = byteBuffer;
            byteBuffer.getClass();
            byteBuffer.order(ByteOrder.nativeOrder());
            this.processedBitmap = Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888);
            this.textureUploader.initialize(1024, 1024);
            this.bufferPool.initialize(width, height, 1024, 1024);
            this.offscreenTarget.allocate(width, height);
            this.initialized = true;
        }

    }

    @Override
    public final void setup() {
        super.setup();
        // Generates the texture only once until release clears textureReady, then configures its
        // parameters while it is bound.
        if (!textureReady) {
            int[] textureIds = this.textureIds;
            GLES20.glGenTextures(textureIds.length, textureIds, 0);
            GLES20.glBindTexture(3553, textureIds[0]);
            GLES20.glTexParameteri(3553, 10241, 9729);
            GLES20.glTexParameteri(3553, 10240, 9729);
            GLES20.glTexParameteri(3553, 10242, 33071);
            GLES20.glTexParameteri(3553, 10243, 33071);
            textureReady = true;
        }

    }

}
