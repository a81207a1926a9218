/*
 * Drives the makeup tool screen: attach inflates the layout, resolves every view into a
 * MakeupToolBinding and wires the intensity slider, the category list, the mask list, zoom,
 * undo/redo, back and save. Most wiring goes to small handler objects that receive this holder.
 * The first category left in tools after filtering is the starting selection: it supplies the mask
 * key, the adapter host and the presenter's first selectTool call. The show and hide helpers go
 * through getBinding, which reads bindingLazy rather than the binding field that attach assigns.
 */
package unnamed

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.skydoves.progressview.ProgressView
import com.norrebex.gradient.photo.elrelio.feature.beauty.CenteredLinearLayoutManager
import com.norrebex.gradient.photo.ui.core.view.CustomImageView
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView
import com.norrebex.gradient.photo.ui.core.view.ZoomView
import com.norrebex.gradient.photo.widget.ToolTipPopup

class MakeupToolHolder(
    val presenter: MakeupToolPresenter,
    context: Context,
    appContext: Context,
    val tool: ToolBuilder,
    editView: MediaEditView,
    private val tooltips: ToolTipCatalog,
    val prefs: PrefsStore,
    bitmapCache: BitmapCache,
    val bitmap: Bitmap,
    val masksByCategory: HashMap<String, List<MaskItem>>,
    @JvmField val masks: ArrayList<BaseMask>
) : BaseViewController(context, editView, tool.title) {

    /**
     * Built with LazyThreadSafetyMode.NONE, so the first access is not synchronized across
     * threads.
     */
    val bindingLazy: Lazy<MakeupToolBinding> = lazy(LazyThreadSafetyMode.NONE, InitTask2(21, this)) as Lazy<MakeupToolBinding>

    /**
     * Seven makeup categories, each with a localized label, an icon, the MAKEUP preset type and a
     * category string. attach prunes this list with removeIf, so after attach its size and its
     * index 0 may differ from this declaration.
     */
    @JvmField val tools: ArrayList<EditSession> = arrayListOf(
        EditSession(
            context.getString(StringResources2.label_tool_makeup_contour),
            DrawableRes2.ic_makeup_contour,
            PresetType.MAKEUP,
            false, null, false, false, null, null, null,
            "contour_makeups_new",
            FeatureId.MENU_1,
            4088
        ),
        EditSession(
            context.getString(StringResources2.label_tool_makeup_blush),
            DrawableRes2.ic_makeup_blush,
            PresetType.MAKEUP,
            false, null, false, false, null, null, null,
            "blush_makeups_new",
            FeatureId.MENU_1,
            4088
        ),
        EditSession(
            context.getString(StringResources2.label_tool_makeup_lipstick),
            DrawableRes2.ic_makeup_lipstick,
            PresetType.MAKEUP,
            false, null, false, false, null, null, null,
            "lipstick_makeups_new",
            FeatureId.MENU_1,
            4088
        ),
        EditSession(
            context.getString(StringResources2.label_tool_makeup_eyeshadow),
            DrawableRes2.ic_makeup_eyeshadow,
            PresetType.MAKEUP,
            false, null, false, false, null, null, null,
            "eyeshadow_makeups_new",
            FeatureId.MENU_1,
            4088
        ),
        EditSession(
            context.getString(StringResources2.label_tool_makeup_eyelashes),
            DrawableRes2.ic_makeup_eyelashes,
            PresetType.MAKEUP,
            false, null, false, false, null, null, null,
            "eyelashes_makeups_new",
            FeatureId.MENU_1,
            4088
        ),
        EditSession(
            context.getString(StringResources2.label_tool_makeup_eyebrows),
            DrawableRes2.ic_makeup_brows,
            PresetType.MAKEUP,
            false, null, false, false, null, null, null,
            "eyebrow_makeups_new",
            FeatureId.MENU_1,
            4088
        ),
        EditSession(
            context.getString(StringResources2.label_tool_makeup_freckles),
            DrawableRes2.ic_makeup_freckles,
            PresetType.MAKEUP,
            false, null, false, false, null, null, null,
            "freckles_makeups_new",
            FeatureId.MENU_1,
            4088
        )
    )

    /**
     * Assigned in attach only after every view lookup succeeds; it stays null if any lookup fails.
     */
    @JvmField var binding: MakeupToolBinding? = null

    /**
     * Created in attach over tools; null until then.
     */
    @JvmField var toolsAdapter: FeatureAdapter? = null

    /**
     * Created in attach over the first category's masks; null until then.
     */
    @JvmField var subToolsAdapter: MaskListAdapter? = null

    @JvmField var animator: ObjectAnimator? = null

    /**
     * Enables the button as well as showing it, so it also becomes clickable.
     */
    fun showSaveButton() {
        getBinding().saveButton.visibility = View.VISIBLE
        getBinding().saveButton.isEnabled = true
    }

    override fun getBinding(): MakeupToolBinding = bindingLazy.value

    /**
     * The overlay's background and label are toggled together; hiding uses GONE, so neither takes
     * layout space.
     */
    fun showLoading() {
        getBinding().loadingBackground.visibility = View.VISIBLE
        getBinding().loadingLabel.visibility = View.VISIBLE
    }

    fun hideLoading() {
        getBinding().loadingBackground.visibility = View.GONE
        getBinding().loadingLabel.visibility = View.GONE
    }

    /** Shows the tool's tip (ToolTipCatalog, by its feature type) on the anchor, as the face tools do. */
    fun highlight(anchor: View) {
        val tip = tooltips.findToolByType(tool.type) ?: return
        ToolTipPopup(anchor.context).show(anchor, ToolTipPopup.ArrowPosition.BOTTOM, tip) {}
        tooltips.logTipShown(tip)
    }

    fun hideIntensitySlider() {
        // The slider is disabled as well as faded, so the hidden panel stops changing intensity.
        ViewAnimations.fadeOut(getBinding().intensitySlider.root as ConstraintLayout, 0.0f, 0L, null, null, 31)
        (getBinding().intensitySlider.slider as SimpleSliderView).isEnabled = false
    }

    /**
     * Alpha is set to 0 and the panel made visible before the fade, so the fade starts from fully
     * transparent instead of full opacity.
     */
    fun showIntensitySlider() {
        (getBinding().intensitySlider.root as ConstraintLayout).alpha = 0.0f
        (getBinding().intensitySlider.root as ConstraintLayout).visibility = View.VISIBLE
        ViewAnimations.fadeIn(
            getBinding().intensitySlider.root as ConstraintLayout,
            0.0f,
            0L,
            null,
            ViewActionHandler(this, 3),
            15
        )
        (getBinding().intensitySlider.slider as SimpleSliderView).isEnabled = true
    }

    /**
     * The zoom view takes the top and bottom insets; the baseline takes only panelBottom.
     */
    override fun setupView(group: ViewGroup, layout: ConstraintLayout, insets: MarginInsets) {
        getBinding().zoomView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = insets.top
            bottomMargin = insets.bottom
        }

        getBinding().baseline.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = insets.panelBottom }
    }

    fun updateUndoRedo(undoCount: Int, redoCount: Int) {
        getBinding().undoRedoView.setUndoCount(undoCount)
        getBinding().undoRedoView.setRedoCount(redoCount)
    }

    override fun attach(
        group: ViewGroup,
        insets: MarginInsets
    ) {
        // Inflated without attaching to group; the root reaches the screen through view and
        // super.attach below.
        val layoutView = ToolInflater.inflaterFor(group, insets).inflate(LayoutResourceIds.layout_makeup_tool, group, false)

        // Looks up every view of the layout; the first missing one is reported after the block.
        var id = ViewIds.back_button
        // Any null lookup leaves the block through return@run while id still holds that view's id,
        // so the report after the block names the missing view. The full path ends with the return
        // inside the block.
        run {
            val backButton = ViewFinder.findById(id, layoutView) as ImageView? ?: return@run
            id = ViewIds.baseline
            val baseline = ViewFinder.findById(id, layoutView) ?: return@run
            id = ViewIds.beauty_content
            val beautyContent = ViewFinder.findById(id, layoutView) as FrameLayout? ?: return@run
            id = ViewIds.btn_before_after
            val beforeAfterView = ViewFinder.findById(id, layoutView) ?: return@run
            val btnBeforeAfter = BeforeAfterBinding(13, beforeAfterView as FrameLayout)
            id = ViewIds.intensitySlider
            val intensitySliderView = ViewFinder.findById(id, layoutView) ?: return@run
            val intensitySlider = SliderBinding.bind(intensitySliderView)
            id = ViewIds.leftTemplateBlock
            val leftTemplateBlock = ViewFinder.findById(id, layoutView) ?: return@run
            id = ViewIds.logo
            ViewFinder.findById(id, layoutView) as ImageView? ?: return@run
            id = ViewIds.mask_base_line
            val maskBaseLine = ViewFinder.findById(id, layoutView) ?: return@run
            id = ViewIds.masksBg
            val masksBg = ViewFinder.findById(id, layoutView) ?: return@run
            id = ViewIds.masksContainer
            ViewFinder.findById(id, layoutView) as ConstraintLayout? ?: return@run
            id = ViewIds.masksRecycler
            val masksRecycler = ViewFinder.findById(id, layoutView) as RecyclerView? ?: return@run
            id = ViewIds.masksTop
            val masksTop = ViewFinder.findById(id, layoutView) ?: return@run
            id = ViewIds.panelBottomNavigation
            val panelBottomNavigation = ViewFinder.findById(id, layoutView) ?: return@run
            id = ViewIds.preview_picture
            val previewPicture = ViewFinder.findById(id, layoutView) as CustomImageView? ?: return@run
            id = ViewIds.preview_processed_picture
            val previewProcessedPicture = ViewFinder.findById(id, layoutView) as ImageView? ?: return@run
            id = ViewIds.preview_processed_previous
            val previewProcessedPrevious = ViewFinder.findById(id, layoutView) as ImageView? ?: return@run
            id = ViewIds.progressBarView
            val progressBarView = ViewFinder.findById(id, layoutView) as ProgressView? ?: return@run
            id = ViewIds.progressPercent
            val progressPercent = ViewFinder.findById(id, layoutView) as TextView? ?: return@run
            id = ViewIds.progressTitle
            val progressTitle = ViewFinder.findById(id, layoutView) as TextView? ?: return@run
            id = ViewIds.save_button
            val saveButton = ViewFinder.findById(id, layoutView) as MaterialButton? ?: return@run
            id = ViewIds.title
            val title = ViewFinder.findById(id, layoutView) as TextView? ?: return@run
            // The root is cast rather than looked up; a root of another type throws
            // ClassCastException.
            val root = layoutView as ConstraintLayout
            id = ViewIds.toolsMenu
            val toolsMenu = ViewFinder.findById(id, layoutView) as RecyclerView? ?: return@run
            id = ViewIds.undoRedoView
            val undoRedoView = ViewFinder.findById(id, layoutView) as UndoRedoView? ?: return@run
            id = ViewIds.zoomView
            val zoomView = ViewFinder.findById(id, layoutView) as ZoomView? ?: return@run
            id = R.id.controlsPanel
            val controlsPanel = ViewFinder.findById(id, layoutView) as FrameLayout? ?: return@run
            id = R.id.compareView
            val compareView = ViewFinder.findById(id, layoutView) ?: return@run
            id = R.id.loadingBackground
            val loadingBackground = ViewFinder.findById(id, layoutView) ?: return@run
            id = R.id.loadingLabel
            val loadingLabel = ViewFinder.findById(id, layoutView) ?: return@run
            id = R.id.anchorView
            val anchorView = ViewFinder.findById(id, layoutView) ?: return@run

            // Built only when all lookups succeed, so a partial binding is never stored.
            binding = MakeupToolBinding(
                root, backButton, baseline, beautyContent, btnBeforeAfter,
                intensitySlider, leftTemplateBlock, maskBaseLine, masksBg, masksRecycler, masksTop,
                panelBottomNavigation, previewPicture, previewProcessedPicture, previewProcessedPrevious, progressBarView,
                progressPercent, progressTitle, saveButton, title, toolsMenu,
                undoRedoView, zoomView, ToolbarBinding(controlsPanel), compareView, loadingBackground, loadingLabel, anchorView
            )

            // view is pointed at this layout's root before the base class's attach runs.
            view = getBinding().root
            super.attach(group, insets)
            getBinding().title.text = tool.title

            getBinding().previewPicture.setOnImageBitmapSetListener {
                ViewActionHandler(this@MakeupToolHolder, 0).invoke(it)
            }
            getBinding().zoomView.setOnChangeScaleListener(StaticCallback(23))
            // A black shadow under white text keeps the progress title legible over light or dark
            // photo areas.
            getBinding().progressTitle.setShadowLayer(2f, 2f, 2f, Color.BLACK)
            getBinding().progressTitle.setTextColor(Color.WHITE)

            getBinding().zoomView.setOnChangeListener(ZoomChangeCallback(11, this))

            // Offsets the content area to match EditorBounds.bounds.
            BitmapLayoutUtils.setMarginsFromRect(getBinding().beautyContent, EditorBounds.bounds)

            // Rounds only the top corners of the mask background, with a 10 dp radius.
            ViewAnimations.setClipRadius(getBinding().masksBg, DimensionUtils.dpToPx(10f), ClipShape.TOP)

            // Filtering happens before any use of tools[0], so dropped categories never reach the
            // adapters or the presenter. If every category is dropped, tools[0] below throws
            // IndexOutOfBoundsException.
            this.tools.removeIf { ViewActionHandler(this@MakeupToolHolder, 1).invoke(it) as Boolean }
            getBinding().previewPicture.setImageBitmap(bitmap)

            // The slider range comes from the first item of tool.items, which must be a
            // ControlParams or the cast throws. The label shows param.value, while the thumb is
            // moved to 100.
            val param: ControlParams = tool.items[0] as ControlParams
            with(getBinding().intensitySlider) {
                (slider as SimpleSliderView).apply {
                    setAlphaThumb(153)
                    setMin(param.min)
                    setMax(param.max)
                    setProgress(100, true)
                }

                (title as TextView).text = param.label
                (valueText as TextView).text = param.value.toString()
                (slider as SimpleSliderView).setOnProgressChangeListener(
                    IntensitySliderCallback(15, this@MakeupToolHolder)
                )
            }

            // Each RecyclerView gets its own layout manager instance, since one manager cannot
            // serve two RecyclerViews.
            val layoutManager1 = CenteredLinearLayoutManager(getBinding().root.context)
            getBinding().toolsMenu.layoutManager = layoutManager1
            // The adapter's host starts as the first remaining category.
            toolsAdapter = FeatureAdapter(tools, this).apply {
                host = tools[0]
            }

            getBinding().toolsMenu.adapter = toolsAdapter
            ViewAnimations.slideUpAndFadeIn(15, getBinding().toolsMenu, null, null)

            val layoutManager = CenteredLinearLayoutManager(getBinding().root.context)
            getBinding().masksRecycler.layoutManager = layoutManager
            // The first category's masks are copied into a new list, so the adapter does not share
            // the map's list. A key missing from the map gives an empty list and an empty mask
            // row.
            val orDefault = ArrayList(masksByCategory.getOrDefault(tools[0].key, emptyList<MaskItem>()))
            subToolsAdapter = MaskListAdapter(orDefault, this)

            getBinding().masksRecycler.adapter = subToolsAdapter
            // Adds 6 dp spacing between mask items.
            getBinding().masksRecycler.addItemDecoration(
                SpacingDecoration(DimensionUtils.dpToPxInt(6f), DimensionUtils.dpToPxInt(0f), 28, 0, false, false)
            )
            ViewAnimations.slideUpAndFadeIn(15, getBinding().masksRecycler, null, null)

            // Undo and redo share UndoRedoClickListener; only the int passed with this holder
            // differs.
            getBinding().undoRedoView.undo.setOnClickListener {
                UndoRedoClickListener(this@MakeupToolHolder, 0).onClick(it)
            }
            getBinding().undoRedoView.redo.setOnClickListener {
                UndoRedoClickListener(this@MakeupToolHolder, 1).onClick(it)
            }
            // The presenter receives the starting category only after both adapters are in place.
            presenter.selectTool(tools[0])

            // Back and save clicks go through DebouncedClickListener, with windows of 500 ms and
            // 1000 ms.
            getBinding().backButton.setOnClickListener(DebouncedClickListener(500L, ViewConsumer(11) as (View) -> Unit))

            getBinding().saveButton.setOnClickListener(
                DebouncedClickListener(1000L) {
                    ViewActionHandler(this@MakeupToolHolder, 2).invoke(it)
                }
            )

            (getBinding().btnBeforeAfter.target as FrameLayout).setOnTouchListener { _, event ->
                getBinding().previewPicture.onTouchEvent(event)
            }
            // Leaves attach after full setup, skipping the missing-view report.
            return
        }
        // Reached only after a failed lookup; getResourceName turns the stored id into its
        // package:type/entry name for the message.
        ErrorReporter.throwNpe("Missing required view with ID: " + layoutView.resources.getResourceName(id))
    }
}
