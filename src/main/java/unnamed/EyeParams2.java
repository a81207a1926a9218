package unnamed;

/**
 * Eye settings of the eyes tool: slider values (50 is neutral) and the feature the command stands
 * for. Builder2 kind 4 holds the eyes presets as these, BeautyOperation builds them from a
 * preset's filters, and FaceResizePresenter hands them to PhotoEffectLambda (variant 2).
 */
public final class EyeParams2 {
    public int size;
    public int distance;
    public int vertical;
    public int height;
    public int fifthSlider;
    public int sixthSlider;
    public EyeKind type;

    /**
     * sixthSlider starts at 50, as the other tool commands' shorthands leave their remaining values.
     */
    public EyeParams2(int size, int distance, int vertical, int height, int fifthSlider, EyeKind type) {
        this.size = size;
        this.distance = distance;
        this.vertical = vertical;
        this.height = height;
        this.fifthSlider = fifthSlider;
        this.sixthSlider = 50;
        this.type = type;
    }
}
