package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the ixdaZa tool (ToolPanel kind 7 binds it view by view): balance, highlights
 * and shadow sliders in one container. Only the views the panel and IxdaZaEltaNixTool read are kept.
 */
public final class IxdaZaBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ViewWrapper btnBeforeAfter;
    public final SliderBinding balance;
    public final LinearLayout ixdaZaContainer;
    public final ToneSliderBinding highlights;
    public final ToneSliderBinding shadows;
    public final TextView title;

    public IxdaZaBinding(ConstraintLayout rootView, ViewWrapper btnBeforeAfter,
                         SliderBinding ixdaZaBalance, LinearLayout ixdaZaContainer,
                         ToneSliderBinding ixdaZaHighlights, ToneSliderBinding ixdaZaShadow, TextView title) {
        this.rootView = rootView;
        this.btnBeforeAfter = btnBeforeAfter;
        this.balance = ixdaZaBalance;
        this.ixdaZaContainer = ixdaZaContainer;
        this.highlights = ixdaZaHighlights;
        this.shadows = ixdaZaShadow;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
