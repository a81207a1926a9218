package unnamed;

/**
 * The app-wide dependency App registers in ServiceLocator2 under this interface.
 */
public interface BaseComponents extends ComponentDependency {
}
