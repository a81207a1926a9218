package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The editor screens' injector (EditorInjector.getInstance()), as FragmentPresenterField reads it:
 * the preview holder the photo and video editor presenters share, and the instrument-level tracker
 * (an ActionController, DependencyFactory 15) they count tool use with.
 */
public final class EditorInjector {
    private static final EditorInjector instance = new EditorInjector();

    public final PreviewViewHolder previewViewHolder = new PreviewViewHolder();

    private final Lazy instrumentLevelTracker = LazyKt.lazy(new DependencyFactory(15));

    public static EditorInjector getInstance() {
        return instance;
    }

    public ActionController getInstrumentLevelTracker() {
        return (ActionController) instrumentLevelTracker.getValue();
    }
}
