package unnamed;

/**
 * Gives the text a slider (SimpleSliderView) shows for its value.
 */
public interface SliderLabelsListener {
    String labelFor(int value);
}
