/*
 * A GL filter that finds faces in each preview frame and blends retouched face patches back over
 * the frame. On each draw the input texture is scaled down and read into a bitmap for faceSource
 * to detect faces in. Detection runs either inline under lock or on the single-thread executor,
 * which hands its result back through pendingResult. Detections feed boxTracker, and for up to two
 * tracked faces a smoothed crop rect is cut out as a 256x256 patch and drawn through a
 * MaskRenderer. The shader then mixes those textures over the original by intensity. onSizeChanged
 * allocates the buffers and bitmaps onDraw reads, so it has to run before the first draw.
 */
package unnamed;

import kotlin.Unit;
import kotlin.Lazy;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

public class CropBeautyProcessor extends GlProgram {

  /**
   * Receives a detected flag (1 when the frame had any detections, 0 otherwise) through a
   * MultiCaseRunnable posted to handler, so it is called off the GL thread.
   */
  public kotlin.jvm.functions.Function1<Float, kotlin.Unit> listener;
  /**
   * onDraw only tests the two detectors for null; with both null no detection or face drawing
   * happens.
   */
  public PipelineProfiler secondaryDetector;
  public ScreenController primaryDetector;
  /**
   * Sized 262144 bytes, which is 256 * 256 * 4, to hold one RGBA readback of a cropped face patch.
   */
  public ByteBuffer faceBuffer;
  /**
   * Allocated in onSizeChanged from the scaled width, height and 4 bytes per pixel, and reused for
   * every frame's downscaled readback.
   */
  public ByteBuffer pixelBuffer;
  public Bitmap inputBitmap;
  /**
   * Handed to ProcessTask on the async path; asyncBusy guards it so a new frame is not copied in
   * while a task may still hold it.
   */
  public Bitmap asyncBitmap;

  /**
   * A single worker thread, so queued detection tasks run one at a time in submission order.
   */
  public final ExecutorService executor;
  public final Handler handler;
  public final HandlerThread thread;
  /**
   * Held while the synchronous path clears pendingResult and runs renderBitmap.
   */
  public final Object lock;
  /**
   * compareAndSet(false, true) in onDraw claims asyncBitmap for one task; it is set back to false
   * when the bitmap is null or the executor rejects the task.
   */
  public final AtomicBoolean asyncBusy;
  /**
   * onDraw takes the stored PendingFrame with getAndSet(null), so each result is applied to the
   * tracker at most once.
   */
  public final AtomicReference pendingResult;

  // --- Pipeline state ---
  public float intensity;
  public boolean asyncEnabled;
  /** Set once setup() has run. */
  public boolean started;
  /**
   * Invoked and cast to boolean each frame; detection runs on the executor only when this and
   * asyncEnabled are both true.
   */
  public Function0 enabledCheck;
  public final BufferCache pixelPool;
  public final BufferCache faceMaskPool;
  public final GlTextureRenderer frameTransform;
  public final TextureDownscaler cropper;
  /**
   * Two MaskRenderers, one per drawn face, each with its own output texture.
   */
  public final ArrayList processors;
  public final FrameBufferPool renderer;
  public final ObjectTracker boxTracker;
  /**
   * Two float[4] boxes (x, y, width, height) in texture coordinates with a bottom-left origin, one
   * per drawn face, rewritten every frame.
   */
  public final ArrayList boxBuffers;
  /**
   * Rebuilt in onDraw whenever smoothFactor no longer equals lastSmoothFactor.
   */
  public CropRectCalculator boxFilter;
  public float lastSmoothFactor;
  /**
   * One request object reused for every face; its fields are overwritten before each run of
   * boxFilter.
   */
  public final ExtendBBoxRequest boxInput;
  public final Bitmap placeholderBitmap;
  /**
   * The scaled size the buffers and bitmaps were allocated for; onDraw clamps its scaled size to
   * these so the readback and Bitmap.reconfigure never exceed the allocation.
   */
  public int maxWidth;
  public int maxHeight;
  public float smoothFactor;

