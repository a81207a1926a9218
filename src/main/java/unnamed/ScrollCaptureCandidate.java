/*
 * Immutable holder of a node, its depth, its viewport bounds and its coordinates. toString labels
 * the bounds as being in window space.
 */
package unnamed;

public final class ScrollCaptureCandidate {

    public final RepresentationHolder node;

    public final int depth;

    public final Span viewportBounds;

    public final zh7 coordinates;

    public ScrollCaptureCandidate(final RepresentationHolder node, final int depth, final Span viewportBounds,
                                  final zh7 coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBounds = viewportBounds;
        this.coordinates = coordinates;
    }

    @Override
    public String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBounds + ", coordinates=" + this.coordinates + ")";
    }
}
