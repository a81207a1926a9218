package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * The inflater a tool view uses for its layout in attach: the one of the container it is attached
 * to, so the layout takes the container's theme. The insets are not applied here; each tool
 * applies them to its own views in setupView.
 */
public final class ToolInflater {
    private ToolInflater() {
    }

    public static LayoutInflater inflaterFor(ViewGroup parent, MarginInsets insets) {
        return LayoutInflater.from(parent.getContext());
    }
}
