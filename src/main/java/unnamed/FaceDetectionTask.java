/*
 * Computes a face box for one scaled bitmap in an image pipeline, in one of three modes picked by
 * the constructor used. invoke receives a BitmapScope, whose timings map collects millisecond
 * durations, and a ScaledBitmap. It either uses a caller-given region scaled by the bitmap size,
 * or runs the detector on a copy resized to 192 and maps the found box back by the size ratio. The
 * face holder keeps the last detected face, so a frame where detection finds nothing reuses the
 * previous face. Modes 0 and 2 also publish the bitmap and its scale to the crop operation and
 * pipeline state, then return a box request; mode 1 returns the resized bitmap and writes an
 * expanded, clamped box into the remote operation.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import com.google.mlkit.vision.face.Face;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class FaceDetectionTask implements Function2 {
   // 0 and 2 build an ExtendBBoxRequest, 1 resizes the bitmap and stores the face box.
   public final int type;
   /**
    * These slots are filled differently by each constructor, and invoke casts them back according
    * to type, so each value must match the constructor that set it.
    */
   public final BaseOperation target;
   public final Object state;
   public final Object region;
   /**
    * Holder whose face field survives between invoke calls: a factory for type 0, a FaceCropConfig
    * for type 1 and a pipeline for type 2.
    */
   public final ScreenController faceHolder;
   public final FaceDetectOperation detector;

   /**
    * Type 0 uses the given region when it is non-null; otherwise it detects, and returns null when
    * no face has ever been found.
    */
   public FaceDetectionTask(CropBitmapOperation2 target, PipelineState state, RectF region, FaceDetectOperation detector, BeautificationPipelineFactory faceHolder) {
      this.type = 0;


      this.target = target;
      this.state = state;
      this.region = region;


      this.detector = detector;
      this.faceHolder = faceHolder;
   }

   @Override
   public Object invoke(Object scopeArg, Object scaledArg) {
      // Stays null when the ScaledBitmap carries no bitmap, and in type 0 also when there is
      // neither a region nor any remembered face.
      Object result = null;
      switch (this.type) {
         case 0: {
            CropBitmapOperation2 crop = (CropBitmapOperation2) target;
            PipelineState pipelineState = (PipelineState) state;
            RectF faceRegion = (RectF) region;
            BeautificationPipelineFactory factory = (BeautificationPipelineFactory) faceHolder;
            BitmapScope scope = (BitmapScope) scopeArg;
            ScaledBitmap scaledBitmap = (ScaledBitmap) scaledArg;
            Map timings = scope.timings;
            Bitmap bitmap = scaledBitmap.bitmap;
            if (bitmap != null) {
               long start = System.currentTimeMillis();
               // The crop step and the shared pipeline state both get this bitmap and its scale,
               // so later steps work on the same pixels the box is measured in.
               crop.sourceBitmap = bitmap;
               pipelineState.sourceBitmap = bitmap;
               pipelineState.scale = scaledBitmap.scale;
               if (faceRegion == null) {
                  Bitmap scaled = BitmapRegion.resize(bitmap, 192);
                  // Ratio from the resized copy back to the full bitmap; e.g. a 1920-wide bitmap
                  // resized to 192 wide gives wScale 10, so a detected left edge of 50 maps to
                  // 500.
                  float wScale = (float) bitmap.getWidth() / scaled.getWidth();
                  float hScale = (float) bitmap.getHeight() / scaled.getHeight();
                  timings.put("resize", (float) (System.currentTimeMillis() - start));
                  long detectStart = System.currentTimeMillis();
                  detector.input = scaled;
                  detector.run();
                  timings.put("detect face", (float) (System.currentTimeMillis() - detectStart));
                  Face face = (Face) detector.result;
                  // Only a found face overwrites the holder, so a missed detection keeps the
                  // previous frame's face.
                  if (face != null) {
                     factory.face = face;
                  }

                  Face lastFace = factory.face;
                  if (lastFace != null) {
                     Rect rect = RectUtils.scaleRect(lastFace.getBoundingBox(), wScale, hScale);
                     Size size = new Size(bitmap.getWidth(), bitmap.getHeight());
                     float headEulerAngleX = factory.face.getHeadEulerAngleX();
                     result = new ExtendBBoxRequest(rect, size, headEulerAngleX);
                  }
               } else {
                  // The region is scaled by the bitmap width and height; roundOut floors left and
                  // top and ceils right and bottom, so the integer box never cuts into the region.
                  RectF regionResult = RectUtils.scaleRectF(faceRegion, bitmap.getWidth(), bitmap.getHeight());
                  Rect rect = new Rect();
                  regionResult.roundOut(rect);
                  Size size = new Size(bitmap.getWidth(), bitmap.getHeight());
                  // A supplied region carries no head pose, so the head angle is passed as 0.
                  result = new ExtendBBoxRequest(rect, size, 0.0F);
               }
            }

            return result;
         }
         case 1: {
            RemoteProcessingOperation remote = (RemoteProcessingOperation) target;
            Integer maxSize = (Integer) state;
            Integer minSize = (Integer) region;
            FaceCropConfig config = (FaceCropConfig) faceHolder;
            RectF faceRegion = config.faceRegion;
            BitmapScope scope = (BitmapScope) scopeArg;
            ScaledBitmap scaledBitmap = (ScaledBitmap) scaledArg;
            Bitmap bitmap = scaledBitmap.bitmap;
            if (bitmap != null) {
               // A null limit skips that check, and the max check wins; e.g. with max 1024 and min
               // 256, a 2000x200 bitmap takes the max branch only.
               if (maxSize != null
                     && (bitmap.getWidth() > maxSize.intValue() || bitmap.getHeight() > maxSize.intValue())) {
                  bitmap = BitmapRegion.resize(bitmap, maxSize);
               } else if (minSize != null
                     && (bitmap.getWidth() < minSize.intValue() || bitmap.getHeight() < minSize.intValue())) {
                  bitmap = BitmapRegion.resize(bitmap, minSize);
               }

               result = bitmap;
               RectF regionResult;
               // A region that contains the whole unit square, such as (0,0,1,1) itself, counts as
               // no region and falls through to detection.
               if (faceRegion != null && !faceRegion.contains(new RectF(0.0F, 0.0F, 1.0F, 1.0F))) {
                  regionResult = RectUtils.scaleRectF(RectUtils.adjust(faceRegion), bitmap.getWidth(), bitmap.getHeight());
               } else {
                  Bitmap scaled = BitmapRegion.resize(bitmap, 192);
                  float wScale = (float) bitmap.getWidth() / scaled.getWidth();
                  float hScale = (float) bitmap.getHeight() / scaled.getHeight();
                  long start = System.currentTimeMillis();
                  detector.input = scaled;
                  detector.run();
                  scope.timings.put("detect face", (float) (System.currentTimeMillis() - start));
                  Face face = (Face) detector.result;
                  if (face != null) {
                     config.face = face;
                  }

                  Face lastFace = config.face;
                  if (lastFace == null) {
                     // With no face ever found, the whole bitmap becomes the region.
                     regionResult = new RectF(0.0F, 0.0F, (float) bitmap.getWidth(), (float) bitmap.getHeight());
                  } else {
                     regionResult = RectUtils.scaleRectF(RectUtils.adjust(new RectF(lastFace.getBoundingBox())), wScale, hScale);
                  }
               }

               Float extend = config.faceExtend;
               // Grown by faceExtend, or by 1.5 when it is unset, then rounded out and clamped to
               // the bitmap so the box stays inside the image.
               RectF expanded = RectUtils.expandRect(regionResult, extend != null ? extend.floatValue() : 1.5F);
               int[] boundingBox = new int[4];
               Rect rect = new Rect();
               expanded.roundOut(rect);
               Rect clamped = RectUtils.clampRect(rect, bitmap.getWidth(), bitmap.getHeight());
               // Stored as left, top, right, bottom in pixels of the possibly resized bitmap that
               // is returned as result.
               boundingBox[0] = clamped.left;
               boundingBox[1] = clamped.top;
               boundingBox[2] = clamped.right;
               boundingBox[3] = clamped.bottom;
               remote.boundingBox = boundingBox;
            }

            return result;
         }
         default: {
            CropBitmapOperation2 crop = (CropBitmapOperation2) target;
            PipelineState pipelineState = (PipelineState) state;
            RectF faceRegion = (RectF) region;
            BeautificationPipeline pipeline = (BeautificationPipeline) faceHolder;
            BitmapScope scope = (BitmapScope) scopeArg;
            ScaledBitmap scaledBitmap = (ScaledBitmap) scaledArg;
            Map timings = scope.timings;
            Bitmap bitmap = scaledBitmap.bitmap;
            if (bitmap != null) {
               long start = System.currentTimeMillis();
               crop.sourceBitmap = bitmap;
               pipelineState.sourceBitmap = bitmap;
               pipelineState.scale = scaledBitmap.scale;
               // Same unit-square test as type 1: an explicit region is used only when it does not
               // cover the whole frame.
               if (faceRegion != null && !faceRegion.contains(new RectF(0.0F, 0.0F, 1.0F, 1.0F))) {
                  RectF regionResult = RectUtils.scaleRectF(faceRegion, bitmap.getWidth(), bitmap.getHeight());
                  Rect rect = new Rect();
                  regionResult.roundOut(rect);
                  Size size = new Size(bitmap.getWidth(), bitmap.getHeight());
                  result = new ExtendBBoxRequest(rect, size, 0.0F);
               } else {
                  Bitmap scaled = BitmapRegion.resize(bitmap, 192);
                  float wScale = (float) bitmap.getWidth() / scaled.getWidth();
                  float hScale = (float) bitmap.getHeight() / scaled.getHeight();
                  timings.put("resize", (float) (System.currentTimeMillis() - start));
                  long detectStart = System.currentTimeMillis();
                  detector.input = scaled;
                  detector.run();
                  timings.put("detect face", (float) (System.currentTimeMillis() - detectStart));
                  Face face = (Face) detector.result;
                  if (face != null) {
                     pipeline.face = face;
                  }

                  Face lastFace = pipeline.face;
                  if (lastFace == null) {
                     // Unlike type 0, a missing face still yields a request, covering the full
                     // bitmap with angle 0.
                     Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                     Size size = new Size(bitmap.getWidth(), bitmap.getHeight());
                     result = new ExtendBBoxRequest(rect, size, 0.0F);
                  } else {
                     Rect rect = RectUtils.scaleRect(lastFace.getBoundingBox(), wScale, hScale);
                     Size size = new Size(bitmap.getWidth(), bitmap.getHeight());
                     float headEulerAngleX = pipeline.face.getHeadEulerAngleX();
                     result = new ExtendBBoxRequest(rect, size, headEulerAngleX);
                  }
               }
            }

            return result;
         }
      }
   }

   /**
    * Type 2 works like type 0, but a full-frame region triggers detection and a missing face falls
    * back to the whole bitmap.
    */
   public FaceDetectionTask(RemoteProcessingOperation operation, CropBitmapOperation2 target, PipelineState state, RectF region, FaceDetectOperation detector, BeautificationPipeline faceHolder) {
      this.type = 2;


      this.target = target;
      this.state = state;
      this.region = region;


      this.detector = detector;
      this.faceHolder = faceHolder;
   }

   /**
    * Type 1 keeps the maximum side in state and the minimum side in region, both passed to the
    * resizer.
    */
   public FaceDetectionTask(RemoteProcessingOperation target, Integer maxSize, Integer minSize, FaceCropConfig faceHolder, FaceDetectOperation detector) {
      this.type = 1;
      this.target = target;
      this.state = maxSize;
      this.region = minSize;
      this.faceHolder = faceHolder;
      this.detector = detector;
   }
}
