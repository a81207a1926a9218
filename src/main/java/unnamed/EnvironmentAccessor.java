/*
 * Provides a static Compose CompositionLocal whose default comes from IndexedFactory(17).
 * resolveFrom reads the value current in the given composer and casts it to
 * ViewModelStoreProvider, so it must be called during composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class EnvironmentAccessor {
    public static final ProvidableCompositionLocal key;

    static {
        IndexedFactory factory = new IndexedFactory(17);
        key = CompositionLocalKt.staticCompositionLocalOf(factory);
    }

    public static ViewModelStoreProvider resolveFrom(Composer composer) {
        return (ViewModelStoreProvider) composer.consume(key);
    }
}
