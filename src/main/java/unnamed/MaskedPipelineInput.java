package unnamed;

import android.graphics.Bitmap;

import com.norrebex.gradient.photo.beautification.core.features.MaskColor;

/**
 * A pipeline input frame that carries the mask colour it is processed with (BitmapProcessor6
 * builds it when a mask colour is given; without one the input is a plain BitmapFrame).
 */
public final class MaskedPipelineInput extends ScaledBitmap {
    public final MaskColor maskColor;

    public MaskedPipelineInput(Bitmap bitmap, float scale, MaskColor maskColor) {
        super(scale, bitmap);
        this.maskColor = maskColor;
    }
}
