package unnamed;

/**
 * Stand-in for the GL layer that FilterRepository2 builds for a ValueSpec. Its shader program
 * stands nowhere in the sources. The spec's source and target are kept as handed over (nothing
 * here reads them); drawing passes the input through with GlProgram's default program.
 */
public final class ValueTracker extends GlProgram {
    public final Object source;
    public final Object target;

    public ValueTracker(Object source, Object target) {
        this.source = source;
        this.target = target;
    }
}
