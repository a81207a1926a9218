/*
 * Runs a brush-and-eraser mask editing panel for eight photo adjustments, with the adjustment
 * fixed by the constructor that built the panel and kept in mode. attach inflates that mode's
 * layout and checks each required child view. It packs the views into one BrushToolBinding held in
 * viewBinding, then wires the preview image, zoom view, buttons, slider and stored intensity. All
 * eight binding getters read one lazily cached binding, so they may only be used after viewBinding
 * is set. setupView and the texture, mask and undo-redo methods then act on that binding, and
 * updateUndoRedo also writes the undo count back into the mode's presenter.
 */
package unnamed

import com.norrebex.gradient.photo.widget.ToolTipPopup
import androidx.viewbinding.ViewBinding

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.norrebex.gradient.photo.elrelio.view.MaskDrawingView as LamaDrawingView
import com.norrebex.gradient.photo.ui.core.view.CustomImageView
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView
import com.norrebex.gradient.photo.ui.core.view.ZoomView

/**
 * Holds one presenter, one option model and one source bitmap for its whole life; mode, presenter,
 * option and image are set in a constructor and never reassigned. viewBinding starts null and is
 * filled only by the binding code in attach or one of the three private bind methods, and
 * bindingLazy snapshots it on first read. The presenter's concrete type follows from mode: 0 and 5
 * hold an ImageStage, 1 and 2 a FaceBeautyToolController, 3 a GarmerixFixPresenter, 4 a
 * MattePresenter, 6 a SmoothnessToolPresenter and 7 a PhotoEnhanceTool.
 */
class LamaToolPanel : BaseViewController {
	// 0 BW, 1 cool down, 2 face texture, 3 fix shadow, 4 matte, 5 sharpness, 6 smoothness, 7 structure
	val mode: Int

	/**
	 * The tooltip shown over this panel; released and cleared whenever setOnDismiss runs,
	 * whatever the mode.
	 */
	var task: ToolTipPopup? = null
	/**
	 * Null until the layout for the current mode has been bound; each bind path assigns a
	 * BrushToolBinding here just before this.view is set. Reading any of the per-mode binding
	 * getters while this is still null makes the lazy initializer's checkNotNull throw
	 * IllegalStateException.
	 */
	var viewBinding: ViewBinding? = null
	/**
	 * Stored under its base type; updateUndoRedo casts it back to the concrete presenter that the
	 * chosen constructor accepted. Because mode and presenter are both set together in each
	 * constructor and neither is reassigned, those casts match for every instance.
	 */
	val presenter: BasePresenter
	/**
	 * Source of the button labels and icons through getString and getDrawable; the tint colours in
	 * the bind code are resolved from the inflated view's context instead.
	 */
	val toolContext: Context
	/**
	 * Supplies the title passed to the base class, the slider bounds and start value from
	 * filters[0].items[0], and the model queried by GlUtils.getToolParam for the stored intensity.
	 */
	val option: FilterGroupToolModel
	/**
	 * Shown in the previewOriginal view when a layout is bound, and through that preview it also
	 * becomes the zoom view's magnify source.
	 */
	val image: Bitmap
	/**
	 * Created with LazyThreadSafetyMode.NONE, so it has no locking and must be read from one
	 * thread. The first read captures whatever viewBinding holds at that moment; a later
	 * assignment to viewBinding does not change what the getters return.
	 */
	val bindingLazy: Lazy<ViewBinding>
	@JvmField var intensity: Float

	/**
	 * Builds the BW panel, mode 0. Every constructor passes option.title to the base class and
	 * fills the same five fields; only the mode value and the accepted presenter type differ.
	 */
	constructor(content: ImageStage, context: Context, option: FilterGroupToolModel, model: ToolHost, image: Bitmap) : super(context, model, option.title) {
		mode = 0      // BW
		presenter = content
		toolContext = context
		this.option = option
		this.image = image
		bindingLazy = lazy(LazyThreadSafetyMode.NONE) { checkNotNull(viewBinding) }
		intensity = 1.0f
	}

	/**
	 * Cool down panel, mode 1. It shares the FaceBeautyToolController parameter type with the mode
	 * 2 constructor; a call without the trailing Byte resolves to this one.
	 */
	constructor(content: FaceBeautyToolController, context: Context, option: FilterGroupToolModel, model: ToolHost, image: Bitmap) : super(context, model, option.title) {
		mode = 1      // Cool Down
		presenter = content
		toolContext = context
		this.option = option
		this.image = image
		bindingLazy = lazy(LazyThreadSafetyMode.NONE) { checkNotNull(viewBinding) }
		intensity = 1.0f
	}

	/**
	 * Face texture panel, mode 2. The trailing Byte argument is what makes Kotlin pick this
	 * overload over the mode 1 one with otherwise identical parameters; the overload, not the
	 * Byte's value, decides the mode.
	 */
	constructor(content: FaceBeautyToolController, context: Context, option: FilterGroupToolModel, model: ToolHost, image: Bitmap, marker: Byte) : super(context, model, option.title) {
		mode = 2      // Face Texture
		presenter = content
		toolContext = context
		this.option = option
		this.image = image
		bindingLazy = lazy(LazyThreadSafetyMode.NONE) { checkNotNull(viewBinding) }
		intensity = 1.0f
	}

	/**
	 * Fix shadow panel, mode 3, the only mode whose presenter is a GarmerixFixPresenter.
	 */
	constructor(content: GarmerixFixPresenter, context: Context, option: FilterGroupToolModel, model: ToolHost, image: Bitmap) : super(context, model, option.title) {
		mode = 3      // Fix Shadow
		presenter = content
		toolContext = context
		this.option = option
		this.image = image
		bindingLazy = lazy(LazyThreadSafetyMode.NONE) { checkNotNull(viewBinding) }
		intensity = 1.0f
	}

	/**
	 * Matte panel, mode 4; attach hands this mode to bindMatteView.
	 */
	constructor(content: MattePresenter, context: Context, option: FilterGroupToolModel, model: ToolHost, image: Bitmap) : super(context, model, option.title) {
		mode = 4      // Matte
		presenter = content
		toolContext = context
		this.option = option
		this.image = image
		bindingLazy = lazy(LazyThreadSafetyMode.NONE) { checkNotNull(viewBinding) }
		intensity = 1.0f
	}

	/**
	 * Sharpn panel, mode 5. Like the mode 0 constructor it takes an ImageStage; adding the Byte
	 * argument is what routes a call here instead of to BW.
	 */
	constructor(content: ImageStage, context: Context, option: FilterGroupToolModel, model: ToolHost, image: Bitmap, marker: Byte) : super(context, model, option.title) {
		mode = 5      // Face Sharpn
		presenter = content
		toolContext = context
		this.option = option
		this.image = image
		bindingLazy = lazy(LazyThreadSafetyMode.NONE) { checkNotNull(viewBinding) }
		intensity = 1.0f
	}

	/**
	 * Smoothness panel, mode 6; attach hands this mode to bindSmoothnessView.
	 */
	constructor(content: SmoothnessToolPresenter, context: Context, option: FilterGroupToolModel, model: ToolHost, image: Bitmap) : super(context, model, option.title) {
		mode = 6      // Smoothness
		presenter = content
		toolContext = context
		this.option = option
		this.image = image
		bindingLazy = lazy(LazyThreadSafetyMode.NONE) { checkNotNull(viewBinding) }
		intensity = 1.0f
	}

	/**
	 * Structure panel, mode 7, reached through the else branch of every when on mode. It is the
	 * only constructor whose host parameter is typed MediaEditView rather than ToolHost, and it
	 * takes a PhotoEnhanceTool presenter.
	 */
	constructor(content: PhotoEnhanceTool, context: Context, option: FilterGroupToolModel, model: MediaEditView, image: Bitmap) : super(context, model, option.title) {
		mode = 7      // Structure
		presenter = content
		toolContext = context
		this.option = option
		this.image = image
		bindingLazy = lazy(LazyThreadSafetyMode.NONE) { checkNotNull(viewBinding) }
		intensity = 1.0f
	}

