package unnamed;

import android.graphics.PorterDuff;

/**
 * The canvas transfer mode of a layer's BlendMode2 (StickerView.onDraw): NORMAL maps to none, so the
 * layer is drawn plain source-over; each other mode to the PorterDuff mode of the same name.
 */
public final class BlendModes {
    private BlendModes() {
    }

    public static PorterDuff.Mode toPorterDuffMode(BlendMode2 mode) {
        if (mode == null) {
            return null;
        }
        switch (mode) {
            case ADD:
                return PorterDuff.Mode.ADD;
            case LIGHTEN:
                return PorterDuff.Mode.LIGHTEN;
            case DARKEN:
                return PorterDuff.Mode.DARKEN;
            case MULTIPLY:
                return PorterDuff.Mode.MULTIPLY;
            case OVERLAY:
                return PorterDuff.Mode.OVERLAY;
            case SCREEN:
                return PorterDuff.Mode.SCREEN;
            default:
                return null;
        }
    }
}
