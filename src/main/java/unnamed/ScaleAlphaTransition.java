/*
 * Tool view from the filter-group family whose binding step hides its overlay. onBind first runs
 * the superclass binding and only then sets the overlay's alpha to 0, so the overlay ends fully
 * transparent whatever the superclass did to it. The variant number passed to the constructor
 * selects a switch case. Every case, including 0 and values outside 0 to 20, runs the same two
 * steps, so the variant does not change behaviour here.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class ScaleAlphaTransition extends FilterGroupToolView {
    /**
     * Stored from the constructor and read only by onBind's switch; any int is accepted.
     */
    public final int variant;

    public ScaleAlphaTransition(Context context, MediaPreviewView mediaPreviewView, FilterGroupListener toolListener, ProgressInfo progressInfo, int n) {
        super(context, mediaPreviewView, toolListener, progressInfo);
        this.variant = n;
    }

    @Override
    public final void onBind(ViewGroup viewGroup, MarginInsets marginInsets) {
        // The binding is read after super.onBind has run, so the alpha written here is the last
        // value set during binding.
        switch (this.variant) {
            // Negative variants and variants above 20 land here.
            default: {
                super.onBind(viewGroup, marginInsets);
                // Setting alpha rather than visibility keeps the overlay in layout while it cannot
                // be seen.
                this.getBinding().overlayView.setAlpha(0.0f);
                return;
            }
            case 20: {
                super.onBind(viewGroup, marginInsets);
                this.getBinding().overlayView.setAlpha(0.0f);
                return;
            }
            case 19: {
                super.onBind(viewGroup, marginInsets);
                this.getBinding().overlayView.setAlpha(0.0f);
                return;
            }
            case 18: {
                super.onBind(viewGroup, marginInsets);
                this.getBinding().overlayView.setAlpha(0.0f);
                return;
            }
            case 17: {
                super.onBind(viewGroup, marginInsets);
                this.getBinding().overlayView.setAlpha(0.0f);
                return;
            }
            case 16: {
                super.onBind(viewGroup, marginInsets);
                this.getBinding().overlayView.setAlpha(0.0f);
                return;
            }
            case 15: {
                super.onBind(viewGroup, marginInsets);
                this.getBinding().overlayView.setAlpha(0.0f);
                return;
            }
            case 14: {
                super.onBind(viewGroup, marginInsets);
                this.getBinding().overlayView.setAlpha(0.0f);
                return;
            }
            case 13: {
                super.onBind(viewGroup, marginInsets);
                this.getBinding().overlayView.setAlpha(0.0f);
                return;
            }
            case 12: {
                super.onBind(viewGroup, marginInsets);
                this.getBinding().overlayView.setAlpha(0.0f);
                return;
            }
            case 11: {
                super.onBind(viewGroup, marginInsets);
                this.getBinding().overlayView.setAlpha(0.0f);
                return;
            }
            case 10: {
                super.onBind(viewGroup, marginInsets);
                this.getBinding().overlayView.setAlpha(0.0f);
                return;
            }
            case 9: {
                super.onBind(viewGroup, marginInsets);
                this.getBinding().overlayView.setAlpha(0.0f);
                return;
            }
            case 8: {
                super.onBind(viewGroup, marginInsets);
                this.getBinding().overlayView.setAlpha(0.0f);
                return;
            }
            case 7: {
                super.onBind(viewGroup, marginInsets);
                this.getBinding().overlayView.setAlpha(0.0f);
                return;
            }
            case 6: {
                super.onBind(viewGroup, marginInsets);
                this.getBinding().overlayView.setAlpha(0.0f);
                return;
            }
            case 5: {
                super.onBind(viewGroup, marginInsets);
                this.getBinding().overlayView.setAlpha(0.0f);
                return;
            }
            case 4: {
                super.onBind(viewGroup, marginInsets);
                this.getBinding().overlayView.setAlpha(0.0f);
                return;
            }
            case 3: {
                super.onBind(viewGroup, marginInsets);
                this.getBinding().overlayView.setAlpha(0.0f);
                return;
            }
            case 2: {
                super.onBind(viewGroup, marginInsets);
                this.getBinding().overlayView.setAlpha(0.0f);
                return;
            }
            case 1: {
                super.onBind(viewGroup, marginInsets);
                this.getBinding().overlayView.setAlpha(0.0f);
                return;
            }
            case 0: 
        }
        // Variant 0 has an empty case and leaves the switch, so it reaches these same two steps
        // here.
        super.onBind(viewGroup, marginInsets);
        this.getBinding().overlayView.setAlpha(0.0f);
    }
}
