/*
 * Shows a list of ColorModel entries as square color swatches. onCreateViewHolder inflates the
 * swatch layout, finds its two child views and wraps them in a ColorItemBinding inside a
 * ColorItemHolder. onBindViewHolder tints a square drawable with the item's color, gives it a
 * fixed size and picks the frame drawable from the item's active flag.
 */
package unnamed

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

class ColorSwatchAdapter(
    val listener: PaintToolView
) : RecyclerAdapter() {

    val items = mutableListOf<ColorModel>()
    lateinit var adapterHost: EditorState2
    var toolInfo: ToolBuilder? = null

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val viewHolder = holder as ColorItemHolder
        val item = items[position]
        val binding = viewHolder.binding
        val itemView = viewHolder.itemView

        // Each bind fetches a new drawable and sets its color filter, so the square is drawn in
        // item.color.
        val colorView = itemView.context.getDrawable(DrawableRes.shape_square)!!
        colorView.colorFilter = PorterDuffColorFilter(item.color, PorterDuff.Mode.SRC)
        binding.colorView.background = colorView

        val layoutParams = binding.colorView.layoutParams as ViewGroup.LayoutParams
        // Width and height both use the active size, so every swatch is the same size whatever its
        // state; only the frame chosen below differs.
        val itemColorSize = itemView.context.resources.getDimensionPixelSize(R.dimen.itemColorActiveSize)
        layoutParams.width = itemColorSize
        layoutParams.height = itemColorSize
        binding.colorView.layoutParams = layoutParams

        if (item.active) {
            binding.colorViewBackground.setBackgroundResource(DrawableRes.shape_square)
        } else {
            binding.colorViewBackground.setBackgroundResource(DrawableRes.shape_square_inactive)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutResourceIds.item_face_tool_square_color, parent, false)
        // Each lookup fails at creation time with an exception naming the missing view's resource,
        // so a layout without either view never reaches binding.
        val itemColorView = ViewFinder.find(ViewIds7.colorView, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds7.colorView)}")
        val itemColorViewBackground = ViewFinder.find(ViewIds7.colorViewBackground, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds7.colorViewBackground)}")
        val binding = ColorItemBinding(view as ConstraintLayout, itemColorView, itemColorViewBackground, 1)
        return ColorItemHolder(this, binding)
    }
}
