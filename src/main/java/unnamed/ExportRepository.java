package unnamed;

/**
 * The export repository that EditorComponents hands out (getImageSource) and that the
 * beautification screen passes on to its presenter. No caller reads a member through this type.
 */
public final class ExportRepository {
}
