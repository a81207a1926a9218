/*
 * Blends processed face regions back over each video frame on the GPU. onSizeChanged must run
 * first: it sizes a downscaled RGBA readback buffer and bitmap, a 256x256 crop buffer, the
 * downscaler, the mask renderer, two face slots and the compositor, and onDraw throws
 * NullPointerException if those buffers are absent. While a processor is attached, onDraw shrinks
 * the input texture and reads it into a bitmap for face detection. It feeds the detections to the
 * tracker, then for each tracked face crops a 256x256 mask, reads it back, turns it into a bitmap
 * and lets that face's slot render a processed texture. The fragment shader then mixes the first
 * two face textures over the original frame, weighted by their alpha times intensity.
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
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

public class FaceBeautyFilter extends GlProgram {
    /**
     * Maps each presentation timestamp to the value handed to settings.renderBitmap along with the
     * downscaled bitmap.
     */
    public final TransformProvider2 frameSource;
    /**
     * Supplies the downscale target size through getCount or getCountBoxed, with 192 when either
     * is null, and runs detection on the downscaled bitmap through renderBitmap.
     */
    public final BitmapRenderer2 settings;
    /**
     * Direct buffer of 262144 bytes that holds one 256x256 RGBA mask readback at a time;
     * onSizeChanged allocates it and release nulls it.
     */
    public ByteBuffer cropBuffer;
    /**
     * Blend weight sent to the shader; each face pixel mixes by its alpha times this value, so 0
     * leaves the original frame untouched.
     */
    public float intensity;
    public final GlTextureRenderer textureAllocator;
    public final TextureDownscaler maskRenderer;
    public final Bitmap placeholderBitmap;
    /**
     * Readback target for the downscaled frame, allocated from the render size in onSizeChanged;
     * onDraw throws if it is null.
     */
    public ByteBuffer pixelBuffer;
    public Bitmap outputBitmap;
    public final ObjectTracker faceTracker;
    /**
     * If either this or nativeProcessor is non-null, onDraw processes faces; release resets both
     * and sets them to null.
     */
    public PipelineProfiler processor;
    public final BufferCache bufferA;
    public final BufferCache bufferB;
    /**
     * Expansion factor passed to CropRectCalculator when a tracked box is turned into a crop
     * rectangle.
     */
    public float scale = 1.25f;
    public final ArrayList faceSlots;
    public Size outputSize;
    
    /**
     * Current downscaled size, recomputed on every onDraw and then clamped to maxWidth and
     * maxHeight.
     */
    public int renderWidth;
    public int renderHeight;
    /**
     * Size that the readback buffer and bitmap were allocated for in onSizeChanged; onDraw never
     * renders larger than this.
     */
    public int maxWidth;
    public int maxHeight;
    
    /**
     * Supplies the texture that is bound in place of processed faces when no face is tracked.
     */
    public final FrameBufferPool compositor;
    public ScreenController nativeProcessor;
    /** Set once setup() has run. */
    public boolean activated;
    /**
     * Starts at 1 so the aspect-ratio divisions cannot divide by zero before onSizeChanged sets
     * the real size.
     */
    public int sourceWidth = 1;
    public int sourceHeight = 1;

    public FaceBeautyFilter(
            BitmapRenderer2 settings,
            TransformProvider2 frameSource,
            Resources resources,
            int selfieDrawableId) {
        // The vertex shader passes positions and texture coordinates straight through. The
        // fragment shader samples the processed textures with y flipped. It sharpens them by
        // adding their difference from the average of four neighbours 1/512 apart, times sharpen.
        // It then mixes each over the frame by its alpha times intensity; for example, alpha 0.8
        // and intensity 0.5 give a weight of 0.4. The second face is mixed on top only when
        // secondFace exceeds 0.5.
        super(
                "attribute highp vec4 aPosition;\n" +
                "attribute highp vec4 aTextureCoord;\n" +
                "varying highp vec2 vTextureCoord;\n" +
                "void main() {\n" +
                "gl_Position = aPosition;\n" +
                "vTextureCoord = aTextureCoord.xy;\n" +
                "}\n",
                "precision highp float;\n" +
                "                uniform sampler2D sTexture;\n" +
                "                uniform sampler2D processed;\n" +
                "                // The second face processed (FaceMaskTargets), blended after the first when\n" +
                "                // secondFace is 1.\n" +
                "                uniform sampler2D processed2;\n" +
                "                uniform float secondFace;\n" +
                "                uniform float intensity;\n" +
                "                // Unsharp mask strength, from BeautyUpscaleMode.sharpen; 0 turns it off.\n" +
                "                uniform float sharpen;\n" +
                "                varying highp vec2 vTextureCoord;\n" +
                "\n" +
                "                // A processed face, unsharp-masked by [sharpen].\n" +
                "                vec3 sharpened(sampler2D tex, vec2 uv) {\n" +
                "                    vec2 offset = vec2(1.0 / 512.0, 1.0 / 512.0);\n" +
                "                    vec3 center = texture2D(tex, uv).rgb;\n" +
                "                    vec3 sum = vec3(0.0);\n" +
                "                    sum += texture2D(tex, uv + vec2(-offset.x,  0.0)).rgb;\n" +
                "                    sum += texture2D(tex, uv + vec2( offset.x,  0.0)).rgb;\n" +
                "                    sum += texture2D(tex, uv + vec2( 0.0, -offset.y)).rgb;\n" +
                "                    sum += texture2D(tex, uv + vec2( 0.0,  offset.y)).rgb;\n" +
                "                    vec3 blurred = sum * 0.25;\n" +
                "                    return center + (center - blurred) * sharpen;\n" +
                "                }\n" +
                "\n" +
                "                void main() {\n" +
                "                    vec2 v_TexCoord = vec2(vTextureCoord.x, 1.0 - vTextureCoord.y);\n" +
                "                    vec4 proc = texture2D(processed, v_TexCoord);\n" +
                "\n" +
                "                    vec4 original = texture2D(sTexture, vTextureCoord);\n" +
                "                    vec4 color = mix(original, vec4(sharpened(processed, v_TexCoord), 1.0), proc.a * intensity);\n" +
                "                    if (secondFace > 0.5) {\n" +
                "                        vec4 proc2 = texture2D(processed2, v_TexCoord);\n" +
                "                        color = mix(color, vec4(sharpened(processed2, v_TexCoord), 1.0), proc2.a * intensity);\n" +
                "                    }\n" +
                "                    gl_FragColor = color;\n" +
                "                }");
        
        this.settings = settings;
        this.frameSource = frameSource;
        
        // Placeholder that onSizeChanged gives to every face slot; decodeResource returns null
        // when the drawable cannot be decoded, and onSizeChanged then throws.
        this.placeholderBitmap = BitmapFactory.decodeResource(resources, selfieDrawableId);
        // Readback helpers: bufferA reads the downscaled frame and bufferB reads each 256x256 face
        // mask.
        this.bufferA = new BufferCache(19);
        this.bufferB = new BufferCache(19);
        this.textureAllocator = new GlTextureRenderer();
        this.maskRenderer = new TextureDownscaler();
        
        // One slot per face; the shader blends at most two
        ArrayList slots = new ArrayList(2);
        for (int i = 0; i < 2; i++) {
            slots.add(new MaskRenderer());
        }
        this.faceSlots = slots;
        
        this.faceTracker = new ObjectTracker(0);
        this.compositor = new FrameBufferPool();
        
        // Holds 1x1 until onSizeChanged stores the real source size; each ExtendBBoxRequest
        // receives it.
        this.outputSize = new Size(sourceWidth, sourceHeight);
        // Default render size, used until onDraw or onSizeChanged recomputes it from the source
        // aspect ratio.
        this.renderWidth = 256;
        this.renderHeight = 256;
    }

    /**
     * Binds the second face texture to unit 2 for the processed2 sampler. When candidateId is 0 it
     * binds firstId instead, so the sampler still has a texture, and sets secondFace to 0 so the
     * shader skips the second mix. Any non-zero id sets secondFace to 1.
     */
    public static void bindSecondFace(int programId, int candidateId, int firstId) {
        GLES20.glActiveTexture(33986); // GL_TEXTURE2
        GLES20.glBindTexture(3553, candidateId != 0 ? candidateId : firstId);
        GLES20.glUniform1i(GlProgramUtil.getLocation(programId, "processed2"), 2);
        GLES20.glUniform1f(GlProgramUtil.getLocation(programId, "secondFace"), candidateId != 0 ? 1.0f : 0.0f);
    }

    /**
     * Always reports ready; no state is checked.
     */
    public final boolean isReady() {
        return true;
    }

    /**
     * Runs the base program setup before marking the filter active; this method only ever sets the
     * flag and never clears it.
     */
    @Override
    public final void setup() {
        super.setup();
        if (!this.activated) {
            this.activated = true;
        }
    }

    @Override
    public final void onDraw(int programId, int inputVideoTexture, int outputFBO, long presentationTimeUs) {
        // Faces are processed only while a processor is attached
        if (this.processor != null || this.nativeProcessor != null) {
            
            // The render size keeps the source aspect ratio, with the longer side equal to the
            // configured count, or 192 when none is set. Integer division truncates, so a
            // 1920x1080 source with 192 gives 192x108.
            BitmapRenderer2 currentSettings = this.settings;
            
            Integer countBoxed = currentSettings.getCount();
            int baseInt = countBoxed != null ? countBoxed.intValue() : 192;
            
            int sW = this.sourceWidth;
            int sH = this.sourceHeight;
            
            int rWidth;
            int rHeight;
            
            if (sW > sH) {
                rWidth = baseInt;
                rHeight = (baseInt * sH) / sW;
            } else {
                rWidth = (baseInt * sW) / sH;
                rHeight = baseInt;
            }
            
            this.renderWidth = rWidth;
            this.renderHeight = rHeight;
            
            // Each side is clamped to the size allocated in onSizeChanged, so the readback fits
            // pixelBuffer and outputBitmap. onSizeChanged uses at least 192 for the long side
            // while this path does not, so a smaller count only shrinks the render.
            int w1 = this.maxWidth;
            if (rWidth > w1) {
                 this.renderWidth = w1;
                 rWidth = w1;
            }
            int h1 = this.maxHeight;
            if (rHeight > h1) {
                 this.renderHeight = h1;
                 rHeight = h1;
            }
            
            // Draws the input texture at the render size and returns the id of the downscaled
            // texture that is read back next.
            int cachedTextureId = this.textureAllocator.renderTo(inputVideoTexture, rWidth, rHeight);
            
            // Read Pixels from GPU to CPU
            ByteBuffer bufferA = this.pixelBuffer;
            if (bufferA == null) {
               throw new NullPointerException("pixelBuffer is null");
            }
            this.bufferA.readPixels(bufferA, cachedTextureId, this.renderWidth, this.renderHeight);
            
            // Upload to Bitmap
            Bitmap outputBitmap = this.outputBitmap;
            if (outputBitmap == null) {
                throw new NullPointerException("outputBitmap is null");
            }
            // Bitmap.reconfigure cannot grow a bitmap past its original allocation; the clamping
            // above keeps the size within what onSizeChanged created.
            if (outputBitmap.getWidth() != this.renderWidth || outputBitmap.getHeight() != this.renderHeight) {
                outputBitmap.reconfigure(this.renderWidth, this.renderHeight, Bitmap.Config.ARGB_8888);
            }
            outputBitmap.eraseColor(0);
            outputBitmap.copyPixelsFromBuffer(bufferA);
            
            // Results for the downscaled frame, fed to the tracker
            WeightedValues detectedFaces = currentSettings.renderBitmap(outputBitmap, this.frameSource.mapTimestamp(presentationTimeUs));
            
            // Calculate Scales for Tracker
            float scaleX = (float) this.sourceWidth / this.renderWidth;
            // These factors map detections from render-size coordinates back to source pixels, for
            // example 1920 / 192 = 10 horizontally. The tracker also receives the wall-clock time
            // in seconds and the source height.
            float scaleY = (float) this.sourceHeight / this.renderHeight;
            
            // TRACKING LOGIC
            this.faceTracker.updateTracks(detectedFaces, System.nanoTime() / 1000000000.0, scaleX, scaleY, this.sourceHeight);
            List trackedFaces = this.faceTracker.getTrackedObjects();
            
            if (trackedFaces.isEmpty()) {
                // No tracked faces: bind the compositor's texture in place of processed faces
                int placeholderCache = this.compositor.acquire();
                
                GLES20.glUseProgram(programId);
                // Renders into the caller's framebuffer (36160 is GL_FRAMEBUFFER) and clears its
                // colour buffer (16384 is GL_COLOR_BUFFER_BIT).
                GLES20.glBindFramebuffer(36160, outputFBO);
                GLES20.glClear(16384);
                GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                
                // Both samplers receive the compositor texture and secondFace is 0, so the shader
                // mixes only that texture by its alpha times intensity. This path returns before
                // the sharpen uniform is set.
                int loc1 = GlProgramUtil.getLocation(programId, "processed");
                int intensityLoc = GlProgramUtil.getLocation(programId, "intensity");
                
                GLES20.glActiveTexture(33985); // GL_TEXTURE1
                GLES20.glBindTexture(3553, placeholderCache);
                GLES20.glUniform1i(loc1, 1);
                bindSecondFace(programId, 0, placeholderCache);
                GLES20.glUniform1f(intensityLoc, this.intensity);
                return;
            }
            
            // PROCESS FACES
            BeautyConfig selectedProfile = BeautyConfig.DEFAULT;
            
            // Every face uses the default profile: its areaAverage flag switches the downscaler's
            // averaging, and its sharpen value is later sent to the shader.
            boolean isAreaAverage = selectedProfile.areaAverage;
    
            this.maskRenderer.areaAverageEnabled = isAreaAverage;
            
            int listSize = trackedFaces.size();
            // Holds one processed texture id per tracked face, in tracker order; the shader blends
            // entries 0 and 1.
            int[] resultTexItem = new int[listSize];
            
            int index = 0;
            for (Object faceObj : trackedFaces) {
                int loopIndex = index + 1;
                // Guards the running index against int overflow before it is used as a slot index.
                if (index < 0) {
                    ArrayUtils.throwIndexOverflow();
                    throw null;
                }
                
                FaceBox trackedObject = (FaceBox) faceObj;
                
                // The tracked box, its offset and the current source size form a request that
                // CropRectCalculator expands by scale; RectUtils.adjust then produces the pixel
                // crop rectangle.
                ExtendBBoxRequest request = new ExtendBBoxRequest(
                        trackedObject.box.bounds,
                        this.outputSize,
                        trackedObject.box.offset
                );
                
                CropRectCalculator calc = new CropRectCalculator(this.scale);
                calc.input = request;
                calc.run();
                
                Rect localRect = RectUtils.adjust((Rect) calc.result);
                
                // Normalize
                float nX = localRect.left / (float) this.sourceWidth;
                // Normalises the crop to the range 0..1, with y measured from the bottom edge as
                // GL texture space expects. In a 1000-pixel-high source, a rect with top 100 and
                // height 200 gives nY = (1000 - 300) / 1000 = 0.7.
                float nY = (this.sourceHeight - (localRect.top + localRect.height())) / (float) this.sourceHeight;
                float nW = localRect.width() / (float) this.sourceWidth;
                float nH = localRect.height() / (float) this.sourceHeight;
                
                float[] maskCropRect = new float[] { nX, nY, nW, nH };
                
                // 1. Generate High-Res Mask (256x256)
                int maskTextureId = this.maskRenderer.draw(inputVideoTexture, maskCropRect);
                
                // Every face reuses this one buffer: a 256 x 256 x 4 readback fills its 262144
                // bytes exactly. The runBlocking call below finishes with the buffer before the
                // next iteration reads into it again.
                ByteBuffer cropBufferA = this.cropBuffer;
                if (cropBufferA == null) {
                     throw new NullPointerException("cropBuffer is null");
                }
                
                // 2. Read Mask to CPU
                this.bufferB.readPixels(cropBufferA, maskTextureId, 256, 256);
                
                // 3. Convert to Bitmap
                Object maskResult = Coroutines.runBlocking(EmptyCoroutineContext.INSTANCE, new MultiCaseCoroutine(cropBufferA, this, null, 13));
                // The runBlocking call above blocks this rendering thread until the coroutine
                // returns; its result is the mask bitmap built from cropBuffer.
                Bitmap maskBitmap = (Bitmap) maskResult;
                
                // 4. Render this face in its own slot
                MaskRenderer mRenderer = (MaskRenderer) this.faceSlots.get(index);
                // The face's own slot combines the input frame, the downscaler's texture, the
                // normalised crop and the mask bitmap under the profile, and returns the processed
                // face texture id.
                int maskGpuTexId = mRenderer.draw(selectedProfile, inputVideoTexture, this.maskRenderer.texture, maskCropRect, maskBitmap);
                resultTexItem[index] = maskGpuTexId;
                
                index = loopIndex;
            }
            
            // Composite pass: binds and clears the caller's framebuffer, puts the first result on
            // unit 1 as processed, and passes the second result, if there is one, through
            // bindSecondFace.
            GLES20.glUseProgram(programId);
            GLES20.glBindFramebuffer(36160, outputFBO);
            GLES20.glClear(16384);
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            
            int loc1 = GlProgramUtil.getLocation(programId, "processed");
            int intensityLoc = GlProgramUtil.getLocation(programId, "intensity");
            
            // First face
            GLES20.glActiveTexture(33985); // GL_TEXTURE1
            GLES20.glBindTexture(3553, resultTexItem[0]);
            GLES20.glUniform1i(loc1, 1);
            
            // Second face
            int secondId = (listSize > 1) ? resultTexItem[1] : 0;
            bindSecondFace(programId, secondId, resultTexItem[0]);
            GLES20.glUniform1f(intensityLoc, this.intensity);

            // Unsharp-mask strength for the processed faces
            GLES20.glUniform1f(GlProgramUtil.getLocation(programId, "sharpen"), selectedProfile.sharpen);

        } else {
             // Processing disabled -> set intensity to 0 to show normal video
             this.faceTracker.trackMap.clear();
             // With intensity 0 the shader returns the original frame, and with secondFace 0 it
             // skips the second sample. The trackMap clear above drops all tracks, so none carry
             // over when processing is switched back on.
             GLES20.glUniform1f(GlProgramUtil.getLocation(programId, "intensity"), 0.0f);
             GLES20.glUniform1f(GlProgramUtil.getLocation(programId, "secondFace"), 0.0f);
        }
    }

    /**
     * Does nothing; resource cleanup happens in release.
     */
    public final void onRelease() {
    }

    /**
     * Detaches both processors, so later onDraw calls take the disabled branch. It also drops the
     * readback buffers and bitmap, and frees the downscaler, both readback helpers, the mask
     * renderer, both face slots and the compositor.
     */
    @Override
    public final void release() {
        this.outputBitmap = null;
        
        PipelineProfiler proc = this.processor;
        if (proc != null) {
            proc.reset();
        }
        
        ScreenController nativeProc = this.nativeProcessor;
        if (nativeProc != null) {
            nativeProc.destroy();
        }
        
        this.processor = null;
        this.nativeProcessor = null;
        
        ByteBuffer cBuf = this.cropBuffer;
        if (cBuf != null) {
            ((Buffer) cBuf).clear();
        }
        this.cropBuffer = null;
        
        ByteBuffer pBuf = this.pixelBuffer;
        if (pBuf != null) {
            ((Buffer) pBuf).clear();
        }
        this.pixelBuffer = null;
        
        this.textureAllocator.release();
        this.bufferA.release();
        this.bufferB.release();
        this.maskRenderer.release();
        
        for (Object targetObj : this.faceSlots) {
             ((MaskRenderer) targetObj).release();
        }
        
        this.compositor.release();
    }

    /**
     * Reallocates only when the filter is uninitialised, or when an initialised filter sees a new
     * size; if the size is unchanged and initialized is set, every existing resource is kept.
     */
    @Override
    public final void onSizeChanged(int width, int height) {
        boolean preserve = this.initialized;
        
        // A size change first frees the size-dependent GL resources and clears initialized, so the
        // allocation block below runs.
        if (preserve && (width != this.sourceWidth || height != this.sourceHeight)) {
            this.textureAllocator.release();
            this.maskRenderer.release();
            
            for (Object targetObj : this.faceSlots) {
                ((MaskRenderer) targetObj).release();
            }
            
            this.compositor.release();
            this.initialized = false;
            preserve = false; // Force realloc
        }
        
        this.sourceWidth = width;
        this.sourceHeight = height;
        
        if (!preserve) {
            Integer countBoxed = this.settings.getCountBoxed();
            // The long side is the configured count but never less than 192, and the result
            // becomes maxWidth and maxHeight, the ceiling onDraw clamps to. For a 1080x1920 source
            // with no count, this gives 108x192.
            int maxS = Math.max(192, countBoxed != null ? countBoxed.intValue() : 192);
            
            int sW = this.sourceWidth;
            int sH = this.sourceHeight;
            int rWidth, rHeight;
            
            if (sW > sH) {
                rWidth = maxS;
                rHeight = (sH * maxS) / sW;
            } else {
                rWidth = (sW * maxS) / sH;
                rHeight = maxS;
            }
            
            this.renderWidth = rWidth;
            this.renderHeight = rHeight;
            this.maxWidth = rWidth;
            this.maxHeight = rHeight;
            
            // 1. Allocate Pixel Buffer (for reading CPU pixels)
            this.pixelBuffer = CommonUtils.allocateDirect(rWidth, rHeight, 4).order(ByteOrder.nativeOrder());
            
            // 2. Allocate Output Bitmap
            this.outputBitmap = Bitmap.createBitmap(this.renderWidth, this.renderHeight, Bitmap.Config.ARGB_8888);
            
            // 3. Allocate Source Texture Renderer (GL Texture to Downscaled Texture)
            this.textureAllocator.release();
            this.textureAllocator.init(this.renderWidth, this.renderHeight);
            
            // 4. Allocate Crop Buffer (256x256x4)
            this.cropBuffer = ByteBuffer.allocateDirect(262144);
            // 262144 bytes holds exactly one 256x256 RGBA image; native byte order is applied to
            // the new buffer.
            ByteBuffer cropBuf = this.cropBuffer;
            if (cropBuf != null) {
                cropBuf.order(ByteOrder.nativeOrder());
            }
            
            // 5. Set up the mask renderer
            this.maskRenderer.setup();
            
            // 6. Give each face slot the placeholder bitmap
            for (Object slot : this.faceSlots) {
                MaskRenderer renderer = (MaskRenderer) slot;
                Bitmap bitmap = this.placeholderBitmap;
                // Throws when the drawable could not be decoded in the constructor; this happens
                // on the first slot, before any source is set.
                if (bitmap == null) {
                    throw new NullPointerException("placeholderBitmap is null");
                }
                renderer.setSource(bitmap, width, height);
            }
            
            // 7. Allocate compositor buffers
            this.compositor.allocate(width, height);
            
            // Records the new source size for later crop requests, then marks the filter
            // initialised, so a later call with the same size skips allocation.
            this.outputSize = new Size(this.sourceWidth, this.sourceHeight);
            this.initialized = true;
        }
    }
}
