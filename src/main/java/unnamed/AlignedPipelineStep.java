/*
 * Runs as a two-argument function over a BitmapScope and a ScaledBitmap. It records the request's
 * scale on the shared PipelineState, optionally crops the source around an enlarged bounding box,
 * shrinks the result for face detection, and times the resize and detection steps into the scope's
 * timings map. The detector and both crop operations are mutable objects that are configured
 * through their fields and then run, so one instance should not serve overlapping calls. The
 * detection result goes to FaceResultFactory with the factors that map it back onto the unshrunk
 * face bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.mlkit.vision.face.Face;
import com.norrebex.gradient.photo.beautification.core.features.CropType;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class AlignedPipelineStep implements Function2 {
    public final PipelineState pipeline;
    /**
     * Optional. When it is null, the whole request bitmap is used as the face bitmap and no crop
     * runs.
     */
    public final RectF bbox;
    public final CropBitmapOperation2 cropper;
    public final CropBitmapOperation analysis;
    public final CropType cropType;
    /**
     * Handed to the analysis operation. It is separate from the request's own scale, which goes to
     * the pipeline state instead.
     */
    public final float scale;
    public final FaceDetectOperation detector;

    public AlignedPipelineStep(PipelineState pipelineState, RectF rectF, CropBitmapOperation2 cropBitmapOperation2, CropBitmapOperation cropBitmapOperation, CropType cropType, float scale, FaceDetectOperation faceDetectOperation) {
        this.pipeline = pipelineState;
        this.bbox = rectF;
        this.cropper = cropBitmapOperation2;
        this.analysis = cropBitmapOperation;
        this.cropType = cropType;
        this.scale = scale;
        this.detector = faceDetectOperation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BitmapScope bitmapScope = (BitmapScope) obj;
        ScaledBitmap pipelineRequest = (ScaledBitmap) obj2;
        Map timings = bitmapScope.timings;
        Bitmap bitmap = pipelineRequest.bitmap;
        // A request without a bitmap returns null before anything is logged, timed or written to
        // the pipeline state.
        if (bitmap == null) {
            return null;
        }
        Logger3.ensureReady();
        Logger3.instance.log(4, "Aligned pipeline start");
        this.pipeline.scale = pipelineRequest.scale;
        RectF rectF = this.bbox;
        Bitmap faceBitmap = bitmap;
        if (rectF != null) {
            String message = "Aligned pipeline, bbox=" + rectF;
            Logger3.ensureReady();
            Logger3.instance.log(4, message);
            CropBitmapOperation2 cropBitmapOperation2 = this.cropper;
            cropBitmapOperation2.sourceBitmap = bitmap;
            // The box is scaled by 1.7 through RectUtils.scale, passed through adjust, and then
            // clamped with the source bitmap's width and height.
            RectF cropBounds = RectUtils.clampTo(RectUtils.adjust(RectUtils.scale(rectF, 1.7F)), bitmap.getWidth(), bitmap.getHeight());
            Rect rect = new Rect();
            // roundOut floors left and top and ceils right and bottom, so a box from 10.4 to 99.2
            // becomes 10 to 100 and no partial pixel is dropped.
            cropBounds.roundOut(rect);
            cropBitmapOperation2.input = rect;
            cropBitmapOperation2.run();
            Bitmap cropped = (Bitmap) cropBitmapOperation2.result;
            // A null crop result keeps the uncropped bitmap as the face bitmap.
            if (cropped != null) {
                faceBitmap = cropped;
            }
        }
        String sizeMessage = "Aligned pipeline, bitmap size = " + faceBitmap.getWidth() + "x" + faceBitmap.getHeight();
        Logger3.ensureReady();
        Logger3.instance.log(4, sizeMessage);
        long resizeStart = System.currentTimeMillis();
        Bitmap detectionBitmap = BitmapUtils.scaleDown(faceBitmap, 1280);
        // Elapsed milliseconds are stored as a Float, and put replaces any earlier value under the
        // same key in the shared map.
        timings.put("resize", Float.valueOf((float) (System.currentTimeMillis() - resizeStart)));
        long detectStart = System.currentTimeMillis();
        FaceDetectOperation faceDetectOperation = this.detector;
        faceDetectOperation.input = detectionBitmap;
        faceDetectOperation.run();
        timings.put("detect face", Float.valueOf((float) (System.currentTimeMillis() - detectStart)));
        // This operation is only loaded with the face bitmap, crop type and scale here; nothing in
        // this method calls run on it.
        CropBitmapOperation cropBitmapOperation = this.analysis;
        cropBitmapOperation.bitmap = faceBitmap;
        cropBitmapOperation.cropType = this.cropType;
        cropBitmapOperation.scale = this.scale;
        // The detector's result is read only after run has returned and is null when no face was
        // found.
        Face face = (Face) faceDetectOperation.result;
        if (face != null) {
            Logger3.ensureReady();
            Logger3.instance.log(4, "Aligned pipeline, face found");
        }
        // The ratios map detection coordinates back onto faceBitmap. A bitmap 2560 wide that came
        // back 1280 wide gives a factor of 2.0. A null face is still passed on.
        return FaceResultFactory.create(face, (float) faceBitmap.getWidth() / detectionBitmap.getWidth(), (float) faceBitmap.getHeight() / detectionBitmap.getHeight());
    }
}
