/*
 * Vertical LinearLayout holding an inflated layout with a horizontal list of feed projects and a
 * more button. The constructor looks up the more button, recycler and title, then wires a
 * FeedProjectAdapter and the more button click through WidgetAction on this widget with indices 0
 * and 1. The widget starts hidden; the project listener and the content-changed callback are plain
 * fields exposed through getters and setters.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedProjectsWidget extends LinearLayout {

    public final SessionStore binding;
    public final FeedProjectAdapter adapter;
    public ProjectsWidgetListener onProjectsWidgetListener;
    public Function0 onContentChanged;

    public FeedProjectsWidget(Context context) {
        super(context, null, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false, so the inflated view is added explicitly by the next line.
        View view = inflater.inflate(LayoutResourceIds.feed_projects_widget, this, false);

        addView(view);

        // id is updated before each lookup so that, if a view is absent, the failure path below
        // reports the ID that was not found.
        int id = ViewIds.moreBtn;
        TextView moreBtn = (TextView) ViewFinder.find(id, view);
        if (moreBtn != null) {
            id = ViewIds.recycler;
            RecyclerView recycler = (RecyclerView) ViewFinder.find(id, view);
            if (recycler != null) {
                id = ViewIds.title;
                TextView title = (TextView) ViewFinder.find(id, view);
                if (title != null) {
                    // The title is checked for presence but is not kept in the binding.
                    SessionStore binding = new SessionStore((LinearLayout) view, moreBtn, recycler);
                    this.binding = binding;
                    this.adapter = new FeedProjectAdapter(
                            new WidgetAction(this, 0)
                    );
                    // 1 is LinearLayout.VERTICAL.
                    this.setOrientation(1);
                    // Starts hidden; nothing in this constructor makes it visible.
                    this.setVisibility(View.GONE);
                    int spacingSpanSmall = 8;
                    int spacingSpanBig = 0;
                    // Orientation 0 is horizontal, and false means items are not laid out in
                    // reverse.
                    recycler.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
                    recycler.setAdapter(this.adapter);
                    // Nested scrolling is off, so the list does not pass its scroll to a
                    // nested-scrolling parent.
                    recycler.setNestedScrollingEnabled(false);
                    // No item animator, so adapter updates apply without change animations.
                    recycler.setItemAnimator(null);
                    // Only the first two values are converted from dp to pixels (8 dp and 0 dp);
                    // 16, 0 and the two flags are passed unchanged.
                    recycler.addItemDecoration(
                            new SpacingDecoration(
                                    DimensionUtils.dpToPx(spacingSpanSmall),
                                    DimensionUtils.dpToPx(spacingSpanBig),
                                    16,
                                    0,
                                    true,
                                    true
                            )
                    );
                    // The more-button action is wrapped with the value 500 ms in
                    // DebouncedClickListener.
                    moreBtn.setOnClickListener(
                            new DebouncedClickListener(
                                    500L,
                                    new WidgetAction(this, 1)
                            )
                    );
                    return;
                }
            }
        }
        // Reached only when one of the three child views is absent; id holds the ID whose lookup
        // failed.
        String missingId = view.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        throw null;
    }

    public final Function0<Unit> getOnContentChanged() {
        return this.onContentChanged;
    }

    public final ProjectsWidgetListener getOnProjectsWidgetListener() {
        return this.onProjectsWidgetListener;
    }

    public final void setOnContentChanged(Function0<Unit> listener) {
        this.onContentChanged = listener;
    }

    public final void setOnProjectsWidgetListener(ProjectsWidgetListener projectsWidgetListener) {
        this.onProjectsWidgetListener = projectsWidgetListener;
    }
}
