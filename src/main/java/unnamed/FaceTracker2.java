package unnamed;

/**
 * The video scan's face tracker (FaceDetector2.detectFaces builds one per scan): the face mesh
 * model refines faces already tracked and the BlazeFace detector finds new ones. Only what its
 * Java callers use is written; FaceFrameProcessor's tracking state and steps are not yet.
 */
public final class FaceTracker2 {
    public final FaceMeshDetector2 mesh;
    public final LiteRtFaceDetector detector;

    public FaceTracker2(FaceMeshDetector2 mesh, LiteRtFaceDetector detector) {
        this.mesh = mesh;
        this.detector = detector;
    }
}
