/*
 * Drives one of two face-editing tool panels, chosen by the constructor used: a head-resize panel
 * with an item menu, a slider and undo/redo, or a reshape panel whose control view is laid over
 * the editor image. The mode field is fixed per constructor and routes attach, setupView,
 * setOnDismiss, getBinding and updateUndoRedo to the matching branch. The untyped fields listener,
 * arguments, items and adapter hold different types per mode. attach inflates the layout, checks
 * each required child, sets toolBinding and only then reads the lazy binding. In reshape mode,
 * alignToCanvas, setupReshapeView and setupImageView run once their views are laid out, either
 * directly or through posted or layout callbacks.
 */
package unnamed

import androidx.viewbinding.ViewBinding

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrebex.gradient.photo.elrelio.feature.fx.CenterControlView
import com.norrebex.gradient.photo.elrelio.feature.relight.FaceLightControlView
import com.norrebex.gradient.photo.elrelio.feature.reshape.ReshapeControlView
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView
import com.norrebex.gradient.photo.ui.core.view.recyclerview.FixedWithHalfLinearLayoutManager
import com.norrebex.gradient.photo.widget.ToolTipPopup

/**
 * Most methods belong to one mode only: getFaceBinding, getReshapeBinding and the casts of items,
 * adapter and listener throw ClassCastException when the instance was built by the other
 * constructor. For example, selectTool on a reshape instance fails when it casts items (a Rect
 * there) to a List.
 */
class ElreLioToolView : BaseViewController, SizeMenuOwner {
    /**
     * Assigned in attach only after every required child view is found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolBinding: ViewBinding

    // Reshape tool: the source bitmap (the head resize tool's released resource is its tooltip)
    var cachedBitmap: Any? = null

    // 0: head resize tool, 1: reshape tool
    val mode: Int
    // Head resize tool: its ToolHost; reshape tool: the ReshapeTool
    @JvmField val listener: Any
    val context: Context

    // Head resize tool: ToolBuilder; reshape tool: the source bitmap
    val arguments: Any

    /**
     * Built with LazyThreadSafetyMode.NONE, so nothing guards against concurrent first reads; the
     * first call to getFaceBinding or getReshapeBinding resolves it, and the value is cast per
     * mode.
     */
    val bindingLazy: Lazy<Any?>

    // Head resize tool: the tool items; reshape tool: the image bounds
    var items: Any? = null

    // Head resize tool: the item adapter; reshape tool: the image rect shifted by the status bar
    var adapter: Any? = null

    // Head resize tool: the slider tooltip, set once the slider is laid out (ElreLio's hint step)
    @JvmField var tooltip: ToolTipPopup? = null

    /**
     * Reshape mode. The ToolBuilder supplies only the title to super, while arguments keeps the
     * bitmap, which attach later copies into cachedBitmap. adapter starts as an empty Rect and
     * attach replaces it with the shifted image rect.
     */
    constructor(listener: ReshapeTool, context: Context, arguments: ToolBuilder, presenter: MediaEditView, bitmap: Bitmap) : super(context, presenter, arguments.title) {
        mode = 1
        this.listener = listener
        this.context = context
        this.arguments = bitmap
        bindingLazy = lazy(LazyThreadSafetyMode.NONE, ReshapeToolCallback(this, 0))
        Matrix()
        adapter = Rect()
    }

    /**
     * Matches an item whose key equals the enum name, so FaceAdjustMode.ANGLE picks the "ANGLE"
     * item with id 1. With no match it falls back to the first item; on an empty list it passes
     * null.
     */
    fun selectTool(adjustMode: FaceAdjustMode) {
        val item = (items as List<ToolItem>).firstOrNull { it.key == adjustMode.name }
        scrollToItem(item ?: (items as List<ToolItem>).firstOrNull())
    }

