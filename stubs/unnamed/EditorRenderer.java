package unnamed;

/**
 * Stand-in for the photo editor's renderer that ElreLioFragment holds as editorRenderer and whose
 * code stands nowhere in the sources. ViewTouchListener (kind 27, the before/after touch) sets
 * showOriginal on it; the value is kept.
 */
public final class EditorRenderer {
    public boolean showOriginal;
}
