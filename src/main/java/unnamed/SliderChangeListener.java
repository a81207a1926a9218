package unnamed;

import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;

/**
 * Callback receiving a slider view, two integer values and a boolean on each change.
 */
public interface SliderChangeListener {
    void onSliderValueChanged(SimpleSliderView simpleSliderView, int valueFromMin, int valueFromMid, boolean fromUser);
}
