package unnamed;

/** Face-rectangle helpers for the face shape tools. */
public final class FaceRects {

    private FaceRects() {
    }

    /** The face clipped to an image of width x height: a face reaching past an edge ends there. */
    public static FaceRect fitToImage(FaceRect face, int width, int height) {
        return new FaceRect(Math.max(0f, face.left), Math.max(0f, face.top),
                Math.min((float) width, face.right), Math.min((float) height, face.bottom));
    }

    /** A rect from its four edges in the order left, top, right, bottom. */
    public static FaceRect fromArray(float[] edges) {
        return new FaceRect(edges[0], edges[1], edges[2], edges[3]);
    }
}
