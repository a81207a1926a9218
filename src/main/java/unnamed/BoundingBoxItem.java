package unnamed;

/**
 * A picked photo with its face box, handed back as a screen result (the "data" extra, request 1009)
 * to the feed and camera screens, which open the photo editor on it (CropScope.openPhotoEditor);
 * ElreLioFragment reads it from "data", VideoEditorLambda logs its box as "bbox".
 */
public final class BoundingBoxItem implements SerializableMarker {
    public final float[] box;

    public BoundingBoxItem(float[] box) {
        this.box = box;
    }
}
