/*
 * Supplies alignment nodes fixed to MID vertical alignment: d creates a fresh node set to MID, and
 * e resets an existing node to MID. Every instance equals every other and all share one hash code.
 */
package unnamed;

public final class StateSnapshot2 extends k47 {

    @Override
    public final f47 d() {
        VerticalAlignment alignment = AppInfoProvider.MID;
        AlignmentNode node = new AlignmentNode();
        node.alignment = alignment;
        return node;
    }

    @Override
    public final void e(f47 node) {
        ((AlignmentNode) node).alignment = AppInfoProvider.MID;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof StateSnapshot2)) {
                other = null;
            }

            StateSnapshot2 it = (StateSnapshot2) other;
            if (it == null) {
                return false;
            } else {
                VerticalAlignment alignment = AppInfoProvider.MID;
                // Compares MID with itself, so any non-null StateSnapshot2 counts as equal.
                return alignment.equals(alignment);
            }
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.0F);
    }
}
