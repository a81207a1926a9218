/*
 * View holder whose item view is the CardView stored in the request's primaryRef; it keeps the
 * adapter and that request for later binding.
 */
package unnamed;

import androidx.cardview.widget.CardView;

public final class CardViewHolder2 extends BaseViewHolder {
    public final CarouselViewModel adapter;
    public final DownloadRequest binding;

    public CardViewHolder2(CarouselViewModel cardAdapter, DownloadRequest downloadRequest) {
        super((CardView) downloadRequest.primaryRef);
        this.adapter = cardAdapter;
        this.binding = downloadRequest;
    }
}
