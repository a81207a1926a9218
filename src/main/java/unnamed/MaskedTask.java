package unnamed;

import android.graphics.Bitmap;

/** Written from its caller ScrollStep kind 11 (BeautificationPipeline's "Recoloring" step, which hands it the alpha mask). */
public final class MaskedTask extends BitmapStep {
    public Bitmap mask;

    /** Stand-in for the masked recolouring, which no file in the tree holds: gives the source unchanged. */
    @Override
    public final void processBitmap() {
        this.result = this.source;
    }
}
