package unnamed

import android.graphics.PointF

/**
 * One reshape step that ReshapeTool queues on ReshapeDisplacementFilter.items; the filter draws it
 * into its displacement map as the uMode (mode.code), uOldPoint, uNewPoint, uScale, uCoeff, uCenter
 * and uBrushSize uniforms. Written from its callers: ReshapeTool (form, details and restore strokes
 * with both points, a bloat step with center and brush size, an apply-bloat step with the mode
 * alone), ToolbarActionListener (a clear step) and the filter. The filter reads every point, so an
 * unset point is (0, 0).
 */
class BrushStroke @JvmOverloads constructor(
    @JvmField val mode: EditStep,
    @JvmField val oldPoint: PointF = PointF(),
    @JvmField val newPoint: PointF = PointF(),
    @JvmField val scale: Float = 0f,
    @JvmField val coeff: Float = 0f,
    @JvmField val center: PointF = PointF(),
    @JvmField val brushSize: Float = 0f,
) {
    /**
     * ToolbarActionListener's form: every position given, with the bit set in defaults for each
     * one that holds its default value (a null point is the unset point).
     */
    constructor(
        mode: EditStep,
        oldPoint: PointF?,
        newPoint: PointF?,
        scale: Float,
        coeff: Float,
        center: PointF?,
        brushSize: Float,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) : this(mode, oldPoint ?: PointF(), newPoint ?: PointF(), scale, coeff, center ?: PointF(), brushSize)
}
