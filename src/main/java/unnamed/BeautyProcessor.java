/*
 * Applies a face retouch to each frame. The frame is downscaled for a face detector, detected
 * faces are tracked across frames, and up to two tracked faces are cropped to 256x256 and run
 * through their MaskRenderer. The shader then blends each result over the original by its alpha
 * times intensity. configure must run before draw, because it sizes the detection texture, buffers
 * and bitmaps. Detection runs synchronously unless tracking is enabled and faces are already
 * tracked; in that case it moves to a single-thread executor, whose results reach draw through
 * pendingSnapshot. release frees the GL objects and shuts down the executor.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.util.Size;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;

public final class BeautyProcessor extends GlEffect {
   public final PipelineFactory maskGenerator;
   public final PipelineProfiler stabilizer;
   public final BitmapRenderer2 faceDetector;
   public final Bitmap sourceBitmap;
   public final BufferCache rawPixelWriter;
   public final BufferCache cropPixelWriter;
   public final GlTextureRenderer frameMapper;
   public final TextureDownscaler shaderParams;
   /**
    * Two MaskRenderers, one per face slot. draw processes at most this many tracked faces and uses
    * slot i for the i-th face.
    */
   public final ArrayList faceProcessors;
   public final FrameBufferPool overlayRenderer;
   public final CropRectCalculator rectCalculator;
   public final ExecutorService executor;
   public final TransformProvider2 timestampMapper;
   public final float intensity;
   public final float faceScale;
   public final boolean trackingEnabled;
   public final ObjectTracker boxTracker;
   /**
    * One reusable [x, y, w, h] crop rectangle per face slot, in normalized texture coordinates.
    * Each is rewritten every frame and passed to both the downscaler and that slot's MaskRenderer.
    */
   public final ArrayList cropRects;
   public final ExtendBBoxRequest cropParams;
   /**
    * Set by submitSnapshot before a frame is handed to the executor, so further snapshots are
    * skipped while it stays set.
    */
   public final AtomicBoolean snapshotPending;
   /**
    * Holds the latest PendingSnapshot. draw takes it with getAndSet(null), so each result is
    * applied to the tracker at most once.
    */
   public final AtomicReference pendingSnapshot;
   /**
    * Reused across snapshots for as long as its size matches the detection texture.
    */
   public Bitmap snapshotBitmap;
   public ShaderProgram shaderProgram;
   public Bitmap outputBitmap;
   public Size outputSize;
   public ByteBuffer inputBuffer;
   public ByteBuffer cropBuffer;
   /**
    * Output frame size recorded by configure; -1 until then.
    */
   public int viewWidth;
   public int viewHeight;
   /**
    * Size of the downscaled frame fed to the detector. It is 256x256 until configure derives it
    * from the view's aspect ratio.
    */
   public int textureWidth;
   public int textureHeight;
   /**
    * Count of frames whose drawing threw; it drives the throttled logging in draw.
    */
   public int errorCount;
   public boolean firstFrameSeen;

   public BeautyProcessor(
      Context context,
      boolean enabled,
      Resources resources,
      PipelineFactory maskGenerator,
      PipelineProfiler stabilizer,
      BitmapRenderer2 faceDetector,
      TransformProvider2 timestampMapper,
      float intensity,
      int resourceId,
      float faceScale,
      boolean trackingEnabled
   ) {
      super(enabled);
      // These getClass calls throw NullPointerException on a null argument before any resource is
      // created.
      context.getClass();
      stabilizer.getClass();
      this.maskGenerator = maskGenerator;
      this.stabilizer = stabilizer;
      this.faceDetector = faceDetector;
      this.timestampMapper = timestampMapper;
      this.intensity = intensity;
      this.faceScale = faceScale;
      this.trackingEnabled = trackingEnabled;
      this.sourceBitmap = BitmapFactory.decodeResource(resources, resourceId);
      this.rawPixelWriter = new BufferCache(19);
      this.cropPixelWriter = new BufferCache(19);
      this.frameMapper = new GlTextureRenderer();
      this.shaderParams = new TextureDownscaler();
      ArrayList processors = new ArrayList(2);

      for (int index = 0; index < 2; index++) {
         processors.add(new MaskRenderer());
      }

      this.faceProcessors = processors;
      this.overlayRenderer = new FrameBufferPool();
      // The -1 placeholders feed cropParams and outputSize here. configure replaces outputSize,
      // and draw copies it into cropParams before each use.
      this.viewWidth = -1;
      this.viewHeight = -1;
      this.boxTracker = new ObjectTracker(0);
      ArrayList rects = new ArrayList(2);

      for (int index = 0; index < 2; index++) {
         rects.add(new float[]{0.0F, 0.0F, 0.0F, 0.0F});
      }

      this.cropRects = rects;
      this.textureWidth = 256;
      this.textureHeight = 256;
      this.rectCalculator = new CropRectCalculator(this.faceScale);
      this.cropParams = new ExtendBBoxRequest(new Rect(), new Size(this.viewWidth, this.viewHeight), 0.0F);
      this.outputSize = new Size(this.viewWidth, this.viewHeight);
      // A single worker thread, so detection tasks from submitSnapshot run one after another, off
      // the thread that calls draw.
      this.executor = Executors.newSingleThreadExecutor();
      this.snapshotPending = new AtomicBoolean(false);
      this.pendingSnapshot = new AtomicReference(null);

      try {
         // Passes positions straight through and forwards the xy of the texture coordinate to the
         // fragment shader.
         String vertexShader = "\n            attribute highp vec4 aPosition;\n"
            + "            attribute highp vec4 aTextureCoord;\n"
            + "            varying highp vec2 vTextureCoord;\n"
            + "            void main() {\n"
            + "                gl_Position = aPosition;\n"
            + "                vTextureCoord = aTextureCoord.xy;\n"
            + "            }\n        ";
         
         // The processed face textures are sampled with y flipped relative to sTexture. Each
         // sharpened face is mixed over the frame with weight alpha times intensity, so a pixel
         // with alpha 0 keeps the original colour. Debug outlines are drawn last, in green, yellow
         // and red.
         String fragmentShader = "precision highp float;\n"
            + "                uniform sampler2D sTexture;\n"
            + "                uniform sampler2D processed;\n"
            + "                // The second face processed (FaceMaskTargets), blended after the first when\n"
            + "                // secondFace is 1.\n                uniform sampler2D processed2;\n"
            + "                uniform float secondFace;\n"
            + "                uniform float intensity;\n"
            + "                // Unsharp mask strength, from BeautyUpscaleMode.sharpen; 0 turns it off.\n"
            + "                uniform float sharpen;\n"
            + "                // Debug bbox outlines (x, y, w, h in texture coordinates), see DEBUG_DRAW_BBOX.\n"
            + "                uniform vec4 debugRawBox;\n"
            + "                uniform vec4 debugStabBox;\n"
            + "                uniform vec4 debugCropBox;\n"
            + "                uniform vec2 debugFrameSize;\n"
            + "                uniform float debugBoxesOn;\n"
            + "                varying highp vec2 vTextureCoord;\n\n                // 1.0 on the outline of box, 0.0 elsewhere; a zero-size box draws nothing.\n"
            + "                float boxOutline(vec4 box, vec2 uv) {\n"
            + "                    if (box.z <= 0.0 || box.w <= 0.0) return 0.0;\n"
            + "                    float t = max(2.0, debugFrameSize.y / 360.0);\n"
            + "                    vec2 p = uv * debugFrameSize;\n"
            + "                    vec2 lo = box.xy * debugFrameSize;\n"
            + "                    vec2 hi = (box.xy + box.zw) * debugFrameSize;\n"
            + "                    vec2 outer = step(lo - t, p) * step(p, hi + t);\n"
            + "                    vec2 inner = step(lo + t, p) * step(p, hi - t);\n"
            + "                    return outer.x * outer.y * (1.0 - inner.x * inner.y);\n                }\n\n"
            + "                // A processed face, unsharp-masked by [sharpen].\n"
            + "                vec3 sharpened(sampler2D tex, vec2 uv) {\n"
            + "                    vec2 offset = vec2(1.0 / 512.0, 1.0 / 512.0);\n"
            + "                    vec3 center = texture2D(tex, uv).rgb;\n"
            + "                    vec3 sum = vec3(0.0);\n"
            + "                    sum += texture2D(tex, uv + vec2(-offset.x,  0.0)).rgb;\n"
            + "                    sum += texture2D(tex, uv + vec2( offset.x,  0.0)).rgb;\n"
            + "                    sum += texture2D(tex, uv + vec2( 0.0, -offset.y)).rgb;\n"
            + "                    sum += texture2D(tex, uv + vec2( 0.0,  offset.y)).rgb;\n"
            + "                    vec3 blurred = sum * 0.25;\n"
            + "                    return center + (center - blurred) * sharpen;\n                }\n\n"
            + "                void main() {\n"
            + "                    vec2 v_TexCoord = vec2(vTextureCoord.x, 1.0 - vTextureCoord.y);\n"
            + "                    vec4 proc = texture2D(processed, v_TexCoord);\n"
            + "                    vec3 result = sharpened(processed, v_TexCoord);\n\n"
            + "                    vec4 original = texture2D(sTexture, vTextureCoord);\n"
            + "                    vec4 color = mix(original, vec4(result, 1.0), proc.a * intensity);\n"
            + "                    if (secondFace > 0.5) {\n"
            + "                        vec4 proc2 = texture2D(processed2, v_TexCoord);\n"
            + "                        color = mix(color, vec4(sharpened(processed2, v_TexCoord), 1.0), proc2.a * intensity);\n                    }\n\n"
            + "                    if (debugBoxesOn > 0.5) {\n"
            + "                        color = mix(color, vec4(0.0, 1.0, 0.0, 1.0), boxOutline(debugRawBox, vTextureCoord));\n"
            + "                        color = mix(color, vec4(1.0, 1.0, 0.0, 1.0), boxOutline(debugStabBox, vTextureCoord));\n"
            + "                        color = mix(color, vec4(1.0, 0.0, 0.0, 1.0), boxOutline(debugCropBox, vTextureCoord));\n                    }\n"
            + "                    gl_FragColor = color;\n                }";
            
            this.shaderProgram = new ShaderProgram(vertexShader, fragmentShader);
         } catch (Exception e) {
            // Only a failed program build is reported; anything else propagates unchanged.
            if (!(e instanceof androidx.media3.common.util.GlUtil.GlException)) {
               throw (RuntimeException) e;
            }
            ErrorReporter2.throwRuntime("Failed to create program", e);
         }

      // The quad's positions and texture coordinates are bound once here; afterwards draw only
      // changes samplers and uniforms.
      ShaderProgram program = shaderProgram;
      program.setBufferAttribute("aPosition", GlHelper.normalizedCoordinateBounds());
      shaderProgram.setBufferAttribute("aTextureCoord", GlHelper.texCoordBuffer());
   }

   /**
    * Must run before draw. It sizes the detection texture, allocates inputBuffer, cropBuffer and
    * outputBitmap, prepares every renderer for the new view size and records outputSize. Both
    * sizes are used as divisors, so they are expected to be positive.
    */
   @Override
   public final androidx.media3.common.util.Size configure(int widthPx, int heightPx) {
      this.viewWidth = widthPx;
      this.viewHeight = heightPx;
      Integer count = this.faceDetector.getCount();
      // Detector input size, or 256 when the detector reports none.
      int width = count != null ? count : 256;
      int height;
      // The longer side gets the detector's input size, the shorter one keeps the aspect ratio.
      if (this.viewWidth > this.viewHeight) {
         // Example: with 256 and a 1920x1080 view, width stays 256 and height becomes
         // 1080*256/1920 = 144. A 1080x1920 view gives 144x256 through the other branch, and a
         // square view gives 256x256.
         height = (this.viewHeight * width) / this.viewWidth;
      } else {
         height = width;
         width = (this.viewWidth * height) / this.viewHeight;
      }

      this.textureWidth = width;
      this.textureHeight = height;
      // Bitmap.copyPixelsFromBuffer into the ARGB_8888 bitmap of textureWidth x textureHeight
      // needs width*height*4 bytes from this buffer.
      this.inputBuffer = CommonUtils.allocateDirect(width, height, 4);
      ByteBuffer buffer = this.inputBuffer;
      buffer.getClass();
      // order changes the buffer in place, so its return value need not be kept.
      buffer.order(ByteOrder.nativeOrder());
      // 262144 = 256*256*4 bytes, one RGBA 256x256 face crop as read back in draw.
      this.cropBuffer = ByteBuffer.allocateDirect(262144);
      buffer = this.cropBuffer;
      buffer.getClass();
      buffer.order(ByteOrder.nativeOrder());
      this.outputBitmap = Bitmap.createBitmap(this.textureWidth, this.textureHeight, Bitmap.Config.ARGB_8888);
      this.frameMapper.init(this.textureWidth, this.textureHeight);
      this.shaderParams.setup();
      Iterator processors = this.faceProcessors.iterator();

      while (processors.hasNext()) {
         MaskRenderer processor = (MaskRenderer)processors.next();
         Bitmap source = this.sourceBitmap;
         source.getClass();
         // Each face slot gets the same source bitmap, prepared for the full output size rather
         // than the detection size.
         processor.setSource(source, widthPx, heightPx);
      }

      this.overlayRenderer.allocate(widthPx, heightPx);
      this.outputSize = new Size(this.viewWidth, this.viewHeight);
      return new androidx.media3.common.util.Size(widthPx, heightPx);
   }

   /**
    * Each frame first refreshes the face tracks. With no tracked face it draws the frame with an
    * empty overlay; otherwise it crops and processes up to two faces and blends them over the
    * frame. Any Throwable falls back to drawing the unprocessed frame. super.draw runs at the end
    * of every path except when the fallback finds no shader program.
    */
   @Override
   public final void draw(int textureId, GlTextureInfo view, long timestampNs) {
      CropRectCalculator calculator = this.rectCalculator;
      ExtendBBoxRequest request = this.cropParams;
      TextureDownscaler downscaler = this.shaderParams;
      int framebufferId = view.fboId;
      int outputWidth = view.width;
      int outputHeight = view.height;

      try {
         // Ratios from detection-texture pixels to view pixels, e.g. 1920/256 = 7.5 for a
         // 1920x1080 view. updateTracks receives them together with the view height.
         float scaleX = (float)this.viewWidth / this.textureWidth;
         float scaleY = (float)this.viewHeight / this.textureHeight;
         Long mappedTimestamp = this.timestampMapper.mapTimestamp(timestampNs);
         if (!this.firstFrameSeen) {
            this.firstFrameSeen = true;
         }

         ObjectTracker tracker = this.boxTracker;
         // With tracking on and faces already tracked, detection moves to the executor and this
         // frame applies a pending result if one is waiting. Otherwise detection runs
         // synchronously here, which is also how tracks are first seeded when tracking is on.
         if (this.trackingEnabled && !tracker.getTrackedObjects().isEmpty()) {
            this.submitSnapshot(textureId, timestampNs, mappedTimestamp);
            PendingSnapshot snapshot = (PendingSnapshot)this.pendingSnapshot.getAndSet(null);
            if (snapshot != null) {
               this.boxTracker.updateTracks(snapshot.tracks, snapshot.timestampSec, scaleX, scaleY, this.viewHeight);
            }
         } else {
            // Synchronous path: render the frame into the detection-size texture, read it into
            // inputBuffer and copy it into outputBitmap for the detector.
            int frameTexture = this.frameMapper.drawTexture(textureId);
            ByteBuffer input = this.inputBuffer;
            input.getClass();
            this.rawPixelWriter.getClass();
            this.rawPixelWriter.readPixels(input, frameTexture, this.textureWidth, this.textureHeight);
            Bitmap bitmap = this.outputBitmap;
            bitmap.getClass();
            bitmap.eraseColor(0);
            bitmap = this.outputBitmap;
            bitmap.getClass();
            bitmap.copyPixelsFromBuffer(input);
            BitmapRenderer2 detector = this.faceDetector;
            bitmap = this.outputBitmap;
            bitmap.getClass();
            WeightedValues detections = detector.renderBitmap(bitmap, mappedTimestamp);
            // The timestamp is passed in milliseconds as a double, e.g. 33,366,666 ns gives
            // 33.366666.
            this.boxTracker.updateTracks(detections, timestampNs / 1E06, scaleX, scaleY, this.viewHeight);
         }

         // Read after any update above, so this list reflects whatever either branch just applied.
         List tracked = tracker.getTrackedObjects();
         float intensity = this.intensity;
         if (tracked.isEmpty()) {
            // No faces: the overlay texture backs both processed samplers, and bindSecondFace(0,
            // ...) sets secondFace to 0, so only the first blend samples it.
            int overlayTexture = this.overlayRenderer.acquire();
            GlHelper.bindFramebuffer(framebufferId, outputWidth, outputHeight);
            ShaderProgram program = this.shaderProgram;
            program.getClass();
            program.use();
            program.setSamplerTexIdUniform(textureId, 0, "sTexture");
            program.setSamplerTexIdUniform(overlayTexture, 1, "processed");
            this.bindSecondFace(0, overlayTexture);
            program.setFloatUniform("intensity", intensity);
            program.bindAttributesAndUniforms();
            GLES20.glDrawArrays(5, 0, 4);
            super.draw(textureId, view, timestampNs);
            return;
         }

         BeautyConfig.DEFAULT.getClass();
         BeautyConfig config = BeautyConfig.DEFAULT;
         // Area averaging in the downscaler follows the shared default config for every face.
         downscaler.areaAverageEnabled = config.areaAverage;
         int faceCount = tracked.size();
         // Sized to the tracked count, but only the first faceProcessors.size() entries are
         // filled; any others stay 0.
         int[] faceTextures = new int[faceCount];
         Iterator faces = tracked.iterator();
         int index = 0;

         // Stops at the number of face slots, so with three tracked faces only the first two in
         // tracker order are processed.
         while (faces.hasNext() && index < this.faceProcessors.size()) {
            FaceBox face = (FaceBox)faces.next();
            float[] cropRect = (float[])this.cropRects.get(index);
            // The face's bounds, the output size and face.box.offset (as headEulerAngle) feed the
            // calculator, which leaves its rectangle in calculator.result.
            request.bbox = face.box.bounds;
            Size size = this.outputSize;
            size.getClass();
            request.size = size;
            request.headEulerAngle = face.box.offset;
            calculator.input = request;
            calculator.run();
            Object result = calculator.result;
            result.getClass();
            Rect rect = RectUtils.adjust((Rect)result);
            // Crop rectangle in texture coordinates, with y flipped.
            cropRect[0] = (float)rect.left / this.viewWidth;
            // Example: in a 1920x1080 view, a rect with top 100 and height 300 gives y = (1080 -
            // 400) / 1080 ≈ 0.63, the distance of its bottom edge from the frame's bottom.
            cropRect[1] = (this.viewHeight - ((float)rect.top + rect.height())) / this.viewHeight;
            cropRect[2] = (float)rect.width() / this.viewWidth;
            cropRect[3] = (float)rect.height() / this.viewHeight;
            // The downscaler renders this crop of the frame into its texture, which is then read
            // back as 256x256 RGBA into cropBuffer.
            int cropTexture = downscaler.draw(textureId, cropRect);
            ByteBuffer crop = this.cropBuffer;
            crop.getClass();
            this.cropPixelWriter.getClass();
            this.cropPixelWriter.readPixels(crop, cropTexture, 256, 256);
            SuspendActionLambda2 action = new SuspendActionLambda2(crop, this, null, 11);
            // Blocks this thread until the suspend action returns. Its result becomes the face
            // Bitmap, and a null result throws at getClass.
            Object decoded = Coroutines.runBlocking(EmptyCoroutineContext.INSTANCE, action);
            decoded.getClass();
            Bitmap faceBitmap = (Bitmap)decoded;
            // The slot's renderer receives the config, the full frame, the downscaled crop
            // texture, the crop rectangle and the face bitmap, and returns the texture that is
            // blended below.
            faceTextures[index] = ((MaskRenderer)this.faceProcessors.get(index)).draw(
               config,
               textureId,
               downscaler.texture,
               cropRect,
               faceBitmap
            );
            index++;
         }

         GlHelper.bindFramebuffer(framebufferId, outputWidth, outputHeight);
         ShaderProgram program = this.shaderProgram;
         program.getClass();
         program.use();
         program.setSamplerTexIdUniform(textureId, 0, "sTexture");
         program.setSamplerTexIdUniform(faceTextures[0], 1, "processed");
         // The second slot's texture is used only when at least two faces are tracked, and sharpen
         // is set from the config only on this path.
         this.bindSecondFace(1 < faceCount ? faceTextures[1] : 0, faceTextures[0]);
         program.setFloatUniform("intensity", intensity);
         program.setFloatUniform("sharpen", config.sharpen);
         program.bindAttributesAndUniforms();
         GLES20.glDrawArrays(5, 0, 4);
         super.draw(textureId, view, timestampNs);
         return;
      } catch (Throwable e) {
         // Throttled logging: the first failure is logged with its exception and sent to
         // Crashlytics. After that, only every 100th failure (100, 200, ...) logs a running count.
         int failures = this.errorCount + 1;
         this.errorCount = failures;
         if (failures == 1) {
            AppLogger.ensureInitialized();
            AppLogger.instance.logError("Failed to draw frame beauty", 4, e);
            FirebaseCrashlytics.getInstance().recordException(e);
         } else if (failures % 100 == 0) {
            String message = "Failed to draw frame beauty: " + failures + " frames so far";
            AppLogger.ensureInitialized();
            AppLogger.instance.logMessage(4, message);
         }

         // Fall back to drawing the unprocessed frame.
         try {
            // Both samplers point at the frame and intensity is 0, so every face mix weight is
            // zero and the original colour passes through.
            GlHelper.bindFramebuffer(framebufferId, outputWidth, outputHeight);
            ShaderProgram program = this.shaderProgram;
            // Without a program nothing can be drawn, and this return also skips super.draw.
            if (program == null) {
               return;
            }
            program.use();
            program.setSamplerTexIdUniform(textureId, 0, "sTexture");
            program.setSamplerTexIdUniform(textureId, 1, "processed");
            program.setFloatUniform("intensity", 0.0F);
            program.bindAttributesAndUniforms();
            GLES20.glDrawArrays(5, 0, 4);
         } catch (Throwable drawError) {
            // A failure of the fallback draw is logged only alongside the first frame failure.
            if (this.errorCount == 1) {
               AppLogger.ensureInitialized();
               AppLogger.instance.logError("Failed to draw the original frame beauty", 4, drawError);
            }
         }

         super.draw(textureId, view, timestampNs);
      }

   }

   /**
    * Texture id 0 means there is no second face. processed2 is then bound to firstTexture so the
    * sampler still has a texture, and secondFace is set to 0 so the shader skips the second blend.
    */
   public final void bindSecondFace(int secondTexture, int firstTexture) {
      ShaderProgram program = this.shaderProgram;
      program.getClass();
      program.setSamplerTexIdUniform(secondTexture != 0 ? secondTexture : firstTexture, 2, "processed2");
      program = this.shaderProgram;
      program.getClass();
      program.setFloatUniform("secondFace", secondTexture != 0 ? 1.0F : 0.0F);
   }

   /**
    * Reads the current frame at detection size into snapshotBitmap on the calling thread and hands
    * it to the executor as a PredictTask, with both timestamps. This method sets snapshotPending
    * and clears it only when the executor rejects the task. Later calls therefore return early
    * until the flag is cleared again.
    */
   public final void submitSnapshot(int textureId, long timestampNs, Long timestampMs) {
      AtomicBoolean pending = this.snapshotPending;
      // Only one snapshot is handed to the executor at a time.
      if (!pending.compareAndSet(false, true)) {
         return;
      }

      int frameTexture = this.frameMapper.drawTexture(textureId);
      ByteBuffer input = this.inputBuffer;
      input.getClass();
      this.rawPixelWriter.getClass();
      this.rawPixelWriter.readPixels(input, frameTexture, this.textureWidth, this.textureHeight);
      Bitmap bitmap = this.snapshotBitmap;
      // A size change made by configure discards the cached bitmap, and a new one is created.
      if (bitmap != null && (bitmap.getWidth() != this.textureWidth || bitmap.getHeight() != this.textureHeight)) {
         bitmap = null;
      }

      if (bitmap == null) {
         bitmap = Bitmap.createBitmap(this.textureWidth, this.textureHeight, Bitmap.Config.ARGB_8888);
         this.snapshotBitmap = bitmap;
         bitmap.getClass();
      }

      bitmap.copyPixelsFromBuffer(input);
      // Same millisecond conversion as the synchronous path in draw, e.g. 2,000,000 ns gives 2.0.
      double frameTimeMs = timestampNs / 1E06;

      try {
         this.executor.execute(new PredictTask(this, bitmap, timestampMs, frameTimeMs));
      } catch (RejectedExecutionException e) {
         // A rejected task, such as one submitted after release has shut the executor down, clears
         // the flag here.
         pending.set(false);
      }

   }

   /**
    * Frees resources in turn. The buffers are cleared and dropped, and the executor is shut down,
    * so later submissions are rejected. The shader program is deleted and nulled, which makes
    * draw's fallback return early.
    */
   @Override
   public final void release() {
      super.release();
      this.outputBitmap = null;
      this.stabilizer.reset();
      this.maskGenerator.destroy();
      ByteBuffer buffer = this.cropBuffer;
      // clear only resets position and limit; the reference is dropped right after.
      if (buffer != null) {
         ((Buffer)buffer).clear();
      }

      this.cropBuffer = null;
      buffer = this.inputBuffer;
      if (buffer != null) {
         ((Buffer)buffer).clear();
      }

      this.inputBuffer = null;
      this.pendingSnapshot.set(null);
      this.executor.shutdown();
      this.frameMapper.release();
      this.rawPixelWriter.release();
      this.cropPixelWriter.release();
      this.shaderParams.release();
      Iterator processors = this.faceProcessors.iterator();

      while (processors.hasNext()) {
         ((MaskRenderer)processors.next()).release();
      }

      this.overlayRenderer.release();
      ShaderProgram program = this.shaderProgram;
      if (program != null) {
         program.delete();
      }

      this.shaderProgram = null;
   }
}
