/*
 * A render step that takes the first entry of the event context as a DataItem and records it in
 * both the frame's list and its set; DEFAULT is a shared instance built with base arguments (0, 1,
 * 1).
 */
package unnamed;

public final class ItemCopyStage extends RenderStepBase {
    public static final ItemCopyStage DEFAULT = new ItemCopyStage(0, 1, 1);

    @Override
    public final void process(EventContext context, ItemBinder binder, Cursor2 cursor, Frame frame, PagedDataSource dataSource) {
        DataItem dataItem = (DataItem) context.get(0);
        ((ArrayBackedList3) frame.list).add(dataItem);
        ((androidx.collection.MutableScatterSet) frame.set).add(dataItem);
    }

    public ItemCopyStage(int first, int second, int third) {
        super(first, second, third);
    }
}
