package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.gms.tasks.Task
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.GetStoreProductsCallback
import com.revenuecat.purchases.models.StoreProduct
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView
import com.norrebex.persona.ui.widget.PersonaVideoView
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Objects
import java.util.TreeMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.Pair

// kind selects the delegate type and the branch each callback takes
class MixedDelegate(val kind: Int, var delegate: Any?) : ResultListener3<TimestampedValue>, Cancellable, Disposable, ColorPicker,
    SliderChangeListener, ValueMapper, PaintListener, MarkerSource, BitmapProcessor2, FlagProvider2, MapCallback, SuccessCallback2, ChangeListener,
    GetStoreProductsCallback, ResultListener4, LoggerHook, Supplier2, StatusListener {

    /**
     * Kind 15 holds a DequePool(500). Kind 24 holds an insertion-ordered map. Kind 20 holds
     * nothing. Every other kind holds a HashMap.
     */
    constructor(kind: Int) : this(kind, null) {
        delegate = when (kind) {
            15 -> {
                DequePool(500L)
            }
            24 -> {
                LinkedHashMap<Any, Any>()
            }
            20 -> null
            else -> {
                HashMap<Any, Any>()
            }
        }
    }

    /**
     * items() returns the Duration.EMPTY stored for kind 14.
     */
    constructor(lh: BitmapProcessor4) : this(14, Duration.EMPTY)

    /**
     * Kind 0 targets LamaToolPanel, and any other kind targets EditorToolPage (kind 2, built by no
     * file, moved to unbuiltkinds/MixedDelegateUnbuiltKinds). Null messages are dropped.
     */
    override fun onResult(message: TimestampedValue?) {
        when (kind) {
            0 -> {
                if (message != null) ((delegate as LamaToolPanel).host).showMessage(message)
            }
            else -> {
                if (message != null) ((delegate as EditorToolPage).presenter).showStatus(message)
            }
        }
    }

    override fun onScale(f: Float) {
        when (kind) {
            6 -> {
                (delegate as LamaEraserTool).binding().canvasView.setScale(f)
            }
            11 -> {
                (delegate as LamaEraserView).binding().canvasView.setScale(f)
            }
            else -> {
                (delegate as LamaToolPanel).previewBinding().canvasView.setScale(f)
            }
        }
    }

    fun addEntry(o: AnalyticsEvent6) {
        val groupId = o.groupId
        val itemId = o.itemId
        // The outer map keeps groups in insertion order. Each inner TreeMap keeps items sorted by
        // itemId.
        val outerMap = delegate as LinkedHashMap<Int, TreeMap<Int, AnalyticsEvent6>>

        val mutableEntriesInner = outerMap[groupId] ?: run {
            val innerMap = TreeMap<Int, AnalyticsEvent6>()
            outerMap[groupId] = innerMap
            innerMap
        }

        if (mutableEntriesInner.containsKey(itemId)) {
            Objects.toString(mutableEntriesInner[itemId])
            o.toString()
        }

        // A second entry with the same itemId replaces the earlier one.
        mutableEntriesInner[itemId] = o
    }

    override fun onCanvasChanged() {
        val b = delegate as LamaEraserTool
        // The brush button is re-enabled and re-tinted only in BRUSH mode. Other modes leave it as
        // it is.
        if (b.binding().canvasView.getCurrentMode() == ToolType3.BRUSH) {
            b.binding().brushButton.container.isEnabled = true
            b.binding().brushButton.icon.drawable.setTint(
                ThemeColors.resolveColor(
                    AttrIds.colorEditorIcon, -1, b.getView().context
                )
            )
            b.binding().brushButton.label.setTextColor(
                ThemeColors.resolveColor(
                    AttrIds.colorEditorText, -1, b.getView().context
                )
            )
        }
        b.binding().canvasView.getUndoCount()
        b.binding().canvasView.getRedoCount()
    }

    override fun dispatch(code: Int, key: String, value: String) {
        // Each listener is called in array order.
        for (eb in delegate as Array<ChangeListener>) {
            eb.dispatch(code, key, value)
        }
    }

    override fun isReady(): Boolean {
        return when (kind) {
            17 -> {
                (delegate as EditSession).ready
            }
            else -> {
                (delegate as FaceDetection2).ready
            }
        }
    }

    /**
     * A new instance is built on every call. The other kinds' get (datatransport's event store
     * factory) is in MixedDelegateLibraryKinds.
     */
    override fun get(): Any {
        return when (kind) {
            10 -> {
                val context = (delegate as ContextHolder).context as Context
                TelveLioProcessor(context)
            }
            else -> throw IllegalStateException("library kind $kind")
        }
    }

    override fun onPlaybackStateChanged(state: Int) {
        // Only state 0 refreshes the controller.
        if (state == 0) {
            PersonaVideoView.stateOf(delegate as PersonaVideoView).controller.refresh()
        }
    }

    /**
     * A missing face mesh throws IllegalStateException. The landmarks are scaled by the same f as
     * the warp.
     */
    override suspend fun process(bitmap: Bitmap, ep: ShapeGroup, f: Float): Any? {
        val mesh = ep.faceMesh ?: error("MeshNoseResizeAlgorithm needs a face mesh")
        val warp = MultiUseHelper.createMeshWarp(mesh, f, false, 4)
        val points = BitmapProcessor4.scaleLandmarks(ep.points, f)

        return FaceLandmarks2Result(warp, points)
    }

    /**
     * onError and onReceived resume the same continuation with a pair. Exactly one side of the
     * pair is non-null.
     */
    override fun onError(e: PurchasesError) {
        val continuation = delegate as Result2Holder
        continuation.resumeWith(Result.success(Pair(null, e)))
    }

    /**
     * The destroy task must run on the main thread. Off the main thread, this posts the task and
     * blocks for up to 30 s. A timeout or an interrupt ends in an exception.
     */
    override fun onFailure(e: Throwable) {

        val bitmapCache = delegate as BitmapCache
        val destroyTask = TaskRunnable(7, bitmapCache)
        if (ThreadUtils.isMainThread()) {
            destroyTask.run()
        } else {
            val countDownLatch = CountDownLatch(1)

            // A post that returns false fails this check instead of waiting out the latch.
            StateChecks.checkState(Handler(Looper.getMainLooper()).post(DeferredTask(4, destroyTask, countDownLatch)),
                "Unable to post to main thread")

            try {
                if (!countDownLatch.await(30000L, TimeUnit.MILLISECONDS)) {
                    throw IllegalStateException("Timeout to wait main thread execution")
                }
            } catch (interrupted: InterruptedException) {
                throw ErrorInfo(interrupted, 5)
            }
        }

        val existingCameraHolder = bitmapCache.cameraHolder as CameraHolder?
        val nextCleanupTask: PendingFuture
        if (existingCameraHolder != null) {
            val surfaceOrientedMeteringPointFactory =
                existingCameraHolder.cameraFactory
            ExecutorUtils.execute(surfaceOrientedMeteringPointFactory.executor, ReceiverNotifier(18, bitmapCache))
            val nextExistingCameraHolder = bitmapCache.cameraHolder as CameraHolder
            // The state is read and written under the holder's lock. Ordinal 1, which is
            // initializing, cannot be shut down. Ordinals past 3 reuse the existing
            // shutdownFuture.
            synchronized(nextExistingCameraHolder.lock) {
                nextExistingCameraHolder.handler.removeCallbacksAndMessages("retry_token")
                when (GlHelper.stateOrdinal(nextExistingCameraHolder.state)) {
                    0 -> {
                        nextExistingCameraHolder.state = 5
                        nextCleanupTask = ExecutorFuture.NULL_RESULT
                    }
                    1 -> throw IllegalStateException("CameraX could not be shutdown when it is initializing.")
                    // Pending work is cancelled before a new shutdown future replaces the old one.
                    2, 3 -> {
                        nextExistingCameraHolder.state = 5
                        CameraHolder.cancelTask(nextExistingCameraHolder.pendingTask)
                        nextExistingCameraHolder.shutdownFuture = ViewAnimations.getFuture(
                            CameraDisposer(9, nextExistingCameraHolder)
                        )
                        nextCleanupTask = nextExistingCameraHolder.shutdownFuture
                    }
                    else -> {
                        nextCleanupTask = nextExistingCameraHolder.shutdownFuture
                    }
                }
            }
        } else {
            nextCleanupTask = ExecutorFuture.NULL_RESULT
        }

        // These fields are reset together under the cache lock, so a reader holding it never sees
        // them half-cleared.
        synchronized(bitmapCache.lock) {
            bitmapCache.initFuture = null
            bitmapCache.shutdownFuture = nextCleanupTask
            (bitmapCache.cameraMap as HashMap<*, *>).clear()
            (bitmapCache.cameraSet as HashSet<*>).clear()
        }

        bitmapCache.configure(null, null)
    }

    override fun onReceived(storeProducts: List<StoreProduct>) {

        val continuation = delegate as Result2Holder
        continuation.resumeWith(Result.success(Pair(storeProducts, null)))
    }

    /**
     * Kind 9 ignores the result.
     */
    override fun onSuccess(o: Any?) {
        when (kind) {
            9 -> {
            }
            else -> {
                (delegate as SuccessCallback).invoke(o)
            }
        }
    }

    override fun items(): Set<Any?> {
        return delegate as Duration
    }

    /**
     * The result is registration_id, then unregistered. An "RST" error is reported as
     * INSTANCE_ID_RESET, and other errors are reported as given. A null bundle, or one with none
     * of these keys, is reported as SERVICE_NOT_AVAILABLE. All failure paths return null.
     */
    override fun then(task: Task<*>): Any? {
        val yearClassHolder = delegate as YearClassHolder
        val bundle = task.result as Bundle?

        if (bundle != null) {
            val string = bundle.getString("registration_id")
            if (string != null) {
                return string
            }
            val string1 = bundle.getString("unregistered")
            if (string1 != null) {
                return string1
            }
            val string2 = bundle.getString("error")
            if ("RST" == string2) {
                ErrorReporter3.fail("INSTANCE_ID_RESET")
                return null
            }
            if (string2 != null) {
                ErrorReporter3.fail(string2)
                return null
            }

            val length = bundle.toString().length
            StringBuilder(length + 21)
            Throwable()
            ErrorReporter3.fail("SERVICE_NOT_AVAILABLE")
            return null
        } else {
            ErrorReporter3.fail("SERVICE_NOT_AVAILABLE")
            return null
        }
    }

    override fun onValueChanged(view: SimpleSliderView, progress: Int, value: Int, fromUser: Boolean) {
        when (kind) {
            7 -> {
                val on1 = delegate as EditorToolPage

                // Positive values get a "+" prefix, so 25 shows as "+25" and -10 shows as "-10".
                val sb = if (value > 0) StringUtil.withPrefix(value, "+") else value.toString()
                (on1.binding().sliderPanel.valueLabel as TextView).text = sb

                // Progress is divided by 100, so 40 gives an alpha of 0.4.
                on1.binding().overlayView.alpha = progress.toFloat() / 100.0f

                val editSessionEditorPhotoPresenter = on1.presenter as ThumbnailLoader

                val f = progress.toFloat()
                val f2 = f / 100.0f

                editSessionEditorPhotoPresenter.opacity = f2

                // Only user changes are tracked. lastOpacity is updated after tracking, so each
                // event carries the previous value.
                if (fromUser) {
                    editSessionEditorPhotoPresenter.analytics.track(AnalyticsEvent(EditorType.PHOTO, editSessionEditorPhotoPresenter.lastOpacity,
                            progress, 0, ClipInfo.from(
                            editSessionEditorPhotoPresenter.session as EditSession?
                        )))
                    editSessionEditorPhotoPresenter.lastOpacity = progress
                }
            }
            else -> {
                // This branch is the same as kind 7 but without analytics.
                val wd = delegate as LamaToolPanel

                val sb = if (value > 0) StringUtil.withPrefix(value, "+") else value.toString()
                (wd.binding().sliderPanel.valueLabel as TextView).text = sb
                wd.binding().overlayView.alpha = progress.toFloat() / 100.0f
                (wd.presenter as SmoothnessToolPresenter).opacity = progress.toFloat() / 100.0f
            }
        }
    }

}
