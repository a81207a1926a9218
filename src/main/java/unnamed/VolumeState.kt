package unnamed

import android.graphics.PointF

/**
 * The hair region found for the volume tool, written from HairVolumePresenter.buildMask (its one
 * reader): the strength, centre and offsets it copies into the volume mask pass
 * (GlMaskFilter mode 1). ThresholdBlurTask copies the same four values from its HairResult.
 */
class VolumeState {
    @JvmField var intensity: Float = 0.0f
    @JvmField var channel: PointF = PointF(0.0f, 0.0f)
    @JvmField var offsetX: Float = 0.0f
    @JvmField var offsetY: Float = 0.0f
}
