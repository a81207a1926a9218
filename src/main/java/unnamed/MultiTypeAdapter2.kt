/*
 * Backs several different RecyclerView lists with one adapter class, where the constructor used
 * fixes viewType for the adapter's whole life. onCreateViewHolder then inflates the layout and
 * holder for that type, and onBindViewHolder casts each item to that type's model and draws it.
 * Every row in one instance therefore shares one layout, whatever view type RecyclerView passes
 * in. Items are read straight from the public items field, and callback keeps the listener or
 * owner given to the constructor.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.norrebex.gradient.photo.video.view.VideoEditorFragment

class MultiTypeAdapter2 : RecyclerAdapter {

    /**
     * Set once per instance: the typed constructors give 0, 1, 2, 3, 6 or 7. Types 4 and 5 come
     * only from the (items, viewType) constructor, and any value outside 0–6 is handled by the
     * else branches like 7.
     */
    val viewType: Int
    @JvmField var items: List<Any>
    /**
     * Typed as Any? because each constructor passes a different kind of owner; it stays null when
     * the (items, viewType) constructor is used.
     */
    @JvmField var callback: Any? = null

    /**
     * Besides selecting type 3, each construction touches ToolCatalog.shared and starts the lazily
     * created ModeDispatcher2 instance.
     */
    constructor(items: ArrayList<Any>, callback: ViewState) : super() {
        this.viewType = 3
        this.items = items
        this.callback = callback
        ToolCatalog.shared
        ModeDispatcher2.getLazyInstance().start()
    }

    constructor(items: ArrayList<Any>, callback: ToolSelectionListener) : super() {
        this.viewType = 1
        this.items = items
        this.callback = callback
    }

    /**
     * Type 6 starts with an empty list, so no rows appear until items is reassigned through the
     * public field and the adapter is notified.
     */
    constructor(callback: (Any?) -> Unit) : super() {
        this.viewType = 6
        this.callback = callback
        this.items = emptyList()
    }

    /**
     * The only constructor that accepts an arbitrary type; callback stays null here.
     */
    constructor(items: ArrayList<Any>, viewType: Int) : super() {
        this.viewType = viewType
        this.items = items
    }

    constructor(items: List<Any>, callback: EditorView) : super() {
        this.viewType = 0
        this.items = items
        this.callback = callback
    }

    constructor(items: ArrayList<Any>, callback: VideoEditorFragment) : super() {
        this.viewType = 7
        this.items = items
        this.callback = callback
    }

    constructor(items: ArrayList<Any>, callback: FaceFxToolPresenter) : super() {
        this.viewType = 2
        this.items = items
        this.callback = callback
    }

    /** Rebinds every row after a caller changed items in place (BodyShapeTool's option and pose lists). */
    fun refresh() {
        notifyDataSetChanged()
    }

    /**
     * Every branch returns items.size, so the row count never depends on the type.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> items.size
            1 -> items.size
            2 -> items.size
            3 -> items.size
            4 -> items.size
            5 -> items.size
            6 -> items.size
            else -> items.size
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val imageHolder = holder as TransformViewHolder
                val item = items[position] as ImageItem
                val binding = imageHolder.state
                val itemView = imageHolder.itemView
                val url = item.url
                // Only ordinals 205, 203, 206, 207 and 211 load an image: 205 fits the whole image
                // inside the view and the others crop to fill it. Any other ordinal leaves the
                // ImageView showing whatever the recycled holder last displayed.
                when (item.type.ordinal) {
                    205 -> {
                        Glide.with(itemView)
                            .load(url)
                            .centerInside()
                            .into(binding.child as ImageView)
                    }
                    203, 206, 207, 211 -> {
                        Glide.with(itemView)
                            .load(url)
                            .centerCrop()
                            .into(binding.child as ImageView)
                    }
                }
            }
            1 -> {
                val photoHolder = holder as ToolViewHolder
                val photo = items[position] as FilterCategory
                val binding = photoHolder.binding
                (binding.secondary as TextView).setText(photo.title)
                // A selected category's name turns white and every other one takes the holder's
                // color, so both branches are needed to undo a recycled highlight.
                if (photo.isSelected) {
                    val textView = binding.secondary as TextView
                    val context = (binding.primary as ConstraintLayout).getContext()
                    textView.setTextColor(context.getColor(R.color.white))
                } else {
                    (binding.secondary as TextView).setTextColor(photoHolder.color)
                }
            }
            2 -> {
                val settingsHolder = holder as SimpleViewHolder2
                // The row's item class stands nowhere: as in TaggedClickListener kind 10, a null
                // item fails with NullPointerException and any other fails its cast.
                throw if ((items as ArrayList<Any?>)[position] == null) NullPointerException() else ClassCastException()
            }
            3 -> {
                val menuHolder = holder as ClickableViewHolder3
                val menuItem = items[position] as EditSession

                val resId = menuItem.iconRes
                val menuGroup = menuHolder.binding

                val text = menuGroup.extraRef as TextView
                val icon = menuGroup.secondaryRef as ImageView

                text.setText(menuItem.title)

                val asset = menuItem.remoteTool
                val gender = menuItem.gender

                // Without a remote tool, or when no usable URL is found, the local icon resource
                // is shown instead.
                if (asset != null) {
                    // The female URL is used only for Gender.FEMALE when that key exists;
                    // otherwise the male key is tried. For example, a male user whose map has only
                    // "female" gets "" and so falls back to resId.
                    val path = if (gender == Gender.FEMALE && asset.imageUrl.containsKey("female")) {
                        asset.imageUrl["female"]
                    } else if (asset.imageUrl.containsKey("male")) {
                        asset.imageUrl["male"]
                    } else {
                        ""
                    }
                    // A key mapped to null or an empty string also falls back to the bundled icon.
                    if (path != null && path.isNotEmpty()) {
                        ImageLoader.loadInto(icon, path, null, 2)
                    } else {
                        icon.setImageResource(resId)
                    }
                } else {
                    icon.setImageResource(resId)
                }

                (menuGroup.quaternaryRef as ImageView).visibility = 8
                (menuGroup.tertiaryRef as ImageView).visibility = 8
            }
            4 -> {
                val holder = holder as ToolOptionHolder
                val item = items[position] as ToolOption

                val binding = holder.binding
                // The row is clipped to a rounded outline from 18 passed through
                // DimensionUtils.toPxFloat; this is repeated on each bind rather than once at
                // creation.
                val radius = DimensionUtils.toPxFloat(18f)
                ViewAnimations.clipToRoundedOutline(binding.root, radius)
                binding.textTool.setText(item.title)

                val iconResId = item.iconRes
                binding.icon.setImageResource(iconResId)

                val isSelected = item.selected

                // Selected rows take the theme accent as their background and others reset to
                // transparent, so a recycled holder does not keep an earlier highlight.
                if (isSelected) {
                    val context = binding.root.context
                    val accent = AttrResourceIds.colorAppAccent
                    val fallback = -1
                    val color = ThemeColors.resolveColor(accent, fallback, context)
                    binding.root.setBackgroundColor(color)
                } else {
                    binding.root.setBackgroundColor(Color.TRANSPARENT)
                }
            }
            // Same drawing as type 4, reading name, icon and isActive from a ResizeVideoMenuItem
            // and using DebouncedClickViewHolder's holder binding.
            5 -> {
                val holder = holder as DebouncedClickViewHolder
                val item = items[position] as ResizeVideoMenuItem

                val binding = holder.holder
                val radius = DimensionUtils.toPxFloat(18f)
                ViewAnimations.clipToRoundedOutline(binding.root, radius)
                binding.textTool.setText(item.name)

                val iconResId = item.icon
                binding.icon.setImageResource(iconResId)

                val isSelected = item.isActive

                if (isSelected) {
                    val context = binding.root.context
                    val accent = AttrResourceIds.colorAppAccent
                    val fallback = -1
                    val color = ThemeColors.resolveColor(accent, fallback, context)
                    binding.root.setBackgroundColor(color)
                } else {
                    binding.root.setBackgroundColor(Color.TRANSPARENT)
                }
            }
            6 -> {
                val ratioHolder = holder as AspectRatioHolder
                val ratioItem = items[position] as RatioItem

                val binding = ratioHolder.binding

                val container = binding.primaryRef as LinearLayout
                val previewContainer = binding.tertiaryRef as FrameLayout
                val iconView = binding.quaternaryRef as ImageView
                val labelView = binding.extraRef as TextView

                val context = container.context
                val preset = ratioItem.preset

                val titleText = preset.titleRes
                val drawableRes = preset.iconRes
                val metaText = preset.caption
                val isSelected = ratioItem.selected
                val isCustom = preset.circular

                val ratioValue = ratioItem.ratio

                // These sizes are passed through DimensionUtils.toPx before they reach any view,
                // so they are not pixel values.
                val cornerDp = 10

                val minW = 44
                val minH = 36
                val maxW = 72
                val maxH = 64
                val baseUnit = 36f

                val titleView = binding.secondaryRef as TextView

                titleView.setText(titleText)
                // Unselected titles are drawn slightly translucent, at 85% alpha.
                titleView.alpha = if (isSelected) 1f else 0.85f

                // The caption row is shown (0 is View.VISIBLE) only when the preset has a caption,
                // and removed from layout (8) otherwise.
                labelView.visibility = if (metaText != null) 0 else 8
                labelView.text = metaText

                iconView.visibility = if (drawableRes != null) 0 else 8
                if (drawableRes != null) iconView.setImageResource(drawableRes.toInt())

                // Square ratios get a 44×44 tile. Wider ratios scale the width from 36 and clamp
                // it to 44..72 at height 36; for example 16:9 gives 1.778×36 = 64, so the tile is
                // 64×36, while 4:1 gives 144, which is clamped to 72. Taller ratios scale the
                // height as 36/ratio and clamp it to 44..64 (the lower bound is minW) at width 36;
                // for example 9:16 gives 64. A ratio of 0 yields Infinity, which is clamped to 64.
                val (scaledW, scaledH) = if (ratioValue == 1f) {
                    DimensionUtils.toPx(minW) to DimensionUtils.toPx(minW)
                } else if (ratioValue > 1f) {
                    val clampedWidth = (ratioValue * baseUnit).coerceIn(minW.toFloat(), maxW.toFloat())
                    DimensionUtils.toPx(MathUtils.round(clampedWidth)) to DimensionUtils.toPx(minH)
                } else {
                    val clampedHeight = (baseUnit / ratioValue).coerceIn(minW.toFloat(), maxH.toFloat())
                    DimensionUtils.toPx(minH) to DimensionUtils.toPx(MathUtils.round(clampedHeight))
                }

                val lp = previewContainer.layoutParams
                // When the preview has no layout params, the failure is reported and the row gets
                // neither a background nor a click listener.
                if (lp != null) {
                    lp.width = scaledW
                    lp.height = scaledH
                    previewContainer.layoutParams = lp

                    val accentColor = ThemeColors.resolveColor(AttrResourceIds.colorAppAccent, -1, context)
                    val bg = GradientDrawable()

                    // Presets flagged circular get an oval background; all others get a rounded
                    // rectangle with corner radius 10 passed through toPx.
                    if (isCustom) {
                        bg.shape = GradientDrawable.OVAL
                    } else {
                        bg.cornerRadius = DimensionUtils.toPx(cornerDp).toFloat()
                    }

                    // A selected preview is filled with the accent color at alpha 64 of 255 and
                    // outlined by a 2-unit accent stroke; an unselected one uses a fixed opaque
                    // fill with no stroke.
                    if (isSelected) {
                        bg.setColor(androidx.core.graphics.ColorUtils.setAlphaComponent(accentColor, 64))
                        bg.setStroke(DimensionUtils.toPx(2), accentColor)
                    } else {
                        bg.setColor(-13882322)
                    }

                    previewContainer.background = bg

                    // A new listener is attached on every bind, carrying this row's preset and the
                    // holder's adapter, so a recycled row never reports an earlier preset.
                    container.setOnClickListener(ItemClickListener(6, ratioHolder.adapter, preset))
                } else {
                    ErrorReporter.fail("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                }
            }
            else -> {
                // Handles type 7 and every other type not listed above.
                val holder = holder as ItemToolHolder
                val item = items[position] as VideoToolItem
                val binding = holder.binding
                val titleView = binding.textTool as TextView
                val secondIndicator = binding.activeMenu as View
                val firstIndicator = binding.activeIndicator as View
                titleView.setText(item.title)
                (binding.checkMark as ImageView).visibility = if (!item.enable) 4 else 0
                (binding.container as LinearLayout).background = null
                (binding.extraIconView as ImageView).visibility = View.GONE
                (binding.dividerStart as View).visibility = View.GONE
                (binding.dividerEnd as View).visibility = View.GONE

                // State ordinal 0 hides both indicators, 1 shows only the first and 2 shows only
                // the second. Any other ordinal is reported as unreachable and returns before the
                // icon and placeholder are set.
                when (item.state.ordinal) {
                    0 -> {
                        firstIndicator.visibility = View.GONE
                        secondIndicator.visibility = View.GONE
                    }
                    1 -> {
                        firstIndicator.visibility = View.VISIBLE
                        secondIndicator.visibility = View.GONE
                    }
                    2 -> {
                        firstIndicator.visibility = View.GONE
                        secondIndicator.visibility = View.VISIBLE
                    }
                    else -> {
                        ErrorReporter.unreachable()
                        return
                    }
                }

                (binding.iconTool as ImageView).setImageResource(item.iconRes)
                (binding.placeholderView as View).visibility = if (item.badge != null) View.GONE else View.VISIBLE
            }
        }
    }


    /**
     * Dispatches on the adapter's fixed type and ignores the viewType argument, so getItemViewType
     * is never consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        when (this.viewType) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(LayoutResourceIds.item_image, parent, false)
                val iconId = ViewIds.icon
                // A missing required child is reported with its resource name rather than building
                // a holder around a null view.
                val icon = ViewFinder.find(iconId, view) as ImageView?
                if (icon != null) {
                    val binding = TransformState(6, view as ConstraintLayout, icon)
                    return TransformViewHolder(this, binding)
                } else {
                    ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(iconId))
                }
            }
            1 -> {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(LayoutResourceIds.item_category_filter, parent, false)
                val nameId = ViewIds.categoryName
                val name = ViewFinder.find(nameId, view) as TextView?
                if (name != null) {
                    val binding = ModuleHolder(1, view as ConstraintLayout, name)
                    return ToolViewHolder(this, binding)
                } else {
                    ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(nameId))
                }
            }
            2 -> {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(LayoutResourceIds.item_face_fx_effect, parent, false)
                // Holds the id of the view being checked, so the error names the one that is missing
                var viewId = ViewIds.effectIcon
                // The five children are checked in this order and the first missing one is named
                // in the error. Only the root card goes into the holder, and its click listener is
                // set up here once per holder rather than on each bind.
                if ((ViewFinder.find(viewId, view) as ImageView?) != null) {
                    viewId = ViewIds.effectImage
                    if ((ViewFinder.find(viewId, view) as ImageView?) != null) {
                        val card = view as CardView
                        viewId = ViewIds.effectTitle
                        if ((ViewFinder.find(viewId, view) as TextView?) != null) {
                            viewId = ViewIds.effectTitleBackground
                            if (ViewFinder.find(viewId, view) != null) {
                                viewId = ViewIds.infinityBadge
                                if ((ViewFinder.find(viewId, view) as ImageView?) != null) {
                                    val holder = SimpleViewHolder2(card)
                                    card.setOnClickListener(TaggedClickListener(10, this, holder))
                                    return holder
                                }
                            }
                        }
                    }
                }
                ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(viewId))
            }
            3 -> {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(LayoutResourceIds.item_menu_group, parent, false)
                // Holds the id of the view being checked, so the error names the one that is missing
                var viewId = ViewIds.iconTool
                val icon = ViewFinder.find(viewId, view) as ImageView?
                if (icon != null) {
                    viewId = ViewIds.proIcon
                    val pro = ViewFinder.find(viewId, view) as ImageView?
                    if (pro != null) {
                        viewId = ViewIds.subscriptionIcon
                        val subscription = ViewFinder.find(viewId, view) as ImageView?
                        if (subscription != null) {
                            viewId = ViewIds.textTool
                            val text = ViewFinder.find(viewId, view) as TextView?
                            if (text != null) {
                                // Each required child is found in turn before the binding is
                                // built; viewId always names the last id looked up, so a failure
                                // reports exactly which child was absent.
                                val binding = DownloadRequest(view as ConstraintLayout, icon, pro, subscription, text, 24)
                                return ClickableViewHolder3(this, binding)
                            }
                        }
                    }
                }
                ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(viewId))
            }
            4 -> {
                val inflater = LayoutInflater.from(parent.context)
                // Types 4 and 5 inflate the same FaceToolCategoryBinding layout and differ only in
                // holder class and in the item model their bind branch reads.
                val binding = FaceToolCategoryBinding.inflate(inflater, parent)
                return ToolOptionHolder(this, binding)
            }
            5 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = FaceToolCategoryBinding.inflate(inflater, parent)
                return DebouncedClickViewHolder(this, binding)
            }
            6 -> {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(LayoutResourceIds.item_video_crop_ratio, parent, false)
                // Holds the id of the view being checked, so the error names the one that is missing
                var viewId = ViewIds.label
                val label = ViewFinder.find(viewId, view) as TextView?
                if (label != null) {
                    viewId = ViewIds.tile
                    val tile = ViewFinder.find(viewId, view) as FrameLayout?
                    if (tile != null) {
                        viewId = ViewIds.tileIcon
                        val tileIcon = ViewFinder.find(viewId, view) as ImageView?
                        if (tileIcon != null) {
                            viewId = ViewIds.tileText
                            val tileText = ViewFinder.find(viewId, view) as TextView?
                            if (tileText != null) {
                                val binding = DownloadRequest(view as LinearLayout, label, tile, tileIcon, tileText, 27)
                                return AspectRatioHolder(this, binding)
                            }
                        }
                    }
                }
                // Reached only when one of the four lookups above returns null; viewId still holds
                // that lookup's id.
                ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(viewId))
            }
            else -> {
                val inflater = LayoutInflater.from(parent.context)
                // Type 7 and any unlisted type inflate the ToolItemBinding layout for
                // ItemToolHolder, matching the else branch of onBindViewHolder.
                val binding = ToolItemBinding.inflate(inflater, parent)
                return ItemToolHolder(this, binding)
            }
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        when (viewType) {
            7 -> {
                val hold = holder as ItemToolHolder
            }
        }
    }
}
