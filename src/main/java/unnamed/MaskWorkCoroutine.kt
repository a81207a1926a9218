/*
 * Holds three separate suspend routines. runBlur builds a blurred background mask for the blur
 * tool, stores it as the edit mask and then starts a BlurTask on the main dispatcher. runWorker
 * may first run a setup step for expedited work, then awaits the worker's future. runDispatch
 * merges the constraint streams that apply to a work spec and collects them into a listener.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Build
import androidx.work.Worker
import com.norrebex.gradient.photo.processing.TelveLioLib
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MaskWorkCoroutine (
  private val tool: BlurTool
) {

  suspend fun runBlur(owner: CoroutineScope) {
    val original = tool.sourceBitmap
    val request = SegmentationRequest(original, arrayOf(SegmentationLayer.BACK), true)
    // Fall back to a fully filled mask when segmentation gives nothing
    val maskBitmap =
      Segmentation.run(tool.segmenter as SegmentationModel, request) ?:
      Strings2.createFilledBitmap(original.width, original.height, Bitmap.Config.ALPHA_8, -1)

    // The blur radius is 1.4% of the mask width, so a 1000 px wide mask is blurred with a radius
    // of 14. The result is then scaled to the original bitmap's size.
    val blurGauss = TelveLioLib.instance
        .blurMask(maskBitmap, (maskBitmap.width * 0.014f).toInt(), Bitmap.Config.ALPHA_8)
        .let { Bitmap.createScaledBitmap(it, original.width, original.height, false) }
        .let {
          Bitmap.createScaledBitmap(
              it, original.width, original.height,
              false
          )
        }

    // The edit mask becomes an immutable ARGB_8888 copy, so BlurTask, launched next, reads a mask
    // that is already set.
    val editMaskOriginal: Bitmap? = blurGauss.copy(Bitmap.Config.ARGB_8888, false)
    tool.editMask = editMaskOriginal?.copy(Bitmap.Config.ARGB_8888, false)

    @Suppress("UNCHECKED_CAST")
    owner.launch(
        tool.dispatchers.main,
        block = BlurTask(tool, null, 29) as suspend CoroutineScope.() -> Unit
    )
  }

  suspend fun runWorker(runner: WorkerRunner, worker: Worker, notifier: ProgressNotifier): Any? {
    val context = runner.context
    val spec = runner.spec
    val config = runner.config
    // Before API 31 expedited work is brought up on the task executor first
    if (spec.expedited && Build.VERSION.SDK_INT < 31) {
      val taskExecutor = config.taskExecutor
      @Suppress("UNCHECKED_CAST")
      withContext(
          ExecutorDispatchers.toDispatcher(taskExecutor),
          block = SuspendTask(worker, spec, notifier, context, null, 29) as suspend CoroutineScope.() -> Any?
      )
    }
    WorkLogger.get()
    val executor = worker.b.c
    // The call suspends until WorkerFutures.await returns, and its result becomes the routine's
    // return value.
    val future = FutureFactory.create(ExecutorTask(7, executor, WorkerCall(worker, 0)))
    return WorkerFutures.await(future, worker)
  }

  suspend fun runDispatch(tracker: ConstraintTracker, spec: WorkDefinition, listener: ConstraintListener) {
    // Only checks that apply to this spec add a stream. When none apply, the combined stream is
    // built from an empty array.
    val streams = tracker.checks
        .filter { it.appliesTo(spec) }
        .map { it.track(spec.constraints) }
    val streamArray = (CollectionHelpers.toListCopy(streams) as Collection<ValueStream>).toTypedArray()
    val combined = StreamOps.transform(CombinedStream(4, streamArray))
    // collect suspends for as long as the combined stream keeps producing values, passing each one
    // to the listener for this spec.
    combined.collect(StreamCollector(8, listener, spec))
  }
}
