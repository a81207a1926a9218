package unnamed.unbuiltkinds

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
import unnamed.*

/**
 * Moved verbatim from unnamed.SwitchingCallback (see README: unbuilt kinds): cases
 * that no file builds, whose bodies need classes that stand nowhere under any name.
 * - 0 (bitmap resumes a cancellable continuation): CancelCallback.
 * - 2 and 9 (editor tool hint popups): Item, Position, DismissCallback, ElreLioMode.
 * - 4 (result channel with a fresh id): InvalidIdSet, FlowDefaults.
 * - 5 (call result stored and resumed): CallResult.
 * - 6 (waiter removed under the registry lock): AwaiterRegistry.
 * - 7 (pending task slot cleared): PendingTask.
 * - 8 (media3 transformer listener posted to the main looper): SwitchingRunnable; media3's
 *   minified androidx.media3.transformer.k1.
 * - else (worker stopped on scope cancellation, future cancelled): WorkManager library code
 *   (androidx.work.Worker.stop), built by no project file.
 * - 3 and 10 (the contour and audio toggles through the editor
 *   presenters' feature controller): ElreLioPresenter and VideoEditorPresenter hold no
 *   featureController, and its type (isEnabled, update) stands nowhere.
 * The project builds SwitchingCallback only as case 1 (DispatchRunnable7). Left out of the build.
 */
class SwitchingCallbackUnbuiltKinds(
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
}
