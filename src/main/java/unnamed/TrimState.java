package unnamed;

/**
 * The trim settings VideoEditorPresenter keeps as savedTrimState: PresenterAction3 copies the
 * presenter's positions, speed, volume and filter into it before the editor closes.
 */
public final class TrimState {
    public long startPosition;
    public long endPosition;
    public float speed;
    public float volume;
    public GlProgram filter;
}
