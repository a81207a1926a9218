/*
 * Runs one of many suspend bodies chosen by kind, with each constructor filling a different set of
 * captured slots that the chosen body casts back to the types it needs. The receiver passed to
 * invoke also changes meaning by kind: a coroutine scope, a camera list, a flow collector, a
 * database connection or a state scope. Many bodies do heavy work (detection, segmentation,
 * rendering) on the current or config dispatcher and then hand the result to the UI through a
 * launch or withContext on primaryDispatcher. Kinds 9, 10 and 11 chain together into a
 * one-at-a-time queue runner, and kinds 12 to 14 adapt blocks to a deferred or a state machine.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.view.View

import com.norrebex.gradient.photo.model.Media
import com.norrebex.gradient.photo.processing.TelveLioLib
import com.norrebex.gradient.photo.simple.gallery.presenter.SimpleFaceGalleryPresenter
import com.norrebex.gradient.photo.video.model.state.VideoEditorState
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import moxy.presenterScope

/**
 * Suspend block shared by several screens and tools; [kind] selects which body runs
 * and the captured values are read from [owner], [target], [argument] and [count].
 */
class ContinuationWorker private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val target: Any?,
    private val argument: Any?,
    private val count: Int,
) : suspend (Any?) -> Any? {

    /**
     * Stores the tool as target and the callback as argument; count is read only by the kinds that
     * pass it on to applyUpdate (5 and 23).
     */
    constructor(tool: EditorTool, count: Int, callback: Function0<*>, kind: Int) :
        this(kind, null, tool, callback, count)

    /**
     * Leaves owner and target null. Fits kinds that read only argument and receiver, such as 8,
     * 9, 16, 17 and 19.
     */
    constructor(argument: Any?, kind: Int) : this(kind, null, null, argument, 0)

    /**
     * Owner stays null, so this form fits only kinds that never read owner.
     */
    constructor(target: Any?, argument: Any?, kind: Int) : this(kind, null, target, argument, 0)

    /**
     * The form Java callers use (kinds 0 and 12): the continuation slot is always passed as null.
     */
    constructor(target: Any?, argument: Any?, continuation: Continuation<*>?, kind: Int) : this(kind, null, target, argument, 0)

    /**
     * The only form that fills owner, which kinds 1, 24 and 28 read.
     */
    constructor(owner: Any?, target: Any?, argument: Any?, continuation: Continuation<*>?, kind: Int) : this(kind, owner, target, argument, 0)

    /**
     * Returns Unit for most kinds; kind 9 returns null, kind 10 returns the awaited result of its
     * child, and kind 24 returns the analyzer's result.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = receiver as CoroutineScope
                // Waits 1.5 seconds before launching; the launched block gets the screen's context
                // elements combined with the receiver scope's context.
                delay(1500L)
                val screen = target as CameraScreen
                val bundle = argument as Bundle
                scope.launch(screen.coroutineContext) { DispatchLambda(26, this, screen.presenter).invoke(bundle) }
                return Unit
            }
            1 -> {
                val bitmap = argument as Bitmap
                val callback = target as (Any?) -> Any?
                val tool = owner as FaceEditTool
                val editorView = tool.viewState as EditorView
                // The parameter list gets the new object, while initialParameters gets the
                // separate result of copyOf instead of the same instance.
                val sizeParameter = SizeParameter(50, 50, ParameterType.SIZE)
                tool.parameters.add(sizeParameter)
                tool.initialParameters.add(SizeParameter.copyOf(sizeParameter))
                // Suspends until face detection on the config dispatcher finishes; the bitmap goes
                // in unchanged.
                val detection = withContext(tool.dispatchers.config) { tool.detectFace(bitmap) }
                // With no face, the tool's selection and adjustment state is cleared, the
                // controller is reset, and the callback gets null so the caller knows no view was
                // built.
                if (detection == null) {
                    val message = tool.context.resources.getString(R.string.error_face_not_found)
                    editorView.showError(message)
                    tool.selectedAreas.clear()
                    tool.adjustments.clear()
                    tool.activeArea = null
                    tool.controller.reset()
                    callback.invoke(null)
                    return Unit
                }
                // Points are added for both detection types before the type-specific fields are
                // set below.
                tool.points.addAll(detection.points())
                // A mask detection fills mask and bounds and a segment detection fills
                // segmentation; any other detection type sets neither.
                when (detection) {
                    is FaceMaskDetection -> {
                        tool.mask = detection.mask
                        tool.bounds = detection.bounds
                    }
                    is FaceSegmentDetection -> tool.segmentation = detection.segmentation
                }
                editorView.hideLoading()
                editorView.showControls(tool.controls)
                // The last argument is true only if a segmentation was set here or earlier on the
                // tool.
                tool.view = tool.createView(
                    tool.context,
                    tool.renderer,
                    tool.viewState as EditorView,
                    bitmap,
                    tool.segmentation != null
                )
                callback.invoke(tool.view)
                return Unit
            }
            3 -> {
                val cameras = receiver as List<*>
                val restartFlag = argument as RestartFlag
                val monitor = target as CameraPresenceMonitor
                cameras.joinToString()
                // When monitoring has stopped, the update is dropped. When a restart is pending,
                // this list is not forwarded: the body waits for the restart job to finish and
                // then clears the flag, so a later update goes to onCamerasChanged.
                if (!monitor.monitoring.get()) {
                    Log.d("PipePresenceSrc", "Ignoring camera update because monitoring is stopped.")
                } else if (!restartFlag.pending) {
                    monitor.onCamerasChanged(cameras, null)
                } else {
                    monitor.restart().join()
                    restartFlag.pending = false
                }
                return Unit
            }
            4 -> {
                val holder = target as Ref.ObjectRef<Any?>
                // Runs the function now and stores its result in the shared holder, where the
                // caller reads it once this block has run.
                holder.element = (argument as Function0<*>).invoke()
                return Unit
            }
            5 -> {
                val scope = receiver as CoroutineScope
                val tool = target as EditorTool
                val callback = argument as Function0<*>
                // Returns at once; applyUpdate runs later on the primary dispatcher with the
                // captured count and callback.
                scope.launch(tool.dispatchers.primaryDispatcher) { tool.applyUpdate(count, callback) }
                return Unit
            }
            6 -> {
                val callback = argument as (Any?) -> Any?
                val tool = target as FaceShapeTool
                val dispatchers = tool.dispatchers
                val editorView = tool.viewState as EditorView
                val source = tool.sourceBitmap
                val features = tool.features
                // Runs detection with mode 0 first and falls back to mode 1 only when the first
                // pass returns no features.
                features.addAll(withContext(dispatchers.config) { tool.detectFeatures(0) })
                if (features.isEmpty()) {
                    features.addAll(withContext(dispatchers.config) { tool.detectFeatures(1) })
                }
                // The failure path matches kind 1's, but it leaves activeArea and the controller
                // as they are.
                if (features.isEmpty()) {
                    val message = tool.context.resources.getString(R.string.error_face_not_found)
                    editorView.showError(message)
                    tool.selectedAreas.clear()
                    tool.adjustments.clear()
                    callback.invoke(null)
                    return Unit
                }
                // Features come from the preview and are mapped to source coordinates; for
                // example, a 2000-pixel-wide source and a 500-pixel preview give a scale of 4.
                val scale = source.width.toFloat() / tool.previewBitmap!!.width
                val scaled = features.map { it.scaled(scale) }
                features.clear()
                features.addAll(scaled)
                tool.chin = features.firstOrNull { it is ChinFeature } as? ChinFeature
                val contour = features.firstOrNull { it is ContourFeature } as? ContourFeature
                val faceCenter = features.firstOrNull { it is CenterFeature } as? CenterFeature
                val center: PointF
                // The center is stored as a fraction of the source size, so (1000, 750) in a
                // 2000×1500 source becomes (0.5, 0.5); with no center feature the image middle is
                // used.
                if (faceCenter != null) {
                    val point = faceCenter.center
                    center = PointF(point.x / source.width, point.y / source.height)
                    tool.center = center
                } else {
                    center = PointF(0.5f, 0.5f)
                    tool.center = center
                }
                // initialCenter and center refer to the same PointF object.
                tool.initialCenter = center
                val chin = features.firstOrNull { it is ChinFeature } as? ChinFeature
                val brow = features.firstOrNull { it is BrowFeature } as? BrowFeature
                // Both sides are divided by the source width and enlarged by 1.25: brows 400
                // pixels apart in a 2000-pixel source give a width of 0.25, and a chin-to-brow
                // span of 600 gives a height of 0.375. Without both features the size falls back
                // to 1×1.
                if (chin != null && brow != null) {
                    val width = Math.abs(brow.right.x - brow.left.x) / source.width * 1.25f
                    val height = Math.abs(chin.bottom.y - brow.top.y) / source.width * 1.25f
                    tool.faceSize = SizeF(width, height)
                } else {
                    tool.faceSize = SizeF(1.0f, 1.0f)
                }
                val contourCenter = contour!!.center
                val contourPoints = contour.points
                Math.round(tool.distance(contourPoints[0], contourCenter))
                Math.round(tool.distance(contourPoints[10], contourCenter))
                editorView.hideLoading()
                editorView.showControls(tool.controls)
                // The view is built from the preview bitmap, while the features are held in source
                // coordinates.
                tool.view = tool.createView(
                    tool.context,
                    tool.renderer,
                    tool.viewState as EditorView,
                    tool.previewBitmap!!
                )
                callback.invoke(tool.view)
                return Unit
            }
            7 -> {
                val stripView = target as StickerStripView
                val repository = (argument as StickerScreen).repository
                // Stickers load on the repository's config dispatcher, and the strip is hidden
                // when the list is empty.
                val stickers = withContext(repository.dispatchers.config) { repository.loadStickers() }
                stripView.visibility = if (stickers.isEmpty()) View.GONE else View.VISIBLE
                // At most the first 10 stickers get cells.
                val cells = stickers.take(10).map { StickerCell(it) }
                // A single sticker gets an extra trailing cell.
                val shown = if (stickers.size == 1) cells + MoreStickersCell else cells
                // onStickersShown runs as the submit callback, after the differ has applied the
                // new list.
                stripView.stickerAdapter.differ.submitList(shown) { stripView.onStickersShown() }
                return Unit
            }
            8 -> {
                val scope = receiver as CoroutineScope
                val tool = argument as BackgroundBlurTool
                val source = tool.sourceBitmap
                // Asks for the background layer; when segmentation returns null, a filled ALPHA_8
                // bitmap of source size takes its place so the later steps still have a mask.
                val mask = tool.segmenter.segment(SegmentationRequest(source, arrayOf(SegmentationLayer.BACK), true))
                    ?: Strings2.createFilledBitmap(source.width, source.height, Bitmap.Config.ALPHA_8, -1)
                // The blur radius is 1.4% of the mask width, for example 14 for a 1000-pixel mask,
                // and the blurred mask is scaled back to the source size.
                val blurred = Bitmap.createScaledBitmap(
                    TelveLioLib.blurMask(mask, (mask.width * 0.014f).toInt(), Bitmap.Config.ALPHA_8),
                    source.width,
                    source.height,
                    false
                )
                val scaled = Bitmap.createScaledBitmap(blurred, source.width, source.height, false)
                val config = Bitmap.Config.ARGB_8888
                // The blur mask is stored in ARGB_8888 form before display is launched on the
                // primary dispatcher.
                val copy = scaled.copy(config, false)
                tool.blurMask = copy?.copy(config, false)
                scope.launch(tool.dispatchers.primaryDispatcher) { tool.showBlur() }
                return Unit
            }
            9 -> {
                val scope = receiver as CoroutineScope
                val processor = argument as QueueProcessor
                val pending = processor.pending
                val running = Ref.ObjectRef<Any?>()
                var failure: Throwable? = null
                // Handles queued items one at a time in arrival order. Each select wakes up either
                // for a new item from the channel, which is appended to pending, or for the
                // running job's completion, which clears running. While nothing runs, only the
                // channel clause is registered.
                loop@ while (scope.isActive) {
                    try {
                        select<Any?> {
                            processor.channel.onReceive { pending.addLast(it) }
                            val job = running.element as Job?
                            if (job != null) {
                                job.onJoin { running.element = null }
                            }
                        }
                    } catch (e: CancellationException) {
                        break@loop
                    } catch (e: Throwable) {
                        failure = e
                        break@loop
                    }
                    // Starts the next queued item once the previous one has finished.
                    if (!pending.isEmpty() && running.element == null) {
                        val next = pending.first()
                        // Kind 10 runs the item as a child of this scope; the item is removed from
                        // pending only after its job has been created.
                        val job = scope.async(block = ContinuationWorker(processor, next, 10) as suspend CoroutineScope.() -> Any?)
                        // A job that is already cancelled stops the loop and leaves the item at
                        // the head of pending.
                        if (job.isCancelled) {
                            Objects.toString(next)
                            break@loop
                        }
                        pending.removeFirst()
                        running.element = job
                    }
                }
                processor.finish(failure)
                if (failure != null) {
                    throw failure
                }
                return null
            }
            10 -> {
                val scope = receiver as CoroutineScope
                val runner = target as QueueProcessor
                val request = argument
                // The handler runs on the runner's dispatcher, and awaiting it keeps this job
                // alive until the handler finishes and passes on any error it throws.
                val deferred = scope.async(
                    runner.dispatcher,
                    block = ContinuationWorker(runner, request, 11) as suspend CoroutineScope.() -> Any?
                )
                return deferred.await()
            }
            11 -> {
                (target as QueueProcessor).handle(receiver as CoroutineScope, argument)
                return Unit
            }
            12 -> {
                val scope = receiver as CoroutineScope
                val sink = target as CompletableDeferred<Any?>
                val block = argument as suspend (Any?) -> Any?
                val result = runCatching { block.invoke(scope) }
                val error = result.exceptionOrNull()
                if (error == null) {
                    sink.complete(result.getOrNull())
                } else {
                    sink.completeExceptionally(error)
                }
                return Unit
            }
            13 -> {
                val stateScope = receiver
                val block = target as suspend (Any?) -> Any?
                block.invoke((argument as StateMachine).bind(stateScope))
                return Unit
            }
            14 -> {
                val machine = target as StateMachine
                // The receiver becomes the current state before the block runs, so the block
                // already sees the new state.
                machine.current = receiver
                val block = argument as suspend (Any?) -> Any?
                block.invoke(machine.scope)
                return Unit
            }
            15 -> {
                val media = argument as Media
                val presenter = target as SimpleFaceGalleryPresenter
                // The bitmap is loaded with a size argument of 256; a null bitmap leads straight
                // to a null face box.
                val bitmap = loadBitmap(presenter.bitmapLoader, media.path, 256)
                val faceBox: FaceRect?
                if (bitmap == null) {
                    faceBox = null
                } else {
                    val faces = presenter.faceAnalyzer.segmenter.detectPoses(bitmap) as Array<*>
                    // Picks the face with the largest area.
                    val largest = faces.maxByOrNull { (it as FaceRect).height * it.width } as FaceRect?
                    faceBox = largest?.let { FaceRects.fitToImage(it, bitmap.width, bitmap.height) }
                }
                // Posted even when no bitmap or face was found, with a null box in that case.
                // PreviewFrame kind 4 re-enables selection and shows the media with the face box.
                @Suppress("UNCHECKED_CAST")
                presenter.presenterScope.launch(block = PreviewFrame(presenter, media, faceBox, null, 4) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            16 -> {
                val scope = receiver as CoroutineScope
                val tool = argument as FeatureTool
                val editorView = tool.viewState as EditorView
                val bitmap: Bitmap?
                try {
                    // A null from the processor leaves resultBitmap null, and showResult is still
                    // launched.
                    val processed = tool.processor.process(tool.sourceBitmap)
                    bitmap = if (processed != null) tool.prepareBitmap(processed) else null
                } catch (e: FeatureUnavailableException) {
                    editorView.showError(tool.strings.getString(R.string.error_not_available_title))
                    editorView.close()
                    return Unit
                }
                tool.resultBitmap = bitmap
                // The launched job is kept on the tool so it can be referred to later.
                tool.processingJob = scope.launch(tool.dispatchers.primaryDispatcher) { tool.showResult() }
                return Unit
            }
            17 -> {
                val scope = receiver as CoroutineScope
                val tool = argument as EffectTool
                // Needs the tool's effect to be set before this kind runs.
                tool.resultBitmap = tool.renderer.render(tool.sourceBitmap, tool.effect!!)
                tool.processingJob = scope.launch(tool.dispatchers.primaryDispatcher) { tool.showResult() }
                return Unit
            }
            18 -> {
                val source = argument as Flow<Any?>
                val context = target as CoroutineContext
                val collector = receiver as FlowCollector<Any?>
                // An empty context collects directly in the caller's context; any other context
                // switches with withContext for the whole collection.
                if (context == EmptyCoroutineContext) {
                    source.collect(collector)
                } else {
                    withContext(context) { source.collect(collector) }
                }
                return Unit
            }
            19 -> {
                val queue = argument as PendingEventQueue
                // Empties the event queue while holding the queue's mutex; the polled events are
                // discarded.
                queue.mutex.withLock {
                    while (!queue.events.isEmpty()) {
                        queue.events.poll()
                    }
                }
                return Unit
            }
            20 -> return applyBraces()
            21 -> return applyStainRemoval()
            22 -> return applyStraightening()
            23 -> return launchFilterUpdate(receiver as CoroutineScope)
            24 -> return analyzePreview()
            25 -> return publishState()
            26 -> return syncObservedTables(receiver as DatabaseConnection)
            27 -> return renderVhsOverlay(receiver as CoroutineScope)
            28 -> return applyCrop()
            else -> {
                // The default branch takes a path string as argument, loads it with a size
                // argument of 0, and does nothing when loading returns null.
                val scope = receiver as CoroutineScope
                val presenter = target as VideoEditorPresenter
                val bitmap = loadBitmap(presenter.bitmapLoader, argument as String, 0)
                if (bitmap != null) {
                    scope.launch(presenter.dispatchers.primaryDispatcher) { presenter.applyFrame(bitmap) }
                }
                return Unit
            }
        }
    }

    /**
     * The target holds the effect list as a Result, and getOrThrow rethrows a stored failure. The
     * first non-null effect keyed "teeth_braces" is chosen, and selectedEffect is written even
     * when the match is null, which clears any earlier choice. showBraces then gets 1 when no
     * effect matched, 2 when rendering produced a bitmap and 3 when rendering returned null, each
     * on the primary dispatcher.
     */
    private suspend fun applyBraces(): Any {
        val tool = argument as TeethTool
        val dispatchers = tool.dispatchers
        val effects = (target as Result<*>).getOrThrow() as Collection<*>
        val selected = effects.toMutableList().filterNotNull()
            .firstOrNull { (it as KeyedEffect).key == "teeth_braces" } as KeyedEffect?
        tool.selectedEffect = selected
        if (selected == null) {
            withContext(dispatchers.primaryDispatcher) { tool.showBraces(1) }
            return Unit
        }
        tool.resultBitmap = tool.renderer.render(tool.sourceBitmap, selected)
        if (tool.resultBitmap != null) {
            withContext(dispatchers.primaryDispatcher) { tool.showBraces(2) }
            return Unit
        }
        withContext(dispatchers.primaryDispatcher) { tool.showBraces(3) }
        return Unit
    }

    /**
     * Works like applyBraces but looks for the "teeth_stains" key and reports through showStains
     * with the same 1, 2 and 3 codes.
     */
    private suspend fun applyStainRemoval(): Any {
        val tool = argument as TeethTool
        val dispatchers = tool.dispatchers
        val effects = (target as Result<*>).getOrThrow() as Collection<*>
        val selected = effects.toMutableList().filterNotNull()
            .firstOrNull { (it as KeyedEffect).key == "teeth_stains" } as KeyedEffect?
        tool.selectedEffect = selected
        if (selected == null) {
            withContext(dispatchers.primaryDispatcher) { tool.showStains(1) }
            return Unit
        }
        tool.resultBitmap = tool.renderer.render(tool.sourceBitmap, selected)
        if (tool.resultBitmap != null) {
            withContext(dispatchers.primaryDispatcher) { tool.showStains(2) }
            return Unit
        }
        withContext(dispatchers.primaryDispatcher) { tool.showStains(3) }
        return Unit
    }

    /**
     * Works like applyBraces but looks for the "teeth_straighten" key and reports through
     * showStraighten with the same 1, 2 and 3 codes.
     */
    private suspend fun applyStraightening(): Any {
        val tool = argument as TeethTool
        val dispatchers = tool.dispatchers
        val effects = (target as Result<*>).getOrThrow() as Collection<*>
        val selected = effects.toMutableList().filterNotNull()
            .firstOrNull { (it as KeyedEffect).key == "teeth_straighten" } as KeyedEffect?
        tool.selectedEffect = selected
        if (selected == null) {
            withContext(dispatchers.primaryDispatcher) { tool.showStraighten(1) }
            return Unit
        }
        tool.resultBitmap = tool.renderer.render(tool.sourceBitmap, selected)
        if (tool.resultBitmap != null) {
            withContext(dispatchers.primaryDispatcher) { tool.showStraighten(2) }
            return Unit
        }
        withContext(dispatchers.primaryDispatcher) { tool.showStraighten(3) }
        return Unit
    }

    /**
     * Matches kind 5 but casts the target to FilterTool; it does not suspend and returns once the
     * update is launched.
     */
    private fun launchFilterUpdate(scope: CoroutineScope): Any {
        val tool = target as FilterTool
        val callback = argument as Function0<*>
        scope.launch(tool.dispatchers.primaryDispatcher) { tool.applyUpdate(count, callback) }
        return Unit
    }

    /**
     * The analyzer gets the whole frame as its region: a 1080×1920 size gives RectF(0, 0, 1080,
     * 1920). The analyzer's result becomes invoke's result.
     */
    private suspend fun analyzePreview(): Any? {
        val size = argument as Size
        val analyzer = (owner as PreviewTool).analyzer
        val bitmap = target as Bitmap
        return analyzer.analyze(
            bitmap,
            RectF(0.0f, 0.0f, size.width.toFloat(), size.height.toFloat())
        )
    }

    /**
     * The listener is told about the change before the mutex is taken. Under the lock, the current
     * value is recorded and handed to any waiting continuation, and the waiter is cleared so it is
     * resumed only once.
     */
    private suspend fun publishState(): Any {
        val holder = argument as PublishedState
        holder.listener?.onEvent(holder, StateChanged, holder.tag)
        holder.mutex.withLock {
            holder.lastValue = holder.current.value
            holder.waiter?.resumeWith(Result.success(holder.current.value))
            holder.waiter = null
        }
        return Unit
    }

    /**
     * Does nothing while the connection is already in a transaction. Otherwise syncLock is held
     * from computing the operations until the transaction ends: the catch releases it when the
     * computation throws, and the finally releases it after the transaction.
     */
    private suspend fun syncObservedTables(connection: DatabaseConnection): Any {
        if (connection.isInTransaction()) {
            return Unit
        }
        val tracker = argument as TableTracker
        val tableStates = tracker.tableStates
        val syncLock: ReentrantLock = tableStates.syncLock
        syncLock.lock()
        val operations: Array<TableOperation?>? = try {
            tableStates.syncing = true
            val stateLock = tableStates.lock
            stateLock.lock()
            try {
                // Compares the observer counts with the last synced state; null when nothing changed.
                if (tableStates.needsSync) {
                    tableStates.needsSync = false
                    val length = tableStates.observerCounts.size
                    val pending = arrayOfNulls<TableOperation>(length)
                    var changed = false
                    // A table counts as observed when its count is above zero. For example, counts
                    // [2, 0, 0] with synced states [false, false, true] give [ADD, NO_OP, REMOVE]
                    // and update the synced states to match.
                    for (index in 0 until length) {
                        val observed = tableStates.observerCounts[index] > 0L
                        val synced = tableStates.syncedStates
                        val operation: TableOperation
                        if (observed != synced[index]) {
                            synced[index] = observed
                            operation = if (observed) TableOperation.ADD else TableOperation.REMOVE
                            changed = true
                        } else {
                            operation = TableOperation.NO_OP
                        }
                        pending[index] = operation
                    }
                    if (changed) pending else null
                } else {
                    null
                }
            } finally {
                stateLock.unlock()
            }
        } catch (e: Throwable) {
            syncLock.unlock()
            throw e
        }
        try {
            if (operations != null && operations.isNotEmpty()) {
                // The computed steps run inside an IMMEDIATE transaction; no transaction is opened
                // when nothing changed.
                connection.withTransaction(TransactionType.IMMEDIATE) { runSteps(operations, tracker, connection) }
            }
        } finally {
            tableStates.syncing = false
            syncLock.unlock()
        }
        return Unit
    }

    private suspend fun renderVhsOverlay(scope: CoroutineScope): Any {
        val effect = target as VhsOverlayEffect
        val callback = argument as (Any?) -> Any?
        if (effect.overlay == null) {
            val bitmap = effect.frameSource.awaitFrame()
            // Uses an anti-aliased paint with the bold VCR font and a text size of frame width
            // divided by 18.5, about 58 pixels for a 1080-pixel frame. The white text is drawn at
            // alpha 178.
            val paragraphPaint = Paint(1)
            val vcrTypeface = Typeface.create(androidx.core.content.res.ResourcesCompat.getFont(effect.context, R.font.vcr_osd), 1)
            paragraphPaint.setTypeface(vcrTypeface)
            paragraphPaint.setTextSize(bitmap.getWidth() / 18.5f)
            paragraphPaint.setColor(-1)
            paragraphPaint.setAlpha(178)
            val shapeBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888)
            effect.overlay = shapeBitmap
            val canvas = Canvas(Objects.requireNonNull<Bitmap>(shapeBitmap))
            // The time and date are read once while the overlay is created, formatted with US
            // locale rules, and then stay fixed in the cached bitmap.
            val clockPattern = SimpleDateFormat("hh:mm a", Locale.US)
            val formattedClock = clockPattern.format(Date())
            val datePattern = SimpleDateFormat("dd.MM.yyyy E", Locale.US)
            val formattedDate = datePattern.format(Date())
            val textBounds = Rect()
            val cameraLabel = "CAMERA 1"
            paragraphPaint.getTextBounds(cameraLabel, 0, cameraLabel.length, textBounds)
            // The three top labels sit 45 pixels from the left. Each baseline adds the label's own
            // height to the running offset plus 45, 90 or 135 pixels, so the lines stack downward.
            var textYOffset = 0.0f + textBounds.height()
            canvas.drawText(cameraLabel, 45.0f, textYOffset + 45.0f, paragraphPaint)
            val playLabel = "PLAY \u25ba"
            paragraphPaint.getTextBounds(playLabel, 0, playLabel.length, textBounds)
            textYOffset += textBounds.height()
            canvas.drawText(playLabel, 45.0f, textYOffset + 90.0f, paragraphPaint)
            val timecodeLabel = "00 00 00"
            paragraphPaint.getTextBounds(timecodeLabel, 0, timecodeLabel.length, textBounds)
            textYOffset += textBounds.height()
            canvas.drawText(timecodeLabel, 45.0f, textYOffset + 135.0f, paragraphPaint)
            // The date sits 45 pixels above the bottom edge, and the clock sits above it by the
            // date's text height plus 90 pixels.
            canvas.drawText(formattedDate, 45.0f, effect.overlay!!.height - 45.0f, paragraphPaint)
            paragraphPaint.getTextBounds(formattedDate, 0, formattedDate.length, textBounds)
            canvas.drawText(formattedClock, 45.0f, effect.overlay!!.height - textBounds.height() - 90.0f, paragraphPaint)
        }
        scope.launch(effect.dispatchers.primaryDispatcher) { effect.showOverlay(callback) }
        return Unit
    }

    private suspend fun applyCrop(): Any {
        val presenter = owner as VideoEditorPresenter
        val crop = target as VideoGeometry
        val locale = Locale.US
        // The state update is labelled with a normalized "CROP" title, the action "crop", the
        // "geometry" category and the crop's parameter map.
        val title = StringUtils.normalize(locale, "CROP", locale)
        val action = "CROP".lowercase(locale)
        val state = presenter.stateUpdater.update(
            title = title,
            action = action,
            category = "geometry",
            parameters = crop.toMap()
        ) as VideoEditorState
        // A changed aspect ratio between the argument geometry and the new crop triggers a full
        // renderState; otherwise the state goes through updateState with a ConverterFunction.
        if ((argument as VideoGeometry).ratio != crop.ratio) {
            presenter.renderState(state, false)
        } else {
            presenter.updateState(state, ConverterFunction(16))
        }
        return Unit
    }

}
