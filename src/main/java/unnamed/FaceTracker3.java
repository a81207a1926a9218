/*
 * Turns a face landmark result into an eye-mask description for one frame. processFrame copies the
 * two eye contours into landmarks, normalised to 0..1 with y flipped, and smooths each coordinate
 * over time. It then writes closed contours, a padded bounding box, aspect and feather into the
 * shared EyesMaskParams. The face or no-face answer for each frame is stored and passed to
 * listener.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;

import java.util.Iterator;

public final class FaceTracker3 extends LandmarkProcessor {
    /**
     * target holds one LowPassFilter per landmark value, and bits holds the timestamp of the last
     * smoothed frame, with Long.MIN_VALUE meaning there is none yet.
     */
    public final RankedBitSet smoother;
    /**
     * 32 points times 2 coordinates gives 64 values: the right eye fills 0..31 and the left eye
     * 32..63, with x then y for each point.
     */
    public final float[] landmarks;
    // Whether the eyes layer found a face (null before its first frame); listener hears the answer.
    public volatile Boolean faceDetected;
    public kotlin.jvm.functions.Function1 listener;
    // 16-point eye contours of the 478-point face mesh (MediaPipe FACEMESH_RIGHT_EYE/LEFT_EYE): lower lid from the
    // outer corner to the inner one, then the upper lid back.
    private static final int[] RIGHT_EYE_INDICES = {33, 7, 163, 144, 145, 153, 154, 155, 133, 173, 157, 158, 159, 160, 161, 246};
    private static final int[] LEFT_EYE_INDICES = {263, 249, 390, 373, 374, 380, 381, 382, 362, 398, 384, 385, 386, 387, 388, 466};

    public FaceTracker3() {
        // Each contour array has 34 floats, for 16 points plus the first point repeated, two
        // coordinates each. bounds holds minX, minY, maxX, maxY.
        super(new EyesMaskParams(new float[34], new float[34], new float[4], 0.0f, 1.0f, false));
        RankedBitSet rankedBitSet = new RankedBitSet(5);
        // Starts with no filters, so the first frame that has a timestamp builds all 64 of them.
        rankedBitSet.target = new LowPassFilter[0];
        rankedBitSet.bits = Long.MIN_VALUE;
        this.smoother = rankedBitSet;
        this.landmarks = new float[64];
    }

    @Override // unnamed.LandmarkProcessor
    public final boolean processFrame(FrameSnapshot frame) {
        float elapsed = 0.0f;
        FaceDetection2 faceLandmarks = (FaceDetection2) frame.faceResult;
        Bitmap bitmap = (Bitmap) frame.bitmap;
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        EyesMaskParams eyesMaskParams = (EyesMaskParams) this.params;
        // Anything short of the full 478-point mesh counts as no face, and the listener is told
        // so.
        if (faceLandmarks == null || faceLandmarks.points.size() < 478) {
            eyesMaskParams.isValid = false;
            return reportFace(false);
        }
        // A bitmap with no area would divide by zero below. The mask is marked invalid, but unlike
        // the no-face case the listener is not called.
        if (width <= 0.0f || height <= 0.0f) {
            eyesMaskParams.isValid = false;
            return false;
        }
        Iterator iterator = ((Iterable) ArrayUtils.listOf(new int[][]{RIGHT_EYE_INDICES, LEFT_EYE_INDICES})).iterator();
        float[] landmarks = this.landmarks;
        int eye = 0;
        while (iterator.hasNext()) {
            int[] indices = (int[]) iterator.next();
            for (int i = 0; i < 16; i++) {
                PointF point = faceLandmarks.getPoint(indices[i]);
                // Example: eye 1, point 3 gives offset (16 + 3) * 2 = 38 for x and 39 for y.
                int offset = ((eye * 16) + i) * 2;
                landmarks[offset] = point.x / width;
                // y is flipped so that 0 is the bottom of the image; a point with y 0 becomes 1.
                landmarks[offset + 1] = 1.0f - (point.y / height);
            }
            eye++;
        }
        Long timestamp = (Long) frame.timestamp;
        // Falls back to fallbackTimestamp; with neither timestamp, smoothing is skipped and the
        // raw positions are used.
        if (timestamp == null) {
            timestamp = (Long) frame.fallbackTimestamp;
        }
        if (timestamp != null) {
            RankedBitSet rankedBitSet = this.smoother;
            // Rebuilds the filters whenever their count does not match, which also forgets the
            // last timestamp.
            if (((LowPassFilter[]) rankedBitSet.target).length != landmarks.length) {
                int length = landmarks.length;
                LowPassFilter[] filters = new LowPassFilter[length];
                for (int i = 0; i < length; i++) {
                    filters[i] = new LowPassFilter();
                }
                rankedBitSet.target = filters;
                rankedBitSet.bits = Long.MIN_VALUE;
            }
            long now = timestamp;
            long previous = rankedBitSet.bits;
            if (previous != Long.MIN_VALUE) {
                long delta = now - previous;
                // elapsed is delta divided by 1,000,000: a delta of 33,333 gives about 0.0333, and
                // gaps up to 500,000 (elapsed 0.5) keep the filter state. After a reset, elapsed
                // stays 0, as it does on the first frame.
                if (delta > 0 && delta <= 500000) {
                    elapsed = delta / 1000000.0f;
                } else {
                    // Too long a gap (or time went back): restart smoothing from scratch.
                    for (LowPassFilter filter : (LowPassFilter[]) rankedBitSet.target) {
                        filter.initialized = false;
                        filter.previousValue = 0.0f;
                        filter.previousDerivative = 0.0f;
                        filter.previousRaw = 0.0f;
                    }
                }
            }
            // The timestamp is stored even after a reset, so the next frame measures its gap from
            // this one.
            rankedBitSet.bits = timestamp;
            int length = landmarks.length;
            for (int i = 0; i < length; i++) {
                // Each coordinate has its own filter, matched index for index.
                landmarks[i] = ((LowPassFilter[]) rankedBitSet.target)[i].filter(landmarks[i], elapsed);
            }
        }
        // Starts at the largest and smallest floats so that the first point sets all four bounds.
        float[] boundsOut = {Float.MAX_VALUE, Float.MAX_VALUE, -3.4028235E38f, -3.4028235E38f};
        collectContour(0, eyesMaskParams.rightEye, boundsOut);
        collectContour(1, eyesMaskParams.leftEye, boundsOut);
        // Must be set before eyeWidth runs, because eyeWidth scales x by it.
        eyesMaskParams.aspect = width / height;
        float rightWidth = eyeWidth(0);
        // feather is 16% of the mean eye width and margin is a quarter of that. For example, eye
        // widths 0.10 and 0.12 give feather 0.0176 and margin 0.0044.
        float margin = (eyesMaskParams.feather = (eyeWidth(1) + rightWidth) / 2.0f * 0.16f) * 0.25f;
        float[] bounds = eyesMaskParams.bounds;
        float aspect = eyesMaskParams.aspect;
        // The x margin is divided by aspect so that the padding matches the y padding once x is
        // scaled by aspect, as it is in eyeWidth.
        bounds[0] = boundsOut[0] - (margin / aspect);
        bounds[1] = boundsOut[1] - margin;
        bounds[2] = (margin / aspect) + boundsOut[2];
        bounds[3] = boundsOut[3] + margin;
        eyesMaskParams.isValid = true;
        return reportFace(true);
    }

    // Stores whether this frame held a face and tells the listener (EyesRecolorPresenter's).
    private boolean reportFace(boolean found) {
        this.faceDetected = found;
        kotlin.jvm.functions.Function1 listener = this.listener;
        if (listener != null) {
            listener.invoke(found);
        }
        return found;
    }

    @Override // unnamed.LandmarkProcessor
    public final LandmarkProcessor newInstance() {
        return new FaceTracker3();
    }

    // Copies one eye's 16 points as 17, repeating the first to close the contour.
    public final void collectContour(int eye, float[] contour, float[] boundsOut) {
        for (int i = 0; i < 17; i++) {
            int offset = ((i % 16) + (eye * 16)) * 2;
            float[] landmarks = this.landmarks;
            float x = landmarks[offset];
            float y = landmarks[offset + 1];
            int target = i * 2;
            contour[target] = x;
            contour[target + 1] = y;
            // boundsOut is only ever widened, never reset, so calling this for both eyes yields
            // one box around both.
            boundsOut[0] = Math.min(boundsOut[0], x);
            boundsOut[1] = Math.min(boundsOut[1], y);
            boundsOut[2] = Math.max(boundsOut[2], x);
            boundsOut[3] = Math.max(boundsOut[3], y);
        }
    }

    /**
     * Distance from point 0 to point 8 of one eye, which are the two corners in the index tables,
     * with x scaled by aspect. For eye 1, first is 32 and middle is 48.
     */
    public final float eyeWidth(int eye) {
        int first = eye * 32;
        int middle = ((eye * 16) + 8) * 2;
        float aspect = ((EyesMaskParams) this.params).aspect;
        float[] landmarks = this.landmarks;
        return (float) Math.hypot((landmarks[middle] - landmarks[first]) * aspect, landmarks[middle + 1] - landmarks[first + 1]);
    }
}
