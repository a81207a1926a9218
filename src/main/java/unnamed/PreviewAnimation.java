package unnamed;

import android.graphics.Canvas;

import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView;

import java.util.List;
import java.util.Map;

/**
 * One kind of AnimatedPreviewView transition: its sections with their lengths in seconds, and the
 * drawing of a frame at a point of a section. options are the feature's transition options.
 */
public abstract class PreviewAnimation {
    public final AnimatedPreviewView view;
    public final Map options;

    public PreviewAnimation(AnimatedPreviewView view, Map options) {
        this.view = view;
        this.options = options;
    }

    /** The option under key as a number (options hold numbers or their text), else def. */
    public final float getFloatOrDefault(String key, float def) {
        Object value = options == null ? null : options.get(key);
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        if (value instanceof String) {
            try {
                return Float.parseFloat((String) value);
            } catch (NumberFormatException e) {
                return def;
            }
        }
        return def;
    }

    /** Length of each section in seconds. */
    public abstract float[] getSegments();

    /** Draws the frame at progress (0..1) of section over the images. */
    public abstract void draw(Canvas canvas, List images, int section, float progress);
}
