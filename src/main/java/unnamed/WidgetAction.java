package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Taps on FeedProjectsWidget: kind 0 is FeedProjectAdapter's row tap (the tapped project),
 * kind 1 the more button (the view). A listener not set makes the tap a no-op.
 */
public final class WidgetAction implements Function1<Object, Unit> {
    public final FeedProjectsWidget widget;
    public final int kind;

    public WidgetAction(FeedProjectsWidget widget, int kind) {
        this.widget = widget;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object argument) {
        ProjectsWidgetListener listener = widget.onProjectsWidgetListener;
        if (listener != null) {
            if (kind == 0) {
                FeedProject project = (FeedProject) argument;
                listener.openProject(project.id, project.originalPath, project.kind);
            } else {
                listener.onMoreProjectsClicked();
            }
        }
        return Unit.INSTANCE;
    }
}
