package unnamed;

/**
 * Declares no members of its own. It only narrows BaseSource.
 */
public interface MarkerSource extends BaseSource {
}
