/*
 * Runs face detection on a bitmap input and stores one chosen Face as the result. The chosen
 * face's tracking id is kept between runs so that later frames stay on the same face.
 * useMlKitProcess selects whether the bitmap goes through an InputImage to the held detector's
 * process call or to the holder's detect method; both paths block on Tasks.await. A detection
 * failure is recorded with Crashlytics and treated as finding no faces.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;

import java.util.Iterator;
import java.util.List;

public final class FaceDetectOperation extends BaseOperation {
   public final FaceDetectorHolder detector;
   /**
    * Holds the tracking id of the face chosen by the previous run, or null when that run chose
    * none. It is the only state carried from one run to the next.
    */
   public Integer lastTrackingId;
   public final String operationName;
   public final boolean useMlKitProcess;

   public FaceDetectOperation(FaceDetectorHolder detector, boolean useMlKitProcess) {
      detector.getClass();
      this.detector = detector;
      this.useMlKitProcess = useMlKitProcess;
      this.operationName = "DetectBitmapFaceOperation";
   }

   @Override
   public final String getName() {
      return this.operationName;
   }

   // Keeps following the face tracked last time; otherwise picks the face with the largest box.
   @Override
   public final void run() {
      // With no input bitmap, the run leaves both result and lastTrackingId as they were.
      Bitmap bitmap = (Bitmap)this.input;
      if (bitmap == null) {
         return;
      }

      List faces;
      if (this.useMlKitProcess) {
         try {
            FaceDetectorHolder faceDetector = this.detector;
            faceDetector.getClass();
            // Rotation 0 is passed, so the bitmap is analysed exactly as given.
            InputImage image = InputImage.fromBitmap(bitmap, 0);
            image.getClass();
            Task task = faceDetector.detector.process(image);
            task.getClass();
            // Tasks.await blocks until detection finishes, so run belongs off the main thread. On
            // the main thread it throws, and the catch turns that into no faces.
            faces = (List)Tasks.await(task);
         } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            faces = null;
         }
      } else {
         try {
            faces = (List)Tasks.await(this.detector.detect(bitmap));
         } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            faces = null;
         }
      }

      Face face;
      // A known tracking id is looked up first. When no face carries that id, or detection failed,
      // selection falls back to the largest box, as on a first run.
      if (this.lastTrackingId != null) {
         if (faces != null) {
            Iterator iterator = ((Iterable)faces).iterator();
            Object match = null;
            while(iterator.hasNext()) {
               Object next = iterator.next();
               if (Objects2.areEqual(((Face)next).getTrackingId(), this.lastTrackingId)) {
                  match = next;
                  break;
               }
            }

            face = (Face)match;
         } else {
            face = null;
         }

         if (face == null) {
            if (faces != null) {
               Iterator iterator = ((Iterable)faces).iterator();
               Object largest;
               if (!iterator.hasNext()) {
                  largest = null;
               } else {
                  largest = iterator.next();
                  if (iterator.hasNext()) {
                     Face first = (Face)largest;
                     int firstWidth = first.getBoundingBox().width();
                     // Area is the bounding box's width times its height. A later face replaces
                     // the current one only if its area is strictly larger, so ties keep the
                     // earlier face; for boxes of 10x20 (200) and 15x15 (225) the second wins. A
                     // single face is returned without computing any area.
                     int maxArea = first.getBoundingBox().height() * firstWidth;

                     do {
                        Object next = iterator.next();
                        Face candidate = (Face)next;
                        int width = candidate.getBoundingBox().width();
                        int area = candidate.getBoundingBox().height() * width;
                        if (maxArea < area) {
                           largest = next;
                           maxArea = area;
                        }
                     } while(iterator.hasNext());
                  }
               }

               face = (Face)largest;
            } else {
               face = null;
            }
         }
      } else if (faces != null) {
         Iterator iterator = ((Iterable)faces).iterator();
         Object largest;
         if (!iterator.hasNext()) {
            largest = null;
         } else {
            largest = iterator.next();
            if (iterator.hasNext()) {
               Face first = (Face)largest;
               int firstWidth = first.getBoundingBox().width();
               int maxArea = first.getBoundingBox().height() * firstWidth;

               do {
                  Object next = iterator.next();
                  Face candidate = (Face)next;
                  int width = candidate.getBoundingBox().width();
                  int area = candidate.getBoundingBox().height() * width;
                  if (maxArea < area) {
                     largest = next;
                     maxArea = area;
                  }
               } while(iterator.hasNext());
            }
         }

         face = (Face)largest;
      } else {
         face = null;
      }

      Integer trackingId;
      if (face != null) {
         trackingId = face.getTrackingId();
      } else {
         trackingId = null;
      }

      // The id resets to null when no face is chosen, so the next run picks by size again.
      this.lastTrackingId = trackingId;
      this.result = face;
   }
}
