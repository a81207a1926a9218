package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * FeedFragment's projects widget, after its list changed (DispatchRunnable11 25): the widget, which
 * starts hidden, is shown while it lists anything and hidden again when empty. kind 0 is the only
 * kind the tree builds.
 */
public final class ProjectsContentListener implements Function0<Unit> {
    public final int kind;
    public final FeedFragment fragment;
    public final FeedProjectsWidget widget;

    public ProjectsContentListener(int kind, FeedFragment fragment, FeedProjectsWidget widget) {
        this.kind = kind;
        this.fragment = fragment;
        this.widget = widget;
    }

    @Override
    public final Unit invoke() {
        widget.setVisibility(widget.adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