    /**
     * Selection is applied before the index check, so an item missing from the list still updates
     * selectedId, which becomes 0 for null. Every row is then redrawn through
     * notifyDataSetChanged, and the menu scrolls to the item's position.
     */
    fun scrollToItem(item: ToolItem?) {
        val itemAdapter = adapter as MaskListAdapter?
        if (itemAdapter != null) {
            itemAdapter.selectedId = item?.id ?: 0
        }
        itemAdapter?.notifyDataSetChanged()
        // indexOf compares by equality, so a ToolItem that is not in items gives -1 and returns
        // without scrolling.
        val index = (items as List<ToolItem>).indexOf(item)
        if (index < 0) {
            return
        }
        val recycler = getFaceBinding().faceBtnContainerMenu
        // Scrolls at once only when the menu has been laid out and no layout is pending; otherwise
        // a listener waits for the next layout change so the scroll runs against measured
        // children.
        if (recycler.isLaidOut && !recycler.isLayoutRequested) {
            RecyclerScrollUtil.scrollTo(recycler, index)
            return
        }
        recycler.addOnLayoutChangeListener(ScrollAfterLayoutListener(recycler, index, 4))
    }

    /**
     * GONE also removes the centre control from layout, not just from view. Reshape mode only.
     */
    fun hideLoading() {
        getReshapeBinding().reshapeCenterControlView.visibility = View.GONE
    }