  // --- Frame dimensions ---
  public int previewWidth;
  public int previewHeight;
  /**
   * Size of the downscaled frame given to detection; 256x256 until onSizeChanged computes it from
   * the aspect ratio.
   */
  public int scaledWidth;
  public int scaledHeight;
  public Size frameSize;

  public final BitmapRenderer2 faceSource;
  public final TransformProvider2 timestamps;

  public CropBeautyProcessor(BitmapRenderer2 faceSource, TransformProvider2 timestamps, Resources resources, int placeholderResId) {
    // The fragment shader flips Y to sample the processed textures and mixes the sharpened patch
    // over the original with weight proc.a * intensity. For example alpha 0.8 and intensity 0.5
    // give a 0.4 blend; intensity 0 leaves the original pixel unchanged.
    super("attribute highp vec4 aPosition;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = aPosition;\nvTextureCoord = aTextureCoord.xy;\n}\n", "precision highp float;\n                uniform sampler2D sTexture;\n                uniform sampler2D processed;\n                // The second face processed (FaceMaskTargets), blended after the first when\n                // secondFace is 1.\n                uniform sampler2D processed2;\n                uniform float secondFace;\n                uniform float intensity;\n                // Unsharp mask strength, from BeautyUpscaleMode.sharpen; 0 turns it off.\n                uniform float sharpen;\n                // Debug bbox outlines (x, y, w, h in texture coordinates), see DEBUG_DRAW_BBOX.\n                uniform vec4 debugRawBox;\n                uniform vec4 debugStabBox;\n                uniform vec4 debugCropBox;\n                uniform vec2 debugFrameSize;\n                uniform float debugBoxesOn;\n                varying highp vec2 vTextureCoord;\n\n                // 1.0 on the outline of box, 0.0 elsewhere; a zero-size box draws nothing.\n                float boxOutline(vec4 box, vec2 uv) {\n                    if (box.z <= 0.0 || box.w <= 0.0) return 0.0;\n                    float t = max(2.0, debugFrameSize.y / 360.0);\n                    vec2 p = uv * debugFrameSize;\n                    vec2 lo = box.xy * debugFrameSize;\n                    vec2 hi = (box.xy + box.zw) * debugFrameSize;\n                    vec2 outer = step(lo - t, p) * step(p, hi + t);\n                    vec2 inner = step(lo + t, p) * step(p, hi - t);\n                    return outer.x * outer.y * (1.0 - inner.x * inner.y);\n                }\n\n                // A processed face, unsharp-masked by [sharpen].\n                vec3 sharpened(sampler2D tex, vec2 uv) {\n                    vec2 offset = vec2(1.0 / 512.0, 1.0 / 512.0);\n                    vec3 center = texture2D(tex, uv).rgb;\n                    vec3 sum = vec3(0.0);\n                    sum += texture2D(tex, uv + vec2(-offset.x,  0.0)).rgb;\n                    sum += texture2D(tex, uv + vec2( offset.x,  0.0)).rgb;\n                    sum += texture2D(tex, uv + vec2( 0.0, -offset.y)).rgb;\n                    sum += texture2D(tex, uv + vec2( 0.0,  offset.y)).rgb;\n                    vec3 blurred = sum * 0.25;\n                    return center + (center - blurred) * sharpen;\n                }\n\n                void main() {\n                    vec2 v_TexCoord = vec2(vTextureCoord.x, 1.0 - vTextureCoord.y);\n                    vec4 proc = texture2D(processed, v_TexCoord);\n                    vec3 result = sharpened(processed, v_TexCoord);\n\n                    vec4 original = texture2D(sTexture, vTextureCoord);\n                    vec4 color = mix(original, vec4(result, 1.0), proc.a * intensity);\n                    if (secondFace > 0.5) {\n                        vec4 proc2 = texture2D(processed2, v_TexCoord);\n                        color = mix(color, vec4(sharpened(processed2, v_TexCoord), 1.0), proc2.a * intensity);\n                    }\n\n                    if (debugBoxesOn > 0.5) {\n                        color = mix(color, vec4(0.0, 1.0, 0.0, 1.0), boxOutline(debugRawBox, vTextureCoord));\n                        color = mix(color, vec4(1.0, 1.0, 0.0, 1.0), boxOutline(debugStabBox, vTextureCoord));\n                        color = mix(color, vec4(1.0, 0.0, 0.0, 1.0), boxOutline(debugCropBox, vTextureCoord));\n                    }\n                    gl_FragColor = color;\n                }");
    this.faceSource = faceSource;
    this.timestamps = timestamps;
    this.previewWidth = 1;
    this.previewHeight = 1;
    this.smoothFactor = 1.25f;

    // Given to every MaskRenderer as its source in onSizeChanged.
    this.placeholderBitmap = BitmapFactory.decodeResource(resources, placeholderResId);
    this.executor = Executors.newSingleThreadExecutor();

    // The thread is started before getLooper, which returns null for a thread that is not yet
    // running.
    HandlerThread thread = new HandlerThread("beauty_analytics");
    thread.start();
    this.thread = thread;
    this.handler = new Handler(thread.getLooper());
    this.lock = new Object();
    this.asyncBusy = new AtomicBoolean(false);
    this.pendingResult = new AtomicReference(null);
    this.pixelPool = new BufferCache(19);
    this.faceMaskPool = new BufferCache(19);
    this.frameTransform = new GlTextureRenderer();
    this.cropper = new TextureDownscaler();

    ArrayList<MaskRenderer> procs = new ArrayList<>(2);
    for (int i = 0; i < 2; ++i) {
      procs.add(new MaskRenderer());
    }
    this.processors = procs;
    this.renderer = new FrameBufferPool();
    this.boxTracker = new ObjectTracker(0);

    ArrayList<float[]> boxes = new ArrayList<>(2);
    for (int j = 0; j < 2; ++j) {
      boxes.add(new float[]{0.0f, 0.0f, 0.0f, 0.0f});
    }
    this.boxBuffers = boxes;
    // lastSmoothFactor records the factor this calculator was built with, so onDraw can tell when
    // to rebuild it.
    this.boxFilter = new CropRectCalculator(this.smoothFactor);
    this.lastSmoothFactor = this.smoothFactor;
    this.boxInput = new ExtendBBoxRequest(new Rect(), new Size(this.previewWidth, this.previewHeight), 0.0f);
    this.frameSize = new Size(this.previewWidth, this.previewHeight);

    EditablePrefs prefs = (EditablePrefs) AppGraph.preferences();
    prefs.getBoolean("new_video_detector", false, true);
    this.scaledWidth = 256;
    this.scaledHeight = 256;
    this.enabledCheck = new MultiCaseFunction(23);
  }

