package unnamed;

/**
 * The options of a service API that takes none; Constants3.DEFAULT is the one instance callers
 * hand to SearchService and FaceFilterPipeline.
 */
public final class NoOpImpl implements Constants3 {
}
