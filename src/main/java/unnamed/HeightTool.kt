/*
 * Runs a photo-editor tool that stretches an image vertically or horizontally, with a slider, a
 * draggable center control, undo/redo and a before/after preview. The attach method inflates the
 * layout, builds the view binding, lays out the source bitmap and wires every control;
 * setupImageViews then sets the starting bitmaps. Three bitmap fields carry the image state:
 * editedBitmap is what is shown, and pendingBitmap holds a result that refreshPreview later adopts
 * as a mutable copy. The shared imageMatrix and imageRect are rebuilt from EditorBounds.bounds,
 * shifted down by the toolbar height, on every recompute, so each display path starts from the
 * same base rectangle.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import kotlin.math.roundToInt

import androidx.constraintlayout.widget.ConstraintLayout

import com.norrebex.gradient.photo.elrelio.feature.height.HeightControlView
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView
import com.norrebex.gradient.photo.ui.core.view.ZoomView

/**
 * Controller for the height tool; model supplies the slider settings through its first item and
 * its key, and sourceBitmap is both the starting image and the fallback whenever editedBitmap is
 * still null.
 */
class HeightTool(
  @JvmField val controller: BeautyEditor,
  val context: Context,
  val model: ToolBuilder,
  editView: MediaEditView,
  @JvmField val sourceBitmap: Bitmap,
) : BaseViewController(context, editView, model.key) {

    /**
     * Assigned only inside attach once every required child view has been found; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var toolBinding: HeightToolBinding
    /**
     * Unsynchronized lazy holder (LazyThreadSafetyMode.NONE takes no lock), so it should only be
     * read from the UI thread; getBinding casts its value to HeightToolBinding.
     */
    val bindingLazy = lazy(LazyThreadSafetyMode.NONE, LazyInvoker(this, 0))

    /**
     * Lifts the feature background and the button row above the bottom inset by giving both the
     * same bottom margin, for example 48 px of inset gives 48 px of margin on each.
     */
    override fun setupView(parentView: ViewGroup, sceneRoot: ConstraintLayout, viewConstraints: MarginInsets) {
        // offset the background and the buttons by the bottom inset
        val billingBarSize = viewConstraints.bottom
        // With no layout params the error is reported and the method returns at once, so neither
        // view gets the margin, including the button container below.
        val bottomBarParams =
            (binding().featureBackground.layoutParams
                ?: return ErrorReporter.report(
                            "null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams"
                        )) as ViewGroup.MarginLayoutParams
        bottomBarParams.bottomMargin = billingBarSize
        binding().featureBackground.layoutParams = bottomBarParams

        val bottomButtonsParams =
            (binding().heightBtnContainer.layoutParams
                ?: return ErrorReporter.report(
                            "null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams"
                        )) as ViewGroup.MarginLayoutParams
        bottomButtonsParams.bottomMargin = billingBarSize
        binding().heightBtnContainer.layoutParams = bottomButtonsParams
    }

    /**
     * originalBitmap and editedBitmap both start as sourceBitmap in setupImageViews; editedBitmap
     * is the image that refreshPreview and the center-control bounds work from.
     */
    var originalBitmap: Bitmap? = null
    var editedBitmap: Bitmap? = null
    /**
     * Holds a result passed to setBitmap with pending set to true, until refreshPreview copies it
     * into editedBitmap and clears this field.
     */
    @JvmField var pendingBitmap: Bitmap? = null

    /**
     * Overwritten in place by attach, computeImageMatrix and setBitmap; each call maps the full
     * bitmap onto the current imageRect.
     */
    @JvmField val imageMatrix = Matrix()
    /**
     * Display rectangle for the image: EditorBounds.bounds with its top and bottom both moved down
     * by the toolbar height, so its size is unchanged.
     */
    var imageRect = Rect()

    init {
        Matrix()
    }

    /**
     * Inflates the tool layout, resolves each required child in a fixed order, and only when all
     * of them exist builds the binding and configures the image, the buttons, the slider and
     * undo/redo.
     */
    override fun attach(parentView: ViewGroup, viewConstraints: MarginInsets) {
        val rootView: View = ToolInflater.inflaterFor(parentView, viewConstraints)
            .inflate(R.layout.layout_height_tool, parentView, false)
        // This variable always holds the ID of the lookup in progress, so when any find returns
        // null the error at the end names exactly that view.
        var btn_before_after = R.id.btn_before_after
        val beforeAfterView = ViewLookup.find(btn_before_after, rootView)
        if (beforeAfterView != null) {
            val beforeAfter = RouterHelper(13, beforeAfterView as FrameLayout)
            btn_before_after = R.id.featureBackground
            val featureBackground = ViewLookup.find(btn_before_after, rootView)
            if (featureBackground != null) {
                btn_before_after = R.id.heightBtnContainer
                val heightBtnContainer = ViewLookup.find(btn_before_after, rootView) as ConstraintLayout?
                if (heightBtnContainer != null) {
                    btn_before_after = R.id.heightControlView
                    val heightControlView = ViewLookup.find(btn_before_after, rootView) as HeightControlView?
                    if (heightControlView != null) {
                        btn_before_after = R.id.heightHorizontalBtn
                        val heightHorizontalView = ViewLookup.find(btn_before_after, rootView)
                        if (heightHorizontalView != null) {
                            val heightHorizontalBtn = IconTextBinding.bind(heightHorizontalView)
                            btn_before_after = R.id.heightResetBtn
                            val heightResetBtn = ViewLookup.find(btn_before_after, rootView) as Button?
                            if (heightResetBtn != null) {
                                btn_before_after = R.id.heightSlider
                                val heightSlider = ViewLookup.find(btn_before_after, rootView)
                                if (heightSlider != null) {
                                    val sliderBinding = EditorHub.bind(heightSlider)
                                    btn_before_after = R.id.heightSliderContainer
                                    val heightSliderContainer = ViewLookup.find(btn_before_after, rootView) as ConstraintLayout?
                                    if (heightSliderContainer != null) {
                                        // The inflated root is cast directly to ConstraintLayout,
                                        // so the layout's root element must be one.
                                        val constraintLayout = rootView as ConstraintLayout
                                        btn_before_after = R.id.heightUndoRedoControl
                                        val heightUndoRedoControl = ViewLookup.find(btn_before_after, rootView) as UndoRedoView?
                                        if (heightUndoRedoControl != null) {
                                            btn_before_after = R.id.heightVerticalBtn
                                            val heightVerticalView = ViewLookup.find(btn_before_after, rootView)
                                            if (heightVerticalView != null) {
                                                val heightVerticalBtn = IconTextBinding.bind(heightVerticalView)
                                                btn_before_after = R.id.image
                                                val image = ViewLookup.find(btn_before_after, rootView) as ImageView?
                                                if (image != null) {
                                                    btn_before_after = R.id.originalView
                                                    val originalView = ViewLookup.find(btn_before_after, rootView) as ImageView?
                                                    if (originalView != null) {
                                                        btn_before_after = R.id.zoomContent
                                                        val zoomContent = ViewLookup.find(btn_before_after, rootView) as FrameLayout?
                                                        if (zoomContent != null) {
                                                            btn_before_after = R.id.zoomView
                                                            val zoomView = ViewLookup.find(btn_before_after, rootView) as ZoomView?
                                                            if (zoomView != null) {
                                                                // Binding is created only here, after all fourteen
                                                                // views were found; the whole setup that follows
                                                                // relies on it.
                                                                toolBinding = HeightToolBinding(constraintLayout, beforeAfter, featureBackground, heightBtnContainer, heightControlView, heightHorizontalBtn, heightResetBtn, sliderBinding, heightSliderContainer, heightUndoRedoControl, heightVerticalBtn, image, originalView, zoomView)
                                                                val view = binding().rootView
                                                                this.view = view
                                                                super.attach(parentView, viewConstraints)
                                                                // Example: bounds (0, 0, 1080, 540) with a 100 px
                                                                // toolbar give imageRect (0, 100, 1080, 640), the
                                                                // same size moved down by 100.
                                                                val newImageRect = Rect(EditorBounds.bounds)
                                                                this.imageRect = newImageRect
                                                                val top = newImageRect.top
                                                                newImageRect.top = top + DimensionUtils.getToolbarHeight(context, context)
                                                                val bottom = this.imageRect.bottom
                                                                this.imageRect.bottom = bottom + DimensionUtils.getToolbarHeight(context, context)
                                                                val bitmap = sourceBitmap
                                                                val width = bitmap.width.toFloat()
                                                                val height = bitmap.height.toFloat()
                                                                val rectF = RectF(0.0f, 0.0f, width, height)
                                                                val targetRect = RectF(this.imageRect)
                                                                // FILL scales x and y independently: a 1000×500
                                                                // bitmap onto (0, 100, 1080, 640) scales both axes
                                                                // by 1.08 and translates by 100 in y, so pixel (500,
                                                                // 250) lands at (540, 370); rects of different
                                                                // aspect ratio would distort it.
                                                                val fill = Matrix.ScaleToFit.FILL
                                                                imageMatrix.setRectToRect(rectF, targetRect, fill)
                                                                binding().image.setImageMatrix(imageMatrix)
                                                                binding().image.setImageBitmap(bitmap)
                                                                (binding().beforeAfter.target as FrameLayout)
                                                                    .setOnTouchListener(TouchListener2(14, this))
                                                                // Single-finger scrolling inside the zoom view is
                                                                // switched off, leaving single touches to the tool's
                                                                // own controls.
                                                                binding().zoomView.setDisableSingleTouchScroll(true)
                                                                // setupImageViews computes bounds from originalView,
                                                                // so it runs now only if the root has already been
                                                                // laid out; otherwise it is posted to run later
                                                                // instead of measuring a view that has no size yet.
                                                                if (getView().isLaidOut) {
                                                                    setupImageViews()
                                                                } else {
                                                                    getView().post(DispatchRunnable11(4, this))
                                                                }
                                                                binding().verticalBtn.textView.text = context.getString(R.string.label_beauty_tool_height_vertical)
                                                                binding().horizontalBtn.textView.text = context.getString(R.string.label_beauty_tool_height_horizontal)
                                                                binding().verticalBtn.iconView.setImageDrawable(context.getDrawable(R.drawable.ic_height_vertical))
                                                                binding().horizontalBtn.iconView.setImageDrawable(context.getDrawable(R.drawable.ic_height_horizontal))
                                                                // Only the vertical button's icon gets the accent
                                                                // tint here; the color comes from the colorAppAccent
                                                                // attribute of the parent view's themed context.
                                                                val drawable = binding().verticalBtn.iconView.drawable
                                                                val themedContext = getParentView().context
                                                                val appAccent = ColorUtils4.resolveColor(R.attr.colorAppAccent, -1, themedContext)
                                                                drawable.setTint(appAccent)
                                                                // Each ToolClickListener shares this controller and
                                                                // is told apart by its index: 0 vertical, 1
                                                                // horizontal, 2 undo, 3 redo, 4 reset.
                                                                binding().verticalBtn.rootView.setOnClickListener(ToolClickListener(this, 0))
                                                                binding().horizontalBtn.rootView.setOnClickListener(ToolClickListener(this, 1))
                                                                // The first model item must be a ControlParams; an
                                                                // empty list throws IndexOutOfBoundsException and
                                                                // any other type throws ClassCastException.
                                                                val controlParams = model.items[0] as ControlParams
                                                                val secondary = binding().sliderBinding.second as SimpleSliderView
                                                                val min = controlParams.min
                                                                secondary.setMin(min)
                                                                val max = controlParams.max
                                                                secondary.setMax(max)
                                                                val defaultProgress = controlParams.defaultValue
                                                                // The slider starts at the configured default, and
                                                                // the value label is filled with that same number so
                                                                // both agree before the first drag.
                                                                secondary.setProgress(defaultProgress, true)
                                                                val label = binding().sliderBinding.third as TextView
                                                                label.setText(controlParams.label)
                                                                val extra = binding().sliderBinding.fourth as TextView
                                                                val valueString = defaultProgress.toString()
                                                                extra.setText(valueString)
                                                                // Slider changes go through this listener, which
                                                                // holds the same ControlParams whose range and
                                                                // default set up the slider above.
                                                                val listener = SliderProgressListener(3, this, controlParams)
                                                                secondary.setOnProgressChangeListener(listener)
                                                                // The slider container is shown with the
                                                                // slide-up-and-fade-in animation once it is
                                                                // configured.
                                                                ViewAnimations.slideUpAndFadeIn(15, binding().sliderContainer, null, null)
                                                                binding().undoRedoControl.undo.setOnClickListener(ToolClickListener(this, 2))
                                                                binding().undoRedoControl.redo.setOnClickListener(ToolClickListener(this, 3))
                                                                val background = binding().resetBtn.background
                                                                if (background != null) {
                                                                    // 178.5 rounds to 179 out of 255, about 70% opacity
                                                                    // for the reset button background; a button with no
                                                                    // background is left alone.
                                                                    background.alpha = 178.5f.roundToInt()
                                                                }
                                                                binding().resetBtn.setOnClickListener(ToolClickListener(this, 4))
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
        // Reached only when a lookup returned null; the resource name comes from btn_before_after,
        // which still holds the ID that failed.
        ErrorReporter.report("Missing required view with ID: " + rootView.resources.getResourceName(btn_before_after))
    }

    /**
     * Animates the four edges of the display rectangle from imageRect to the bounds computed for
     * originalView, then hands off to MatrixAnimationListener, which receives target.
     */
    fun animateRectTo(target: DefaultValueSupplier) {
        // This local copy shadows the imageRect field, so the animation never changes the field
        // itself.
        val imageRect = RectF(imageRect)
        val originalView = binding().originalView
        val defaultValue = false
        val bitmap = sourceBitmap
        val computedRect = EditorBounds.computeBounds(originalView, bitmap, defaultValue)
        val computedRectF = RectF(computedRect)
        // One animator per edge; since all run together with the same duration and interpolator,
        // the edges stay in step and rectTo always describes a consistent rectangle.
        val leftAnimator = ValueAnimator.ofFloat(imageRect.left, computedRectF.left)
        val topAnimator = ValueAnimator.ofFloat(imageRect.top, computedRectF.top)
        val rightAnimator = ValueAnimator.ofFloat(imageRect.right, computedRectF.right)
        val bottomAnimator = ValueAnimator.ofFloat(imageRect.bottom, computedRectF.bottom)
        val rectTo = RectF()
        val matrixFrom = Matrix()
        val leftUpdateListener = RectUpdateListener(rectTo, 4)
        leftAnimator.addUpdateListener(leftUpdateListener)
        val topUpdateListener = RectUpdateListener(rectTo, 5)
        topAnimator.addUpdateListener(topUpdateListener)
        val rightUpdateListener = RectUpdateListener(rectTo, 3)
        rightAnimator.addUpdateListener(rightUpdateListener)
        // The bottom animator alone gets this handler, which receives the shared rectTo,
        // matrixFrom, the start rectangle and the controller.
        val bottomUpdateListener = AnimationUpdateHandler(rectTo, matrixFrom, imageRect, this, 2)
        bottomAnimator.addUpdateListener(bottomUpdateListener)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(leftAnimator, topAnimator, rightAnimator, bottomAnimator)
        val decelerateInterpolator = DecelerateInterpolator()
        animatorSet.interpolator = decelerateInterpolator
        // Receives the start and end rectangles, the shared matrix and target for the end of the
        // animation set.
        val adapter = MatrixAnimationListener(matrixFrom, imageRect, computedRectF, this, target)
        animatorSet.addListener(adapter)
        val resources = context.resources
        // Duration comes from the platform's config_shortAnimTime value, so it follows the
        // system's short animation time.
        val integer = resources.getInteger(android.R.integer.config_shortAnimTime)
        val duration = animatorSet.setDuration(integer.toLong())
        duration.start()
    }

    /**
     * Short alias for getBinding used throughout this class.
     */
    fun binding(): HeightToolBinding = getBinding()

    /**
     * Reads the lazy holder, not toolBinding, and casts its value to HeightToolBinding.
     */
    override fun getBinding(): HeightToolBinding {
        return bindingLazy.value as HeightToolBinding
    }

    /**
     * Builds a matrix from bitmap pixels to screen bounds in two stages: imageMatrix maps the
     * bitmap onto the refreshed imageRect, then a second FILL mapping carries imageRect onto the
     * bounds EditorBounds computes for originalView.
     */
    fun computeImageMatrix(imageSourceBitmap: Bitmap): Matrix {
        val newImageRect = Rect(EditorBounds.bounds)
        this.imageRect = newImageRect
        val top = this.imageRect.top
        this.imageRect.top = top + DimensionUtils.getToolbarHeight(context, context)
        val bottom = this.imageRect.bottom
        this.imageRect.bottom = bottom + DimensionUtils.getToolbarHeight(context, context)
        val width = imageSourceBitmap.getWidth().toFloat()
        val height = imageSourceBitmap.getHeight().toFloat()
        val rectTo = RectF(0.0f, 0.0f, width, height)
        val matrixFrom = RectF(this.imageRect)
        val fill = Matrix.ScaleToFit.FILL
        imageMatrix.setRectToRect(rectTo, matrixFrom, fill)
        val matrixFrom2 = RectF(this.imageRect)
        val bounds = EditorBounds.computeBounds(binding().originalView, imageSourceBitmap, false)
        val rectTo2 = RectF(bounds)
        val matrix = Matrix()
        matrix.setRectToRect(matrixFrom2, rectTo2, fill)
        // preConcat applies imageMatrix first, so a point goes bitmap → imageRect → bounds;
        // postConcat would apply the two stages the other way round.
        matrix.preConcat(imageMatrix)
        return matrix
    }

    /**
     * Sizes the center control from the current image, then resets both originalBitmap and
     * editedBitmap to sourceBitmap, so calling it again discards any edited result.
     */
    fun setupImageViews() {
        // On the first call editedBitmap is still null, so the bounds come from sourceBitmap.
        val bounds = EditorBounds.computeBounds(binding().originalView, editedBitmap ?: sourceBitmap, true)
        binding().heightControlView.setImageRect(bounds)
        originalBitmap = sourceBitmap
        editedBitmap = sourceBitmap
        binding().originalView.setImageBitmap(editedBitmap)
        // The center control's change callback goes through LazyInvoker with index 1; the lazy
        // holder uses index 0.
        binding().heightControlView.setOnCenterChangedListener(LazyInvoker(this, 1))
    }

    /**
     * Shows a new image in originalView: with pending set to true it is parked in pendingBitmap
     * and editedBitmap stays as it was, otherwise it becomes editedBitmap right away; in both
     * cases it is displayed now.
     */
    fun setBitmap(imageSourceBitmap: Bitmap, pending: Boolean) {
        if (pending) {
            pendingBitmap = imageSourceBitmap
        } else {
            editedBitmap = imageSourceBitmap
        }
        val newImageRect = Rect(EditorBounds.bounds)
        this.imageRect = newImageRect
        val top = this.imageRect.top
        this.imageRect.top = top + DimensionUtils.getToolbarHeight(context, context)
        val bottom = this.imageRect.bottom
        this.imageRect.bottom = bottom + DimensionUtils.getToolbarHeight(context, context)
        val width = imageSourceBitmap.getWidth().toFloat()
        val height = imageSourceBitmap.getHeight().toFloat()
        val rectTo = RectF(0.0f, 0.0f, width, height)
        val matrixFrom = RectF(this.imageRect)
        val fill = Matrix.ScaleToFit.FILL
        // Same mapping as computeImageMatrix, repeated here: bitmap onto imageRect, then imageRect
        // onto the computed view bounds.
        imageMatrix.setRectToRect(rectTo, matrixFrom, fill)
        val matrix = Matrix()
        val bounds = EditorBounds.computeBounds(binding().originalView, imageSourceBitmap, false)
        val rectTo2 = RectF(bounds)
        val matrixFrom2 = RectF(this.imageRect)
        matrix.setRectToRect(matrixFrom2, rectTo2, fill)
        val matrix2 = imageMatrix
        // The combined matrix is set on originalView before the bitmap, so the new image is
        // positioned by the mapping built for its own size.
        matrix.preConcat(matrix2)
        val originalView = binding().originalView
        originalView.imageMatrix = matrix
        val itBitmap = binding().originalView
        itBitmap.setImageBitmap(imageSourceBitmap)
    }

    /**
     * Passes the undo and redo counts on to the undo/redo control so it can show them.
     */
    fun updateUndoRedoCounts(undoCount: Int, redoCount: Int) {
        binding().undoRedoControl.setUndoCount(undoCount)
        binding().undoRedoControl.setRedoCount(redoCount)
        val hasUndo = undoCount != 0
        val beforeAfter = binding().beforeAfter.target as FrameLayout
        beforeAfter.alpha = 1.0f.takeIf { hasUndo } ?: 1.0f
    }

    /**
     * Adopts any pending result, rebuilds the display matrix for editedBitmap, refreshes the
     * center control's bounds, and sets the slider back to zero for the next adjustment.
     */
    fun refreshPreview() {
        val pendingBitmap = pendingBitmap
        if (pendingBitmap != null) {
            // A bitmap's config can be null, so ARGB_8888 is the fallback; the copy is requested
            // as mutable, so editedBitmap can be written to.
            val config = pendingBitmap.config ?: Bitmap.Config.ARGB_8888
            val copy = pendingBitmap.copy(config, true)
            editedBitmap = copy
            this.pendingBitmap = null
        }
        // editedBitmap must already be set, by setupImageViews or a non-pending setBitmap; if it
        // is still null here, the !! throws a NullPointerException.
        val computeImageMatrix = computeImageMatrix(editedBitmap!!)
        binding().originalView.setImageMatrix(computeImageMatrix)
        val heightControlView = binding().heightControlView
        val bounds = EditorBounds.computeBounds(binding().originalView, editedBitmap ?: sourceBitmap, true)
        // The control's bounds rectangle is updated in place, so invalidate is needed for it to
        // redraw with the new values.
        val controlRect = heightControlView.imageBounds
        controlRect.set(bounds)
        heightControlView.invalidate()
        val secondary = binding().sliderBinding.second as SimpleSliderView
        // The slider and its label are reset to 0 rather than to the configured default that
        // attach used.
        secondary.setProgress(0, false)
        (binding().sliderBinding.fourth as TextView).setText("0")
        val originalView = binding().originalView
        originalView.setImageBitmap(editedBitmap)
    }
}
