/*
 * Shows a list of ColorModel entries as circular color swatches in a RecyclerAdapter.
 * onCreateViewHolder inflates the item layout, checks that its three child views exist and wraps
 * the swatch and ring views in a ColorItemBinding. onBindViewHolder tints a circle drawable with
 * the item's color, gives the swatch a fixed size and picks the ring drawable from the item's
 * active flag. The items list is the only data source: getItemCount and onBindViewHolder both read
 * it by position.
 */
package unnamed

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

class ColorItemAdapter(
    @JvmField val callback: ColorSelectionListener
) : RecyclerAdapter() {

    @JvmField val items: ArrayList<ColorModel> = ArrayList()

    @JvmField var listener: ToolState? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_face_tool_color, parent, false)
        // id always holds the view being looked up, so the exception names the first view that was
        // missing.
        var id = R.id.colorView
        val color = ViewFinder.find(id, view)
        if (color != null) {
            id = R.id.colorViewBackground
            val ring = ViewFinder.find(id, view)
            if (ring != null) {
                id = R.id.textColorView
                // The text view is only checked for presence; the binding does not keep it.
                if ((ViewFinder.find(id, view) as TextView?) != null) {
                    val binding = ColorItemBinding(view as ConstraintLayout, color, ring, 0)
                    return ColorItemViewHolder(this, binding)
                }
            }
        }
        // Reached when any of the three lookups returns null, e.g. a layout without
        // colorViewBackground reports that ID.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(baseHolder: BaseViewHolder, position: Int) {
        val holder = baseHolder as ColorItemViewHolder
        // position must be below items.size, or the list lookup throws.
        val item = items[position]

        with(holder.itemView) {
            val shape = this.context.getDrawable(R.drawable.shape_circle)!!
            shape.colorFilter = PorterDuffColorFilter(item.color, PorterDuff.Mode.SRC)
            holder.binding.colorView.background = shape
            val colorView = holder.binding.colorView
            val params = colorView.layoutParams as ViewGroup.LayoutParams
            // Every swatch gets the active size whether or not it is active; only the ring
            // background differs between the two states.
            params.width = this.context.resources.getDimensionPixelSize(R.dimen.itemColorActiveSize)
            params.height = this.context.resources.getDimensionPixelSize(R.dimen.itemColorActiveSize)
            colorView.layoutParams = params
            if (item.active) {
                holder.binding.colorViewBackground.setBackgroundResource(R.drawable.shape_circle)
            } else {
                holder.binding.colorViewBackground.setBackgroundResource(R.drawable.shape_circle_inactive)
            }
        }
    }
}
