/*
 * Combines many unrelated jobs in one class: each constructor sets a fixed kind number and fills
 * three untyped slots (primary, secondary, tertiary), and each method casts those slots back to
 * the types its constructor stored there. As a result, a method only works on an instance built by
 * the matching constructor; on any other instance its casts throw. The jobs include an MPEG-TS
 * section reader, JobScheduler upload scheduling, a multipart body builder, pager index helpers
 * and tooltip placement. They also cover eye-mask drawing with a TensorFlow Lite iris model,
 * cutout rendering, task-graph runs, lifecycle event dispatch, providers, view binding roots and
 * string formatting.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.TrackOutput
import androidx.media3.extractor.ts.SectionPayloadReader
import androidx.media3.extractor.ts.TsPayloadReader

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.compose.foundation.pager.PageInfo
import androidx.compose.foundation.pager.PagerLayoutInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.impl.foreground.SystemForegroundService
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig
import com.google.android.datatransport.runtime.util.PriorityMapping
import com.norrebex.gradient.photo.elrelio.ElreLioLib
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.UUID
import java.util.zip.Adler32
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.internal.toImmutableList
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import kotlinx.coroutines.launch
import unnamed.GraphNode.TaskNode
import unnamed.GraphState.ActiveState
import unnamed.GraphState.IdleState
import unnamed.GraphState.PendingState

class HairTaskFactory : ViewBinding, SectionPayloadReader, BitmapFilterListener, SliderChangeListener, com.google.common.util.concurrent.FutureCallback<Any?>, Provider<Any?> {
    /**
     * Fixed at construction; get(), getRoot(), toString() and several constructors branch on it to
     * decide what the slots hold.
     */
    val kind: Int
    /**
     * Untyped slot whose content depends on the constructor; for example, a Format for kind 20, a
     * PopupWindow for kind 23, or a PagerLayoutInfo-free lambda holder for kind 19.
     */
    @JvmField var primary: Any? = null
    /**
     * Second untyped slot; some methods reassign it later, such as init() storing the timestamp
     * adjuster or createEyeMask() storing the left iris rectangle.
     */
    @JvmField var secondary: Any? = null
    /**
     * Third untyped slot; often the output target, such as the TrackOutput, the multipart part
     * list, the active FilterTask or the current GraphRoot.
     */
    @JvmField var tertiary: Any? = null

    /**
     * Kind 10 builds one shape animation and one opacity animation per mask, so index i of
     * primary, secondary and tertiary all describe the same mask.
     */
    constructor(masks: List<*>) {
        kind = 10
        tertiary = masks
        primary = ArrayList<Any?>(masks.size)
        secondary = ArrayList<Any?>(masks.size)
        for (i in masks.indices) {
            val shapeAnimations = primary as ArrayList<Any?>
            // Each mask's path keyframes become a ShapeKeyframeAnimation; the mask list itself
            // stays in tertiary.
            val path = (masks[i] as com.airbnb.lottie.model.content.Mask).maskPath
            shapeAnimations.add(com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation(path.keyframes))
            val opacity = (masks[i] as com.airbnb.lottie.model.content.Mask).opacity
            (secondary as ArrayList<Any?>).add(opacity.createAnimation())
        }
    }

    /**
     * Kind 29 holds the topic operation queue used by createQueue(): an empty deque, the
     * preferences it is loaded from, and an executor.
     */
    constructor(sharedPreferences: SharedPreferences, executor: ScheduledThreadPoolExecutor) {
        kind = 29
        secondary = ArrayDeque<String>()
        primary = sharedPreferences
        tertiary = executor
    }

    /** An editor session's hair task factory over its image store; written from its callers (PresenterSuspendLambda 1, EditorLaunchCoroutine, ElreLioSuspendAction). */
    constructor(imageStore: EditorImageStore, processor: Any?) {
        kind = 30
        primary = imageStore
        secondary = processor
    }

    /**
     * Generic slot-filling constructor with a caller-chosen kind; get() uses it with kind 6 so
     * that context, database and settings land where scheduleUpload() reads them.
     */
    constructor(live: Any?, mediator: Any?, observer: Any?, kind: Int) {
        this.kind = kind
        primary = live
        secondary = mediator
        tertiary = observer
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 22 only needs a map. Every other kind becomes a multipart builder whose fields feed
        // setType(), addFormDataPart() and build().
        when (kind) {
            22 -> {
                primary = LinkedHashMap<Any?, Any?>()
            }
            else -> {
                // A random UUID gives each body a boundary that is unlikely to appear inside a
                // part's content.
                val boundary = UUID.randomUUID().toString()
                primary = boundary.encodeUtf8()
                // The type starts as multipart/mixed until setType() replaces it.
                secondary = MultipartBody.MIXED
                tertiary = ArrayList<Any?>()
            }
        }
    }

    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 23 prepares tooltip state for showToolTip(): a popup, its content view, and the
            // display size written into the Point by getSize().
            23 -> {
                primary = PopupWindow(context)
                val systemService = context.getSystemService(Context.WINDOW_SERVICE)
                val manager = systemService as WindowManager
                secondary = TooltipView2(context)
                val point = Point()
                tertiary = point
                manager.defaultDisplay.getSize(point)
            }
            else -> primary = context
        }
    }

    constructor(c: String, kind: Int) {
        this.kind = kind
        // Kind 20 prepares a section reader whose track format has an MPEG-TS container and the
        // given sample MIME type; other kinds build a toString() holder named by the string.
        when (kind) {
            20 -> {
                val builder = Format.Builder()
                builder.setContainerMimeType(MimeTypes.normalizeMimeType("video/mp2t"))
                builder.setSampleMimeType(MimeTypes.normalizeMimeType(c))
                primary = builder.build()
            }
            else -> {
                // The head entry is a sentinel: secondary and tertiary both start at it, and
                // toString() begins printing at head.next.
                val head = ToStringEntry()
                secondary = head
                tertiary = head
                primary = c
            }
        }
    }

    /**
     * Kind 16 holds the segmenter, mask refiner and shape renderer used by the three cutout
     * renderers; the context is not kept.
     */
    constructor(c: Context, bitmapPipeline: Segmenter, b: MaskRefiner, d: ShapeRenderer) {
        kind = 16
        primary = bitmapPipeline
        secondary = b
        tertiary = d
    }

    /**
     * Kind 18 keeps the scope so start() can build fresh roots; tertiary starts with an empty root
     * so release() has something to run before any start().
     */
    constructor(scope: GraphScope, compositor: ShapeRenderer) {
        kind = 18
        primary = scope
        secondary = compositor
        tertiary = GraphRoot(scope)
    }

    /**
     * Kind 24 drives createEyeMask(); the renderer argument is not stored.
     */
    constructor(model: IrisLandmarkModel, compositor: ShapeRenderer) {
        kind = 24
        // Touches the ElreLioLib object so that it is initialized.
        ElreLioLib
        primary = model
    }

    constructor(group: ViewGroup, view: View, imageView: View, kind: Int) {
        this.kind = kind
        primary = group
        tertiary = view
        secondary = imageView
    }

    /**
     * Kind 17 starts with an empty map, a small list, and a callback bound to this instance and
     * the target.
     */
    constructor(target: CallbackTarget) {
        kind = 17
        primary = androidx.collection.ArrayMap<Any?, Any?>(0)
        secondary = ArrayList<Any?>(4)
        tertiary = BoundCallback(25, this, target)
    }

    /**
     * Kind 27 pairs a lifecycle registry for the service with a main-thread handler, which
     * dispatch() uses to post events.
     */
    constructor(service: SystemForegroundService) {
        kind = 27
        primary = androidx.lifecycle.LifecycleRegistry(service)
        secondary = Handler(Looper.getMainLooper())
    }

    constructor(listener: com.google.android.material.motion.MaterialBackHandler, view: View) {
        kind = 11
        val sdk = Build.VERSION.SDK_INT
        // Picks the back callback class by platform level: API 34 and up, API 33, and none below
        // 33.
        primary = if (sdk >= 34) BackCallbackApi34() else if (sdk >= 33) BackCallbackApi33() else null
        secondary = listener
        tertiary = view
    }

    /**
     * Kind 19 powers the pager helpers; the lambda is called again on each itemCount() call, so
     * the count stays current.
     */
    constructor(itemCount: () -> Int) {
        kind = 19
        primary = itemCount
    }

    constructor(d: MediaRouteHost, c: View, b: ViewGroup) {
        kind = 21
        tertiary = d
        primary = c
        secondary = b
    }

    /**
     * Needs init() first, because secondary and tertiary must already hold the adjuster and track
     * output.
     */
    override fun consume(packet: ParsableByteArray) {
        val adjuster = secondary as TimestampAdjuster
        val sampleTimeUs = adjuster.lastAdjustedTimestampUs
        val offsetUs = adjuster.timestampOffsetUs
        // Drops the packet while either the last adjusted timestamp or the offset is still
        // media3's time-unset marker.
        if (sampleTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            val format = primary as Format
            // A new format is built and sent to the track only when the offset differs, so the
            // track sees one format change per new offset rather than one per packet.
            if (offsetUs != format.subsampleOffsetUs) {
                val builder = format.buildUpon()
                builder.setSubsampleOffsetUs(offsetUs)
                val updated = builder.build()
                primary = updated
                (tertiary as TrackOutput).format(updated)
            }
            // All remaining bytes form one sample; flag 1 marks it as a key frame, and the final
            // offset of 0 means no bytes follow it in the sample data.
            val size = packet.bytesLeft()
            (tertiary as TrackOutput).sampleData(packet, size)
            (tertiary as TrackOutput).sampleMetadata(sampleTimeUs, 1, size, 0, null)
        }
    }

    /**
     * Keeps the adjuster for consume() and opens a track of type 5, which is media3's metadata
     * track type. The constructor's format is declared on the track at once.
     */
    override fun init(adjuster: TimestampAdjuster, output: ExtractorOutput, idGenerator: TsPayloadReader.TrackIdGenerator) {
        secondary = adjuster
        idGenerator.generateNewId()
        val sink = output.track(idGenerator.trackId, 5)
        tertiary = sink
        sink.format(primary as Format)
    }

    /**
     * Needs a kind 6 instance, as built by get() for kind 26: primary holds the Context, secondary
     * the database helper, and tertiary the scheduler settings.
     */
    fun scheduleUpload(target: TransportContext, attemptNumber: Int, force: Boolean) {
        val settings = tertiary as SchedulerConfig
        val c = primary as Context
        val component = ComponentName(c, JobInfoSchedulerService::class.java)
        val jobScheduler = c.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // The job id is a checksum of the package, backend, priority and extras.
        val crc = Adler32()
        crc.update(c.packageName.toByteArray(Charset.forName("UTF-8")))
        val backendName = target.backendName
        crc.update(backendName.toByteArray(Charset.forName("UTF-8")))
        // Priority is hashed as four big-endian bytes, ByteBuffer's default order, so the same
        // context always gives the same id.
        val buffer = ByteBuffer.allocate(4)
        val priority = target.priority
        crc.update(buffer.putInt(PriorityMapping.toInt(priority)).array())
        val extras = target.extras
        if (extras != null) {
            crc.update(extras)
        }
        // Only the low 32 bits of the Adler32 value are used as the job id.
        val jobId = crc.value.toInt()
        // Unless forced, the method returns when a pending job with the same id already has an
        // attempt number at least as high. For example, with pending attempt 2, a request for
        // attempt 1 returns, while a request for attempt 3 reschedules.
        if (!force) {
            for (info in jobScheduler.allPendingJobs) {
                // Pending jobs without the extra read as attempt 0.
                val attempt = info.extras.getInt("attemptNumber")
                if (info.id == jobId) {
                    if (attempt >= attemptNumber) {
                        Logging.d("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", target)
                        return
                    }
                    break
                }
            }
        }
        // The backend's next allowed request time feeds the delay; with no row for this backend
        // and priority, it is 0.
        val cursor = (secondary as android.database.sqlite.SQLiteOpenHelper).writableDatabase
            .rawQuery(
                "SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
                arrayOf(backendName, PriorityMapping.toInt(priority).toString())
            )
        val nextRequestMs: Long = try {
            if (cursor.moveToNext()) {
                cursor.getLong(0)
            } else {
                0L
            }
        } finally {
            cursor.close()
        }
        val builder: JobInfo.Builder = JobInfo.Builder(jobId, component)
        // The settings turn priority, next request time and attempt number into the minimum
        // latency before the job may run.
        builder.setMinimumLatency(settings.getScheduleDelay(priority, nextRequestMs, attemptNumber))
        val flags = settings.getFlags(priority)
        // Unmetered network is required only when the priority's flags ask for it; otherwise any
        // network is accepted.
        if (flags.contains(SchedulerConfig.Flag.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
        } else {
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        }
        if (flags.contains(SchedulerConfig.Flag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true)
        }
        if (flags.contains(SchedulerConfig.Flag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true)
        }
        // Attempt, backend, priority and Base64-encoded extras are stored with the job, so they
        // stay with it after it is scheduled.
        val bundle = PersistableBundle()
        bundle.putInt("attemptNumber", attemptNumber)
        bundle.putString("backendName", backendName)
        bundle.putInt("priority", PriorityMapping.toInt(priority))
        if (extras != null) {
            bundle.putString("extras", Base64.encodeToString(extras, Base64.DEFAULT))
        }
        builder.setExtras(bundle)
        // The delay is computed again here only for the debug message, which is formatted only
        // when debug logging is enabled for the tag.
        val args = arrayOf<Any?>(target, jobId, settings.getScheduleDelay(priority, nextRequestMs, attemptNumber), nextRequestMs, attemptNumber)
        if (Log.isLoggable("TRuntime." + "JobInfoScheduler", Log.DEBUG)) {
            Log.d("TRuntime." + "JobInfoScheduler", String.format(
                "Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                *args
            ))
        }
        // Scheduling with an id that is already in use replaces the existing job with that id.
        jobScheduler.schedule(builder.build())
    }

    /**
     * Targets the FilterTask created by resolveTool(); before that, tertiary is null and nothing
     * happens.
     */
    override fun showBitmap(r: Bitmap?) {
        val filter = tertiary as FilterTask?
        if (filter != null) {
            filter.secondaryBitmap = r
        }
        // A null bitmap still clears the filter's secondary bitmap, but only a non-null one flags
        // it for upload.
        if (r != null && filter != null) {
            val dirty = filter.pendingSecondaryUpload
            dirty?.set(true)
        }
    }

    /**
     * Builds a Content-Disposition header of the form: form-data; name="…"; filename="…". Both
     * values are quoted, and non-ASCII is allowed so filenames keep their characters.
     */
    fun addFormDataPart(name: String, filename: String, body: RequestBody) {
        val builder = StringBuilder()
        builder.append("form-data; name=")
        QuotedStrings.appendQuoted(builder, name)
        builder.append("; filename=")
        QuotedStrings.appendQuoted(builder, filename)
        val disposition = builder.toString()
        val headersBuilder = Headers.Builder()
        headersBuilder.addUnsafeNonAscii("Content-Disposition", disposition)
        val headers = headersBuilder.build()
        require(headers.get("Content-Type") == null) { "Unexpected header: Content-Type" }
        require(headers.get("Content-Length") == null) { "Unexpected header: Content-Length" }
        (tertiary as ArrayList<Any?>).add(MultipartBody.Part.create(headers, body))
    }

    fun setType(type: MediaType) {
        // Accepts any multipart subtype, such as multipart/form-data; a type like text/plain
        // throws IllegalArgumentException.
        require(type.type == "multipart") { "multipart != $type" }
        secondary = type
    }

    /**
     * Throws IllegalStateException when no part was added. Otherwise it builds the body with this
     * instance's boundary, type and parts in the order they were added.
     */
    fun build(): MultipartBody {
        val parts = tertiary as ArrayList<Any?>
        check(parts.isNotEmpty()) { "Multipart body must have at least one part." }
        // MultipartBody's constructor is internal to okhttp; its Builder builds the same body.
        return MultipartBody.Builder((primary as ByteString).utf8()).setType(secondary as MediaType)
            .also { b -> parts.forEach { b.addPart(it as MultipartBody.Part) } }.build()
    }

    /**
     * Slider values are scaled by 100 before normalizing; for example, 0.35 becomes 35. With no
     * active filter this only computes the value.
     */
    override fun setZoom(value: Float) {
        val scaled = value * 100.0f
        Intensities.normalize(scaled)
        val filter = tertiary as FilterTask?
        if (filter != null) {
            filter.intensity = Intensities.normalize(scaled)
        }
    }

    /**
     * Runs whichever root tertiary holds, meaning the one from the last ActiveState start() or the
     * constructor's empty root, then clears its output name.
     */
    suspend fun release() {
        TaskNode.runGraph(tertiary as GraphRoot)
        (tertiary as GraphRoot).outputName = null
    }

    override fun get(): Any? {
        // Kind 26 builds a new scheduler instance on each call; every other kind builds a new
        // ContextBoundService. Both read all three providers in slot order.
        return when (kind) {
            26 -> {
                val context = (primary as Provider<*>).get() as Context
                val database = (secondary as Provider<*>).get() as android.database.sqlite.SQLiteOpenHelper
                val settings = (tertiary as Provider<*>).get() as SchedulerConfig
                // Builds a kind 6 instance whose slots hold context, database and settings, the
                // positions scheduleUpload() reads. Each call creates a new instance.
                HairTaskFactory(context, database, settings, 6)
            }
            else -> {
                val context = (primary as Provider<*>).get() as CoroutineContext
                val dependency = (secondary as Provider<*>).get() as ServiceDependency
                val helper = (tertiary as Provider<*>).get() as ServiceHelper
                ContextBoundService(context, dependency, helper)
            }
        }
    }

    override fun getRoot(): View {
        // Kinds 0 to 4 name the root layout type the binding was built with; any other kind is
        // treated as a ConstraintLayout.
        return when (kind) {
            0 -> primary as LinearLayout
            1 -> primary as ConstraintLayout
            2 -> primary as FrameLayout
            3 -> primary as ConstraintLayout
            4 -> primary as ConstraintLayout
            else -> primary as ConstraintLayout
        }
    }

    fun dismiss() {
        (primary as PopupWindow).dismiss()
    }

    /**
     * Returns -1 with no visible pages. Otherwise it returns the first visible index minus the
     * pages kept beyond the viewport, clamped at 0. For example, index 5 with 2 beyond gives 3,
     * and index 1 gives 0.
     */
    fun firstIndex(): Int {
        if (layoutInfo().visiblePagesInfo.isEmpty()) {
            return -1
        }
        // The subtraction uses Long so a large beyond-viewport count cannot wrap around.
        val index = (layoutInfo().visiblePagesInfo.first() as PageInfo).index.toLong() - layoutInfo().beyondViewportPageCount
        return (if (index < 0L) 0L else index).toInt()
    }

    override fun resolveTool(s: String): GlShaderPass {
        // showOriginalBitmap must run first. The new filter then becomes the target of showBitmap
        // and setZoom.
        val original = secondary as Bitmap? ?: error("Original image is null")
        // The filter is sized to the original image; a mutable ARGB_8888 copy of the session's
        // segmentation mask, if any, becomes its second input.
        val filter = FilterTask(primary as Context, original.width, original.height, 2)
        val mask = AppHolder.getInstance().session.segmentationMask as Bitmap?
        filter.secondaryBitmap = if (mask != null) mask.copy(Bitmap.Config.ARGB_8888, true) else null
        // New filters start at the normalized value of 50, the same scale setZoom() produces for a
        // slider at 0.5.
        filter.intensity = Intensities.normalize(50.0f)
        tertiary = filter
        return filter
    }

    /**
     * Must come before resolveTool(), which throws while this bitmap is unset.
     */
    override fun showOriginalBitmap(b: Bitmap) {
        secondary = b
    }

    fun hasItems(): Boolean {
        return !layoutInfo().visiblePagesInfo.isEmpty()
    }

    /**
     * Intentionally empty.
     */
    override fun setPreviewSize(size: Size) {
    }

    /**
     * Mirrors firstIndex() on the end side and clamps to the last item. For example, last visible
     * 8 with 2 beyond and 10 items gives 10, clamped to 9.
     */
    fun lastIndex(): Int {
        if (layoutInfo().visiblePagesInfo.isEmpty()) {
            return -1
        }
        val index = (layoutInfo().visiblePagesInfo.last() as PageInfo).index.toLong() + layoutInfo().beyondViewportPageCount
        val maxIndex = itemCount() - 1L
        return (if (index > maxIndex) maxIndex else index).toInt()
    }

    /**
     * On failure the placeholder is just hidden, so it takes no space in the layout.
     */
    override fun onFailure(e: Throwable) {
        (primary as View).visibility = View.GONE
    }

    /**
     * Swaps the placeholder for the loaded button at the same child index and with the same layout
     * params and id, then registers it. It throws if the placeholder has no layout params.
     */
    override fun onSuccess(o: Any?) {
        val view = o as View
        val parent = secondary as ViewGroup
        val placeholder = primary as View
        val layoutParams = placeholder.layoutParams
            ?: error("The media route button placeholder missing layout params.")
        view.id = ViewIds7.exo_media_route_button_placeholder
        view.layoutParams = layoutParams
        val index = parent.indexOfChild(placeholder)
        parent.removeView(placeholder)
        parent.addView(view, index)
        view.visibility = View.VISIBLE
        (tertiary as MediaRouteHost).controller.register(view, true)
    }

    fun layoutInfo(): PagerLayoutInfo {
        // Throws until secondary holds a PagerLayoutInfo. Every offset and index helper depends on
        // this.
        return secondary as PagerLayoutInfo?
            ?: throw UninitializedPropertyAccessException("lateinit property layoutInfo has not been initialized")
    }

    /**
     * Returns how far the last visible page's far edge, counting spacing, is from the viewport
     * end. For example, offset 900, page 300, spacing 20 and viewport end 1000 give 220; with no
     * pages it returns 0.
     */
    fun endOffset(): Int {
        if (layoutInfo().visiblePagesInfo.isEmpty()) {
            return 0
        }
        return Math.abs(
            (layoutInfo().visiblePagesInfo.last() as PageInfo).offset + layoutInfo().pageSize + layoutInfo().pageSpacing - layoutInfo().viewportEndOffset
        )
    }

    /**
     * Returns how far the first page starts before the viewport start, as a positive value, or 0
     * if it starts at or after it. For example, offset -30 from a start of 0 gives 30, and offset
     * 10 gives 0.
     */
    fun startOffset(): Int {
        val empty = layoutInfo().visiblePagesInfo.isEmpty()
        val fallback = 0
        if (empty) {
            return 0
        }
        val offset = (layoutInfo().visiblePagesInfo.first() as PageInfo).offset + -layoutInfo().viewportStartOffset
        return Math.abs(if (offset <= 0) offset else fallback)
    }

    /**
     * Calls the kind 19 lambda each time, so results follow the live count.
     */
    fun itemCount(): Int {
        return ((primary as Function0<*>).invoke() as Number).toInt()
    }

    /**
     * Applies the value through the presenter's scope first, then updates the label. Positive
     * values get a plus sign, so 5 shows as +5, while 0 and -3 show as they are.
     */
    override fun onSliderValueChanged(view: SimpleSliderView, value: Int, displayValue: Int, fromUser: Boolean) {
        val viewModel = (primary as VideoEditorTool).listener as FilterPickerPresenter
        val adjustment = secondary as FilterItem
        viewModel.scope.launch { SliderValueAction(viewModel, value, adjustment, 0).run() }
        val s = if (displayValue > 0) {
            "+$displayValue"
        } else {
            "$displayValue"
        }
        (tertiary as TextView).text = s
        // Only user drags are tracked: the event carries the previous and new values with 100.
        // Updating lastSliderValue afterwards gives the next event its previous value.
        if (fromUser) {
            val analytics = viewModel.analytics
            val previous = viewModel.lastSliderValue
            val info = EventFactory.clipInfoFor(viewModel.session as EditSession)
            analytics.track(AllAttemptsFailedEvent(EditorType.VIDEO, previous, value, 100, info))
            viewModel.lastSliderValue = value
        }
    }

    /**
     * Finds each eye's landmark in the list, crops a square around it, and runs the iris model on
     * both crops. It returns an image-sized bitmap holding the iris ovals clipped to each eye's
     * contour, and stores both iris rectangles in secondary and tertiary.
     */
    fun createEyeMask(bitmap: Bitmap, list: ArrayList<*>): Bitmap {
        val model = primary as IrisLandmarkModel
        val leftEye = list.first { it is EllipseShape } as EllipseShape
        val rightEye = list.first { it is RightEyeLandmark } as RightEyeLandmark
        // The crop side is 2.2 times the landmark size. For example, size 40 gives 88, so a center
        // of (200, 150) gives a crop origin of (156, 106).
        val leftSize = (leftEye.size.toInt() * 2.2f).toInt()
        val leftCenter = leftEye.center
        val leftHalf = (leftSize / 2).toFloat()
        val leftX = (leftCenter.x - leftHalf).toInt()
        val leftY = (leftCenter.y - leftHalf).toInt()
        val rightSize = (rightEye.size.toInt() * 2.2f).toInt()
        val rightCenter = rightEye.center
        val rightHalf = (rightSize / 2).toFloat()
        val rightX = (rightCenter.x - rightHalf).toInt()
        val rightY = (rightCenter.y - rightHalf).toInt()
        // The crop origin is clamped to the image and the size trimmed at the far edges, but the
        // unclamped origin is still used later to place model points in image coordinates.
        val leftCropX = Math.max(0, leftX)
        val leftCropY = Math.max(0, leftY)
        val leftCropWidth = if (leftCropX + leftSize > bitmap.width) bitmap.width - leftCropX else leftSize
        val leftCropHeight = if (leftCropY + leftSize > bitmap.height) bitmap.height - leftCropY else leftSize
        val rightCropX = Math.max(0, rightX)
        val rightCropY = Math.max(0, rightY)
        val rightCropWidth = if (rightCropX + rightSize > bitmap.width) bitmap.width - rightCropX else rightSize
        val rightCropHeight = if (rightCropY + rightSize > bitmap.height) bitmap.height - rightCropY else rightSize
        val leftCrop = Bitmap.createBitmap(bitmap, leftCropX, leftCropY, leftCropWidth, leftCropHeight)
        val rightCrop = Bitmap.createBitmap(bitmap, rightCropX, rightCropY, rightCropWidth, rightCropHeight)

        // The model is memory-mapped straight from the asset's offset and length; the mapping
        // stays valid after the channel and descriptor are closed.
        val descriptor = (model.assets as AssetManager).openFd("iris_landmark.tflite")
        val channel = FileInputStream(descriptor.fileDescriptor).channel
        val startOffset = descriptor.startOffset
        val declaredLength = descriptor.declaredLength
        val modelBuffer = channel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength)
        channel.close()
        descriptor.close()
        val options = model.options as org.tensorflow.lite.Interpreter.Options
        options.setNumThreads(4)
        val interpreter: org.tensorflow.lite.InterpreterApi = org.tensorflow.lite.Interpreter(modelBuffer, options)
        (model.interpreter as org.tensorflow.lite.Interpreter?)?.close()
        model.interpreter = interpreter
        val inputCount = interpreter.inputTensorCount
        // Each input and output tensor gets a direct buffer of element count times element byte
        // size, in native order, stored under the tensor's name.
        for (index in 0 until inputCount) {
            val tensor = (model.interpreter as org.tensorflow.lite.Interpreter?)?.getInputTensor(index)!!
            val byteSize = tensor.dataType().byteSize()
            val tensorBuffer = ByteBuffer.allocateDirect(tensor.numElements() * byteSize)
            tensorBuffer.order(ByteOrder.nativeOrder())
            (model.inputBuffers as MutableMap<String, ByteBuffer>)[tensor.name()] = tensorBuffer
        }
        val outputCount = (model.interpreter as org.tensorflow.lite.Interpreter?)?.outputTensorCount ?: 0
        for (index in 0 until outputCount) {
            val tensor = (model.interpreter as org.tensorflow.lite.Interpreter?)?.getOutputTensor(index)!!
            val elementCount = tensor.numElements()
            val tensorBuffer = ByteBuffer.allocateDirect(tensor.dataType().byteSize() * elementCount)
            tensorBuffer.order(ByteOrder.nativeOrder())
            (model.outputBuffers as MutableMap<String, ByteBuffer>)[tensor.name()] = tensorBuffer
        }

        // Both crops are scaled to 64x64, the grid that scaleLandmarks() and scaleMirrored()
        // divide by when mapping points back to crop size.
        val leftInput = Bitmap.createScaledBitmap(leftCrop, 64, 64, true)
        val rightScaled = Bitmap.createScaledBitmap(rightCrop, 64, 64, true)
        // The right eye is mirrored so the model sees it like a left eye.
        val matrix = Matrix()
        matrix.postScale(-1.0f, 1.0f)
        val rightInput = Bitmap.createBitmap(rightScaled, 0, 0, 64, 64, matrix, false)
        val leftResult = model.runInference(leftInput)
        val leftIrisRaw = leftResult.first as FloatArray
        val leftContourRaw = leftResult.second as FloatArray
        val rightResult = model.runInference(rightInput)
        val rightIrisRaw = rightResult.first as FloatArray
        val rightContourRaw = rightResult.second as FloatArray
        val leftSizeF = leftSize.toFloat()
        val leftIris = scaleLandmarks(leftSizeF, leftIrisRaw)
        val leftContour = scaleLandmarks(leftSizeF, leftContourRaw)
        val rightSizeF = rightSize.toFloat()
        val rightIris = scaleMirrored(rightSizeF, rightIrisRaw)
        val rightContour = scaleMirrored(rightSizeF, rightContourRaw)
        // The first 48 contour values are 16 points stored as triples; the loop keeps each
        // triple's first two values as x and y and shifts them by the crop origin.
        val leftContourPoints = leftContour.copyOfRange(0, 48)
        val rightContourPoints = rightContour.copyOfRange(0, 48)
        val leftPoints = ArrayList<PointF>()
        val rightPoints = ArrayList<PointF>()
        for (index in 0 until leftContourPoints.size step 3) {
            val next = index + 1
            leftPoints.add(PointF(leftX + leftContourPoints[index], leftY + leftContourPoints[next]))
            rightPoints.add(PointF(rightX + rightContourPoints[index], rightY + rightContourPoints[next]))
        }
        // Reorder the contour points so they form one closed outline.
        val leftTail = leftPoints.subList(9, leftPoints.size)
        Collections.reverse(leftTail)
        val leftOutline = ArrayList(leftTail + leftPoints.subList(0, 9))
        val rightTail = rightPoints.subList(9, rightPoints.size)
        Collections.reverse(rightTail)
        val rightOutline = ArrayList(rightTail + rightPoints.subList(0, 9))

        val config = Bitmap.Config.ARGB_8888
        val leftOval = Bitmap.createBitmap(leftSize, leftSize, config)
        val rightOval = Bitmap.createBitmap(rightSize, rightSize, config)
        val leftCanvas = Canvas(leftOval)
        val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        fillPaint.color = Color.BLACK
        fillPaint.strokeWidth = DensityUtils.dpToPx(1.0f)
        fillPaint.style = Paint.Style.FILL
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.color = Color.RED
        textPaint.textSize = 12.0f
        val rightCanvas = Canvas(rightOval)
        // The oval's bounds come from fixed iris array slots, in left, top, right, bottom order:
        // 9, 7, 3 and 13. They are drawn in crop coordinates, with the black fill as the only
        // color that matters.
        val leftRect = RectF(leftIris[9], leftIris[7], leftIris[3], leftIris[13])
        val rightRect = RectF(rightIris[9], rightIris[7], rightIris[3], rightIris[13])
        leftCanvas.drawOval(leftRect, fillPaint)
        rightCanvas.drawOval(rightRect, fillPaint)
        val leftOffsetX = leftX.toFloat()
        val leftOffsetY = leftY.toFloat()
        // Stores the left iris rectangle shifted into image coordinates.
        secondary = RectF(leftRect.left + leftOffsetX, leftRect.top + leftOffsetY, leftRect.right + leftOffsetX, leftRect.bottom + leftOffsetY)
        val rightOffsetX = rightX.toFloat()
        val rightOffsetY = rightY.toFloat()
        // Stores the right iris rectangle in image coordinates, taking its left edge from the
        // local right and its right edge from the local left.
        tertiary = RectF(rightRect.right + rightOffsetX, rightRect.top + rightOffsetY, rightRect.left + rightOffsetX, rightRect.bottom + rightOffsetY)

        val sourceConfig = bitmap.config
        // The mask starts opaque black over the whole image; drawing each closed eye outline with
        // CLEAR makes the inside of the eyes transparent.
        val outlineMask = Strings2.createFilledBitmap(bitmap.width, bitmap.height, sourceConfig ?: config, Color.BLACK)
        val maskCanvas = Canvas(outlineMask)
        val path = Path()
        val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        clearPaint.color = 0
        clearPaint.alpha = 0
        clearPaint.style = Paint.Style.FILL_AND_STROKE
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        val leftStart = leftOutline[0]
        path.moveTo(leftStart.x, leftStart.y)
        for (point in leftOutline) {
            path.lineTo(point.x, point.y)
        }
        path.lineTo(leftStart.x, leftStart.y)
        maskCanvas.drawPath(path, clearPaint)
        path.reset()
        val rightStart = rightOutline[0]
        path.moveTo(rightStart.x, rightStart.y)
        for (point in rightOutline) {
            path.lineTo(point.x, point.y)
        }
        path.lineTo(rightStart.x, rightStart.y)
        maskCanvas.drawPath(path, clearPaint)
        path.reset()

        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val resultCanvas = Canvas(result)
        // Ovals are drawn at the crop origin clamped to 0, matching where the crops were taken.
        resultCanvas.drawBitmap(leftOval, Math.max(0.0f, leftOffsetX), Math.max(0.0f, leftOffsetY), null)
        resultCanvas.drawBitmap(rightOval, Math.max(0.0f, rightOffsetX), Math.max(0.0f, rightOffsetY), null)
        val cutPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // DST_OUT removes result pixels wherever the mask is opaque, so only oval pixels inside
        // the eye outlines remain.
        cutPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        resultCanvas.drawBitmap(outlineMask, 0.0f, 0.0f, cutPaint)
        return result
    }

    /**
     * PendingState and IdleState do nothing, ActiveState builds and runs a new graph, and any
     * other state throws NoWhenBranchMatchedException.
     */
    suspend fun start(state: GraphState, name: String) {
        when (state) {
            is PendingState -> {
            }
            is ActiveState -> {
                // The chain is new root, then the named task, then the state's node, then the
                // state task, then the state's root. The named task is run, and its result becomes
                // the new root's output name.
                val stateTask: GraphNode = StateTask(state, this)
                val node = state.node
                val root = state.root
                stateTask.children.add(root)
                node.children.add(stateTask)
                val task = NamedTask(name, state, this)
                task.children.add(node)
                val newRoot: GraphNode = GraphRoot(primary as GraphScope)
                // Replacing tertiary makes release() run this newest graph.
                tertiary = newRoot
                newRoot.children.add(task)
                task.run()
                (tertiary as GraphRoot).outputName = task.result as String?
            }
            else -> if (state != IdleState) {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * The task posted earlier is run directly before being replaced, so its event is not dropped
     * when a newer one arrives. The new task goes to the front of the main-thread queue.
     */
    fun dispatch(update: androidx.lifecycle.Lifecycle.Event) {
        val pending = tertiary as ForegroundUpdateTask?
        pending?.run()
        val task = ForegroundUpdateTask(primary as androidx.lifecycle.LifecycleRegistry, update)
        tertiary = task
        (secondary as Handler).postAtFrontOfQueue(task)
    }

    /**
     * Segments the back layer, refines the mask, scales it to the source size, and blends it with
     * the source. The cutout is then centered on a white canvas 1.2 times larger. For example, a
     * 1000x800 source gives a 1200x960 canvas with the cutout at (100, 80).
     */
    suspend fun renderCutout(source: Bitmap): Bitmap {
        val mask = (primary as Segmenter).segment(
            SegmentationRequest(source, arrayOf(SegmentationLayer.BACK), false)
        ) as Bitmap
        val refined = (secondary as MaskRefiner).processMask(mask, true, 10.0f)
        val scaled = Bitmap.createScaledBitmap(refined as Bitmap, source.width, source.height, true)
        val cutout = (tertiary as ShapeRenderer).blendBitmaps(source, scaled)
        val width = (source.width * 1.2f).toInt()
        val height = (source.height * 1.2f).toInt()
        val result = Strings2.createFilledBitmap(width, height, source.config ?: Bitmap.Config.ARGB_8888, Color.WHITE)
        Canvas(result)
            .drawBitmap(cutout, width / 2.0f - source.width / 2.0f, height / 2.0f - source.height / 2.0f, null)
        return result
    }

    /**
     * Follows the same steps and sizes as renderCutout().
     */
    suspend fun renderCutoutCopy(source: Bitmap): Bitmap {
        val mask = (primary as Segmenter).segment(
            SegmentationRequest(source, arrayOf(SegmentationLayer.BACK), false)
        ) as Bitmap
        val refined = (secondary as MaskRefiner).processMask(mask, true, 10.0f)
        val scaled = Bitmap.createScaledBitmap(refined as Bitmap, source.width, source.height, true)
        val cutout = (tertiary as ShapeRenderer).blendBitmaps(source, scaled)
        val width = (source.width * 1.2f).toInt()
        val height = (source.height * 1.2f).toInt()
        val result = Strings2.createFilledBitmap(width, height, source.config ?: Bitmap.Config.ARGB_8888, Color.WHITE)
        Canvas(result)
            .drawBitmap(cutout, width / 2.0f - source.width / 2.0f, height / 2.0f - source.height / 2.0f, null)
        return result
    }

    /**
     * Uses the same cutout steps on a canvas 1.1 times larger, so a 1000x800 source gives 1100x880
     * with the cutout at (50, 40). It adds a diagonal two-color gradient and a circular window.
     */
    suspend fun renderCircleCutout(source: Bitmap): Bitmap {
        val mask = (primary as Segmenter).segment(
            SegmentationRequest(source, arrayOf(SegmentationLayer.BACK), false)
        ) as Bitmap
        val refined = (secondary as MaskRefiner).processMask(mask, true, 10.0f)
        val scaled = Bitmap.createScaledBitmap(refined as Bitmap, source.width, source.height, true)
        val cutout = (tertiary as ShapeRenderer).blendBitmaps(source, scaled)
        val width = (source.width * 1.1f).toInt()
        val height = (source.height * 1.1f).toInt()
        val result = Strings2.createFilledBitmap(width, height, source.config ?: Bitmap.Config.ARGB_8888, Color.WHITE)
        val canvas = Canvas(result)
        val widthF = width.toFloat()
        val centerX = widthF / 2.0f
        val left = centerX - source.width / 2.0f
        val heightF = height.toFloat()
        val centerY = heightF / 2.0f
        val top = centerY - source.height / 2.0f
        // The gradient runs from the top-left corner to the bottom-right corner of the canvas and
        // is clamped beyond both ends.
        val gradient = LinearGradient(
            0.0f, 0.0f, widthF, heightF, Color.parseColor("#5855FF"),
            Color.parseColor("#60514eff"), Shader.TileMode.CLAMP
        )
        val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        gradientPaint.isDither = true
        gradientPaint.shader = gradient
        canvas.drawPaint(gradientPaint)
        // The frame is opaque white with a transparent circle cleared in it; drawn last, it hides
        // everything outside the circle.
        val frame = Strings2.createFilledBitmap(width, height, source.config ?: Bitmap.Config.ARGB_8888, Color.WHITE)
        val frameCanvas = Canvas(frame)
        val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        clearPaint.color = 0
        clearPaint.style = Paint.Style.FILL
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        // The radius depends only on width: 0.9 of half the width, so 495 for an 1100-wide canvas.
        // The ring is drawn 6 pixels outside it with a 4-pixel stroke.
        val radius = centerX * 0.9f
        frameCanvas.drawCircle(centerX, centerY, radius, clearPaint)
        val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        strokePaint.color = Color.parseColor("#5855FF")
        strokePaint.strokeWidth = 4.0f
        strokePaint.style = Paint.Style.STROKE
        frameCanvas.drawCircle(centerX, centerY, radius + 6.0f, strokePaint)
        canvas.drawBitmap(cutout, left, top, null)
        canvas.drawBitmap(frame, 0.0f, 0.0f, null)
        return result
    }

    /**
     * Takes this instance's callback out of the list stored under its key. The list is put back
     * only if other callbacks remain, so empty lists are not kept in the map.
     */
    fun removeCallback() {
        val callbacks = primary as MutableMap<Any?, Any?>
        val key = secondary as String
        val list = callbacks.remove(key) as MutableList<Any?>?
        list?.remove(tertiary as Function0<*>)
        if (list != null && list.isNotEmpty()) {
            callbacks.put(key, list)
        }
    }

    override fun toString(): String {
        when (kind) {
            // Prints the name, then every entry after the sentinel head in braces, separated by ",
            // ".
            13 -> {
                val builder = StringBuilder(32)
                builder.append(primary as String)
                builder.append('{')
                var holder = (secondary as ToStringEntry).next as ToStringEntry?
                var separator = ""
                while (holder != null) {
                    val value = holder.value
                    builder.append(separator)
                    // Arrays are wrapped in a one-element array and printed with deepToString,
                    // then the outer brackets are trimmed. For example, an int array of 1 and 2
                    // prints as [1, 2].
                    if (value != null && value.javaClass.isArray) {
                        val text = Arrays.deepToString(arrayOf(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    holder = holder.next as ToStringEntry?
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            // Prints only the non-null parts, in the order uri, action, mimetype.
            15 -> {
                val mimeType = tertiary as String?
                val action = secondary as String?
                val sb = StringBuilder("NavDeepLinkRequest{")
                (primary as Uri?)?.let {
                    sb.append(" uri=")
                    sb.append("$it")
                }
                if (action != null) {
                    sb.append(" action=")
                    sb.append(action)
                }
                if (mimeType != null) {
                    sb.append(" mimetype=")
                    sb.append(mimeType)
                }
                return sb.append(" }").toString()
            }
            else -> return super.toString()
        }
    }

    companion object {
        /** Mirrors every x coordinate of a 64x64 model output and scales it to [size]. */
        @JvmStatic
        fun scaleMirrored(size: Float, coords: FloatArray): FloatArray {
            for (index in 0 until coords.size step 3) {
                coords[index] = 64f - coords[index]
            }
            return ArrayList<Float>(coords.size).run {
                for (value in coords) {
                    add(value / 64f * size)
                }
                toFloatArray()
            }
        }

        /** Scales coordinates of a 64x64 model output to [size]. */
        @JvmStatic
        fun scaleLandmarks(size: Float, coords: FloatArray): FloatArray {
            // For example, 32 with size 88 becomes 44; the input array is not changed.
            return ArrayList<Float>(coords.size).run {
                for (value in coords) {
                    add(value / 64f * size)
                }
                toFloatArray()
            }
        }

        @JvmStatic
        fun showToolTip(host: HairTaskFactory, view: View, toolTip: ToolTip) {
            val onDismiss: () -> Unit = {}
            val toolTipView = host.secondary as TooltipView2
            val toolTipText = toolTipView.toolTipText
            val screenSize = host.tertiary as Point
            toolTipText.maxWidth = screenSize.x
            toolTipView.toolTipText.text = toolTip.text
            val popup = host.primary as PopupWindow
            popup.isOutsideTouchable = true
            // The popup lets touches pass through and never takes focus, but still reacts to
            // touches outside it.
            popup.isTouchable = false
            popup.isFocusable = false
            popup.animationStyle = R.style.ToolTipAnimation
            popup.contentView = toolTipView
            popup.setBackgroundDrawable(null)
            popup.setOnDismissListener { onDismiss() }
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val right = view.width + left
            val bottom = view.height + location[1]
            val anchor = Rect(left, top, right, bottom)
            // Measuring with both specs 0 (unspecified) gives the view's natural size, which sets
            // the popup width.
            toolTipView.measure(0, 0)
            val measuredWidth = toolTipView.measuredWidth
            val measuredHeight = toolTipView.measuredHeight
            popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
            popup.width = measuredWidth
            var x = anchor.centerX() - measuredWidth / 2
            val y = anchor.top - measuredHeight
            // Clamping keeps the popup on screen. For example, an anchor center of 50 with width
            // 200 gives x = -50, clamped to 0, which places the arrow at 50.
            if (x < 0) {
                x = 0
            }
            val screenWidth = screenSize.x
            if (x + measuredWidth > screenWidth) {
                x = screenWidth - measuredWidth
                // A popup wider than the screen is narrowed to the screen width and placed at x =
                // 0.
                if (measuredWidth > screenWidth) {
                    popup.width = screenWidth
                    x = 0
                }
            }
            toolTipView.posX = anchor.centerX() - x
            toolTipView.posY = anchor.centerY()
            // Gravity 0 means x and y are absolute screen coordinates.
            popup.showAtLocation(view, 0, x, y)
        }

        @JvmStatic
        fun createQueue(preferences: SharedPreferences, executor: ScheduledThreadPoolExecutor): HairTaskFactory {
            val queue = HairTaskFactory(preferences, executor)
            synchronized(queue.secondary as ArrayDeque<String>) {
                (queue.secondary as ArrayDeque<String>).clear()
                val stored = (queue.primary as SharedPreferences).getString("topic_operation_queue", "")
                // With no stored value, or an empty one, the queue is returned empty.
                if (TextUtils.isEmpty(stored) || !stored!!.contains(",")) {
                    return queue
                }
                val parts = stored.split(",")
                for (part in parts) {
                    if (!TextUtils.isEmpty(part)) {
                        (queue.secondary as ArrayDeque<String>).add(part)
                    }
                }
            }
            return queue
        }
    }

}
