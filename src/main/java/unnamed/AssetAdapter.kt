package unnamed

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager

/**
 * Written from SyvaVexToolPanel (its asset list in recyclerToolCategories, filled by setAssets):
 * the pending items, then the assets, each shown as an image the editor's loader loads. type is
 * the tool's feature, set before each rebind; assetProvider is kept as the panel hands it.
 */
class AssetAdapter(
    val context: Context,
    val pendingItems: List<Any>,
    val assetItems: List<Any>,
    val glide: RequestManager?,
    val assetProvider: Any?
) : RecyclerView.Adapter<AssetAdapter.Holder>() {

    var type: FeatureType? = null

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun getItemCount(): Int = pendingItems.size + assetItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(ImageView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = if (position < pendingItems.size) pendingItems[position] else assetItems[position - pendingItems.size]
        glide?.load(item)?.into(holder.image)
    }
}
