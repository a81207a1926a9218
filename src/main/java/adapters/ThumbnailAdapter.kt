/*
 * Binds each bitmap in thumbnails to its own ImageView, thumbnailWidth wide and as tall as the
 * parent. The item count and each bind read thumbnails directly at the time of the call.
 */
package adapters

import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/** The trimmer timeline's frames: one image of thumbnailWidth per bitmap, full height. */
class ThumbnailAdapter(
    val thumbnails: MutableList<Bitmap>,
    private val thumbnailWidth: Int
) : RecyclerView.Adapter<ThumbnailAdapter.Holder>() {

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val image = ImageView(parent.context)
        image.layoutParams = RecyclerView.LayoutParams(thumbnailWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        /**
         * CENTER_CROP scales each bitmap to cover the whole cell and trims what overflows, so a
         * bitmap whose shape differs from the cell's is cut rather than letterboxed.
         */
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return Holder(image)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.image.setImageBitmap(thumbnails[position])
    }

    override fun getItemCount(): Int = thumbnails.size
}
