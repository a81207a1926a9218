/*
 * Runs the smoothing tool in the photo editor. refreshView shows a looping progress animation and
 * starts a job that passes the photo and photoSource to the mask processor; a result becomes the
 * smooth page's texture. The processor's upload, processing and download outcomes arrive through
 * the AnalyticsEventSink overrides, which track analytics, report errors and update the view on
 * the primary dispatcher. createRenderState applies the edit: it cancels the pending job, logs the
 * accepted effect, and, if a result arrived, blends the rendered mask over the original at
 * intensityScale. view must be assigned before refreshView or any callback touches it.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.utils.ImageLib
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/**
 * BaseTool receives tool and editSession; the class is also the CoroutineScope for its own jobs
 * and is passed to the processor as an argument.
 */
class SmoothTool(
  @JvmField val context: Context,
  editSession: EditSession,
  tool: MediaEditView,
  @JvmField val originalBitmap: Bitmap,
  private val toolState: ImageFetchOperation,
  @JvmField val strings: StringResources,
  private val dispatchers: ResourceHolder3,
  colorPalette: ColorPalette,
  private val landmarkProvider: ScopedFeatureGate,
  brushState: MaskDownloadManager,
  private val prefsStore: PrefsStore,
  private val analytics: AnalyticsTracker2,
  private val featureStore: Analytics,
  featureIds: ConfigHolder3,
  promoCodeRepository: InferenceRunnerFactory,
  userTokenRepository: Gender,
  userSubscriptionRepository: FaceRect,
  @JvmField val imageLoader: MonetizationRepository,
  @JvmField val isFromCamera: Boolean,
  xtAssetsStore: ToolTipCatalog,
  intercomRepository: AnalyticsTracker3,
  private val eventLogger: AnalyticsTracker2,
) : BaseTool(tool, editSession),
  CoroutineScope,
  AnalyticsEventSink {

  /**
   * Builds one tool item with a single "alpha" intensity control; its last value, 70, matches the
   * initial value of intensity.
   */
  @JvmField val smoothFilter: FilterGroupToolModel = run {
    val title = strings.getString(StringResources2.label_tool_smooth)
    val mode = editSession.feature
    val item = ToolBuilder(mode, strings.getString(StringResources2.label_tool_smooth), DrawableRes2.ic_smooth)
    item.addControls(
      ControlParams("alpha", strings.getString(StringIds.label_beauty_tool_intensity), 0, 50, 100, 70)
    )
    FilterGroupToolModel(mode, title, mode.name, DrawableRes2.ic_smooth, listOf(item))
  }

  /**
   * The tool passes itself (this) to the loader, so the sink callbacks below are where its
   * outcomes land.
   */
  private val processor =
    MaskModelLoader(
      context,
      dispatchers,
      colorPalette,
      featureIds,
      promoCodeRepository,
      prefsStore,
      userTokenRepository,
      userSubscriptionRepository,
      this,
      null,
      null,
    )

  /**
   * Reading this before it is assigned throws UninitializedPropertyAccessException, and nearly
   * every callback reads it.
   */
  lateinit var view: EditorToolPage
  private var mask: Bitmap? = null
  /**
   * When null, the processing job skips the processor, and createRenderState falls back to an
   * empty key for analytics and the favorites lookup.
   */
  @JvmField var photoSource: BaseMask? = null
  private var sessionId: String? = null
  private var requestId: String? = null
  /**
   * Set by the upload-success callback and attached to download and processing failure events.
   */
  @JvmField var downloadRequestId: String? = null
  // The downloaded result (PreviewFrame 5 sets both): the resolved text and the request id it came with.
  @JvmField var originalValue: String? = null
  @JvmField var resolvedValue: String? = null
  private var processingStarted = false
  /**
   * Used as the blend alpha in createRenderState; 1f keeps the full smoothed result.
   */
  @JvmField var intensityScale = 1f
  /**
   * Reported on apply, together with whether it differs from the default of 70.
   */
  private var intensity: Int = 70
  private val activeRequests = hashSetOf<String>()
  /**
   * Counts smoothing results; while it is 0, apply returns without blending.
   */
  private var retryCount = 0
  /**
   * Set in refreshView; apply reports the time elapsed since then.
   */
  private var startTimeMillis: Long = 0L
  /**
   * Becomes true in createRenderState, which stops onDismissRequested from logging a cancel.
   */
  private var photoSubmitted = false
  /**
   * The processing job; apply and dismiss cancel it so it cannot touch the view afterwards.
   */
  private var pendingJob: Job? = null

  override val coroutineContext: CoroutineContext
    get() = dispatchers.config + (dispatchers.config as CoroutineContext)

  /**
   * The callback must be a ToolSelectedLambda or the cast throws ClassCastException; the action
   * runs only through landmarkProvider.whenEnabled.
   */
  override fun attachView(callback: (Any?) -> Unit) {
    landmarkProvider.whenEnabled(SmoothFlowAction(this, callback as ToolSelectedLambda, 0))
  }

  override fun logRequestEvent(
    id: String,
    result: String,
    requestId: String?,
    details: String?,
    duration: Long?,
    transport: NetworkProtocol,
  ) {
    // Lowercasing with Locale.US keeps the transport label the same on every device locale.
    val transportName = transport.name.lowercase(Locale.US)
    analytics.track(MaskProcessingEvent(id, "DOWNLOAD", duration, transportName))
    Logger3.log(Log.INFO, "Smooth: on download result success: $id")
    CoroutineLauncher2.launch(this, dispatchers.primaryDispatcher, block = PreviewFrame(result, requestId, this, null, 5))
  }

  override fun refreshView() {
    startTimeMillis = System.currentTimeMillis()
    view.smoothBinding.progress.visibility = View.VISIBLE
    // -1 repeats the progress animation until processing ends
    view.smoothBinding.progress.setRepeatCount(-1)
    view.smoothBinding.progress.playAnimation()
    // Launched in this scope and kept, so createRenderState and onDismissRequested can cancel it.
    pendingJob = launch { showProcessingHints() }
  }

  /**
   * The processing job: the processor runs the "retouch" mask on the photo and reports each step
   * to this tool's AnalyticsEventSink callbacks. A result becomes the smooth page's texture, and
   * retryCount lets apply blend it in.
   */
  private suspend fun showProcessingHints() {
    // Copying the mutable property lets the null check and the call see the same value.
    val source = photoSource
    val smoothed = if (source != null) processor.applyMask(originalBitmap, source) else null
    if (smoothed != null) retryCount++
    withContext(dispatchers.primaryDispatcher) {
      val smooth = view.smoothBinding
      smooth.progress.cancelAnimation()
      smooth.progress.visibility = View.GONE
      if (smoothed != null) smooth.maskView.setTextureBitmap(smoothed)
    }
  }

  /**
   * A slow upload is tracked as an upload failure but only shows a notice; no error code reaches
   * the view.
   */
  override fun handleStartExport(
    id: String,
    code: Int,
    message: String,
    requestId: String?,
    duration: Long?,
    transport: NetworkProtocol,
  ) {
    val transportName = transport.name.lowercase(Locale.US)
    analytics.track(
      AnalyticsEvent3Failure(id, code, message, "UPLOAD", null, duration, requestId, transportName)
    )
    Logger3.log(Log.INFO, "Smooth: on upload photo too slow: $id")
    launch(dispatchers.primaryDispatcher) { view.showSlowProcessingNotice() }
  }

  override fun logResponseEvent(
    id: String,
    code: Int,
    message: String,
    requestId: String?,
    duration: Long?,
    transport: NetworkProtocol,
  ) {
    val processingRequestId = downloadRequestId
    val transportName = transport.name.lowercase(Locale.US)
    analytics.track(
      AnalyticsEvent3Failure(id, code, message, "DOWNLOAD", processingRequestId, duration, requestId, transportName)
    )
    Logger3.log(Log.INFO, "Smooth: on download result error: $id, request-id = $requestId")
    analytics.journeyListener.reportError("mask_processing_failed_download", id, Exception(message))
    analytics.track(CheckerMethodEvent(ImageLib.check()))
    reportErrorCode(code)
  }

  /**
   * The id is assigned inside a primary-dispatcher coroutine, so a failure callback that reads
   * downloadRequestId before that coroutine runs sees the previous value.
   */
  override fun logCompletedEvent(id: String, requestId: String?, duration: Long?, transport: NetworkProtocol) {
    val transportName = transport.name.lowercase(Locale.US)
    analytics.track(MaskProcessingEvent(id, "UPLOAD", duration, transportName))
    Logger3.log(Log.INFO, "Smooth: on upload photo success: $id")
    launch(dispatchers.primaryDispatcher) { downloadRequestId = requestId }
  }

  /**
   * Every failure callback sends its code here; showError runs on the primary dispatcher because
   * it updates the view.
   */
  private fun reportErrorCode(code: Int) {
    launch(dispatchers.primaryDispatcher) { view.showError(code) }
  }

  override fun logStatusEvent(
    id: String,
    code: Int,
    message: String,
    requestId: String?,
    duration: Long?,
    transport: NetworkProtocol,
  ) {
    val transportName = transport.name.lowercase(Locale.US)
    analytics.track(
      AnalyticsEvent3Failure(id, code, message, "UPLOAD", null, duration, requestId, transportName)
    )
    val errorReporter = analytics.journeyListener
    // For example, HTTP 404 is reported as an upload failure, while 503, or any code over gRPC, is
    // reported as a backend alert.
    if (code < 500 && transport != NetworkProtocol.GRPC) {
      errorReporter.reportError("mask_processing_failed_upload", id, Exception(message))
    } else {
      errorReporter.reportError("mask_processing_failed_backend_alert", id, Exception(message))
    }
    analytics.track(CheckerMethodEvent(ImageLib.check()))
    reportErrorCode(code)
  }

  override suspend fun createRenderState(): Any {
    pendingJob?.cancel()
    val photoSourceKey = photoSource?.name ?: ""
    val editorParams = featureStore.params["editor"] as EditorArgs?
    val cameraSource = if (editorParams?.params?.get("from_camera") as Boolean? == true) "camera" else null
    val source = cameraSource ?: "gallery"
    // The session cast throws ClassCastException if it is not an EditSession.
    val isShowcase = (session as EditSession).feature == FeatureType.SHOWCASE
    val isSaved = RemoteConfigFlags.isInFavorites(prefsStore, photoSourceKey)
    analytics.track(
      AcceptedEffectEvent(
        "face-screen",
        source,
        photoSourceKey,
        null,
        requestId,
        null,
        sessionId,
        isShowcase,
        isSaved,
        null,
        false,
        false,
        null,
      )
    )
    photoSubmitted = true
    eventLogger.dispatchEvent(
      InstrumentAppliedEvent(
        EditorType.PHOTO,
        System.currentTimeMillis() - startTimeMillis,
        false,
        0,
        EventFactory.clipInfoFor(session as EditSession),
        intensity,
        intensity != 70,
        false,
        true,
        null,
        1536,
      )
    )
    // No smoothing result, so there is nothing to blend and the unit result is returned.
    if (retryCount == 0) {
      return UnitSpec.INSTANCE
    }
    // renderMask reads the view, so it runs on the primary dispatcher; the blend itself runs on
    // the calling context.
    val processed = withContext(dispatchers.primaryDispatcher) { view.renderMask() }
    val operation = BitmapDuoBlendOperation(context, originalBitmap, processed)
    operation.alpha = intensityScale
    operation.mask = mask
    operation.run()
    // If the blend produced no bitmap, the original is used, so the returned preview always holds
    // a bitmap.
    val result = operation.result as Bitmap? ?: originalBitmap
    return PreviewShownResult(result, toolState, GarmerixFixRender(0, result))
  }

  override fun logTimedEvent(
    id: String,
    result: String,
    requestId: String?,
    duration: Long?,
    transport: NetworkProtocol,
  ) {
    val transportName = transport.name.lowercase(Locale.US)
    analytics.track(MaskProcessingEvent(id, "PROCESSING", duration, transportName))
    Logger3.log(Log.INFO, "Smooth: on process photo success: $id")
  }

  /**
   * Cancels processing first; a cancel event is logged only if the edit was never applied.
   */
  override fun onDismissRequested(onCancelled: () -> Unit) {
    pendingJob?.cancel()
    if (!photoSubmitted) {
      eventLogger.dispatchEvent(
        CancelEvent(EditorType.PHOTO, EventFactory.clipInfoFor(session as EditSession), ActionType.CANCEL, true, false)
      )
    }
    view.setOnDismiss(onCancelled)
  }

  /**
   * The message falls back from localizedMessage to message to toString, so the contains checks
   * below always have a string.
   */
  override fun logErrorEvent(id: String, error: Throwable, transport: NetworkProtocol) {
    FirebaseCrashlytics.getInstance().recordException(error)
    Logger3.logException("Smooth: on error: $id ($error)", Log.INFO, error)
    val errorMessage = error.localizedMessage ?: error.message ?: error.toString()
    val transportName = transport.name.lowercase(Locale.US)
    analytics.track(AnalyticsEvent3Failure(id, 0, errorMessage, "CRASH", null, null, null, transportName))
    // For example, a message "Read timeout" gives the key mask_processing_failed_timeout; anything
    // else gives mask_processing_failed_other_crash.
    val errorKey = "mask_processing_failed_" +
      if (errorMessage.contains("timeout", ignoreCase = true)) "timeout" else "other_crash"
    analytics.journeyListener.reportError(errorKey, id, Exception(errorMessage))
    val libCheck = ImageLib.check()
    analytics.track(CheckerMethodEvent(libCheck))
    // Network failures map to dedicated codes; SocketTimeoutException is an IOException, so it is tested first
    reportErrorCode(
      when {
        // The message check runs before the type checks, so any error whose message mentions
        // timeout gets 1408 whatever its type.
        errorMessage.contains("timeout", ignoreCase = true) -> 1408
        error is ConnectException -> 10001
        error is UnknownHostException -> 10002
        error is SocketTimeoutException -> 10004
        error is IOException -> 10003
        else -> 1000
      }
    )
  }

  /**
   * Unlike upload failures, processing failures are split only by code: 500 or above is a backend
   * alert and 422 is a processing failure, whatever the transport.
   */
  override fun logDetailedEvent(
    id: String,
    code: Int,
    message: String,
    requestId: String?,
    duration: Long?,
    transport: NetworkProtocol,
  ) {
    val processingRequestId = downloadRequestId
    val transportName = transport.name.lowercase(Locale.US)
    analytics.track(
      AnalyticsEvent3Failure(id, code, message, "PROCESSING", processingRequestId, duration, requestId, transportName)
    )
    val errorReporter = analytics.journeyListener
    Logger3.log(Log.INFO, "Smooth: on process photo error: $id, request-id = $requestId")
    if (code >= 500) {
      errorReporter.reportError("mask_processing_failed_backend_alert", id, Exception(message))
    } else {
      errorReporter.reportError("mask_processing_failed_processing", id, Exception(message))
    }
    analytics.track(CheckerMethodEvent(ImageLib.check()))
    reportErrorCode(code)
  }

  override fun createState(): ToolState = throw NullPointerException()
}
