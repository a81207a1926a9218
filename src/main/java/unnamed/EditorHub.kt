/*
 * Packs several unrelated roles into one class: four untyped slots, first to fourth, hold whatever
 * a constructor stores, and kind picks the role the instance plays. Each method casts the slots to
 * the types its own role expects, so a method called on an instance of another role fails on a
 * cast. The project role keeps an ElreLioState in fourth and a StepHistory in third in step: it
 * loads both from project.json and writes the state back after each added step. Other roles post
 * work timeouts on a handler, feed a bokeh renderer with original and depth bitmaps, attach view
 * rules to activity windows, and bind and drive slider rows.
 */
package unnamed

import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import android.app.Activity
import android.app.Notification
import android.app.RemoteInput
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.util.Size
import android.view.ActionMode
import androidx.appcompat.view.ActionMode as CompatActionMode
import androidx.appcompat.view.ActionMode.Callback as ActionModeHandler
import androidx.appcompat.view.SupportActionModeWrapper as FrameworkActionMode
import androidx.appcompat.view.menu.MenuItemWrapperICS as WrappedMenuItem
import androidx.appcompat.view.menu.MenuWrapperICS as WrappedMenu
import androidx.collection.SimpleArrayMap as MenuCache
import androidx.core.internal.view.SupportMenu as CompatMenu
import androidx.core.internal.view.SupportMenuItem as SupportItem
import androidx.viewbinding.ViewBinding
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.IconCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.elrelio.domain.EditorStep
import com.norrebex.gradient.photo.elrelio.domain.ElreLioState
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView
import java.io.File
import java.io.IOException
import java.util.ArrayDeque
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.Throws
import java.util.ArrayDeque as RangeStack
import androidx.work.impl.DefaultRunnableScheduler as HandlerHolder
import androidx.work.impl.StartStopToken as TrackedWork
import androidx.work.impl.WorkLauncher as KeyMapper
import kotlinx.coroutines.CompletableDeferred as CompletionSignal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex as LoadMutex
import androidx.media3.common.Metadata.Entry as MetadataEntry
import androidx.media3.container.MdtaMetadataEntry as CustomMetadata
import androidx.media3.container.Mp4LocationData as LocationMetadata
import androidx.media3.container.Mp4OrientationData as OrientationMetadata
import androidx.media3.container.Mp4TimestampData as TimestampMetadata
import androidx.core.app.NotificationCompat.Action as NotificationActionData
import androidx.core.app.NotificationCompat.Builder as NotificationData
import androidx.core.app.*
import androidx.appcompat.view.wrapped
import unnamed.BitmapProcessor2 as FaceProcessor
import unnamed.BitmapProcessor3 as FaceFinder
import unnamed.FaceRect as FaceBounds
import unnamed.ShapeGroup as FaceDetection
import unnamed.LayoutWaiter as ViewTracker
import unnamed.AppLogger as Logs
import unnamed.JsonParser3 as JsonCodec
import unnamed.TaggedRange as RangeItem
import unnamed.ViewFinder as ChildViews
import unnamed.FilterGroupToolView as BackgroundPanel
import unnamed.ToolFilterGroupBinding as PanelBinding
import unnamed.ProgressEvent as SliderTool
import unnamed.ViewAndTextUtils as SignText
import unnamed.AllAttemptsFailedEvent as SliderEvent

