package unnamed;

/**
 * Several small classes merged into one; kind picks the role. Kind 11 is the shared default of
 * SharedDefaults, which holds no state of its own.
 */
public final class EmptyMarker {
    public final int kind;

    public EmptyMarker(int kind) {
        this.kind = kind;
    }
}
