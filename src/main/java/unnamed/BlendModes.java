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
        // Every mode but NORMAL has a PorterDuff mode of the same name.
        return mode == null || mode == BlendMode2.NORMAL ? null : PorterDuff.Mode.valueOf(mode.name());
    }
}
