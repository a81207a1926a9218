/*
 * Creates the GPU effect for one of two adjustments, chosen by the constructor that built the
 * factory: a bitmap-based brush preview (type 0) or teeth whitening driven by a colour palette
 * analyzer (type 1). Each createEffect call builds a new effect and copies the factory's inherited
 * options onto it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public final class EffectFactory extends EffectFactoryBase {
    public final int type;
    /**
     * Holds a Bitmap when type is 0 and a ColorPaletteAnalyzer otherwise. createEffect casts it
     * according to type, so type and this object must always come from the same constructor.
     */
    public final Object mediaUri;
    public final float strength;

    @Override
    public final BatchWriter createEffect(Context context, boolean needsGLSLVersion3_2) {
        switch (type) {
            case 0:
                Effect brushPreviewEffect = new BrushPreviewEffect(context, needsGLSLVersion3_2, strength, (Bitmap) mediaUri);
                brushPreviewEffect.options = options;
                return brushPreviewEffect;
            default:
                Effect teethWhiteningEffect = new TeethWhiteningEffect(context, needsGLSLVersion3_2, (ColorPaletteAnalyzer) mediaUri, strength);
                teethWhiteningEffect.options = options;
                return teethWhiteningEffect;
        }
    }

    public EffectFactory(float f, Bitmap bitmap) {
        type = 0;
        super();
        this.strength = f;
        this.mediaUri = bitmap;
    }

    public EffectFactory(ColorPaletteAnalyzer colorPaletteAnalyzer, float f) {
        type = 1;
        super();
        this.mediaUri = colorPaletteAnalyzer;
        this.strength = f;
    }
}
