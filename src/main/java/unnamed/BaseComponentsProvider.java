package unnamed;

/**
 * The BaseComponents that LazyServices builds and App registers.
 */
public final class BaseComponentsProvider implements BaseComponents {
}
