/*
 * Immutable pair of a representation holder and a span, set once at construction.
 */
package unnamed;

public final class ResultPair4 {
    public final RepresentationHolder representation;
    public final Span span;

    public ResultPair4(final RepresentationHolder representation, final Span span) {
        this.representation = representation;
        this.span = span;
    }
}
