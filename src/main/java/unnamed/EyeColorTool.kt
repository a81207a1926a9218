/*
 * Recolors the irises in a photo. The user picks one of eighteen swatches, which rewrites the
 * highlight hue and saturation of a split-tone filter group, and the swatch and updated group are
 * handed to a job on the config dispatcher. renderFinalImage builds previewBitmap in three steps:
 * an exposure filter over the source, then a blur, HDR and recolor chain through imageProcessor,
 * then a blend back onto the source through maskBitmap. updateAlpha sets intensity and the mask
 * overlay alpha and can push undo entries. createRenderState renders only when undo entries exist,
 * blending previewBitmap over the source at that intensity.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.renderscript.RenderScript
import android.widget.TextView

import com.norrebex.gradient.photo.elrelio.ElreLioLib
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView

import java.util.ArrayList
import java.util.HashSet
import java.util.Stack

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

class EyeColorTool(
	@JvmField val context: Context,
	panels: EditSession,
	host: ToolHost,
	@JvmField val sourceBitmap: Bitmap,
	val renderer: ImageFetchOperation?,
	val resourceProvider: StringResources,
	analyticsSource: AnalyticsTracker,
	val dispatchers: ResourceHolder3,
	appEventFactory: Analytics4,
	appStrings: Analytics,
	processorFactory: DownloadableFontInitializer,
	val faceDetectorFactory: FaceRect,
	bitmapHelper: ShapeRenderer,
	script: RenderScript,
	val drawingListener: DrawingListenerD,
	val forceRefresh: Boolean,
	val analytics: AnalyticsTracker3,
	val eventLogger: AnalyticsTracker2,
	val eventSink: EventSink2
) : BaseTool(host, panels), kotlinx.coroutines.CoroutineScope {
	/**
	 * Set to true once createRenderState starts blending; onDismissRequested logs a cancel event
	 * only while this is false.
	 */
	var processing: Boolean = false
	lateinit var view: EditToolHolder
	var previewBitmap: Bitmap? = null
	@JvmField var selectedColor: ColorModel? = null
	/**
	 * Passed as the blend mask in renderFinalImage; whether it is non-null is reported in the
	 * applied event.
	 */
	var maskBitmap: Bitmap? = null
	var dirty: Boolean = false
	/**
	 * Reset by refreshView; the applied event reports the time elapsed since then.
	 */
	var startTime: Long = 0L
	@JvmField val toolState: FilterGroupToolModel
	val elreLio: HairTaskFactory
	val imageProcessor: DefaultConfig

	init {
		val title = resourceProvider.getString(R.string.label_tool_eyes_recolor)
		val icon = R.drawable.ic_iris_color
		val toolType = panels.feature
		val blendingTitle = resourceProvider.getString(R.string.label_tool_eyes_recolor)
		val blendingIcon = R.drawable.ic_iris_color
		val blending = ToolBuilder(FeatureType.BLENDING, blendingTitle, blendingIcon)
		val intensityTitle = resourceProvider.getString(R.string.label_beauty_tool_intensity)
		blending.addControls(ControlParams("intensity", intensityTitle, 0, 50, 100, 100))
		val ixdaZaTitle = resourceProvider.getString(R.string.label_edit_tool_split_tone)
		val ixdaZaIcon = R.drawable.ic_iris_color
		val ixdaZa = ToolBuilder(toolType, ixdaZaTitle, ixdaZaIcon)
		// Both hues start at 318, but selectIrisColor replaces only the highlight pair and copies
		// the shadow pair unchanged.
		val highlightsHue = FloatParameter("highlights_hue", 318f)
		val highlightsSaturation = FloatParameter("highlights_saturation", 100f)
		val shadowsHue = FloatParameter("shadows_hue", 318f)
		val shadowsSaturation = FloatParameter("shadows_saturation", 0f)
		val balanceTitle = resourceProvider.getString(R.string.label_edit_param_split_tone_balance)
		ixdaZa.addControls(
			highlightsHue,
			highlightsSaturation,
			shadowsHue,
			shadowsSaturation,
			ControlParams("balance", balanceTitle, -50, 0, 50, 0)
		)
		// The blending group sits at index 0 and split-tone at index 1; selectIrisColor fetches
		// filters[1] by position, so this order must hold.
		toolState = FilterGroupToolModel(toolType, title, toolType.name, icon, listOf(blending, ixdaZa))
		val assets = context.assets
		val tracker = IrisLandmarkModel(assets)
		val elreLioLib = ElreLioLib
		elreLio = HairTaskFactory(tracker, bitmapHelper)
		imageProcessor = processorFactory.createConfig()
	}

	/**
	 * Alpha from 0 to 1 used when createRenderState blends previewBitmap over the source.
	 */
	@JvmField var intensity: Float = 1f
	/**
	 * Reported in the applied event, with a flag that is true when it differs from 100.
	 */
	var currentShineLevel: Int = 100
	/**
	 * -1 means no swatch picked; swatch ids run from 1 to 18, so the >= 0 checks treat any pick as
	 * a selection.
	 */
	var selectedIrisId: Int = -1

	init {
		HashSet<Any>()
	}

	/**
	 * updateAlpha pushes here only when both its record and commit flags hold, and clears
	 * redoStack on each push.
	 */
	@JvmField val undoStack = Stack<UndoAction>()
	@JvmField val redoStack = Stack<UndoAction>()
	val pendingActions = ArrayList<Any>()

	override fun attachView(action: (Any?) -> Unit) {
		(host as ToolHost).onActionStarted()
		// Tells the host an action began, then runs SuspendBranchLambda with the callback in this
		// tool's scope.
		CoroutineLauncher2.launch(this, null, null, SuspendBranchLambda(this, action, null, 8), 3)
	}

	override fun refreshView() {
		startTime = System.currentTimeMillis()
		view.updateUndoRedo(0, 0)
		val holder = view
		holder.updateItemsAdapter((holder.host as EyeColorTool).buildIrisColorOptions(null), true)
		// Visibility 0 is View.VISIBLE, showing the swatch row.
		holder.getSliderBinding().recyclerToolColors.visibility = 0
		PlaceholderHost.showWithDefaults(view, null, 3)
		resetView()
		(host as ToolHost).onToolOpened(forceRefresh)
	}

	override val coroutineContext: CoroutineContext
		get() {
			val main = dispatchers.primaryDispatcher
			// The getter rebuilds the context on every access from primaryDispatcher.
			return StringUtils.createCoroutineContext(main, main)
		}

	/**
	 * Maps the color resources in order to ColorModels with ids 1 to 18. Only the id equal to
	 * selected is marked: selected = 3 marks colorIris3, and null marks none.
	 */
	fun buildIrisColorOptions(selected: Int?): List<ColorModel> {
		val context = resourceProvider.context
		val colorIds = intArrayOf(
			R.color.colorIris1,
			R.color.colorIris2,
			R.color.colorIris3,
			R.color.colorIris4,
			R.color.colorIris5,
			R.color.colorIris6,
			R.color.colorIris7,
			R.color.colorIris8,
			R.color.colorIris9,
			R.color.colorIris10,
			R.color.colorIris11,
			R.color.colorIris12,
			R.color.colorIris13,
			R.color.colorIris14,
			R.color.colorIris15,
			R.color.colorIris16,
			R.color.colorIris17,
			R.color.colorIris18
		)
		return colorIds.mapIndexed { index, colorId ->
			ColorModel(index + 1, context.getColor(colorId), selected != null && selected == index + 1)
		}
	}

	override suspend fun createRenderState(): Any {
		var source = sourceBitmap
		// Without a recorded alpha change, nothing is rendered and UnitSpec.INSTANCE is returned.
		if (undoStack.isEmpty()) {
			return UnitSpec.INSTANCE
		}
		if (selectedIrisId >= 0) {
			val duration = System.currentTimeMillis() - startTime
			// Zero-based position of the swatch, so id 5 gives 4.
			val colorIndex = buildIrisColorOptions(null).indexOfFirst { it.modelId == selectedIrisId }
			val sessionInfo = EventFactory.clipInfoFor(session as EditSession)
			eventLogger.log(
				InstrumentAppliedEvent(
					EditorType.PHOTO,
					duration,
					false,
					colorIndex,
					sessionInfo,
					currentShineLevel,
					currentShineLevel != 100,
					maskBitmap != null,
					true,
					null,
					1536
				)
			)
		}
		processing = true
		val operation = BitmapDuoBlendOperation(context, source, previewBitmap)
		operation.alpha = intensity
		operation.run()
		val blended = operation.result as Bitmap?
		if (blended != null) {
			source = blended
		}
		val preview = GarmerixFixRender(0, source)
		return PreviewShownResult(source, renderer, preview)
	}

	fun selectIrisColor(swatch: ColorModel, fromUser: Boolean) {
		val rgb = swatch.color
		view.getSliderBinding().eyesRecolorSlider.root.visibility = 0
		selectedColor = swatch
		selectedIrisId = swatch.modelId
		val id = selectedIrisId
		view.updateItemsAdapter(buildIrisColorOptions(id), false)
		val fs = FloatArray(3)
		// Android gives hue in degrees from 0 to 360 and saturation from 0 to 1. Pure red (255, 0,
		// 0) becomes highlights_hue 0 and highlights_saturation 100.
		Color.RGBToHSV(Color.red(rgb), Color.green(rgb), Color.blue(rgb), fs)
		val i1 = fs[0].toInt()
		val i2 = (fs[1] * 100.0f).toInt()
		val k: ToolBuilder = toolState.filters[1] as ToolBuilder
		// Each recognised entry is rebuilt as a new object; only the two highlight values change,
		// and every other value is copied as it was.
		val updatedSplitToning: List<ValueHolder3> =
			(k.items as Iterable<ValueHolder3>).map { n ->
				when {
					n is FloatParameter && n.name == "highlights_hue" -> FloatParameter(n.name, i1.toFloat())
					n is FloatParameter && n.name == "highlights_saturation" -> FloatParameter(n.name, i2.toFloat())
					n is FloatParameter && n.name == "shadows_hue" -> FloatParameter(n.name, n.value)
					n is FloatParameter && n.name == "shadows_saturation" -> FloatParameter(n.name, n.value)
					n is ControlParams -> ControlParams(n.key, n.label, n.min, n.defaultValue, n.max, n.currentValue)
					else -> n
				}
			}
		val updatedParams: ToolBuilder = ToolBuilder.withItems(k, ArrayList(updatedSplitToning))
		// The apply job is ColorEffectSuspendLambda's EyeColorTool variant.
		launch(dispatchers.config) {
			ColorEffectSuspendLambda(this@EyeColorTool, swatch, updatedParams, fromUser).invoke(this)
		}
	}

	/**
	 * Builds previewBitmap for the given recolor map. A failed filter render falls back to the
	 * source, but previewBitmap ends up null if the final blend yields nothing.
	 */
	suspend fun renderFinalImage(map: Map<*, *>) {
		val processor = imageProcessor
		val source = sourceBitmap
		val sizeParams = mapOf("size" to 50)
		val sizeStep = BlurStep(sizeParams)
		val intensityParams = mapOf("intensity" to 100)
		val n: List<FilterStep> = listOf(
			sizeStep,
			HdrStep(source, intensityParams),
			RecolorStep(map)
		)
		val wf = BitmapBundle2(null, null, n)
		val exposureParams = mapOf("exposure" to 35)
		val exposureSteps: List<FilterStep> = listOf(QualityToolHelper(exposureParams))
		val wf2 = BitmapBundle2(null, null, exposureSteps)

		// The exposure bundle (exposure 35) runs first through filterRenderer. The blur (size 50),
		// HDR (intensity 100) and recolor chain is then handed to processor.process as one
		// ItemListHolder.
		val currentToolScopes: List<Any> = listOf(Item(wf2))
		val enhancedToolScopes: List<Any> = listOf(Item(wf))
		val currentToolScope = ItemListHolder(enhancedToolScopes)
		val filterRenderer = processor.filterRenderer as FilterRenderer
		var currentBitmap = source
		for (toolScope in currentToolScopes) {
			if (toolScope is Item) {
				filterRenderer.setFilter(FilterFactory.create(toolScope.bundle))
				// A failed render starts again from the source bitmap
				currentBitmap = filterRenderer.render(currentBitmap) ?: source
			}
		}
		previewBitmap = currentBitmap
		val s: Bitmap = previewBitmap!!
		previewBitmap = processor.process(s, currentToolScope)
		// No alpha is set on this blend; intensity is applied later in createRenderState.
		val sharedProperty = BitmapDuoBlendOperation(context, source, previewBitmap)
		sharedProperty.mask = maskBitmap
		sharedProperty.run()
		previewBitmap = sharedProperty.result as Bitmap?
	}

	override fun onDismissRequested(function: () -> Unit) {
		val v: Boolean = processing
		// A cancel is logged only when a swatch was picked and no render has started, so the
		// processing value passed into the event is false whenever it is logged.
		if (!v && selectedIrisId >= 0) {
			eventLogger.log(
				CancelEvent(
					EditorType.PHOTO, EventFactory.clipInfoFor(session as EditSession), ActionType.CANCEL, true, v
				)
			)
		}
		view.setOnDismiss(function)
	}

	override fun createState(): ToolState {
		throw NullPointerException()
	}

	companion object {
		// Mask bits mark which arguments fall back to their defaults
		@JvmStatic
		fun updateAlpha(tool: EyeColorTool, alpha: Float, commit: Boolean, mask: Int) {
			// With mask 2 and commit true, an UndoAction is pushed and redo cleared. Otherwise the
			// slider is synced, so alpha 0.5 shows progress 50 and the text "50". Both paths then
			// update the overlay alpha and the undo/redo counts.
			val record = (mask and 2) != 0
			val commitChange = if ((mask and 4) != 0) false else commit
			val redo = tool.redoStack
			val undo = tool.undoStack
			tool.intensity = alpha
			if (record && commitChange) {
				undo.add(UndoAction(tool.selectedColor, alpha, ColorChannelMode.ALPHA))
				redo.clear()
			} else {
				val holder = tool.view
				val slider = holder.getSliderBinding().eyesRecolorSlider.slider as SimpleSliderView
				val progress = (100.0f * alpha).toInt()
				slider.setProgress(progress)
				(holder.getSliderBinding().eyesRecolorSlider.valueText as TextView).text = progress.toString()
			}
			tool.view.getSliderBinding().mask.alpha = alpha
			tool.view.updateUndoRedo(undo.size, redo.size)
		}
	}
}
