package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

import com.google.ai.edge.litert.LiteRtException;

import java.nio.ByteBuffer;

import java.util.ArrayList;

/**
 * The video scan's face tracker (FaceDetector2.detectFaces builds one per scan): the face mesh
 * model refines faces already tracked and the BlazeFace detector finds new ones. Only what its
 * Java callers use is written, with FaceFrameProcessor's tracking state and the steps it calls.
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

    /** The face mesh model's input side: 256 x 256 RGB (196608 floats); its output is 478 x (x, y, z). */
    private static final int MESH_SIZE = 256;
    private final float[] meshInput = new float[MESH_SIZE * MESH_SIZE * 3];
    private final float[] meshOutput = new float[478 * 3];

    public FaceTracker2(FaceMeshDetector2 mesh, LiteRtFaceDetector detector) {
        this.mesh = mesh;
        this.detector = detector;
        int inputSize = detector.getMode().getInputSize();
        this.inputBuffer = new float[inputSize * inputSize * 3];
    }

    /**
     * Runs the face mesh model on the frame's region (read upright into the model's input) and
     * returns the landmarks in frame coordinates as flat x, y pairs (the model's z is dropped:
     * FaceFrameProcessor reads point n at 2n, 2n + 1), or null when the model is not sure of a face.
     */
    public float[] trackLandmarks(EglPixelReader reader, FaceCropRegion region) throws LiteRtException {
        Matrix toMesh = new Matrix();
        toMesh.setTranslate(-region.centerX, -region.centerY);
        toMesh.postRotate((float) -Math.toDegrees(region.angle));
        float scale = MESH_SIZE / region.side;
        toMesh.postScale(scale, scale);
        toMesh.postTranslate(MESH_SIZE / 2f, MESH_SIZE / 2f);
        ByteBuffer pixels = reader.readPixels(toMesh, MESH_SIZE, MESH_SIZE, 4);
        PixelConverter.toFloats(pixels, MESH_SIZE * MESH_SIZE, meshInput, 1f / 255f, 0f);
        if (mesh.detectLandmarks(meshInput, meshOutput) < 0.5f) {
            return null;
        }
        Matrix toFrame = new Matrix();
        toMesh.invert(toFrame);
        float[] landmarks = new float[meshOutput.length / 3 * 2];
        for (int i = 0, j = 0; i + 2 < meshOutput.length; i += 3, j += 2) {
            landmarks[j] = meshOutput[i];
            landmarks[j + 1] = meshOutput[i + 1];
        }
        toFrame.mapPoints(landmarks);
        return landmarks;
    }

    /** Drops tracks whose landmark bounds overlap an earlier track's (IoU over 0.3): one track a face. */
    public void cleanUpTracks() {
        for (int i = tracks.size() - 1; i > 0; i--) {
            RectF bounds = boundsOf(tracks.get(i).getLandmarks());
            for (int j = 0; j < i; j++) {
                if (RectOverlap.iou(boundsOf(tracks.get(j).getLandmarks()), bounds) > 0.3f) {
                    tracks.remove(i);
                    break;
                }
            }
        }
    }

    /** Bounds of mesh landmarks (x, y per point). */
    public static RectF boundsOf(float[] landmarks) {
        RectF bounds = new RectF(Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE);
        for (int i = 0; i + 1 < landmarks.length; i += 2) {
            bounds.union(landmarks[i], landmarks[i + 1]);
        }
        return bounds;
    }

    /** Angle (radians) of the line from point {@code from} to point {@code to} of x, y pairs. */
    public static float angleBetween(int from, int to, float[] points) {
        return (float) Math.atan2(points[to * 2 + 1] - points[from * 2 + 1], points[to * 2] - points[from * 2]);
    }

    /**
     * The next frame's mesh region for a tracked face: centred on its landmarks, 1.5 times their
     * larger side (as for a new detection), turned by the line between the outer eye corners
     * (mesh points 33 and 263).
     */
    public static FaceCropRegion regionFromLandmarks(float[] landmarks) {
        RectF bounds = boundsOf(landmarks);
        float side = Math.max(bounds.width(), bounds.height()) * 1.5f;
        float angle = (float) Math.atan2(landmarks[263 * 2 + 1] - landmarks[33 * 2 + 1], landmarks[263 * 2] - landmarks[33 * 2]);
        return new FaceCropRegion(bounds.centerX(), bounds.centerY(), side, angle, 1);
    }
}
