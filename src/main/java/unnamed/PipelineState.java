package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * What the steps of one face pipeline share: the frame the run started from, its scale, and where
 * the face crop sits in it. It is also the pipeline's last face step: it draws the processed crop
 * (its input) back over a copy of the frame at the crop's place. blendAfter is set when a blend
 * step follows it (the DUO pipelines).
 */
public final class PipelineState extends BaseOperation {
    public Bitmap sourceBitmap;
    public float scale;
    public float offsetX;
    public float offsetY;
    public final boolean blendAfter;

    /** Set bits in defaults replace the matching argument with its default value (bit 4: blendAfter). */
    public PipelineState(int defaults, boolean blendAfter) {
        this.scale = 1.0f;
        this.blendAfter = (defaults & 16) != 0 ? false : blendAfter;
    }

    @Override
    public final void run() {
        Object input = this.input;
        Bitmap frame = this.sourceBitmap;
        // Without a frame, or when the input is no bitmap, the input is handed on as it is.
        if (frame == null || !(input instanceof Bitmap)) {
            this.result = input;
            return;
        }
        Bitmap output = frame.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(output).drawBitmap((Bitmap) input, this.offsetX, this.offsetY, null);
        this.result = output;
    }

    @Override
    public final String getName() {
        return "PipelineState";
    }
}
