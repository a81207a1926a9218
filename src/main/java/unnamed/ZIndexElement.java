/*
 * Element with a fixed z-index of 1.0. d builds a new ypb whose o is 1.0, and e resets an existing
 * node's o to 1.0. Every ZIndexElement equals every other one and shares one hash.
 */
package unnamed;

public final class ZIndexElement extends k47 {

    @Override
    public final f47 d() {
        ypb node = new ypb();
        node.o = 1.0F;
        return node;
    }

    @Override
    public final void e(f47 node) {
        ((ypb) node).o = 1.0F;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(1.0F);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Comparing the constant 1.0 with itself always gives 0, so any ZIndexElement is equal.
        if (!(other instanceof ZIndexElement) || Float.compare(1.0F, 1.0F) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "ZIndexElement(zIndex=1.0)";
    }
}
