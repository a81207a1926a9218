/*
 * Keeps mutable drawing bookkeeping: a start time and frame count that both start at zero, a
 * density holder, a canvas holder, and a store created once in the constructor.
 */
package unnamed;

public final class DrawState {

    public final LayerPropertyStore pathBuffer;
    public long startTime;

    public int frameCount;

    public DensityHolder density;

    public BitmapHolder canvas;

    public DrawState() {
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        startTime = 0L;
        frameCount = 0;
        pathBuffer = new LayerPropertyStore();
    }
}
