/*
 * Wraps a one-argument function whose behaviour is chosen by caseId. Only case 1 does any work,
 * and every other id throws IllegalStateException. In case 1 the argument is the screen Rect of a
 * top bar. The code sizes the crop top guide against that bar, derives the crop area rectangle in
 * screen coordinates, logs it and passes it to extra. The call then returns Unit.
 */
package unnamed

import android.graphics.Rect
import android.util.Log
import android.view.ViewGroup
import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter
import kotlin.coroutines.Continuation
import kotlin.math.max

/**
 * Runs one of several unrelated actions, picked by caseId; target and extra are cast to a
 * different type in each case, so they must match the caseId. Cases that no file builds stand in
 * unbuiltkinds/SwitchingCallbackUnbuiltKinds.
 */
class SwitchingCallback(
    val caseId: Int,
    @JvmField
    public val target: Any?,
    @JvmField
    public val extra: Any?) : (Any?) -> Any? {
  override fun invoke(argument: Any?): Any? = when(caseId) {
    1 -> {
      val topRect = argument as Rect
      val rootLayoutLocation = IntArray(2)

      val target = target as VideoEditorTool
      val container = target.requireCropBinding().root
      container.getLocationOnScreen(rootLayoutLocation)
      val layout = target.requireCropBinding().topGuide
      val layoutParams = layout.layoutParams as ViewGroup.MarginLayoutParams
      // The margin is relative to the container: it is the bar's screen top minus the container's
      // screen y.
      layoutParams.topMargin = topRect.top - rootLayoutLocation[1]
      // The guide height is the bar height clamped to the range 1..dpToPx(64). For example, a 200
      // px bar with dpToPx(64)=168 gives 168, and an empty bar gives 1.
      var firstGuidelineHeightPx = topRect.height()
      val first = firstGuidelineHeightPx
      val second = DensityUtils.dpToPx(64)
      if (first > second) {
        firstGuidelineHeightPx = second
      }
      if (firstGuidelineHeightPx < 1) {
        firstGuidelineHeightPx = 1
      }
      layoutParams.height = firstGuidelineHeightPx
      layout.layoutParams = layoutParams

      val panelBottom = target.requireCropBinding().bottomPanel.measuredHeight +
          target.viewConstraints.bottom

      // This is the space reserved below the crop area: the bottom panel's height plus the bottom
      // constraint, plus 74 dp.
      val thresholdY = panelBottom + DensityUtils.dpToPx(74)
      val cropMinY = rootLayoutLocation[1] + DensityUtils.dpToPx(32)
      val aboveTopBar = topRect.bottom + DensityUtils.dpToPx(6)
      // The crop top is the lower point on screen (the larger y) of 32 dp below the container top
      // and 6 dp below the bar.
      val cropTop = max(cropMinY, aboveTopBar)
      val cropBottom = rootLayoutLocation[1] + container.measuredHeight - thresholdY
      val left = rootLayoutLocation[0]
      val right = left + container.measuredWidth
      val top = cropTop
      // The bottom is kept at least one pixel below the top, so the Rect never has zero or
      // negative height. For example, top=300 and cropBottom=250 give bottom=301.
      val bottom = max(cropTop + 1, cropBottom)

      val guidelineRect = Rect(left, top, right, bottom)

      val it = "[Crop] " +
          "area=$guidelineRect " +
          "topBar=$topRect " +
          "root=${container.measuredWidth}x${container.measuredHeight}@" +
          rootLayoutLocation.toList() +
          " panel=" + target.requireCropBinding().bottomPanel.measuredHeight +
          " bottom=" + target.viewConstraints.bottom

      AppLogger.prepare()
      AppLogger.instance.log(Log.INFO, it)

      (extra as DispatchFunction2).invoke(guidelineRect)
      Unit
    }

    // Cases 3 and 10, which no file builds, stand in unbuiltkinds/SwitchingCallbackUnbuiltKinds.kt.
    else -> throw IllegalStateException("unbuilt kind $caseId")
  }

  /**
   * The arguments are reordered: the continuation becomes target and push becomes extra.
   */
  public constructor(push: Any?, callback: Continuation<*>, caseId: Int):
      this(caseId, callback, push)
}
