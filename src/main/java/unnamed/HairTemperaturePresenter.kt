/*
 * Runs the hair temperature tool in the photo editor: it builds the tool view and slider, turns
 * the segmentation mask into a hair mask for the processor and a tinted overlay for the preview,
 * and maps slider values onto the processor's temperature. refreshView starts the tool: it
 * registers listeners and either prepares from the session's segmentation mask or requests model
 * offers first. setupControls then configures the slider and preview, which needs the view created
 * by attachView. The fields params, changedTools, applied and startTime are shared by
 * setTemperature, createRenderState and the dismiss path, so they decide which analytics events
 * fire and whether an edited bitmap is produced.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.doOnLayout
import com.google.android.renderscript.Toolkit
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class HairTemperaturePresenter(
    val context: Context,
    val appContext: Context,
    session: EditSession,
    host: MediaEditView,
    val bitmap: Bitmap,
    val faceRect: FaceRect,
    val imageFetch: ImageFetchOperation?,
    val resources: StringResources,
    val dispatchers: ResourceHolder3,
    val analytics: BitmapProcessor4?,
    val prefs: PrefsStore,
    val parser: JsonParser3,
    val eventBus: EventBus,
    actionController: ActionController,
    lifecycleHolder: LifecycleOwner?,
    var isPremium: Boolean,
    val modelRepository: MonetizationRepository,
    cerberusApi: ColorPalette,
    parameterStore: ConfigHolder3,
    historyStore: InferenceRunnerFactory,
    gender: Gender,
    tracker3: AnalyticsTracker3,
    val tracker: AnalyticsTracker2,
) : BasePresenter(host, session), CoroutineScope, Refreshable,
    StateListener, EventListener2, AnalyticsEventSink {
    /**
     * The tool state starts at 50 on a 0 to 100 range. createState returns this same object.
     */
    val control = ToolBuilder.create(
        session.feature,
        session.feature,
        resources.getString(StringResourceIds.label_tool_hair_studio_temperature),
        DrawableRes.ic_hair_studio_temperature,
    ).also { it.addControls(ControlParams(min = 0, defaultValue = 50, max = 100, currentValue = 50)) }

    val toolHelper = MaskModelLoader(
        context,
        dispatchers,
        cerberusApi,
        parameterStore,
        historyStore,
        prefs,
        gender,
        faceRect,
        this,
        null,
        null,
    )

    /**
     * Assigned only in attachView, so every method that touches the view needs attachView to have
     * run first.
     */
    lateinit var view: LamaEraserTool
    /**
     * Holds the session's segmentation mask when refreshView finds one, and later the tinted
     * overlay built by prepareMask. setupControls passes it to the mask preview.
     */
    var maskOverlay: Bitmap? = null
    var maskRequest: GlMaskFilter? = null
    val pendingItems = ArrayList<Any?>()

    /**
     * Only grows: setTemperature adds the same key on every call.
     */
    val changedParams = HashSet<String>()
    val params = ArrayList<FilterSettings>()

    /** Set by the mask button (MaskToolClickListener kind 0), cleared when the mask is committed or left. */
    @JvmField
    var maskPending: Boolean = false
    var filter: HairTemperatureProcessor? = null
    var applied: Boolean = false
    /**
     * Holds the feature name while the temperature differs from 50. createRenderState skips
     * producing a result when it is empty.
     */
    val changedTools: HashSet<String> = HashSet()

    /**
     * Passed to trackPhotoSession and then set, so later calls see true until resetView clears it.
     */
    var changeTracked: Boolean = false
    /**
     * Set in refreshView and read by createRenderState to report how long the tool was open before
     * applying.
     */
    var startTime: Long = 0L

    override fun onStateChanged(premium: Boolean) {
        // A remote config premium flag can keep premium on even when the callback reports false.
        // The host is told to update only when the callback itself says premium.
        isPremium = premium || RemoteConfigFlags.isPremium(prefs)
        if (premium) {
            (host as ToolHost).onPremiumUpdated()
        }
    }

    override fun commitMask(confirmed: Boolean): ActivationState {
        // Only a confirmed commit while a mask edit is pending applies the drawn mask. Every other
        // call returns ACTIVE and leaves state alone.
        if (maskPending && confirmed) {
            val maskBitmap = view.layoutBinding.drawingView.getMask()
            if (maskBitmap != null) {
                val currentFilter = filter
                // The drawn mask replaces the processor's source, and the upload flag marks the
                // texture to be sent again before the requested render.
                currentFilter?.sourceBitmap = maskBitmap
                currentFilter?.textureUploadPending?.set(true)
                view.layoutBinding.drawingView.setOriginalMaskBitmap(maskBitmap)
                (host as ToolHost).requestRender()
            }
            maskPending = false
            view.applyControlVisibility(true)
            val info = EventFactory.clipInfoFor(session as EditSession)
            val event = TrackingEvent2(info, 6)
            tracker.track(event)
            return ActivationState.NONE
        } else {
            return ActivationState.ACTIVE
        }
    }

    override fun applyEdit(action: EditAction) {
        (host as ToolHost).showLoader()
        launch(block = EditActionTask(this, action, null, 12))
    }

    /**
     * Returning false means the back press was used to leave mask editing. True lets the caller
     * handle back normally.
     */
    override fun handleBack(): Boolean {
        if (maskPending) {
            maskPending = false
            view.applyControlVisibility(true)

            val info = EventFactory.clipInfoFor(session as EditSession)
            val event = AnalyticsEvent7(info)
            tracker.track(event)
            return false
        }
        return true
    }

    // Refreshable requires it, but no caller runs it on this presenter; empty,
    // as in BackgroundToolController, the other LamaEraserTool source that implements it.
    override fun refresh() {
    }

    // BasePresenter's attachView builds the tool view and hands it to the callback,
    // as HairStudioPresenter.attachView does; this presenter is LamaEraserTool's mode-3 source.
    override fun attachView(callback: (Any?) -> Unit) {
        // The tool's settings entry comes first, as in HairVolumePresenter.createView; setTemperature
        // and createRenderState read it.
        params.add(FilterSettings())
        view = LamaEraserTool(this, context, appContext, control, host as ToolHost, bitmap, prefs)
        callback(view)
    }

    override fun resetView() {
        (view.layoutBinding.slider.slider as SimpleSliderView).setProgress(0, false)
        // The slider goes back to 0 while the temperature goes to the neutral 50, and clearing
        // changeTracked lets the next change be reported as a fresh one.
        setTemperature(50, false)
        changeTracked = false
    }

    override fun onDismissRequested(onClosed: () -> Unit) {
        // Undoes the registrations made in refreshView.
        ListenerRegistry.removeListener(this)
        (eventBus as PurchaseManager2).postFailure(this)

        // A cancel event is sent only when createRenderState never produced an applied result.
        if (!applied) {
            val info = EventFactory.clipInfoFor(session as EditSession)
            val event = CancelEvent(
                EditorType.PHOTO,
                info,
                ActionType.CANCEL,
                true,
                false,
            )
            tracker.track(event)
        }
        val toolView = view
        toolView.getParentView().removeView(toolView.getView())
        onClosed()
    }

    override fun createState(): ToolState {
        return control
    }

    override fun refreshView() {
        startTime = System.currentTimeMillis()
        ListenerRegistry.addListener(this)
        (eventBus as PurchaseManager2).postResult(this)
        // A segmentation mask that already exists skips the model request, and preparation
        // continues in a launched coroutine. The early return keeps the offer request below from
        // also running.
        if (AppHolder.getInstance().session.segmentationMask as Bitmap? != null) {
            maskOverlay = AppHolder.getInstance().session.segmentationMask as Bitmap?
            view.showProgress()
            CoroutineLauncher2.launch(this, null, null, MultiCaseCoroutine(this, null, 22), 3)
            return
        }
        view.showProgress()
        val modelNames = listOf("body-skin", "preset", "protection")
        val premium = isPremium
        // Without a mask, offers for these three model names are requested with the current
        // premium flag, and the answer goes to the callback dispatcher.
        modelRepository.requestOffers(modelNames, premium) { CallbackDispatcher4(26, this).invoke(it) }
    }

    override fun onItemSelected(id: String) {
    }

    override fun onItemDeselected(id: String) {
    }

    fun setupControls() {
        val string =
            context.getString(StringResourceIds.label_tool_hair_studio_temperature)
        val slider = view.layoutBinding.slider.slider as SimpleSliderView
        // The slider shows -50 to 50 starting at 0, while setTemperature is given the neutral 50,
        // so the processor starts at temperature 0.
        slider.setAlphaThumb(153)
        slider.setMin(-50)
        slider.setMax(50)
        slider.setProgress(0, false)
        (view.layoutBinding.slider.title as TextView).text = string
        (view.layoutBinding.slider.valueText as TextView).text = 0.toString()
        slider.setOnProgressChangeListener(TextBinding(28, view, string))
        ViewAnimations.fadeIn(view.layoutBinding.sliderContainer, 0.0f, 0L, FadeInCallback(view, 0), null, 23)
        setTemperature(50, true)
        val toolView = view
        val overlay = maskOverlay
        val original = bitmap
        // The preview needs a laid-out view, so it is set up now if layout has happened, or else
        // once on the next layout pass.
        if (toolView.getView().isLaidOut) {
            toolView.setupMaskBitmapsPreview(original, overlay)
        } else {
            toolView.getView().doOnLayout { toolView.setupMaskBitmapsPreview(original, overlay) }
        }
        view.layoutBinding.eraserIcon.visibility = View.VISIBLE
        view.layoutBinding.eraserIcon.alpha = 1.0f
        view.layoutBinding.eraserIcon.setOnClickListener(MaskToolClickListener(view, 0))
        (view.layoutBinding.beforeAfterButton.root as FrameLayout).alpha = 1.0f
        (view.layoutBinding.beforeAfterButton.root as FrameLayout).visibility = View.VISIBLE
    }

    override suspend fun createRenderState(): Any {
        val firstParam = params.firstOrNull()
        // Nothing is produced when there is no settings entry, the value is the neutral 50, or no
        // tool change is recorded. In that case UnitSpec is returned and applied stays false.
        if (firstParam == null || firstParam.value == 50.0f || changedTools.isEmpty()) {
            return UnitSpec.INSTANCE
        } else {
            applied = true
            // Milliseconds since refreshView last ran.
            val elapsed = System.currentTimeMillis() - startTime
            val info = EventFactory.clipInfoFor(session as EditSession)
            val event = InstrumentAppliedEvent(
                EditorType.PHOTO,
                elapsed,
                false,
                0,
                info,
                -1,
                false,
                false,
                true,
                null,
                1536,
            )
            tracker.track(event)

            // Suspends until the host's click listener delivers a bitmap. A null delivery falls
            // back to the original bitmap in the result.
            val captured = suspendCancellableCoroutine<Bitmap?> { continuation ->
                (host as ToolHost).setClickListener { continuation.resume(it as Bitmap?) }
            }
            val resultBitmap = captured ?: bitmap
            return PreviewShownResult(
                resultBitmap,
                imageFetch,
                GarmerixFixRender(0, resultBitmap),
            )
        }
    }

    /**
     * Needs a segmentation mask in the session: the hair mask is taken with a non-null assertion,
     * which throws when no mask was found.
     */
    fun prepareMask() {
        val toolHost = host as ToolHost

        val original = bitmap

        val processor = HairTemperatureProcessor(original.width, original.height, context)

        var picspamBitmap: Bitmap? = null
        val segmentationMask = AppHolder.getInstance().session.segmentationMask as Bitmap?
        if (segmentationMask != null) {
            val width = segmentationMask.width
            val height = segmentationMask.height
            val updatedMapBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val pixels = IntArray(width * height)
            segmentationMask.getPixels(pixels, 0, width, 0, 0, width, height)
            // Strongly red pixels become opaque white, all others transparent
            for (i in pixels.indices) {
                val pixel = pixels[i]
                val red = Color.red(pixel)
                val green = Color.green(pixel)
                val blue = Color.blue(pixel)
                pixels[i] =
                    if (red > 128 && red > green + 50 && red > blue + 50)
                        Color.argb(
                            255,
                            255,
                            255,
                            255
                        )
                    else
                        Color.TRANSPARENT
            }
            updatedMapBitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            picspamBitmap = updatedMapBitmap
        }
        val hairMask = picspamBitmap!!

        // The blurred mask, blur radius 8, softens the hair edges and becomes the processor's
        // source.
        val blurred = Toolkit.blur(hairMask, 8)

        processor.sourceBitmap = blurred

        val alphaMask = blurred.extractAlpha()

        // Draw the alpha of the mask with a blur filter, tinted #3EC195
        val resultBitmap: Bitmap = Bitmap.createBitmap(
            blurred.width,
            blurred.height,
            Bitmap.Config.ARGB_8888
        )

        val bitmapPaint = Paint()
        bitmapPaint.color = 0xFF3EC195.toInt()
        bitmapPaint.isFilterBitmap = true
        // The blur radius is half of 20 dp converted to pixels, so the overlay edge is softened
        // again on top of the radius-8 blur.
        bitmapPaint.setMaskFilter(BlurMaskFilter(DensityUtils.dpToPx(20.0f) * 0.5f, BlurMaskFilter.Blur.NORMAL))

        val canvas = Canvas(resultBitmap)
        canvas.drawBitmap(alphaMask, 0f, 0f, bitmapPaint)
        // The extracted alpha is only needed for this draw. The tinted result is kept as the
        // overlay.
        alphaMask.recycle()


        this.maskOverlay = resultBitmap
        this.filter = processor
        // The processor is stored in filter before it is shown, so later setTemperature calls
        // reach the processor now on screen.
        toolHost.showFeature(processor)
        toolHost.requestRender()
    }

    override val coroutineContext: CoroutineContext
        get() {
            // Rebuilt on every access from the primary dispatcher, so launches use whatever
            // dispatcher the holder currently returns.
            val dispatcher = dispatchers.primaryDispatcher
            return CommonUtils.combineWithMain(dispatcher, dispatcher)
        }

    fun setTemperature(value: Int, fromUser: Boolean) {
        val editSession = session as EditSession
        changedParams.add("hair_studio_temperature")
        val temperature = value.toFloat()
        // The value is written only when params holds an entry.
        val firstParam = params.firstOrNull()
        firstParam?.value = temperature
        firstParam?.feature = FeatureType.HAIR_TEMPERATURE
        // With no settings entry the value counts as unchanged, so the tool is never marked
        // changed.
        val unchanged = firstParam == null || firstParam.value == 50.0f
        val toolName = editSession.feature.name
        // Tracking happens only on a change in state. Moving from 50 to 70 logs a photo session
        // once, further moves log nothing, and returning to 50 logs a switch to empty and clears
        // the mark.
        if (!unchanged) {
            if (!changedTools.contains(toolName)) {
                tracker.trackPhotoSession(toolName, editSession, changeTracked)
                changeTracked = true
            }
            changedTools.add(toolName)
        } else {
            if (changedTools.contains(toolName)) {
                tracker.trackFilterSwitch(toolName, editSession, ActionType.SELECT_EMPTY)
            }
            changedTools.remove(toolName)
        }

        // Maps 0..100 onto -1..1 around the neutral 50: 50 gives 0, 75 gives 0.5 and 0 gives -1.
        val k = (temperature - 50.0f) / 50.0f

        filter?.temperature = k

        (host as ToolHost).requestRender()
    }
}