    fun showPanel(visible: Boolean) {
        getFaceBinding().faceSliderContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The slider position and its label get the same number, so a value of 35 shows "35".
     */
    fun updateSlider(value: Int, adjustMode: FaceAdjustMode) {
        (getFaceBinding().faceSlider.slider as SimpleSliderView).setProgress(value, false)
        (getFaceBinding().faceSlider.valueText as TextView).text = value.toString()
    }

    fun updateUndoRedo(undoCount: Int, redoCount: Int) {
        // Each mode pushes both counts to its own UndoRedoView: faceUndoRedoControl in mode 0,
        // reshapeUndoRedo otherwise.
        when (mode) {
            0 -> {
                getFaceBinding().faceUndoRedoControl.setUndoCount(undoCount)
                getFaceBinding().faceUndoRedoControl.setRedoCount(redoCount)
                val hasUndo = if (undoCount != 0) 1 else 0
                val b = getFaceBinding().btnBeforeAfter.root as FrameLayout
                val f = 1.0f
                var f1: Float? = 1.0f
                if (hasUndo == 0) {
                    f1 = null
                }
                b.alpha = f1 ?: f
            }
            else -> {
                getReshapeBinding().reshapeUndoRedo.setUndoCount(undoCount)
                getReshapeBinding().reshapeUndoRedo.setRedoCount(redoCount)
            }
        }
    }

    /**
     * Both branches follow one pattern: inflate, look up each required child in a fixed order,
     * build the binding, assign view, call super.attach, then fill content and wire listeners. A
     * missing child skips all of this after the lookup.
     */
    override fun attach(group: ViewGroup, insets: MarginInsets) {
        val args = arguments
        val context = this.context
        when (mode) {
            0 -> {
                val params = args as ToolBuilder
                val view = ToolInflater.inflaterFor(group, insets).inflate(LayoutResourceIds.layout_face_head_resize_tool, group, false)
                // missingId always holds the id of the latest lookup, so the report below names
                // the first child that came back null.
                var missingId = ViewIds.btn_before_after
                val beforeAfterView = ViewFinder.find(missingId, view)
                if (beforeAfterView != null) {
                    val beforeAfter = BeforeAfterBinding(13, beforeAfterView as FrameLayout)
                    missingId = ViewIds.faceBtnContainerMenu
                    val menu = ViewFinder.find(missingId, view) as RecyclerView?
                    if (menu != null) {
                        missingId = ViewIds.faceControlView
                        val faceControl = ViewFinder.find(missingId, view) as ConstraintLayout?
                        if (faceControl != null) {
                            missingId = ViewIds.faceSlider
                            val sliderView = ViewFinder.find(missingId, view)
                            if (sliderView != null) {
                                val sliderBinding = SliderBinding.bind(sliderView)
                                missingId = ViewIds.faceSliderContainer
                                val sliderContainer = ViewFinder.find(missingId, view) as FrameLayout?
                                if (sliderContainer != null) {
                                    val rootLayout = view as ConstraintLayout
                                    missingId = ViewIds.faceUndoRedoControl
                                    val undoRedo = ViewFinder.find(missingId, view) as UndoRedoView?
                                    if (undoRedo != null) {
                                        missingId = ViewIds.lightControl
                                        val lightControl = ViewFinder.find(missingId, view) as FaceLightControlView?
                                        if (lightControl != null) {
                                            missingId = ViewIds.title
                                            val title = ViewFinder.find(missingId, view) as TextView?
                                            if (title != null) {
                                                missingId = ViewIds.titleBg
                                                val titleBg = ViewFinder.find(missingId, view)
                                                if (titleBg != null) {
                                                    // toolBinding is set here, before the first
                                                    // getFaceBinding call on the next line.
                                                    toolBinding = FaceHeadResizeToolBinding(rootLayout, beforeAfter, menu, faceControl, sliderBinding, sliderContainer, undoRedo, lightControl, title, titleBg)
                                                    val root = getFaceBinding().root
                                                    this.view = root
                                                    super.attach(group, insets)
                                                    getFaceBinding().title.text = params.title
                                                    (getFaceBinding().btnBeforeAfter.root as FrameLayout).setOnTouchListener(BeforeAfterTouchListener(13, this))
                                                    // The keys equal the FaceAdjustMode names, and
                                                    // selectTool and onItemSelected match on them; ids 0
                                                    // to 3 are what the adapter's selectedId is compared
                                                    // with. Only SHRINK is built with true as its last
                                                    // argument.
                                                    val list = arrayListOf(
                                                        ToolItem(0, DrawableRes.ic_nose_size, context.getString(StringResourceIds.label_beauty_tool_face_shrink), "SHRINK", true),
                                                        ToolItem(1, DrawableRes.ic_face_angle, context.getString(StringResourceIds.label_beauty_tool_face_angle), "ANGLE", false),
                                                        ToolItem(2, DrawableRes.ic_face_perspective, context.getString(StringResourceIds.label_beauty_tool_face_perspective), "PERSPECTIVE", false),
                                                        ToolItem(3, DrawableRes.ic_face_up_down, context.getString(StringResourceIds.label_beauty_tool_face_up_down), "UP_DOWN", false)
                                                    )
                                                    items = list

                                                    // With the four items here the else branch runs: a
                                                    // GridLayoutManager with spanCount 4, vertical
                                                    // orientation and no reversal, so all four sit in
                                                    // one row. At five or more, the fixed manager shows
                                                    // five per screen and a spacing decoration is added
                                                    // further down.
                                                    val minItems = 5
                                                    val layoutManager: LinearLayoutManager
                                                    if (list.size >= minItems) {
                                                        val fixedLayoutManager = FixedWithHalfLinearLayoutManager(context)
                                                        layoutManager = fixedLayoutManager
                                                        fixedLayoutManager.itemsPerScreen = minItems
                                                    } else {
                                                        layoutManager = GridLayoutManager(context, list.size, 1, false)
                                                    }

                                                    // The adapter gets its own ArrayList holding the
                                                    // same ToolItem objects as items, plus this
                                                    // controller as its second argument.
                                                    this.adapter = MaskListAdapter(ArrayList(list), this)
                                                    getFaceBinding().faceBtnContainerMenu.layoutManager = layoutManager
                                                    getFaceBinding().faceBtnContainerMenu.adapter = this.adapter as MaskListAdapter

                                                    if (list.size >= minItems) {
                                                        getFaceBinding().faceBtnContainerMenu.addItemDecoration(SpacingDecoration(DimensionUtils.dp(16), DimensionUtils.dp(0), 28, 0, false, false))
                                                    }

                                                    // params.items must be non-empty and start with a
                                                    // ControlParams; otherwise this throws
                                                    // IndexOutOfBounds or ClassCastException. Its min,
                                                    // max, current value and label set up the slider.
                                                    val controlParams = params.items[0] as ControlParams
                                                    val slider = getFaceBinding().faceSlider.slider as SimpleSliderView
                                                    slider.setAlphaThumb(153)
                                                    slider.setMin(controlParams.min)
                                                    slider.setMax(controlParams.max)
                                                    val valueToSet = controlParams.currentValue
                                                    // Here setProgress gets true, while updateSlider
                                                    // passes false.
                                                    slider.setProgress(valueToSet, true)
                                                    (getFaceBinding().faceSlider.title as TextView).text = controlParams.label
                                                    (getFaceBinding().faceSlider.valueText as TextView).text = valueToSet.toString()
                                                    slider.setOnProgressChangeListener(SliderProgressListener(0, this, controlParams))
                                                    // Undo and redo share one listener class and are
                                                    // told apart by index 0 and 1.
                                                    getFaceBinding().faceUndoRedoControl.undo.setOnClickListener(HeadResizeUndoRedoClickListener(this, 0))
                                                    getFaceBinding().faceUndoRedoControl.redo.setOnClickListener(HeadResizeUndoRedoClickListener(this, 1))
                                                    (getFaceBinding().btnBeforeAfter.root as FrameLayout).alpha = 1.0f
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
                // Reached only when a lookup returned null. Nothing is wired, view is not
                // assigned, and toolBinding stays unset.
                ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(missingId))
                return
            }
            else -> {
                // Same lookup chain as the face branch. reshapeProgressBar has to exist, but it is
                // not kept in the binding.
                val viewBind = ToolInflater.inflaterFor(group, insets).inflate(LayoutResourceIds.layout_face_reshape_tool, group, false)
                var resId = ViewIds.resetBtn
                val resetButton = ViewFinder.find(resId, viewBind) as Button?
                if (resetButton != null) {
                    resId = ViewIds.reshapeBtnContainer
                    val container = ViewFinder.find(resId, viewBind) as ConstraintLayout?
                    if (container != null) {
                        resId = ViewIds.reshapeCenterControlView
                        val centerControl = ViewFinder.find(resId, viewBind) as CenterControlView?
                        if (centerControl != null) {
                            resId = ViewIds.reshapeControlView
                            val reshapeControl = ViewFinder.find(resId, viewBind) as ReshapeControlView?
                            if (reshapeControl != null) {
                                resId = ViewIds.reshapeDetailBtn
                                val foundDetail = ViewFinder.find(resId, viewBind)
                                if (foundDetail != null) {
                                    val detailBtn = IconTextBinding.bind(foundDetail)
                                    resId = ViewIds.reshapeFormBtn
                                    val foundForm = ViewFinder.find(resId, viewBind)
                                    if (foundForm != null) {
                                        val formBtn = IconTextBinding.bind(foundForm)
                                        resId = ViewIds.reshapeProgressBar
                                        if (ViewFinder.find(resId, viewBind) as ConstraintLayout? != null) {
                                            resId = ViewIds.reshapeRestoreBtn
                                            val foundRestore = ViewFinder.find(resId, viewBind)
                                            if (foundRestore != null) {
                                                val restoreBtn = IconTextBinding.bind(foundRestore)
                                                val rootLayout = viewBind as ConstraintLayout
                                                resId = ViewIds.reshapeUndoRedo
                                                val undoRedo = ViewFinder.find(resId, viewBind) as UndoRedoView?
                                                if (undoRedo != null) {
                                                    toolBinding = FaceReshapeToolBinding(rootLayout, resetButton, container, centerControl, reshapeControl, detailBtn, formBtn, restoreBtn, undoRedo)
                                                    val root = getReshapeBinding().root
                                                    this.view = root
                                                    super.attach(group, insets)
                                                    // Comes from the bitmap passed to the reshape
                                                    // constructor. setupReshapeView reads its width and
                                                    // height, and setOnDismiss clears it again.
                                                    cachedBitmap = args as Bitmap
                                                    // items keeps the unshifted editor bounds, which
                                                    // setupImageView hands to the centre control.
                                                    items = EditorBounds.bounds

                                                    // Shift the image rect down by the status bar height. The image area
                                                    // is EditorBounds.bounds, as in HeightTool's twin line.
                                                    val rect = Rect(EditorBounds.bounds)
                                                    this.adapter = rect
                                                    // Both edges move by the same
                                                    // DimensionUtils.getToolbarHeight value, so the
                                                    // height stays the same. With top 100, bottom 900
                                                    // and a value of 60, the rect becomes 160 to 960.
                                                    val top = rect.top
                                                    rect.top = DimensionUtils.getToolbarHeight(context, context) + top
                                                    val rect2 = this.adapter as Rect
                                                    val bottom = rect2.bottom
                                                    rect2.bottom = DimensionUtils.getToolbarHeight(context, context) + bottom

                                                    // alignToCanvas needs a laid-out root, so it runs
                                                    // now or from a ReshapeLayoutRunnable posted to the
                                                    // root's queue; setupImageView waits on the parent
                                                    // view the same way.
                                                    if (getReshapeBinding().root.isLaidOut) {
                                                        alignToCanvas()
                                                    } else {
                                                        getReshapeBinding().root.post(ReshapeLayoutRunnable(this, 1))
                                                    }
                                                    if (getParentView().isLaidOut) {
                                                        setupImageView()
                                                    } else {
                                                        getParentView().post(ReshapeLayoutRunnable(this, 0))
                                                    }

                                                    getReshapeBinding().reshapeFormBtn.textView.text = context.getString(StringResourceIds.label_beauty_tool_form)
                                                    getReshapeBinding().reshapeDetailBtn.textView.text = context.getString(StringResourceIds.label_beauty_tool_details)
                                                    getReshapeBinding().reshapeRestoreBtn.textView.text = context.getString(StringResourceIds.label_beauty_tool_restore)
                                                    getReshapeBinding().reshapeFormBtn.iconView.setImageDrawable(context.getDrawable(DrawableRes.ic_reshape_form))
                                                    getReshapeBinding().reshapeDetailBtn.iconView.setImageDrawable(context.getDrawable(DrawableRes.ic_reshape_details))
                                                    getReshapeBinding().reshapeRestoreBtn.iconView.setImageDrawable(context.getDrawable(DrawableRes.ic_reshape_restore))
                                                    // Only the form icon is tinted, using the accent
                                                    // colour resolved against the parent view's context.
                                                    val drawable: Drawable = getReshapeBinding().reshapeFormBtn.iconView.drawable
                                                    val containerContext = getParentView().context
                                                    drawable.setTint(ThemeColors.resolveColor(AttrIds.colorAppAccent, -1, containerContext))

                                                    // ToolbarActionListener indexes: 0 form, 1 detail, 2
                                                    // restore, 3 reset, 4 undo, 5 redo.
                                                    getReshapeBinding().reshapeFormBtn.root.setOnClickListener(ToolbarActionListener(this, 0))
                                                    getReshapeBinding().reshapeDetailBtn.root.setOnClickListener(ToolbarActionListener(this, 1))
                                                    getReshapeBinding().reshapeRestoreBtn.root.setOnClickListener(ToolbarActionListener(this, 2))
                                                    ViewAnimations.slideUpAndFadeIn(15, getReshapeBinding().reshapeBtnContainer, null, null)
                                                    getReshapeBinding().resetBtn.setOnClickListener(ToolbarActionListener(this, 3))
                                                    getReshapeBinding().reshapeUndoRedo.undo.setOnClickListener(ToolbarActionListener(this, 4))
                                                    getReshapeBinding().reshapeUndoRedo.redo.setOnClickListener(ToolbarActionListener(this, 5))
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
                ErrorReporter.report("Missing required view with ID: " + viewBind.resources.getResourceName(resId))
                return
            }
        }
    }

    /**
     * The order differs by mode. Face mode calls super first, then releases the tooltip, which is
     * skipped while it is still null, and clears the bitmap. Reshape mode clears the bitmap before
     * calling super. After this, setupReshapeView would fail its cast of cachedBitmap.
     */
    override fun setOnDismiss(function: Function0<*>) {
        when (mode) {
            0 -> {
                super.setOnDismiss(function)
                val resource = tooltip
                resource?.release()
                this.cachedBitmap = null
            }
            else -> {
                this.cachedBitmap = null
                super.setOnDismiss(function)
            }
        }
    }

    /**
     * Maps the item key back to FaceAdjustMode. A key matching no entry gives null and is handled
     * like SHRINK. After the host switches, scrollToItem moves the selection highlight. listener
     * is cast to ToolHost, so this holds in face mode only.
     */
    override fun onItemSelected(item: ToolItem) {
        val host = listener as ToolHost
        val tag = item.key
        val adjustMode = FaceAdjustMode.entries.firstOrNull { it.name == tag }
        when (adjustMode) {
            null -> host.switchToShrink()
            FaceAdjustMode.SHRINK -> host.switchToShrink()
            FaceAdjustMode.ANGLE -> host.switchToAngle()
            FaceAdjustMode.PERSPECTIVE -> host.switchToPerspective()
            FaceAdjustMode.UP_DOWN -> host.switchToUpDown()
            else -> {
                ErrorReporter.log()
                return
            }
        }
        scrollToItem(item)
    }

    /**
     * Returns the face or reshape binding for the mode, resolving bindingLazy on the first call.
     */
    override fun getBinding(): ViewBinding {
        return when (mode) {
            0 -> this.getFaceBinding()
            else -> this.getReshapeBinding()
        }
    }

    /**
     * Applies the insets as margins. In face mode, the menu gets insets.bottom as its bottom
     * margin, and the light control gets insets.top on top and insets.panelBottom at the bottom.
     * In reshape mode, only the button container's bottom margin is set.
     */
    override fun setupView(group: ViewGroup, layout: ConstraintLayout, insets: MarginInsets) {
        when (mode) {
            0 -> {
                val container: View = getFaceBinding().faceBtnContainerMenu
                val containerLayoutParams = container.layoutParams
                // A view with no layout params is reported and the method returns, so in face mode
                // a failure here also leaves the light control unadjusted.
                if (containerLayoutParams == null) {
                    ErrorReporter.report("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                    return
                }
                val marginParams = containerLayoutParams as ViewGroup.MarginLayoutParams
                marginParams.bottomMargin = insets.bottom
                // Assigning layoutParams again is what requests a new layout, so the changed
                // margin takes effect.
                container.layoutParams = marginParams

                val lightControl: View = getFaceBinding().lightControl
                val lightLayoutParams = lightControl.layoutParams
                if (lightLayoutParams == null) {
                    ErrorReporter.report("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                    return
                }
                val lightMarginParams = lightLayoutParams as ViewGroup.MarginLayoutParams
                lightMarginParams.topMargin = insets.top
                lightMarginParams.bottomMargin = insets.panelBottom
                lightControl.layoutParams = lightMarginParams
                return
            }
            else -> {
                val containerView: View = getReshapeBinding().reshapeBtnContainer
                val lp = containerView.layoutParams
                if (lp == null) {
                    ErrorReporter.report("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                    return
                }
                val mp = lp as ViewGroup.MarginLayoutParams
                mp.bottomMargin = insets.bottom
                containerView.layoutParams = mp
                return
            }
        }
    }

    // Lays the reshape control over the zoom view (or the GL surface) of the editor
    fun alignToCanvas() {
        // The reshape control is placed inside its parent by margins, so that it covers the editor
        // image view exactly.
        val target = getReshapeBinding().reshapeControlView
        val parent = target.parent
        val parentView = if (parent is View) parent else null

        if (parentView != null) {
            val rootView = getParentView().rootView
            // Searches the whole hierarchy from the parent view's root, preferring zoomView and
            // falling back to glSurfaceView.
            var targetView = rootView?.findViewById<View>(ViewIds.zoomView)
            if (targetView == null) {
                val rootView2 = getParentView().rootView
                targetView = rootView2?.findViewById<View>(ViewIds.glSurfaceView)
            }

            if (targetView != null) {
                val tv = targetView
                // A zero size on either view means it has not been measured yet, so margins are
                // left alone. The setup below still runs.
                if (tv.width > 0 && tv.height > 0 && parentView.width > 0 && parentView.height > 0) {
                    val tvOffset = IntArray(2)
                    val pvOffset = IntArray(2)
                    tv.getLocationOnScreen(tvOffset)
                    parentView.getLocationOnScreen(pvOffset)
                    // Worked example: image view at screen (0, 200) sized 1080x1200, parent at (0,
                    // 100) sized 1080x1700. That gives left 0, top 100, right 1080-0-1080 = 0 and
                    // bottom 1700-100-1200 = 400.
                    val dx = tvOffset[0] - pvOffset[0]
                    val dy = tvOffset[1] - pvOffset[1]
                    val layoutParams = target.layoutParams
                    if (layoutParams == null) {
                        ErrorReporter.report("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                        return
                    }
                    val mp = layoutParams as ViewGroup.MarginLayoutParams
                    mp.leftMargin = dx
                    mp.topMargin = dy
                    val right = parentView.width - dx - tv.width
                    // A negative remainder means the image extends past the parent on that side,
                    // so the margin is clamped to 0.
                    mp.rightMargin = if (right < 0) 0 else right
                    val bottom = parentView.height - dy - tv.height
                    mp.bottomMargin = if (bottom >= 0) bottom else 0
                    target.layoutParams = mp
                }
            }
        }

        val reshapeView = getReshapeBinding().reshapeControlView
        // setupReshapeView reads the control's zoom state, so it runs now only if the control is
        // laid out with no layout pending; otherwise it waits for the next layout change.
        if (reshapeView.isLaidOut && !reshapeView.isLayoutRequested) {
            setupReshapeView()
            return
        }
        reshapeView.addOnLayoutChangeListener(OneShotLayoutListener2(3, this))
    }

    /**
     * Throws ClassCastException if the instance was built by the reshape constructor.
     */
    fun getFaceBinding(): FaceHeadResizeToolBinding {
        return bindingLazy.value as FaceHeadResizeToolBinding
    }

    /**
     * Throws ClassCastException if the instance was built by the head-resize constructor.
     */
    fun getReshapeBinding(): FaceReshapeToolBinding {
        return bindingLazy.value as FaceReshapeToolBinding
    }

    /**
     * Hides the light control view; the title TextView is left as it is.
     */
    fun hideTitle() {
        getFaceBinding().lightControl.visibility = View.GONE
    }

    /**
     * Needs items to be the Rect set by the reshape branch of attach. A null gives
     * UninitializedPropertyAccessException, and a face-mode List fails the cast. The centre
     * control gets the unshifted bounds, not the shifted rect held in adapter.
     */
    fun setupImageView() {
        val bounds = items as Rect?
        if (bounds == null) {
            throw UninitializedPropertyAccessException("bounds")
        }

        getReshapeBinding().reshapeCenterControlView.setImageRect(bounds)
        // Position changes go to ReshapeControlListener index 2 and scale changes to index 0; the
        // control then starts at centre (0.5, 0.5) in SCALE mode.
        getReshapeBinding().reshapeCenterControlView.setOnPositionChangeListener(ReshapeControlListener(this, 2))
        getReshapeBinding().reshapeCenterControlView.setOnScaleChangedListener(ReshapeControlListener(this, 0))
        getReshapeBinding().reshapeCenterControlView.setCenter(true, PointF(0.5f, 0.5f))
        getReshapeBinding().reshapeCenterControlView.setMode(ControlMode.SCALE)
    }

    /**
     * Requires cachedBitmap to be the Bitmap set in attach, so it must run after attach and before
     * setOnDismiss. The viewport comes from a fresh copy of the unshifted editor bounds, and the
     * content size from the bitmap: a 3000x4000 bitmap sets contentWidth 3000 and contentHeight
     * 4000.
     */
    fun setupReshapeView() {
        val view = getReshapeBinding().reshapeControlView
        val rect = Rect(EditorBounds.bounds)
        val width = (cachedBitmap as Bitmap).width
        val height = (cachedBitmap as Bitmap).height
        val controller = view.zoomState
        // The bounds are copied into the zoom state's viewport, then the content size is set and
        // updateBaseMatrix fits the one to the other.
        controller.viewport.set(rect)
        controller.contentWidth = width.toFloat()
        controller.contentHeight = height.toFloat()
        controller.updateBaseMatrix()

        // The control's own position, touch-end and scale callbacks report back to this
        // controller; index 1 here separates them from the centre control's listeners.
        view.setOnPositionChangeListener(ReshapeControlListener(this, 1))
        view.setOnTouchEndListener(ReshapeToolCallback(this, 1))
        view.setOnScaleListener(ScaleListener(this, view))

        // A second ScaleListener, built with the arguments in the other order, is registered on
        // the presenter rather than on the control view.
        val scaleListener = ScaleListener(view, this)
        // Each call adds another listener to host (the editor view the tool passed in as presenter).
        this.presenter.addListener(scaleListener)
    }

    /**
     * Head-resize mode. arguments keeps the ToolBuilder, which attach uses for the title and for
     * items[0]. items starts empty and adapter null, so selectTool or scrollToItem before attach
     * selects nothing and returns at index -1.
     */
    constructor(listener: ToolHost, context: Context, arguments: ToolBuilder, presenter: MediaEditView, bitmap: Bitmap) : super(context, presenter, arguments.title) {
        mode = 0
        this.listener = listener
        this.context = context
        this.arguments = arguments
        bindingLazy = lazy(LazyThreadSafetyMode.NONE, InitTask2(6, this))
        items = emptyList<ToolItem>()
    }
}