class EditorHub : SliderChangeListener, BitmapFilterListener, ViewBinding,
    BackgroundToolSource {

    // Selects the role of this instance; every constructor sets its own value.
    @JvmField
    val kind: Int

    /**
     * Kind 10 keeps the project directory path here, kind 29 the handler holder, kind 4 the
     * Context, kind 9 the set of activities, and kinds 14 to 18 the root view.
     */
    @JvmField
    var first: Any? = null

    /**
     * Kind 10 keeps the JsonCodec here, kind 29 the work launcher, kind 9 the main-looper Handler;
     * kind 4 starts with the text resources, and showOriginalBitmap replaces them with the
     * original bitmap. hasWakeLockPermission caches its Boolean here.
     */
    @JvmField
    var second: Any? = null

    /**
     * Kind 10 keeps the StepHistory here, kind 29 the lock object, kind 9 the rule lists keyed by
     * activity class name; kind 4 starts with the EditSession, and showBitmap replaces it with the
     * depth bitmap. hasNetworkStatePermission caches its Boolean here.
     */
    @JvmField
    var third: Any? = null

    /**
     * Kind 10 keeps the ElreLioState here, kind 29 the pending timeout runnables, kind 9 the
     * tracker set; kind 4 starts with the segmenter, and resolveTool replaces it with the
     * BokehBlurFilter. A detector instance keeps its fallback EditorHub here.
     */
    @JvmField
    var fourth: Any? = null

    fun nestedScope(): CoroutineScope {
        // The scope is fetched through the function in third on each call, so it can be attached
        // after construction; a null result means nothing is attached yet.
        val scope = (third as () -> Any?).invoke() as CoroutineScope?
        if (scope != null) {
            return scope
        }
        error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }

    fun hasNetworkStatePermission(context: Context): Boolean {
        // The check runs once, on the first call. Later calls return the Boolean cached in third,
        // so a permission granted after that first call is not seen.
        if (third == null) {
            third = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
        }
        if (!(third as Boolean)) {
            Log.isLoggable("FirebaseMessaging", 3)
        }
        return third as Boolean
    }

    fun hasWakeLockPermission(context: Context): Boolean {
        var granted = second as Boolean?
        if (granted == null) {
            granted = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0
            second = granted
        }
        if (!granted) {
            Log.isLoggable("FirebaseMessaging", 3)
        }
        return second as Boolean
    }

    /**
     * Rebuilds undo/redo from project.json. Steps before currentStepIndex go to undoSteps, the
     * step at that index becomes current, and later steps go to redoSteps. For example, four steps
     * with currentStepIndex 2 give undo [0, 1], current 2 and redo [3].
     */
    fun loadProject() {
        try {
            val file = File(first as String, "project.json")
            // With no file on disk, third and fourth keep whatever they held before.
            if (file.exists()) {
                val json = file.readText()
                fourth = (second as JsonCodec).fromJson(ElreLioState::class.java, json) as ElreLioState
                val history = StepHistory<EditorStep>()
                // afterCurrent flips once the current index is reached. If currentStepIndex
                // matches no index, as with -1, every step lands in undoSteps and current stays
                // unset.
                var afterCurrent = false
                (fourth as ElreLioState).steps.forEachIndexed { index, item ->
                    val step = item as EditorStep
                    val isCurrent = index == (fourth as ElreLioState).currentStepIndex
                    if (!isCurrent && !afterCurrent) {
                        history.undoSteps.add(step)
                    } else if (!isCurrent && afterCurrent) {
                        history.redoSteps.add(step)
                    } else if (isCurrent) {
                        history.current = step
                        afterCurrent = true
                    }
                }
                // The history is swapped in only after the whole loop. A failure midway leaves the
                // old history in third, while fourth already holds the newly parsed state.
                third = history
            }
        } catch (t: Throwable) {
            // Parse and I/O failures are reported and swallowed, so callers get no signal that
            // loading failed.
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }

    fun getStateCopy(): ElreLioState {
        // A currentStepIndex of -1 makes it reload from disk first. The caller gets the result of
        // copy(), not the held instance.
        if ((fourth as ElreLioState).currentStepIndex == -1) loadProject()
        return (fourth as ElreLioState).copy()
    }

    /**
     * Runs the detector in second on the bitmap; a detected face group is turned into the result
     * by the processor in third. If the detector finds nothing or throws, the call moves to the
     * EditorHub in fourth, which repeats the same steps with its own detector. A chain of
     * instances is therefore tried in order until one yields a result.
     */
    suspend fun detectWithFallback(bitmap: Bitmap, bounds: FaceBounds, scale: Float): Any? {
        val label = first as String
        val detector = second as FaceFinder
        val fallback = fourth as EditorHub?
        var result: Any?
        try {
            val detection: FaceDetection? = detector.process(bitmap, bounds) as FaceDetection?
            result = if (detection != null) {
                (third as FaceProcessor).processBitmap(bitmap, detection, scale)
            } else {
                null
            }
        } catch (ce: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation keeps propagating instead of
            // counting as a failed detection.
            throw ce
        } catch (t: Throwable) {
            // The last instance in the chain has no fallback, so its errors reach the caller
            // instead of being reported and skipped.
            if (fallback == null) throw t
            FirebaseCrashlytics.getInstance().recordException(t)
            result = null
        }
        if (result != null) {
            val message = "[Sizes] $label: model=${detector.descriptor.name}"
            Logs.init()
            Logs.tree.log(4, message)
            return result
        }
        // A miss with no fallback ends the chain with null.
        if (fallback == null) return null
        val primaryName = detector.descriptor.name
        val fallbackName = (fallback.second as FaceFinder).descriptor.name
        Logs.tree.log(4, "[Sizes] $label: $primaryName found no face, falling back to $fallbackName")
        return fallback.detectWithFallback(bitmap, bounds, scale)
    }

    /**
     * Releases this detector, then each fallback down the chain, recursively.
     */
    fun release() {
        (second as FaceFinder).release()
        (fourth as EditorHub?)?.release()
    }

    /**
     * Writes project.json.tmp first and renames it onto project.json. If the rename fails, the
     * JSON is written to project.json directly and the temp file is deleted.
     */
    fun saveProject() {
        val dir = first as String
        try {
            val json = (second as JsonCodec).toJson(ElreLioState::class.java, fourth as ElreLioState)
            val file = File(dir, "project.json")
            val tmp = File(dir, "project.json.tmp")
            tmp.writeText(json)
            if (!tmp.renameTo(file)) {
                file.writeText(json)
                tmp.delete()
            }
        } catch (t: Throwable) {
            // Errors are reported, not thrown, so addStep still returns the updated in-memory
            // state when saving fails.
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }

    /**
     * Posts a stop with STOP_REASON_TIMEOUT after 5,400,000 ms, which is 90 minutes. The runnable
     * is stored in fourth so cancelTimeout can remove that same instance. Scheduling the same work
     * twice replaces the stored runnable, while the earlier one stays posted.
     */
    fun scheduleTimeout(work: TrackedWork) {
        val runnable = Runnable { (second as KeyMapper).stopWork(work, androidx.work.WorkInfo.STOP_REASON_TIMEOUT) }
        // third is a plain lock object, because the LinkedHashMap has no locking of its own.
        synchronized(third!!) {
            (fourth as LinkedHashMap<TrackedWork, Runnable>).put(work, runnable)
        }
        ((first as HandlerHolder).handler as Handler).postDelayed(runnable, 5400000L)
    }

    override fun showBitmap(bitmap: Bitmap?) {
        // The depth bitmap is kept in third so a renderer created later by resolveTool picks it
        // up.
        third = bitmap
        val renderer = fourth as BokehBlurFilter?
        if (renderer != null) {
            renderer.depthBitmap = bitmap
        }
        // A null bitmap clears the renderer's depth without setting depthPending.
        if (bitmap != null && renderer != null) {
            renderer.depthPending?.set(true)
        }
    }

    /**
     * Pushes a new EditorStep onto the history, then rebuilds the state's step list from the
     * history and saves it to disk. The code takes the last list entry as the current step.
     */
    fun addStep(
        name: String,
        modelName: String,
        source: String?,
        mask: PhotoPaths,
        aspect: Float?,
    ): ElreLioState {
        val state = fourth as ElreLioState
        val ledger = third as StepHistory<EditorStep>

        val hasNoCurrent = ledger.current == null

        // The aspect falls back to the current step's ratio, then to 1.0. For example, a null
        // aspect with a current ratio of 0.75 gives 0.75, and with no current step it gives 1.0.
        val aspectRatio = aspect ?: (state.currentStep?.aspectRatio ?: 1.0f)

        ledger.push(
            EditorStep(name, modelName, source, mask.original, mask.preview, mask.originalPreview, aspectRatio),
            hasNoCurrent,
        )

        val steps = (third as StepHistory<EditorStep>).toList()

        // currentStepIndex becomes the last index; three steps give index 2. loadProject later
        // rebuilds that as current with nothing in redoSteps.
        fourth = state.copy(
            steps = steps,
            currentStepIndex = steps.size - 1,
        )

        saveProject()
        return fourth as ElreLioState
    }

    /**
     * Before resolveTool there is no renderer and the value is dropped; a new renderer starts
     * at 0.8.
     */
    override fun setZoom(value: Float) {
        val renderer = fourth as BokehBlurFilter?
        if (renderer != null) {
            renderer.intensity = value
        }
    }

    override fun getRoot(): View {
        // Every branch returns first. Kind 17 expects a FrameLayout and every other kind a
        // ConstraintLayout, so first must hold the root of the matching layout.
        return when (kind) {
            14 -> first as ConstraintLayout
            15 -> first as ConstraintLayout
            16 -> first as ConstraintLayout
            17 -> first as FrameLayout
            18 -> first as ConstraintLayout
            else -> first as ConstraintLayout
        }
    }

    override suspend fun loadBackdrops(): List<ImageItem> {
        val items = arrayOfNulls<ImageItem>(5)
        val context = first as Context
        val packageName = context.packageName
        val portraitUri = "android.resource://" + packageName + "/" + DrawableRes2.ic_bg_portrait
        val portraitLabel = context.getString(StringResources2.label_tool_background_portrait)
        items[0] = ImageItem(0, portraitUri, "background_portrait", "blur1", portraitLabel, false, false, false, false, -1, null, 7616)
        val packageName1 = context.packageName
        val bokehUri = "android.resource://" + packageName1 + "/" + DrawableRes2.ic_bg_bokeh
        val bokehLabel = context.getString(StringResources2.label_tool_background_bokeh)
        items[1] = ImageItem(1, bokehUri, "background_bokeh", "blur2", bokehLabel, false, false, false, false, -1, null, 7616)
        val packageName2 = context.packageName
        val motionUri = "android.resource://" + packageName2 + "/" + DrawableRes2.ic_bg_motion
        val motionLabel = context.getString(StringResources2.label_tool_background_motion)
        items[2] = ImageItem(2, motionUri, "background_motion", "blur3", motionLabel, false, false, false, false, -1, null, 7616)
        val packageName3 = context.packageName
        val radialUri = "android.resource://" + packageName3 + "/" + DrawableRes2.ic_bg_radial
        val radialLabel = context.getString(StringResources2.label_tool_background_radia)
        items[3] = ImageItem(3, radialUri, "background_radial", "blur4", radialLabel, false, false, false, false, -1, null, 7616)
        val packageName4 = context.packageName
        val zoomUri = "android.resource://" + packageName4 + "/" + DrawableRes2.ic_bg_zoom
        val zoomLabel = context.getString(StringResources2.label_tool_background_zoom)
        items[4] = ImageItem(4, zoomUri, "background_zoom", "blur5", zoomLabel, false, false, false, false, -1, null, 7616)
        // All five slots are filled before the cast, so no null reaches the list.
        return listOf(*items) as List<ImageItem>
    }

    override fun createToolItem(): FeatureSettings {
        val label = (second as StringResources).getString(StringResources2.label_tool_background_blur)
        val icon = DrawableRes2.ic_tool_backgrounds_blur
        val scope = (third as EditSession).feature
        // The tool's control runs 0..100 with default 0 and current value 80. The renderer itself
        // starts at intensity 0.8 in resolveTool.
        val tool = ToolBuilder.create(scope, scope, label, icon)
        tool.addControls(ControlParams(min = 0, defaultValue = 0, max = 100, currentValue = 80))
        return FeatureSettings(tool, true)
    }

    /**
     * Requires showOriginalBitmap first. The renderer is sized to the original and stored in fourth, so
     * showBitmap and setZoom reach it.
     */
    override fun resolveTool(name: String): GlShaderPass {
        val original = second as Bitmap?
        if (original != null) {
            val context = first as Context
            val renderer = BokehBlurFilter(original.width, original.height, context)
            renderer.depthBitmap = third as Bitmap?
            renderer.intensity = 0.8f
            fourth = renderer
            return renderer
        }
        // Without an original bitmap no renderer is made, and error() throws
        // IllegalStateException.
        error("Original image is null")
    }

    override fun showOriginalBitmap(bitmap: Bitmap) {
        second = bitmap
    }

    // Size changes need no handling here.
    override fun setPreviewSize(size: Size) {}

    override suspend fun segment(bitmap: Bitmap): Bitmap {
        // The segmenter is read from fourth, which resolveTool overwrites with the renderer.
        val segmenter = fourth as BitmapTransform
        // Only the copy passed through BitmapUtils.scaleDown with 640 reaches the segmenter.
        val scaled = BitmapUtils.scaleDown(bitmap, 640)
        return segmenter.transform(scaled) as Bitmap
    }

    /**
     * Creates one tracker per rule, all sharing the main-thread Handler in second, and adds them
     * to the set in fourth while holding the set's lock. An empty list adds nothing.
     */
    fun attach(view: View, rules: List<*>) {
        synchronized(fourth as HashSet<*>) {
            for (i in 0 until rules.size) {
                // Each element must be a ViewRule. Another type throws partway through, and the
                // trackers added before it stay in the set.
                val rule = rules[i] as ViewRule
                val tracker = ViewTracker(view, rule, second as Handler)
                (fourth as HashSet<ViewTracker>).add(tracker)
            }
        }
    }

    override fun createPresenter(): PhotoPreviewView {
        return DownloadRequest(first as Context)
    }

    /**
     * For each tracked activity, takes the rules registered under its canonical class name and the
     * rules under the null key, which apply to every activity. Both lists are attached to the
     * activity's root view.
     */
    fun attachAll() {
        // Runs only on the main thread; on any other thread it throws RuntimeException.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            for (activity in Collections.unmodifiableSet(first as HashSet<Activity>)) {
                val canonicalName = activity.javaClass.canonicalName
                val rootView = activity.window.decorView.rootView
                val rulesByName = third as HashMap<String?, List<*>?>
                val forActivity: List<*>?
                val forAll: List<*>?
                synchronized(rulesByName) {
                    forActivity = rulesByName[canonicalName]
                    forAll = rulesByName[null]
                }
                if (forActivity != null) {
                    attach(rootView, forActivity)
                }
                if (forAll != null) {
                    attach(rootView, forAll)
                }
            }
            return
        }
        throw RuntimeException("Can't remove an activity when not on the UI thread")
    }

    override fun onSliderValueChanged(view: SimpleSliderView, rawValue: Int, displayValue: Int, finished: Boolean) {
        // Kind 11 drives the slider panel. While a slider is dragged, finished is false: every row
        // fades to 0, the other sliders are disabled, the dragged row's parent stays visible and
        // the summary text shows. On release the rows return, the sliders are re-enabled and the
        // summary hides.
        when (kind) {
            11 -> {
                val viewModel = (first as BackgroundPanel).listener as ToolPresenterBase
                val binding = second as PanelBinding
                val summary = binding.infoTextView
                val sliders = binding.slidersContainer
                val childCount = sliders.childCount
                for (index in 0 until childCount) {
                    val child = sliders.getChildAt(index)
                    child.alpha = if (finished) 1.0f else 0.0f
                }
                val childCount1 = sliders.childCount
                for (index in 0 until childCount1) {
                    val child = sliders.getChildAt(index)
                    val slider = child.findViewById<SimpleSliderView>(ViewIds.multiSlider)
                    if (slider != null && slider != view) {
                        slider.isEnabled = finished
                    }
                }
                (view.parent as View).alpha = 1.0f
                summary.alpha = if (finished) 0.0f else 1.0f
                // The slider's tag must be a Pair of the selection key and its tool.
                val pair = view.tag as Pair<*, *>
                val key = pair.first as String
                val tool = pair.second as SliderTool
                (third as TextView).text = tool.label
                // Positive values get a plus sign through concatIntAndString. Zero and negative
                // values use toString, so 0 shows as "0" and -3 as "-3".
                val label = if (displayValue > 0) SignText.concatIntAndString(displayValue, "+") else displayValue.toString()
                (fourth as TextView).text = label
                summary.text = "${tool.label}: $label"
                // The slider reports its value less its minimum; the tool keeps the value itself (min..max).
                viewModel.applySelection(rawValue + tool.min, key, tool, finished)
                // Analytics fire only on release, with the previous value and the new raw value.
                // lastValue then stores rawValue without the minimum. For example, with min -50
                // and raw 70, applySelection gets 20 while analytics and lastValue get 70.
                if (finished) {
                    val analytics = viewModel.analytics
                    val previous = viewModel.lastValue
                    val eventContext = PaidTools.tierOf(viewModel.item as VideoToolItem)
                    analytics.track(SliderEvent(EditorType.VIDEO, previous, rawValue, 0, eventContext))
                    viewModel.lastValue = rawValue
                }
            }
            // The former default (the filters panel's slider), which no file builds, stands in
            // unbuiltkinds/EditorHubUnbuiltKinds.kt.
            else -> throw IllegalStateException("unbuilt kind " + kind)
        }
    }

    /**
     * Removes the entry under the same lock scheduleTimeout uses, then unposts it. Work that was
     * never scheduled has no entry, so nothing happens. An entry whose runnable already ran is
     * still in the map, and removeCallbacks then has no effect.
     */
    fun cancelTimeout(work: TrackedWork) {
        val runnable: Runnable?
        synchronized(third!!) {
            runnable = (fourth as LinkedHashMap<TrackedWork, Runnable>).remove(work)
        }
        if (runnable != null) {
            ((first as HandlerHolder).handler as Handler).removeCallbacks(runnable)
        }
    }

    /**
     * Stores the slots and kind as given. bind() uses this form with kind 16.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Project role, kind 10. It creates the directory if it is missing, then lets loadProject
     * replace the state and history when project.json exists.
     */
    constructor(state: ElreLioState, codec: JsonCodec, projectDir: String) {
        kind = 10
        second = codec
        first = projectDir
        third = StepHistory<EditorStep>()
        fourth = state
        val dir = File(projectDir)
        if (!dir.exists()) dir.mkdirs()
        // loadProject must run after the slots are set, because it reads the directory from first
        // and the codec from second.
        loadProject()
    }

    /**
     * Timeout role, kind 29. The map keeps each tracked work's pending runnable in insertion
     * order.
     */
    constructor(handlerHolder: HandlerHolder, keyMapper: KeyMapper) {
        kind = 29
        first = handlerHolder
        second = keyMapper
        third = Any()
        fourth = LinkedHashMap<TrackedWork, Runnable>()
    }

    /**
     * Background blur role, kind 4.
     */
    constructor(context: Context, textResources: StringResources, toolContext: EditSession, segmenter: BitmapTransform) {
        kind = 4
        first = context
        second = textResources
        third = toolContext
        fourth = segmenter
    }

    // The roles no file builds (kinds 1, 2, 5, 7, 24, 22 here, and the (Context?, kind) form) and
    // dispatch() stand in unbuiltkinds/EditorHubUnbuiltKinds.kt.
    constructor(kind: Int) {
        this.kind = kind
        // Kind 9 gets the activity-rule structures. Any other kind leaves the first three slots
        // null and an empty deque in fourth, so both permission caches start unset.
        when (kind) {
            9 -> {
                first = HashSet<Activity>()
                second = Handler(Looper.getMainLooper())
                third = HashMap<String?, List<*>?>()
                fourth = HashSet<ViewTracker>()
            }
            else -> {
                first = null
                second = null
                third = null
                fourth = ArrayDeque<Any?>()
            }
        }
    }

    companion object {
        @JvmField
        var instance: EditorHub? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): EditorHub {
            var current = instance
            if (current == null) {
                current = EditorHub(0)
                instance = current
            }
            return current
        }

        @JvmStatic
        fun bind(view: View): EditorHub? {
            // missingId always holds the last id looked up, so the report names the first view
            // that is absent.
            var missingId = ViewIds.multiSlider
            val slider = ChildViews.findById(missingId, view) as SimpleSliderView?
            if (slider != null) {
                missingId = ViewIds.multiSliderToolName
                val toolName = ChildViews.findById(missingId, view) as TextView?
                if (toolName != null) {
                    missingId = ViewIds.multiSliderToolValue
                    val toolValue = ChildViews.findById(missingId, view) as TextView?
                    if (toolValue != null) {
                        return EditorHub(view as ConstraintLayout, slider, toolName, toolValue, 16)
                    }
                }
            }
            // Reports the missing view and returns null instead of throwing.
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(missingId))
            return null
        }
    }
}
