package unnamed;

import android.graphics.Rect;

/**
 * The face crop step: from an ExtendBBoxRequest (face box, frame size, head angle) it makes the
 * square crop of the box's longer side times scale, on the box's centre, kept inside the frame.
 * Without a request the last crop stays.
 */
public final class CropRectCalculator extends BaseOperation {
    public final float scale;

    public CropRectCalculator(float scale) {
        this.scale = scale;
    }

    @Override
    public final void run() {
        ExtendBBoxRequest request = (ExtendBBoxRequest) this.input;
        if (request == null) {
            return;
        }
        Rect box = request.bbox;
        int half = Math.round(Math.max(box.width(), box.height()) * this.scale / 2.0f);
        Rect crop = new Rect(box.centerX() - half, box.centerY() - half, box.centerX() + half, box.centerY() + half);
        this.result = RectUtils.clampRect(crop, request.size.getWidth(), request.size.getHeight());
    }

    @Override
    public final String getName() {
        return "ExtendBBox";
    }
}
