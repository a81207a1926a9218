package unnamed;

/**
 * What a tool entry's features ask of the photo (EditSession.features): whether it works on a face.
 * PhotoPreviewUpdater reads requiresFace to pick the before/after preview; nothing in the tree sets it.
 */
public final class SessionFeatures {
    /** Nothing in the tree sets it; read by PhotoPreviewUpdater. */
    public boolean requiresFace;
}
