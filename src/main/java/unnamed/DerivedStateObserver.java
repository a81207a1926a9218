/*
 * Implements one callback with two behaviors, chosen by kind and set by the constructor used. Kind
 * 0 runs while a derived state is computed and, for each object read, records in an ObservedSet
 * the smallest depth at which it was seen. Kind 1 runs with a SnapshotWriter and places each
 * measured item at its stored position, with a cross-axis offset from an alignment. The shared
 * Object fields hold different types per kind and are cast back inside invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DerivedStateObserver implements Function1 {
    public final int base;
    public final Object scope;
    public final Object state;
    public final int kind;
    public final Object indices;

    /**
     * Kind 1: sizes are the items to place, scope supplies the default alignment, x is the extent
     * passed to align, and widths holds each item's position by index.
     */
    public DerivedStateObserver(IntSize[] sizes, ScopeRecord scope, int x, int[] widths) {
        this.kind = 1;
        this.state = sizes;
        this.scope = scope;
        this.base = x;
        this.indices = widths;
    }

    public DerivedStateObserver(SnapshotState state, IntRef currentMinimum, ObservedSet usedScopes, int currentScope) {
        this.kind = 0;
        this.state = state;
        this.scope = currentMinimum;
        this.indices = usedScopes;
        this.base = currentScope;
    }

    @Override
    public final Object invoke(Object obj20) {
        Unit unit = null;
        int i = this.kind;
        int idx1 = this.base;
        Object obj4 = this.indices;
        Object obj3 = this.scope;
        Object obj2 = this.state;

        int i2 = 0;
        switch (i) {
            case 0:
                if (obj20 != ((SnapshotState) obj2)) {
                    if (obj20 instanceof TargetHolder) {
                        ObservedSet usedScopes = (ObservedSet) obj4;

                        // Depth relative to currentScope; the stored value keeps the smaller of
                        // this and any earlier one, with absent keys treated as MAX_VALUE. With
                        // IntRef 5 and base 2 this gives 3, so an existing 1 stays 1.
                        int v10 = (((IntRef) obj3).value - idx1);

                        int index = usedScopes.findKeyIndex(obj20);
                        int v4 = index >= 0 ? usedScopes.values[index] : Integer.MAX_VALUE;
                        usedScopes.set(Math.min(v10, v4), obj20);
                    }
                    unit = Unit.INSTANCE;
                } else {
                    Logger3.reportError("A derived state calculation cannot read itself");
                }
                return unit;
            default:
                IntSize[] sizes = (IntSize[]) obj2;
                ScopeRecord itemsBefore = (ScopeRecord) obj3;
                int[] positions = (int[]) obj4;
                SnapshotWriter writer = (SnapshotWriter) obj20;

                for (IntSize element : sizes) {
                    StateMapper value23;
                    int v6 = i2 + 1;

                    Object value = element.getParentData();
                    DerivedStateHolder rememberedValue2 = value instanceof DerivedStateHolder
                            ? (DerivedStateHolder) value
                            : null;
                    if (rememberedValue2 != null) {
                        value23 = rememberedValue2.alignment;
                    } else {
                        value23 = null;
                    }
                    // An alignment from the item's DerivedStateHolder parent data overrides the
                    // ScopeRecord default; the two align calls take their arguments in different
                    // orders.
                    int v9 = value23 != null ? value23.align(idx1, element.width, LayoutDirection.Ltr) : itemsBefore.alignment.align(element.width, idx1);
                    SnapshotWriter.place(writer, element, positions[i2], v9);

                    i2 = v6;
                }
                return Unit.INSTANCE;
        }
    }
}
