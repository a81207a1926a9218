/*
 * Applies face beautification to a camera texture each frame. onDraw shrinks the input to a small
 * bitmap and hands it to frameSource with a mapped timestamp. ObjectTracker smooths the faces, and
 * for each one the code crops a zoomed rectangle, reads a 256x256 mask back from the GPU, turns it
 * into a bitmap on a blocking coroutine and renders it with a MaskRenderer. The fragment shader
 * then mixes up to two processed faces over the original. onSizeChanged must run first, because it
 * allocates the buffers and bitmap that onDraw requires to be non-null.
 */
package unnamed;

import kotlin.Unit;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.util.Size;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class FaceBeautyRenderer extends GlProgram {

    /**
     * Binds the second face to unit 2 and raises secondFace only when mask2 is nonzero. Otherwise
     * mask1 is bound in its place, so processed2 still refers to a real texture while the shader,
     * seeing a flag below 0.5, skips the second blend.
     */
    public static void bindSecondFace(int mCurrentProgram, int mMaskTexture2, int mMaskTexture1) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mMaskTexture2 != 0 ? mMaskTexture2 : mMaskTexture1);
        GLES20.glUniform1i(GlProgramUtil.getLocation(mCurrentProgram, "processed2"), 2);
        GLES20.glUniform1f(GlProgramUtil.getLocation(mCurrentProgram, "secondFace"), mMaskTexture2 != 0 ? 1.0f : 0.0f);
    }

    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void applyUniforms() {
    }

    @Override
    public final void onDraw(int program, int inputTexture, int framebuffer, long timestamp) {
        PipelineProfiler pipelineProfiler = this.faceTracker;
        ObjectTracker objectTracker = this.smoother;
        // With neither faceTracker nor faceDetector present, tracks are dropped and intensity and
        // secondFace are zeroed. A mix factor of 0 makes the shader return the original color.
        if (pipelineProfiler == null && this.faceDetector == null) {
            objectTracker.trackMap.clear();
            GLES20.glUniform1f(GlProgramUtil.getLocation(program, "intensity"), 0.0f);
            GLES20.glUniform1f(GlProgramUtil.getLocation(program, "secondFace"), 0.0f);
            return;
        }
        // Keeps the long side at frameSource.getCount(), or 192 when that is null, and scales the
        // short side to the view's aspect ratio. For a 1080x1920 view, scaledWidth = 1080*192/1920
        // = 108, giving 108x192; a 1920x1080 view gives 192x108.
        Integer inputSize = this.frameSource.getCount();
        int max = inputSize != null ? inputSize : 192;
        int width = this.viewWidth;
        int height = this.viewHeight;
        if (width > height) {
            height = (height * max) / width;
        } else {
            int scaledWidth = (width * max) / height;
            height = max;
            max = scaledWidth;
        }
        this.bitmapWidth = max;
        this.bitmapHeight = height;
        // Caps the size at the dimensions chosen in onSizeChanged, which sized pixelBuffer and
        // outputBitmap. Bitmap.reconfigure below cannot grow past the bitmap's original
        // allocation.
        this.bitmapWidth = Math.min(max, this.maxWidth);
        this.bitmapHeight = Math.min(height, this.maxHeight);
        GlTextureRenderer glTextureRenderer = this.sizeCalculator;
        // Draws the input into a texture of the downscaled size, then reads its RGBA pixels into
        // pixelBuffer.
        int downscaledTexture = glTextureRenderer.renderTo(inputTexture, this.bitmapWidth, this.bitmapHeight);
        ByteBuffer byteBuffer = this.pixelBuffer;
        Objects.requireNonNull(byteBuffer);
        this.cropCache.readPixels(byteBuffer, downscaledTexture, this.bitmapWidth, this.bitmapHeight);
        Bitmap bitmap = this.outputBitmap;
        Objects.requireNonNull(bitmap);
        if (bitmap.getWidth() != this.bitmapWidth || bitmap.getHeight() != this.bitmapHeight) {
            bitmap.reconfigure(this.bitmapWidth, this.bitmapHeight, Bitmap.Config.ARGB_8888);
        }
        // The reused bitmap is cleared and then refilled from the read-back pixels before
        // frameSource receives it with the timestamp mapped by transformer.
        bitmap.eraseColor(0);
        bitmap.copyPixelsFromBuffer(byteBuffer);
        BitmapRenderer2 bitmapRenderer2 = this.frameSource;
        WeightedValues renderBitmap = bitmapRenderer2.renderBitmap(bitmap, this.transformer.mapTimestamp(timestamp));
        // These bitmap-to-view ratios (for example 1080/108 = 10) go to the tracker along with the
        // view height. Time is passed in seconds from System.nanoTime.
        float scaleX = (float) this.viewWidth / this.bitmapWidth;
        float scaleY = (float) this.viewHeight / this.bitmapHeight;
        objectTracker.updateTracks(renderBitmap, System.nanoTime() / 1000000000.0d, scaleX, scaleY, this.viewHeight);
        List trackedObjects = objectTracker.getTrackedObjects();
        // With no faces, a pooled texture stands in as both processed and processed2, with
        // secondFace at 0. Only intensity is set, so sharpen keeps whatever value the program last
        // held.
        if (trackedObjects.isEmpty()) {
            int emptyTexture = this.frameBuffer.acquire();
            GLES20.glUseProgram(program);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            int processedLocation = GlProgramUtil.getLocation(program, "processed");
            int intensityLocation = GlProgramUtil.getLocation(program, "intensity");
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, emptyTexture);
            GLES20.glUniform1i(processedLocation, 1);
            bindSecondFace(program, 0, emptyTexture);
            GLES20.glUniform1f(intensityLocation, this.intensity);
            return;
        }
        // areaAverage from the default config is copied into maskProcessor before any face mask is
        // drawn.
        BeautyConfig.DEFAULT.getClass();
        BeautyConfig beautyConfig = BeautyConfig.DEFAULT;
        this.maskProcessor.areaAverageEnabled = beautyConfig.areaAverage;
        int size = trackedObjects.size();
        int[] faceTextures = new int[size];
        int index = 0;
        for (Object obj : trackedObjects) {
            int nextIndex = index + 1;
            // index goes negative only after int overflow; throwIndexOverflow reports it, and
            // throw null is reached only if that call returns.
            if (index < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
            FlingState2 flingState2 = ((FaceBox) obj).box;
            // The crop rectangle comes from the face box bounds, its offset, the current viewSize
            // and zoomScale, and RectUtils then adjusts it before normalization.
            ExtendBBoxRequest input = new ExtendBBoxRequest(flingState2.bounds, this.viewSize, flingState2.offset);
            CropRectCalculator cropRectCalculator = new CropRectCalculator(this.zoomScale);
            cropRectCalculator.input = input;
            cropRectCalculator.run();
            Object targetRect = cropRectCalculator.result;
            Objects.requireNonNull(targetRect);
            Rect faceRect = RectUtils.adjust((Rect) targetRect);
            // Face crop in normalized texture coordinates, y flipped to the GL origin
            float[] normalizedRect = {(float) faceRect.left / this.viewWidth, (this.viewHeight - ((float) faceRect.top + faceRect.height())) / this.viewHeight, (float) faceRect.width() / this.viewWidth, (float) faceRect.height() / this.viewHeight};
            // normalizedRect holds x, y, width and height as fractions of the view. A 540x540 face
            // at left 270, top 480 in a 1080x1920 view gives {0.25, (1920-1020)/1920 = 0.46875,
            // 0.5, 0.28125}.
            int maskTexture = this.maskProcessor.draw(inputTexture, normalizedRect);
            ByteBuffer byteBuffer2 = this.cropBuffer;
            Objects.requireNonNull(byteBuffer2);
            // Reads 256x256 pixels of the mask texture into cropBuffer, matching the 256*256*4
            // bytes allocated in onSizeChanged.
            this.maskCache.readPixels(byteBuffer2, maskTexture, 256, 256);
            // Blocks this thread until the coroutine yields a Bitmap built from cropBuffer; a null
            // result fails requireNonNull.
            Object runBlocking = Coroutines.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new MultiCaseCoroutine(byteBuffer2, this, null, 9));
            Objects.requireNonNull(runBlocking);
            // The face at each loop position is drawn by the MaskRenderer at the same position,
            // using the mask bitmap, maskProcessor's texture and the normalized crop.
            faceTextures[index] = ((MaskRenderer) this.faceRenderers.get(index)).draw(beautyConfig, inputTexture, this.maskProcessor.texture, normalizedRect, (Bitmap) runBlocking);
            index = nextIndex;
        }
        // Composites into the target framebuffer: the first face goes to unit 1 as processed, and
        // a second face, if any, goes to unit 2 through bindSecondFace.
        GLES20.glUseProgram(program);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        int processedLocation = GlProgramUtil.getLocation(program, "processed");
        int intensityLocation = GlProgramUtil.getLocation(program, "intensity");
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, faceTextures[0]);
        GLES20.glUniform1i(processedLocation, 1);
        bindSecondFace(program, 1 < size ? faceTextures[1] : 0, faceTextures[0]);
        GLES20.glUniform1f(intensityLocation, this.intensity);
        // sharpen is set only on this path, where at least one face was processed.
        GLES20.glUniform1f(GlProgramUtil.getLocation(program, "sharpen"), beautyConfig.sharpen);
    }

    /**
     * Frees everything the renderer owns: the tracker is reset and the detector destroyed, and
     * both are nulled. The direct buffers are cleared and dropped, and each GL helper and
     * MaskRenderer is released. Buffer.clear only resets position and limit, so the memory goes
     * only once the buffer is unreachable.
     */
    @Override
    public final void release() {
        this.outputBitmap = null;
        PipelineProfiler pipelineProfiler = this.faceTracker;
        if (pipelineProfiler != null) {
            pipelineProfiler.reset();
        }
        ScreenController screenController = this.faceDetector;
        if (screenController != null) {
            screenController.destroy();
        }
        this.faceTracker = null;
        this.faceDetector = null;
        ByteBuffer byteBuffer = this.cropBuffer;
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).clear();
        }
        this.cropBuffer = null;
        ByteBuffer byteBuffer2 = this.pixelBuffer;
        if (byteBuffer2 != null) {
            ((Buffer) byteBuffer2).clear();
        }
        this.pixelBuffer = null;
        this.sizeCalculator.release();
        this.cropCache.release();
        this.maskCache.release();
        this.maskProcessor.release();
        Iterator it = this.faceRenderers.iterator();
        while (it.hasNext()) {
            MaskRenderer maskRenderer = (MaskRenderer) it.next();
            maskRenderer.release();
        }
        this.frameBuffer.release();
    }

    /**
     * On a real size change after setup, size-dependent GL resources are released and
     * sizeInitialized is cleared so the block below rebuilds them. A repeat call with the same
     * size only stores the size.
     */
    @Override
    public final void onSizeChanged(int width, int height) {
        int scaledHeight;
        boolean ready = this.sizeInitialized;
        FrameBufferPool frameBufferPool = this.frameBuffer;
        GlTextureRenderer glTextureRenderer = this.sizeCalculator;
        if (ready && (width != this.viewWidth || height != this.viewHeight)) {
            glTextureRenderer.release();
            this.maskProcessor.release();
            for (Object renderer : this.faceRenderers) {
                ((MaskRenderer) renderer).release();
            }
            frameBufferPool.release();
            this.sizeInitialized = false;
        }
        this.viewWidth = width;
        this.viewHeight = height;

        if (!this.sizeInitialized) {

            Integer maxInputSize = this.frameSource.getCountBoxed();
            // Unlike onDraw, the long side here is never below 192. For 1920x1080 with a null
            // count, scaledHeight = 1080*192/1920 = 108, giving 192x108; these values also become
            // maxWidth and maxHeight.
            int maxSize = Math.max(192, maxInputSize != null ? maxInputSize.intValue() : 192);


            if (width > height) {
                scaledHeight = (height * maxSize) / width;
            } else {
                scaledHeight = maxSize;
                maxSize = (width * maxSize) / height;
            }
            this.bitmapWidth = maxSize;
            this.bitmapHeight = scaledHeight;

            this.maxWidth = maxSize;
            this.maxHeight = scaledHeight;

            // Four bytes per pixel in native byte order hold the RGBA read-back of the downscaled
            // frame, and outputBitmap is created at the same size.
            ByteBuffer order = CommonUtils.allocateDirect(maxSize, scaledHeight, 4).order(ByteOrder.nativeOrder());
            this.pixelBuffer = order;
            this.outputBitmap = Bitmap.createBitmap(this.bitmapWidth, this.bitmapHeight, Bitmap.Config.ARGB_8888);

            GlTextureRenderer glTextureRenderer2 = this.sizeCalculator;
            glTextureRenderer2.release();
            glTextureRenderer2.init(this.bitmapWidth, this.bitmapHeight);
            // Room for one 256x256 RGBA mask read-back per face.
            ByteBuffer order2 = ByteBuffer.allocateDirect(256 * 256 * 4);
            this.cropBuffer = order2;
            Objects.requireNonNull(order2);
            order2.order(ByteOrder.nativeOrder());
            this.maskProcessor.setup();
            // Each face renderer receives the bitmap decoded from maskResId along with the full
            // view size.
            for (Object renderer : this.faceRenderers) {
                MaskRenderer maskRenderer2 = (MaskRenderer) renderer;
                Bitmap bitmap = this.sourceBitmap;
                Objects.requireNonNull(bitmap);
                maskRenderer2.setSource(bitmap, width, height);
            }
            // The pooled framebuffer and viewSize use full view dimensions; viewSize feeds each
            // frame's crop calculation.
            this.frameBuffer.allocate(width, height);
            this.viewSize = new Size(width, height);
            this.sizeInitialized = true;
        }
    }

    /**
     * Runs the inherited setup and sets initialized on the first call; later calls only repeat
     * super.setup().
     */
    @Override
    public final void setup() {
        super.setup();
        if (!this.initialized) {
            this.initialized = true;
        }
    }

    /**
     * The vertex shader passes position and texture coordinate through. The fragment shader
     * samples processed faces with y flipped, applies a four-tap unsharp mask at 1/512 offsets,
     * and mixes each face over sTexture by its alpha times intensity. Two MaskRenderers match the
     * shader's two face slots, and the bitmap size stays 256x256 until onSizeChanged sets it.
     */
    public FaceBeautyRenderer(BitmapRenderer2 frameSource, TransformProvider2 transformer, Resources resources, int maskResId) {
        super("attribute highp vec4 aPosition;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = aPosition;\nvTextureCoord = aTextureCoord.xy;\n}\n", "precision highp float;\n                uniform sampler2D sTexture;\n                uniform sampler2D processed;\n                // The second face processed (FaceMaskTargets), blended after the first when\n                // secondFace is 1.\n                uniform sampler2D processed2;\n                uniform float secondFace;\n                uniform float intensity;\n                // Unsharp mask strength, from BeautyUpscaleMode.sharpen; 0 turns it off.\n                uniform float sharpen;\n                varying highp vec2 vTextureCoord;\n\n                // A processed face, unsharp-masked by [sharpen].\n                vec3 sharpened(sampler2D tex, vec2 uv) {\n                    vec2 offset = vec2(1.0 / 512.0, 1.0 / 512.0);\n                    vec3 center = texture2D(tex, uv).rgb;\n                    vec3 sum = vec3(0.0);\n                    sum += texture2D(tex, uv + vec2(-offset.x,  0.0)).rgb;\n                    sum += texture2D(tex, uv + vec2( offset.x,  0.0)).rgb;\n                    sum += texture2D(tex, uv + vec2( 0.0, -offset.y)).rgb;\n                    sum += texture2D(tex, uv + vec2( 0.0,  offset.y)).rgb;\n                    vec3 blurred = sum * 0.25;\n                    return center + (center - blurred) * sharpen;\n                }\n\n                void main() {\n                    vec2 v_TexCoord = vec2(vTextureCoord.x, 1.0 - vTextureCoord.y);\n                    vec4 proc = texture2D(processed, v_TexCoord);\n\n                    vec4 original = texture2D(sTexture, vTextureCoord);\n                    vec4 color = mix(original, vec4(sharpened(processed, v_TexCoord), 1.0), proc.a * intensity);\n                    if (secondFace > 0.5) {\n                        vec4 proc2 = texture2D(processed2, v_TexCoord);\n                        color = mix(color, vec4(sharpened(processed2, v_TexCoord), 1.0), proc2.a * intensity);\n                    }\n                    gl_FragColor = color;\n                }");
        this.zoomScale = 1.25f;
        this.frameSource = frameSource;
        this.transformer = transformer;
        this.sourceBitmap = BitmapFactory.decodeResource(resources, maskResId);
        this.cropCache = new BufferCache(19);
        this.maskCache = new BufferCache(19);
        this.sizeCalculator = new GlTextureRenderer();
        this.maskProcessor = new TextureDownscaler();
        ArrayList arrayList = new ArrayList(2);
        for (int i = 0; i < 2; i++) {
            arrayList.add(new MaskRenderer());
        }
        this.faceRenderers = arrayList;
        this.smoother = new ObjectTracker(0);
        this.frameBuffer = new FrameBufferPool();
        this.viewSize = new Size(this.viewWidth, this.viewHeight);
        this.bitmapWidth = 256;
        this.bitmapHeight = 256;
    }

    /**
     * Field initializers run before the constructor body, so viewSize starts as 1x1 and the view
     * dimensions are 1, not 0, until onSizeChanged runs.
     */
    public int viewHeight = 1;

    public int viewWidth = 1;

    public float zoomScale;
    public final ArrayList faceRenderers;
    public final BufferCache maskCache;
    public final BufferCache cropCache;
    public final BitmapRenderer2 frameSource;

    public final FrameBufferPool frameBuffer;
    public int bitmapHeight;
    public int bitmapWidth;
    public ByteBuffer cropBuffer;
    public Bitmap outputBitmap;
    public ByteBuffer pixelBuffer;
    public final TextureDownscaler maskProcessor;
    public final Bitmap sourceBitmap;
    public final ObjectTracker smoother;
    public Size viewSize;
    /**
     * Starts at 0, at which the shader outputs the original texture.
     */
    public float intensity;
    public final GlTextureRenderer sizeCalculator;
    /**
     * Upper bounds for the per-frame bitmap size, taken from the allocation made in onSizeChanged.
     */
    public int maxWidth, maxHeight;
    /**
     * onDraw processes faces only if at least one of these is non-null; release resets, destroys
     * and clears both.
     */
    public PipelineProfiler faceTracker;
    public ScreenController faceDetector;
    public final TransformProvider2 transformer;
}
