/*
 * Runs one of two panel layout transitions when invoked as a Kotlin Function0, and the constructor
 * that built it chooses which. Kind 0 shows the bottom panel and hides the tools, separator and
 * action views. Kind 1 hides the bottom panel and brings those views back. Each path resizes the
 * panel container, pushes the stored panel list to the fragment, and then animates the affected
 * views. The animation gets a TransitionEndAction that carries onFinished.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment;

import java.util.List;

import androidx.constraintlayout.widget.ConstraintSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ElreLioPanelTransition implements Function0 {
    /**
     * Set to 0 by the fragment-first constructor and to 1 by the binding-first one; invoke treats
     * every non-zero value like 1.
     */
    public final int kind;
    public final ElreLioFragment fragment;
    public final ElreLioBinding binding;
    public final Function0 onFinished;
    public final List panels;

    /**
     * Builds the kind-1 transition. Only the argument order separates it from the kind-0
     * constructor below, so swapping binding and fragment gives the other transition.
     */
    public ElreLioPanelTransition(ElreLioBinding binding, ElreLioFragment fragment, List panels, Function0 onFinished) {
        this.kind = 1;
        this.binding = binding;
        this.fragment = fragment;
        this.panels = panels;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function0 onFinished = this.onFinished;
        ElreLioBinding binding = this.binding;
        switch (kind) {
            case 0: {
                ElreLioFragment fragment = this.fragment;
                fragment.binding.bottomPanel.setVisibility(View.VISIBLE);
                fragment.binding.bottomPanel.setAlpha(1.0f);
                ConstraintSet set = new ConstraintSet();
                set.clone(fragment.binding.rootLayout);
                // Anchors the panel's bottom to the top of the bottom navigation, so the panel
                // sits above it once the bottom panel is visible.
                set.connect(ViewIds.panelBottomNavigation, ConstraintSet.BOTTOM, ViewIds.bottomNavigation, ConstraintSet.TOP);
                set.applyTo(fragment.binding.rootLayout);
                ((RecyclerView) binding.toolsList).setVisibility(View.GONE);
                View separator = binding.separator;
                separator.setVisibility(View.GONE);
                View actions = (LinearLayout) binding.actionsLayout;
                actions.setVisibility(View.GONE);
                View container = binding.panelContainer;
                View panelsList = (RecyclerView) binding.panelsList;
                // Sizes the container to the panels list's current height before updatePanels
                // changes the list.
                ElreLioFragment.applyHeight(panelsList.getHeight(), container);
                fragment.updatePanels(this.panels, false, true, false, new PanelStateAction(5));
                List views = ArrayUtils.toList(new View[]{panelsList, separator, (RecyclerView) binding.toolsList, container, binding.bottomPanel, actions});
                int height = container.getHeight();
                // The animation distance is the container height plus dpToPx(44), and end code 0
                // is passed with onFinished.
                ViewAnimations2.showViews(views, DisplayUnits.dpToPx(44) + height, new TransitionEndAction(fragment, onFinished, 0));
                return Unit.INSTANCE;
            }
            default: {
                binding.bottomPanel.setVisibility(View.GONE);
                View toolsList = (RecyclerView) binding.toolsList;
                toolsList.setVisibility(View.VISIBLE);
                View separator = binding.separator;
                separator.setVisibility(View.VISIBLE);
                View actions = (LinearLayout) binding.actionsLayout;
                actions.setVisibility(View.VISIBLE);
                View container = binding.panelContainer;
                // Sets the container to a fixed dpToPx(118), whereas kind 0 copies the panels list
                // height.
                ElreLioFragment.applyHeight(DisplayUnits.dpToPx(118), container);
                ElreLioFragment fragment = this.fragment;
                fragment.updatePanels(this.panels, false, false, false, new PanelStateAction(9));
                // The bottom panel is left out of the animated views here, and the distance is
                // only the container height, with no 44 dp added; the end code is 3 instead of 0.
                ViewAnimations2.showViews(ArrayUtils.toList(new View[]{(RecyclerView) binding.panelsList, separator, toolsList, container, actions}), container.getHeight(), new TransitionEndAction(fragment, onFinished, 3));
                return Unit.INSTANCE;
            }
        }
    }

    public ElreLioPanelTransition(ElreLioFragment fragment, ElreLioBinding binding, List panels, Function0 onFinished) {
        this.kind = 0;
        this.fragment = fragment;
        this.binding = binding;
        this.panels = panels;
        this.onFinished = onFinished;
    }
}
