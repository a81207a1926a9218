package unnamed;

import com.norrebex.persona.App;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The services App creates and registers in ServiceLocator2 at startup, each built on its first
 * getValue.
 */
public final class LazyServices {
    public static final Lazy editorComponents = LazyKt.lazy(AppEditorComponents::new);
    public static final Lazy baseComponents = LazyKt.lazy(BaseComponentsProvider::new);
    public static final Lazy contextProvider = LazyKt.lazy(() -> new ContextProviderImpl(App.instance.getApplicationContext()));
    public static final Lazy filterComponents = LazyKt.lazy(AppFilterComponents::new);
    public static final Lazy photoEditService = LazyKt.lazy(PhotoEditService::new);

    private LazyServices() {
    }
}
