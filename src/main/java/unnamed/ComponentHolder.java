package unnamed;

/**
 * The editor component's companion (EditorComponents.holder). FragmentPresenterField touches it
 * before it reads the editor graph through ModeDispatcher2.getLazyInstance(); no caller reads a
 * member of it.
 */
public final class ComponentHolder {
}
