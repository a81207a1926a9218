package unnamed;

public abstract class ViewModelProviderFactory {

    /**
     * The owner must also implement ViewModelStoreProvider, or the cast throws ClassCastException.
     */
    public static LifecycleViewModelProvider obtainViewModelProvider(LifecycleHolder owner) {
        return new LifecycleViewModelProvider(owner, ((ViewModelStoreProvider) owner).getViewModelStore());
    }
}
