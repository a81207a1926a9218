/*
 * Realizes a FixupList into a side Composition and then moves the result into the target cursor.
 * process takes the composition, the anchor node and the fixup list from event slots 1, 0 and 2.
 * It runs the list's operations through a writer opened on the composition and closes that writer.
 * Then it moves the composition's content at the anchor's index into cursor, between beginInsert
 * and endInsert.
 */
package unnamed;

public final class FixupNodeInserter extends RenderNode2 {
    public static final FixupNodeInserter DEFAULT = new FixupNodeInserter(0, 3, 1);

    @Override
    public final void process(EventContext eventContext, ItemBinder itemBinder, Cursor2 cursor, Frame frame, PagedDataSource controllerOwner) {
        Composition composition = (Composition) eventContext.getSlot(1);
        Node compositionCursor = (Node) eventContext.getSlot(0);
        FixupList fixupList = (FixupList) eventContext.getSlot(2);
        Cursor2 writer = composition.openWriter();
        try {
            ModuleHolder errorContext = controllerOwner != null ? new ModuleHolder(12, controllerOwner, cursor) : null;
            if (!fixupList.pendingOperations.isEmpty()) {
                RuntimeChecks.reportError("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }
            fixupList.operations.execute(itemBinder, writer, frame, errorContext);
        } catch (Throwable th) {
            writer.close(false);
            throw th;
        }
        writer.close(true);
        cursor.beginInsert();
        compositionCursor.getClass();
        cursor.moveFrom(composition, composition.anchorIndex(compositionCursor));
        cursor.endInsert();
    }

    public FixupNodeInserter(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
