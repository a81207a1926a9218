/*
 * A view controller for a mask-drawing and effects-presets editor. attach inflates the layout and
 * wires zoom, touch and buttons, setupView applies window insets, and setupMask loads the photo
 * and an optional starting mask into maskView. Choosing a preset (scrollToItem) updates the
 * presenter's selection, intensity slider, undo and redo history and analytics, then calls
 * animateProgress. That shows a progress overlay, or when hiding, fills the bar from its current
 * value to 100. The controller is also a coroutine scope on the primary dispatcher and a
 * SurfaceHolder callback; its surfaceReady flag is combined with an image flag in a
 * MediatorLiveData built in init.
 */
package unnamed

import kotlin.LazyThreadSafetyMode
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Size
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView
import kotlin.coroutines.CoroutineContext

/**
 * Only presenter, context, arguments and mask are kept as properties. ctx and arguments.title go
 * to BaseViewController, and bitmap only seeds originalBitmap.
 */
class MaskEditorView(
    val presenter: EffectsPresetsPresenter,
    val context: Context,
    val arguments: ToolBuilder,
    ctx: ToolHost,
    bitmap: Bitmap,
    val mask: Bitmap,
    imageHistoryManager: ToolCatalog,
    effectsPlugin: PrefsStore,
    bgManager: BitmapCache,
) : BaseViewController(context, ctx, arguments.title),
    FilterItemListener,
    SurfaceHolder.Callback,
    kotlinx.coroutines.CoroutineScope,
    FeedItemCallback {

    /**
     * attach assigns a freshly inflated binding here each time it runs, while viewBinding() reads
     * bindingLazy instead of this field.
     */
    @JvmField
    var binding: EffectsEditorBinding? = null

    /**
     * A SupervisorJob, so one failing child coroutine in this scope does not cancel its siblings.
     */
    private val scopeJob = kotlinx.coroutines.SupervisorJob()

    /**
     * This is computed on every read rather than stored. Each access combines the main dispatcher
     * with the one supervisor job this view holds.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val dispatcher = AppGraph.dispatchers().primaryDispatcher
            val job = scopeJob
            return dispatcher + job
        }

    /**
     * The two ints are used as a width and height. For example, (1080, 1920) sets
     * presenter.previewSize to 1080x1920 whether or not renderTarget is set, and the other two
     * Size objects are not kept.
     */
    override fun onItemRangeChanged(
        positionStart: Int,
        itemCount: Int,
    ) {
        if (presenter.renderTarget != null) {
            Size(positionStart, itemCount)
        }
        presenter.previewSize = Size(positionStart, itemCount)
        Size(positionStart, itemCount)
    }

    override fun onReset() {}

    override fun attach(
        parent: ViewGroup,
        insets: MarginInsets,
    ) {
        binding = EffectsEditorBinding.inflate(LayoutInflater.from(parent.context), parent)

        view = viewBinding().root

        super.attach(parent, insets)

        viewBinding().titleView.text = arguments.title
        viewBinding().zoomView.disableSingleTouchScroll = true
        viewBinding().zoomView.setOnChangeScaleListener(DispatchHolder(27, this))
        // Places the preview frame by the shared EditorBounds rectangle, the same rectangle
        // setupMask uses to size the drawing mask.
        BitmapLayoutUtils.setMarginsFromRect(viewBinding().previewFrame, EditorBounds.bounds)
        viewBinding().touchArea.frame.setOnTouchListener(ViewTouchListener(20, this))

        setupButtons()

        // The touch frame ends fully opaque; animateProgress later hides it by visibility and
        // showMaskTools shows it again.
        viewBinding().touchArea.frame.alpha = 1.0f
    }

    /**
     * Runs when a preset is chosen. If that filterId is already selected, the whole selection
     * branch is skipped, but a position other than -1 is still scrolled to. For example, choosing
     * a filter with no stored intensity shows the slider at 100 and gives 1.0 to the
     * end-of-animation callback.
     */
    override fun scrollToItem(
        model: FilterItem,
        position: Int,
    ) {
        val source = presenter.session as EditSession
        val analytics = presenter.eventDispatcher
        val newId = model.filterId

        if (presenter.selectedFilterId != newId) {
            presenter.selectedFilterId = newId
            presenter.selectedFilter = model

            val rv = presenter.view.viewBinding().filtersList

            (rv.adapter as? FilterAdapter)?.selectedItem = model
            (rv.adapter as? FilterAdapter)?.notifyDataSetChanged()

            // Intensities are kept per filter id on a 0–100 scale; a filter never adjusted starts
            // at 100.
            val currentProgress =
                presenter.filterIntensities[newId] ?: 100

            val controller = presenter.view
            val label = presenter.context.getString(StringResourceIds.label_tool_effects_presets)
            val slider = controller.viewBinding().intensitySlider.slider as SimpleSliderView
            slider.setAlphaThumb(153)
            slider.setMin(0)
            slider.setMax(100)
            slider.setProgress(currentProgress, false)
            (controller.viewBinding().intensitySlider.title as TextView).text = label
            (controller.viewBinding().intensitySlider.valueText as TextView).text = currentProgress.toString()
            slider.setOnProgressChangeListener(ResourceHolder(20, controller, label))

            presenter.view.showDoneButton(true)

            // selectedFilterId was just set to newId, so this pushes the first default state
            // whenever newId is non-null, and any redo steps are dropped as after any new edit.
            if (presenter.selectedFilterId != null) {
                presenter.undoHistory.add(presenter.defaultStates[0])
                presenter.redoHistory.clear()
            }

            presenter.pendingFilterId = newId

            // hasPendingChanges still holds the value from before this switch, so a CancelEvent
            // for the previous choice goes out only if one was pending. It turns true further
            // down, after the tried event has read it.
            if (presenter.hasPendingChanges) {
                analytics.dispatchEvent(
                    CancelEvent(
                        EditorType.PHOTO,
                        EventFactory.clipInfoFor(source),
                        ActionType.SWITCH_FILTER,
                        false,
                        false,
                    ),
                )
            }

            // A null selection is reported as the literal "empty", the same fallback the tried
            // event uses.
            presenter.editorAnalytics.begin(
                presenter.selectedFilterId ?: "empty",
                FeatureId.FEATURE_2,
            )

            val fEditor =
                EditorType.PHOTO

            // Gives -1 when the selected id is not among filterItems.
            val fIndex = presenter.filterItems.indexOfFirst { it.filterId == presenter.selectedFilterId }
            val fSource = EventFactory.clipInfoFor(source)
            val fCurrentId = presenter.selectedFilterId ?: "empty"
            // True only for the first switch since hasPendingChanges was last false; it must be
            // read before the assignment below sets it.
            val fFirstChanger = !presenter.hasPendingChanges

            analytics.dispatchEvent(
                InstrumentTriedEvent(
                    fEditor,
                    0L,
                    false,
                    fIndex,
                    fSource,
                    fCurrentId,
                    fFirstChanger,
                    false,
                ),
            )
            presenter.hasPendingChanges = true

            // Scales the 0–100 intensity to 0.0–1.0, so 75 becomes 0.75.
            val fValue = currentProgress / 100f

            // Shows the progress overlay; AnimatorCallbackStub carries the presenter, filter id
            // and scaled intensity as the onAnimationEnd callback.
            MaskEditorView.animateProgress(
                presenter.view,
                true,
                AnimatorCallbackStub(
                    presenter,
                    newId,
                    fValue,
                ),
            )
        }

        // -1 means no list position was given, so the list stays where it is.
        if (position != -1) {
            viewBinding().filtersList.smoothScrollToPosition(position)
        }
    }

    /**
     * Keeps each panel clear of the system insets. The tools and actions panels sit an extra 74 dp
     * higher: if dpToPx(74) gives 222 px and the bottom inset is 48 px, their margin is 270 px.
     */
    override fun setupView(
        container: ViewGroup,
        airRoot: ConstraintLayout,
        newInsets: MarginInsets,
    ) {
        viewBinding().filtersList.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = newInsets.bottom
        }
        viewBinding().toolsPanel.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = DensityUtils.dpToPx(74) + newInsets.bottom
        }
        viewBinding().zoomView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = newInsets.top
            bottomMargin = newInsets.bottom
        }

        viewBinding().bottomBar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = newInsets.bottom
        }
        viewBinding().actionsPanel.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = DensityUtils.dpToPx(74) + newInsets.bottom
        }
    }

    /**
     * NONE does no locking, so the lazy must only be read from one thread.
     */
    val bindingLazy = LazyFactory.create(LazyThreadSafetyMode.NONE, LazyInit(22, this))

    override fun getBinding(): EffectsEditorBinding = viewBinding()

    fun viewBinding(): EffectsEditorBinding {
        // After the first call, every call returns the same cached binding from the lazy.
        return bindingLazy.value as EffectsEditorBinding
    }

    /**
     * Switches to drawing mode. The zoom view, actions panel and bottom bar go away, the touch
     * frame and done button appear, and the adjust panel appears only on request. The filters list
     * then fades in.
     */
    fun showMaskTools(showAdjustView: Boolean) {
        viewBinding().actionsPanel.visibility = View.GONE
        viewBinding().zoomView.visibility = View.GONE
        viewBinding().bottomBar.visibility = View.GONE
        viewBinding().adjustPanel.visibility =
            if (showAdjustView) View.VISIBLE else View.GONE
        viewBinding().touchArea.frame.visibility = View.VISIBLE
        viewBinding().doneButton.visibility = View.VISIBLE

        revealFilters()
    }

    /**
     * Labels and icons both buttons, but tints only the brush icon with the accent colour
     * (Color.WHITE is the fallback passed). This marks brush as the starting tool, as setupMask
     * sets BRUSH mode.
     */
    fun setupButtons() {
        viewBinding().eraserButton.label.text =
            context.getString(StringResourceIds.lama_eraser)
        viewBinding().brushButton.label.text =
            context.getString(StringResourceIds.lama_brush)

        viewBinding().eraserButton.icon.setImageDrawable(
            context.getDrawable(DrawableRes.ic_lama_eraser),
        )
        viewBinding().brushButton.icon.setImageDrawable(
            context.getDrawable(DrawableRes.ic_lama_brush),
        )

        viewBinding().brushButton.icon.drawable.setTint(
            ThemeColors.resolveColor(AttrIds.colorAppAccent, Color.WHITE, parentView.context),
        )

        // One listener class serves all three buttons: 1 on brush, 2 on eraser and 0 on the done
        // button select the action.
        viewBinding().brushButton.root.setOnClickListener(MaskEditorClickListener(this, 1))
        viewBinding().eraserButton.root.setOnClickListener(MaskEditorClickListener(this, 2))
    }

    // SwitchRunnable 2 stores and starts the showing animation here (Java reads the field).
    @JvmField
    var progressAnimator: ObjectAnimator? = null

    // The photo the view was made with, then the one setupMask was given; the presets list shows it as each item's placeholder.
    var originalBitmap: Bitmap? = bitmap

    /**
     * The photo becomes both the image view content and the mask view's texture. The drawing mask
     * is created at EditorBounds' size, the rectangle attach used for the preview frame, not at
     * the photo's size.
     */
    fun setupMask(
        original: Bitmap,
        initialMask: Bitmap?,
    ) {
        originalBitmap = original
        viewBinding().nImageData.setImageBitmap(original)
        viewBinding().maskView.textureBitmap = original
        // initialMask may be null and is handed to maskView as it is.
        viewBinding().maskView.originalMaskBitmap = initialMask

        viewBinding().maskView.textureBitmap = original
        viewBinding().maskView.setCurrentMode(ToolType3.BRUSH)
        viewBinding().maskView.setCurrentViewMode(BackgroundType.TEXTURE)

        viewBinding().maskView.visibility = View.VISIBLE

        // Drawing starts at half intensity with a 40 dp brush.
        viewBinding().maskView.setCurrentIntensity(0.5f)
        viewBinding().maskView.currentSize = DensityUtils.dpToPxFloat(40f)

        viewBinding().maskView.createMaskBitmap(
            EditorBounds.bounds.width(),
            EditorBounds.bounds.height(),
        )

        viewBinding().maskView.drawingListener = MultiRoleHolder(27, this)
    }

    /**
     * Hiding also clears the click listener, so the hidden button holds no handler; showing
     * installs a new listener each time.
     */
    fun showDoneButton(v: Boolean) {
        if (v) {
            viewBinding().doneButton.visibility = View.VISIBLE
            viewBinding().doneButton.setOnClickListener(MaskEditorClickListener(this, 0))
        } else {
            viewBinding().doneButton.setOnClickListener(null)
            viewBinding().doneButton.visibility = View.GONE
        }
    }

    // The presets the filters list shows; EffectsPresetsPresenter.refreshView refills it with its filter items.
    val presetItems = ArrayList<FilterItem>()

    // ScrollDispatcher 9 sets it when the filters list scroll settles and reads it on the next scroll.
    @JvmField
    var trackScroll = false

    /**
     * The intensity slider belongs to a selected filter: shown with one, hidden without (as
     * LamaToolView.setControlsVisible does with its slider).
     */
    fun setControlsVisible(visible: Boolean) {
        viewBinding().intensitySlider.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The progress overlay, label and bar that animateProgress shows. */
    fun setProgressVisible(visible: Boolean) {
        val state = if (visible) View.VISIBLE else View.GONE
        viewBinding().progressOverlay.visibility = state
        viewBinding().progressLabel.visibility = state
        viewBinding().progressView.visibility = state
    }

    val tasks = ArrayList<Any>()

    /**
     * Starts false; surfaceCreated sets it true, and it is the first source merged in init.
     */
    val surfaceReady = MutableLiveData(false)

    var layoutReady = true

    /**
     * Merges surfaceReady and a local imageReady into one MediatorLiveData. Each source gets a
     * CombineSourcesObserver holding the same two refs and the mediator, with the refs in swapped
     * order, so each observer gets its own source's ref first.
     */
    init {
        val imageReady = MutableLiveData<Any?>(null)

        val merged = MediatorLiveData<Any?>()
        val surfaceFlag = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        val imageRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        merged.addSource(
            surfaceReady,
            ObserverWrapper(
                CombineSourcesObserver(
                    surfaceFlag,
                    imageRef,
                    merged,
                    4,
                ),
                4,
                false,
            ),
        )
        merged.addSource(
            imageReady,
            ObserverWrapper(
                CombineSourcesObserver(
                    imageRef,
                    surfaceFlag,
                    merged,
                    5,
                ),
                4,
                false,
            ),
        )
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady.setValue(true)
    }

    override fun surfaceChanged(
        holder: SurfaceHolder,
        format: Int,
        width: Int,
        height: Int,
    ) {
    }

    /**
     * Unregisters this callback from the holder once its surface is gone.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        holder.removeCallback(this)
    }

    /**
     * Animates only once the root has a finished layout. Before that it registers a layout-change
     * listener and does nothing now.
     */
    fun revealFilters() {
        if (!viewBinding().root.isLaidOut || viewBinding().root.isLayoutRequested) {
            // Not laid out yet, or a new layout is pending: LayoutChangeListener 1 is left to act
            // after layout.
            viewBinding().root.addOnLayoutChangeListener(LayoutChangeListener(this, 1))
        } else {
            // Starting at alpha 0 while made visible gives the fade-in a full range to animate.
            viewBinding().filtersList.alpha = 0.0f
            viewBinding().filtersList.visibility = View.VISIBLE
            ViewAnimations.fadeIn(
                11,
                viewBinding().filtersList,
                ViewRunnable(8, this),
                null,
            )
        }
    }

    companion object {
        @JvmStatic
        fun animateProgress(
            m: MaskEditorView,
            visible: Boolean,
            onAnimationEnd: Function0<Unit>,
        ) {
            // Cancelling first keeps a running fill from overlapping a new show or hide.
            m.progressAnimator?.cancel()

            // Showing hides the drawing controls, shows the overlay with the bar reset to 0, and
            // posts SwitchRunnable to run later on the view's thread rather than inline.
            if (visible) {
                m.viewBinding().touchArea.frame.visibility = View.GONE
                m.viewBinding().doneButton.visibility = View.GONE
                m.viewBinding().adjustPanel.visibility = View.GONE
                m.viewBinding().progressOverlay.visibility =
                    if (visible) View.VISIBLE else View.GONE
                m.viewBinding().progressLabel.visibility =
                    if (visible) View.VISIBLE else View.GONE
                m.viewBinding().progressView.visibility =
                    if (visible) View.VISIBLE else View.GONE
                m.viewBinding().progressView.progress = 0f

                val postVal =
                    SwitchRunnable(m, visible, onAnimationEnd, 2)
                m.getView().post(postVal)
            } else {
                // Hiding fills from wherever the bar stands to 100 over 500 ms. For example, from
                // 40 it covers the remaining 60, speeding up toward the end under
                // AccelerateInterpolator.
                val savedProgress = m.viewBinding().progressView.progress
                val animator =
                    ObjectAnimator.ofFloat(
                        m.viewBinding().progressView,
                        "progress",
                        savedProgress,
                        100f,
                    )

                animator.interpolator = android.view.animation.AccelerateInterpolator()
                animator.addUpdateListener(
                    MaskProgressUpdateListener(
                        m,
                        1,
                    ),
                )
                animator.duration = 500L

                // Stored before start, so the next animateProgress call can cancel it.
                m.progressAnimator = animator

                animator.addListener(
                    AnimatorListenerStub(
                        m,
                        visible,
                        onAnimationEnd,
                        2,
                    ),
                )

                m.progressAnimator?.start()
            }
        }
    }
}
