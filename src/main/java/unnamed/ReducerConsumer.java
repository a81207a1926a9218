/*
 * BiConsumer whose kind picks one of three accumulating steps. Kind 0 applies the value to an
 * OobHeader, kind 1 adds a non-null element to a ListElementBuilder, and every other kind adds an
 * OrbRange to the items of an ItemHolder.
 */
package unnamed;

import java.util.function.BiConsumer;

public final class ReducerConsumer implements BiConsumer {
    public final int kind;

    public ReducerConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object t, Object u) {
        switch (this.kind) {
            case 0: {
                OobHeader header = (OobHeader) t;
                header.apply(u);
                return;
            }
            case 1: {
                ElementBuilder builder = (ListElementBuilder) t;
                Object element = u;
                builder.getClass();
                element.getClass();
                builder.add(element);
                return;
            }
            default: {
                ItemHolder holder = (ItemHolder) t;
                OrbRange range = (OrbRange) u;
                holder.getClass();
                // A range whose lower equals upper counts as empty, so it is logged instead of
                // added and no exception is thrown for it.
                if (!range.lower.equals(range.upper)) {
                    holder.items.add(range);
                    return;
                } else {
                    Logger3.log(FormatUtils.lenientFormat("range must not be empty, but was %s", range));
                    return;
                }
            }
        }
    }
}
