/*
 * Runs one photo-editing tool screen whose behaviour is fixed at construction by an integer mode
 * from 0 to 5, picked by which constructor overload is called, and almost every method switches on
 * that mode. attach builds or inflates a FullEditorBinding, sets `view` and calls super.attach,
 * then wires the title, zoom view and before/after button, plus the brush, eraser and undo/redo
 * buttons in mode 5. setupView then turns window insets into view margins. Both binding getters
 * cast one lazily created value. The surface callbacks raise a LiveData flag that each constructor
 * pairs with a params LiveData through a MediatorLiveData, while the progress, visibility and
 * mask-setup methods drive the burst animation, panels and mask drawing view.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.util.Size
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.norrebex.gradient.photo.elrelio.view.MaskDrawingView
import com.norrebex.gradient.photo.ui.core.view.CustomImageView
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView
import com.norrebex.gradient.photo.ui.core.view.ZoomView

/**
 * One tool class serves six layouts. The constructor overload fixes `mode` for the object's
 * lifetime: 0 to 2 take a HairStudioPresenter (brightness, saturation, shine), 3 takes a
 * HairTemperaturePresenter, 4 takes a HairVolumePresenter and 5 takes a BackgroundToolController.
 * Modes 0 to 4 work through `layoutBinding`, and mode 5 works through `fullBinding`.
 */
class LamaEraserTool : BaseViewController, SurfaceHolder.Callback, CoroutineScopeOwner, FeedItemCallback {

    /**
     * Assigned only in attach: from FullEditorBinding.inflate in modes 0 to 4, and from the views
     * found one by one in mode 5. The layoutBinding and fullBinding getters read bindingLazy, not
     * this field.
     */
    var currentBinding: ViewBinding? = null
    /**
     * Set once in each constructor body and read by every when below. Modes 0 to 2 come from the
     * three HairStudioPresenter overloads and 3 to 5 from the other three. Any value above 3 or 4,
     * depending on the method, falls into the else branch, which is where mode 5 is handled.
     */
    val mode: Int
    /**
     * Typed as the common base so each mode can hold its own presenter. Methods cast it back to
     * the concrete type that the matching constructor took, as onItemRangeChanged does.
     */
    @JvmField val dataSource: BasePresenter
    /**
     * Only the else branch (mode 5) passes the new width and height on, as the background
     * renderer's preview size: for example, (1080, 1920) becomes Size(1080, 1920). In modes 0 to 4
     * each branch casts dataSource, which throws ClassCastException if the presenter does not
     * match the mode. Because each constructor pairs its mode with its own presenter type, that
     * cast holds for objects built here.
     */
    override fun onItemRangeChanged(width: Int, height: Int) {
        when (mode) {
            0 -> {
                dataSource as HairStudioPresenter
                Size(width, height)
            }
            1 -> {
                dataSource as HairStudioPresenter
                Size(width, height)
            }
            2 -> {
                dataSource as HairStudioPresenter
                Size(width, height)
            }
            3 -> {
                dataSource as HairTemperaturePresenter
                Size(width, height)
            }
            4 -> {
                dataSource as HairVolumePresenter
                Size(width, height)
            }
            else -> {
                (dataSource as BackgroundToolController).backgroundRenderer.setPreviewSize(Size(width, height))
                Size(width, height)
            }
        }
    }

    /**
     * Each constructor stores the context it hands to super. For modes 0 to 4 that is toolContext,
     * not the separate context parameter. In mode 5, attach reads it for the lama eraser and brush
     * strings and drawables.
     */
    @JvmField val context: Context
    /**
     * Declared as ToolState, but all six constructors fill it with a ToolBuilder. That is why
     * attach can cast it back to ToolBuilder in mode 5 to read its title.
     */
    val editorState: ToolState
    /**
     * Every constructor creates this with LazyThreadSafetyMode.NONE, so the value is computed on
     * first read without locking and must be read from one thread only. Both binding getters read
     * it and cast the result to FullEditorBinding.
     */
    val bindingLazy: Lazy<Any?>

    /**
     * Starts false and becomes true in surfaceCreated. It is one of the two sources that each
     * constructor registers on its local MediatorLiveData. LiveData.setValue has to be called on
     * the main thread.
     */
    val surfaceReady: MutableLiveData<Boolean>
    /**
     * As a property initialiser, this runs after the super(...) call returns and before the
     * constructor body. At that moment mode, dataSource, context and the other
     * constructor-assigned fields are not yet set when SurfaceReadyCallbacks receives this tool.
     */
    @JvmField val callbacks = SurfaceReadyCallbacks(this)

    /**
     * All branches perform the same cast, so reading this getter when the lazy value is not a
     * FullEditorBinding throws ClassCastException. `getBinding` uses it only for modes 0 to 4.
     */
    val layoutBinding: FullEditorBinding
        get() = when (mode) {
            0 -> bindingLazy.value as FullEditorBinding
            1 -> bindingLazy.value as FullEditorBinding
            2 -> bindingLazy.value as FullEditorBinding
            3 -> bindingLazy.value as FullEditorBinding
            else -> bindingLazy.value as FullEditorBinding
        }

    /**
     * Reads the same lazy value as layoutBinding and casts it the same way, so in every mode both
     * getters return the same object. Which name a branch uses changes nothing at run time.
     */
    val fullBinding: FullEditorBinding get() = bindingLazy.value as FullEditorBinding

    /**
     * Mode 0 overload. toolContext goes both to super and to this.context, and the title passed to
     * super comes from editorState.title.
     */
    constructor(dataSource: HairStudioPresenter, toolContext: Context, context: Context, editorState: ToolBuilder, toolHost: ToolHost, bitmap: Bitmap, imageCallback: PrefsStore) : super(toolContext, toolHost, editorState.title) {
        mode = 0
        this.dataSource = dataSource
        this.context = toolContext
        this.editorState = editorState
        // The first LazyInit argument differs per constructor: 28, 29, 1, 3, 4 and 14 for modes 0
        // to 5. It is always passed together with this tool.
        bindingLazy = LazyFactory.create(LazyThreadSafetyMode.NONE, LazyInit(28, this))
        surfaceReady = MutableLiveData(false)
        // paramsReady starts as null and lives only in this local. Inside the constructor it is
        // the second source that the mediator combines with surfaceReady.
        val paramsReady = MutableLiveData<Any?>(null)
        val combined = MediatorLiveData<Any?>()
        // These locals hold the latest value each observer has seen. They start null so that the
        // mediator emits nothing until both sides have delivered at least once.
        var surfaceFlag: Boolean? = null
        var paramsRef: Any? = null
        // Emits only when the params side is non-null. If surfaceReady delivers true while
        // paramsRef is still null, nothing is set; a later non-null params value then produces
        // Pair(true, params).
        val onSurfaceReady = Observer<Boolean> { surfaceFlag = it; if (paramsRef != null) combined.value = Pair(surfaceFlag, paramsRef) }
        // Registering both sources on one MediatorLiveData makes it react to either the surface or
        // the params changing. Both observers are registered with the same arguments, and only the
        // callback differs.
        combined.addSource(surfaceReady, onSurfaceReady)
        // This observer checks surfaceFlag, not paramsRef. Once a surface flag is known, even a
        // null params value is emitted, for example Pair(false, null).
        val onParamsReady = Observer<Any?> { paramsRef = it; if (surfaceFlag != null) combined.value = Pair(surfaceFlag, paramsRef) }
        combined.addSource(paramsReady, onParamsReady)
    }

