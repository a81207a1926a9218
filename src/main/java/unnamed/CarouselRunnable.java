/*
 * Runnable that acts on an AnimationCarouselWidgetView according to variant: 0 calls restart() on
 * the view, and any other value passes it to the static onRestarted.
 */
package unnamed;

import com.norrebex.gradient.photo.share.view.widgets.AnimationCarouselWidgetView;

public final class CarouselRunnable implements Runnable {
    public final int variant;
    public final AnimationCarouselWidgetView carouselView;

    public CarouselRunnable(AnimationCarouselWidgetView animationCarouselWidgetView, int i) {
        this.variant = i;
        this.carouselView = animationCarouselWidgetView;
    }

    @Override
    public final void run() {
        int i = this.variant;
        AnimationCarouselWidgetView carouselView = this.carouselView;
        // The widget is captured at construction, so each run acts on that same view.
        switch (i) {
            case 0:
                int interval = AnimationCarouselWidgetView.ANIMATION_INTERVAL;
                carouselView.restart();
                return;
            default:
                AnimationCarouselWidgetView.onRestarted(carouselView);
                return;
        }
    }
}
