package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base of the previews a tool lays over its list (SubscriptionView in the Lama tool's
 * subscriptionContainer); the tool sets itself as listener while the preview is shown and clears
 * it before removing the preview.
 */
public abstract class BeautyOverlayView extends FrameLayout {
    public LamaToolContract listener;
    // Which paywall layout the preview shows (SubscriptionView sets 1).
    public int paywallType;

    public BeautyOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void setListener(LamaToolContract listener) {
        this.listener = listener;
    }

    /** Shows the title for the filter named dataSource, style when it has no display name. */
    public abstract void showTitle(String dataSource, String style);

    public abstract void setTrialSupported(boolean trialSupported);
}
