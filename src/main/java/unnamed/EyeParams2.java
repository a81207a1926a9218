package unnamed;

/**
 * Eye settings of the eyes tool: slider values (50 is neutral) and the feature the command stands
 * for. Builder2 kind 4 holds the eyes presets as these, BeautyOperation builds them from a
 * preset's filters, and FaceResizePresenter hands them to PhotoEffectLambda (variant 2). The field
 * names are the ones the eyes slider (TaggedDispatcher2 kind 22) reads and writes, one per EyeKind.
 */
public final class EyeParams2 {
    public int resize;
    public int translateX;
    public int translateY;
    public int height;
    public int stretch;
    public int tail;
    public int outer;
    public int irisSize;
    public int tilt;
    public int lift;
    public int eyelids;
    public int width;
    public int extraValue;
    public int extraValue2;
    public int fifthSlider;
    public int sixthSlider;
    public EyeKind type;

    /**
     * sixthSlider and the controls the constructor doesn't take start at 50, as the other tool
     * commands' shorthands leave their remaining values.
     */
    public EyeParams2(int resize, int translateX, int translateY, int height, int fifthSlider, EyeKind type) {
        this.resize = resize;
        this.translateX = translateX;
        this.translateY = translateY;
        this.height = height;
        this.fifthSlider = fifthSlider;
        this.sixthSlider = 50;
        this.stretch = 50;
        this.tail = 50;
        this.outer = 50;
        this.irisSize = 50;
        this.tilt = 50;
        this.lift = 50;
        this.eyelids = 50;
        this.width = 50;
        this.extraValue = 50;
        this.extraValue2 = 50;
        this.type = type;
    }
}
