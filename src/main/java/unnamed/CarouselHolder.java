/*
 * Holds one large tile: the adapter that made it, and the binding whose primaryRef, cast to
 * CardView, becomes the item view.
 */
package unnamed;

import androidx.cardview.widget.CardView;

/** The large tile of CarouselViewModel (item_tile_large). */
public final class CarouselHolder extends BaseViewHolder {
    public final CarouselViewModel adapter;
    public final DownloadRequest binding;

    public CarouselHolder(CarouselViewModel adapter, DownloadRequest binding) {
        super((CardView) binding.primaryRef);
        this.adapter = adapter;
        this.binding = binding;
    }
}
