package unnamed;

/**
 * What a RotateGestureDetector reports to, merged by kind like GestureScaleListener: kind 1 turns
 * StickerView's selected item with two fingers. LayersCanvasView's kind 11 is not written yet
 * (LayersCanvasView's own gaps stand first).
 */
public final class RotateGestureListener {
    public final int kind;
    public final Object target;

    public RotateGestureListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public boolean onRotate(RotateGestureDetector detector) {
        switch (this.kind) {
            case 1: {
                StickerView stickerView = (StickerView) this.target;
                OverlayItem sticker = stickerView.getCurrentSticker();
                // A corner-handle drag already turns the item in onTouchEvent.
                if (sticker == null || stickerView.dragging) {
                    return false;
                }
                // Kept within one turn, as the corner handle keeps it.
                sticker.rotation = (sticker.rotation + detector.getRotationDegreesDelta()) % 360f;
                StickerLayoutListener listener = stickerView.stickerLayoutListener;
                if (listener != null) {
                    listener.onStickerChanged(sticker);
                }
                stickerView.invalidate();
                return true;
            }
            default:
                throw new IllegalStateException("RotateGestureListener kind " + this.kind + " is not written");
        }
    }
}
