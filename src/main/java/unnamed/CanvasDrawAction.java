/*
 * Places a measured size into a SnapshotWriter, choosing the position by mode. Mode 0 and any
 * unknown mode place the size at the horizontal and vertical offsets as given. Mode 1 treats those
 * two values as the available width and height and centers the size within them. Each call returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CanvasDrawAction implements Function1 {
    public final int mode;
    public final IntSize size;
    public final int horizontal;
    public final int vertical;

    public CanvasDrawAction(int horizontal, IntSize intSize, int vertical) {
        this.mode = 1;
        this.horizontal = horizontal;
        this.size = intSize;
        this.vertical = vertical;
    }

    public CanvasDrawAction(IntSize intSize, int i, int i2, int i3) {
        this.mode = i3;
        this.size = intSize;
        this.horizontal = i;
        this.vertical = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        int i2 = this.vertical;
        int i3 = this.horizontal;
        IntSize size = this.size;
        SnapshotWriter snapshotWriter = (SnapshotWriter) obj;
        switch (i) {
            case 0:
                SnapshotWriter.place(snapshotWriter, size, i3, i2);
                break;
            // For example, horizontal 100 with width 60 gives an x offset of round(40 / 2.0) = 20.
            // A size larger than the space gives a negative offset.
            case 1:
                // Centers the content within the available space.
                SnapshotWriter.place(snapshotWriter, size, MathUtils.round((i3 - size.width) / 2.0f), MathUtils.round((i2 - size.height) / 2.0f));
                break;
            default:
                SnapshotWriter.place(snapshotWriter, size, i3, i2);
                break;
        }
        return Unit.INSTANCE;
    }
}