	// Each required view is looked up in turn; the id that is missing ends up in the error message.
	private fun bindMatteView(parent: ViewGroup, insetsInfo: MarginInsets) {
		// A fresh view tree is inflated on each call, but bindingLazy keeps returning the first
		// binding it captured, so the getters only see the views from the first successful bind.
		val view = ToolInflater.inflaterFor(parent, insetsInfo).inflate(R.layout.layout_matte_tool, parent, false)
		var id = R.id.block
		// A null result is treated as a missing view: it drops out of the nested ifs to the
		// failure call at the end of the method.
		val block = ViewFinder.findChildViewById(id, view)
		if (block != null) {
			id = R.id.brushBtn
			val brushBtnView = ViewFinder.findChildViewById(id, view)
			if (brushBtnView != null) {
				// IconTextBinding.bind wraps the button view so its root, iconView and textView
				// can be reached later through the binding.
				val brushButton = IconTextBinding.bind(brushBtnView)
				id = R.id.btn_before_after
				val beforeAfterView = ViewFinder.findChildViewById(id, view)
				if (beforeAfterView != null) {
					// The before/after view must be a FrameLayout; a view of another type throws
					// ClassCastException here instead of reaching the missing-view message.
					val beforeAfterButton = BeforeAfterBinding(13, beforeAfterView as FrameLayout)
					id = R.id.btnContainer
					// The cast to a nullable type lets an absent view through as null, but it
					// still throws ClassCastException when the id resolves to a view of another
					// class. Every typed lookup below behaves the same way.
					val buttonContainer = ViewFinder.findChildViewById(id, view) as ConstraintLayout?
					if (buttonContainer != null) {
						id = R.id.drawingView
						val drawingView = ViewFinder.findChildViewById(id, view) as LamaDrawingView?
						if (drawingView != null) {
							id = R.id.eraserBtn
							val eraserBtnView = ViewFinder.findChildViewById(id, view)
							if (eraserBtnView != null) {
								val eraserButton = IconTextBinding.bind(eraserBtnView)
								id = R.id.mask
								val mask = ViewFinder.findChildViewById(id, view) as CustomImageView?
								if (mask != null) {
									id = R.id.matteSlider
									val sliderView = ViewFinder.findChildViewById(id, view)
									if (sliderView != null) {
										// Matte looks up its slider by the matteSlider id before
										// the undo-redo and preview views, and unlike most modes
										// it keeps the slider container in the binding.
										val sliderBinding = SliderBinding.bind(sliderView)
										id = R.id.matteSliderContainer
										val sliderContainer = ViewFinder.findChildViewById(id, view) as FrameLayout?
										if (sliderContainer != null) {
											// The inflated root must be a ConstraintLayout; the
											// cast happens only after all the lookups above
											// succeeded.
											val root = view as ConstraintLayout
											id = R.id.matteUndoRedo
											val undoRedo = ViewFinder.findChildViewById(id, view) as UndoRedoView?
											if (undoRedo != null) {
												id = R.id.previewOriginal
												val previewOriginal = ViewFinder.findChildViewById(id, view) as CustomImageView?
												if (previewOriginal != null) {
													id = R.id.progressView
													// Matte passes this progress view into the binding,
													// while BW, cool down, face texture, sharpn,
													// smoothness and structure only check that one
													// exists.
													val progressView = ViewFinder.findChildViewById(id, view) as LottieAnimationView?
													if (progressView != null) {
														id = R.id.title
														val title = ViewFinder.findChildViewById(id, view) as TextView?
														if (title != null) {
															id = R.id.zoomContent
															val zoomContent = ViewFinder.findChildViewById(id, view) as FrameLayout?
															if (zoomContent != null) {
																id = R.id.zoomView
																val zoomView = ViewFinder.findChildViewById(id, view) as ZoomView?
																if (zoomView != null) {
																	// Besides the fourteen views every mode passes,
																	// matte adds sliderContainer and progressView.
																	viewBinding = BrushToolBinding(root = root, block = block, brushButton = brushButton, eraserButton = eraserButton, beforeAfterButton = beforeAfterButton, buttonContainer = buttonContainer, slider = sliderBinding, drawingView = drawingView, mask = mask, previewOriginal = previewOriginal, title = title, undoRedo = undoRedo, zoomContent = zoomContent, zoomView = zoomView, sliderContainer = sliderContainer, progressView = progressView)
																	// This is the first read of bindingLazy on this
																	// path, so it captures the binding assigned on the
																	// line above; an earlier read would have thrown
																	// because viewBinding was still null.
																	this.view = matteBinding().root
																	super.attach(parent, insetsInfo)
																	// Matte's title comes from option.displayName(),
																	// while every other mode shows option.title.
																	matteBinding().title.setText(option.displayName())
																	matteBinding().zoomView.setOnChangeListener(DrawingListenerD(17, this))
																	// PanelAction is used with code 1 for this image-set
																	// listener, 4 on undo, 5 on redo and 6 for the fade
																	// in refreshMatteMask. The listener is installed
																	// before setImageBitmap(image) so it is already in
																	// place when the preview receives the bitmap.
																	matteBinding().previewOriginal.setOnImageBitmapSetListener(PanelAction(this, 1))
																	matteBinding().previewOriginal.setImageBitmap(image)
																	// The zoom content's margins come from the global
																	// EditorBounds.bounds rectangle, not from
																	// insetsInfo.
																	BitmapLayoutUtils.setMarginsFromRect(matteBinding().zoomContent, EditorBounds.bounds)
																	matteBinding().zoomView.setVisibility(View.VISIBLE)
																	matteBinding().zoomView.setDisableSingleTouchScroll(true)
																	matteBinding().zoomView.setLock(false)
																	// The preview already holds image from the earlier
																	// setImageBitmap call when it is handed to the zoom
																	// view as its magnify source.
																	matteBinding().zoomView.setMagnifySourceImage(matteBinding().previewOriginal)
																	matteBinding().zoomView.setOnChangeScaleListener(ScaleListenerB(17, this))

																	matteBinding().brushButton.textView.setText(toolContext.getString(R.string.label_tool_matte))
																	matteBinding().eraserButton.textView.setText(toolContext.getString(R.string.lama_eraser))

																	matteBinding().brushButton.iconView.setImageDrawable(toolContext.getDrawable(R.drawable.ic_matte))
																	matteBinding().eraserButton.iconView.setImageDrawable(toolContext.getDrawable(R.drawable.ic_eraser_param))
																	(matteBinding().brushButton.iconView.getDrawable()).setTint(ThemeColors.resolveColor(R.attr.colorAppAccent, -1, view.context))
																	// Start state: the brush is tinted with the accent
																	// colour while the eraser is disabled and tinted
																	// inactive. A disabled view does not fire its click
																	// listener, so the eraser cannot be picked until
																	// something enables it again.
																	matteBinding().eraserButton.root.setEnabled(false)
																	(matteBinding().eraserButton.iconView.getDrawable()).setTint(ThemeColors.resolveColor(R.attr.colorEditorIconInactive, -1, view.context))
																	matteBinding().eraserButton.textView.setTextColor(ThemeColors.resolveColor(R.attr.colorEditorIconInactive, -1, view.context))

																	// Brush and eraser share one listener class, told
																	// apart by 0 for the brush and 1 for the eraser.
																	matteBinding().brushButton.root.setOnClickListener(MatteModeClickListener(this, 0))
																	matteBinding().eraserButton.root.setOnClickListener(MatteModeClickListener(this, 1))
																	ViewAnimations.slideUpAndFadeIn(15, matteBinding().buttonContainer, null, null)
																	// Undo and redo are each wrapped in
																	// DebouncedClickListener with 500L around their
																	// PanelAction.
																	matteBinding().undoRedo.getUndo().setOnClickListener(DebouncedClickListener(500L, PanelAction(this, 4)))
																	matteBinding().undoRedo.getRedo().setOnClickListener(DebouncedClickListener(500L, PanelAction(this, 5)))

																	// Worked example: a ControlParams with min 0, max
																	// 100 and currentValue 30 gives a slider spanning 0
																	// to 100, starting at 30, with the label showing
																	// "30". A filters list that is empty, or whose first
																	// entry is not a ToolBuilder, throws before any
																	// slider setting is applied.
																	val p = ((option as FilterGroupToolModel).filters[0] as ToolBuilder).items[0] as ControlParams
																	val sliderRow = matteBinding().slider
																	val slider = sliderRow.slider as SimpleSliderView
																	slider.setAlphaThumb(153)
																	slider.setMin(p.min)
																	slider.setMax(p.max)
																	val value: Int = p.currentValue
																	// The progress listener is attached only at the end,
																	// so the listener set below never sees this initial
																	// value.
																	slider.setProgress(value, true)
																	(sliderRow.valueText as TextView).setText(value.toString())
																	slider.setOnProgressChangeListener(DrawingListenerB(13, this))

																	// Matte reads its stored parameters through
																	// GlUtils.getToolParam. The "intensity" entry must be an
																	// Int; 40 gives 0.4f.
																	this.intensity = (GlUtils.getToolParam(option, ToolType.MATTE, "intensity") as Int) / 100.0f
																	// Only the drawing view's alpha follows intensity;
																	// the preview underneath keeps its own alpha.
																	matteBinding().drawingView.setAlpha(this.intensity)
																	(matteBinding().beforeAfterButton.root as FrameLayout).setOnTouchListener(TouchListenerA(19, this))
																	// Returning here skips the failure call, so reaching
																	// the end of the method always means some lookup
																	// came back null.
																	return
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// id still holds the last id assigned, which is the first one whose lookup failed, and
		// getResourceName turns it into the package:type/name form for the message.
		Failures.nullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
	}

	/**
	 * Sharpn layout. The slider container and progress view must exist but are not kept in
	 * BrushToolBinding.
	 */
	private fun bindSharpnView(parent: ViewGroup, insetsInfo: MarginInsets) {
		val toolOption = this.option as FilterGroupToolModel
		// Same lookup chain as matte except that the progress view comes right after the preview
		// and before the slider, and only the progress view's presence is checked.
		val view = ToolInflater.inflaterFor(parent, insetsInfo).inflate(R.layout.layout_sharpn_tool, parent, false)
		var id = R.id.block
		val block = ViewFinder.findChildViewById(id, view)
		if (block != null) {
			id = R.id.brushBtn
			val brushBtnView = ViewFinder.findChildViewById(id, view)
			if (brushBtnView != null) {
				val brushButton = IconTextBinding.bind(brushBtnView)
				id = R.id.btn_before_after
				val beforeAfterView = ViewFinder.findChildViewById(id, view)
				if (beforeAfterView != null) {
					val beforeAfterButton = BeforeAfterBinding(13, beforeAfterView as FrameLayout)
					id = R.id.btnContainer
					val buttonContainer = ViewFinder.findChildViewById(id, view) as ConstraintLayout?
					if (buttonContainer != null) {
						id = R.id.drawingView
						val drawingView = ViewFinder.findChildViewById(id, view) as LamaDrawingView?
						if (drawingView != null) {
							id = R.id.eraserBtn
							val eraserBtnView = ViewFinder.findChildViewById(id, view)
							if (eraserBtnView != null) {
								val eraserButton = IconTextBinding.bind(eraserBtnView)
								id = R.id.mask
								val mask = ViewFinder.findChildViewById(id, view) as CustomImageView?
								if (mask != null) {
									id = R.id.previewOriginal
									val previewOriginal = ViewFinder.findChildViewById(id, view) as CustomImageView?
									if (previewOriginal != null) {
										id = R.id.progressView
										if (ViewFinder.findChildViewById(id, view) as LottieAnimationView? != null) {
											id = R.id.sharpnSlider
											val sliderView = ViewFinder.findChildViewById(id, view)
											if (sliderView != null) {
												val sliderBinding = SliderBinding.bind(sliderView)
												id = R.id.sharpnSliderContainer
												if (ViewFinder.findChildViewById(id, view) as FrameLayout? != null) {
													val root = view as ConstraintLayout
													id = R.id.sharpnUndoRedo
													val undoRedo = ViewFinder.findChildViewById(id, view) as UndoRedoView?
													if (undoRedo != null) {
														id = R.id.title
														val title = ViewFinder.findChildViewById(id, view) as TextView?
														if (title != null) {
															id = R.id.zoomContent
															val zoomContent = ViewFinder.findChildViewById(id, view) as FrameLayout?
															if (zoomContent != null) {
																id = R.id.zoomView
																val zoomView = ViewFinder.findChildViewById(id, view) as ZoomView?
																if (zoomView != null) {
																	// This fourteen-view form, with no sliderContainer,
																	// progressView or featureBackground, is also used by
																	// BW, face texture, smoothness and structure.
																	viewBinding = BrushToolBinding(root = root, block = block, brushButton = brushButton, eraserButton = eraserButton, beforeAfterButton = beforeAfterButton, buttonContainer = buttonContainer, slider = sliderBinding, drawingView = drawingView, mask = mask, previewOriginal = previewOriginal, title = title, undoRedo = undoRedo, zoomContent = zoomContent, zoomView = zoomView)
																	this.view = sharpnBinding().root
																	super.attach(parent, insetsInfo)
																	// toolOption is the option cast once at the top of
																	// the method; the cast throws ClassCastException if
																	// option is not a FilterGroupToolModel.
																	sharpnBinding().title.setText(toolOption.title)
																	sharpnBinding().zoomView.setOnChangeListener(SliderValueListener(29, this))
																	// ImageBitmapListener is used with code 0 for this
																	// image-set listener, 1 on undo, 2 on redo and 3 for
																	// the fade in refreshSharpnMask.
																	sharpnBinding().previewOriginal.setOnImageBitmapSetListener(ImageBitmapListener(this, 0))
																	sharpnBinding().previewOriginal.setImageBitmap(image)
																	BitmapLayoutUtils.setMarginsFromRect(sharpnBinding().zoomContent, EditorBounds.bounds)
																	sharpnBinding().zoomView.setVisibility(View.VISIBLE)
																	sharpnBinding().zoomView.setDisableSingleTouchScroll(true)
																	sharpnBinding().zoomView.setLock(false)
																	sharpnBinding().zoomView.setMagnifySourceImage(sharpnBinding().previewOriginal)
																	sharpnBinding().zoomView.setOnChangeScaleListener(DrawingListenerC(27, this))

																	// The brush label and icon are the only text and
																	// drawable resources specific to sharpn; the eraser
																	// uses the shared lama_eraser label and
																	// ic_eraser_param icon.
																	sharpnBinding().brushButton.textView.setText(toolContext.getString(R.string.label_tool_face_sharpn))
																	sharpnBinding().eraserButton.textView.setText(toolContext.getString(R.string.lama_eraser))

																	sharpnBinding().brushButton.iconView.setImageDrawable(toolContext.getDrawable(R.drawable.ic_face_sharpen))
																	sharpnBinding().eraserButton.iconView.setImageDrawable(toolContext.getDrawable(R.drawable.ic_eraser_param))
																	(sharpnBinding().brushButton.iconView.getDrawable()).setTint(ThemeColors.resolveColor(R.attr.colorAppAccent, -1, view.context))
																	sharpnBinding().eraserButton.root.setEnabled(false)
																	(sharpnBinding().eraserButton.iconView.getDrawable()).setTint(ThemeColors.resolveColor(R.attr.colorEditorIconInactive, -1, view.context))
																	sharpnBinding().eraserButton.textView.setTextColor(ThemeColors.resolveColor(R.attr.colorEditorIconInactive, -1, view.context))

																	// ToolModeClickListener3 with 0 on the brush and 1
																	// on the eraser.
																	sharpnBinding().brushButton.root.setOnClickListener(ToolModeClickListener3(this, 0))
																	sharpnBinding().eraserButton.root.setOnClickListener(ToolModeClickListener3(this, 1))
																	ViewAnimations.slideUpAndFadeIn(15, sharpnBinding().buttonContainer, null, null)
																	sharpnBinding().undoRedo.getUndo().setOnClickListener(DebouncedClickListener(500L, ImageBitmapListener(this, 1)))
																	sharpnBinding().undoRedo.getRedo().setOnClickListener(DebouncedClickListener(500L, ImageBitmapListener(this, 2)))

																	val p = (toolOption.filters[0] as ToolBuilder).items[0] as ControlParams
																	val sliderRow = sharpnBinding().slider
																	val slider = sliderRow.slider as SimpleSliderView
																	slider.setAlphaThumb(153)
																	slider.setMin(p.min)
																	slider.setMax(p.max)
																	val value: Int = p.currentValue
																	slider.setProgress(value, true)
																	(sliderRow.valueText as TextView).setText(value.toString())
																	// Slider changes go to SliderProgressListener(1,
																	// this); showSmoothnessTexture uses the same class
																	// with 2 as a drawing listener, so a change to that
																	// class reaches both modes.
																	slider.setOnProgressChangeListener(SliderProgressListener(1, this))

																	// Read under ToolType.FACE_SHARPN: a stored 100
																	// gives 1.0f, leaving the drawing view fully opaque.
																	// The before/after touch handler that follows is
																	// MultiTouchListener, shared with smoothness (3) and
																	// structure (5).
																	this.intensity = (GlUtils.getToolParam(toolOption, ToolType.FACE_SHARPN, "intensity") as Int) / 100.0f
																	sharpnBinding().drawingView.setAlpha(this.intensity)
																	(sharpnBinding().beforeAfterButton.root as FrameLayout).setOnTouchListener(MultiTouchListener(0, this))
																	return
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Same failure path as bindMatteView; the id named is the sharpn-layout view that was not
		// found.
		Failures.nullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
	}

	/**
	 * Binds the mode 6 layout, layout_smoothness_tool, using the same lookup order as
	 * bindSharpnView with the smoothness-prefixed slider, slider container and undo-redo ids. The
	 * slider container and progress view are checked for presence only and left out of the
	 * binding.
	 */
	private fun bindSmoothnessView(parent: ViewGroup, insetsInfo: MarginInsets) {
		val toolOption = this.option as FilterGroupToolModel
		val view = ToolInflater.inflaterFor(parent, insetsInfo).inflate(R.layout.layout_smoothness_tool, parent, false)
		var id = R.id.block
		val block = ViewFinder.findChildViewById(id, view)
		if (block != null) {
			id = R.id.brushBtn
			val brushBtnView = ViewFinder.findChildViewById(id, view)
			if (brushBtnView != null) {
				val brushButton = IconTextBinding.bind(brushBtnView)
				id = R.id.btn_before_after
				val beforeAfterView = ViewFinder.findChildViewById(id, view)
				if (beforeAfterView != null) {
					val beforeAfterButton = BeforeAfterBinding(13, beforeAfterView as FrameLayout)
					id = R.id.btnContainer
					val buttonContainer = ViewFinder.findChildViewById(id, view) as ConstraintLayout?
					if (buttonContainer != null) {
						id = R.id.drawingView
						val drawingView = ViewFinder.findChildViewById(id, view) as LamaDrawingView?
						if (drawingView != null) {
							id = R.id.eraserBtn
							val eraserBtnView = ViewFinder.findChildViewById(id, view)
							if (eraserBtnView != null) {
								val eraserButton = IconTextBinding.bind(eraserBtnView)
								id = R.id.mask
								val mask = ViewFinder.findChildViewById(id, view) as CustomImageView?
								if (mask != null) {
									id = R.id.previewOriginal
									val previewOriginal = ViewFinder.findChildViewById(id, view) as CustomImageView?
									if (previewOriginal != null) {
										id = R.id.progressView
										if (ViewFinder.findChildViewById(id, view) as LottieAnimationView? != null) {
											id = R.id.smoothnessSlider
											val sliderView = ViewFinder.findChildViewById(id, view)
											if (sliderView != null) {
												val sliderBinding = SliderBinding.bind(sliderView)
												id = R.id.smoothnessSliderContainer
												if (ViewFinder.findChildViewById(id, view) as FrameLayout? != null) {
													val root = view as ConstraintLayout
													id = R.id.smoothnessUndoRedo
													val undoRedo = ViewFinder.findChildViewById(id, view) as UndoRedoView?
													if (undoRedo != null) {
														id = R.id.title
														val title = ViewFinder.findChildViewById(id, view) as TextView?
														if (title != null) {
															id = R.id.zoomContent
															val zoomContent = ViewFinder.findChildViewById(id, view) as FrameLayout?
															if (zoomContent != null) {
																id = R.id.zoomView
																val zoomView = ViewFinder.findChildViewById(id, view) as ZoomView?
																if (zoomView != null) {
																	viewBinding = BrushToolBinding(root = root, block = block, brushButton = brushButton, eraserButton = eraserButton, beforeAfterButton = beforeAfterButton, buttonContainer = buttonContainer, slider = sliderBinding, drawingView = drawingView, mask = mask, previewOriginal = previewOriginal, title = title, undoRedo = undoRedo, zoomContent = zoomContent, zoomView = zoomView)
																	this.view = smoothnessBinding().root
																	super.attach(parent, insetsInfo)
																	// Smoothness shows option.title from the cast copy,
																	// like every mode except matte.
																	smoothnessBinding().title.setText(toolOption.title)
																	smoothnessBinding().zoomView.setOnChangeListener(SharpnDrawingCallback(2, this))
																	// EditorActionHandler is used with code 0 for the
																	// image-set listener, 1 on undo, 2 on redo and 3 for
																	// the fade in refreshSmoothnessMask.
																	smoothnessBinding().previewOriginal.setOnImageBitmapSetListener(EditorActionHandler(this, 0))
																	smoothnessBinding().previewOriginal.setImageBitmap(image)
																	BitmapLayoutUtils.setMarginsFromRect(smoothnessBinding().zoomContent, EditorBounds.bounds)
																	smoothnessBinding().zoomView.setVisibility(View.VISIBLE)
																	smoothnessBinding().zoomView.setDisableSingleTouchScroll(true)
																	smoothnessBinding().zoomView.setLock(false)
																	smoothnessBinding().zoomView.setMagnifySourceImage(smoothnessBinding().previewOriginal)
																	// ScaleListenerB is shared: 17 as matte's scale
																	// listener, 8 here, and 9 as structure's drawing
																	// listener, so edits to that class affect all three.
																	smoothnessBinding().zoomView.setOnChangeScaleListener(ScaleListenerB(8, this))

																	smoothnessBinding().brushButton.textView.setText(toolContext.getString(R.string.label_tool_smoothness))
																	smoothnessBinding().eraserButton.textView.setText(toolContext.getString(R.string.lama_eraser))

																	smoothnessBinding().brushButton.iconView.setImageDrawable(toolContext.getDrawable(R.drawable.ic_smoothness))
																	smoothnessBinding().eraserButton.iconView.setImageDrawable(toolContext.getDrawable(R.drawable.ic_eraser_param))
																	(smoothnessBinding().brushButton.iconView.getDrawable()).setTint(ThemeColors.resolveColor(R.attr.colorAppAccent, -1, view.context))
																	smoothnessBinding().eraserButton.root.setEnabled(false)
																	(smoothnessBinding().eraserButton.iconView.getDrawable()).setTint(ThemeColors.resolveColor(R.attr.colorEditorIconInactive, -1, view.context))
																	smoothnessBinding().eraserButton.textView.setTextColor(ThemeColors.resolveColor(R.attr.colorEditorIconInactive, -1, view.context))

																	// ClickListenerA with 0 on the brush and 1 on the
																	// eraser.
																	smoothnessBinding().brushButton.root.setOnClickListener(ClickListenerA(this, 0))
																	smoothnessBinding().eraserButton.root.setOnClickListener(ClickListenerA(this, 1))
																	ViewAnimations.slideUpAndFadeIn(15, smoothnessBinding().buttonContainer, null, null)
																	smoothnessBinding().undoRedo.getUndo().setOnClickListener(DebouncedClickListener(500L, EditorActionHandler(this, 1)))
																	smoothnessBinding().undoRedo.getRedo().setOnClickListener(DebouncedClickListener(500L, EditorActionHandler(this, 2)))

																	val p = (toolOption.filters[0] as ToolBuilder).items[0] as ControlParams
																	val sliderRow = smoothnessBinding().slider
																	val slider = sliderRow.slider as SimpleSliderView
																	slider.setAlphaThumb(153)
																	slider.setMin(p.min)
																	slider.setMax(p.max)
																	val value: Int = p.currentValue
																	slider.setProgress(value, true)
																	(sliderRow.valueText as TextView).setText(value.toString())
																	// DrawingListenerC also serves as sharpn's scale
																	// listener (27) and fix shadow's zoom change
																	// listener (0).
																	slider.setOnProgressChangeListener(DrawingListenerC(29, this))

																	// Example: a stored 20 under ToolType.SMOOTHNESS
																	// gives intensity 0.2f, which becomes the drawing
																	// view's alpha below.
																	this.intensity = (GlUtils.getToolParam(toolOption, ToolType.SMOOTHNESS, "intensity") as Int) / 100.0f
																	smoothnessBinding().drawingView.setAlpha(this.intensity)
																	(smoothnessBinding().beforeAfterButton.root as FrameLayout).setOnTouchListener(MultiTouchListener(3, this))
																	return
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when one of the smoothness lookups returned null; the message names that
		// id.
		Failures.nullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
	}

	/**
	 * Copies the drawing view's current mask into the mask image view and fades it in; a null mask
	 * skips both steps. Like every refresh method it goes through its own mode's getter, but all
	 * getters return the one shared binding, so calling it while another mode is bound acts on
	 * that mode's views.
	 */
	fun refreshSmoothnessMask() {
		smoothnessBinding().drawingView.getMask()?.let {
			smoothnessBinding().mask.setImageBitmap(it)
			ViewAnimations.fadeIn(smoothnessBinding().mask, 0.6f, 400L, null, EditorActionHandler(this, 3), 10)
		}
	}

	/**
	 * Structure variant; EditorActionHandler3 with 3 is the fade handler, the class whose 0, 1 and
	 * 2 serve structure's image-set, undo and redo.
	 */
	fun refreshStructureMask() {
		structureBinding().drawingView.getMask()?.let {
			structureBinding().mask.setImageBitmap(it)
			ViewAnimations.fadeIn(structureBinding().mask, 0.6f, 400L, null, EditorActionHandler3(this, 3), 10)
		}
	}

	/**
	 * Face texture variant; ActionListenerD with 3, the class whose 0, 1 and 2 are face texture's
	 * image-set, undo and redo handlers.
	 */
	fun refreshFaceTextureMask() {
		faceTextureBinding().drawingView.getMask()?.let {
			faceTextureBinding().mask.setImageBitmap(it)
			ViewAnimations.fadeIn(faceTextureBinding().mask, 0.6f, 400L, null, ActionListenerD(this, 3), 10)
		}
	}

	/**
	 * BW variant; ActionListenerB with 3, the class whose 0, 1 and 2 are BW's image-set, undo and
	 * redo handlers.
	 */
	fun refreshBwMask() {
		bwBinding().drawingView.getMask()?.let {
			bwBinding().mask.setImageBitmap(it)
			ViewAnimations.fadeIn(bwBinding().mask, 0.6f, 400L, null, ActionListenerB(this, 3), 10)
		}
	}

	/**
	 * Cool down variant; ActionListenerC with 3, the class whose 0, 1 and 2 are cool down's
	 * image-set, undo and redo handlers.
	 */
	fun refreshCoolDownMask() {
		coolDownBinding().drawingView.getMask()?.let {
			coolDownBinding().mask.setImageBitmap(it)
			ViewAnimations.fadeIn(coolDownBinding().mask, 0.6f, 400L, null, ActionListenerC(this, 3), 10)
		}
	}

	/**
	 * Fix shadow variant; FixShadowActions is passed 4 here, while 1 and 2 sit on fix shadow's
	 * undo and redo buttons.
	 */
	fun refreshFixShadowMask() {
		fixShadowBinding().drawingView.getMask()?.let {
			fixShadowBinding().mask.setImageBitmap(it)
			ViewAnimations.fadeIn(fixShadowBinding().mask, 0.6f, 400L, null, FixShadowActions(this, 4), 10)
		}
	}

	/**
	 * Matte variant; PanelAction with 6, the last of the codes that matte's binding uses for that
	 * class.
	 */
	fun refreshMatteMask() {
		matteBinding().drawingView.getMask()?.let {
			matteBinding().mask.setImageBitmap(it)
			ViewAnimations.fadeIn(matteBinding().mask, 0.6f, 400L, null, PanelAction(this, 6), 10)
		}
	}

	/**
	 * Sharpn variant; ImageBitmapListener with 3.
	 */
	fun refreshSharpnMask() {
		sharpnBinding().drawingView.getMask()?.let {
			sharpnBinding().mask.setImageBitmap(it)
			ViewAnimations.fadeIn(sharpnBinding().mask, 0.6f, 400L, null, ImageBitmapListener(this, 3), 10)
		}
	}

	/**
	 * Switches the drawing view to a brush over the texture, at intensity 0.5f and 40 dp converted
	 * to pixels. createMaskBitmap gets the view's width and height at call time, which are 0 before the
	 * first layout.
	 */
	fun showBwTexture(texture: Bitmap?) {
		// The texture is set before the brush and texture view modes are selected, so the drawing
		// view already holds it when view mode TEXTURE is applied.
		bwBinding().drawingView.setTextureBitmap(texture)
		bwBinding().drawingView.setCurrentMode(ToolType3.BRUSH)
		bwBinding().drawingView.setCurrentViewMode(BackgroundType.TEXTURE)
		bwBinding().drawingView.visibility = View.VISIBLE
		bwBinding().drawingView.setBrushColor(4112789)
		bwBinding().drawingView.setCurrentIntensity(0.5f)
		bwBinding().drawingView.setCurrentSize(DensityUtils.dp(40.0f))
		bwBinding().drawingView.createMaskBitmap(bwBinding().drawingView.width, bwBinding().drawingView.height)
		// TextureCallbacks is also used with 19 for cool down, 4 for fix shadow and 2 as face
		// texture's slider listener.
		bwBinding().drawingView.setDrawingListener(TextureCallbacks(9, this))
	}

	/**
	 * Same steps as showBwTexture on the cool down binding, differing only in the drawing
	 * listener, TextureCallbacks with 19. A null texture is accepted and passed straight to
	 * setTextureBitmap.
	 */
	fun showCoolDownTexture(texture: Bitmap?) {
		coolDownBinding().drawingView.setTextureBitmap(texture)
		coolDownBinding().drawingView.setCurrentMode(ToolType3.BRUSH)
		coolDownBinding().drawingView.setCurrentViewMode(BackgroundType.TEXTURE)
		coolDownBinding().drawingView.visibility = View.VISIBLE
		coolDownBinding().drawingView.setBrushColor(4112789)
		coolDownBinding().drawingView.setCurrentIntensity(0.5f)
		coolDownBinding().drawingView.setCurrentSize(DensityUtils.dp(40.0f))
		coolDownBinding().drawingView.createMaskBitmap(coolDownBinding().drawingView.width, coolDownBinding().drawingView.height)
		coolDownBinding().drawingView.setDrawingListener(TextureCallbacks(19, this))
	}

	/**
	 * Takes a non-null Bitmap, unlike the BW and cool down versions; otherwise the same sequence
	 * with TextureCallbacks 4. The mask is sized to the drawing view's current size, so a 1080 by
	 * 1350 view gets a 1080 by 1350 mask.
	 */
	fun showFixShadowTexture(texture: Bitmap) {
		fixShadowBinding().drawingView.setTextureBitmap(texture)
		fixShadowBinding().drawingView.setCurrentMode(ToolType3.BRUSH)
		fixShadowBinding().drawingView.setCurrentViewMode(BackgroundType.TEXTURE)
		fixShadowBinding().drawingView.visibility = View.VISIBLE
		fixShadowBinding().drawingView.setBrushColor(4112789)
		fixShadowBinding().drawingView.setCurrentIntensity(0.5f)
		fixShadowBinding().drawingView.setCurrentSize(DensityUtils.dp(40.0f))
		fixShadowBinding().drawingView.createMaskBitmap(fixShadowBinding().drawingView.width, fixShadowBinding().drawingView.height)
		fixShadowBinding().drawingView.setDrawingListener(TextureCallbacks(4, this))
	}

	/**
	 * The only texture method that never calls setBrushColor, so the drawing view keeps whatever
	 * brush colour it already had; the drawing listener is SliderValueListener(15, this).
	 */
	fun showMatteTexture(texture: Bitmap) {
		matteBinding().drawingView.setTextureBitmap(texture)
		matteBinding().drawingView.setCurrentMode(ToolType3.BRUSH)
		matteBinding().drawingView.setCurrentViewMode(BackgroundType.TEXTURE)
		matteBinding().drawingView.visibility = View.VISIBLE
		matteBinding().drawingView.setCurrentIntensity(0.5f)
		matteBinding().drawingView.setCurrentSize(DensityUtils.dp(40.0f))
		matteBinding().drawingView
			.createMaskBitmap(matteBinding().drawingView.width, matteBinding().drawingView.height)
		matteBinding().drawingView.setDrawingListener(SliderValueListener(15, this))
	}

	/**
	 * Same sequence as showBwTexture on the sharpn binding, with SharpnDrawingCallback(0, this) as
	 * the drawing listener, the class also used with 2 as smoothness's zoom change listener.
	 */
	fun showSharpnTexture(texture: Bitmap?) {
		sharpnBinding().drawingView.setTextureBitmap(texture)
		sharpnBinding().drawingView.setCurrentMode(ToolType3.BRUSH)
		sharpnBinding().drawingView.setCurrentViewMode(BackgroundType.TEXTURE)
		sharpnBinding().drawingView.visibility = View.VISIBLE
		sharpnBinding().drawingView.setBrushColor(4112789)
		sharpnBinding().drawingView.setCurrentIntensity(0.5f)
		sharpnBinding().drawingView.setCurrentSize(DensityUtils.dp(40.0f))
		sharpnBinding().drawingView
			.createMaskBitmap(sharpnBinding().drawingView.width, sharpnBinding().drawingView.height)
		sharpnBinding().drawingView.setDrawingListener(SharpnDrawingCallback(0, this))
	}

	/**
	 * Sets the intensity before the brush colour, the reverse of the other versions, and uses
	 * SliderProgressListener(2, this) as the drawing listener.
	 */
	fun showSmoothnessTexture(texture: Bitmap) {
		smoothnessBinding().drawingView.setTextureBitmap(texture)
		smoothnessBinding().drawingView.setCurrentMode(ToolType3.BRUSH)
		smoothnessBinding().drawingView.setCurrentViewMode(BackgroundType.TEXTURE)
		// Making the view visible does not lay it out on the spot, so the width and height handed
		// to createMaskBitmap below are still those of the last completed layout.
		smoothnessBinding().drawingView.visibility = View.VISIBLE
		smoothnessBinding().drawingView.setCurrentIntensity(0.5f)
		smoothnessBinding().drawingView.setBrushColor(4112789)
		smoothnessBinding().drawingView.setCurrentSize(DensityUtils.dp(40.0f))
		smoothnessBinding().drawingView.createMaskBitmap(smoothnessBinding().drawingView.width, smoothnessBinding().drawingView.height)
		smoothnessBinding().drawingView.setDrawingListener(SliderProgressListener(2, this))
	}

	/**
	 * Structure version of the same sequence, accepting a null texture and using ScaleListenerB(9,
	 * this) as the drawing listener.
	 */
	fun showStructureTexture(texture: Bitmap?) {
		structureBinding().drawingView.setTextureBitmap(texture)
		structureBinding().drawingView.setCurrentMode(ToolType3.BRUSH)
		structureBinding().drawingView.setCurrentViewMode(BackgroundType.TEXTURE)
		structureBinding().drawingView.visibility = View.VISIBLE
		structureBinding().drawingView.setBrushColor(4112789)
		structureBinding().drawingView.setCurrentIntensity(0.5f)
		structureBinding().drawingView.setCurrentSize(DensityUtils.dp(40.0f))
		structureBinding().drawingView
			.createMaskBitmap(structureBinding().drawingView.width, structureBinding().drawingView.height)
		structureBinding().drawingView.setDrawingListener(ScaleListenerB(9, this))
	}

	/**
	 * Unlike the other texture methods it also sets an original image: the texture parameter goes
	 * to setOriginalImage and the original parameter to setTextureBitmap, so callers must pass
	 * them in that order. The remaining brush settings, 0.5f intensity and 40 dp size, match the
	 * other modes.
	 */
	fun showFaceTextureWithOriginal(texture: Bitmap, original: Bitmap?) {
		faceTextureBinding().drawingView.setOriginalImage(texture)
		faceTextureBinding().drawingView.setTextureBitmap(original)
		faceTextureBinding().drawingView.setCurrentMode(ToolType3.BRUSH)
		faceTextureBinding().drawingView.setCurrentViewMode(BackgroundType.TEXTURE)
		faceTextureBinding().drawingView.visibility = View.VISIBLE
		faceTextureBinding().drawingView.setBrushColor(4112789)
		faceTextureBinding().drawingView.setCurrentIntensity(0.5f)
		faceTextureBinding().drawingView.setCurrentSize(DensityUtils.dp(40f))
		faceTextureBinding().drawingView.createMaskBitmap(
			faceTextureBinding().drawingView.width,
			faceTextureBinding().drawingView.height
		)
		// ServiceBinder also serves as BW's (8) and cool down's (19) slider listener.
		faceTextureBinding().drawingView.setDrawingListener(ServiceBinder(29, this))
	}

	/**
	 * Pushes undo and redo counts into the active mode's UndoRedoView and copies the undo count
	 * into that mode's presenter field. Example: updateUndoRedo(3, 0) in mode 3 shows 3 and 0 and
	 * sets GarmerixFixPresenter.undoCount to 3. Each branch reads the shared binding, so this must
	 * only run after binding.
	 */
	fun updateUndoRedo(undo: Int, redo: Int) {
		// Full opacity whether or not there is anything to undo
		val visibility = (if (undo != 0) 1.0f else null) ?: 1.0f

		// Modes 1 and 2 both write selectedIndex on their FaceBeautyToolController, and modes 0
		// and 5 both write progress on their ImageStage; the other presenters take undoCount or,
		// for mode 7, counter.
		when (mode) {
			0 -> {
				bwBinding().undoRedo.setUndoCount(undo)
				bwBinding().undoRedo.setRedoCount(redo)
				(presenter as ImageStage).progress = undo
				(bwBinding().beforeAfterButton.root as FrameLayout).alpha = visibility
			}

			1 -> {
				coolDownBinding().undoRedo.setUndoCount(undo)
				coolDownBinding().undoRedo.setRedoCount(redo)
				(presenter as FaceBeautyToolController).selectedIndex = undo
				(coolDownBinding().beforeAfterButton.root as FrameLayout).alpha = visibility
			}

			2 -> {
				faceTextureBinding().undoRedo.setUndoCount(undo)
				faceTextureBinding().undoRedo.setRedoCount(redo)
				(presenter as FaceBeautyToolController).selectedIndex = undo
				(faceTextureBinding().beforeAfterButton.root as FrameLayout).alpha = visibility
			}

			3 -> {
				fixShadowBinding().undoRedo.setUndoCount(undo)
				fixShadowBinding().undoRedo.setRedoCount(redo)
				(presenter as GarmerixFixPresenter).undoCount = undo
				(fixShadowBinding().beforeAfterButton.root as FrameLayout).alpha = visibility
			}

			4 -> {
				matteBinding().undoRedo.setUndoCount(undo)
				matteBinding().undoRedo.setRedoCount(redo)
				(presenter as MattePresenter).undoCount = undo
				(matteBinding().beforeAfterButton.root as FrameLayout).alpha = visibility
			}

			// Mode 5 updates the counts and ImageStage.progress but leaves the before/after
			// button's alpha as it was.
			5 -> {
				sharpnBinding().undoRedo.setUndoCount(undo)
				sharpnBinding().undoRedo.setRedoCount(redo)
				(presenter as ImageStage).progress = undo
			}

			6 -> {
				smoothnessBinding().undoRedo.setUndoCount(undo)
				smoothnessBinding().undoRedo.setRedoCount(redo)
				(presenter as SmoothnessToolPresenter).undoCount = undo
				(smoothnessBinding().beforeAfterButton.root as FrameLayout).alpha = visibility
			}

			else -> {
				// The else branch is reached only in mode 7, since the constructors set no value
				// other than 0 to 7.
				structureBinding().undoRedo.setUndoCount(undo)
				structureBinding().undoRedo.setRedoCount(redo)
				(presenter as PhotoEnhanceTool).counter = undo
				(structureBinding().beforeAfterButton.root as FrameLayout).alpha = visibility
			}
		}
	}

	/**
	 * Builds the view tree for the mode: 4, 5 and 6 go to their private bind methods and the other
	 * four are bound inline. Each path either returns after full setup or ends in
	 * Failures.nullPointer naming the first missing id. viewBinding is assigned and this.view set
	 * before super.attach, and the widget setup runs after it returns.
	 */
	override fun attach(parent: ViewGroup, insetsInfo: MarginInsets) {
		when (mode) {
			0 -> {
				val toolOption = option as FilterGroupToolModel
				// BW inflates layout_bw_tool.
				val view = ToolInflater.inflaterFor(parent, insetsInfo).inflate(R.layout.layout_bw_tool, parent, false)
				var id = R.id.block
				val block = ViewFinder.findChildViewById(id, view)
				if (block != null) {
					id = R.id.brushBtn
					val brushBtnView = ViewFinder.findChildViewById(id, view)
					if (brushBtnView != null) {
						val brushButton = IconTextBinding.bind(brushBtnView)
						id = R.id.btn_before_after
						val beforeAfterView = ViewFinder.findChildViewById(id, view)
						if (beforeAfterView != null) {
							val beforeAfterButton = BeforeAfterBinding(13, beforeAfterView as FrameLayout)
							id = R.id.btnContainer
							val buttonContainer = ViewFinder.findChildViewById(id, view) as ConstraintLayout?
							if (buttonContainer != null) {
								// BW looks up its bw-prefixed slider, slider container and
								// undo-redo view right after the button container, before the
								// drawing view, so a layout missing both a slider and a drawing
								// view reports the slider.
								id = R.id.bwSlider
								val sliderView = ViewFinder.findChildViewById(id, view)
								if (sliderView != null) {
									val sliderBinding = SliderBinding.bind(sliderView)
									id = R.id.bwSliderContainer
									if (ViewFinder.findChildViewById(id, view) as FrameLayout? != null) {
										// The root cast sits between the slider container and
										// undo-redo lookups; a root that is not a ConstraintLayout
										// throws there.
										val root = view as ConstraintLayout
										id = R.id.bwUndoRedo
										val undoRedo = ViewFinder.findChildViewById(id, view) as UndoRedoView?
										if (undoRedo != null) {
											id = R.id.drawingView
											val drawingView = ViewFinder.findChildViewById(id, view) as LamaDrawingView?
											if (drawingView != null) {
												id = R.id.eraserBtn
												val eraserBtnView = ViewFinder.findChildViewById(id, view)
												if (eraserBtnView != null) {
													val eraserButton = IconTextBinding.bind(eraserBtnView)
													id = R.id.mask
													val mask = ViewFinder.findChildViewById(id, view) as CustomImageView?
													if (mask != null) {
														id = R.id.previewOriginal
														val previewOriginal = ViewFinder.findChildViewById(id, view) as CustomImageView?
														if (previewOriginal != null) {
															id = R.id.progressView
															// The progress view must exist in the layout but is
															// not kept in BrushToolBinding.
															if (ViewFinder.findChildViewById(id, view) as LottieAnimationView? != null) {
																id = R.id.title
																val title = ViewFinder.findChildViewById(id, view) as TextView?
																if (title != null) {
																	id = R.id.zoomContent
																	val zoomContent = ViewFinder.findChildViewById(id, view) as FrameLayout?
																	if (zoomContent != null) {
																		id = R.id.zoomView
																		val zoomView = ViewFinder.findChildViewById(id, view) as ZoomView?
																		if (zoomView != null) {
																			// No featureBackground is passed for BW, and
																			// setupView's mode 0 branch never reads one.
																			viewBinding = BrushToolBinding(root = root, block = block, brushButton = brushButton, eraserButton = eraserButton, beforeAfterButton = beforeAfterButton, buttonContainer = buttonContainer, slider = sliderBinding, drawingView = drawingView, mask = mask, previewOriginal = previewOriginal, title = title, undoRedo = undoRedo, zoomContent = zoomContent, zoomView = zoomView)
																			// this.view is set to the new root before
																			// super.attach runs, and view is first
																			// used only after that call returns.
																			this.view = bwBinding().root
																			super.attach(parent, insetsInfo)
																			bwBinding().title.setText(toolOption.title)
																			// ZoomChangeCallbacks is shared with cool down (17)
																			// and face texture (1).
																			bwBinding().zoomView.setOnChangeListener(ZoomChangeCallbacks(6, this))
																			// ActionListenerB is used with code 0 for this
																			// image-set listener, 1 on undo, 2 on redo and 3 for
																			// the fade in refreshBwMask.
																			bwBinding().previewOriginal.setOnImageBitmapSetListener(ActionListenerB(this, 0))
																			bwBinding().previewOriginal.setImageBitmap(image)
																			BitmapLayoutUtils.setMarginsFromRect(bwBinding().zoomContent, EditorBounds.bounds)
																			bwBinding().zoomView.setVisibility(View.VISIBLE)
																			bwBinding().zoomView.setDisableSingleTouchScroll(true)
																			bwBinding().zoomView.setLock(false)
																			bwBinding().zoomView.setMagnifySourceImage(bwBinding().previewOriginal)
																			// DispatchHolder also serves as cool down's scale
																			// listener, with 20.
																			bwBinding().zoomView.setOnChangeScaleListener(DispatchHolder(8, this))
																			bwBinding().brushButton.textView.setText(toolContext.getString(R.string.label_tool_bw))
																			bwBinding().eraserButton.textView.setText(toolContext.getString(R.string.lama_eraser))
																			bwBinding().brushButton.iconView.setImageDrawable(toolContext.getDrawable(R.drawable.ic_face_bw))
																			bwBinding().eraserButton.iconView.setImageDrawable(toolContext.getDrawable(R.drawable.ic_eraser_param))
																			(bwBinding().brushButton.iconView.getDrawable()).setTint(ThemeColors.resolveColor(R.attr.colorAppAccent, -1, view.context))
																			bwBinding().eraserButton.root.setEnabled(false)
																			(bwBinding().eraserButton.iconView.getDrawable()).setTint(ThemeColors.resolveColor(R.attr.colorEditorIconInactive, -1, view.context))
																			bwBinding().eraserButton.textView.setTextColor(ThemeColors.resolveColor(R.attr.colorEditorIconInactive, -1, view.context))
																			// BwModeClickListener with 0 on the brush and 1 on
																			// the eraser.
																			bwBinding().brushButton.root.setOnClickListener(BwModeClickListener(this, 0))
																			bwBinding().eraserButton.root.setOnClickListener(BwModeClickListener(this, 1))
																			ViewAnimations.slideUpAndFadeIn(15, bwBinding().buttonContainer, null, null)
																			bwBinding().undoRedo.getUndo().setOnClickListener(DebouncedClickListener(500L, ActionListenerB(this, 1)))
																			bwBinding().undoRedo.getRedo().setOnClickListener(DebouncedClickListener(500L, ActionListenerB(this, 2)))

																			// The first entry of filters must be a ToolBuilder
																			// whose first item is a ControlParams. Any other type
																			// throws ClassCastException, and an empty collection
																			// throws an index-out-of-bounds exception.
																			val p = (toolOption.filters[0] as ToolBuilder).items[0] as ControlParams
																			val sliderRow = bwBinding().slider
																			val slider = sliderRow.slider as SimpleSliderView
																			slider.setAlphaThumb(153)
																			slider.setMin(p.min)
																			slider.setMax(p.max)
																			val value: Int = p.currentValue
																			slider.setProgress(value, true)
																			(sliderRow.valueText as TextView).setText(value.toString())
																			// ServiceBinder(8, this) receives the slider's
																			// progress changes.
																			slider.setOnProgressChangeListener(ServiceBinder(8, this))

																			// Read under ToolType.FACE_BW: a stored 55 gives
																			// 0.55f for the drawing view's alpha.
																			this.intensity = (GlUtils.getToolParam(toolOption, ToolType.FACE_BW, "intensity") as Int) / 100.0f
																			bwBinding().drawingView.setAlpha(this.intensity)
																			(bwBinding().beforeAfterButton.root as FrameLayout).setOnTouchListener(BeforeAfterTouchListener(2, this))
																			return
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// Reached only when one of the BW lookups returned null; id names that view.
				Failures.nullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
			}

			1 -> {
				val toolOption = option as FilterGroupToolModel
				// Cool down inflates layout_cool_down_tool and, like BW, looks up its prefixed
				// slider, container and undo-redo view before the drawing view.
				val view = ToolInflater.inflaterFor(parent, insetsInfo).inflate(R.layout.layout_cool_down_tool, parent, false)
				var id = R.id.block
				val block = ViewFinder.findChildViewById(id, view)
				if (block != null) {
					id = R.id.brushBtn
					val brushBtnView = ViewFinder.findChildViewById(id, view)
					if (brushBtnView != null) {
						val brushButton = IconTextBinding.bind(brushBtnView)
						id = R.id.btn_before_after
						val beforeAfterView = ViewFinder.findChildViewById(id, view)
						if (beforeAfterView != null) {
							val beforeAfterButton = BeforeAfterBinding(13, beforeAfterView as FrameLayout)
							id = R.id.btnContainer
							val buttonContainer = ViewFinder.findChildViewById(id, view) as ConstraintLayout?
							if (buttonContainer != null) {
								id = R.id.coolDownSlider
								val sliderView = ViewFinder.findChildViewById(id, view)
								if (sliderView != null) {
									val sliderBinding = SliderBinding.bind(sliderView)
									id = R.id.coolDownSliderContainer
									if (ViewFinder.findChildViewById(id, view) as FrameLayout? != null) {
										val root = view as ConstraintLayout
										id = R.id.coolDownUndoRedo
										val undoRedo = ViewFinder.findChildViewById(id, view) as UndoRedoView?
										if (undoRedo != null) {
											id = R.id.drawingView
											val drawingView = ViewFinder.findChildViewById(id, view) as LamaDrawingView?
											if (drawingView != null) {
												id = R.id.eraserBtn
												val eraserBtnView = ViewFinder.findChildViewById(id, view)
												if (eraserBtnView != null) {
													val eraserButton = IconTextBinding.bind(eraserBtnView)
													// featureBackground is looked up untyped, so any
													// view class is accepted; a layout without it fails
													// with this id.
													id = R.id.featureBackground
													val featureBackground = ViewFinder.findChildViewById(id, view)
													if (featureBackground != null) {
														id = R.id.mask
														val mask = ViewFinder.findChildViewById(id, view) as CustomImageView?
														if (mask != null) {
															id = R.id.previewOriginal
															val previewOriginal = ViewFinder.findChildViewById(id, view) as CustomImageView?
															if (previewOriginal != null) {
																id = R.id.progressView
																if (ViewFinder.findChildViewById(id, view) as LottieAnimationView? != null) {
																	id = R.id.title
																	val title = ViewFinder.findChildViewById(id, view) as TextView?
																	if (title != null) {
																		id = R.id.zoomContent
																		val zoomContent = ViewFinder.findChildViewById(id, view) as FrameLayout?
																		if (zoomContent != null) {
																			id = R.id.zoomView
																			val zoomView = ViewFinder.findChildViewById(id, view) as ZoomView?
																			if (zoomView != null) {
																				// BrushToolBinding takes its views in a different
																				// argument order than the BW, Face Texture, Sharpn,
																				// Smoothness and Structure bindings.
																				viewBinding = BrushToolBinding(root = root, block = block, brushButton = brushButton, eraserButton = eraserButton, beforeAfterButton = beforeAfterButton, buttonContainer = buttonContainer, slider = sliderBinding, drawingView = drawingView, mask = mask, previewOriginal = previewOriginal, title = title, undoRedo = undoRedo, zoomContent = zoomContent, zoomView = zoomView, featureBackground = featureBackground)
																				this.view = coolDownBinding().root
																				super.attach(parent, insetsInfo)
																				coolDownBinding().title.setText(toolOption.title)
																				// Apart from the listener classes and the integers
																				// passed to them, the zoom and preview setup is the
																				// same as BW's.
																				coolDownBinding().zoomView.setOnChangeListener(ZoomChangeCallbacks(17, this))
																				// ActionListenerC is used with code 0 for this
																				// image-set listener, 1 on undo, 2 on redo and 3 for
																				// the fade in refreshCoolDownMask.
																				coolDownBinding().previewOriginal.setOnImageBitmapSetListener(ActionListenerC(this, 0))
																				coolDownBinding().previewOriginal.setImageBitmap(image)
																				BitmapLayoutUtils.setMarginsFromRect(coolDownBinding().zoomContent, EditorBounds.bounds)
																				coolDownBinding().zoomView.setVisibility(View.VISIBLE)
																				coolDownBinding().zoomView.setDisableSingleTouchScroll(true)
																				coolDownBinding().zoomView.setLock(false)
																				coolDownBinding().zoomView.setMagnifySourceImage(coolDownBinding().previewOriginal)
																				coolDownBinding().zoomView.setOnChangeScaleListener(DispatchHolder(20, this))
																				coolDownBinding().brushButton.textView.setText(toolContext.getString(R.string.label_tool_cool_down))
																				coolDownBinding().eraserButton.textView.setText(toolContext.getString(R.string.lama_eraser))
																				coolDownBinding().brushButton.iconView.setImageDrawable(toolContext.getDrawable(R.drawable.ic_cool))
																				coolDownBinding().eraserButton.iconView.setImageDrawable(toolContext.getDrawable(R.drawable.ic_eraser_param))
																				(coolDownBinding().brushButton.iconView.getDrawable()).setTint(ThemeColors.resolveColor(R.attr.colorAppAccent, -1, view.context))
																				coolDownBinding().eraserButton.root.setEnabled(false)
																				(coolDownBinding().eraserButton.iconView.getDrawable()).setTint(ThemeColors.resolveColor(R.attr.colorEditorIconInactive, -1, view.context))
																				coolDownBinding().eraserButton.textView.setTextColor(ThemeColors.resolveColor(R.attr.colorEditorIconInactive, -1, view.context))
																				// CoolDownModeClickListener with 0 on the brush and
																				// 1 on the eraser.
																				coolDownBinding().brushButton.root.setOnClickListener(CoolDownModeClickListener(this, 0))
																				coolDownBinding().eraserButton.root.setOnClickListener(CoolDownModeClickListener(this, 1))
																				ViewAnimations.slideUpAndFadeIn(15, coolDownBinding().buttonContainer, null, null)
																				coolDownBinding().undoRedo.getUndo().setOnClickListener(DebouncedClickListener(500L, ActionListenerC(this, 1)))
																				coolDownBinding().undoRedo.getRedo().setOnClickListener(DebouncedClickListener(500L, ActionListenerC(this, 2)))

																				val p = (toolOption.filters[0] as ToolBuilder).items[0] as ControlParams
																				val sliderRow = coolDownBinding().slider
																				val slider = sliderRow.slider as SimpleSliderView
																				slider.setAlphaThumb(153)
																				slider.setMin(p.min)
																				slider.setMax(p.max)
																				val value: Int = p.currentValue
																				slider.setProgress(value, true)
																				(sliderRow.valueText as TextView).setText(value.toString())
																				// ServiceBinder again, here with 19, the same class
																				// as BW's slider listener.
																				slider.setOnProgressChangeListener(ServiceBinder(19, this))

																				// Read under ToolType.COOL_DOWN; a stored 45 gives
																				// 0.45f.
																				this.intensity = (GlUtils.getToolParam(toolOption, ToolType.COOL_DOWN, "intensity") as Int) / 100.0f
																				coolDownBinding().drawingView.setAlpha(this.intensity)
																				(coolDownBinding().beforeAfterButton.root as FrameLayout).setOnTouchListener(ViewTouchListener(2, this))
																				return
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// Reached only when one of the cool down lookups returned null.
				Failures.nullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
			}

			2 -> {
				val toolOption = option as FilterGroupToolModel
				// Face texture looks up its slider, container and undo-redo view by the
				// smooth-prefixed ids smoothSlider, smoothSliderContainer and smoothUndoRedo.
				val view = ToolInflater.inflaterFor(parent, insetsInfo).inflate(R.layout.layout_face_texture_tool, parent, false)
				var id = R.id.block
				val block = ViewFinder.findChildViewById(id, view)
				if (block != null) {
					id = R.id.brushBtn
					val brushBtnView = ViewFinder.findChildViewById(id, view)
					if (brushBtnView != null) {
						val brushButton = IconTextBinding.bind(brushBtnView)
						id = R.id.btn_before_after
						val beforeAfterView = ViewFinder.findChildViewById(id, view)
						if (beforeAfterView != null) {
							val beforeAfterButton = BeforeAfterBinding(13, beforeAfterView as FrameLayout)
							id = R.id.btnContainer
							val buttonContainer = ViewFinder.findChildViewById(id, view) as ConstraintLayout?
							if (buttonContainer != null) {
								id = R.id.drawingView
								val drawingView = ViewFinder.findChildViewById(id, view) as LamaDrawingView?
								if (drawingView != null) {
									id = R.id.eraserBtn
									val eraserBtnView = ViewFinder.findChildViewById(id, view)
									if (eraserBtnView != null) {
										val eraserButton = IconTextBinding.bind(eraserBtnView)
										// Here the root cast comes right after the eraser and
										// before the mask lookup, earlier than in the other modes,
										// so a root that is not a ConstraintLayout throws before
										// any later id is checked.
										val root = view as ConstraintLayout
										id = R.id.mask
										val mask = ViewFinder.findChildViewById(id, view) as CustomImageView?
										if (mask != null) {
											id = R.id.previewOriginal
											val previewOriginal = ViewFinder.findChildViewById(id, view) as CustomImageView?
											if (previewOriginal != null) {
												id = R.id.progressView
												if (ViewFinder.findChildViewById(id, view) as LottieAnimationView? != null) {
													id = R.id.smoothSlider
													val sliderView = ViewFinder.findChildViewById(id, view)
													if (sliderView != null) {
														val sliderBinding = SliderBinding.bind(sliderView)
														id = R.id.smoothSliderContainer
														if (ViewFinder.findChildViewById(id, view) as FrameLayout? != null) {
															id = R.id.smoothUndoRedo
															val undoRedo = ViewFinder.findChildViewById(id, view) as UndoRedoView?
															if (undoRedo != null) {
																id = R.id.title
																val title = ViewFinder.findChildViewById(id, view) as TextView?
																if (title != null) {
																	id = R.id.zoomContent
																	val zoomContent = ViewFinder.findChildViewById(id, view) as FrameLayout?
																	if (zoomContent != null) {
																		id = R.id.zoomView
																		val zoomView = ViewFinder.findChildViewById(id, view) as ZoomView?
																		if (zoomView != null) {
																			viewBinding = BrushToolBinding(root = root, block = block, brushButton = brushButton, eraserButton = eraserButton, beforeAfterButton = beforeAfterButton, buttonContainer = buttonContainer, slider = sliderBinding, drawingView = drawingView, mask = mask, previewOriginal = previewOriginal, title = title, undoRedo = undoRedo, zoomContent = zoomContent, zoomView = zoomView)
																			this.view = faceTextureBinding().root
																			super.attach(parent, insetsInfo)
																			faceTextureBinding().title.setText(toolOption.title)
																			faceTextureBinding().zoomView.setOnChangeListener(ZoomChangeCallbacks(1, this))
																			// ActionListenerD is used with code 0 for this
																			// image-set listener, 1 on undo, 2 on redo and 3 for
																			// the fade in refreshFaceTextureMask.
																			faceTextureBinding().previewOriginal.setOnImageBitmapSetListener(ActionListenerD(this, 0))
																			faceTextureBinding().previewOriginal.setImageBitmap(image)
																			BitmapLayoutUtils.setMarginsFromRect(faceTextureBinding().zoomContent, EditorBounds.bounds)
																			faceTextureBinding().zoomView.setVisibility(View.VISIBLE)
																			faceTextureBinding().zoomView.setDisableSingleTouchScroll(true)
																			faceTextureBinding().zoomView.setLock(false)
																			faceTextureBinding().zoomView.setMagnifySourceImage(faceTextureBinding().previewOriginal)
																			// DrawingListenerD is shared: 2 here, 17 as matte's
																			// zoom change listener and 4 as fix shadow's slider
																			// listener.
																			faceTextureBinding().zoomView.setOnChangeScaleListener(DrawingListenerD(2, this))
																			faceTextureBinding().brushButton.textView.setText(toolContext.getString(R.string.label_tool_texture))
																			faceTextureBinding().eraserButton.textView.setText(toolContext.getString(R.string.lama_eraser))
																			faceTextureBinding().brushButton.iconView.setImageDrawable(toolContext.getDrawable(R.drawable.ic_texture))
																			faceTextureBinding().eraserButton.iconView.setImageDrawable(toolContext.getDrawable(R.drawable.ic_eraser_param))
																			(faceTextureBinding().brushButton.iconView.getDrawable()).setTint(ThemeColors.resolveColor(R.attr.colorAppAccent, -1, view.context))
																			faceTextureBinding().eraserButton.root.setEnabled(false)
																			(faceTextureBinding().eraserButton.iconView.getDrawable()).setTint(ThemeColors.resolveColor(R.attr.colorEditorIconInactive, -1, view.context))
																			faceTextureBinding().eraserButton.textView.setTextColor(ThemeColors.resolveColor(R.attr.colorEditorIconInactive, -1, view.context))
																			// ModeToggleClickListener with 0 on the brush and 1
																			// on the eraser.
																			faceTextureBinding().brushButton.root.setOnClickListener(ModeToggleClickListener(this, 0))
																			faceTextureBinding().eraserButton.root.setOnClickListener(ModeToggleClickListener(this, 1))
																			ViewAnimations.slideUpAndFadeIn(15, faceTextureBinding().buttonContainer, null, null)
																			faceTextureBinding().undoRedo.getUndo().setOnClickListener(DebouncedClickListener(500L, ActionListenerD(this, 1)))
																			faceTextureBinding().undoRedo.getRedo().setOnClickListener(DebouncedClickListener(500L, ActionListenerD(this, 2)))

																			val p = (toolOption.filters[0] as ToolBuilder).items[0] as ControlParams
																			val sliderRow = faceTextureBinding().slider
																			val slider = sliderRow.slider as SimpleSliderView
																			slider.setAlphaThumb(153)
																			slider.setMin(p.min)
																			slider.setMax(p.max)
																			val value: Int = p.currentValue
																			slider.setProgress(value, true)
																			(sliderRow.valueText as TextView).setText(value.toString())
																			// Face texture's slider listener is
																			// TextureCallbacks(2, this), the class the texture
																			// methods of BW, cool down and fix shadow use as
																			// drawing listener.
																			slider.setOnProgressChangeListener(TextureCallbacks(2, this))

																			this.intensity = (GlUtils.getToolParam(toolOption, ToolType.FACE_TEXTURE, "intensity") as Int) / 100.0f
																			// Face texture applies intensity with
																			// setTextureAlpha instead of setAlpha, so the
																			// drawing view's own alpha is left unchanged; a
																			// stored 30 gives 0.3f.
																			faceTextureBinding().drawingView.setTextureAlpha(this.intensity)
																			(faceTextureBinding().beforeAfterButton.root as FrameLayout).setOnTouchListener(TouchListenerA(0, this))
																			return
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// Reached only when one of the face texture lookups returned null.
				Failures.nullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
			}

			3 -> {
				val toolOption = option as FilterGroupToolModel
				// Fix shadow uses the unprefixed ids slider, sliderContainer and undoRedo, and
				// looks up title before undoRedo, unlike the other modes.
				val view = ToolInflater.inflaterFor(parent, insetsInfo).inflate(R.layout.layout_fix_shadow_tool, parent, false)
				var id = R.id.block
				val block = ViewFinder.findChildViewById(id, view)
				if (block != null) {
					id = R.id.brushBtn
					val brushBtnView = ViewFinder.findChildViewById(id, view)
					if (brushBtnView != null) {
						val brushButton = IconTextBinding.bind(brushBtnView)
						id = R.id.btn_before_after
						val beforeAfterView = ViewFinder.findChildViewById(id, view)
						if (beforeAfterView != null) {
							val beforeAfterButton = BeforeAfterBinding(13, beforeAfterView as FrameLayout)
							id = R.id.btnContainer
							val buttonContainer = ViewFinder.findChildViewById(id, view) as ConstraintLayout?
							if (buttonContainer != null) {
								id = R.id.drawingView
								val drawingView = ViewFinder.findChildViewById(id, view) as LamaDrawingView?
								if (drawingView != null) {
									id = R.id.eraserBtn
									val eraserBtnView = ViewFinder.findChildViewById(id, view)
									if (eraserBtnView != null) {
										val eraserButton = IconTextBinding.bind(eraserBtnView)
										// Like cool down, fix shadow requires featureBackground,
										// looked up untyped right after the eraser.
										id = R.id.featureBackground
										val featureBackground = ViewFinder.findChildViewById(id, view)
										if (featureBackground != null) {
											val root = view as ConstraintLayout
											id = R.id.mask
											val mask = ViewFinder.findChildViewById(id, view) as CustomImageView?
											if (mask != null) {
												id = R.id.previewOriginal
												val previewOriginal = ViewFinder.findChildViewById(id, view) as CustomImageView?
												if (previewOriginal != null) {
													id = R.id.progressView
													// Fix shadow keeps this progress view in the binding
													// rather than only checking for it.
													val progressView = ViewFinder.findChildViewById(id, view) as LottieAnimationView?
													if (progressView != null) {
														id = R.id.slider
														val sliderView = ViewFinder.findChildViewById(id, view)
														if (sliderView != null) {
															val sliderBinding = SliderBinding.bind(sliderView)
															id = R.id.sliderContainer
															if (ViewFinder.findChildViewById(id, view) as FrameLayout? != null) {
																id = R.id.title
																val title = ViewFinder.findChildViewById(id, view) as TextView?
																if (title != null) {
																	id = R.id.undoRedo
																	val undoRedo = ViewFinder.findChildViewById(id, view) as UndoRedoView?
																	if (undoRedo != null) {
																		id = R.id.zoomContent
																		val zoomContent = ViewFinder.findChildViewById(id, view) as FrameLayout?
																		if (zoomContent != null) {
																			id = R.id.zoomView
																			val zoomView = ViewFinder.findChildViewById(id, view) as ZoomView?
																			if (zoomView != null) {
																				// Stores both progressView and featureBackground;
																				// setupView's mode 3 branch relies on
																				// featureBackground being present.
																				viewBinding = BrushToolBinding(root = root, block = block, brushButton = brushButton, eraserButton = eraserButton, beforeAfterButton = beforeAfterButton, buttonContainer = buttonContainer, slider = sliderBinding, drawingView = drawingView, mask = mask, previewOriginal = previewOriginal, title = title, undoRedo = undoRedo, zoomContent = zoomContent, zoomView = zoomView, progressView = progressView, featureBackground = featureBackground)
																				this.view = fixShadowBinding().root
																				super.attach(parent, insetsInfo)
																				fixShadowBinding().title.setText(toolOption.title)
																				fixShadowBinding().zoomView.setOnChangeListener(DrawingListenerC(0, this))
																				// No image-set listener is installed before
																				// setImageBitmap here, unlike every other mode.
																				fixShadowBinding().previewOriginal.setImageBitmap(image)
																				BitmapLayoutUtils.setMarginsFromRect(fixShadowBinding().zoomContent, EditorBounds.bounds)
																				fixShadowBinding().zoomView.setVisibility(View.VISIBLE)
																				fixShadowBinding().zoomView.setDisableSingleTouchScroll(true)
																				fixShadowBinding().zoomView.setLock(false)
																				fixShadowBinding().zoomView.setMagnifySourceImage(fixShadowBinding().previewOriginal)
																				// SliderValueListener is shared: 0 here as scale
																				// listener, 29 as sharpn's zoom change listener and
																				// 15 as matte's drawing listener.
																				fixShadowBinding().zoomView.setOnChangeScaleListener(SliderValueListener(0, this))
																				fixShadowBinding().brushButton.textView.setText(toolContext.getString(R.string.label_tool_fix_shadow))
																				fixShadowBinding().eraserButton.textView.setText(toolContext.getString(R.string.lama_eraser))
																				fixShadowBinding().brushButton.iconView.setImageDrawable(toolContext.getDrawable(R.drawable.ic_fix_shadow))
																				fixShadowBinding().eraserButton.iconView.setImageDrawable(toolContext.getDrawable(R.drawable.ic_eraser_param))
																				(fixShadowBinding().brushButton.iconView.getDrawable()).setTint(ThemeColors.resolveColor(R.attr.colorAppAccent, -1, view.context))
																				fixShadowBinding().eraserButton.root.setEnabled(false)
																				(fixShadowBinding().eraserButton.iconView.getDrawable()).setTint(ThemeColors.resolveColor(R.attr.colorEditorIconInactive, -1, view.context))
																				fixShadowBinding().eraserButton.textView.setTextColor(ThemeColors.resolveColor(R.attr.colorEditorIconInactive, -1, view.context))
																				// FixShadowModeClickListener with 0 on the brush and
																				// 1 on the eraser.
																				fixShadowBinding().brushButton.root.setOnClickListener(FixShadowModeClickListener(this, 0))
																				fixShadowBinding().eraserButton.root.setOnClickListener(FixShadowModeClickListener(this, 1))
																				ViewAnimations.slideUpAndFadeIn(15, fixShadowBinding().buttonContainer, null, null)
																				// FixShadowActions 1 and 2 sit on undo and redo; 4
																				// is used in refreshFixShadowMask.
																				fixShadowBinding().undoRedo.getUndo().setOnClickListener(DebouncedClickListener(500L, FixShadowActions(this, 1)))
																				fixShadowBinding().undoRedo.getRedo().setOnClickListener(DebouncedClickListener(500L, FixShadowActions(this, 2)))

																				val p = (toolOption.filters[0] as ToolBuilder).items[0] as ControlParams
																				val sliderRow = fixShadowBinding().slider
																				val slider = sliderRow.slider as SimpleSliderView
																				slider.setAlphaThumb(153)
																				slider.setMin(p.min)
																				slider.setMax(p.max)
																				val value: Int = p.currentValue
																				slider.setProgress(value, true)
																				(sliderRow.valueText as TextView).setText(value.toString())
																				// DrawingListenerD(4, this) receives fix shadow's
																				// slider changes.
																				slider.setOnProgressChangeListener(DrawingListenerD(4, this))

																				// Fix Shadow's stored "intensity" is divided by 100
																				// too, so 50 gives 0.5f.
																				this.intensity = (GlUtils.getToolParam(toolOption, ToolType.FIX_SHADOW, "intensity") as Int) / 100.0f
																				fixShadowBinding().drawingView.setAlpha(this.intensity)
																				(fixShadowBinding().beforeAfterButton.root as FrameLayout).setOnTouchListener(TouchListenerA(3, this))
																				return
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// Reached only when one of the fix shadow lookups returned null.
				Failures.nullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
			}

			// Modes 4 to 6 run the same inflate, check, bind, super.attach and configure sequence
			// inside their private methods.
			4 -> bindMatteView(parent, insetsInfo)
			5 -> bindSharpnView(parent, insetsInfo)
			6 -> bindSmoothnessView(parent, insetsInfo)

			else -> {
				// Structure, the only mode that reaches this else branch, inflates
				// layout_structure_tool.
				val toolOption = option as FilterGroupToolModel
				val view = ToolInflater.inflaterFor(parent, insetsInfo).inflate(R.layout.layout_structure_tool, parent, false)
				var id = R.id.block
				val block = ViewFinder.findChildViewById(id, view)
				if (block != null) {
					id = R.id.brushBtn
					val brushBtnView = ViewFinder.findChildViewById(id, view)
					if (brushBtnView != null) {
						val brushButton = IconTextBinding.bind(brushBtnView)
						id = R.id.btn_before_after
						val beforeAfterView = ViewFinder.findChildViewById(id, view)
						if (beforeAfterView != null) {
							val beforeAfterButton = BeforeAfterBinding(13, beforeAfterView as FrameLayout)
							id = R.id.btnContainer
							val buttonContainer = ViewFinder.findChildViewById(id, view) as ConstraintLayout?
							if (buttonContainer != null) {
								id = R.id.drawingView
								val drawingView = ViewFinder.findChildViewById(id, view) as LamaDrawingView?
								if (drawingView != null) {
									id = R.id.eraserBtn
									val eraserBtnView = ViewFinder.findChildViewById(id, view)
									if (eraserBtnView != null) {
										val eraserButton = IconTextBinding.bind(eraserBtnView)
										id = R.id.mask
										val mask = ViewFinder.findChildViewById(id, view) as CustomImageView?
										if (mask != null) {
											id = R.id.previewOriginal
											val previewOriginal = ViewFinder.findChildViewById(id, view) as CustomImageView?
											if (previewOriginal != null) {
												id = R.id.progressView
												if (ViewFinder.findChildViewById(id, view) as LottieAnimationView? != null) {
													// Structure uses the structure-prefixed slider,
													// slider container and undo-redo ids, in the same
													// order as sharpn and smoothness.
													id = R.id.structureSlider
													val sliderView = ViewFinder.findChildViewById(id, view)
													if (sliderView != null) {
														val sliderBinding = SliderBinding.bind(sliderView)
														id = R.id.structureSliderContainer
														if (ViewFinder.findChildViewById(id, view) as FrameLayout? != null) {
															val root = view as ConstraintLayout
															id = R.id.structureUndoRedo
															val undoRedo = ViewFinder.findChildViewById(id, view) as UndoRedoView?
															if (undoRedo != null) {
																id = R.id.title
																val title = ViewFinder.findChildViewById(id, view) as TextView?
																if (title != null) {
																	id = R.id.zoomContent
																	val zoomContent = ViewFinder.findChildViewById(id, view) as FrameLayout?
																	if (zoomContent != null) {
																		id = R.id.zoomView
																		val zoomView = ViewFinder.findChildViewById(id, view) as ZoomView?
																		if (zoomView != null) {
																			viewBinding = BrushToolBinding(root = root, block = block, brushButton = brushButton, eraserButton = eraserButton, beforeAfterButton = beforeAfterButton, buttonContainer = buttonContainer, slider = sliderBinding, drawingView = drawingView, mask = mask, previewOriginal = previewOriginal, title = title, undoRedo = undoRedo, zoomContent = zoomContent, zoomView = zoomView)
																			this.view = structureBinding().root
																			super.attach(parent, insetsInfo)
																			structureBinding().title.setText(toolOption.title)
																			// StructureChangeCallback, StructureScaleCallback
																			// and StructureProgressCallback appear only in this
																			// branch.
																			structureBinding().zoomView.setOnChangeListener(StructureChangeCallback(2, this))
																			// EditorActionHandler3 is used with code 0 for this
																			// image-set listener, 1 on undo, 2 on redo and 3 for
																			// the fade in refreshStructureMask.
																			structureBinding().previewOriginal.setOnImageBitmapSetListener(EditorActionHandler3(this, 0))
																			structureBinding().previewOriginal.setImageBitmap(image)
																			BitmapLayoutUtils.setMarginsFromRect(structureBinding().zoomContent, EditorBounds.bounds)
																			structureBinding().zoomView.setVisibility(View.VISIBLE)
																			structureBinding().zoomView.setDisableSingleTouchScroll(true)
																			structureBinding().zoomView.setLock(false)
																			structureBinding().zoomView.setMagnifySourceImage(structureBinding().previewOriginal)
																			// StructureScaleCallback(4, this) receives the zoom
																			// view's scale changes.
																			structureBinding().zoomView.setOnChangeScaleListener(StructureScaleCallback(4, this))
																			structureBinding().brushButton.textView.setText(toolContext.getString(R.string.label_tool_structure))
																			structureBinding().eraserButton.textView.setText(toolContext.getString(R.string.lama_eraser))
																			structureBinding().brushButton.iconView.setImageDrawable(toolContext.getDrawable(R.drawable.ic_structure))
																			structureBinding().eraserButton.iconView.setImageDrawable(toolContext.getDrawable(R.drawable.ic_eraser_param))
																			(structureBinding().brushButton.iconView.getDrawable()).setTint(ThemeColors.resolveColor(R.attr.colorAppAccent, -1, view.context))
																			structureBinding().eraserButton.root.setEnabled(false)
																			(structureBinding().eraserButton.iconView.getDrawable()).setTint(ThemeColors.resolveColor(R.attr.colorEditorIconInactive, -1, view.context))
																			structureBinding().eraserButton.textView.setTextColor(ThemeColors.resolveColor(R.attr.colorEditorIconInactive, -1, view.context))
																			// BrushEraserClickListener with 0 on the brush and 1
																			// on the eraser.
																			structureBinding().brushButton.root.setOnClickListener(BrushEraserClickListener(this, 0))
																			structureBinding().eraserButton.root.setOnClickListener(BrushEraserClickListener(this, 1))
																			ViewAnimations.slideUpAndFadeIn(15, structureBinding().buttonContainer, null, null)
																			structureBinding().undoRedo.getUndo().setOnClickListener(DebouncedClickListener(500L, EditorActionHandler3(this, 1)))
																			structureBinding().undoRedo.getRedo().setOnClickListener(DebouncedClickListener(500L, EditorActionHandler3(this, 2)))

																			val p = (toolOption.filters[0] as ToolBuilder).items[0] as ControlParams
																			val sliderRow = structureBinding().slider
																			val slider = sliderRow.slider as SimpleSliderView
																			slider.setAlphaThumb(153)
																			slider.setMin(p.min)
																			slider.setMax(p.max)
																			val value: Int = p.currentValue
																			slider.setProgress(value, true)
																			(sliderRow.valueText as TextView).setText(value.toString())
																			// StructureProgressCallback(7, this) receives the
																			// slider's progress changes.
																			slider.setOnProgressChangeListener(StructureProgressCallback(7, this))

																			// Read under ToolType.STRUCTURE; a stored 80 gives
																			// 0.8f for the drawing view's alpha.
																			this.intensity = (GlUtils.getToolParam(toolOption, ToolType.STRUCTURE, "intensity") as Int) / 100.0f
																			structureBinding().drawingView.setAlpha(this.intensity)
																			(structureBinding().beforeAfterButton.root as FrameLayout).setOnTouchListener(MultiTouchListener(5, this))
																			return
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// Reached only when one of the structure lookups returned null; id names that
				// view.
				Failures.nullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
			}
		}
	}

	/**
	 * The base handler is set first, then any shown tooltip is released. Clearing task makes a
	 * repeated call skip the release. Every mode does the same.
	 */
	override fun setOnDismiss(onDismiss: Function0<*>) {
		when (mode) {
			0 -> {
				super.setOnDismiss(onDismiss)
				task?.release()
				task = null
			}

			1 -> {
				super.setOnDismiss(onDismiss)
				task?.release()
				task = null
			}

			2 -> {
				super.setOnDismiss(onDismiss)
				task?.release()
				task = null
			}

			3 -> {
				super.setOnDismiss(onDismiss)
				task?.release()
				task = null
			}

			4 -> {
				super.setOnDismiss(onDismiss)
				task?.release()
				task = null
			}

			5 -> {
				super.setOnDismiss(onDismiss)
				task?.release()
				task = null
			}

			6 -> {
				super.setOnDismiss(onDismiss)
				task?.release()
				task = null
			}

			else -> {
				super.setOnDismiss(onDismiss)
				task?.release()
				task = null
			}
		}
	}

	/**
	 * Every branch returns the same cached object; the mode switch only picks which getter name is
	 * used. Calling this before a layout is bound throws from the lazy initializer's checkNotNull.
	 */
	override fun getBinding(): ViewBinding {
		return when (mode) {
			0 -> bwBinding()
			1 -> coolDownBinding()
			2 -> faceTextureBinding()
			3 -> fixShadowBinding()
			4 -> matteBinding()
			5 -> sharpnBinding()
			6 -> smoothnessBinding()
			else -> structureBinding()
		}
	}

	/**
	 * Applies insets as margins: sliceInsets.top and bottom on the zoom view,
	 * sliceInsets.panelBottom on the button container, plus featureBackground in modes 1 and 3 and
	 * block in mode 4. For example top 96 and bottom 240 give the zoom view exactly those top and
	 * bottom margins. Needs a bound layout and MarginLayoutParams on each view, or the cast
	 * throws.
	 */
	override fun setupView(parent: ViewGroup, contentView: ConstraintLayout, sliceInsets: MarginInsets) {
		when (mode) {
			0 -> {
				val zoomView = bwBinding().zoomView
				val layoutParams = zoomView.layoutParams as ViewGroup.MarginLayoutParams
				layoutParams.topMargin = sliceInsets.top
				layoutParams.bottomMargin = sliceInsets.bottom
				// Assigning layoutParams back calls setLayoutParams, which requests a new layout;
				// changing the fields alone would not.
				zoomView.layoutParams = layoutParams

				val buttonContainer = bwBinding().buttonContainer
				val buttonContainerLayoutParams = buttonContainer.layoutParams as ViewGroup.MarginLayoutParams
				buttonContainerLayoutParams.bottomMargin = sliceInsets.panelBottom
				buttonContainer.layoutParams = buttonContainerLayoutParams
			}

			1 -> {
				val paddingBottom = sliceInsets.bottom
				val paddingTop = sliceInsets.top

				val zoomView = coolDownBinding().zoomView
				val zoomViewLayoutParams = zoomView.layoutParams as ViewGroup.MarginLayoutParams
				zoomViewLayoutParams.topMargin = paddingTop
				zoomViewLayoutParams.bottomMargin = paddingBottom
				zoomView.layoutParams = zoomViewLayoutParams

				// The !! holds once mode 1 is bound, because attach passes a non-null
				// featureBackground for this mode; before binding, the getter itself throws first.
				val featureBackground = coolDownBinding().featureBackground!!
				val featureBackgroundLayoutParams = featureBackground.layoutParams as ViewGroup.MarginLayoutParams
				featureBackgroundLayoutParams.topMargin = paddingTop
				featureBackgroundLayoutParams.bottomMargin = paddingBottom
				featureBackground.layoutParams = featureBackgroundLayoutParams

				val buttonContainer = coolDownBinding().buttonContainer
				val buttonContainerLayoutParams = buttonContainer.layoutParams as ViewGroup.MarginLayoutParams
				buttonContainerLayoutParams.bottomMargin = sliceInsets.panelBottom
				buttonContainer.layoutParams = buttonContainerLayoutParams
			}

			2 -> {
				val zoomView = faceTextureBinding().zoomView
				val zoomViewLayoutParams = zoomView.layoutParams as ViewGroup.MarginLayoutParams
				zoomViewLayoutParams.topMargin = sliceInsets.top
				zoomViewLayoutParams.bottomMargin = sliceInsets.bottom
				zoomView.layoutParams = zoomViewLayoutParams

				val buttonContainer = faceTextureBinding().buttonContainer
				val buttonContainerLayoutParams = buttonContainer.layoutParams as ViewGroup.MarginLayoutParams
				buttonContainerLayoutParams.bottomMargin = sliceInsets.panelBottom
				buttonContainer.layoutParams = buttonContainerLayoutParams
			}

			3 -> {
				val paddingBottom = sliceInsets.bottom
				val paddingTop = sliceInsets.top

				val zoomView = fixShadowBinding().zoomView
				val zoomViewLayoutParams = zoomView.layoutParams as ViewGroup.MarginLayoutParams
				zoomViewLayoutParams.topMargin = paddingTop
				zoomViewLayoutParams.bottomMargin = paddingBottom
				zoomView.layoutParams = zoomViewLayoutParams

				// Mode 3's binding also carries featureBackground, which gets the same top and
				// bottom margins as the zoom view so both span the same area.
				val featureBackground = fixShadowBinding().featureBackground!!
				val featureBackgroundLayoutParams = featureBackground.layoutParams as ViewGroup.MarginLayoutParams
				featureBackgroundLayoutParams.topMargin = paddingTop
				featureBackgroundLayoutParams.bottomMargin = paddingBottom
				featureBackground.layoutParams = featureBackgroundLayoutParams

				val buttonContainer = fixShadowBinding().buttonContainer
				val buttonContainerLayoutParams = buttonContainer.layoutParams as ViewGroup.MarginLayoutParams
				buttonContainerLayoutParams.bottomMargin = sliceInsets.panelBottom
				buttonContainer.layoutParams = buttonContainerLayoutParams
			}

			4 -> {
				// Matte applies panelBottom both to the button container and to block's bottom
				// margin; it is the only mode that moves block.
				val navBarPadding = sliceInsets.panelBottom

				val zoomView = matteBinding().zoomView
				val zoomViewLayoutParams = zoomView.layoutParams as ViewGroup.MarginLayoutParams
				zoomViewLayoutParams.topMargin = sliceInsets.top
				zoomViewLayoutParams.bottomMargin = sliceInsets.bottom
				zoomView.layoutParams = zoomViewLayoutParams

				val buttonContainer = matteBinding().buttonContainer
				val buttonContainerLayoutParams = buttonContainer.layoutParams as ViewGroup.MarginLayoutParams
				buttonContainerLayoutParams.bottomMargin = navBarPadding
				buttonContainer.layoutParams = buttonContainerLayoutParams

				val block = matteBinding().block
				val blockLayoutParams = block.layoutParams as ViewGroup.MarginLayoutParams
				blockLayoutParams.bottomMargin = navBarPadding
				block.layoutParams = blockLayoutParams
			}

			5 -> {
				val zoomView = sharpnBinding().zoomView
				val zoomViewLayoutParams = zoomView.layoutParams as ViewGroup.MarginLayoutParams
				zoomViewLayoutParams.topMargin = sliceInsets.top
				zoomViewLayoutParams.bottomMargin = sliceInsets.bottom
				zoomView.layoutParams = zoomViewLayoutParams

				val buttonContainer = sharpnBinding().buttonContainer
				val buttonContainerLayoutParams = buttonContainer.layoutParams as ViewGroup.MarginLayoutParams
				buttonContainerLayoutParams.bottomMargin = sliceInsets.panelBottom
				buttonContainer.layoutParams = buttonContainerLayoutParams
			}

			6 -> {
				val zoomView = smoothnessBinding().zoomView
				val zoomViewLayoutParams = zoomView.layoutParams as ViewGroup.MarginLayoutParams
				zoomViewLayoutParams.topMargin = sliceInsets.top
				zoomViewLayoutParams.bottomMargin = sliceInsets.bottom
				zoomView.layoutParams = zoomViewLayoutParams

				val buttonContainer = smoothnessBinding().buttonContainer
				val buttonContainerLayoutParams = buttonContainer.layoutParams as ViewGroup.MarginLayoutParams
				buttonContainerLayoutParams.bottomMargin = sliceInsets.panelBottom
				buttonContainer.layoutParams = buttonContainerLayoutParams
			}

			else -> {
				val zoomView = structureBinding().zoomView
				val zoomViewLayoutParams = zoomView.layoutParams as ViewGroup.MarginLayoutParams
				zoomViewLayoutParams.topMargin = sliceInsets.top
				zoomViewLayoutParams.bottomMargin = sliceInsets.bottom
				zoomView.layoutParams = zoomViewLayoutParams

				val buttonContainer = structureBinding().buttonContainer
				val buttonContainerLayoutParams = buttonContainer.layoutParams as ViewGroup.MarginLayoutParams
				buttonContainerLayoutParams.bottomMargin = sliceInsets.panelBottom
				buttonContainer.layoutParams = buttonContainerLayoutParams
			}
		}
	}

	@JvmName("getBwBinding") fun bwBinding(): BrushToolBinding = bindingLazy.value as BrushToolBinding

	@JvmName("getCoolDownBinding") fun coolDownBinding(): BrushToolBinding = bindingLazy.value as BrushToolBinding

	@JvmName("getFaceTextureBinding") fun faceTextureBinding(): BrushToolBinding = bindingLazy.value as BrushToolBinding

	@JvmName("getFixShadowBinding") fun fixShadowBinding(): BrushToolBinding = bindingLazy.value as BrushToolBinding

	/**
	 * bindMatteView reads this getter right after assigning viewBinding, which is what first fills
	 * the lazy in mode 4.
	 */
	@JvmName("getMatteBinding") fun matteBinding(): BrushToolBinding = bindingLazy.value as BrushToolBinding

	@JvmName("getSharpnBinding") fun sharpnBinding(): BrushToolBinding = bindingLazy.value as BrushToolBinding

	@JvmName("getSmoothnessBinding") fun smoothnessBinding(): BrushToolBinding = bindingLazy.value as BrushToolBinding

	/**
	 * Returned for mode 7 by the else branch of getBinding.
	 */
	@JvmName("getStructureBinding") fun structureBinding(): BrushToolBinding = bindingLazy.value as BrushToolBinding
}
