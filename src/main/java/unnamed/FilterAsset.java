package unnamed;

/**
 * The image format a save target asks for (InpaintingPresenter and EditorImageStore save JPEG).
 */
public enum FilterAsset {
    JPEG
}
