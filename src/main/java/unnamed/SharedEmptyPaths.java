/*
 * Provides one shared TransformState built from five empty strings.
 */
package unnamed;

public abstract class SharedEmptyPaths {
    public static final TransformState EMPTY_PATHS = TransformState.of("", "", "", "", "");
}
