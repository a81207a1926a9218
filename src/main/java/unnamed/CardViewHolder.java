/*
 * Uses the binding's primaryRef, cast to MaterialCardView, as the holder's item view, and keeps
 * the adapter and binding for later access.
 */
package unnamed;

import com.google.android.material.card.MaterialCardView;

public final class CardViewHolder extends BaseViewHolder {
   public final AlbumPickerAdapter item;
   public final DownloadRequest binding;

   public CardViewHolder(AlbumPickerAdapter adapter, DownloadRequest binding) {
      super((MaterialCardView)binding.primaryRef);
      this.item = adapter;
      this.binding = binding;
   }
}
