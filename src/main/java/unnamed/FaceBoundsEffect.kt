package unnamed

import android.graphics.RectF

/** One face's bounds from ShapeRenderer.renderMaskedBlur; PhotoEffectLambda limits the script to them. */
class FaceBoundsEffect(val bounds: RectF)
