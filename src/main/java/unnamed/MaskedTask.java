package unnamed;

import android.graphics.Bitmap;

/**
 * Written from its caller ScrollStep kind 11 (BeautificationPipeline's "Recoloring" step): the mask
 * branch's task, handed the alpha mask, then processed; its result is the step's bitmap.
 */
public final class MaskedTask extends BitmapStep {
    public Bitmap mask;

    /** Stand-in for the masked recolouring, which no file in the tree holds: gives the source unchanged. */
    @Override
    public final void processBitmap() {
        this.result = this.source;
    }
}
