/*
 * Item provider holding one KeyedFactory, built from the transform and context functions, at the
 * given index of a LifecycleDispatcher2. getBlocks returns that same instance on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.functions.Function1;

public final class TransformedStore extends LazyItemProvider {

    public final Function1 transform;
    public final LifecycleDispatcher2 values;

    public TransformedStore(Function4 context, Function1 transform, int index) {
        this.transform = transform;
        LifecycleDispatcher2 openEndRange = new LifecycleDispatcher2((byte) 0, 9);
        KeyedFactory keyedValueAt = new KeyedFactory(transform, context);
        openEndRange.put(index, keyedValueAt);
        this.values = openEndRange;
    }

    @Override
    public final LifecycleDispatcher2 getBlocks() {
        return this.values;
    }
}
