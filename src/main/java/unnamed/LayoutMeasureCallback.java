package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LayoutMeasureCallback implements Function1 {
    public final Object third;
    public final int number;
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object fourth;

    public LayoutMeasureCallback(int i, ViralFragment viralFragment, ShareImageViewModel shareImageViewModel, MutableState parcelableMutableState, Function0 function0) {
        this.variant = 0;
        this.first = viralFragment;
        this.second = shareImageViewModel;
        this.third = parcelableMutableState;
        this.fourth = function0;
        this.number = i;
    }

    public LayoutMeasureCallback(PlacedItem[] placedItems, ArrangementProvider arrangementProvider, int i, MeasureScope2 measureScope2, int[] iArr) {
        this.variant = 1;
        this.first = placedItems;
        this.second = arrangementProvider;
        this.number = i;
        this.third = measureScope2;
        this.fourth = iArr;
    }

    @Override
    public final Object invoke(Object obj) {
        DerivedStateHolder derivedStateHolder;
        switch (this.variant) {
            case 0:
                ComposeSupplier composeSupplier = (ComposeSupplier) obj;
                composeSupplier.registry.put(this.number, new ComposableSlot(null, ViewActionFunction2.INSTANCE, new ComposableLambdaImpl(1572888544, true, new ViralContentBuilder((ViralFragment) this.first, (ShareImageViewModel) this.second, (State) this.third, (Function0) this.fourth))));
                return Unit.INSTANCE;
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
