package unnamed.librarykinds;

import kotlin.Unit;

import unnamed.*;

/**
 * Moved verbatim from unnamed.LayoutMeasureCallback: variant 1 (with its constructor) is the
 * placement lambda of Compose foundation-layout's Column/Row measure policy (placeHelper: each
 * placeable at its RowColumnParentData cross-axis alignment, else the policy's, and its main-axis
 * position). No project file calls that constructor; the project builds variant 0 only
 * (ViralFragment). Left out: a library copy.
 */
final class LayoutMeasureCallbackLibraryKinds {
    public final Object third;
    public final int number;
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object fourth;

    LayoutMeasureCallbackLibraryKinds(PlacedItem[] placedItems, ArrangementProvider arrangementProvider, int i, MeasureScope2 measureScope2, int[] iArr) {
        this.variant = 1;
        this.first = placedItems;
        this.second = arrangementProvider;
        this.number = i;
        this.third = measureScope2;
        this.fourth = iArr;
    }

    public final Object invoke(Object obj) {
        DerivedStateHolder derivedStateHolder;
        switch (this.variant) {
            default:
                SnapshotWriter snapshotWriter = (SnapshotWriter) obj;
                PlacedItem[] placedItems = (PlacedItem[]) this.first;
                int length = placedItems.length;
                int i = 0;
                int slot = 0;
                while (i < length) {
                    PlacedItem placedItem = placedItems[i];
                    i++;
                    int nextSlot = slot + 1;
                    Object data = placedItem.getData();
                    if (data instanceof DerivedStateHolder) {
                        derivedStateHolder = (DerivedStateHolder) data;
                    } else {
                        derivedStateHolder = null;
                    }
                    MeasureScope2 measureScope2 = (MeasureScope2) this.third;
                    ReadingDirection layoutDirection = measureScope2.getLayoutDirection();
                    ArrangementProvider arrangementProvider = (ArrangementProvider) this.second;
                    int total = this.number;
                    int[] iArr = (int[]) this.fourth;
                    // an item's own alignment wins over the provider's default one
                    SnapshotWriter.place(snapshotWriter, placedItem, derivedStateHolder != null && derivedStateHolder.alignment != null ? derivedStateHolder.alignment.align(total, placedItem.size, layoutDirection) : arrangementProvider.alignment.align(placedItem.size, total, layoutDirection), iArr[slot]);
                    slot = nextSlot;
                }
                return Unit.INSTANCE;
        }
    }
}
