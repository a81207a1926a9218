package unnamed;

/**
 * Brow settings of the brows tool: one slider value per BrowKind (50 is neutral) and the feature
 * the command stands for. Builder2 kind 4 holds the brows presets as these, BeautyOperation builds
 * them from a preset's filters, and FaceResizePresenter hands them to PhotoEffectLambda (variant 1).
 */
public final class BrowParams {
    public int thick;
    public int lift;
    public int shape;
    public int tilt;
    public int raise;
    public int volume;
    public int length;
    public int angle;
    /** Spacing and balance of the two brows (PhotoEffectLambda variant 1); no slider sets them, so they stay neutral. */
    public int spacing = 50;
    public int balance = 50;
    public BrowKind type;

    /**
     * Tilt, raise, volume, length and angle start at 50, as the other tool commands' shorthands leave their remaining
     * values.
     */
    public BrowParams(int thick, int lift, int shape, BrowKind type) {
        this.thick = thick;
        this.lift = lift;
        this.shape = shape;
        this.tilt = 50;
        this.raise = 50;
        this.volume = 50;
        this.length = 50;
        this.angle = 50;
        this.type = type;
    }
}
