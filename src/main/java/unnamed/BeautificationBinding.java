package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the beautification screen (BeautificationFragment.binding): the intensity seek bar, the
 * progress view, the result image with its overlay, the mask list (recyclerView, also read as
 * masksRecycler) in its container, and the overlay faded in over the list.
 */
public final class BeautificationBinding implements ViewBinding {
    public final View root;
    public final View seekBar;
    public final View progressView;
    public final ImageView resultImage;
    public final View resultOverlay;
    public final RecyclerView recyclerView;
    public final RecyclerView masksRecycler;
    public final View container;
    public final View overlayView;

    public BeautificationBinding(View root, View seekBar, View progressView, ImageView resultImage, View resultOverlay,
            RecyclerView recyclerView, View container, View overlayView) {
        this.root = root;
        this.seekBar = seekBar;
        this.progressView = progressView;
        this.resultImage = resultImage;
        this.resultOverlay = resultOverlay;
        this.recyclerView = recyclerView;
        this.masksRecycler = recyclerView;
        this.container = container;
        this.overlayView = overlayView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
