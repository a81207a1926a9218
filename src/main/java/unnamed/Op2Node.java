/*
 * Render node whose processing removes a range from the item binder, with both bounds taken from
 * slots 0 and 1 of the event context; DEFAULT_OP fixes the arguments 2, 0, 2.
 */
package unnamed;

public final class Op2Node extends RenderNode2 {

    public static final Op2Node DEFAULT_OP = new Op2Node(2, 0, 2);

    public Op2Node(int opCode, int firstArg, int secondArg) {
        super(opCode, firstArg, secondArg);
    }

    @Override
    public final void process(EventContext eventContext, ItemBinder binder, Cursor2 cursor, Frame frame, PagedDataSource dataSource) {
        binder.removeRange(eventContext.setValueAt(0), eventContext.setValueAt(1));
    }

}
