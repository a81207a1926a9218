/*
 * Painter that draws a Renderable scaled to the current drawing area and reports the view's pixel
 * size as its intrinsic size.
 */
package unnamed;

public final class ViewSizeDrawable extends CanvasPainter {
    public final Renderable view;

    public ViewSizeDrawable(Renderable view) {
        this.view = view;
    }

    // Packs width and height float bits into one long; NaN marks an unknown side.
    @Override
    public final long getIntrinsicSize() {
        Renderable view = this.view;
        int width = view.getWidth();
        // A zero or negative width or height becomes NaN for that side.
        float fWidth = width > 0 ? width : Float.NaN;
        int height = view.getHeight();
        float fHeight = height > 0 ? height : Float.NaN;
        long widthBits = Float.floatToRawIntBits(fWidth);
        // For width 200 and height 100, the bits of 200f fill the high 32 bits and those of 100f
        // the low 32 bits; the mask stops the height's sign bit from spreading into the upper
        // half.
        return Float.floatToRawIntBits(fHeight) & 0xffffffffL | widthBits << 32;
    }

    @Override
    public final void onDraw(DrawingScope scope) {
        Renderable view = this.view;
        int width = view.getWidth();
        float fHeight = 1.0f;
        // Scale is target width over view width, so a 400 px target over a 200 px view gives 2.0;
        // a side with no size keeps a scale of 1.
        float fWidth = width > 0 ? Float.intBitsToFloat((int) (scope.getSize() >> 32)) / width : 1.0f;
        int height = view.getHeight();
        if (height > 0) {
            fHeight = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) / height;
        }
        DataHolder dataHolder = scope.getDataHolder();
        long duration = dataHolder.getDuration();
        // begin and end bracket the draw, and the finally block restores the saved duration even
        // if draw throws.
        dataHolder.getSessionConfig().begin();
        try {
            ((TransformTarget) dataHolder.primary).applyOffset(fWidth, fHeight, 0L);
            view.draw(CanvasAdapter.wrap(scope.getDataHolder().getSessionConfig()));
        } finally {
            dataHolder.getSessionConfig().end();
            dataHolder.setDuration(duration);
        }
    }
}
