package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.norrebex.gradient.photo.ui.core.view.ColorCircleView;

/**
 * View binding of one tone slider of the ixdaZa tool (highlights, shadows): its title, the hue and
 * amount texts, the color circle and the picker view. ToolPanel kind 7 binds it from the included
 * view; IxdaZaEltaNixTool and IxdaZaSliderListener read the children. The picker is held as a View
 * (IxdaZaView stands nowhere yet).
 */
public final class ToneSliderBinding implements ViewBinding {
    public final View root;

    public final TextView titleText;

    public final TextView hueText;

    public final TextView valueText;

    public final ColorCircleView colorCircle;

    public final View ixdaZaView;

    public ToneSliderBinding(View root, TextView titleText, TextView hueText, TextView valueText,
                             ColorCircleView colorCircle, View ixdaZaView) {
        this.root = root;
        this.titleText = titleText;
        this.hueText = hueText;
        this.valueText = valueText;
        this.colorCircle = colorCircle;
        this.ixdaZaView = ixdaZaView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Returns null after reporting if a child is missing. viewId then holds the first missing ID, so
     * the message names that view.
     */
    public static ToneSliderBinding bind(View rootView) {
        int viewId = ViewIds.ixdaZaToolName;
        TextView titleText = (TextView) ViewFinder.findChildViewById(viewId, rootView);
        if (titleText != null) {
            viewId = ViewIds.ixdaZaToolHue;
            TextView hueText = (TextView) ViewFinder.findChildViewById(viewId, rootView);
            if (hueText != null) {
                viewId = ViewIds.ixdaZaToolH;
                TextView valueText = (TextView) ViewFinder.findChildViewById(viewId, rootView);
                if (valueText != null) {
                    viewId = ViewIds.ixdaZaToolColor;
                    ColorCircleView colorCircle = (ColorCircleView) ViewFinder.findChildViewById(viewId, rootView);
                    if (colorCircle != null) {
                        viewId = ViewIds.ixdaZa;
                        View ixdaZaView = ViewFinder.findChildViewById(viewId, rootView);
                        if (ixdaZaView != null) {
                            return new ToneSliderBinding(rootView, titleText, hueText, valueText, colorCircle, ixdaZaView);
                        }
                    }
                }
            }
        }
        ErrorReporter.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        return null;
    }
}
