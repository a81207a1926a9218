package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableLinkSpan extends ClickableSpan {
    public final LinkTarget target;

    /**
     * A null target is accepted here and fails only when the span is clicked.
     */
    public ClickableLinkSpan(LinkTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // A click only requires the target to be present.
        this.target.getClass();
    }
}
