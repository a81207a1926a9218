/*
 * Sends a Float from Consumer.accept to the MediaPipe option setter chosen by kind. Kinds 0, 2 and
 * 4 set the minimum detection confidence on the face, hand and pose landmarks detector options.
 * Kinds 1 and 3 set the minimum tracking confidence on the face and hand landmarker options. Any
 * other kind sets the pose landmarker's minimum tracking confidence.
 */
package unnamed;

import com.google.mediapipe.tasks.vision.facelandmarker.proto.FaceLandmarkerGraphOptionsProto;
import com.google.mediapipe.tasks.vision.facelandmarker.proto.FaceLandmarksDetectorGraphOptionsProto;
import com.google.mediapipe.tasks.vision.handlandmarker.proto.HandLandmarkerGraphOptionsProto;
import com.google.mediapipe.tasks.vision.handlandmarker.proto.HandLandmarksDetectorGraphOptionsProto;
import com.google.mediapipe.tasks.vision.poselandmarker.proto.PoseLandmarkerGraphOptionsProto;
import com.google.mediapipe.tasks.vision.poselandmarker.proto.PoseLandmarksDetectorGraphOptionsProto;

import java.util.function.Consumer;

/** Writes a confidence threshold into one of the landmarker graph option builders, chosen by {@code kind}. */
public final class LandmarkerConfidenceConsumer implements Consumer {
    /**
     * Negative values and values above 4 all reach the default pose tracking case.
     */
    public final int kind;
    /**
     * Must be an instance of the builder class that kind expects, or the cast in accept throws
     * ClassCastException.
     */
    public final MessageBuilder builder;

    public LandmarkerConfidenceConsumer(MessageBuilder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    /**
     * The value must be a Float; it is unboxed, so a null throws NullPointerException and any
     * other type throws ClassCastException.
     */
    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        MessageBuilder builder = this.builder;
        switch (kind) {
            case 0:
                ((FaceLandmarksDetectorGraphOptionsProto.FaceLandmarksDetectorGraphOptions.Builder) builder).setMinDetectionConfidence(((Float) value).floatValue());
                return;
            case 1:
                ((FaceLandmarkerGraphOptionsProto.FaceLandmarkerGraphOptions.Builder) builder).setMinTrackingConfidence(((Float) value).floatValue());
                return;
            case 2:
                ((HandLandmarksDetectorGraphOptionsProto.HandLandmarksDetectorGraphOptions.Builder) builder).setMinDetectionConfidence(((Float) value).floatValue());
                return;
            case 3:
                ((HandLandmarkerGraphOptionsProto.HandLandmarkerGraphOptions.Builder) builder).setMinTrackingConfidence(((Float) value).floatValue());
                return;
            case 4:
                ((PoseLandmarksDetectorGraphOptionsProto.PoseLandmarksDetectorGraphOptions.Builder) builder).setMinDetectionConfidence(((Float) value).floatValue());
                return;
            default:
                ((PoseLandmarkerGraphOptionsProto.PoseLandmarkerGraphOptions.Builder) builder).setMinTrackingConfidence(((Float) value).floatValue());
                return;
        }
    }
}
