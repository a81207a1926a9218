package unnamed;

/**
 * One face the camera tracks across frames (ObjectTracker keeps one per detection id): its box and
 * head angle smoothed in box, the time it was last seen, and how long it may go unseen before it
 * is dropped.
 */
public final class FaceBox {
    public final int faceveryId;
    public final FlingState2 box = new FlingState2();
    public double timestamp;
    public double expiration;

    public FaceBox(int faceveryId) {
        this.faceveryId = faceveryId;
    }
}
