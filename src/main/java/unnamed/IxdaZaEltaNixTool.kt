/*
 * Drives two photo-adjustment tools from one presenter, chosen by mode: a color mix with eight
 * hue/saturation/luminance groups, and a split tone with highlight and shadow hue and saturation
 * plus a balance slider. init builds the ToolBuilder parameter list, attachView creates the
 * matching view, and refreshView binds the controls, creates the GL filter through ModeDispatcher
 * and shows it. Edits come back as new ToolBuilder copies from updateHslChannel and
 * applyToneRangeValues. applyEltaNixParams and applyIxdaZaParams then turn the stored values into
 * filter settings. createRenderState waits for the host's click to deliver the final bitmap, and
 * renderResult is shared by the render, compare and parameter paths.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.widget.FrameLayout
import android.widget.TextView
import com.norrebex.gradient.photo.elrelio.feature.adjust.ixdaza.IxdaZaView
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Split tone (mode 1) and color mix (any other mode) tool.
 */
class IxdaZaEltaNixTool(
    val context: Context,
    session: EditSession,
    mediaEditView: MediaEditView,
    val bitmap: Bitmap,
    val colorSpace: ImageFetchOperation,
    downloadableFontInitializer: DownloadableFontInitializer,
    stringResources: StringResources,
    cropScope: CropScope,
    val coroutineHolder: ResourceHolder3,
    val mode: Int
) : BasePresenter(
    mediaEditView,
    session
), CoroutineScope {

    /**
     * Current parameter list; applyToneRangeValues assigns a new instance, and both apply methods
     * read whichever instance is stored when they run.
     */
    var adjustParams: ToolBuilder
    /**
     * Set only by attachView; the two getters cast it, so refreshView and onDismissRequested must
     * run after attachView.
     */
    lateinit var view: BaseViewController
    /**
     * Filter created by refreshView; it stays null until then or when ModeDispatcher returns none,
     * and in that case the compare release and both apply methods do nothing.
     */
    var renderResult: GlShaderPass? = null

    /** Before/after (ToolPanel kind 7): pressing shows the original photo, releasing the tool's filter again. */
    fun onCompareTouch(event: android.view.MotionEvent): Boolean {
        val mediaView = host as MediaEditView
        when (event.action) {
            // Pressing shows the unedited source bitmap held by this tool, not a rendered result.
            android.view.MotionEvent.ACTION_DOWN -> mediaView.showOriginal(bitmap)
            // If no filter exists yet, releasing leaves the original photo on screen.
            android.view.MotionEvent.ACTION_UP, android.view.MotionEvent.ACTION_CANCEL -> renderResult?.let(mediaView::showFeature)
        }
        // Returning true for every action keeps this view as the receiver of the rest of the
        // gesture, so the UP or CANCEL that restores the filter arrives here.
        return true
    }

    override val coroutineContext: CoroutineContext
        get() {
            // The context is rebuilt from the holder's primary dispatcher on each read, so
            // coroutines launched in this scope run on that dispatcher.
            val dispatcher = coroutineHolder.primaryDispatcher
            return (dispatcher as CoroutineContext) + dispatcher
        }

    init {
        // Mode 1 builds the split-tone list, and every other mode, including 0, builds the
        // color-mix groups that refreshView and applyEltaNixParams expect in mode 0.
        when (mode) {
            1 -> {
                val title = stringResources.getString(StringResources2.label_edit_tool_split_tone)
                val state = session.feature
                // The session's feature state is passed as both state arguments.
                val builder = ToolBuilder.create(state, state, title, DrawableRes2.ic_split_tone)
                // Hues and saturations start at 0. Balance is the only ControlParams here, and
                // updateViews and applyToneRangeValues both rely on that. Its -50..50 range
                // becomes -1..1 in applyIxdaZaParams.
                builder.addControls(
                    FloatParameter("highlights_hue", 0.0f),
                    FloatParameter("highlights_saturation", 0.0f),
                    FloatParameter("shadows_hue", 0.0f),
                    FloatParameter("shadows_saturation", 0.0f),
                    ControlParams(
                        "balance",
                        stringResources.getString(StringResources2.label_edit_param_split_tone_balance),
                        -50,
                        0,
                        50,
                        0
                    )
                )
                adjustParams = builder
            }
            else -> {
                val title = stringResources.getString(StringResources2.label_edit_tool_color_mix)
                val state = session.feature
                val builder = ToolBuilder.create(state, state, title, DrawableRes2.ic_color_mix)
                // Group keys must match the keys in applyEltaNixParams, because a group with an
                // unmatched key is skipped there. Each child covers -50..50, with a mid and
                // default of 0.
                builder.addControls(
                    GroupParam(
                        "redHsl",
                        stringResources.getString(StringResources2.label_edit_param_tone_red),
                        listOf(
                            ControlParams("hue", stringResources.getString(StringResources2.label_edit_param_hue), -50, 0, 50, 0),
                            ControlParams("saturation", stringResources.getString(StringResources2.label_edit_param_saturation), -50, 0, 50, 0),
                            ControlParams("luminance", stringResources.getString(StringResources2.label_edit_param_luminance), -50, 0, 50, 0)
                        )
                    ),
                    GroupParam(
                        "orangeHsl",
                        stringResources.getString(StringResources2.label_edit_param_tone_orange),
                        listOf(
                            ControlParams("hue", stringResources.getString(StringResources2.label_edit_param_hue), -50, 0, 50, 0),
                            ControlParams("saturation", stringResources.getString(StringResources2.label_edit_param_saturation), -50, 0, 50, 0),
                            ControlParams("luminance", stringResources.getString(StringResources2.label_edit_param_luminance), -50, 0, 50, 0)
                        )
                    ),
                    GroupParam(
                        "yellowHsl",
                        stringResources.getString(StringResources2.label_edit_param_tone_yellow),
                        listOf(
                            ControlParams("hue", stringResources.getString(StringResources2.label_edit_param_hue), -50, 0, 50, 0),
                            ControlParams("saturation", stringResources.getString(StringResources2.label_edit_param_saturation), -50, 0, 50, 0),
                            ControlParams("luminance", stringResources.getString(StringResources2.label_edit_param_luminance), -50, 0, 50, 0)
                        )
                    ),
                    GroupParam(
                        "greenHsl",
                        stringResources.getString(StringResources2.label_edit_param_tone_green),
                        listOf(
                            ControlParams("hue", stringResources.getString(StringResources2.label_edit_param_hue), -50, 0, 50, 0),
                            ControlParams("saturation", stringResources.getString(StringResources2.label_edit_param_saturation), -50, 0, 50, 0),
                            ControlParams("luminance", stringResources.getString(StringResources2.label_edit_param_luminance), -50, 0, 50, 0)
                        )
                    ),
                    GroupParam(
                        "aquaHsl",
                        stringResources.getString(StringResources2.label_edit_param_tone_aqua),
                        listOf(
                            ControlParams("hue", stringResources.getString(StringResources2.label_edit_param_hue), -50, 0, 50, 0),
                            ControlParams("saturation", stringResources.getString(StringResources2.label_edit_param_saturation), -50, 0, 50, 0),
                            ControlParams("luminance", stringResources.getString(StringResources2.label_edit_param_luminance), -50, 0, 50, 0)
                        )
                    ),
                    GroupParam(
                        "blueHsl",
                        stringResources.getString(StringResources2.label_edit_param_tone_blue),
                        listOf(
                            ControlParams("hue", stringResources.getString(StringResources2.label_edit_param_hue), -50, 0, 50, 0),
                            ControlParams("saturation", stringResources.getString(StringResources2.label_edit_param_saturation), -50, 0, 50, 0),
                            ControlParams("luminance", stringResources.getString(StringResources2.label_edit_param_luminance), -50, 0, 50, 0)
                        )
                    ),
                    GroupParam(
                        "purpleHsl",
                        stringResources.getString(StringResources2.label_edit_param_tone_purple),
                        listOf(
                            ControlParams("hue", stringResources.getString(StringResources2.label_edit_param_hue), -50, 0, 50, 0),
                            ControlParams("saturation", stringResources.getString(StringResources2.label_edit_param_saturation), -50, 0, 50, 0),
                            ControlParams("luminance", stringResources.getString(StringResources2.label_edit_param_luminance), -50, 0, 50, 0)
                        )
                    ),
                    GroupParam(
                        "magentaHsl",
                        stringResources.getString(StringResources2.label_edit_param_tone_magenta),
                        listOf(
                            ControlParams("hue", stringResources.getString(StringResources2.label_edit_param_hue), -50, 0, 50, 0),
                            ControlParams("saturation", stringResources.getString(StringResources2.label_edit_param_saturation), -50, 0, 50, 0),
                            ControlParams("luminance", stringResources.getString(StringResources2.label_edit_param_luminance), -50, 0, 50, 0)
                        )
                    )
                )
                adjustParams = builder
            }
        }
    }


    override fun attachView(callback: (Any?) -> Unit) {
        // The view is assigned before the callback runs, because the getters below cast it. Mode 0
        // gets CanvasView and every other mode gets ToolPanel (kind 7).
        if (mode == 0) {
            this.view = CanvasView(
                this,
                context,
                bitmap,
                adjustParams,
                host as ToolHost
            )
            callback.invoke(getEltaNixView())
        } else {
            this.view = ToolPanel(
                this,
                context,
                bitmap,
                adjustParams,
                host as ToolHost
            )
            callback.invoke(getIxdaZaView())
        }
    }

    /**
     * Throws ClassCastException when view is a ToolPanel, which attachView sets for every mode
     * except 0.
     */
    fun getEltaNixView(): CanvasView = view as CanvasView

    /**
     * Throws ClassCastException when view is a CanvasView, which attachView sets only for mode 0.
     */
    fun getIxdaZaView(): ToolPanel = view as ToolPanel

    override fun refreshView() {
        if (mode == 0) {
            // setupEltaNix receives only the first item, which is the redHsl group in the
            // color-mix list; a non-group first item would make this cast throw.
            getEltaNixView().setupEltaNix(adjustParams.items[0] as GroupParam)
            // The renderer is sized to the source bitmap and shown at once; no channel values are
            // pushed here, because that happens in applyEltaNixParams.
            renderResult =
                ModeDispatcher.createRenderer(context, (session as EditSession).feature, bitmap.width, bitmap.height)
            renderResult?.let((host as MediaEditView)::showFeature)
        } else {
            val toolView = getIxdaZaView()
            val layout = toolView.getView()

            // Highlights panel
            val highlights = toolView.getIxdaZaBinding().highlights
            (highlights.titleText as TextView).text =
                layout.context.getString(StringResources2.label_edit_param_split_tone_highlights)
            (highlights.hueText as TextView).text =
                layout.context.getString(StringResources2.label_edit_param_split_tone_hue, 0)
            (highlights.valueText as TextView).text =
                layout.context.getString(StringResources2.label_edit_param_split_tone_h, 0)
            val highlightsView = highlights.ixdaZaView as IxdaZaView
            // Index 0 tells both listeners this is the highlights panel, and the shadows panel
            // below uses 1.
            highlightsView.onColorChanged = IxdaZaSliderListener(highlights, layout, toolView, 0)
            highlightsView.onColorCommitted = AlphaListener(toolView, 0)

            // Shadows panel
            val shadows = toolView.getIxdaZaBinding().shadows
            (shadows.titleText as TextView).text =
                layout.context.getString(StringResources2.label_edit_param_split_tone_shadows)
            (shadows.hueText as TextView).text =
                layout.context.getString(StringResources2.label_edit_param_split_tone_hue, 0)
            (shadows.valueText as TextView).text =
                layout.context.getString(StringResources2.label_edit_param_split_tone_h, 0)
            val shadowsView = shadows.ixdaZaView as IxdaZaView
            shadowsView.onColorChanged = IxdaZaSliderListener(shadows, layout, toolView, 1)
            shadowsView.onColorCommitted = AlphaListener(toolView, 1)

            // Balance slider
            val balanceParam =
                (toolView.data as ToolBuilder).items.firstOrNull { it is ControlParams }!! as ControlParams
            // balanceParam is the first ControlParams in the view's data, which in the split-tone
            // list is balance; the !! throws if the list has none.
            val balanceValue = balanceParam.currentValue
            val balance = toolView.getIxdaZaBinding().balance
            val slider = balance.slider as SimpleSliderView
            slider.setOnProgressChangeListener(BalanceSliderListener(21, toolView, balance))
            // Positive values get an explicit sign: 10 shows "+10", -10 shows "-10" and 0 shows
            // "0".
            val progressValue = if (balanceValue > 0) "+$balanceValue" else balanceValue.toString()
            // The slider takes its bounds, centre and step from the parameter, so for balance that
            // is -50..50 centred on 0, and the progress is set only after the bounds.
            slider.setMin(balanceParam.min)
            slider.setMid(balanceParam.defaultValue)
            slider.setMax(balanceParam.max)
            slider.setStep(balanceParam.step)
            slider.setProgress(balanceValue, true)
            (balance.title as TextView).text = balanceParam.label
            (balance.valueText as TextView).text = progressValue

            // The filter is created after the controls are bound, and the stored split-tone values
            // are then pushed into it.
            renderResult =
                ModeDispatcher.createRenderer(context, (session as EditSession).feature, bitmap.width, bitmap.height)
            // Split-tone values are pushed only when a filter was created. applyIxdaZaParams
            // also returns early unless that filter is a IxdaZaFilter.
            renderResult?.let {
                (host as MediaEditView).showFeature(it)
                applyIxdaZaParams()
            }
        }
    }

    override suspend fun createRenderState(): PreviewShownResult {
        return if (mode == 0) {
            // Suspends until the host's click listener resumes the continuation; if the coroutine
            // is cancelled while waiting, suspendCancellableCoroutine throws CancellationException
            // instead of returning.
            val renderedBitmap = suspendCancellableCoroutine<Bitmap?> { continuation ->
                (host as ToolHost).setClickListener(ContinuationResumer(continuation, 16))
            }

            // A null result falls back to the unedited source bitmap, for both the preview and the
            // request data.
            val bitmap = renderedBitmap ?: this.bitmap
            val requestData = GarmerixFixRender(
                0,
                renderedBitmap ?: this.bitmap
            )

            PreviewShownResult(
                bitmap,
                colorSpace,
                requestData
            )
        } else {
            // Same flow as mode 0, with a different listener class and code passed to the host.
            val renderedBitmap = suspendCancellableCoroutine<Bitmap?> { continuation ->
                (host as ToolHost).setClickListener(ContinuationCallback(continuation, 18))
            }

            val bitmap = renderedBitmap ?: this.bitmap
            val requestData = GarmerixFixRender(
                0,
                renderedBitmap ?: this.bitmap
            )

            PreviewShownResult(
                bitmap,
                colorSpace,
                requestData
            )
        }
    }

    fun applyEltaNixParams() {
        // This returns without changing anything or requesting a render when there is no filter or
        // the filter is not a EltaNixProgram.
        val eltaNixFilter = renderResult as? EltaNixProgram ?: return

        // Items that are not groups are skipped, and groups whose key is none of the eight
        // channels leave the filter untouched.
        for (h in adjustParams.items) {
            if (h is GroupParam) {
                val group = h

                val channelColor = when (group.key) {
                    "magentaHsl" -> HslChannel.MAGENTA
                    "purpleHsl" -> HslChannel.PURPLE
                    "redHsl" -> HslChannel.RED
                    "aquaHsl" -> HslChannel.AQUA
                    "blueHsl" -> HslChannel.BLUE
                    "greenHsl" -> HslChannel.GREEN
                    "yellowHsl" -> HslChannel.YELLOW
                    "orangeHsl" -> HslChannel.ORANGE
                    else -> null
                }

                if (channelColor != null) {
                    // With lastOrNull, a later child wins if a group holds two children with the
                    // same key.
                    val hueParam = group.params.lastOrNull { it.key == "hue" }
                    val saturationParam = group.params.lastOrNull { it.key == "saturation" }
                    val luminanceParam = group.params.lastOrNull { it.key == "luminance" }

                    // A missing child falls back to 0 for hue and to 1 for saturation and
                    // luminance; a present child is mapped from its fraction with per-channel
                    // scale and offset constants.
                    val hue = if (hueParam != null) {
                        ViewAndTextUtils.scaleAndShift(0.16f, hueParam.fraction(), 100.0f, -0.08f)
                    } else {
                        0.0f
                    }
                    val saturation = if (saturationParam != null) {
                        ViewAndTextUtils.scaleAndShift(2.0f, saturationParam.fraction(), 100.0f, 0.0f)
                    } else {
                        1.0f
                    }
                    val luminance = if (luminanceParam != null) {
                        ViewAndTextUtils.scaleAndShift(0.70000005f, luminanceParam.fraction(), 100.0f, 0.65f)
                    } else {
                        1.0f
                    }

                    // Each channel gets its own new array in hue, saturation, luminance order.
                    // Render is requested once after the loop, not per channel, and even when no
                    // group matched.
                    val values = floatArrayOf(hue, saturation, luminance)

                    when (channelColor) {
                        HslChannel.RED -> eltaNixFilter.redShift = values
                        HslChannel.ORANGE -> eltaNixFilter.orangeShift = values
                        HslChannel.YELLOW -> eltaNixFilter.yellowShift = values
                        HslChannel.GREEN -> eltaNixFilter.greenShift = values
                        HslChannel.AQUA -> eltaNixFilter.aquaShift = values
                        HslChannel.BLUE -> eltaNixFilter.blueShift = values
                        HslChannel.PURPLE -> eltaNixFilter.purpleShift = values
                        HslChannel.MAGENTA -> eltaNixFilter.magentaShift = values
                    }
                }
            }
        }

        (host as ToolHost).requestRender()
    }


    /** Returns the tool parameters with [childParamTitle] of group [channelTitle] set to [value], clamped to its range. */
    fun updateHslChannel(
        value: Int,
        channelTitle: String,
        childParamTitle: String
    ): ToolBuilder {
        // The field is read once and never assigned here, so the returned copy reflects the list
        // at call time and the stored parameters stay as they were.
        val adjustParams = adjustParams
        val parameters = adjustParams.items.map {
            // Only the group whose key equals channelTitle is rebuilt; every other item passes
            // through as the same object.
            if (it is GroupParam && it.key == channelTitle) {
                val children = it.params.map { child ->
                    if (child.key == childParamTitle) {
                        // The new ControlParams copies every field of the child except the current
                        // value, which is clamped into that child's min..max.
                        ControlParams(
                            child.key,
                            child.label,
                            child.min,
                            child.defaultValue,
                            child.max,
                            RangeUtils.clamp(IntRange(child.min, child.max), value),
                            child.step,
                            child.options,
                            child.extras
                        )
                    } else {
                        child
                    }
                }

                // The group is recreated around the new child list, and children that did not
                // match keep their identity.
                GroupParam(
                    it.key,
                    it.title,
                    children
                )
            } else {
                it
            }
        }

        // If no group or child matched, the result still holds a new list with the original items.
        return ToolBuilder.withItems(adjustParams, ArrayList(parameters))
    }

    fun applyToneRangeValues(toneRange: ToneRange, highlightHue: Int, highlightSaturation: Int, shadowsHue: Int, shadowsSaturation: Int, balance: Int) {
        val adjustParams = adjustParams

        if (highlightHue == 0 && highlightSaturation == 0 && shadowsSaturation == 0 && shadowsHue == 0 && balance == 0) {
            (getIxdaZaView().getIxdaZaBinding().btnBeforeAfter.view as FrameLayout).alpha = 1f
        } else {
            (getIxdaZaView().getIxdaZaBinding().btnBeforeAfter.view as FrameLayout).alpha = 1f
        }

        // Only the values for the given toneRange change: HIGHLIGHTS replaces the two highlight
        // floats, SHADOWS the two shadow floats and BALANCE every ControlParams value. Every other
        // item keeps its stored value, so arguments for the other ranges are ignored.
        val parameters = adjustParams.items.map {
            when {
                it is FloatParameter && it.name == "highlights_hue" -> FloatParameter(
                    it.name,
                    if (toneRange == ToneRange.HIGHLIGHTS) highlightHue.toFloat() else it.value
                )
                it is FloatParameter && it.name == "highlights_saturation" -> FloatParameter(
                    it.name,
                    if (toneRange == ToneRange.HIGHLIGHTS) highlightSaturation.toFloat() else it.value
                )
                it is FloatParameter && it.name == "shadows_hue" -> FloatParameter(
                    it.name,
                    if (toneRange == ToneRange.SHADOWS) shadowsHue.toFloat() else it.value
                )
                it is FloatParameter && it.name == "shadows_saturation" -> FloatParameter(
                    it.name,
                    if (toneRange == ToneRange.SHADOWS) shadowsSaturation.toFloat() else it.value
                )
                it is ControlParams -> ControlParams(
                    it.key,
                    it.label,
                    it.min,
                    it.defaultValue,
                    it.max,
                    if (toneRange == ToneRange.BALANCE) balance else it.currentValue
                )
                else -> it
            }
        }

        val adjustParamsCopy = ToolBuilder.withItems(
            adjustParams,
            ArrayList(parameters)
        )


        // The field must be assigned before applyIxdaZaParams, which reads this.adjustParams
        // rather than the local copy. A render is then requested so the updated filter values are
        // drawn.
        this.adjustParams = adjustParamsCopy
        applyIxdaZaParams()
        (host as ToolHost).requestRender()
    }

    fun applyIxdaZaParams() {
        // Before refreshView, or when the filter is of another kind such as the color-mix program,
        // nothing is written.
        val ixdaZaFilter = renderResult as? IxdaZaFilter
        if (ixdaZaFilter == null) {
            return
        }


        // Values missing from the list stay 0, and the filter then receives 0 for them.
        var highlightHue = 0f
        var highlightSaturate = 0f
        var shadowsHue = 0f
        var shadowsSaturate = 0f
        var balance = 0

        // Later items with the same name or key overwrite earlier ones.
        for (param in adjustParams.items) {
            when (param) {
                is FloatParameter -> {
                    when (param.name) {
                        "highlights_hue" -> highlightHue = param.value
                        "highlights_saturation" -> highlightSaturate = param.value
                        "shadows_hue" -> shadowsHue = param.value
                        "shadows_saturation" -> shadowsSaturate = param.value
                    }
                }
                is ControlParams -> {
                    when (param.key) {
                        "balance" -> balance = param.currentValue
                    }
                }
            }
        }

        // Hue in degrees is divided by 360 and saturation percentages by 100: a hue of 180 becomes
        // 0.5 and a saturation of 40 becomes 0.4.
        ixdaZaFilter.highlightsHue = highlightHue / 360
        ixdaZaFilter.highlightsSaturation = highlightSaturate / 100
        ixdaZaFilter.shadowsHue = shadowsHue / 360
        ixdaZaFilter.shadowsSaturation = shadowsSaturate / 100
        // Dividing by 50f keeps the fraction, so 25 becomes 0.5 and -50 becomes -1.0, whereas
        // integer division would turn 25 into 0.
        ixdaZaFilter.balance = balance / 50f
    }

    override fun onDismissRequested(listener: () -> Unit) {
        // The view follows the same mode split as attachView, and the getter throws if the wrong
        // view is present. As in the other tools, the view removes itself and then runs listener.
        if (mode == 0) {
            getEltaNixView().setOnDismiss(listener)
        } else {
            getIxdaZaView().setOnDismiss(listener)
        }
    }

    override fun createState(): ToolState {
        throw NullPointerException()
    }

    override fun setRenderState(data: ToolState) {
        throw NullPointerException()
    }
}
