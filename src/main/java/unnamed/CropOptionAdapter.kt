package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

/**
 * The photo crop tool's ratio list (CanvasView's crop layout), written from its callers:
 * CanvasView builds it with itself as callback and replaces its options
 * through setCropItems (CropPresenter.buildRatioOptions); a row click is TaggedClickListener kind 9,
 * which reads callback and options. Each row shows the option's icon and title; the current ratio's
 * row is tinted in the accent colour.
 */
class CropOptionAdapter(@JvmField val callback: CanvasView) : RecyclerAdapter() {

    @JvmField
    val options: ArrayList<Any> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_crop_option, parent, false)
        return CropOptionViewHolder(this, view)
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(baseHolder: BaseViewHolder, position: Int) {
        // Holders always come from onCreateViewHolder, so the cast holds.
        val holder = baseHolder as CropOptionViewHolder
        val option = options[position] as CropOption
        val context = holder.itemView.context
        val color = if (option.selected) {
            ThemeColors.getColorResCompat(AttrResourceIds.colorAppAccent, Color.WHITE, context)
        } else {
            ThemeColors.resolveColor(AttrResourceIds.colorEditorIcon, Color.WHITE, context)
        }
        holder.icon.setImageResource(option.icon)
        holder.icon.setColorFilter(color)
        holder.title.text = option.title
        holder.title.setTextColor(color)
        holder.itemView.isSelected = option.selected
    }
}

/** A row of CropOptionAdapter: clicks on the row go to TaggedClickListener kind 9 (the adapter and this holder). */
class CropOptionViewHolder(@JvmField val adapter: CropOptionAdapter, view: View) : BaseViewHolder(view) {
    @JvmField
    val icon: ImageView = view.findViewById<ImageView>(R.id.cropOptionIcon)!!

    @JvmField
    val title: TextView = view.findViewById<TextView>(R.id.cropOptionTitle)!!

    init {
        view.setOnClickListener(TaggedClickListener(9, adapter, this))
    }
}
