package unnamed;

import android.graphics.Matrix;

import java.util.ArrayList;

/**
 * The video scan's face tracker (FaceDetector2.detectFaces builds one per scan): the face mesh
 * model refines faces already tracked and the BlazeFace detector finds new ones. Only what its
 * Java callers use is written, with FaceFrameProcessor's tracking state; its steps (trackLandmarks,
 * cleanUpTracks, regionFromLandmarks, boundsOf, angleBetween) are not yet.
 */
public final class FaceTracker2 {
    public final FaceMeshDetector2 mesh;
    public final LiteRtFaceDetector detector;
    /** The faces followed from frame to frame; the frame processor adds, refines and drops them. */
    public final ArrayList<TrackedFace> tracks = new ArrayList<>();
    public int nextTrackId;
    /** Time (us) of the last frame the detector ran on. */
    public long lastDetectionTime;
    /** Frame to detector input (fit, centred) and back. */
    public final Matrix detectionMatrix = new Matrix();
    public final Matrix inverseMatrix = new Matrix();
    /** The detector's RGB input, one float per channel. */
    public final float[] inputBuffer;
    /** Preprocessing and inference times (ms) of each detector run. */
    public final ArrayList<Long> preprocessTimes = new ArrayList<>();
    public final ArrayList<Long> inferenceTimes = new ArrayList<>();

    public FaceTracker2(FaceMeshDetector2 mesh, LiteRtFaceDetector detector) {
        this.mesh = mesh;
        this.detector = detector;
        int inputSize = detector.getMode().getInputSize();
        this.inputBuffer = new float[inputSize * inputSize * 3];
    }
}
