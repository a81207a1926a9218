/*
 * Shows a list of texture items as thumbnails in a recycler list. Creating a holder inflates one
 * layout, looks up three child views and wraps them in a binding. A missing view raises an
 * exception naming its ID. Binding loads each item's image from a resource or through Glide. It
 * then gives the image the larger size and shows the second view when the item is active or shares
 * its id with selectedItem.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide

class BorderTextureAdapter(val items: List<FilterItem3>, val listener: EventListener3) : RecyclerAdapter() {

    var selection: ToolState? = null
    var selectedItem: FilterItem3? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_border_texture, parent, false)
        // missingId is reassigned before each lookup, so the exception below names the first
        // required view that was not found.
        var missingId = R.id.borderTextureView
        val borderTextureView = ViewLookup.findChildViewById(missingId, view) as ImageView?
        if (borderTextureView != null) {
            missingId = R.id.borderTextureViewBackground
            val borderTextureViewBackground = ViewLookup.findChildViewById(missingId, view)
            if (borderTextureViewBackground != null) {
                missingId = R.id.textureViewBackground
                val textureViewBackground = ViewLookup.findChildViewById(missingId, view)
                if (textureViewBackground != null) {
                    val binding = BitmapProcessor4(
                        view as ConstraintLayout,
                        borderTextureView,
                        borderTextureViewBackground,
                        textureViewBackground,
                        15
                    )
                    return ItemViewHolder4(this, binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val viewHolder = holder as ItemViewHolder4
        val item = items[position]
        val view = viewHolder.binding
        val mode = item.id
        // An imageResId of -1 means there is no bundled resource, so imageSource is loaded through
        // Glide and center-cropped instead.
        if (item.imageResId != -1) {
            (view.primary as ImageView).setImageResource(item.imageResId)
        } else {
            Glide.with(viewHolder.itemView).load(item.imageSource).centerCrop().into(view.primary as ImageView)
        }
        val imageView: View = view.primary as ImageView
        val parent = imageView.layoutParams
        if (parent != null) {
            // Example: an inactive item whose id equals selectedItem's id still gets
            // itemColorActiveSize; an inactive item with no matching selection gets
            // itemColorNormalSize.
            val dimenResId: Int = if (!item.isActive) {
                val activeItem = viewHolder.callback.selectedItem
                if (activeItem != null && activeItem.id == mode) {
                    R.dimen.itemColorActiveSize
                } else {
                    R.dimen.itemColorNormalSize
                }
            } else {
                R.dimen.itemColorActiveSize
            }
            // Width and height read the same dimension, so the thumbnail stays square in both
            // states.
            parent.width = viewHolder.itemView.context.resources.getDimensionPixelSize(dimenResId)
            parent.height = viewHolder.itemView.context.resources.getDimensionPixelSize(dimenResId)
            // Assigning the params back makes the view apply the changed size.
            imageView.layoutParams = parent
            val activeItem2 = view.secondary as View
            // The second view follows the same rule as the size: it is visible for an active or
            // selected item and GONE otherwise.
            val activeItem2Visibility = if (!item.isActive) {
                val activeItem = viewHolder.callback.selectedItem
                if (activeItem != null && activeItem.id == mode) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                View.VISIBLE
            }
            activeItem2.visibility = activeItem2Visibility
            return
        }
        // Reached only when the image view has no layout params to resize.
        throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
    }
}
