package unnamed;

import android.graphics.PointF;

/**
 * What a DragGestureDetector reports to, merged by kind like GestureScaleListener: kind 1 moves
 * StickerView's selected item with the fingers. LayersCanvasView's kind 13 is not written yet
 * (LayersCanvasView's own gaps stand first).
 */
public final class DragGestureListener {
    public final int kind;
    public final Object target;

    public DragGestureListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public boolean onDrag(DragGestureDetector detector) {
        switch (this.kind) {
            case 1: {
                StickerView stickerView = (StickerView) this.target;
                OverlayItem sticker = stickerView.getCurrentSticker();
                // A corner-handle drag scales and turns the item in onTouchEvent; it does not move
                // it as well.
                if (sticker == null || stickerView.dragging) {
                    return false;
                }
                PointF delta = detector.getFocusDelta();
                // The position is kept as a fraction of the bounds, as onDraw reads it.
                sticker.relX += delta.x / sticker.bounds.width();
                sticker.relY += delta.y / sticker.bounds.height();
                StickerLayoutListener listener = stickerView.stickerLayoutListener;
                if (listener != null) {
                    listener.onStickerChanged(sticker);
                }
                stickerView.invalidate();
                return true;
            }
            default:
                throw new IllegalStateException("DragGestureListener kind " + this.kind + " is not written");
        }
    }
}
