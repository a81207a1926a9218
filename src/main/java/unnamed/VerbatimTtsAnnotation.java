/*
 * Value holder for one verbatim string, with equality and hash derived from that string alone.
 */
package unnamed;

public final class VerbatimTtsAnnotation implements dn {
    public final String verbatim;

    /**
     * A null string is stored as given; equals and hashCode then throw NullPointerException.
     */
    public VerbatimTtsAnnotation(final String verbatim) {
        this.verbatim = verbatim;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof VerbatimTtsAnnotation && this.verbatim.equals(((VerbatimTtsAnnotation)o).verbatim));
    }

    @Override
    public final int hashCode() {
        return this.verbatim.hashCode();
    }

    @Override
    public final String toString() {
        return TextBuilders.appendAndClose(new StringBuilder("VerbatimTtsAnnotation(verbatim="), this.verbatim, ')');
    }
}
