/*
 * A one-shot layout listener that detaches itself, hides the static image and starts the animated
 * preview with the carousel item's transition. It acts on the first layout change of the view it
 * is attached to. The item list is read from the holder when the layout happens, not when the
 * listener is built. Action type 0 and every other value run the same steps.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.norrebex.gradient.photo.model.CarouselItem;
import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView;
import com.norrebex.gradient.photo.ui.core.view.animated.TransitionTypeParser;

import java.util.List;

public final class CarouselLayoutListener implements View.OnLayoutChangeListener {
    /**
     * Only picks the switch branch in onLayoutChange. Both branches do the same work.
     */
    public final int actionType;
    public final ImageView imageView;
    public final AnimatedPreviewView previewView;
    public final ValueHolder2 itemsHolder;
    public final CarouselItem carouselItem;

    public CarouselLayoutListener(ImageView imageView, AnimatedPreviewView previewView, ValueHolder2 value, CarouselItem carouselItem, int actionType) {
        this.actionType = actionType;
        this.imageView = imageView;
        this.previewView = previewView;
        this.itemsHolder = value;
        this.carouselItem = carouselItem;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.actionType) {
            case 0: {
                if (view != null) {
                    // Removing the listener first makes the preview start once per registration.
                    // Without this, every later relayout would restart it.
                    view.removeOnLayoutChangeListener(this);
                    // 8 is View.GONE, so the placeholder image also stops taking up layout space
                    // while the preview replaces it.
                    this.imageView.setVisibility(8);
                    AnimatedPreviewView animatedPreviewView = this.previewView;
                    // The holder is read at this point, so a list stored after the listener was
                    // attached is still picked up.
                    List list = (List) this.itemsHolder.value;
                    TransitionTypeParser companion = AnimatedPreviewView.TransitionType.Companion;
                    String transition = this.carouselItem.getTransition();
                    companion.getClass();
                    // The item's transition string goes through TransitionTypeParser, and the
                    // result is passed with the item's transition options.
                    animatedPreviewView.show(list, TransitionTypeParser.parse(transition), this.carouselItem.getTransitionOptions());
                    return;
                }
                // A null view reaches throw null, which raises a NullPointerException.
                throw null;
            }
            default: {
                if (view != null) {
                    view.removeOnLayoutChangeListener(this);
                    this.imageView.setVisibility(8);
                    AnimatedPreviewView animatedPreviewView = this.previewView;
                    List list = (List) this.itemsHolder.value;
                    TransitionTypeParser companion = AnimatedPreviewView.TransitionType.Companion;
                    String transition = this.carouselItem.getTransition();
                    companion.getClass();
                    animatedPreviewView.show(list, TransitionTypeParser.parse(transition), this.carouselItem.getTransitionOptions());
                    return;
                }
                throw null;
            }
        }
    }
}
