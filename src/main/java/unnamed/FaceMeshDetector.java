/*
 * Finds one face mesh in a bitmap with a MediaPipe FaceLandmarker and builds a NoseLandmark from
 * five chosen landmarks. process first tries a square crop around the given normalized face
 * rectangle and falls back to the whole bitmap. detectInRect runs the landmarker on a crop and
 * maps the results back to bitmap pixels. getLandmarker creates the landmarker lazily. lock guards
 * its use, so release can close it and set closed, after which detection returns null rather than
 * creating a new one.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;

import com.google.mediapipe.framework.image.BitmapImageBuilder;
import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.core.Delegate;
import com.google.mediapipe.tasks.vision.core.RunningMode;
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarker;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.ranges.RangesKt;

public final class FaceMeshDetector implements BitmapProcessor3 {
   public FaceLandmarker faceLandmarker;
   public boolean closed;
   public final Context context;
   public final KeySetHolder cache;
   public final Object lock;

   @Override
   public final DetectorType getDescriptor() {
      return DetectorType.MEDIAPIPE_FACE_MESH;
   }

   @Override
   public final Object process(Bitmap bitmap, FaceRect faceRect, ContinuationHandle continuation) {
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      Rect fullRect = new Rect(0, 0, width, height);
      // square crop around the face, enlarged so the whole head fits
      float cropSize = Math.max(faceRect.getWidth() * (float)bitmap.getWidth(), faceRect.getHeight() * (float)bitmap.getHeight()) * 1.8F;
      float centerX = (faceRect.left + faceRect.right) / 2.0F * (float)bitmap.getWidth();
      float centerY = (faceRect.top + faceRect.bottom) / 2.0F * (float)bitmap.getHeight();
      float halfSize = cropSize / 2.0F;
      // Example: a 1000x800 bitmap with a face rect of 0.4..0.6 by 0.3..0.5 gives 200x160 px and a
      // crop size of 360. The center is (500, 320), so the rect runs from 320,140 to 680,500, and
      // each edge is clamped to the bitmap.
      int left = RangesKt.coerceIn(MathUtil.roundToInt(centerX - halfSize), 0, bitmap.getWidth());
      int top = RangesKt.coerceIn(MathUtil.roundToInt(centerY - halfSize), 0, bitmap.getHeight());
      int right = RangesKt.coerceIn(MathUtil.roundToInt(centerX + halfSize), 0, bitmap.getWidth());
      int bottom = RangesKt.coerceIn(MathUtil.roundToInt(centerY + halfSize), 0, bitmap.getHeight());
      FaceDetection2 detection = this.detectInRect(bitmap, new Rect(left, top, right, bottom));
      // If the crop finds nothing or is too small, the whole bitmap is tried once more; null from
      // both means no face.
      if (detection == null) {
         detection = this.detectInRect(bitmap, fullRect);
         if (detection == null) {
            return null;
         }
      }

      // These indices supply the NoseLandmark points, and the center is the mean of the same
      // indices' x and y taken from detection.points.
      List noseIndices = ArrayUtil.toList(new Integer[]{168, 1, 98, 2, 327});
      ArrayList nosePoints = new ArrayList<>(IterableUtil.sizeOrDefault(noseIndices, 10));
      for (Number index : (Iterable<Number>)noseIndices) {
         nosePoints.add(detection.getPoint(index.intValue()));
      }

      ArrayList points = detection.points;
      double sumY = 0.0;
      double sumX = 0.0;
      for (Number index : (Iterable<Number>)noseIndices) {
         sumX += (double)((PointF)points.get(index.intValue())).x;
      }

      float averageX = (float)sumX / (float)noseIndices.size();
      for (Number index : (Iterable<Number>)noseIndices) {
         sumY += (double)((PointF)points.get(index.intValue())).y;
      }

      float averageY = (float)sumY / (float)noseIndices.size();
      PointF center = new PointF(averageX, averageY);
      PointF bridgePoint = detection.getPoint(168);
      PointF firstSidePoint = detection.getPoint(98);
      PointF secondSidePoint = detection.getPoint(327);
      List shapes = ListUtil.singleton(new NoseLandmark(nosePoints, center, bridgePoint, firstSidePoint, secondSidePoint));
      return new ShapeGroup(detection, shapes);
   }

   @Override
   public final Set getSupportedKeys() {
      return (Set)this.cache.keys;
   }

   public final FaceDetection2 detectInRect(Bitmap bitmap, Rect rect) {
      // A side under 32 px is rejected before any cropping or detection.
      if (rect.width() < 32 || rect.height() < 32) {
         return null;
      }

      Bitmap cropped;
      // A rect as large as the bitmap reuses the bitmap uncropped, which is why finally recycles
      // only a real crop.
      if (rect.width() == bitmap.getWidth() && rect.height() == bitmap.getHeight()) {
         cropped = bitmap;
      } else {
         cropped = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
      }

      try {
         List<NormalizedLandmark> landmarks;
         // The closed check and detect both run under lock, so release cannot close the landmarker
         // during a detection.
         synchronized(this.lock) {
            if (this.closed) {
               return null;
            }

            List<List<NormalizedLandmark>> faces = this.getLandmarker().detect(new BitmapImageBuilder(cropped).build()).faceLandmarks();
            // Only the first face is taken; numFaces is set to 1 in the options as well.
            landmarks = (List<NormalizedLandmark>)ListUtils.firstOrNull(faces);
         }

         if (landmarks == null) {
            return null;
         }

         // Results with fewer than 478 landmarks are discarded, which keeps the fixed indices used
         // by process, up to 327, in range.
         if (landmarks.size() < 478) {
            return null;
         }

         // landmarks are normalized to the crop, map them back to bitmap coordinates
         ArrayList points = new ArrayList<>(IterableUtil.sizeOrDefault(landmarks, 10));
         for (NormalizedLandmark landmark : landmarks) {
            // Example: x 0.5 in a crop 360 wide starting at 320 maps to 0.5*360+320 = 500.
            float x = landmark.x() * (float)rect.width() + (float)rect.left;
            float y = landmark.y() * (float)rect.height() + (float)rect.top;
            points.add(new PointF(x, y));
         }

         int size = landmarks.size();
         float[] depths = new float[size];
         for (int i = 0; i < size; ++i) {
            // Depth z is scaled by the crop width like x, but no offset is added.
            depths[i] = landmarks.get(i).z() * (float)rect.width();
         }

         return new FaceDetection2(points, depths);
      } finally {
         if (cropped != bitmap) {
            cropped.recycle();
         }
      }
   }

   /**
    * Not synchronized itself; detectInRect calls it inside lock, so creation happens there one
    * call at a time.
    */
   public final FaceLandmarker getLandmarker() {
      Float confidence = 0.3F;
      FaceLandmarker landmarker = this.faceLandmarker;
      if (landmarker == null) {
         // Options are the CPU delegate, single-image mode, one face, both confidence thresholds
         // at 0.3, and no blendshapes or transformation matrices.
         FaceLandmarker.FaceLandmarkerOptions options = FaceLandmarker.FaceLandmarkerOptions.builder()
                 .setBaseOptions(BaseOptions.builder().setModelAssetPath("face_landmarker.task")
                 .setDelegate(Delegate.CPU).build()).setRunningMode(RunningMode.IMAGE).setNumFaces(1)
                 .setMinFaceDetectionConfidence(confidence).setMinFacePresenceConfidence(confidence).setOutputFaceBlendshapes(false)
                 .setOutputFacialTransformationMatrixes(false).build();
         FaceLandmarker created = FaceLandmarker.createFromOptions(this.context, options);
         this.faceLandmarker = created;
         return created;
      }

      return landmarker;
   }

   @Override
   public final void release() {
      // closed is set under the same lock used by detection, so a later detectInRect returns null
      // instead of recreating the landmarker.
      synchronized(this.lock) {
         this.closed = true;
         FaceLandmarker landmarker = this.faceLandmarker;
         if (landmarker != null) {
            landmarker.close();
         }

         this.faceLandmarker = null;
      }
   }

   public FaceMeshDetector(Context context) {
      KeySetHolder keys = new KeySetHolder(28);
      this.context = context;
      this.cache = keys;
      this.lock = new Object();
   }
}