    /**
     * The trailing Byte parameter is what sets this signature apart from the mode 0 overload. Its
     * value is not read, so passing any Byte selects mode 1.
     */
    constructor(dataSource: HairStudioPresenter, toolContext: Context, context: Context, editorState: ToolBuilder, toolHost: ToolHost, bitmap: Bitmap, imageCallback: PrefsStore, char: Byte) : super(toolContext, toolHost, editorState.title) {
        mode = 1
        this.dataSource = dataSource
        this.context = toolContext
        this.editorState = editorState
        bindingLazy = LazyFactory.create(LazyThreadSafetyMode.NONE, LazyInit(29, this))
        surfaceReady = MutableLiveData(false)
        val paramsReady = MutableLiveData<Any?>(null)
        val combined = MediatorLiveData<Any?>()
        var surfaceFlag: Boolean? = null
        var paramsRef: Any? = null
        val onSurfaceReady = Observer<Boolean> { surfaceFlag = it; if (paramsRef != null) combined.value = Pair(surfaceFlag, paramsRef) }
        combined.addSource(surfaceReady, onSurfaceReady)
        val onParamsReady = Observer<Any?> { paramsRef = it; if (surfaceFlag != null) combined.value = Pair(surfaceFlag, paramsRef) }
        combined.addSource(paramsReady, onParamsReady)
    }

    /**
     * Same wiring as the mode 1 overload, but a trailing Char selects mode 2. The Char value is
     * not read.
     */
    constructor(dataSource: HairStudioPresenter, toolContext: Context, context: Context, editorState: ToolBuilder, toolHost: ToolHost, bitmap: Bitmap, imageCallback: PrefsStore, char: Char) : super(toolContext, toolHost, editorState.title) {
        mode = 2
        this.dataSource = dataSource
        this.context = toolContext
        this.editorState = editorState
        bindingLazy = LazyFactory.create(LazyThreadSafetyMode.NONE, LazyInit(1, this))
        surfaceReady = MutableLiveData(false)
        val paramsReady = MutableLiveData<Any?>(null)
        val combined = MediatorLiveData<Any?>()
        var surfaceFlag: Boolean? = null
        var paramsRef: Any? = null
        val onSurfaceReady = Observer<Boolean> { surfaceFlag = it; if (paramsRef != null) combined.value = Pair(surfaceFlag, paramsRef) }
        combined.addSource(surfaceReady, onSurfaceReady)
        val onParamsReady = Observer<Any?> { paramsRef = it; if (surfaceFlag != null) combined.value = Pair(surfaceFlag, paramsRef) }
        combined.addSource(paramsReady, onParamsReady)
    }

    /**
     * Mode 3 overload, chosen by the HairTemperaturePresenter parameter type. The body repeats the
     * mode 0 wiring with a different LazyInit argument.
     */
    constructor(dataSource: HairTemperaturePresenter, toolContext: Context, context: Context, editorState: ToolBuilder, toolHost: ToolHost, bitmap: Bitmap, imageCallback: PrefsStore) : super(toolContext, toolHost, editorState.title) {
        mode = 3
        this.dataSource = dataSource
        this.context = toolContext
        this.editorState = editorState
        bindingLazy = LazyFactory.create(LazyThreadSafetyMode.NONE, LazyInit(3, this))
        surfaceReady = MutableLiveData(false)
        val paramsReady = MutableLiveData<Any?>(null)
        val combined = MediatorLiveData<Any?>()
        var surfaceFlag: Boolean? = null
        var paramsRef: Any? = null
        val onSurfaceReady = Observer<Boolean> { surfaceFlag = it; if (paramsRef != null) combined.value = Pair(surfaceFlag, paramsRef) }
        combined.addSource(surfaceReady, onSurfaceReady)
        val onParamsReady = Observer<Any?> { paramsRef = it; if (surfaceFlag != null) combined.value = Pair(surfaceFlag, paramsRef) }
        combined.addSource(paramsReady, onParamsReady)
    }

    /**
     * Mode 4 overload, chosen by the HairVolumePresenter parameter type. Its wiring matches the
     * other overloads apart from the LazyInit argument.
     */
    constructor(dataSource: HairVolumePresenter, toolContext: Context, context: Context, editorState: ToolBuilder, toolHost: ToolHost, bitmap: Bitmap, imageCallback: PrefsStore) : super(toolContext, toolHost, editorState.title) {
        mode = 4
        this.dataSource = dataSource
        this.context = toolContext
        this.editorState = editorState
        bindingLazy = LazyFactory.create(LazyThreadSafetyMode.NONE, LazyInit(4, this))
        surfaceReady = MutableLiveData(false)
        val paramsReady = MutableLiveData<Any?>(null)
        val combined = MediatorLiveData<Any?>()
        var surfaceFlag: Boolean? = null
        var paramsRef: Any? = null
        val onSurfaceReady = Observer<Boolean> { surfaceFlag = it; if (paramsRef != null) combined.value = Pair(surfaceFlag, paramsRef) }
        combined.addSource(surfaceReady, onSurfaceReady)
        val onParamsReady = Observer<Any?> { paramsRef = it; if (surfaceFlag != null) combined.value = Pair(surfaceFlag, paramsRef) }
        combined.addSource(paramsReady, onParamsReady)
    }

    /**
     * Mode 5 overload. It has no separate toolContext, so its one context goes to super and to
     * this.context. It is the only overload whose dataSource is a BackgroundToolController, which
     * the else branch of onItemRangeChanged relies on.
     */
    constructor(dataSource: BackgroundToolController, context: Context, editorState: ToolBuilder, toolHost: ToolHost, bitmap: Bitmap, imageCallback: PrefsStore) : super(context, toolHost, editorState.title) {
        mode = 5
        this.dataSource = dataSource
        this.context = context
        this.editorState = editorState
        bindingLazy = LazyFactory.create(LazyThreadSafetyMode.NONE, LazyInit(14, this))
        surfaceReady = MutableLiveData(false)
        val paramsReady = MutableLiveData<Any?>(null)
        val combined = MediatorLiveData<Any?>()
        var surfaceFlag: Boolean? = null
        var paramsRef: Any? = null
        val onSurfaceReady = Observer<Boolean> { surfaceFlag = it; if (paramsRef != null) combined.value = Pair(surfaceFlag, paramsRef) }
        combined.addSource(surfaceReady, onSurfaceReady)
        val onParamsReady = Observer<Any?> { paramsRef = it; if (surfaceFlag != null) combined.value = Pair(surfaceFlag, paramsRef) }
        combined.addSource(paramsReady, onParamsReady)
    }

