/*
 * Factory that builds a BeautyFilter from the stored face landmarks and strength, the batch flag
 * and the constant 7, then copies its own transformer onto the new filter before returning it.
 */
package unnamed;

import android.content.Context;

public final class SharpnessEffectFactory extends EffectFactoryBase {
    public final FaceLandmarks landmarks;
    public final float strength;

    public SharpnessEffectFactory(FaceLandmarks faceLandmarks, float f) {
        this.landmarks = faceLandmarks;
        this.strength = f;
    }

    @Override
    public final BatchWriter createEffect(Context context, boolean isBatchMode) {
        FilterBase beautyFilter = new BeautyFilter(context, isBatchMode, this.landmarks, this.strength, 7);
        beautyFilter.transformer = this.transformer;
        return beautyFilter;
    }
}
