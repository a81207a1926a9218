/*
 * Mutable holder for an int location that can be marked absent.
 */
package unnamed;

public final class Node {
    public int location;

    public Node(int location) {
        this.location = location;
    }

    public final boolean hasLocation() {
        // Integer.MIN_VALUE means no location, so that value cannot be stored as a real location.
        return location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append(super.toString()).append("{ location = ");
        return Strings2.appendAndBuild(location, " }", builder);
    }
}
