/*
 * Takes a Position from event argument 0 and a Composition from argument 1, finds the position's
 * index in the composition, and writes the composition at that index between the cursor's begin
 * and end calls.
 */
package unnamed;

public final class ItemSerializer
extends RenderNode2 {
    /**
     * Shared instance whose three constructor values go unchanged to RenderNode2.
     */
    public static final ItemSerializer DEFAULT = new ItemSerializer(0, 2, 1);

    @Override
    public final void process(EventContext eventContext, ItemBinder itemBinder, Cursor2 cursor2, Frame frame, PagedDataSource pagedDataSource) {
        Composition composition = (Composition) eventContext.getArgument(1);
        Position position = (Position) eventContext.getArgument(0);
        cursor2.begin();
        position.getClass();
        int n = composition.indexOf(position);
        cursor2.writeAt(composition, n);
        cursor2.end();
    }

    public ItemSerializer(int n, int n2, int n3) {
        super(n, n2, n3);
    }
}
