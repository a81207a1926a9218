/*
 * Walks an array node by position. nextIndex hands out 0 through size-1 and then -1, keyOf turns a
 * position into its decimal string, and getChild parses that string back into an index into the
 * items.
 */
package unnamed;

/**
 * A {@link AbstractInputHandler} implementation that iterates over the elements of a {@link
 * ArrayNode}.
 */
public final class ListCursor extends AbstractInputHandler {
    public final ArrayNode root;
    public final int size;

    /**
     * -1 before the first nextIndex call; size is fixed at construction, so items added later are
     * not visited.
     */
    public int index;

    public ListCursor(SerialFormat json, ArrayNode root) {
        super(json, null);
        this.root = root;
        size = root.items.size();
        index = -1;
    }

    @Override
    public final Defaults4 getChild(String key) {
        key.getClass();
        int index = Integer.parseInt(key);
        return (Defaults4) root.items.get(index);
    }

    @Override
    public final String keyOf(InputVisitor inputVisitor, int position) {
        inputVisitor.getClass();
        return String.valueOf(position);
    }

    @Override
    public final Defaults4 getRoot() {
        return root;
    }

    @Override
    public final int nextIndex(InputVisitor inputVisitor) {
        inputVisitor.getClass();
        // With size 3, successive calls return 0, 1 and 2, then -1 on every later call.
        if (index < size - 1) {
            return ++index;
        }
        return -1;
    }
}
