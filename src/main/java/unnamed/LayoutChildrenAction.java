/*
 * Acts as the placement callback of a box-style layout. When invoked with a SnapshotWriter, it
 * walks the child sizes in array order and pairs each one with the measurable at the same list
 * index. It passes each pair, with the current layout direction, the two latch values and the
 * policy's alignment, to BoxLayout.placeChild.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutChildrenAction implements Function1 {
    public final IntSize[] children;
    public final List textStyles;
    public final MeasureScope2 layoutDirectionSource;
    public final CountdownLatch widthSpec;
    public final CountdownLatch heightSpec;
    public final BoxPolicy measurer;

    public LayoutChildrenAction(IntSize[] data, List data1, MeasureScope2 data21, CountdownLatch latch, CountdownLatch latch2, BoxPolicy data5) {
        this.children = data;
        this.textStyles = data1;
        this.layoutDirectionSource = data21;
        this.widthSpec = latch;
        this.heightSpec = latch2;
        this.measurer = data5;
    }

    @Override
    public final Object invoke(Object obj) {
        SnapshotWriter snapshotWriter = (SnapshotWriter) obj;
        IntSize[] children = this.children;
        int index = 0;
        for (IntSize child : children) {
            // The list must hold at least as many entries as the array, each a ChildMeasurable, or
            // get or the cast throws. The layout direction and both latch values are re-read for
            // every child rather than once per call.
            BoxLayout.placeChild(snapshotWriter, child, (ChildMeasurable) textStyles.get(index), layoutDirectionSource.getLayoutDirection(), widthSpec.value, heightSpec.value, measurer.alignment);
            index++;
        }
        return Unit.INSTANCE;
    }
}
