/*
 * Render step that reads a start position and a list from its event arguments and inserts each
 * item into the item binder at consecutive positions, both top-down and bottom-up.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ListElementCopier extends RenderNode2 {
    public static final ListElementCopier DEFAULT = new ListElementCopier(0, 2, 1);

    public ListElementCopier(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void process(EventContext eventContext, ItemBinder itemBinder, Cursor2 cursor2, Frame frame, PagedDataSource pagedDataSource) {
        int element = ((IntBox) eventContext.getArgument(0)).value;
        List list = (List) eventContext.getArgument(1);
        int size = ((Collection) list).size();
        for (int i = 0; i < size; i++) {
            Object obj = list.get(i);
            // Item i goes to start + i, e.g. start 5 with three items uses 5, 6 and 7, and each
            // position gets both insert calls.
            int i2 = element + i;
            itemBinder.insertTopDown(i2, obj);
            itemBinder.insertBottomUp(i2, obj);
        }
    }
}
