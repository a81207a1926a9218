package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the ixdaZa tool (ToolPanel kind 7 binds it view by view): balance, highlights
 * and shadow sliders in one container. Only the views the panel reads are kept.
 */
public final class IxdaZaBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ViewWrapper btnBeforeAfter;
    public final LinearLayout ixdaZaContainer;
    public final TextView title;

    public IxdaZaBinding(ConstraintLayout rootView, ViewWrapper btnBeforeAfter,
                         ViewBinding ixdaZaBalance, LinearLayout ixdaZaContainer,
                         ViewBinding ixdaZaHighlights, ViewBinding ixdaZaShadow, TextView title) {
        this.rootView = rootView;
        this.btnBeforeAfter = btnBeforeAfter;
        this.ixdaZaContainer = ixdaZaContainer;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
