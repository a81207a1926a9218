package unnamed

import android.graphics.Bitmap

/**
 * The teeth tools as ContinuationWorker kinds 20-22 use them. Each show step gets the outcome:
 * 1 no matching effect, 2 a rendered result, 3 the render gave nothing.
 */
interface TeethTool : EditorTool {
    val renderer: EffectRendering
    val sourceBitmap: Bitmap
    var selectedEffect: KeyedEffect?
    var resultBitmap: Bitmap?

    fun showBraces(outcome: Int)

    fun showStains(outcome: Int)

    fun showStraighten(outcome: Int)
}
