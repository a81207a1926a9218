/*
 * Builds and drives the editing panel that lays an exposure image over a background through a
 * mask. attach must run first: it inflates the layout, fails fast on any missing child, stores the
 * views in a SyvaVexBinding and wires the buttons, a hidden bottom sheet and the asset list, and
 * every later member reads views through getBinding. setupView then fits views to the insets.
 * setupSyvaVex, called directly or through renderWhenLaidOut, resets the overlay layout, scales
 * the background and mask to its layout rectangle and adds the exposure.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.norrebex.gradient.photo.elrelio.feature.fx.syvavex.SyvaVexLayout
import com.norrebex.gradient.photo.widget.DrawingLayout

/**
 * Panel for the double exposure tool. attach inflates and binds the views, setupView applies the
 * insets, and setupSyvaVex fills the overlay layout.
 */
class SyvaVexToolPanel(
    @JvmField val parentPresenter: SyvaVexTool,
    context: Context,
    private val toolInfo: EnumLabel,
    editView: MediaEditView,
    private val sourceBitmap: Bitmap
) : BaseViewController(context, editView, toolInfo.description), PlaceholderHost {

    /**
     * Assigned only in attach; reading it earlier throws because it is lateinit.
     */
    private lateinit var viewBinding: SyvaVexBinding

    /**
     * Defers reading viewBinding to first use; that first read must come after attach, and the
     * value it returns is kept for every later getBinding call.
     */
    private val bindingHolder = lazy(LazyThreadSafetyMode.NONE) { viewBinding }

    override fun getBinding(): SyvaVexBinding = bindingHolder.value

    /**
     * Set in attach before hideToolsSheet runs, because hiding reads this behavior.
     */
    lateinit var addToolsBottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    private val pendingItems = mutableListOf<Any>()
    private val assetItems = mutableListOf<Any>()

    /**
     * Created on first use, from setAssets or attach, with both item lists and the edit view's
     * glide and appAssetProvider.
     */
    private val assetAdapter = lazy {
        AssetAdapter(
            context,
            pendingItems,
            assetItems,
            editView.glide,
            editView.appAssetProvider
        )
    }

    var multiTypeAdapter: MultiTypeAdapter2? = null

    private lateinit var categoriesLayoutManager: LinearLayoutManager

    private val stickerListener = StickerLayoutCallbacks(23, this)

    /**
     * Replaces the contents of assetItems rather than the list itself, stamps the tool's type on
     * the adapter, then redraws every row; an empty list leaves the recycler empty.
     */
    fun setAssets(assets: ArrayList<Any>){
        assetItems.clear()
        assetItems.addAll(assets)
        assetAdapter.value.type = toolInfo.type
        assetAdapter.value.notifyDataSetChanged()
    }

    override fun attach(
        container: ViewGroup,
        paddings: MarginInsets
    ) {
        // attachToRoot is false, so the inflated tree is not added to container here; it is
        // assigned to this.view below before super.attach runs.
        val view: View = LayoutInflater.from(container.context)
            .inflate(LayoutResourceIds.layout_double_exposure, container, false)

        // Every child below is required; a missing one fails with its resource name
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )

        val addToolsBottomSheet =
            ViewFinder.findChildViewById(R.id.addToolsBottomSheet, view) as LinearLayout?
                ?: missingView(R.id.addToolsBottomSheet)
        val addToolsCoordinatorContainer =
            ViewFinder.findChildViewById(R.id.addToolsCoordinatorContainer, view) as CoordinatorLayout?
                ?: missingView(R.id.addToolsCoordinatorContainer)
        val addToolsDimView =
            ViewFinder.findChildViewById(R.id.addToolsDimView, view) as View?
                ?: missingView(R.id.addToolsDimView)
        val block =
            ViewFinder.findChildViewById(R.id.block, view) as View?
                ?: missingView(R.id.block)
        val brushEraser =
            ViewFinder.findChildViewById(R.id.brushEraser, view) as ImageView?
                ?: missingView(R.id.brushEraser)
        val brushEraserContainer =
            ViewFinder.findChildViewById(R.id.brushEraserContainer, view) as ConstraintLayout?
                ?: missingView(R.id.brushEraserContainer)
        val changeBackGalleryBtn = FaceOptionBinding.bind(
            ViewFinder.findChildViewById(R.id.changeBackGalleryBtn, view) as View?
                ?: missingView(R.id.changeBackGalleryBtn)
        )
        val changeBackTextureBtn = FaceOptionBinding.bind(
            ViewFinder.findChildViewById(R.id.changeBackTextureBtn, view) as View?
                ?: missingView(R.id.changeBackTextureBtn)
        )
        val doubleExpButtonsContainer =
            ViewFinder.findChildViewById(R.id.doubleExpButtonsContainer, view) as ConstraintLayout?
                ?: missingView(R.id.doubleExpButtonsContainer)
        val doubleExpImage =
            ViewFinder.findChildViewById(R.id.doubleExpImage, view) as ImageView?
                ?: missingView(R.id.doubleExpImage)
        val syvaVexLayout =
            ViewFinder.findChildViewById(R.id.syvaVexLayout, view) as SyvaVexLayout?
                ?: missingView(R.id.syvaVexLayout)
        // The inflated root must itself be a ConstraintLayout; any other root type fails this
        // cast.
        val rootLayout = view as ConstraintLayout
        val drawingLayout =
            ViewFinder.findChildViewById(R.id.drawingLayout, view) as DrawingLayout?
                ?: missingView(R.id.drawingLayout)
        val progressView =
            ViewFinder.findChildViewById(R.id.progressView, view) as LottieAnimationView?
                ?: missingView(R.id.progressView)
        val recyclerAssets =
            ViewFinder.findChildViewById(R.id.recyclerAssets, view) as RecyclerView?
                ?: missingView(R.id.recyclerAssets)
        val recyclerToolCategories =
            ViewFinder.findChildViewById(R.id.recyclerToolCategories, view) as RecyclerView?
                ?: missingView(R.id.recyclerToolCategories)
        val dalnoVel =
            ViewFinder.findChildViewById(R.id.dalnoVel, view) as ConstraintLayout?
                ?: missingView(R.id.dalnoVel)
        val dalnoVelImage =
            ViewFinder.findChildViewById(R.id.dalnoVelImage, view) as ImageView?
                ?: missingView(R.id.dalnoVelImage)

        // Arguments are positional, so their order must match the SyvaVexBinding constructor.
        viewBinding = SyvaVexBinding(
            rootLayout,
            addToolsBottomSheet,
            addToolsCoordinatorContainer,
            addToolsDimView,
            block,
            brushEraser,
            brushEraserContainer,
            changeBackGalleryBtn,
            changeBackTextureBtn,
            doubleExpButtonsContainer,
            doubleExpImage,
            syvaVexLayout,
            drawingLayout,
            progressView,
            recyclerAssets,
            recyclerToolCategories,
            dalnoVel,
            dalnoVelImage
        )
        // binding is read only after viewBinding is assigned, and view already holds the inflated
        // root when super.attach runs.
        val root = binding.root
        this.view = root
        super.attach(container, paddings)

        binding.syvaVexLayout.drawBorder = true

        // The source bitmap is shown until setupSyvaVex clears this image.
        binding.doubleExpImage.setImageBitmap(sourceBitmap)


        addToolsBottomSheetBehavior = BottomSheetBehavior.from(binding.addToolsBottomSheet)
        // A peek height of 0 leaves no visible collapsed strip; the sheet starts hidden through
        // hideToolsSheet below.
        addToolsBottomSheetBehavior.setPeekHeight(0)

        val sheetCallback = SheetCallback(1, this)
        // Keep this callback as the sheet's only one
        addToolsBottomSheetBehavior.setBottomSheetCallback(sheetCallback)

        hideToolsSheet()

        binding.changeBackTextureBtn.label.text = parentView.context.getString(
            StringResources2.label_add_tool_back
        )
        binding.changeBackTextureBtn.icon.setImageDrawable(
            parentView.context.getDrawable(DrawableRes2.ic_backgrounds)
        )
        // Each SyvaVexClickListener gets this panel and a code telling the buttons apart: 0
        // texture, 1 gallery, 2 brush eraser, 3 dalnoVel.
        binding.changeBackTextureBtn.root.setOnClickListener(
            SyvaVexClickListener(this, 0)
        )
        binding.changeBackGalleryBtn.label.text = parentView.context.getString(
            StringResources2.label_add_tool_gallery
        )
        binding.changeBackGalleryBtn.icon.setImageDrawable(
            parentView.context.getDrawable(DrawableRes2.ic_gallery)
        )
        binding.changeBackGalleryBtn.root.setOnClickListener(
            SyvaVexClickListener(this, 1)
        )

        // The categories recycler scrolls horizontally and shows the asset adapter's rows.
        categoriesLayoutManager =
            LinearLayoutManager(parentView.context, RecyclerView.HORIZONTAL, false)

        binding.recyclerToolCategories.adapter = assetAdapter.value

        this.binding.recyclerToolCategories.setLayoutManager(this.categoriesLayoutManager)
        binding.recyclerToolCategories.addItemDecoration(
            SpacingDecoration(
                parentView.context.resources.getDimensionPixelSize(R.dimen.itemSpacing),
                parentView.context.resources.getDimensionPixelSize(R.dimen.itemHalfSpacing),
                28,
                0,
                false,
                false
            )
        )

        binding.brushEraser.setOnClickListener(SyvaVexClickListener(this, 2))

        // The tint comes from the theme's colorOutline attribute, with white passed as the
        // fallback.
        binding.dalnoVelImage.drawable.setTint(
            ColorUtils4.resolveColor(R.attr.colorOutline, Color.WHITE, parentView.context)
        )

        binding.dalnoVel.setOnClickListener(SyvaVexClickListener(this, 3))
    }

    /**
     * The dismiss block reaches the base controller only wrapped in a LambdaDispatcher bound to
     * this panel.
     */
    override fun setOnDismiss(block: Function0<*>?) {
        super.setOnDismiss(
            LambdaDispatcher(25, this, block)
        )
    }

    /**
     * Needs attach to have run; besides hiding the sheet it removes the presenter view's
     * categories recycler from layout with GONE.
     */
    fun hideToolsSheet() {
        addToolsBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        parentPresenter.view.binding.recyclerToolCategories.visibility = View.GONE
    }

    override fun setupView(
        container: ViewGroup,
        parentLayout: ConstraintLayout,
        paddings: MarginInsets
    ) {
        // Image and overlay sit between the top inset and panelBottom, while the buttons row and
        // categories recycler take only paddings.bottom as their bottom margin.
        val top = paddings.top
        val bottom = paddings.panelBottom
        val sideBottom = paddings.bottom
        (binding.doubleExpImage.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = top
            bottomMargin = bottom
            // Reassigning the params makes the view request a new layout, so the changed margins
            // take effect.
            binding.doubleExpImage.layoutParams = this
        }
        (binding.syvaVexLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = top
            bottomMargin = bottom
            binding.syvaVexLayout.layoutParams = this
        }
        (binding.doubleExpButtonsContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = sideBottom
            binding.doubleExpButtonsContainer.layoutParams = this
        }

        (binding.recyclerToolCategories.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = sideBottom
            binding.recyclerToolCategories.layoutParams = this
        }

        // The drawing area ends above the buttons row: a row measured at 120 px with a 48 px
        // bottom inset gives a bottom of 168 px; a row not yet measured counts as 0, leaving only
        // the inset.
        binding.drawingLayout.setupConstraints(
            paddings.copy(bottom = binding.doubleExpButtonsContainer.measuredHeight + sideBottom)
        )
        binding.drawingLayout.drawingLayoutListener = TypedHolder(25, this)
    }

    /**
     * The buttons row and eraser container appear only when changeBackShown is true and are
     * otherwise left as they were.
     */
    fun showPanels(changeBackShown: Boolean) {
        binding.doubleExpImage.visibility = View.VISIBLE
        binding.doubleExpImage.fadeIn()
        binding.syvaVexLayout.visibility = View.VISIBLE
        binding.syvaVexLayout.fadeIn()

        if (changeBackShown) {
            binding.doubleExpButtonsContainer.visibility = View.VISIBLE
            binding.doubleExpButtonsContainer.fadeIn()
            binding.brushEraserContainer.visibility = View.VISIBLE
            binding.brushEraserContainer.fadeIn()
        }
        // The drawing layout fades to alpha 0 and, when the fade ends, runs VisibilityAction with
        // code 2 on this panel.
        binding.drawingLayout.fadeOut(
            doOnEnd = VisibilityAction(this, 2)
        )
    }

    fun setupSyvaVex(
        background: Bitmap,
        exposure: Bitmap,
        defaultMask: Bitmap
    ) {
        // One EditorBounds rectangle clips the overlay, sets its bounds and places the exposure
        // sticker.
        val bounds = EditorBounds.bounds

        binding.syvaVexLayout.setClipRectangle(bounds)
        val layout = binding.syvaVexLayout
        // Clearing the current sticker and the whole list first means each call ends with only the
        // exposure added below.
        layout.currentSticker = null
        layout.stickers.clear()
        layout.invalidate()
        binding.syvaVexLayout.setStickerLayoutListener(stickerListener)
        binding.syvaVexLayout.setBounds(bounds)
        val stickerView = binding.syvaVexLayout
        // layoutRect must be non-null here or the !! below throws; the background is stretched to
        // its exact width and height with filtering off.
        val maskPaint = stickerView.maskPaint
        // The background is rescaled every time, the mask shader is only built once
        stickerView.backgroundBitmap = Bitmap.createScaledBitmap(
            background,
            stickerView.layoutRect!!.width(),
            stickerView.layoutRect!!.height(),
            false
        )
        // On later calls the existing mask and its shader are kept and defaultMask goes unused.
        if (stickerView.maskBitmap == null) {
            stickerView.maskBitmap = Bitmap.createScaledBitmap(
                defaultMask,
                stickerView.layoutRect!!.width(),
                stickerView.layoutRect!!.height(),
                false
            )
            // CLAMP repeats the mask's edge pixels for anything drawn outside the bitmap.
            maskPaint.shader = BitmapShader(
                stickerView.maskBitmap!!,
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP
            )
        }
        // With DST_OVER the white goes under what the paint already produces, so transparent areas
        // come out white.
        if (stickerView.fillBehindMask) {
            maskPaint.colorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.DST_OVER)
        }
        binding.syvaVexLayout.visibility = View.VISIBLE
        binding.syvaVexLayout.setHideControls(true)
        binding.syvaVexLayout.setLock(false)
        // The exposure goes in as an ImageOverlay tied to the same bounds, and the plain source
        // image is then emptied so only the overlay shows the picture.
        binding.syvaVexLayout.addSticker(ImageOverlay(exposure, 0f, 0f, 0f, 1f, 1f, bounds), false)
        binding.doubleExpImage.setImageBitmap(null)
    }

    fun refreshOverlay() {
        // Posting runs TaskRunner2 later from the overlay view's message queue on the UI thread
        // instead of inline.
        binding.syvaVexLayout.post(TaskRunner2(this))
    }

    companion object {
        @JvmStatic
        fun SyvaVexToolPanel.renderWhenLaidOut(
            background: Bitmap,
            exposure: Bitmap,
            defaultMask: Bitmap
        ) {

            // setupSyvaVex needs the overlay's layoutRect size, so it runs at once only when the
            // root is laid out; otherwise the same three bitmaps are posted to run later through
            // DispatchRunnable8.
            if (view.isLaidOut) {
                setupSyvaVex(background, exposure, defaultMask)
                return
            }
            view.post(
                DispatchRunnable8(
                    this, background, exposure, defaultMask, 4
                )
            )
        }
    }
}

// ViewAnimations' defaults mask (as LamaToolView's): 1 default alpha (fadeOut: 0), 4 short animation time, 8 default start action, 0x10 default end action.
private fun View.fadeIn() = ViewAnimations.fadeIn(this, 1f, 0L, null, null, 4 or 8 or 0x10)
/**
 * Unlike fadeIn, the mask leaves out 0x10, so the given doOnEnd runs instead of the default end
 * action, and the target alpha is 0.
 */
private fun View.fadeOut(doOnEnd: Function1<*, *>?) = ViewAnimations.fadeOut(this, 0f, 0L, null, doOnEnd, 1 or 4 or 8)
