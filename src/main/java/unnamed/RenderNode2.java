/*
 * Abstract base for nodes holding fixed left and top offsets, which subclasses use to process an
 * event context with a binder, cursor, frame and paged source; createNode yields null unless
 * overridden.
 */
package unnamed;

public abstract class RenderNode2 {
    public final int left;
    public final int top;

    public Position createNode(EventContext eventContext) {
        return null;
    }

    public abstract void process(EventContext eventContext, ItemBinder itemBinder, Cursor2 cursor2, Frame frame, PagedDataSource pagedDataSource);

    public RenderNode2(int i, int i2) {
        this.left = i;
        this.top = i2;
    }

    @Override
    public final String toString() {
        String canonicalName = LogFactory.forClass(getClass()).getQualifiedName();
        return canonicalName == null ? "" : canonicalName;
    }

    // Bits of i3 select which arguments fall back to 0.
    public RenderNode2(int i, int i2, int i3) {
        // For example, i3 = 2 keeps i and zeroes i2, and i3 = 3 zeroes both.
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? 0 : i2);
    }
}
