/*
 * Split-tone editing tool. Its tool model holds four hue and saturation floats for highlights and
 * shadows plus a balance slider. It hands that model to the IxdaZaHost views it creates.
 * applyParams replaces the defaults of one chosen band, submits the image filter and stores a new
 * model. Because hosts are built from the toolModel value current at the time, hosts created after
 * applyParams see the new values. start and showBitmap reach the active host through
 * currentFeature() and require it to implement IxdaZaListener.
 */
package com.norrebex.gradient.photo.elrelio.feature.adjust.ixdaza

import com.norrebex.gradient.photo.elrelio.domain.FilterToolModel
import com.norrebex.gradient.photo.elrelio.domain.ToolModel
import com.norrebex.gradient.photo.elrelio.domain.Tools
import com.norrebex.persona.R
import analytics.core.DispatcherProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob
import app.di2.EditorNavigator
import elrelio.operations.ImageFetchOperation
import app.retouch.params.FloatParameter
import app.retouch.params.SliderParam
import app.filter.processing.TaggedHolder
import app.photo.share.ShareSheetView
import ixdaza.IxdaZaHost
import app.ixdaza.IxdaZaListener
import app.elrelio.tool.FilterFeature
import app.elrelio.tool.ToolHost
import app.media.util.ResourceStringProvider

class IxdaZaTool(
    private val context: android.content.Context,
    view: ShareSheetView,
    private val bitmap: android.graphics.Bitmap,
    imageFetchOperation: ImageFetchOperation,
    presetManagerFactory: TaggedHolder,
    resourceManager: ResourceStringProvider,
    router: EditorNavigator,
    private val dispatchersProvider: DispatcherProvider
) : FilterFeature(
    context,
    Tools.SPLIT_TONE,
    view,
    bitmap,
    imageFetchOperation,
    presetManagerFactory,
    dispatchersProvider
) {

    /**
     * Reassigned by applyParams; hosts already created keep the model they were given.
     */
    override var toolModel: ToolModel

    init {
        // The title string is resolved once, when the tool is constructed.
        val title = resourceManager.getResourceString(R.string.label_edit_tool_split_tone)
        // The four float params start at 0 with empty titles. Their names are the keys applyParams
        // matches on, so renaming one here alone would leave applyParams passing it through
        // unchanged.
        toolModel = FilterToolModel(
            tool = tool,
            title = title,
            icon = R.drawable.ic_split_tone
        ).withParams(
            params = arrayOf(
                FloatParameter(
                    name = "highlights_hue",
                    title = "",
                    default = 0f
                ),
                FloatParameter(
                    name = "highlights_saturation",
                    title = "",
                    default = 0f
                ),
                FloatParameter(
                    name = "shadows_hue",
                    title = "",
                    default = 0f
                ),
                FloatParameter(
                    name = "shadows_saturation",
                    title = "",
                    default = 0f
                ),
                SliderParam(
                    name = "balance",
                    title = resourceManager.getResourceString(R.string.label_edit_param_split_tone_balance),
                    min = -50,
                    mid = 0,
                    max = 50,
                    default = 0
                )
            )
        )
    }

    /**
     * Pairs the default dispatcher with one SupervisorJob, so all coroutines launched in this
     * scope share a single parent job.
     */
    override val coroutineContext: CoroutineContext =
        dispatchersProvider.defaultDispatcher + SupervisorJob()

    /**
     * Builds a host from the model and session current at call time.
     */
    override fun createView(): ToolHost = IxdaZaHost(
        feature = this,
        context = context,
        bitmap = bitmap,
        toolModel = toolModel,
        session = session
    )

    /**
     * The current feature must be a IxdaZaListener, or the cast throws.
     */
    override fun start() {
        (currentFeature() as IxdaZaListener).reset()
    }

    /**
     * The band decides which arguments are used. For example, band SHADOWS with shadowsHue 30 and
     * shadowsSaturation 40 sets those two defaults to 30f and 40f, while the highlight arguments
     * and balance are ignored and the other params keep their old defaults.
     */
    fun applyParams(
        band: Band,
        highlightsHue: Int,
        highlightsSaturation: Int,
        shadowsHue: Int,
        shadowsSaturation: Int,
        balance: Int
    ) {
        // This cast throws unless the model is a FilterToolModel, which is what init assigns.
        val toolModel = toolModel as FilterToolModel
        // Only the params of the selected band take the new values; the others keep their own.
        val params = toolModel.params.map {
            when {
                // Params are told apart by type and exact name.
                it is FloatParameter && it.name == "highlights_hue" -> {
                    FloatParameter(
                        name = it.name,
                        title = it.title,
                        default = if (band == Band.HIGHLIGHTS) {
                            highlightsHue.toFloat()
                        } else {
                            it.default
                        }
                    )
                }

                it is FloatParameter && it.name == "highlights_saturation" -> {
                    FloatParameter(
                        name = it.name,
                        title = it.title,
                        default = if (band == Band.HIGHLIGHTS) {
                            highlightsSaturation.toFloat()
                        } else {
                            it.default
                        }
                    )
                }

                it is FloatParameter && it.name == "shadows_hue" -> {
                    FloatParameter(
                        name = it.name,
                        title = it.title,
                        default = if (band == Band.SHADOWS) {
                            shadowsHue.toFloat()
                        } else {
                            it.default
                        }
                    )
                }

                it is FloatParameter && it.name == "shadows_saturation" -> {
                    FloatParameter(
                        name = it.name,
                        title = it.title,
                        default = if (band == Band.SHADOWS) {
                            shadowsSaturation.toFloat()
                        } else {
                            it.default
                        }
                    )
                }

                // Any SliderParam matches here whatever its name. min, mid and max are copied as
                // they were, so balance stays in -50..50 only if callers pass values in that
                // range.
                it is SliderParam -> {
                    SliderParam(
                        name = it.name,
                        title = it.title,
                        min = it.min,
                        mid = it.mid,
                        max = it.max,
                        default = if (band == Band.BALANCE) {
                            balance
                        } else {
                            it.default
                        }
                    )
                }

                else -> it
            }
        }

        // The filter is submitted only when imageFilter() returns non-null; with null, the model
        // below is still updated.
        imageFilter()?.let { submitFilter(it) }

        // The new model is a copy carrying the rebuilt list; the other fields are kept.
        this.toolModel = toolModel.copy(params = params.toList())
    }

    /**
     * Each call adds a new IxdaZaHost, then passes whatever currentFeature() returns to the
     * callback.
     */
    override fun useHost(callback: (ToolHost) -> Unit) {
        // Every call appends another host built from the current model and session.
        addFeature(
            IxdaZaHost(
                feature = this,
                context = context,
                bitmap = bitmap,
                toolModel = toolModel,
                session = session
            )
        )
        callback.invoke(currentFeature())
    }

    /**
     * Like start(), this requires the current feature to be a IxdaZaListener.
     */
    override fun showBitmap(bitmap: android.graphics.Bitmap) {
        (currentFeature() as IxdaZaListener).setBitmap(bitmap)
    }

    /**
     * Chooses which group of applyParams arguments takes effect: the two highlight values, the two
     * shadow values, or balance.
     */
    enum class Band {
        HIGHLIGHTS,
        SHADOWS,
        BALANCE
    }
}