  @Override
  public final void onSizeChanged(int width, int height) {
    boolean prev;
    // A size change on an initialized pipeline releases every GL resource and clears initialized
    // so the block below reallocates at the new size; the same size while initialized reallocates
    // nothing.
    if (this.initialized && (width != this.previewWidth || height != this.previewHeight)) {
      this.frameTransform.release();
      this.cropper.release();
      int i = 0;
      int size = this.processors.size();
      while (i < size) {
        ((MaskRenderer) this.processors.get(i)).release();
        ++i;
      }
      this.renderer.release();
      this.initialized = false;
      prev = false;
    } else {
      prev = this.initialized;
    }
    this.previewWidth = width;
    this.previewHeight = height;

    if (!prev) {
      int outW;
      int outH;
      Integer cnt = this.faceSource.getCountBoxed();
      // The long side is at least 256 and falls back to 256 when no count is given. For 1920x1080
      // and max 256 the result is 256x144, since 256 * 1080 / 1920 = 144 with integer division.
      int max = Math.max(256, cnt != null ? cnt : 256);
      int pw = this.previewWidth;
      int ph = this.previewHeight;
      if (pw > ph) {
        outH = (max * ph) / pw;
        outW = max;
      } else {
        outW = (pw * max) / ph;
        outH = max;
      }
      this.scaledWidth = outW;
      this.scaledHeight = outH;
      // Records the allocated scaled size as the cap onDraw clamps to.
      this.maxWidth = outW;
      this.maxHeight = outH;
      ByteBuffer buf = CommonUtils.allocateDirect(outW, outH, 4);
      this.pixelBuffer = buf.order(ByteOrder.nativeOrder());

      Bitmap input = Bitmap.createBitmap(this.scaledWidth, this.scaledHeight, Bitmap.Config.ARGB_8888);
      this.inputBitmap = input;
      Bitmap async = Bitmap.createBitmap(this.scaledWidth, this.scaledHeight, Bitmap.Config.ARGB_8888);
      this.asyncBitmap = async;
      this.frameTransform.release();
      this.frameTransform.init(this.scaledWidth, this.scaledHeight);

      // Matches the 256x256 RGBA readback that onDraw does for each face crop.
      ByteBuffer fb = ByteBuffer.allocateDirect(262144);
      this.faceBuffer = fb;
      fb.order(ByteOrder.nativeOrder());

      this.cropper.setup();
      int i = 0;
      int size = this.processors.size();
      while (i < size) {
        MaskRenderer m = (MaskRenderer) this.processors.get(i);
        Bitmap placeholder = this.placeholderBitmap;
        m.setSource(placeholder, width, height);
        ++i;
      }
      // Allocated at the full preview size, not the scaled size.
      this.renderer.allocate(width, height);
      this.frameSize = new Size(width, height);
      this.initialized = true;
    }
  }