    private fun emptyHookG() {}
    private fun emptyHooky() {}
    private fun emptyHookv() {}
    private fun emptyHookT() {}
    private fun emptyHookX() {}
    private fun emptyHookz() {}
    private fun emptyHookw() {}
    private fun emptyHookI() {}
    private fun emptyHookW() {}
    private fun emptyHookx() {}
    private fun emptyHookV() {}
    private fun emptyHookK() {}
    private fun emptyHookF() {}
    private fun emptyHookU() {}
    private fun emptyHookE() {}
    private fun emptyHookH() {}

    /**
     * Reverses showProgress: it hides the burst animation through alpha, stops it and removes the
     * block view from layout. Every mode, mode 5 included, goes through layoutBinding, the same
     * object that fullBinding returns. Calling it when nothing is showing just sets the same
     * values again.
     */
    fun hideProgress() {
        when (mode) {
            0 -> {
                layoutBinding.burstAnimation.alpha = 0f
                layoutBinding.burstAnimation.cancelAnimation()
                layoutBinding.blockView.visibility = View.GONE
            }
            1 -> {
                layoutBinding.burstAnimation.alpha = 0f
                layoutBinding.burstAnimation.cancelAnimation()
                layoutBinding.blockView.visibility = View.GONE
            }
            2 -> {
                layoutBinding.burstAnimation.alpha = 0f
                layoutBinding.burstAnimation.cancelAnimation()
                layoutBinding.blockView.visibility = View.GONE
            }
            3 -> {
                layoutBinding.burstAnimation.alpha = 0f
                layoutBinding.burstAnimation.cancelAnimation()
                layoutBinding.blockView.visibility = View.GONE
            }
            else -> {
                layoutBinding.burstAnimation.alpha = 0f
                layoutBinding.burstAnimation.cancelAnimation()
                layoutBinding.blockView.visibility = View.GONE
            }
        }
    }
    /**
     * Sets alpha to 1 and an infinite repeat count before playAnimation, so the animation loops
     * until hideProgress cancels it. The block view is then made visible. Every branch does the
     * same four steps.
     */
    fun showProgress() {
        when (mode) {
            0 -> {
                layoutBinding.burstAnimation.alpha = 1f
                layoutBinding.burstAnimation.repeatCount = ValueAnimator.INFINITE
                layoutBinding.burstAnimation.playAnimation()
                layoutBinding.blockView.visibility = View.VISIBLE
            }
            1 -> {
                layoutBinding.burstAnimation.alpha = 1f
                layoutBinding.burstAnimation.repeatCount = ValueAnimator.INFINITE
                layoutBinding.burstAnimation.playAnimation()
                layoutBinding.blockView.visibility = View.VISIBLE
            }
            2 -> {
                layoutBinding.burstAnimation.alpha = 1f
                layoutBinding.burstAnimation.repeatCount = ValueAnimator.INFINITE
                layoutBinding.burstAnimation.playAnimation()
                layoutBinding.blockView.visibility = View.VISIBLE
            }
            3 -> {
                layoutBinding.burstAnimation.alpha = 1f
                layoutBinding.burstAnimation.repeatCount = ValueAnimator.INFINITE
                layoutBinding.burstAnimation.playAnimation()
                layoutBinding.blockView.visibility = View.VISIBLE
            }
            else -> {
                layoutBinding.burstAnimation.alpha = 1f
                layoutBinding.burstAnimation.repeatCount = ValueAnimator.INFINITE
                layoutBinding.burstAnimation.playAnimation()
                layoutBinding.blockView.visibility = View.VISIBLE
            }
        }
    }
    /**
     * Every branch is empty, so leaving the state has no effect in any mode.
     */
    fun onLeaveState() {
        when (mode) {
            0 -> {}
            1 -> {}
            2 -> {}
            3 -> {}
            else -> {}
        }
    }
    /**
     * Every branch is empty, so entering the state has no effect in any mode.
     */
    fun onEnterState() {
        when (mode) {
            0 -> {}
            1 -> {}
            2 -> {}
            3 -> {}
            else -> {}
        }
    }
    /**
     * The returned binding type must match the one `attach` inflates for the same mode:
     * FullEditorBinding, through inflate for modes 0 to 4 and found in attach for mode 5.
     */
    override fun getBinding(): ViewBinding =
        when (mode) {
            0 -> layoutBinding
            1 -> layoutBinding
            2 -> layoutBinding
            3 -> layoutBinding
            4 -> layoutBinding
            else -> fullBinding
        }
    /**
     * Raising surfaceReady to true is the only work in each mode, and the constructor's surface
     * observer picks it up. setValue must run on the main thread.
     */
    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        when (mode) {
            0 -> {
                surfaceReady.value = true
            }
            1 -> {
                surfaceReady.value = true
            }
            2 -> {
                surfaceReady.value = true
            }
            3 -> {
                surfaceReady.value = true
            }
            4 -> {
                surfaceReady.value = true
            }
            else -> {
                surfaceReady.value = true
            }
        }
    }
    /**
     * Surface format and size changes are ignored in every mode.
     */
    override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {
        when (mode) {
            0 -> {}
            1 -> {}
            2 -> {}
            3 -> {}
            else -> {}
        }
    }
    /**
     * Removes this tool from the holder being destroyed, in every mode, so that holder stops
     * calling it. The tool must be added to a holder again before surfaceCreated can reach it.
     */
    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
        when (mode) {
            0 -> {
                surfaceHolder.removeCallback(this)
            }
            1 -> {
                surfaceHolder.removeCallback(this)
            }
            2 -> {
                surfaceHolder.removeCallback(this)
            }
            3 -> {
                surfaceHolder.removeCallback(this)
            }
            4 -> {
                surfaceHolder.removeCallback(this)
            }
            else -> {
                surfaceHolder.removeCallback(this)
            }
        }
    }
    override fun setupView(group: ViewGroup, layout: ConstraintLayout, insets: MarginInsets) {
        // The plain bottom inset is reused for most views below. The zoom view instead reads
        // `insets.panelBottom`, which is a separate field.
        val bottomMargin = insets.bottom
        // Modes 0 to 4 raise the background and control views by DensityUtils.dpToPxInt(74) on top
        // of the inset, while mode 5 gives them the plain inset. With a 48 px bottom inset and
        // dpToPxInt(74) returning 148, those two margins become 196 in modes 0 to 4 and 48 in mode
        // 5.
        when (mode) {
            0 -> {
                // Each view's params are cast to MarginLayoutParams, which throws
                // ClassCastException if the parent's params carry no margins, and are then
                // assigned back. View.setLayoutParams requests a new layout, so the changed
                // margins take effect.
                val zoomView: View = layoutBinding.eraserZoomView
                val zoomMargins = zoomView.layoutParams as ViewGroup.MarginLayoutParams
                zoomMargins.topMargin = insets.top
                zoomMargins.bottomMargin = insets.panelBottom
                zoomView.layoutParams = zoomMargins
                val containerView: View = layoutBinding.eraserContainer
                val containerMargins = containerView.layoutParams as ViewGroup.MarginLayoutParams
                containerMargins.bottomMargin = bottomMargin
                containerView.layoutParams = containerMargins
                val backgroundView: View = layoutBinding.eraserBackground
                val backgroundMargins = backgroundView.layoutParams as ViewGroup.MarginLayoutParams
                backgroundMargins.bottomMargin = DensityUtils.dpToPxInt(74) + bottomMargin
                backgroundView.layoutParams = backgroundMargins
                val controlView: View = layoutBinding.controlView
                val controlMargins = controlView.layoutParams as ViewGroup.MarginLayoutParams
                controlMargins.bottomMargin = DensityUtils.dpToPxInt(74) + bottomMargin
                controlView.layoutParams = controlMargins
                val blockView: View = layoutBinding.blockView
                val blockMargins = blockView.layoutParams as ViewGroup.MarginLayoutParams
                blockMargins.bottomMargin = bottomMargin
                blockView.layoutParams = blockMargins
            }
            1 -> {
                val zoomView: View = layoutBinding.eraserZoomView
                val zoomMargins = zoomView.layoutParams as ViewGroup.MarginLayoutParams
                zoomMargins.topMargin = insets.top
                zoomMargins.bottomMargin = insets.panelBottom
                zoomView.layoutParams = zoomMargins
                val containerView: View = layoutBinding.eraserContainer
                val containerMargins = containerView.layoutParams as ViewGroup.MarginLayoutParams
                containerMargins.bottomMargin = bottomMargin
                containerView.layoutParams = containerMargins
                val backgroundView: View = layoutBinding.eraserBackground
                val backgroundMargins = backgroundView.layoutParams as ViewGroup.MarginLayoutParams
                backgroundMargins.bottomMargin = DensityUtils.dpToPxInt(74) + bottomMargin
                backgroundView.layoutParams = backgroundMargins
                val controlView: View = layoutBinding.controlView
                val controlMargins = controlView.layoutParams as ViewGroup.MarginLayoutParams
                controlMargins.bottomMargin = DensityUtils.dpToPxInt(74) + bottomMargin
                controlView.layoutParams = controlMargins
                val blockView: View = layoutBinding.blockView
                val blockMargins = blockView.layoutParams as ViewGroup.MarginLayoutParams
                blockMargins.bottomMargin = bottomMargin
                blockView.layoutParams = blockMargins
            }
            2 -> {
                val zoomView: View = layoutBinding.eraserZoomView
                val zoomMargins = zoomView.layoutParams as ViewGroup.MarginLayoutParams
                zoomMargins.topMargin = insets.top
                zoomMargins.bottomMargin = insets.panelBottom
                zoomView.layoutParams = zoomMargins
                val containerView: View = layoutBinding.eraserContainer
                val containerMargins = containerView.layoutParams as ViewGroup.MarginLayoutParams
                containerMargins.bottomMargin = bottomMargin
                containerView.layoutParams = containerMargins
                val backgroundView: View = layoutBinding.eraserBackground
                val backgroundMargins = backgroundView.layoutParams as ViewGroup.MarginLayoutParams
                backgroundMargins.bottomMargin = DensityUtils.dpToPxInt(74) + bottomMargin
                backgroundView.layoutParams = backgroundMargins
                val controlView: View = layoutBinding.controlView
                val controlMargins = controlView.layoutParams as ViewGroup.MarginLayoutParams
                controlMargins.bottomMargin = DensityUtils.dpToPxInt(74) + bottomMargin
                controlView.layoutParams = controlMargins
                val blockView: View = layoutBinding.blockView
                val blockMargins = blockView.layoutParams as ViewGroup.MarginLayoutParams
                blockMargins.bottomMargin = bottomMargin
                blockView.layoutParams = blockMargins
            }
            3 -> {
                val zoomView: View = layoutBinding.eraserZoomView
                val zoomMargins = zoomView.layoutParams as ViewGroup.MarginLayoutParams
                zoomMargins.topMargin = insets.top
                zoomMargins.bottomMargin = insets.panelBottom
                zoomView.layoutParams = zoomMargins
                val containerView: View = layoutBinding.eraserContainer
                val containerMargins = containerView.layoutParams as ViewGroup.MarginLayoutParams
                containerMargins.bottomMargin = bottomMargin
                containerView.layoutParams = containerMargins
                val backgroundView: View = layoutBinding.eraserBackground
                val backgroundMargins = backgroundView.layoutParams as ViewGroup.MarginLayoutParams
                backgroundMargins.bottomMargin = DensityUtils.dpToPxInt(74) + bottomMargin
                backgroundView.layoutParams = backgroundMargins
                val controlView: View = layoutBinding.controlView
                val controlMargins = controlView.layoutParams as ViewGroup.MarginLayoutParams
                controlMargins.bottomMargin = DensityUtils.dpToPxInt(74) + bottomMargin
                controlView.layoutParams = controlMargins
                val blockView: View = layoutBinding.blockView
                val blockMargins = blockView.layoutParams as ViewGroup.MarginLayoutParams
                blockMargins.bottomMargin = bottomMargin
                blockView.layoutParams = blockMargins
            }
            4 -> {
                val zoomView: View = layoutBinding.eraserZoomView
                val zoomMargins = zoomView.layoutParams as ViewGroup.MarginLayoutParams
                zoomMargins.topMargin = insets.top
                zoomMargins.bottomMargin = insets.panelBottom
                zoomView.layoutParams = zoomMargins
                val containerView: View = layoutBinding.eraserContainer
                val containerMargins = containerView.layoutParams as ViewGroup.MarginLayoutParams
                containerMargins.bottomMargin = bottomMargin
                containerView.layoutParams = containerMargins
                val backgroundView: View = layoutBinding.eraserBackground
                val backgroundMargins = backgroundView.layoutParams as ViewGroup.MarginLayoutParams
                backgroundMargins.bottomMargin = DensityUtils.dpToPxInt(74) + bottomMargin
                backgroundView.layoutParams = backgroundMargins
                val controlView: View = layoutBinding.controlView
                val controlMargins = controlView.layoutParams as ViewGroup.MarginLayoutParams
                controlMargins.bottomMargin = DensityUtils.dpToPxInt(74) + bottomMargin
                controlView.layoutParams = controlMargins
                val blockView: View = layoutBinding.blockView
                val blockMargins = blockView.layoutParams as ViewGroup.MarginLayoutParams
                blockMargins.bottomMargin = bottomMargin
                blockView.layoutParams = blockMargins
            }
            else -> {
                // Mode 5 reads the same five views from fullBinding. Only the background and
                // control margins differ from modes 0 to 4.
                val zoomView: View = fullBinding.eraserZoomView
                val zoomMargins = zoomView.layoutParams as ViewGroup.MarginLayoutParams
                zoomMargins.topMargin = insets.top
                zoomMargins.bottomMargin = insets.panelBottom
                zoomView.layoutParams = zoomMargins
                val containerView: View = fullBinding.eraserContainer
                val containerMargins = containerView.layoutParams as ViewGroup.MarginLayoutParams
                containerMargins.bottomMargin = bottomMargin
                containerView.layoutParams = containerMargins
                val backgroundView: View = fullBinding.eraserBackground
                val backgroundMargins = backgroundView.layoutParams as ViewGroup.MarginLayoutParams
                backgroundMargins.bottomMargin = bottomMargin
                backgroundView.layoutParams = backgroundMargins
                val controlView: View = fullBinding.controlView
                val controlMargins = controlView.layoutParams as ViewGroup.MarginLayoutParams
                controlMargins.bottomMargin = bottomMargin
                controlView.layoutParams = controlMargins
                val blockView: View = fullBinding.blockView
                val blockMargins = blockView.layoutParams as ViewGroup.MarginLayoutParams
                blockMargins.bottomMargin = bottomMargin
                blockView.layoutParams = blockMargins
            }
        }
    }
    /**
     * Reset has no effect in any mode, because every branch is empty.
     */
    override fun onReset() {
        when (mode) {
            0 -> {}
            1 -> {}
            2 -> {}
            3 -> {}
            else -> {}
        }
    }


    /**
     * If the control view is laid out and has no layout pending, the slider container fades in
     * now. Otherwise a layout-change listener is added, carrying this tool and a per-mode number
     * from 18 to 22, and the next layout pass is left to LayoutChangeListenerB.
     */
    fun animateInControls() {
        when (mode) {
            0 -> {
                val controlView: View = layoutBinding.controlView
                if (controlView.isLaidOut && !controlView.isLayoutRequested) {
                    // fadeIn receives the slider container, not the control view whose layout
                    // state was checked, with the same arguments in every mode.
                    ViewAnimations.fadeIn(layoutBinding.sliderContainer, 0.0f, 0L, null, null, 31)
                } else {
                    controlView.addOnLayoutChangeListener(LayoutChangeListenerB(18, this))
                }
            }
            1 -> {
                val controlView: View = layoutBinding.controlView
                if (controlView.isLaidOut && !controlView.isLayoutRequested) {
                    ViewAnimations.fadeIn(layoutBinding.sliderContainer, 0.0f, 0L, null, null, 31)
                } else {
                    controlView.addOnLayoutChangeListener(LayoutChangeListenerB(19, this))
                }
            }
            2 -> {
                val controlView: View = layoutBinding.controlView
                if (controlView.isLaidOut && !controlView.isLayoutRequested) {
                    ViewAnimations.fadeIn(layoutBinding.sliderContainer, 0.0f, 0L, null, null, 31)
                } else {
                    controlView.addOnLayoutChangeListener(LayoutChangeListenerB(20, this))
                }
            }
            3 -> {
                val controlView: View = layoutBinding.controlView
                if (controlView.isLaidOut && !controlView.isLayoutRequested) {
                    ViewAnimations.fadeIn(layoutBinding.sliderContainer, 0.0f, 0L, null, null, 31)
                } else {
                    controlView.addOnLayoutChangeListener(LayoutChangeListenerB(21, this))
                }
            }
            else -> {
                // Mode 5 also lands here and uses layoutBinding, which reads the same lazy binding
                // as fullBinding.
                val controlView: View = layoutBinding.controlView
                if (controlView.isLaidOut && !controlView.isLayoutRequested) {
                    ViewAnimations.fadeIn(layoutBinding.sliderContainer, 0.0f, 0L, null, null, 31)
                } else {
                    controlView.addOnLayoutChangeListener(LayoutChangeListenerB(22, this))
                }
            }
        }
    }

    /**
     * Once the root view is laid out, the bitmaps go through setupMaskBitmaps at once. Otherwise a
     * LayoutChangeListener carrying this tool, both bitmaps and 15 is added to the root. The first
     * bitmap becomes the picture and texture, and the second is passed on as the mask.
     */
    fun setBitmapsWhenLaidOut(localMask: Bitmap, originalBitmap: Bitmap) {
        if (view.isLaidOut) {
            setupMaskBitmaps(localMask, originalBitmap)
            return
        }
        val anyView: View = view
        if (anyView.isLaidOut && !anyView.isLayoutRequested) {
            setupMaskBitmaps(localMask, originalBitmap)
            return
        }
        anyView.addOnLayoutChangeListener(LayoutChangeListener(this, localMask, originalBitmap, 15))
    }
    /**
     * Shows the picture in originalPictureView and gives it to the drawing view as texture,
     * keeping maskBitmap as the original mask. It then starts the drawing view in brush mode with
     * colour view mode, intensity 0.5 and a brush size of DensityUtils.dpToPx(40f). It works
     * through fullBinding, the name used for mode 5.
     */
    fun setupMaskBitmaps(localMask: Bitmap, maskBitmap: Bitmap) {
        fullBinding.originalPictureView.setImageBitmap(localMask)
        fullBinding.drawingView.textureBitmap = localMask
        fullBinding.drawingView.originalMaskBitmap = maskBitmap
        fullBinding.drawingView.currentMode = ToolType3.BRUSH
        fullBinding.drawingView.currentViewMode = BackgroundType.COLOR
        fullBinding.drawingView.visibility = View.VISIBLE
        fullBinding.drawingView.currentIntensity = 0.5f
        fullBinding.drawingView.currentSize = DensityUtils.dpToPx(40f)
        // createMaskBitmap gets the width and height of EditorBounds.bounds, the same rectangle
        // attach uses for the eraser content margins. A rectangle from (0, 200) to (1080, 1550)
        // gives a 1080 by 1350 mask.
        val maskBounds = EditorBounds.bounds
        fullBinding.drawingView.createMaskBitmap(maskBounds.width(), maskBounds.height())
        // The brush button gets the accent tint and the eraser button the neutral editor colours,
        // so the highlighted button matches `currentMode = ToolType3.BRUSH` set above.
        fullBinding.brushButton.iconView.drawable.setTint(ThemeColors.resolveColor(AttrResourceIds.colorAppAccent, -1, parentView.context))
        fullBinding.brushButton.textView.setTextColor(ThemeColors.resolveColor(AttrResourceIds.colorAppAccent, -1, parentView.context))
        fullBinding.eraserButton.iconView.drawable.setTint(ThemeColors.resolveColor(AttrResourceIds.colorEditorIcon, -1, parentView.context))
        fullBinding.eraserButton.textView.setTextColor(ThemeColors.resolveColor(AttrResourceIds.colorEditorText, -1, parentView.context))
        // The listener is assigned last, after the mask is created and the button colours are set,
        // and it carries this tool and 1.
        fullBinding.drawingView.drawingListener = DrawingListenerA(1, this)
    }
    /**
     * Same drawing-view setup as setupMaskBitmaps, but through layoutBinding. It leaves the brush
     * and eraser button colours untouched and installs a DrawingListenerB carrying 5.
     */
    fun setupMaskBitmapsLayout(localMask: Bitmap, maskBitmap: Bitmap) {
        layoutBinding.originalPictureView.setImageBitmap(localMask)
        layoutBinding.drawingView.textureBitmap = localMask
        layoutBinding.drawingView.originalMaskBitmap = maskBitmap
        layoutBinding.drawingView.currentMode = ToolType3.BRUSH
        layoutBinding.drawingView.currentViewMode = BackgroundType.COLOR
        layoutBinding.drawingView.visibility = View.VISIBLE
        layoutBinding.drawingView.currentIntensity = 0.5f
        layoutBinding.drawingView.currentSize = DensityUtils.dpToPx(40f)
        val maskBounds = EditorBounds.bounds
        layoutBinding.drawingView.createMaskBitmap(maskBounds.width(), maskBounds.height())
        layoutBinding.drawingView.drawingListener = DrawingListenerB(5, this)
    }
    /**
     * Repeats setupMaskBitmapsLayout step for step, except that the listener is a DrawingListenerE
     * carrying 10.
     */
    fun setupMaskBitmapsRegular(localMask: Bitmap, maskBitmap: Bitmap) {
        layoutBinding.originalPictureView.setImageBitmap(localMask)
        layoutBinding.drawingView.textureBitmap = localMask
        layoutBinding.drawingView.originalMaskBitmap = maskBitmap
        layoutBinding.drawingView.currentMode = ToolType3.BRUSH
        layoutBinding.drawingView.currentViewMode = BackgroundType.COLOR
        layoutBinding.drawingView.visibility = View.VISIBLE
        layoutBinding.drawingView.currentIntensity = 0.5f
        layoutBinding.drawingView.currentSize = DensityUtils.dpToPx(40f)
        val maskBounds = EditorBounds.bounds
        layoutBinding.drawingView.createMaskBitmap(maskBounds.width(), maskBounds.height())
        layoutBinding.drawingView.drawingListener = DrawingListenerE(10, this)
    }
    /**
     * Repeats the same setup, with a DrawingListenerC carrying 5 as the listener.
     */
    fun setupMaskBitmapsCompact(localMask: Bitmap, maskBitmap: Bitmap) {
        layoutBinding.originalPictureView.setImageBitmap(localMask)
        layoutBinding.drawingView.textureBitmap = localMask
        layoutBinding.drawingView.originalMaskBitmap = maskBitmap
        layoutBinding.drawingView.currentMode = ToolType3.BRUSH
        layoutBinding.drawingView.currentViewMode = BackgroundType.COLOR
        layoutBinding.drawingView.visibility = View.VISIBLE
        layoutBinding.drawingView.currentIntensity = 0.5f
        layoutBinding.drawingView.currentSize = DensityUtils.dpToPx(40f)
        val maskBounds = EditorBounds.bounds
        layoutBinding.drawingView.createMaskBitmap(maskBounds.width(), maskBounds.height())
        layoutBinding.drawingView.drawingListener = DrawingListenerC(5, this)
    }
    /**
     * Repeats the same setup, with a DrawingListenerD carrying 10 as the listener.
     */
    fun setupMaskBitmapsWide(localMask: Bitmap, maskBitmap: Bitmap) {
        layoutBinding.originalPictureView.setImageBitmap(localMask)
        layoutBinding.drawingView.textureBitmap = localMask
        layoutBinding.drawingView.originalMaskBitmap = maskBitmap
        layoutBinding.drawingView.currentMode = ToolType3.BRUSH
        layoutBinding.drawingView.currentViewMode = BackgroundType.COLOR
        layoutBinding.drawingView.visibility = View.VISIBLE
        layoutBinding.drawingView.currentIntensity = 0.5f
        layoutBinding.drawingView.currentSize = DensityUtils.dpToPx(40f)
        val maskBounds = EditorBounds.bounds
        layoutBinding.drawingView.createMaskBitmap(maskBounds.width(), maskBounds.height())
        layoutBinding.drawingView.drawingListener = DrawingListenerD(10, this)
    }
    /**
     * The only variant that accepts a null mask, which goes straight into originalMaskBitmap. Its
     * listener is a ScaleListenerA carrying 7, the same class that attach gives the zoom view in
     * mode 0.
     */
    fun setupMaskBitmapsPreview(localMask: Bitmap, maskBitmap: Bitmap?) {
        layoutBinding.originalPictureView.setImageBitmap(localMask)
        layoutBinding.drawingView.textureBitmap = localMask
        layoutBinding.drawingView.originalMaskBitmap = maskBitmap
        layoutBinding.drawingView.currentMode = ToolType3.BRUSH
        layoutBinding.drawingView.currentViewMode = BackgroundType.COLOR
        layoutBinding.drawingView.visibility = View.VISIBLE
        layoutBinding.drawingView.currentIntensity = 0.5f
        layoutBinding.drawingView.currentSize = DensityUtils.dpToPx(40f)
        val maskBounds = EditorBounds.bounds
        layoutBinding.drawingView.createMaskBitmap(maskBounds.width(), maskBounds.height())
        layoutBinding.drawingView.drawingListener = ScaleListenerA(7, this)
    }


    /**
     * In every mode, the binding is assigned and `view` is set before `super.attach`. All
     * view wiring happens after that call, so keep this order when adding views.
     */
    override fun attach(group: ViewGroup, insets: MarginInsets) {
        // control is editorState. Modes 0 to 4 read its getTitle(), while mode 5 casts it to
        // ToolBuilder and reads title.
        val control = editorState
        when (mode) {
            0 -> {
                // Modes 0 to 4 inflate against group and store the result in currentBinding.
                // `view` is then taken from layoutBinding.rootView, which comes from bindingLazy.
                currentBinding = FullEditorBinding.inflate(LayoutInflater.from(group.context), group)
                view = layoutBinding.rootView
                super.attach(group, insets)
                layoutBinding.titleView.text = control.getTitle()
                // Single-touch scrolling is turned off and a scale listener carrying this tool is
                // set. The class and number vary by mode: ScaleListenerA 5, ScaleListenerB 9,
                // DrawingListenerE 9, DrawingListenerC 6, DrawingListenerD 11, and ScaleListenerC
                // 0 in mode 5.
                layoutBinding.eraserZoomView.setDisableSingleTouchScroll(true)
                layoutBinding.eraserZoomView.setOnChangeScaleListener(ScaleListenerA(5, this))
                // The eraser content takes its margins from EditorBounds.bounds, the same
                // rectangle the mask-setup methods use to size their mask.
                BitmapLayoutUtils.setMarginsFromRect(layoutBinding.eraserContent, EditorBounds.bounds)
                (layoutBinding.beforeAfterButton.root as FrameLayout).setOnTouchListener(TouchListenerA(6, this))
                (layoutBinding.beforeAfterButton.root as FrameLayout).alpha = 1.0f
                return
            }
            // Mode 1 matches mode 0 except for the scale listener (ScaleListenerB with 9) and the
            // before/after touch listener number (7).
            1 -> {
                currentBinding = FullEditorBinding.inflate(LayoutInflater.from(group.context), group)
                view = layoutBinding.rootView
                super.attach(group, insets)
                layoutBinding.titleView.text = control.getTitle()
                layoutBinding.eraserZoomView.setDisableSingleTouchScroll(true)
                layoutBinding.eraserZoomView.setOnChangeScaleListener(ScaleListenerB(9, this))
                BitmapLayoutUtils.setMarginsFromRect(layoutBinding.eraserContent, EditorBounds.bounds)
                (layoutBinding.beforeAfterButton.root as FrameLayout).setOnTouchListener(TouchListenerA(7, this))
                (layoutBinding.beforeAfterButton.root as FrameLayout).alpha = 1.0f
                return
            }
            // Mode 2 matches mode 0 except for a DrawingListenerE carrying 9 as the scale listener
            // and touch listener number 8.
            2 -> {
                currentBinding = FullEditorBinding.inflate(LayoutInflater.from(group.context), group)
                view = layoutBinding.rootView
                super.attach(group, insets)
                layoutBinding.titleView.text = control.getTitle()
                layoutBinding.eraserZoomView.setDisableSingleTouchScroll(true)
                layoutBinding.eraserZoomView.setOnChangeScaleListener(DrawingListenerE(9, this))
                BitmapLayoutUtils.setMarginsFromRect(layoutBinding.eraserContent, EditorBounds.bounds)
                (layoutBinding.beforeAfterButton.root as FrameLayout).setOnTouchListener(TouchListenerA(8, this))
                (layoutBinding.beforeAfterButton.root as FrameLayout).alpha = 1.0f
                return
            }
            // Mode 3 matches mode 0 except for a DrawingListenerC carrying 6 as the scale listener
            // and touch listener number 10.
            3 -> {
                currentBinding = FullEditorBinding.inflate(LayoutInflater.from(group.context), group)
                view = layoutBinding.rootView
                super.attach(group, insets)
                layoutBinding.titleView.text = control.getTitle()
                layoutBinding.eraserZoomView.setDisableSingleTouchScroll(true)
                layoutBinding.eraserZoomView.setOnChangeScaleListener(DrawingListenerC(6, this))
                BitmapLayoutUtils.setMarginsFromRect(layoutBinding.eraserContent, EditorBounds.bounds)
                (layoutBinding.beforeAfterButton.root as FrameLayout).setOnTouchListener(TouchListenerA(10, this))
                (layoutBinding.beforeAfterButton.root as FrameLayout).alpha = 1.0f
                return
            }
            // Mode 4 matches mode 0 except for a DrawingListenerD carrying 11 as the scale
            // listener and touch listener number 11.
            4 -> {
                currentBinding = FullEditorBinding.inflate(LayoutInflater.from(group.context), group)
                view = layoutBinding.rootView
                super.attach(group, insets)
                layoutBinding.titleView.text = control.getTitle()
                layoutBinding.eraserZoomView.setDisableSingleTouchScroll(true)
                layoutBinding.eraserZoomView.setOnChangeScaleListener(DrawingListenerD(11, this))
                BitmapLayoutUtils.setMarginsFromRect(layoutBinding.eraserContent, EditorBounds.bounds)
                (layoutBinding.beforeAfterButton.root as FrameLayout).setOnTouchListener(TouchListenerA(11, this))
                (layoutBinding.beforeAfterButton.root as FrameLayout).alpha = 1.0f
                return
            }
            else -> {
                // Inflated with attachToRoot set to false. The view only becomes the tool's
                // content through `view` and `super.attach` once every lookup below has
                // succeeded.
                val view = ToolInflater.inflaterFor(group, insets).inflate(LayoutResourceIds.layout_single_slider_shader, group, false)
                // Binds every child view; the id of the first missing one ends up in the error below.
                var id = ViewIds.block
                // Throughout this branch the local `view` hides the tool's `view` property. Each
                // lookup searches the freshly inflated tree, and the property is set only through
                // `this.view` once the binding is built.
                val blockView = ViewLookup.find(id, view)
                if (blockView != null) {
                    id = ViewIds.brushBtn
                    val brushView = ViewLookup.find(id, view)
                    if (brushView != null) {
                        // The brush, eraser and slider children are wrapped in their own binding
                        // classes as soon as each one is found.
                        val brushButton = IconTextBinding.bind(brushView)
                        id = ViewIds.btn_before_after
                        val beforeAfterView = ViewLookup.find(id, view)
                        if (beforeAfterView != null) {
                            val beforeAfterLayout = beforeAfterView as FrameLayout
                            val beforeAfterButton = BeforeAfterBinding(13, beforeAfterLayout)
                            id = ViewIds.burst
                            // Casts such as `as LottieAnimationView?` turn a found view of another
                            // class into ClassCastException. Only a null lookup leads to the
                            // missing-view report at the end.
                            val burst = ViewLookup.find(id, view) as LottieAnimationView?
                            if (burst != null) {
                                id = ViewIds.controlView
                                val controlView = ViewLookup.find(id, view) as ConstraintLayout?
                                if (controlView != null) {
                                    id = ViewIds.drawingView
                                    val drawingView = ViewLookup.find(id, view) as MaskDrawingView?
                                    if (drawingView != null) {
                                        id = ViewIds.eraserBackground
                                        val eraserBackground = ViewLookup.find(id, view)
                                        if (eraserBackground != null) {
                                            id = ViewIds.eraserBtn
                                            val eraserBtnView = ViewLookup.find(id, view)
                                            if (eraserBtnView != null) {
                                                val eraserButton = IconTextBinding.bind(eraserBtnView)
                                                id = ViewIds.eraser_button
                                                val eraserIcon = ViewLookup.find(id, view) as ImageView?
                                                if (eraserIcon != null) {
                                                    id = ViewIds.eraserContainer
                                                    val eraserContainer = ViewLookup.find(id, view) as ConstraintLayout?
                                                    if (eraserContainer != null) {
                                                        id = ViewIds.eraser_content
                                                        val eraserContent = ViewLookup.find(id, view) as FrameLayout?
                                                        if (eraserContent != null) {
                                                            id = ViewIds.eraser_preview_original_picture
                                                            val originalPicture = ViewLookup.find(id, view) as CustomImageView?
                                                            if (originalPicture != null) {
                                                                id = ViewIds.eraserZoomView
                                                                val zoomView = ViewLookup.find(id, view) as ZoomView?
                                                                if (zoomView != null) {
                                                                    // The root is cast to ConstraintLayout between the
                                                                    // zoom view and slider lookups. A root of another
                                                                    // class fails here with ClassCastException even when
                                                                    // every child exists.
                                                                    val root = view as ConstraintLayout
                                                                    id = ViewIds.slider
                                                                    val sliderView = ViewLookup.find(id, view)
                                                                    if (sliderView != null) {
                                                                        val slider = SliderBinding.bind(sliderView)
                                                                        id = ViewIds.sliderContainer
                                                                        val sliderContainer = ViewLookup.find(id, view) as FrameLayout?
                                                                        if (sliderContainer != null) {
                                                                            id = ViewIds.title
                                                                            val title = ViewLookup.find(id, view) as TextView?
                                                                            if (title != null) {
                                                                                id = ViewIds.titleBg
                                                                                val titleBg = ViewLookup.find(id, view)
                                                                                if (titleBg != null) {
                                                                                    id = ViewIds.undoRedoControl
                                                                                    val undoRedo = ViewLookup.find(id, view) as UndoRedoView?
                                                                                    if (undoRedo != null) {
                                                                                        // The argument order must follow the
                                                                                        // FullEditorBinding constructor; the trailing
                                                                                        // comments name the property each argument fills.
                                                                                        currentBinding = FullEditorBinding(
                                                                                            root, // rootView
                                                                                            blockView, // blockView
                                                                                            brushButton, // brushButton
                                                                                            beforeAfterButton, // beforeAfterButton
                                                                                            burst, // burstAnimation
                                                                                            controlView, // controlView
                                                                                            drawingView, // drawingView
                                                                                            eraserBackground, // eraserBackground
                                                                                            eraserButton, // eraserButton
                                                                                            eraserIcon, // eraserIcon
                                                                                            eraserContainer, // eraserContainer
                                                                                            eraserContent, // eraserContent
                                                                                            originalPicture, // originalPictureView
                                                                                            zoomView, // eraserZoomView
                                                                                            slider, // slider
                                                                                            sliderContainer, // sliderContainer
                                                                                            title, // titleView
                                                                                            titleBg, // titleBackground
                                                                                            undoRedo // undoRedoControl
                                                                                        )
                                                                                        // `this.` reaches the tool's property past the local
                                                                                        // `view`, and the value is taken from
                                                                                        // fullBinding.rootView. super.attach runs only after
                                                                                        // that.
                                                                                        this.view = fullBinding.rootView
                                                                                        super.attach(group, insets)

                                                                                        // Mode 5 takes the title from the params' `title`
                                                                                        // property, while the other modes use
                                                                                        // `getTitle()`.
                                                                                        fullBinding.titleView.text = (control as ToolBuilder).title
                                                                                        fullBinding.eraserZoomView.setDisableSingleTouchScroll(true)
                                                                                        fullBinding.eraserZoomView.setOnChangeScaleListener(ScaleListenerC(0, this))
                                                                                        BitmapLayoutUtils.setMarginsFromRect(fullBinding.eraserContent, EditorBounds.bounds)
                                                                                        (fullBinding.beforeAfterButton.root as FrameLayout).setOnTouchListener(TouchListenerB(1, this))
                                                                                        // Only mode 5 sets the brush and eraser labels and
                                                                                        // icons, loading the lama_eraser and lama_brush
                                                                                        // resources through the tool's context.
                                                                                        fullBinding.eraserButton.textView.setText(context.getString(StringResourceIds.lama_eraser))
                                                                                        fullBinding.brushButton.textView.setText(context.getString(StringResourceIds.lama_brush))
                                                                                        fullBinding.eraserButton.iconView.setImageDrawable(context.getDrawable(DrawableRes2.ic_lama_eraser))
                                                                                        fullBinding.brushButton.iconView.setImageDrawable(context.getDrawable(DrawableRes2.ic_lama_brush))
                                                                                        // At attach only the brush button gets the accent
                                                                                        // tint. The eraser keeps its drawable's own colours
                                                                                        // until setupMaskBitmaps applies the editor icon and
                                                                                        // text colours.
                                                                                        fullBinding.brushButton.iconView.drawable.setTint(ThemeColors.resolveColor(AttrResourceIds.colorAppAccent, -1, parentView.context))
                                                                                        fullBinding.brushButton.textView.setTextColor(ThemeColors.resolveColor(AttrResourceIds.colorAppAccent, -1, parentView.context))
                                                                                        // Each click listener carries this tool and a number
                                                                                        // per control: 4 for brush, 0 for eraser, 2 for undo
                                                                                        // and 3 for redo.
                                                                                        fullBinding.brushButton.rootView.setOnClickListener(ClickListener(this, 4))
                                                                                        fullBinding.eraserButton.rootView.setOnClickListener(ClickListener(this, 0))
                                                                                        fullBinding.undoRedoControl.undo.setOnClickListener(ClickListener(this, 2))
                                                                                        fullBinding.undoRedoControl.redo.setOnClickListener(ClickListener(this, 3))
                                                                                        (fullBinding.beforeAfterButton.root as FrameLayout).setAlpha(1.0f)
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
                    }
                }
                // Reached only when a lookup returned null. `id` still holds the id that failed,
                // and getResourceName turns it into the resource name used in the message: if the
                // drawing view is absent, the message names ViewIds.drawingView.
                ErrorReporter.throwNpe("Missing required view with ID: " + view.resources.getResourceName(id))
                return
            }
        }
    }
    /**
     * Through fullBinding, hides the background, zoom view, undo/redo control and eraser
     * container, and shows the slider container, before/after button and eraser icon. These are
     * plain visibility sets, so calling it twice gives the same result.
     */
    fun showEditorControls() {
        fullBinding.eraserBackground.visibility = View.GONE
        fullBinding.eraserZoomView.visibility = View.GONE
        fullBinding.undoRedoControl.visibility = View.GONE
        fullBinding.eraserContainer.visibility = View.GONE
        fullBinding.sliderContainer.visibility = View.VISIBLE
        (fullBinding.beforeAfterButton.root as FrameLayout).visibility = View.VISIBLE
        fullBinding.eraserIcon.visibility = View.VISIBLE
    }

    /**
     * Every branch, mode 5 included, applies through layoutBinding the same six visibility changes
     * that showEditorControls makes. Unlike that method, it leaves the undo/redo control as it is.
     */
    fun applyControlVisibility(showEraser: Boolean) {
        when (mode) {
            0 -> {
                layoutBinding.eraserBackground.visibility = View.GONE
                layoutBinding.eraserZoomView.visibility = View.GONE
                layoutBinding.eraserContainer.visibility = View.GONE
                layoutBinding.sliderContainer.visibility = View.VISIBLE
                (layoutBinding.beforeAfterButton.root as FrameLayout).visibility = View.VISIBLE
                layoutBinding.eraserIcon.visibility = View.VISIBLE
            }
            1 -> {
                layoutBinding.eraserBackground.visibility = View.GONE
                layoutBinding.eraserZoomView.visibility = View.GONE
                layoutBinding.eraserContainer.visibility = View.GONE
                layoutBinding.sliderContainer.visibility = View.VISIBLE
                (layoutBinding.beforeAfterButton.root as FrameLayout).visibility = View.VISIBLE
                layoutBinding.eraserIcon.visibility = View.VISIBLE
            }
            2 -> {
                layoutBinding.eraserBackground.visibility = View.GONE
                layoutBinding.eraserZoomView.visibility = View.GONE
                layoutBinding.eraserContainer.visibility = View.GONE
                layoutBinding.sliderContainer.visibility = View.VISIBLE
                (layoutBinding.beforeAfterButton.root as FrameLayout).visibility = View.VISIBLE
                layoutBinding.eraserIcon.visibility = View.VISIBLE
            }
            3 -> {
                layoutBinding.eraserBackground.visibility = View.GONE
                layoutBinding.eraserZoomView.visibility = View.GONE
                layoutBinding.eraserContainer.visibility = View.GONE
                layoutBinding.sliderContainer.visibility = View.VISIBLE
                (layoutBinding.beforeAfterButton.root as FrameLayout).visibility = View.VISIBLE
                layoutBinding.eraserIcon.visibility = View.VISIBLE
            }
            else -> {
                layoutBinding.eraserBackground.visibility = View.GONE
                layoutBinding.eraserZoomView.visibility = View.GONE
                layoutBinding.eraserContainer.visibility = View.GONE
                layoutBinding.sliderContainer.visibility = View.VISIBLE
                (layoutBinding.beforeAfterButton.root as FrameLayout).visibility = View.VISIBLE
                layoutBinding.eraserIcon.visibility = View.VISIBLE
            }
        }
    }
}
