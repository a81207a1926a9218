/*
 * Draw lambda that paints the receiver's content and then a brush overlay in one of three ways.
 * When selected it covers the full area. When the first packed component of startTime is below
 * threshold it is clipped to an inset of the canvas. Otherwise it uses a size packed from
 * threshold and startTime plus endTime, color and strokeStyle.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SegmentDrawBlock implements Function1 {
    public final boolean isSelected;
    public final TextSpanContext brush;
    public final long startTime;
    public final float threshold;
    public final float offset;
    public final long endTime;
    public final long color;
    public final StrokeStyle strokeStyle;

    public SegmentDrawBlock(boolean isSelected, SolidTextSpanContext brush, long startTime, float threshold, float offset, long endTime, long color, StrokeStyle strokeStyle) {
        this.isSelected = isSelected;
        this.brush = brush;
        this.startTime = startTime;
        this.threshold = threshold;
        this.offset = offset;
        this.endTime = endTime;
        this.color = color;
        this.strokeStyle = strokeStyle;
    }

    @Override
    public final Object invoke(Object arg) {
        DrawScope2 receiver = (DrawScope2)arg;
        receiver.drawContent();
        LayerPropertyStore canvas = receiver.drawParams;
        boolean selected = this.isSelected;
        TextSpanContext currentBrush = this.brush;
        // startTime is read as two packed floats, and its upper 32 bits hold the horizontal
        // component compared with threshold.
        long size = this.startTime;
        if (selected) {
            DrawScopeDefaults.drawWithBrush(receiver, currentBrush, 0L, 0L, size, (StrokeStyle)null, 246);
        } else if (Float.intBitsToFloat((int)(size >> 32)) < this.threshold) {
            // Example: a 200 by 100 canvas with offset 4 gives right 196 and bottom 96, leaving 4
            // pixels free on each side.
            float right = Float.intBitsToFloat((int)(canvas.getSize() >> 32)) - this.offset;
            float bottom = Float.intBitsToFloat((int)(canvas.getSize() & 4294967295L)) - this.offset;
            DataHolder drawContext = canvas.drawContext;
            long savedSize = drawContext.getSize();
            drawContext.getCanvas().save();

            try {
                // clip with an inset of `offset` on every side before drawing
                ((DataHolder)((TransformHolder)drawContext.transform).owner).getCanvas().clipRect(this.offset, this.offset, right, bottom, 0);
                DrawScopeDefaults.drawWithBrush(receiver, currentBrush, 0L, 0L, size, (StrokeStyle)null, 246);
            } finally {
                // Restored in finally so neither the clip nor a changed size leaks into later
                // drawing, even if the draw throws.
                drawContext.getCanvas().restore();
                drawContext.setSize(savedSize);
            }
        } else {
            long packed = UuidFormatter.pack(this.threshold, size);
            DrawScopeDefaults.drawWithBrush(receiver, currentBrush, this.endTime, this.color, packed, this.strokeStyle, 208);
        }

        return Unit.INSTANCE;
    }
}