  @Override
  public final void setup() {
    super.setup();
    if (!this.started) {
      this.started = true;
    }
  }

  public final boolean isEnabled() {
    return true;
  }

  public final void onReset() {
  }

  @Override
  public final void onDraw(int program, int inputTexture, int outputFbo, long frameTime) {
    // With no detector, the tracks are cleared so old faces do not come back later, and intensity,
    // secondFace and the debug flag are set to 0 so the shader outputs the original frame.
    if (this.secondaryDetector == null && this.primaryDetector == null) {
      this.boxTracker.trackMap.clear();
      GLES20.glUniform1f(GlProgramUtil.getLocation(program, "intensity"), 0.0f);
      GLES20.glUniform1f(GlProgramUtil.getLocation(program, "secondFace"), 0.0f);
      GLES20.glUniform1f(GlProgramUtil.getLocation(program, "debugBoxesOn"), 0.0f);
      return;
    }

    Integer cnt = this.faceSource.getCount();
    // Unlike onSizeChanged, this uses getCount with no 256 floor. The result is then clamped to
    // the allocated size, so 512 on a 1920x1080 preview gives 512x288, which is cut back to
    // 256x144.
    int max = cnt != null ? cnt : 256;
    int pw = this.previewWidth;
    int ph = this.previewHeight;
    int outW;
    int outH;
    if (pw > ph) {
      outH = (max * ph) / pw;
      outW = max;
    } else {
      outW = (pw * max) / ph;
      outH = max;
    }
    this.scaledWidth = outW;
    this.scaledHeight = outH;
    if (outW > this.maxWidth) {
      outW = this.maxWidth;
    }
    this.scaledWidth = outW;
    if (outH > this.maxHeight) {
      outH = this.maxHeight;
    }
    this.scaledHeight = outH;

    // Factors that map detection coordinates back to the preview, for example 1920 / 256 = 7.5.
    float scaleX = ((float)this.previewWidth) / ((float)outW);
    float scaleY = ((float)this.previewHeight) / ((float)outH);

    // Transform timestamp
    Long timestamp = this.timestamps.mapTimestamp(frameTime);

    if (this.asyncEnabled && (boolean) this.enabledCheck.invoke()) {
      AtomicBoolean busy = this.asyncBusy;
      // Only one frame is in flight at a time; while a task is busy this frame is not sent for
      // detection, but an earlier result is still picked up below.
      boolean started = busy.compareAndSet(false, true);
      if (started) {
        Bitmap bmp = this.asyncBitmap;
        if (bmp == null) {
          busy.set(false);
        } else {
          // Reconfiguring stays within the bitmap's allocation because the scaled size was clamped
          // to maxWidth and maxHeight above.
          if (bmp.getWidth() != this.scaledWidth || bmp.getHeight() != this.scaledHeight) {
            bmp.reconfigure(this.scaledWidth, this.scaledHeight, Bitmap.Config.ARGB_8888);
          }
          int outLoc = this.frameTransform.renderTo(inputTexture, this.scaledWidth, this.scaledHeight);
          ByteBuffer px = this.pixelBuffer;
          // The GL readback and the copy into the bitmap happen here on the GL thread, so the task
          // only receives a filled bitmap.
          this.pixelPool.readPixels(px, outLoc, this.scaledWidth, this.scaledHeight);
          bmp.copyPixelsFromBuffer(px);
          long t = System.nanoTime();
          double tSec = ((double)t) / 1.0E9d;
          try {
            Executor exec = this.executor;
            exec.execute(new ProcessTask(this, bmp, timestamp, tSec, scaleX, scaleY));
          } catch (RejectedExecutionException e) {
            // A rejected task, such as one submitted after release shut the executor down, frees
            // the busy flag so later frames can submit again.
            busy.set(false);
          }
        }
      }

      // The result may come from an earlier frame; it carries its own time and scale, which are
      // used instead of this frame's values.
      PendingFrame pending = (PendingFrame) this.pendingResult.getAndSet(null);
      if (pending != null) {
        kotlin.jvm.functions.Function1<Float, kotlin.Unit> ml = this.listener;
        if (ml != null) {
          int detected = !pending.frame.values.isEmpty() ? 1 : 0;
          this.handler.post(new MultiCaseRunnable(detected, 5, ml));
        }
        this.boxTracker.updateTracks(pending.frame, pending.time,
                pending.scaleX, pending.scaleY, this.previewHeight);
      }
      if (pending != null) {
        WeightedValues wv = pending.frame;
        if (wv != null) {
          List list = wv.values;
          if (list != null) {
            ListUtils.lastOf(list);
          }
        }
      }
    } else {
      // Synchronous path: detection runs on this thread and its result is applied in the same
      // frame.
      int outLoc = this.frameTransform.renderTo(inputTexture, this.scaledWidth, this.scaledHeight);
      ByteBuffer px = this.pixelBuffer;
      this.pixelPool.readPixels(px, outLoc, this.scaledWidth, this.scaledHeight);

      Bitmap bmp = this.inputBitmap;
      if (bmp.getWidth() != this.scaledWidth || bmp.getHeight() != this.scaledHeight) {
        bmp.reconfigure(this.scaledWidth, this.scaledHeight, Bitmap.Config.ARGB_8888);
      }
      bmp.eraseColor(0);
      bmp.copyPixelsFromBuffer(px);

      WeightedValues result;
      // Any async result still waiting is discarded, since this frame's synchronous result takes
      // its place.
      synchronized (this.lock) {
        this.pendingResult.set(null);
        BitmapRenderer2 source = this.faceSource;
        result = source.renderBitmap(bmp, timestamp);
      }

      long t = System.nanoTime();
      double tSec = ((double)t) / 1.0E9d;

      kotlin.jvm.functions.Function1<Float, kotlin.Unit> ml = this.listener;
      if (ml != null) {
        int detected = !result.values.isEmpty() ? 1 : 0;
        this.handler.post(new MultiCaseRunnable(detected, 5, ml));
      }
      // This path passes the wall-clock seconds tSec to the tracker, not the mapped timestamp.
      this.boxTracker.updateTracks(result, tSec, scaleX, scaleY, this.previewHeight);
      ListUtils.lastOf(result.values);
    }

    List trackedObjs = this.boxTracker.getTrackedObjects();
    // With no tracked faces, the renderer's texture is bound as processed and the second face is
    // off; sharpen is not set on this path.
    if (trackedObjs.isEmpty()) {
      int faceLoc = this.renderer.acquire();
      GLES20.glUseProgram(program);
      // 36160 is GL_FRAMEBUFFER and 16384 is GL_COLOR_BUFFER_BIT.
      GLES20.glBindFramebuffer(36160, outputFbo);
      GLES20.glClear(16384);
      GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
      int procLoc = GlProgramUtil.getLocation(program, "processed");
      int intensityLoc = GlProgramUtil.getLocation(program, "intensity");
      GLES20.glActiveTexture(33985); // GL_TEXTURE1
      GLES20.glBindTexture(3553 /* GL_TEXTURE_2D */, faceLoc);
      GLES20.glUniform1i(procLoc, 1);
      bindSecondFace(program, 0, faceLoc);
      GLES20.glUniform1f(intensityLoc, this.intensity);
      GLES20.glUniform1f(GlProgramUtil.getLocation(program, "debugBoxesOn"), 0.0f);
      return;
    }

    int[] faceTextures;
    // A changed smoothFactor makes a new calculator with the new factor.
    if (this.lastSmoothFactor != this.smoothFactor) {
      this.boxFilter = new CropRectCalculator(this.smoothFactor);
      this.lastSmoothFactor = this.smoothFactor;
    }

    BeautyConfig mode = BeautyConfig.DEFAULT;
    // The areaAverage setting of the default config is copied to the cropper on every frame that
    // draws faces.
    this.cropper.areaAverageEnabled = mode.areaAverage;

    // Each tracked face in the order it was detected; faceTextures[0] stays the first face.
    faceTextures = new int[trackedObjs.size()];
    Iterator it = trackedObjs.iterator();
    int index = 0;
    while (it.hasNext() && index < this.processors.size()) {
      int i = index + 1;
      if (index < 0) {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
        throw null;
      }
      FaceBox face = (FaceBox) it.next();
      // boxBuffers and processors each hold two entries, so only the first two tracked objects
      // are drawn.
      float[] buf = (float[]) this.boxBuffers.get(index);
      ExtendBBoxRequest req = this.boxInput;
      FlingState2 region = face.box;
      // The tracked box bounds and the region offset, used as head Euler angle, feed the crop
      // calculation for this face.
      req.bbox = region.bounds;
      req.size = this.frameSize;
      req.headEulerAngle = region.offset;
      CropRectCalculator calc = this.boxFilter;
      calc.input = req;
      calc.run();
      Object res = this.boxFilter.result;
      Rect rect = RectUtils.adjust((Rect) res);
      // Normalizes the smoothed rect and flips Y to a bottom-left origin. On a 1080-high preview,
      // top 100 and height 300 give y = (1080 - 400) / 1080, about 0.63.
      buf[0] = ((float)rect.left) / ((float)this.previewWidth);
      int top = rect.top;
      float h = rect.height();
      int ph2 = this.previewHeight;
      float glY = (ph2 - (top + h)) / ph2;
      buf[1] = glY;
      buf[2] = ((float)rect.width()) / ((float)this.previewWidth);
      buf[3] = ((float)rect.height()) / ((float)this.previewHeight);

      int crop = this.cropper.draw(inputTexture, buf);
      ByteBuffer fb = this.faceBuffer;
      // The crop is read back as a fixed 256x256 RGBA patch into faceBuffer.
      this.faceMaskPool.readPixels(fb, crop, 256, 256);
      MultiCaseCoroutine coroutine = new MultiCaseCoroutine(fb, this, null, 8);
      // Blocks the GL thread until the coroutine returns the face bitmap, so faceBuffer is not
      // overwritten by the next face while it is still being read.
      Object blockResult = Coroutines.runBlocking(EmptyCoroutineContext.INSTANCE, coroutine);
      Bitmap faceBmp = (Bitmap) blockResult;
      MaskRenderer proc = (MaskRenderer) this.processors.get(index);
      // Draws the retouched face from the full input, the cropper's texture, the box and the face
      // bitmap; the returned texture is what the shader samples as processed.
      int processed = proc.draw(mode,
              inputTexture, this.cropper.texture, buf, faceBmp);
      faceTextures[index] = processed;
      index = i;
    }

    GLES20.glUseProgram(program);
    GLES20.glBindFramebuffer(36160, outputFbo);
    GLES20.glClear(16384);
    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
    int procLoc = GlProgramUtil.getLocation(program, "processed");
    int intensityLoc = GlProgramUtil.getLocation(program, "intensity");
    GLES20.glActiveTexture(33985); // GL_TEXTURE1
    // trackedObjs is non-empty here and processors is non-empty, so faceTextures[0] has been
    // filled.
    GLES20.glBindTexture(3553, faceTextures[0]);
    GLES20.glUniform1i(procLoc, 1);
    int firstIdx = 1;
    // A second face is blended only when at least two objects are tracked.
    boolean hasSecond = firstIdx < faceTextures.length;
    int secondTex = hasSecond ? faceTextures[firstIdx] : 0;
    bindSecondFace(program, secondTex, faceTextures[0]);
    GLES20.glUniform1f(intensityLoc, this.intensity);
    int sharpenLoc = GlProgramUtil.getLocation(program, "sharpen");
    // sharpen is uploaded only on the path that draws faces.
    GLES20.glUniform1f(sharpenLoc, mode.sharpen);
    GLES20.glUniform1f(GlProgramUtil.getLocation(program, "debugBoxesOn"), 0.0f);
  }

