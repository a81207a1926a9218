package unnamed;

import androidx.compose.runtime.Composer;

public abstract class EnvironmentAccessor {
    public static final FunctionBackedAdapter key;

    static {
        IndexedFactory factory = new IndexedFactory(17);
        key = new FunctionBackedAdapter(factory);
    }

    /**
     * The lookup always uses the single static key. A stored value of another type throws
     * ClassCastException.
     */
    public static ViewModelStoreProvider resolveFrom(Composer composer) {
        return (ViewModelStoreProvider) composer.consume(key);
    }
}
