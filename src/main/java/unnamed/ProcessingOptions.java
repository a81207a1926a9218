package unnamed;

/**
 * The processing options FaceRelightPresenter takes as a constructor argument (nullable). The presenter
 * keeps it and reads nothing from it, and no file builds one, so it has no members. (The left-out
 * library copies that name their continuation ProcessingOptions, AnimateStateLambda and
 * PlaybackControlLambdaLibraryKinds, mean another thing.)
 */
public final class ProcessingOptions {
}
