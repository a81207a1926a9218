/*
 * Runs the booty-reshaping editor tool: it inflates and binds the tool's layout, then shows the
 * bitmap stretched into the editor bounds, shifted down by the toolbar height. It wires a slider
 * from the model's first control, plus undo, redo, reset and before/after controls, all routed
 * back through listener objects holding this tool. attach must run first because every other
 * method reads the lateinit binding through getBinding. setupBooty installs a single resize
 * overlay over the image's fitted rectangle. animateToBounds then eases the image from the
 * toolbar-shifted bounds to that fitted rectangle and calls back when done.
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
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrebex.gradient.photo.elrelio.feature.booty.BootyControlView
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView
import java.util.Objects
import unnamed.ViewFinder as ViewBindingUtils

/**
 * The editor and bitmap are public JVM fields, so listener objects built with this tool can read
 * them directly.
 */
class BootyTool(
    @JvmField val editor: BootyBeautyPresenter,
    val context: Context,
    val model: ToolBuilder,
    mediaEditView: MediaEditView,
    @JvmField val bitmap: Bitmap
) : BaseViewController(context, mediaEditView, model.key) {
    /**
     * Assigned only in attach, and only when every required view is found; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    @get:JvmName("getBindingField")
    lateinit var binding: BootyBinding
    /**
     * Set in setupBooty to half the vertical gap between originalView and the fitted image rect;
     * for example, a view height of 1600 and an image height of 1200 give 200.
     */
    var offsetY = 0f
    /**
     * Horizontal counterpart of offsetY, computed from the widths in the same way.
     */
    var offsetX = 0f
    /**
     * Unsynchronized lazy that caches binding on first read, so it must not be read before attach
     * assigns binding or the lazy itself will throw.
     */
    val bindingLazy2: kotlin.Lazy<BootyBinding> = kotlin.lazy(LazyThreadSafetyMode.NONE) {
        binding
    }
    /**
     * Reused matrix mapping bitmap pixels onto bounds; attach fills it and hands it to the image
     * view.
     */
    @JvmField val imageMatrix = Matrix()
    /**
     * Starts empty and is replaced in attach by a toolbar-shifted copy of the editor bounds;
     * animateToBounds uses it as the start rectangle.
     */
    var bounds = Rect()
    /**
     * Created once with this tool and installed on the control view each time setupBooty runs.
     */
    val stickerLayoutListener = StickerLayoutCallbacks(16, this)

    /**
     * All view access goes through here, so everything fails in the same way if attach never
     * completed.
     */
    override fun getBinding(): BootyBinding {
        return bindingLazy2.value
    }

    /**
     * Looks up each required child in a fixed order and nests each step on the previous success.
     * Any null skips all setup and reaches the report at the end, which names the ID searched
     * last.
     */
    override fun attach(container: ViewGroup, paddingValues: MarginInsets) {
        val view = ToolInflater.inflaterFor(container, paddingValues)
            .inflate(LayoutResourceIds.layout_booty_tool, container, false)

        // Find each view by its ID; the ID looked up last is reported when a view is missing
        var viewId = ViewIds.bootyControlView
        val bootyControlView = ViewBindingUtils.findChildViewById(viewId, view) as BootyControlView?
        if (bootyControlView != null) {
            viewId = ViewIds.bootyProgressBar
            val bootyProgressBar = ViewBindingUtils.findChildViewById(viewId, view) as ConstraintLayout?
            if (bootyProgressBar != null) {
                viewId = ViewIds.bootyResetBtn
                val bootyResetBtn = ViewBindingUtils.findChildViewById(viewId, view) as Button?
                if (bootyResetBtn != null) {
                    viewId = ViewIds.bootySlider
                    val bootySlider = ViewBindingUtils.findChildViewById(viewId, view)
                    if (bootySlider != null) {
                        val beautySliderViewBinding = SliderBinding.bind(bootySlider)
                        viewId = ViewIds.bootySliderContainer
                        val bootySliderContainer =
                            ViewBindingUtils.findChildViewById(viewId, view) as ConstraintLayout?
                        if (bootySliderContainer != null) {
                            // The inflated root must be a ConstraintLayout here, or this cast
                            // throws.
                            val content = view as ConstraintLayout
                            viewId = ViewIds.bootyUndoRedoControl
                            val bootyUndoRedoControl =
                                ViewBindingUtils.findChildViewById(viewId, view) as UndoRedoView?
                            if (bootyUndoRedoControl != null) {
                                viewId = ViewIds.btn_before_after
                                val btnBeforeAfter = ViewBindingUtils.findChildViewById(viewId, view)
                                if (btnBeforeAfter != null) {
                                    val beforeAfterButtonBinding =
                                        BeforeAfterBinding(13, btnBeforeAfter as FrameLayout)
                                    viewId = ViewIds.featureBackground
                                    val featureBackground = ViewBindingUtils.findChildViewById(viewId, view)
                                    if (featureBackground != null) {
                                        viewId = ViewIds5.image
                                        val mainImageView =
                                            ViewBindingUtils.findChildViewById(viewId, view) as ImageView?
                                        if (mainImageView != null) {
                                            viewId = ViewIds.originalView
                                            val originalImageView =
                                                ViewBindingUtils.findChildViewById(viewId, view) as ImageView?
                                            if (originalImageView != null) {
                                                binding = BootyBinding(
                                                    content,
                                                    bootyControlView,
                                                    bootyProgressBar,
                                                    bootyResetBtn,
                                                    beautySliderViewBinding,
                                                    bootySliderContainer,
                                                    bootyUndoRedoControl,
                                                    beforeAfterButtonBinding,
                                                    featureBackground,
                                                    mainImageView,
                                                    originalImageView
                                                )
                                                val root = getBinding().view
                                                // The root is stored as this controller's view
                                                // before super.attach runs, so the base attach sees
                                                // the inflated layout.
                                                this.view = root
                                                super.attach(container, paddingValues)

                                                val cachedRect = EditorBounds.bounds
                                                // Copies EditorBounds.bounds, so the toolbar offsets below
                                                // do not alter the shared rect.
                                                bounds = Rect(EditorBounds.bounds)
                                                // Top and bottom both move by the same height, so
                                                // the rect shifts down without changing size; with a
                                                // 56 px toolbar, 0..1200 becomes 56..1256.
                                                bounds.top += DimensionUtils.getToolbarHeight(context, context)
                                                bounds.bottom += DimensionUtils.getToolbarHeight(context, context)

                                                // setup image view
                                                val bitmapRect = RectF(
                                                    0f,
                                                    0f,
                                                    bitmap.width.toFloat(),
                                                    bitmap.height.toFloat()
                                                )
                                                val boundsRect = RectF(bounds)
                                                // FILL scales x and y separately, so the aspect
                                                // ratio is not kept; a 1000x500 bitmap into a
                                                // 1080x1200 rect scales by 1.08 and 2.4.
                                                imageMatrix.setRectToRect(
                                                    bitmapRect,
                                                    boundsRect,
                                                    Matrix.ScaleToFit.FILL
                                                )
                                                // The matrix is set before the bitmap, so the first
                                                // draw already uses the mapping.
                                                getBinding().image.setImageMatrix(imageMatrix)
                                                getBinding().image.setImageBitmap(bitmap)

                                                // Only the first model item drives the slider; an
                                                // empty list or a non-ControlParams item throws
                                                // here.
                                                val firstModelControlParam =
                                                    model.items[0] as ControlParams
                                                with(getBinding().bootySlider.slider) {
                                                    this.min = firstModelControlParam.min.toFloat()
                                                    this.max = firstModelControlParam.max.toFloat()
                                                    // Min and max are assigned before the default
                                                    // progress, so the value is applied within the
                                                    // configured range.
                                                    this.setProgress(firstModelControlParam.defaultValue, true)
                                                    (getBinding().bootySlider.title as TextView).text =
                                                        firstModelControlParam.label
                                                    (getBinding().bootySlider.valueText as TextView).text =
                                                        firstModelControlParam.defaultValue.toString()
                                                    // The listener receives this tool and the same
                                                    // control params, so progress changes are read
                                                    // against that item's settings.
                                                    setOnProgressChangeListener(
                                                        SliderProgressListener(
                                                            28,
                                                            this@BootyTool,
                                                            firstModelControlParam
                                                        )
                                                    )
                                                }

                                                // The slider container enters with a
                                                // slide-up-and-fade animation once its contents are
                                                // configured.
                                                ViewAnimations.slideUpAndFadeIn(
                                                    15,
                                                    getBinding().bootySliderContainer,
                                                    null,
                                                    null
                                                )

                                                // Set up undo/redo buttons
                                                getBinding().bootyUndoRedoControl.undo
                                                    .setOnClickListener(BootyClickListener(this, 0))
                                                // Undo, redo and reset share one listener class; the
                                                // integer argument (0, 1, 2) tells the instances
                                                // apart.
                                                getBinding().bootyUndoRedoControl.redo
                                                    .setOnClickListener(BootyClickListener(this, 1))
                                                // Drawable alpha runs from 0 to 255, so 178.5
                                                // rounded leaves the reset button background partly
                                                // transparent; a button with no background is left
                                                // alone.
                                                getBinding().bootyResetBtn.background?.alpha =
                                                    MathUtils.roundToInt(178.5f)

                                                getBinding().bootyResetBtn
                                                    .setOnClickListener(BootyClickListener(this, 2))
                                                (getBinding().btnBeforeAfter.target as FrameLayout)
                                                    .setOnTouchListener(BeforeAfterTouchListener(13, this))
                                                (getBinding().btnBeforeAfter.target as FrameLayout).alpha = 1f
                                                // Returning here skips the missing-view report that
                                                // follows the nested checks.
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
        // Reached only when some lookup returned null; binding stays unassigned and super.attach
        // is not called.
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(viewId))
    }

    /**
     * Fills the hidden comparison view; setupBooty and animateToBounds measure the fitted image
     * rect from this view.
     */
    fun setOriginalBitmap(originalBitmap: Bitmap) {
        getBinding().originalView.setImageBitmap(originalBitmap)
    }

    /**
     * Pushes four overlays above the bottom inset: the background sits exactly on it, and the
     * slider, before/after button and undo/redo control get 4, 16 and 16 dp more. With an inset of
     * 48 px, the background margin is 48 px and the slider margin is dp(4)+48.
     */
    override fun setupView(
        container: ViewGroup,
        parent: ConstraintLayout,
        paddingValues: MarginInsets
    ) {
        val bottomInset = paddingValues.bottom

        val featureBackground = getBinding().featureBackground
        // Each block reassigns layoutParams after editing it, which makes the view apply the new
        // margin.
        val featureBackgroundParams = featureBackground.layoutParams as ViewGroup.MarginLayoutParams
        featureBackgroundParams.bottomMargin = bottomInset
        featureBackground.layoutParams = featureBackgroundParams

        val sliderContainer = getBinding().bootySliderContainer
        val sliderContainerParams = sliderContainer.layoutParams as ViewGroup.MarginLayoutParams
        sliderContainerParams.bottomMargin = DimensionUtils.dp(4) + bottomInset
        sliderContainer.layoutParams = sliderContainerParams

        val beforeAfterButton: View = getBinding().btnBeforeAfter.target as FrameLayout
        val beforeAfterParams = beforeAfterButton.layoutParams as ViewGroup.MarginLayoutParams
        beforeAfterParams.bottomMargin = DimensionUtils.dp(16) + bottomInset
        beforeAfterButton.layoutParams = beforeAfterParams

        val undoRedoControl = getBinding().bootyUndoRedoControl
        val undoRedoParams = undoRedoControl.layoutParams as ViewGroup.MarginLayoutParams
        undoRedoParams.bottomMargin = DimensionUtils.dp(16) + bottomInset
        undoRedoControl.layoutParams = undoRedoParams
    }

    /**
     * Fits the bitmap inside originalView without distortion, centers the offsets, and resets the
     * control view to exactly one resize overlay over that rect.
     */
    fun setupBooty() {
        val normalMode = ControlMode.NORMAL
        val cachedRect = EditorBounds.bounds
        // The rect is measured from originalView's current size, so it is meaningful only after
        // that view has been laid out.
        val imageRect = EditorBounds.computeBounds(getBinding().originalView, bitmap, false)
        offsetY = (getBinding().originalView.height - imageRect.height()) / 2F
        offsetX = (getBinding().originalView.width - imageRect.width()) / 2F
        getBinding().bootyControlView.setClipRectangle(imageRect)
        val controlView = getBinding().bootyControlView
        // Clearing the selection and the sticker list first means repeated calls never stack
        // overlays or keep a stale selection.
        controlView.currentSticker = null
        controlView.stickers.clear()
        controlView.invalidate()
        getBinding().bootyControlView.setStickerLayoutListener(stickerLayoutListener)
        getBinding().bootyControlView.setHideControls(false)
        getBinding().bootyControlView.setLock(false)
        // Locking, hiding and the listener are set before the overlay is added, so the new overlay
        // starts under that state; the second argument is passed as true.
        getBinding().bootyControlView.addSticker(
            ResizeHandleOverlay(
                Objects.requireNonNull(getView().context),
                imageRect
            ), true
        )
    }

    /**
     * Toggles bootyProgressBar; INVISIBLE, unlike GONE, keeps its layout space so nothing shifts.
     */
    fun setBeforeAfterVisible(visible: Boolean) {
        getBinding().bootyProgressBar.visibility = when {
            visible -> View.VISIBLE
            else -> View.INVISIBLE
        }
    }

    /**
     * Passes both counts to the undo/redo control, which receives them unchanged.
     */
    fun updateUndoRedo(undoCount: Int, redoCount: Int) {
        getBinding().bootyUndoRedoControl.undoCount = undoCount
        getBinding().bootyUndoRedoControl.redoCount = redoCount

        val hasUndo = undoCount != 0
        val beforeAfterButton: View = getBinding().btnBeforeAfter.target as FrameLayout
        beforeAfterButton.alpha = 1f.takeIf { hasUndo } ?: 1f
    }

    /**
     * Animates from the toolbar-shifted bounds to the aspect-fitted rect of originalView and hands
     * after to the end listener.
     */
    fun animateToBounds(after: () -> Unit) {
        val startRect = RectF(bounds)
        val cachedRect = EditorBounds.bounds
        val endRect = RectF(EditorBounds.computeBounds(getBinding().originalView, bitmap, false))

        // Create animators for each side of the rectangle
        val leftAnimator: ValueAnimator =
            ValueAnimator.ofFloat(
                startRect.left,
                endRect.left
            )
        // The four sides each get their own animator, and all four run in one set so they share
        // its timing.
        val topAnimator: ValueAnimator =
            ValueAnimator.ofFloat(
                startRect.top,
                endRect.top
            )
        val rightAnimator: ValueAnimator =
            ValueAnimator.ofFloat(
                startRect.right,
                endRect.right
            )
        val bottomAnimator: ValueAnimator =
            ValueAnimator.ofFloat(
                startRect.bottom,
                endRect.bottom
            )

        // Create a temporary RectF to hold the current state
        val tempRectF = RectF()
        // Shared by the bottom-side update handler and the end listener, which both receive this
        // matrix along with startRect.
        val matrix = Matrix()
        // Add update listeners to set the current value to tempRectF
        leftAnimator.addUpdateListener { animation: ValueAnimator ->
            tempRectF.left = (animation.animatedValue as Float)
        }
        topAnimator.addUpdateListener { animation: ValueAnimator ->
            tempRectF.top = (animation.animatedValue as Float)
        }
        rightAnimator.addUpdateListener { animation: ValueAnimator ->
            tempRectF.right = (animation.animatedValue as Float)
        }
        // The bottom side uses a handler that also gets tempRectF, the matrix, startRect and this
        // tool, instead of a plain field setter.
        bottomAnimator.addUpdateListener(AnimationUpdateHandler(tempRectF, matrix, startRect, this, 3))

        // Combine all the animators into an AnimatorSet
        val animatorSet = AnimatorSet()
        // playTogether with one interpolator and one duration keeps every side on the same eased
        // progress, so the rect moves as a whole.
        animatorSet.playTogether(leftAnimator, topAnimator, rightAnimator, bottomAnimator)
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.addListener(
            ImageMatrixAnimationListener(
                matrix,
                startRect,
                endRect,
                this,
                after
            )
        )
        // The platform's short animation time comes from resources, so it follows the system
        // setting.
        val animationDuration =
            context.resources.getInteger(android.R.integer.config_shortAnimTime)

        // Start the animation
        animatorSet.setDuration(animationDuration.toLong()).start()
    }
}
