/*
 * Runs the paint tool screen, in which the user paints strokes over a photo on a GL surface and
 * picks colors. attach inflates the layout, gathers its views into PaintToolBinding, starts a
 * StrokeRenderer over the original bitmap and wires the zoom view, palette, pipette, lightness
 * slider and strength slider. A color from the picker, the lightness slider or the pipette ends up
 * in viewModel.selectedColor, and applyColor rebuilds the picker and lightness slider around it.
 * The palette and pipette buttons swap their own click listeners between open and close handlers,
 * so each press toggles the panel. Several methods act through viewModel.view rather than this.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.opengl.GLSurfaceView
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.norrebex.gradient.photo.elrelio.feature.paint.BrushControlView
import com.norrebex.gradient.photo.elrelio.feature.paint.BrushGLSurfaceView
import com.norrebex.gradient.photo.elrelio.feature.paint.view.ColorPickerView
import com.norrebex.gradient.photo.ui.core.view.ColorCircleView
import com.norrebex.gradient.photo.ui.core.view.CustomImageView
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView
import com.norrebex.gradient.photo.ui.core.view.ZoomView
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Owns one tool screen for a PaintToolController; attach must run before any method that touches
 * binding, because viewBinding is only assigned there.
 */
class PaintToolView(
    @JvmField val viewModel: PaintToolController,
    private val context: Context,
    private val toolInfo: ToolBuilder,
    host: MediaEditView,
    private val originalBitmap: Bitmap,
    private val previewBitmap: Bitmap,
    private val brushCallback: MakeupLayer
) : BaseViewController(context, host, toolInfo.key) {

    /**
     * Filled once in attach from the inflated layout; reading it earlier throws.
     */
    lateinit var viewBinding: PaintToolBinding

    /**
     * Copy of EditorBounds.bounds taken in attach, used to size the zoom content and the GL view.
     */
    lateinit var bounds: Rect

    /**
     * Last position handed to pickColorAt, before the zoom offset is removed.
     */
    var pointerX = 0f
    var pointerY = 0f

    var toolMode: Int = 0

    var isPipetteActive = false

    /**
     * Caches the first viewBinding it reads, so binding keeps returning that instance even if
     * viewBinding is assigned again.
     */
    private val lazyBinding: PaintToolBinding by lazy(LazyThreadSafetyMode.NONE) { viewBinding }

    override fun getBinding(): PaintToolBinding = lazyBinding

    /**
     * Stroke distance for every mode but ERASER, which gets minDistance; see defaultDistanceValue.
     */
    private val defaultDistance = 25f
    private val minDistance = 1f
    private val brushCount = 2
    /**
     * Set in attach from defaultDistanceValue and passed on to brushControlView.
     */
    var distance = 25f

    var isEnabled = true

    // Latest color waiting for the picker container's next layout, or null when none is waiting.
    private var pendingColor: Int? = null

    /**
     * Registered on the GL view's holder in attach and removed in setOnDismiss; every handler is
     * empty.
     */
    private val surfaceCallback = object : SurfaceHolder.Callback2 {
        override fun surfaceRedrawNeeded(holder: SurfaceHolder) { }

        override fun surfaceCreated(holder: SurfaceHolder) { }

        override fun surfaceChanged(
            holder: SurfaceHolder,
            format: Int,
            width: Int,
            height: Int
        ) {

        }

        override fun surfaceDestroyed(holder: SurfaceHolder) { }
    }

    /**
     * Given to StrokeRenderer, which can call it to hide the loading overlay.
     */
    private val rendererCallback: () -> Unit = { setProgressVisible(false) }

    /**
     * Installed by activatePipette and cleared by resetPipette, so the zoom view's magnifier
     * samples colors only while the pipette is on.
     */
    private val onMagnifyListener: (Float, Float) -> Unit = { x, y -> pickColorAt(x, y) }

    /**
     * Showing loops the Lottie animation forever; hiding sets the repeat count to zero and cancels
     * it, so no animation keeps running behind a hidden overlay.
     */
    fun setProgressVisible(visible: Boolean) {
        binding.progress.isVisible = visible

        if (visible) {
            binding.progressView.visibility = View.VISIBLE
            binding.progressView.repeatCount = LottieDrawable.INFINITE
            binding.progressView.playAnimation()
        } else {
            binding.progress.isVisible = false
            binding.progressView.repeatCount = 0
            binding.progressView.cancelAnimation()
        }
    }

    /**
     * Maps a magnifier position to a pixel of the preview bitmap, moves the two pipette circles
     * there and makes that pixel the selected color.
     */
    fun pickColorAt(positionX: Float, positionY: Float) {
        pointerX = positionX
        pointerY = positionY

        val area = EditorBounds.bounds
        // Inverse of the zoom scale, used both to shift the photo offset and to scale the circles.
        // At zoom 2 it is 0.5, so an area left of 40 gives offsetX 20.
        val visibilityScale = 1 / binding.zoomView.getScale()
        val offsetX = area.left * visibilityScale
        val offsetY = area.top * visibilityScale

        // Position relative to the photo area, plus the circle scale. With offsets 20 and 50, a
        // position of (120, 250) becomes (100, 200).
        val (boundedX, boundedY, boundedScale) = listOf(
            positionX - offsetX, positionY - offsetY, visibilityScale
        )

        binding.colorPipetteCircle.visibility = View.VISIBLE
        binding.colorPipetteSmallCircle.visibility = View.VISIBLE

        binding.colorPipetteCircle.scaleX = boundedScale
        binding.colorPipetteCircle.scaleY = boundedScale

        (binding.colorPipetteCircle.layoutParams as FrameLayout.LayoutParams).apply {
            // Centers the large circle horizontally on the point and lifts it 56dp, scaled by the
            // same factor, above the point.
            leftMargin = (boundedX - binding.colorPipetteCircle.width / 2f).roundToInt()
            topMargin = (boundedY - binding.colorPipetteCircle.height / 2f -
                    DimensionUtils.dpToPx(56) * boundedScale).roundToInt()
            binding.colorPipetteCircle.layoutParams = this
        }

        binding.colorPipetteSmallCircle.scaleX = boundedScale
        binding.colorPipetteSmallCircle.scaleY = boundedScale

        (binding.colorPipetteSmallCircle.layoutParams as FrameLayout.LayoutParams).apply {
            // The small circle sits centered exactly on the sampled point.
            leftMargin = (boundedX - binding.colorPipetteSmallCircle.width / 2f).roundToInt()
            topMargin = (boundedY - binding.colorPipetteSmallCircle.height / 2f).roundToInt()
            binding.colorPipetteSmallCircle.layoutParams = this
        }

        val width = area.width()
        val height = area.height()
        // Samples the controller's preview bitmap, not the constructor's previewBitmap, and throws
        // if the controller holds none.
        val bitmap = viewModel.previewBitmap!!
        // Scales the photo-relative point to bitmap pixels and clamps it into range. With area
        // width 800 and bitmap width 1600, x 100 maps to column 200, and a point past the right
        // edge maps to column 1599.
        val pixel = bitmap.getPixel(
            max(
                0,
                min((boundedX / width * bitmap.width).toInt(), bitmap.width - 1)
            ),
            max(
                0,
                min((boundedY / height * bitmap.height).toInt(), bitmap.height - 1)
            )
        )

        // Sends the sampled pixel through applyColor, so the picker and lightness slider follow it
        // as well as the circles.
        viewModel.view.applyColor(pixel)
        val pickedView = viewModel.view
        pickedView.binding.colorPipetteCircle.setColor(pixel)
        pickedView.binding.colorPipetteSmallCircle.setColor(pixel)
        viewModel.selectedColor = pixel
    }

    fun applyColor(color: Int) {
        val container = binding.colorPickerContainer
        // Before the container has a valid layout, the call is deferred to its next layout pass
        // and repeated with the latest color passed in.
        if (!container.isLaidOut || container.isLayoutRequested) {
            // Only the first deferred call adds a listener; later ones just replace the color
            // waiting in pendingColor.
            val waiting = pendingColor != null
            pendingColor = color
            if (waiting) return
            container.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removes itself so it fires once, then posts, so the retry runs after the
                    // current layout pass has finished.
                    container.removeOnLayoutChangeListener(this)
                    container.post {
                        // A direct applyColor made in the meantime has cleared pendingColor, so
                        // the stale retry stops here. If the container still lacks a valid layout,
                        // the retry defers again.
                        val pending = pendingColor ?: return@post
                        pendingColor = null
                        applyColor(pending)
                    }
                }
            })
            return
        }
        // Cleared so that a retry already posted cannot replace this color with an older one.
        pendingColor = null

        // hsl[2] is the lightness, from 0 to 1.
        val hsl = FloatArray(3).apply { ColorUtils.colorToHSL(color, this) }

        // Same hue and saturation with the given lightness
        fun build(hsl: FloatArray, position: Float): Int {
            val l = position
            return ColorUtils.HSLToColor(floatArrayOf(hsl[0], hsl[1], l))
        }

        // Runs from black through the color at mid lightness to white. Pure red (hue 0, saturation
        // 1) gives black, red, white.
        val colorGradient = intArrayOf(
            build(hsl, 0f),
            build(hsl, 0.5f),
            build(hsl, 1f)
        )
        val positions = floatArrayOf(0f, 0.5f, 1f)

        with(binding.lightSlider) {
            lineGradientColors = colorGradient
            lineGradientPositions = positions
            // The line and thumb always show the mid-lightness color, whatever the current
            // lightness.
            activeLineColor = build(hsl, 0.5f)
            activeThumbColor = build(hsl, 0.5f)
            // Lightness 0.5 gives progress 50, on the 0 to 100 range set in attach.
            progress = (hsl[2] * 100).roundToInt()
        }

        binding.colorPickerCircle.setColor(color)
        binding.colorPicker.selectColor(color)
        binding.currentColor.setBackgroundColor(color)
    }

    fun updateColorList(
        recentColors: List<ColorModel>,
        receiveAnimation: Boolean
    ) {
        // Replaces every item and redraws the whole list; nothing happens if the adapter is not a
        // ColorSwatchAdapter.
        val recyclerView = binding.recyclerColors
        (recyclerView.adapter as? ColorSwatchAdapter)?.toolInfo = toolInfo
        (recyclerView.adapter as? ColorSwatchAdapter)?.let { adapter ->
            adapter.items.run {
                clear()
                addAll(recentColors)
            }
            adapter.notifyDataSetChanged()
        }
        if (receiveAnimation) {
            recyclerView.scheduleLayoutAnimation()
        }
    }

    /**
     * Inflates and binds the layout, assigns view before calling super.attach, then wires the
     * renderer, zoom view, controls and sliders.
     */
    override fun attach(container: ViewGroup?, insets: MarginInsets?) {
        val view = ToolInflater.inflaterFor(container, insets)
            .inflate(R.layout.layout_paint_tool, container, false)

        // The first missing child aborts binding the layout
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireView(id: Int): T =
            ViewFinder.findChildView(id, view) as T?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        val brushControlView: BrushControlView = requireView(R.id.brushControlView)
        val brushGLView: BrushGLSurfaceView = requireView(R.id.brushGLView)
        val btnBeforeAfter = BeforeAfterBinding(13, requireView<FrameLayout>(R.id.btn_before_after))
        val colorPicker: ColorPickerView = requireView(R.id.colorPicker)
        val colorPickerCircle: ColorCircleView = requireView(R.id.colorPickerCircle)
        val colorPickerContainer: ConstraintLayout = requireView(R.id.colorPickerContainer)
        val colorPipetteCircle: ColorCircleView = requireView(R.id.colorPipetteCircle)
        val colorPipetteSmallCircle: ColorCircleView = requireView(R.id.colorPipetteSmallCircle)
        val currentColor: View = requireView(R.id.currentColor)
        val dimView: View = requireView(R.id.dimView)
        val eraserBtn = FaceOptionBinding.bind(requireView(R.id.eraserBtn))
        val featureBackground: View = requireView(R.id.featureBackground)
        val lightSlider: SimpleSliderView = requireView(R.id.lightSlider)
        val paintBtn = FaceOptionBinding.bind(requireView(R.id.paintBtn))
        val paintBtnContainer: ConstraintLayout = requireView(R.id.paintBtnContainer)
        val paintSlider = SliderBinding.bind(requireView(R.id.paintSlider))
        val root = view as ConstraintLayout
        val paletteButton: ConstraintLayout = requireView(R.id.palette_button)
        val paletteButtonIcon: ImageView = requireView(R.id.palette_button_icon)
        val pipetteButton: ConstraintLayout = requireView(R.id.pipette_button)
        val pipetteButtonIcon: ImageView = requireView(R.id.pipette_button_icon)
        val previewOriginal: CustomImageView = requireView(R.id.previewOriginal)
        val progress: ConstraintLayout = requireView(R.id.progress)
        val progressView: LottieAnimationView = requireView(R.id.progressView)
        val recyclerColors: RecyclerView = requireView(R.id.recyclerColors)
        val sliderContainer: FrameLayout = requireView(R.id.sliderContainer)
        val title: TextView = requireView(R.id.title)
        val undoRedoControl: UndoRedoView = requireView(R.id.undoRedoControl)
        val zoomContent: FrameLayout = requireView(R.id.zoomContent)
        val zoomView: ZoomView = requireView(R.id.zoomView)
        val sizeControls: View = requireView(R.id.sizeControls)
        val opacityControls: View = requireView(R.id.opacityControls)
        val overlay: View = requireView(R.id.overlay)

        viewBinding = PaintToolBinding(
            root, brushControlView, brushGLView, btnBeforeAfter, colorPicker,
            colorPickerCircle, colorPickerContainer, colorPipetteCircle, colorPipetteSmallCircle,
            currentColor, dimView, eraserBtn, featureBackground, lightSlider, paintBtn,
            paintBtnContainer, paintSlider, paletteButton, paletteButtonIcon, pipetteButton,
            pipetteButtonIcon, previewOriginal, progress, progressView, recyclerColors,
            sliderContainer, title, undoRedoControl, zoomContent, zoomView, sizeControls,
            opacityControls, overlay
        )
        this.view = binding.root
        super.attach(container, insets)

        // The GL view renders only when dirty, so every zoom or pan has to ask it to redraw.
        binding.zoomView.setOnChangeListener {
            binding.brushGLView.requestRender()
        }
        // The preview image is also what the zoom view's magnifier shows, set further down and
        // again by the pipette methods.
        binding.previewOriginal.setImageBitmap(previewBitmap)
        bounds = EditorBounds.bounds
        binding.zoomContent.applyBounds(bounds)
        binding.title.text = toolInfo.title

        val surfaceView = binding.brushGLView
        // setRenderer runs before renderMode is set, since GLSurfaceView accepts a render mode
        // only once a renderer is installed.
        surfaceView.renderer = StrokeRenderer(surfaceView.context, rendererCallback, brushCallback)
        surfaceView.setRenderer(surfaceView.renderer)
        surfaceView.renderer.onRenderRequest = { surfaceView.requestRender() }
        surfaceView.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
        // Asks GLSurfaceView to keep its EGL context across pause so GL state survives.
        surfaceView.preserveEGLContextOnPause = true
        binding.brushGLView.setBounds(bounds)
        binding.brushGLView.setBackgroundImage(originalBitmap)

        // The brush bitmaps are decoded on this thread, then handed to the GL thread through
        // queueEvent, since GL calls must run on the thread that owns the context.
        val bImg = context.resources.getDrawable(R.drawable.brush).toBitmap()
        val bSpecial = context.resources.getDrawable(R.drawable.brush2).toBitmap()
        val glView = binding.brushGLView
        glView.queueEvent(DispatchRunnable8(glView, bImg, bSpecial, originalBitmap, 0))

        binding.brushGLView.holder.addCallback(surfaceCallback)

        // Holding the before/after button reveals the untouched image
        (binding.btnBeforeAfter.root as FrameLayout).setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> binding.brushGLView.visibility = View.INVISIBLE
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                    binding.brushGLView.visibility = View.VISIBLE
            }
            true
        }

        binding.colorPipetteCircle.setActive(true)
        binding.colorPipetteSmallCircle.setActive(true)
        binding.dimView.setOnClickListener { hidePalette() }
        binding.paletteButton.setOnClickListener { showPalette() }
        binding.pipetteButton.setOnClickListener { activatePipette() }
        ViewAnimations.clipToRoundedOutline(binding.currentColor, DimensionUtils.toPx(8f))
        ViewAnimations.clipToRoundedOutline(binding.colorPickerContainer, DimensionUtils.toPx(12f))
        // Picker changes update the preview circle, the swatch and selectedColor, but not the
        // lightness slider.
        binding.colorPicker.onColorChanged = { color ->
            binding.colorPickerCircle.setColor(color)
            binding.currentColor.setBackgroundColor(color)
            viewModel.selectedColor = color
        }
        binding.colorPicker.onColorSelected = { _ -> }
        binding.zoomView.visibility = View.VISIBLE
        binding.zoomView.setDisableSingleTouchScroll(true)
        binding.zoomView.setLock(false)
        binding.zoomView.setMagnifySourceImage(binding.previewOriginal)
        binding.zoomView.setOnChangeScaleListener { _ ->
            binding.brushGLView.requestRender()
        }
        binding.paintBtn.label.text = viewModel.getBrushLabel()
        binding.eraserBtn.label.text = context.getString(R.string.lama_eraser)
        binding.paintBtn.icon.setImageDrawable(context.getDrawable(viewModel.getBrushIconRes()))
        binding.eraserBtn.icon.setImageDrawable(context.getDrawable(R.drawable.ic_paint_eraser))
        binding.paintBtn.icon.drawable.setTint(
            ThemeColors.resolveColor(R.attr.colorAppAccent, -1, getView().context)
        )
        binding.paintBtn.root.setOnClickListener { viewModel.selectPaint() }
        binding.eraserBtn.root.setOnClickListener { viewModel.selectEraser() }

        val manager = LinearLayoutManager(getView().context)
        binding.recyclerColors.adapter = ColorSwatchAdapter(this)
        binding.recyclerColors.layoutManager = manager
        binding.recyclerColors.addItemDecoration(
            SpacingDecoration(0, DimensionUtils.dpToPx(4), 28, 0, false, false)
        )

        binding.lightSlider.setAlphaThumb(0x99)
        binding.lightSlider.setMin(0)
        binding.lightSlider.setMax(100)
        binding.lightSlider.setProgress(50, true)
        // Keeps the selected color's hue and saturation and sets lightness to level/100, so 75
        // gives 0.75, then pushes the result into the picker.
        binding.lightSlider.setOnProgressChangeListener { _, level, _, _ ->
            val hsl = FloatArray(3)
            ColorUtils.colorToHSL(viewModel.selectedColor, hsl)
            hsl[2] = level / 100f
            binding.colorPicker.selectColor(ColorUtils.HSLToColor(hsl))
        }

        // The first tool parameter must be a ControlParams, or this cast throws. Its min, max and
        // value drive the strength slider.
        val cotisSlider = toolInfo.items[0] as ControlParams
        val sliderBinding = binding.paintSlider
        val slider = sliderBinding.slider as SimpleSliderView
        slider.setAlphaThumb(0x99)
        slider.setMin(cotisSlider.min)
        slider.setMax(cotisSlider.max)
        val value = cotisSlider.currentValue
        slider.setProgress(value, true)

        (sliderBinding.title as TextView).text = cotisSlider.label
        (sliderBinding.valueText as TextView).text = value.toString()
        // Writes the new level back into the shared ControlParams before handing it to the
        // controller.
        slider.setOnProgressChangeListener { _, level, _, _ ->
            cotisSlider.currentValue = level
            (sliderBinding.valueText as TextView).text = level.toString()
            viewModel.updatePaintStrength(cotisSlider)
        }

        binding.undoRedoControl.visibility = View.GONE

        // Read from the controller's mode once, when the tool is attached: 1 for the eraser, 25
        // otherwise.
        distance = defaultDistanceValue()
        binding.brushControlView.setDistance(distance)
    }

    /**
     * Detaches the surface callback, starts maskCanceled on the controller's configured
     * dispatcher, and calls super without waiting for it to finish.
     */
    override fun setOnDismiss(dismissCallback: Function0<*>?) {
        binding.brushGLView.holder.removeCallback(surfaceCallback)

        viewModel.launch(viewModel.dispatchService.config) {
            viewModel.maskCanceled()
        }
        super.setOnDismiss(dismissCallback)
    }

    /**
     * Insets the zoom view and the background at top and bottom, but the button row only at the
     * bottom; each layoutParams is reassigned so the change takes effect.
     */
    override fun setupView(container: ViewGroup, layout: ConstraintLayout?, insets: MarginInsets) {
        val bottom = insets.bottom
        val top = insets.top

        val zoomView: View = binding.zoomView
        val zoomParams = zoomView.layoutParams as ViewGroup.MarginLayoutParams
        zoomParams.topMargin = top
        zoomParams.bottomMargin = bottom
        zoomView.layoutParams = zoomParams

        val background = binding.featureBackground
        val backgroundParams = background.layoutParams as ViewGroup.MarginLayoutParams
        backgroundParams.topMargin = top
        backgroundParams.bottomMargin = bottom
        background.layoutParams = backgroundParams

        val buttons: View = binding.paintBtnContainer
        val buttonsParams = buttons.layoutParams as ViewGroup.MarginLayoutParams
        buttonsParams.bottomMargin = insets.bottom
        buttons.layoutParams = buttonsParams
    }

    /**
     * ERASER gives minDistance (1); every other mode gives defaultDistance (25).
     */
    fun defaultDistanceValue(): Float {
        val mode = viewModel.mode
        return when (mode) {
            ToolType3.ERASER -> minDistance
            else -> defaultDistance
        }
    }

    /**
     * Turns the pipette off: restores the icon, hides both circles, detaches the magnify listener
     * and points the button back at activatePipette.
     */
    fun resetPipette() {
        binding.pipetteButtonIcon.setImageResource(R.drawable.ic_pipette_btn)
        binding.colorPipetteCircle.visibility = View.GONE
        binding.colorPipetteSmallCircle.visibility = View.GONE
        getView()

        with(binding.zoomView) {
            setLock(false)
            setMagnifySourceImage(binding.previewOriginal)
            setOnMagnifyListener(null)
            setOnShowListener(null)
        }
        binding.pipetteButton.setOnClickListener { activatePipette() }
    }

    /**
     * Closes the palette on the controller's current view and restores the strength slider and
     * before/after button there.
     */
    fun hidePalette() {
        val view = viewModel.view
        view.binding.paletteButtonIcon.setImageResource(R.drawable.ic_palette_btn)
        view.binding.dimView.visibility = View.GONE
        view.binding.sliderContainer.visibility = View.VISIBLE
        view.binding.colorPickerContainer.visibility = View.INVISIBLE
        view.binding.colorPickerCircle.visibility = View.INVISIBLE
        (view.binding.btnBeforeAfter.root as FrameLayout).visibility = View.VISIBLE
        view.binding.paletteButton.setOnClickListener { view.showPalette() }
    }

    /**
     * Syncs the picker to selectedColor and turns the pipette off before opening, so the palette
     * and the pipette are never active together.
     */
    fun showPalette() {
        viewModel.view.applyColor(viewModel.selectedColor)
        val view = viewModel.view
        view.resetPipette()
        view.binding.paletteButtonIcon.setImageResource(R.drawable.ic_palette_btn_close)
        view.binding.dimView.visibility = View.VISIBLE
        view.binding.sliderContainer.visibility = View.INVISIBLE
        view.binding.colorPickerContainer.visibility = View.VISIBLE
        view.binding.colorPickerCircle.setActive(true)
        view.binding.colorPickerCircle.visibility = View.VISIBLE
        (view.binding.btnBeforeAfter.root as FrameLayout).visibility = View.GONE
        view.binding.paletteButton.setOnClickListener { view.hidePalette() }
    }

    /**
     * Routes magnifier positions to pickColorAt and makes the next press of the pipette button
     * call resetPipette.
     */
    fun activatePipette() {
        binding.pipetteButtonIcon.setImageResource(R.drawable.ic_pipette_btn_active)
        getView()

        with(binding.zoomView) {
            setLock(false)
            setMagnifySourceImage(binding.previewOriginal)
            setOnMagnifyListener(onMagnifyListener)
            setOnShowListener(null)
        }
        binding.pipetteButton.setOnClickListener { resetPipette() }
    }
}

/**
 * Sizes and places a view over the photo's area on screen (EditorBounds.bounds), so that points
 * inside it are relative to the photo, as pickColorAt takes them.
 */
private fun View.applyBounds(rect: Rect) {
    // Throws ClassCastException if the view's layout params are not margin params.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.width = rect.width()
    params.height = rect.height()
    params.leftMargin = rect.left
    params.topMargin = rect.top
    layoutParams = params
}
