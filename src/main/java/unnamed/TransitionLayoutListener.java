/*
 * Waits for the next layout of the view it is registered on, then swaps a static image for an
 * animated transition between two bitmaps. On that first callback it unregisters itself, so it
 * fires once, hides imageView and asks previewView to play the transition named by the carousel
 * item, passing the item's options. The three mode branches run identical steps, so mode does not
 * change the outcome.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.norrebex.gradient.photo.model.CarouselItem;
import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView;
import com.norrebex.gradient.photo.ui.core.view.animated.TransitionTypeParser;

import java.util.Map;

public final class TransitionLayoutListener implements View.OnLayoutChangeListener {
    /**
     * Selects a branch in onLayoutChange; every value, including ones other than 0 and 1, leads to
     * the same steps.
     */
    public final int mode;
    public final ImageView imageView;
    public final AnimatedPreviewView previewView;
    public final Bitmap fromBitmap;
    public final Bitmap toBitmap;
    /**
     * Source of the transition name and its string options, read at layout time rather than at
     * construction.
     */
    public final CarouselItem item;

    public TransitionLayoutListener(ImageView imageView, AnimatedPreviewView animatedPreviewView, Bitmap fromBitmap, Bitmap toBitmap, CarouselItem carouselItem, int mode) {
        this.mode = mode;
        this.imageView = imageView;
        this.previewView = animatedPreviewView;
        this.fromBitmap = fromBitmap;
        this.toBitmap = toBitmap;
        this.item = carouselItem;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.mode) {
            case 0:
                // Removing the listener first keeps later layout passes from starting the
                // transition again.
                view.removeOnLayoutChangeListener(this);
                // The image stops taking space and the preview shows.
                this.imageView.setVisibility(View.GONE);
                AnimatedPreviewView animatedPreviewView = this.previewView;
                Bitmap bitmap = this.fromBitmap;
                Bitmap bitmap2 = this.toBitmap;
                // The transition type is parsed afresh from the item's transition string on each
                // call, through the parser's static parse.
                TransitionTypeParser transitionTypeParser = AnimatedPreviewView.TransitionType.Companion;
                String transition = this.item.getTransition();
                // This only dereferences the companion, throwing NullPointerException if it is
                // null; the result is unused.
                transitionTypeParser.getClass();
                AnimatedPreviewView.TransitionType parse = TransitionTypeParser.parse(transition);
                Map<String, String> transitionOptions = this.item.getTransitionOptions();
                // The preview receives both bitmaps, the parsed type and the item's option map
                // together in one call.
                animatedPreviewView.showTransition(bitmap, bitmap2, parse, transitionOptions);
                return;
            case 1:
                // Same steps as mode 0: unregister, hide the image, then play the parsed
                // transition.
                view.removeOnLayoutChangeListener(this);
                this.imageView.setVisibility(View.GONE);
                AnimatedPreviewView animatedPreviewView2 = this.previewView;
                Bitmap bitmap3 = this.fromBitmap;
                Bitmap bitmap4 = this.toBitmap;
                TransitionTypeParser transitionTypeParser2 = AnimatedPreviewView.TransitionType.Companion;
                String transition2 = this.item.getTransition();
                transitionTypeParser2.getClass();
                AnimatedPreviewView.TransitionType parse2 = TransitionTypeParser.parse(transition2);
                Map<String, String> transitionOptions2 = this.item.getTransitionOptions();
                animatedPreviewView2.showTransition(bitmap3, bitmap4, parse2, transitionOptions2);
                return;
            default:
                // Any other mode also repeats the mode 0 steps unchanged.
                view.removeOnLayoutChangeListener(this);
                this.imageView.setVisibility(View.GONE);
                AnimatedPreviewView animatedPreviewView3 = this.previewView;
                Bitmap bitmap5 = this.fromBitmap;
                Bitmap bitmap6 = this.toBitmap;
                TransitionTypeParser transitionTypeParser3 = AnimatedPreviewView.TransitionType.Companion;
                String transition3 = this.item.getTransition();
                transitionTypeParser3.getClass();
                AnimatedPreviewView.TransitionType parse3 = TransitionTypeParser.parse(transition3);
                Map<String, String> transitionOptions3 = this.item.getTransitionOptions();
                animatedPreviewView3.showTransition(bitmap5, bitmap6, parse3, transitionOptions3);
                return;
        }
    }
}
