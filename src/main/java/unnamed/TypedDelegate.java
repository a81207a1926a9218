package unnamed;

/**
 * A kind-tagged holder of one target. Written from its users: NamedOperation extends it
 * as super(16, state) and overrides getDistinctId(); FloatSetterTask reads the target it holds;
 * EditorPresenter takes one as a constructor parameter. No body of getDistinctId stands anywhere, so
 * each subclass names its own id.
 */
public abstract class TypedDelegate {
    public final int kind;
    public final Object target;

    public TypedDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public abstract String getDistinctId();
}
