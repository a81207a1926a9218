/*
 * Processing step that moves the cursor to position 0 through RangeScanner.skipToPosition and then
 * closes it. It ignores the event context, the frame and the data source, and DEFAULT_INSTANCE is
 * built with (0, 0, 3).
 */
package unnamed;

public final class RenderStep extends RenderNode2 {
    public static final RenderStep DEFAULT_INSTANCE = new RenderStep(0, 0, 3);

    @Override
    public final void process(final EventContext eventContext, final ItemBinder binder, final Cursor2 cursor, final Frame frame, final PagedDataSource pagedDataSource) {
        RangeScanner.skipToPosition(cursor, binder, 0);
        cursor.close();
    }

    public RenderStep(final int first, final int second, final int third) {
        super(first, second, third);
    }
}