  @Override
  public final void release() {
    this.inputBitmap = null;
    // Detectors are reset or destroyed and set to null, so any later onDraw takes the no-detector
    // path.
    PipelineProfiler sd = this.secondaryDetector;
    if (sd != null) {
      sd.reset();
    }
    ScreenController pd = this.primaryDetector;
    if (pd != null) {
      pd.destroy();
    }
    this.secondaryDetector = null;
    this.primaryDetector = null;
    ByteBuffer fb = this.faceBuffer;
    if (fb != null) {
      ((Buffer) fb).clear();
    }
    this.faceBuffer = null;
    ByteBuffer px = this.pixelBuffer;
    if (px != null) {
      ((Buffer) px).clear();
    }
    this.pixelBuffer = null;
    this.pendingResult.set(null);
    // After shutdown, new tasks are rejected; onDraw catches that and frees asyncBusy.
    this.executor.shutdown();
    // Pending listener posts are dropped before the thread quits, so the listener gets no
    // callbacks after release.
    this.handler.removeCallbacksAndMessages(null);
    this.thread.quitSafely();

    // Release GL resources
    this.frameTransform.release();
    this.pixelPool.release();
    this.faceMaskPool.release();
    this.cropper.release();
    int i = 0;
    int size = this.processors.size();
    while (i < size) {
      ((MaskRenderer) this.processors.get(i)).release();
      ++i;
    }
    this.renderer.release();
  }

  public final void setEnabledCheck(Function0 check) {
    // Replaces the predicate that onDraw checks before it takes the async path.
    this.enabledCheck = check;
  }

  /**
   * Binds texture unit 2 for processed2. With no second texture (0), the first face's texture is
   * bound so the sampler still has a texture, and secondFace is set to 0 so the shader skips that
   * blend.
   */
  public static void bindSecondFace(int program, int secondFaceTexture, int firstFaceTexture) {
    GLES20.glActiveTexture(33986); // GL_TEXTURE2
    int binding = secondFaceTexture != 0 ? secondFaceTexture : firstFaceTexture;
    GLES20.glBindTexture(3553 /* GL_TEXTURE_2D */, binding);
    GLES20.glUniform1i(GlProgramUtil.getLocation(program, "processed2"), 2);
    GLES20.glUniform1f(GlProgramUtil.getLocation(program, "secondFace"), secondFaceTexture != 0 ? 1.0f : 0.0f);
  }
}
