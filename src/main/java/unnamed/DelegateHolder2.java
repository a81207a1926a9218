package unnamed;

/**
 * Holder that keeps one ModuleHolder reference, set once in the constructor.
 */
public final class DelegateHolder2 {
    public final ModuleHolder delegate;

    public DelegateHolder2(ModuleHolder delegate) {
        this.delegate = delegate;
    }
}
