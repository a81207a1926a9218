package unnamed;

import android.widget.LinearLayout;

/**
 * MultiTypeAdapter2's ratio row (type 6): the item_video_crop_ratio binding (a DownloadRequest of
 * kind 27: root, label, tile, tile icon, tile text) and the adapter, which the row's click reports to.
 */
public final class AspectRatioHolder extends BaseViewHolder {
   public final MultiTypeAdapter2 adapter;
   public final DownloadRequest binding;

   public AspectRatioHolder(MultiTypeAdapter2 adapter, DownloadRequest binding) {
      super((LinearLayout) binding.primaryRef);
      this.adapter = adapter;
      this.binding = binding;
   }
}
