/*
 * Click handler for a face-position tool panel, with the action chosen by kind. Kinds 2, 3 and 4
 * and the default call applyThemeColors and then tint the chosen option's icon and label with the
 * accent color. Kinds 2 to 4 also show the indicator, hide the hint and log the option's name; the
 * default asks the presenter to select the other option. Kind 1 redoes and kind 0 undoes: each
 * moves a step between the presenter's undo and redo stacks and launches a HistoryStep coroutine.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import java.util.Stack;

import kotlin.Pair;

public final class OptionClickListener implements View.OnClickListener {
    public final ToolPanel fragment;
    public final int kind;

    public OptionClickListener(ToolPanel toolPanel, int n2) {
        this.kind = n2;
        this.fragment = toolPanel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                ToolPanel panel = this.fragment;
                // Theme colors are applied first and the accent tint after, so within this handler
                // the accent is the last color set on the option.
                panel.applyThemeColors();
                Drawable drawable = panel.getFacePositionBinding().otherOption.icon.getDrawable();
                Context context = panel.getContentView().getContext();
                drawable.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorAppAccent, -1, context));
                TextView textView = panel.getFacePositionBinding().otherOption.label;
                context = panel.getContentView().getContext();
                textView.setTextColor(ColorUtils4.resolveColor(AttrResourceIds.colorAppAccent, -1, context));
                ((PositionToolPresenter) panel.model).selectOtherOption();
                return;
            }
            case 4: {
                ToolPanel panel = this.fragment;
                panel.applyThemeColors();
                Drawable drawable = panel.getFacePositionBinding().smirkOption.icon.getDrawable();
                Context context = panel.getContentView().getContext();
                drawable.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorAppAccent, -1, context));
                TextView textView = panel.getFacePositionBinding().smirkOption.label;
                context = panel.getContentView().getContext();
                textView.setTextColor(ColorUtils4.resolveColor(AttrResourceIds.colorAppAccent, -1, context));
                PositionToolPresenter presenter = (PositionToolPresenter) panel.model;
                // 8 is View.GONE, so the hint view is hidden and also takes no layout space.
                presenter.view.setIndicatorVisible(true);
                presenter.view.getFacePositionBinding().hintView.setVisibility(8);
                // Each option logs its own name with the category position through the presenter's
                // analytics.
                Strings2.logEvent("smirk", "position", presenter.analytics);
                return;
            }
            case 3: {
                ToolPanel panel = this.fragment;
                panel.applyThemeColors();
                Drawable drawable = panel.getFacePositionBinding().perspectiveOption.icon.getDrawable();
                Context context = panel.getContentView().getContext();
                drawable.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorAppAccent, -1, context));
                TextView textView = panel.getFacePositionBinding().perspectiveOption.label;
                context = panel.getContentView().getContext();
                textView.setTextColor(ColorUtils4.resolveColor(AttrResourceIds.colorAppAccent, -1, context));
                PositionToolPresenter presenter = (PositionToolPresenter) panel.model;
                presenter.view.setIndicatorVisible(true);
                presenter.view.getFacePositionBinding().hintView.setVisibility(8);
                Strings2.logEvent("perspective", "position", presenter.analytics);
                return;
            }
            case 2: {
                ToolPanel panel = this.fragment;
                panel.applyThemeColors();
                Drawable drawable = panel.getFacePositionBinding().sizeOption.icon.getDrawable();
                Context context = panel.getContentView().getContext();
                drawable.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorAppAccent, -1, context));
                TextView textView = panel.getFacePositionBinding().sizeOption.label;
                context = panel.getContentView().getContext();
                textView.setTextColor(ColorUtils4.resolveColor(AttrResourceIds.colorAppAccent, -1, context));
                PositionToolPresenter presenter = (PositionToolPresenter) panel.model;
                presenter.view.setIndicatorVisible(true);
                presenter.view.getFacePositionBinding().hintView.setVisibility(8);
                Strings2.logEvent("size", "position", presenter.analytics);
                return;
            }
            case 1: {
                // Redo: move the step back onto the undo stack and apply it
                PositionToolPresenter presenter = (PositionToolPresenter) this.fragment.model;
                Stack stack = presenter.redoStack;
                // An empty redo stack breaks out of the switch and the method ends with no change.
                if (stack.isEmpty()) break;
                Pair pair = (Pair) stack.pop();
                // The step goes back onto the undo stack before launch, so a following undo finds
                // it on top.
                presenter.undoStack.add(pair);
                // Redo passes the popped pair itself with HistoryStep flag 0, whereas undo passes
                // the step below it with flag 1.
                CoroutineLauncher2.launch(presenter, null, null, new HistoryStep(presenter, pair, null, 0), 3);
                return;
            }
            case 0: {
                // Undo: move the latest step to the redo stack and restore the one before it
                PositionToolPresenter presenter = (PositionToolPresenter) this.fragment.model;
                Stack stack = presenter.undoStack;
                if (stack.isEmpty()) break;
                Pair pair = (Pair) stack.pop();
                // The new top is peeked, not popped, so it stays on the undo stack. If the popped
                // step was the only one, the presenter's history paired with 0 is used instead.
                // For example, with the undo stack [A, B], B moves to redo, A is applied, and the
                // stack becomes [A].
                Pair pair2 = stack.isEmpty() ? new Pair<Object, Integer>(presenter.history, 0) : (Pair) stack.peek();
                // The popped step goes onto the redo stack so kind 1 can apply it again.
                presenter.redoStack.add(pair);
                CoroutineLauncher2.launch(presenter, null, null, new HistoryStep(presenter, pair2, null, 1), 3);
            }
        }
    }
}
