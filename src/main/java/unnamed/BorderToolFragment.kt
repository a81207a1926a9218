package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

import androidx.recyclerview.widget.LinearLayoutManager

import com.norrebex.gradient.photo.elrelio.model.assets.BorderTexture

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope

/**
 * The border editor tool.
 */
class BorderToolFragment(
        @JvmField val context: Context,
        state: EditSession,
        host: MediaEditView,
        @JvmField val originalBitmap: Bitmap,
        resources: StringResources,
        @JvmField val source: BorderTextureLoader,
        analytics: CropScope,
        private val scope: ResourceHolder3,
        private val config: ImageFetchOperation
) : BasePresenter(host, state), CoroutineScope, PhotoSink {
    /**
     * The view associated with this toolbar.
     */
    lateinit var view: BorderToolView

    /**
     * The photo to use with the border.
     */
    private var photo: Bitmap? = null

    /**
     * The scaled photo to use with the border.
     */
    @JvmField var scaledPhoto: Bitmap? = null

    private var scrollX = 0

    private var scrollY = 0

    /**
     * The currently selected color.
     */
    @JvmField var selectedColor: ColorModel? = null

    /**
     * The tool item with its size parameter.
     */
    private val toolItem = ToolBuilder.create(
            state.feature,
            state.feature,
            resources.getString(StringResources2.label_add_tool_border),
            DrawableRes2.ic_border
    ).also {
        // The size slider runs up to 100.
        it.addControls(ControlParams(
                label = resources.getString(StringResources2.label_edit_param_size),
                max = 100
        ))
    }

    @JvmField var renderJob: FilterItem3? = null

    /**
     * Index of the selected border texture in pendingItems (MultiRoleHolder 12).
     */
    @JvmField var selectedIndex = 0

    /**
     * The list of color items.
     */
    private val colorItems = mutableListOf<ColorModel>()

    @JvmField val pendingItems = ArrayList<Any>()

    /**
     * Create the view for this tool.
     */
    override fun attachView(toolSelected: (Any?) -> Unit) {
        // view is lateinit, so refreshView, setPhoto, applyBorder and reset all depend on this
        // having run first.
        view = BorderToolView(this, context, toolItem, host as MediaEditView, originalBitmap)

        toolSelected(view)
    }

    /**
     * Populate the inflated view with tools.
     */
    override fun refreshView() {
        // refreshView can run again after reset, so the scroll offsets and colors start over
        // each time.
        scrollX = 0
        scrollY = 0

        // Clearing first keeps a repeated call from duplicating the 35 colors, whose ids run from
        // 0 to 34.
        colorItems.clear()

        colorItems.addAll(arrayOf(
                ColorModel(
                        0,
                        context.getColor(ColorResourceIds2.colorText0),
                        false
                ), ColorModel(
                1,
                context.getColor(ColorResourceIds2.colorText1),
                false
        ), ColorModel(
                2,
                context.getColor(ColorResourceIds2.colorText2),
                false
        ), ColorModel(
                3,
                context.getColor(ColorResourceIds2.colorText3),
                false
        ), ColorModel(
                4,
                context.getColor(ColorResourceIds2.colorText4),
                false
        ), ColorModel(
                5,
                context.getColor(ColorResourceIds2.colorText5),
                false
        ), ColorModel(
                6,
                context.getColor(ColorResourceIds2.colorText6),
                false
        ), ColorModel(
                7,
                context.getColor(ColorResourceIds2.colorText7),
                false
        ), ColorModel(
                8,
                context.getColor(ColorResourceIds2.colorText8),
                false
        ), ColorModel(
                9,
                context.getColor(ColorResourceIds2.colorText9),
                false
        ), ColorModel(
                10,
                context.getColor(ColorResourceIds2.colorText10),
                false
        ), ColorModel(
                11,
                context.getColor(ColorResourceIds2.colorText11),
                false
        ), ColorModel(
                12,
                context.getColor(ColorResourceIds2.colorText12),
                false
        ), ColorModel(
                13,
                context.getColor(ColorResourceIds2.colorText13),
                false
        ), ColorModel(
                14,
                context.getColor(ColorResourceIds2.colorText14),
                false
        ), ColorModel(
                15,
                context.getColor(ColorResourceIds2.colorText15),
                false
        ), ColorModel(
                16,
                context.getColor(ColorResourceIds2.colorText16),
                false
        ), ColorModel(
                17,
                context.getColor(ColorResourceIds2.colorText17),
                false
        ), ColorModel(
                18,
                context.getColor(ColorResourceIds2.colorText18),
                false
        ), ColorModel(
                19,
                context.getColor(ColorResourceIds2.colorText19),
                false
        ), ColorModel(
                20,
                context.getColor(ColorResourceIds2.colorText20),
                false
        ), ColorModel(
                21,
                context.getColor(ColorResourceIds2.colorText21),
                false
        ), ColorModel(
                22,
                context.getColor(ColorResourceIds2.colorText22),
                false
        ), ColorModel(
                23,
                context.getColor(ColorResourceIds2.colorText23),
                false
        ), ColorModel(
                24,
                context.getColor(ColorResourceIds2.colorText24),
                false
        ), ColorModel(
                25,
                context.getColor(ColorResourceIds2.colorText25),
                false
        ), ColorModel(
                26,
                context.getColor(ColorResourceIds2.colorText26),
                false
        ), ColorModel(
                27,
                context.getColor(ColorResourceIds2.colorText27),
                false
        ), ColorModel(
                28,
                context.getColor(ColorResourceIds2.colorText28),
                false
        ), ColorModel(
                29,
                context.getColor(ColorResourceIds2.colorText29),
                false
        ), ColorModel(
                30,
                context.getColor(ColorResourceIds2.colorText30),
                false
        ), ColorModel(
                31,
                context.getColor(ColorResourceIds2.colorText31),
                false
        ), ColorModel(
                32,
                context.getColor(ColorResourceIds2.colorText32),
                false
        ), ColorModel(
                33,
                context.getColor(ColorResourceIds2.colorText33),
                false
        ), ColorModel(
                34,
                context.getColor(ColorResourceIds2.colorText34),
                false
        )
        ))

        // The layout to use with the color list.
        val orientationListLayout = LinearLayoutManager(
                view.context,
                LinearLayoutManager.HORIZONTAL,
                false
        )

        // Configure the color list.
        with(view.binding.colorList) {
            // A tapped color is handed straight to the view for selection.
            adapter = ColorItemAdapter { color, _ -> view.selectColor(color) }
            layoutManager = orientationListLayout

            if (itemDecorationCount == 0) addItemDecoration(
                    SpacingDecoration(
                            view.context.resources.getDimensionPixelSize(R.dimen.itemSpacing),
                            view.context.resources.getDimensionPixelSize(R.dimen.itemSpacing),
                            28,
                            0,
                            false,
                            false
                    )
            )

            (adapter as? ColorItemAdapter)?.listener = view.colorListener

            (adapter as? ColorItemAdapter)?.items?.apply {
                // The adapter's list is replaced in place with the current colors. Because it is
                // mutated directly, notifyDataSetChanged below is needed to redraw it.
                clear()
                addAll(colorItems)
            }

            (adapter as? ColorItemAdapter)?.notifyDataSetChanged()

            // The list animation runs on the next layout, after the new items are in place.
            scheduleLayoutAnimation()
        }

        // The loader delivers the border texture list; BorderTextureLambda 0 turns it into the
        // border items of the list.
        source.load { textures: Result<List<BorderTexture>> ->
            BorderTextureLambda(this, 0).invoke(textures)
        }

        // Fit the photo's aspect ratio into the icon size.
        val iconSize = view.context.resources.getDimensionPixelSize(R.dimen.iconSize)

        // Ratio of the view photo's width to its height, for example 400 x 200 gives 2.0. A photo
        // with zero height would give an infinite ratio.
        val aspectRatio = view.photo.width.toFloat() / view.photo.height
        // Both sides are first fitted to the icon width, so the result is never smaller than the
        // icon in either dimension.
        var scaledWidth = iconSize
        var scaledHeight = (iconSize / aspectRatio).toInt()

        // Wide photos fill the icon height instead of its width.
        if (scaledHeight < iconSize) {
            scaledHeight = iconSize
            // For a 400 x 200 photo and an icon size of 100, the height would be 50, so it becomes
            // 100 and the width 200. A 200 x 400 photo keeps width 100 and height 200.
            scaledWidth = (iconSize * aspectRatio).toInt()
        }

        // The size comes from view.photo's ratio, but the scaled pixels come from originalBitmap.
        val scaledIconPhoto = Bitmap.createScaledBitmap(
                originalBitmap,
                scaledWidth,
                scaledHeight,
                true
        )

        // Blur the scaled original bitmap for the blur preview.
        val blurredBitmap = blurBitmap(3f, scaledIconPhoto)

        // Configure the bottom buttons.
        view.buttons?.apply {
            iconImage.setOnClickListener(
                    EditorClickListener2(view, 2)
            )

            iconGradient.setOnClickListener(
                    EditorClickListener2(view, 0)
            )

            // Preview of the photo for the image button.
            iconImagePreview.setImageBitmap(
                    Bitmap.createScaledBitmap(
                            view.photo,
                            scaledWidth,
                            scaledHeight,
                            true
                    )
            )

            iconColor.setOnClickListener(
                    EditorClickListener2(view, 1)
            )

            // Preview of the blurred photo for the blur button.
            iconGradientPreview.setImageBitmap(blurredBitmap)
        }

        // Fade in the panels.
        ViewAnimations.fadeIn(view.binding.toolsPanel, { _: Any? -> }, 0)
        ViewAnimations.fadeIn(view.binding.optionsPanel, { _: Any? -> }, 0)
        ViewAnimations.fadeIn(view.binding.buttonsLayout.buttonRoot, { _: Any? -> }, 0)

        // The bitmap is set before the layout check below, so both paths see it.
        view.binding.borderView.setBitmap(originalBitmap)

        with(view.binding.borderView) {
            when {
                // If the border view is already laid out with no pending layout, it is handled at
                // once. Otherwise a one-shot listener waits for the next layout pass.
                isLaidOut && !isLayoutRequested -> view.updateLayout()
                else -> addOnLayoutChangeListener(OneShotLayoutListener(8, view))
            }
        }
    }

    /**
     * Set the photo we should render
     */
    override fun setPhoto(photo: Bitmap) {
        // The photo is kept for the next applyBorder, and the border view is updated right away.
        this.photo = photo

        view.binding.borderView.setBorderWithPhoto(photo)
    }

    /**
     * The coroutine context to use with this class.
     */
    override val coroutineContext: CoroutineContext
        get() {
            // This getter builds a new context from scope.scheduler on every access rather than caching
            // one.
            val dispatcher = scope.scheduler

            return StringUtils.createCoroutineContext(dispatcher, dispatcher)
        }

    /**
     * Blur an image.
     *
     * @return A blurred [Bitmap]
     * @param radius Radius to use for the ScriptIntrinsicBlur, at least 0.0f and no greater than 25.0f
     * @param bitmap The [Bitmap] to blur
     */
    @Suppress("SameParameterValue")
    fun blurBitmap(radius: Float, bitmap: Bitmap): Bitmap = Allocation
            .createFromBitmap(
                    renderScript,
                    bitmap,
                    Allocation.MipmapControl.MIPMAP_NONE,
                    Allocation.USAGE_SCRIPT
            )
            .let { inAllocation ->
                Allocation.createTyped(renderScript, inAllocation.type)
                        .let { outAllocation ->
                            Bitmap.createBitmap(
                                    bitmap.width,
                                    bitmap.height,
                                    bitmap.config ?: Bitmap.Config.ARGB_8888
                            )
                                    .also { output ->
                                        ScriptIntrinsicBlur
                                                .create(
                                                        renderScript,
                                                        Element.U8_4(renderScript)
                                                )
                                                .apply {
                                                    // The radius is always 3f here, which lies inside
                                                    // the 0 to 25 range accepted by the blur.
                                                    this.setRadius(radius)
                                                    this.setInput(inAllocation)

                                                    // The blur writes into outAllocation, which has the
                                                    // same type and size as the input allocation.
                                                    forEach(outAllocation)

                                                    // The pixels must be copied out before the
                                                    // allocations are destroyed below. The output bitmap
                                                    // has the input's size and keeps its config, or
                                                    // ARGB_8888 when that is null.
                                                    outAllocation.copyTo(output)

                                                    // Each call frees its own allocations and script,
                                                    // while the shared RenderScript instance stays alive
                                                    // for later blurs and for applyBorder.
                                                    inAllocation.destroy()
                                                    outAllocation.destroy()
                                                    destroy()
                                                }
                                    }
                        }
            }

    /**
     * A lazily initiated [RenderScript] instance.
     */
    private val renderScriptLazy: Lazy<RenderScript> = lazy { RenderScript.create(context) }

    /**
     * Accessor for the lazily created [RenderScript].
     */
    private val renderScript: RenderScript
        get() = renderScriptLazy.value

    /**
     * Apply the results of a border operation.
     */
    override suspend fun createRenderState(): PreviewShownResult {
        // The continuation is resumed once, directly inside the block, so the snapshot is taken at
        // once without waiting on a callback. A second resume would throw IllegalStateException.
        val params = suspendCoroutine<BorderViewModel> { continuation ->
            with(view.binding.borderView) {
                // matrixValues is refreshed from borderMatrix before any parameter is read into
                // the snapshot.
                borderMatrix.getValues(matrixValues)

                continuation.resume(
                        BorderViewModel(
                                aspectRatio,
                                borderType,
                                colorBorder,
                                orientation,
                                currentScale,
                                scaleFactor,
                                currentRotate,
                                imageBorderShiftX,
                                imageBorderShiftY,
                                matrixTranslateX,
                                matrixTranslateY,
                                outerBorderWidth,
                                outerBorderHeight,
                                borderWidth,
                                borderHeight
                        )
                )
            }
        }

        // scaledPhoto stays null until the loader delivers a texture, and photo stays null until
        // setPhoto runs. Both may still be null here.
        return BorderOperation(
                renderScript,
                params,
                scaledPhoto,
                photo
        ).let { task ->
            val result = task.filter(originalBitmap)

            // The filter result is taken before release, and the released task is still passed on
            // in the result.
            task.release()

            // The task is the result's transformation (a BaseFilter2); the render key is the
            // result bitmap's, as the other tools give it.
            PreviewShownResult(
                    result,
                    config,
                    GarmerixFixRender(0, result),
                    task,
                    SegmentationLayer.values(),
                    null,
                    0
            )
        }
    }

    /**
     * Clear the tool state and hide the view.
     */
    override fun onDismissRequested(function: () -> Unit) {
        // Clears the lists and both bitmaps so that the next refreshView or applyBorder does not
        // reuse stale state.
        pendingItems.clear()
        colorItems.clear()

        photo = null
        scaledPhoto = null

        // The caller's function runs from the hide callback, not before the view is hidden.
        view.hide { function() }
    }

    override fun createState(): ToolState {
        throw NullPointerException()
    }
}
