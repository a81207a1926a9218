package unnamed

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.work.Worker
import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter
import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter
import com.norrebex.gradient.photo.video.view.VideoEditorFragment
import kotlin.coroutines.Continuation
import kotlin.math.max
import com.norrebex.gradient.photo.widget.ToolTipPopup

/**
 * Runs one of several unrelated actions, picked by caseId; target and extra are cast to a
 * different type in each case, so they must match the caseId.
 */
class SwitchingCallback(
    val caseId: Int,
    @JvmField
    public val target: Any?,
    @JvmField
    public val extra: Any?) : (Any?) -> Any? {
  override fun invoke(argument: Any?): Any? = when(caseId) {
    0 -> {
      val bitmap = argument as Bitmap
      val continuation = target as kotlinx.coroutines.CancellableContinuation<Any?>
      val effect = extra as EditAction

      continuation.resume(bitmap, CancelCallback(0, effect))
      Unit
    }

    1 -> {
      val topRect = argument as Rect
      val rootLayoutLocation = IntArray(2)

      val target = target as VideoEditorTool
      val container = target.cropBinding.root
      container.getLocationOnScreen(rootLayoutLocation)
      val layout = target.cropBinding.topGuide
      val layoutParams = layout.layoutParams as ViewGroup.MarginLayoutParams
      // Subtracting the container's screen Y turns the top bar's screen position into a margin
      // inside the container.
      layoutParams.topMargin = topRect.top - rootLayoutLocation[1]
      // The guide's height is the top bar's height, clamped to [1, dpToPx(64)]; for example, a 200
      // px bar at 2x density becomes 128 px, and a 0 px bar becomes 1 px.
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

      val panelBottom = target.cropBinding.bottomPanel.measuredHeight +
          target.viewConstraints.bottom

      val thresholdY = panelBottom + DensityUtils.dpToPx(74)
      val cropMinY = rootLayoutLocation[1] + DensityUtils.dpToPx(32)
      val aboveTopBar = topRect.bottom + DensityUtils.dpToPx(6)
      // The crop area starts below whichever is lower: 32dp into the container or 6dp under the
      // top bar.
      val cropTop = max(cropMinY, aboveTopBar)
      val cropBottom = rootLayoutLocation[1] + container.measuredHeight - thresholdY
      val left = rootLayoutLocation[0]
      val right = left + container.measuredWidth
      val top = cropTop
      // Keeps the rect at least 1 px tall even when the bottom panel reaches above cropTop.
      val bottom = max(cropTop + 1, cropBottom)

      val guidelineRect = Rect(left, top, right, bottom)

      val it = "[Crop] " +
          "area=$guidelineRect " +
          "topBar=$topRect " +
          "root=${container.measuredWidth}x${container.measuredHeight}@" +
          rootLayoutLocation.toList() +
          " panel=" + target.cropBinding.bottomPanel.measuredHeight +
          " bottom=" + target.viewConstraints.bottom

      Logger.prepare()
      Logger.instance.log(Log.INFO, it)

      (extra as AreaCallback).invoke(guidelineRect)
      Unit
    }

    2 -> {
      val anchorView = argument as View?
      val item = extra as Item
      val fragment = target as ElreLioFragment

      // The hint is marked shown even in OPEN_FEATURE mode, where no popup is created.
      if (anchorView != null && fragment.presenter().shouldShowHint(item)) {
        if (fragment.mode != ElreLioMode.OPEN_FEATURE) {
          // Any previous popup is dismissed before a new one replaces it in hintPopup.
          fragment.hintPopup?.dismiss()
          if (fragment.presenter().shouldShowHint(item)) {
            val context = fragment.context!!
            val popup = ToolTipPopup(context)
            fragment.hintPopup = popup
            popup.show(anchorView, Position.BOTTOM, item, DismissCallback(3))
          }
        }
        fragment.hintTracker.value.markShown(item)
      }
      Unit
    }

    3 -> {
      val presenter = extra as ElreLioPresenter

      val contourEnabled = presenter.featureController?.isEnabled() ?: false
      presenter.featureController?.update(
          EditorStateAction(
              presenter,
              contourEnabled,
              target as Continuation<*>,
              0
          )
      )
      Unit
    }

    4 -> {
      val idSet = argument as InvalidIdSet?
      val scope = FlowDefaults.lock
      // The counter is read and incremented under the shared lock so concurrent callers never get
      // the same id.
      val newId = synchronized(scope) { FlowDefaults.nextId++ }

      ResultChannel(
          newId,
          idSet,
          target as ((Any) -> Unit)?,
          extra as ((Any) -> Unit)?
      )
    }

    5 -> {
      val result = argument as CallResult?
      (extra as ResultHolder).value = result
      val continuation = target as Continuation<Any?>
      continuation.resumeWith(Result.success(result))
      Unit
    }

    6 -> {
      val registry = extra as AwaiterRegistry
      val lock = registry.lock
      val continuation = target as Continuation<*>

      // The waiters list is shared, so removal goes through the registry's lock.
      synchronized(lock) {
        (registry.waiters as ArrayList<Any?>).remove(continuation)
      }
      Unit
    }

    7 -> {
      val task = target as PendingTask?
      val owner = extra as RippleJob
      // The slot is cleared only if it still holds this task; a newer task stored in the meantime
      // stays.
      if (task === owner.currentTask) {
        owner.currentTask = null
      }
      Unit
    }

    8 -> {
      val mainLooperHandler = target as Handler
      val listener = extra as androidx.media3.transformer.k1
      mainLooperHandler.post(SwitchingRunnable(25, listener))
      Unit
    }

    9 -> {
      val anchorView = argument as View?
      val item = extra as Item
      val fragment = target as VideoEditorFragment

      if (anchorView != null && fragment.presenter().shouldShowHint(item)) {
        fragment.hintPopup?.dismiss()
        if (fragment.presenter().shouldShowHint(item)) {
          val context = fragment.context!!
          val popup = ToolTipPopup(context)
          fragment.hintPopup = popup
          popup.show(anchorView, Position.BOTTOM, item, DismissListener(15))
        }
        fragment.hintTracker.value.markShown(item)
      }
      Unit
    }

    10 -> {
      val presenter = extra as VideoEditorPresenter
      val audioEnabled = presenter.featureController?.isEnabled() ?: false
      presenter.featureController?.update(
          false,
          EditorStateAction(
              presenter,
              audioEnabled,
              target as Continuation<*>,
              5
          )
      )
      Unit
    }

    else -> {
      val error = argument as Throwable?
      if (error is ScopeCancellationException) {
        val worker = target as Worker
        // The reason is written only while c still holds -256, so an earlier value is never
        // overwritten.
        worker.stop(error.reason)
      }
      (extra as com.google.common.util.concurrent.ListenableFuture<*>).cancel(false)
      Unit
    }
  }

  /**
   * The argument order differs from the primary constructor: push becomes extra and callback
   * becomes target.
   */
  public constructor(push: Any?, callback: Continuation<*>, caseId: Int):
      this(caseId, callback, push)
}
