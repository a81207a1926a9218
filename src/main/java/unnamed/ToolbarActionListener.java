/*
 * Handles clicks on the reshape toolbar of an ElreLioToolView, with actionId choosing the action.
 * Actions 0 to 2 pick the FORM, DETAILS or RESTORE mode: the picked button is tinted with the
 * accent color and the other two with the editor icon color, then the ReshapeTool behind the
 * view's listener applies bloat, switches mode, hides loading and begins a history entry named
 * after the mode. Action 3 resets the tool, 4 undoes one step and any other value redoes one; each
 * of these reads or changes the tool's undo and redo stacks and then refreshes the view's undo and
 * redo counts.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.norrebex.gradient.photo.elrelio.feature.fx.CenterControlView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

public final class ToolbarActionListener implements View.OnClickListener {
    /**
     * 0 is FORM, 1 DETAILS, 2 RESTORE, 3 reset and 4 undo; any other value runs redo.
     */
    final public int actionId;
    final public ElreLioToolView toolView;

    public ToolbarActionListener(ElreLioToolView toolView,
                                 int actionId) {
        this.actionId = actionId;
        this.toolView = toolView;
    }

    @Override
    public final void onClick(View view) {
        // The listener field of toolView is cast to ReshapeTool in every case, so a view whose
        // listener is another type throws a ClassCastException on click.
        switch (this.actionId) {
            case 0:
                ElreLioToolView elreLioToolView = this.toolView;
                // Each tint color is resolved against the view's Context; getClass throws a
                // NullPointerException if that Context is null.
                Drawable drawable = elreLioToolView.getReshapeBinding().reshapeFormBtn.iconView.getDrawable();
                Context context = elreLioToolView.getView().getContext();
                context.getClass();
                drawable.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorAppAccent, -1, context));
                Drawable drawable2 = elreLioToolView.getReshapeBinding().reshapeDetailBtn.iconView.getDrawable();
                Context context22 = elreLioToolView.getView().getContext();
                context22.getClass();
                drawable2.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIcon, -1, context22));
                Drawable drawable3 = elreLioToolView.getReshapeBinding().reshapeRestoreBtn.iconView.getDrawable();
                Context context222 = elreLioToolView.getView().getContext();
                context222.getClass();
                drawable3.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIcon, -1, context222));
                ReshapeTool reshapeTool = (ReshapeTool) elreLioToolView.listener;
                // applyBloat runs while mode still holds the previous value, and only then is the
                // new mode stored.
                reshapeTool.applyBloat();
                reshapeTool.mode = ResetStep.FORM;
                ElreLioToolView elreLioToolView2 = reshapeTool.view;
                // view must be set on the ReshapeTool; when it is null the click ends in an
                // exception from Objects2.throwUninitializedProperty or the throw null after it.
                if (elreLioToolView2 == null) {
                    Objects2.throwUninitializedProperty("view");
                    throw null;
                }
                elreLioToolView2.hideLoading();
                // The history entry is labelled with the enum constant's name, here "FORM",
                // together with FeatureId.FEATURE_2.
                reshapeTool.history.begin(reshapeTool.mode.name(), FeatureId.FEATURE_2);
                return;
            case 1:
                // Same sequence as action 0 with the DETAILS button highlighted and DETAILS mode,
                // so the history entry is named "DETAILS".
                ElreLioToolView elreLioToolView3 = this.toolView;
                Drawable drawable4 = elreLioToolView3.getReshapeBinding().reshapeDetailBtn.iconView.getDrawable();
                Context context3 = elreLioToolView3.getView().getContext();
                context3.getClass();
                drawable4.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorAppAccent, -1, context3));
                Drawable drawable5 = elreLioToolView3.getReshapeBinding().reshapeFormBtn.iconView.getDrawable();
                Context context4 = elreLioToolView3.getView().getContext();
                context4.getClass();
                drawable5.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIcon, -1, context4));
                Drawable drawable6 = elreLioToolView3.getReshapeBinding().reshapeRestoreBtn.iconView.getDrawable();
                Context context32 = elreLioToolView3.getView().getContext();
                context32.getClass();
                drawable6.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIcon, -1, context32));
                ReshapeTool reshapeTool2 = (ReshapeTool) elreLioToolView3.listener;
                reshapeTool2.applyBloat();
                reshapeTool2.mode = ResetStep.DETAILS;
                ElreLioToolView elreLioToolView4 = reshapeTool2.view;
                if (elreLioToolView4 == null) {
                    Objects2.throwUninitializedProperty("view");
                    throw null;
                }
                elreLioToolView4.hideLoading();
                reshapeTool2.history.begin(reshapeTool2.mode.name(), FeatureId.FEATURE_2);
                return;
            case 2:
                // Same sequence for RESTORE: the restore button gets the accent tint and the
                // history entry is named "RESTORE".
                ElreLioToolView elreLioToolView5 = this.toolView;
                Drawable drawable7 = elreLioToolView5.getReshapeBinding().reshapeRestoreBtn.iconView.getDrawable();
                Context context5 = elreLioToolView5.getView().getContext();
                context5.getClass();
                drawable7.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorAppAccent, -1, context5));
                Drawable drawable8 = elreLioToolView5.getReshapeBinding().reshapeFormBtn.iconView.getDrawable();
                Context context6 = elreLioToolView5.getView().getContext();
                context6.getClass();
                drawable8.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIcon, -1, context6));
                Drawable drawable9 = elreLioToolView5.getReshapeBinding().reshapeDetailBtn.iconView.getDrawable();
                Context context7 = elreLioToolView5.getView().getContext();
                context7.getClass();
                drawable9.setTint(ColorUtils4.resolveColor(AttrResourceIds.colorEditorIcon, -1, context7));
                ReshapeTool reshapeTool3 = (ReshapeTool) elreLioToolView5.listener;
                reshapeTool3.applyBloat();
                reshapeTool3.mode = ResetStep.RESTORE;
                ElreLioToolView elreLioToolView6 = reshapeTool3.view;
                if (elreLioToolView6 == null) {
                    Objects2.throwUninitializedProperty("view");
                    throw null;
                }
                elreLioToolView6.hideLoading();
                reshapeTool3.history.begin(reshapeTool3.mode.name(), FeatureId.FEATURE_2);
                return;
            case 3:
                ReshapeTool reshapeTool4 = (ReshapeTool) this.toolView.listener;
                // The set is read before anything is reset; its names are logged and it is emptied
                // at the end of this case.
                HashSet usedFilters = reshapeTool4.usedFilters;
                // Undo and redo are emptied first, so steps made before the reset can no longer be
                // undone or redone.
                reshapeTool4.undoStack.clear();
                reshapeTool4.redoStack.clear();
                reshapeTool4.pushOperation(new BrushStroke(EditStep.CLEAR, null, null, 0.0f, 0.0f, null, 0.0f, 126));
                ElreLioToolView elreLioToolView7 = reshapeTool4.view;
                if (elreLioToolView7 == null) {
                    Objects2.throwUninitializedProperty("view");
                    throw null;
                }
                CenterControlView centerControlView = elreLioToolView7.getReshapeBinding().reshapeCenterControlView;
                centerControlView.scale = 1.0f;
                centerControlView.touchPoint.set(-1.0f, -1.0f);
                elreLioToolView7.getReshapeBinding().reshapeCenterControlView.setCenter(true, new PointF(0.5f, 0.5f));
                ElreLioToolView elreLioToolView8 = reshapeTool4.view;
                if (elreLioToolView8 == null) {
                    Objects2.throwUninitializedProperty("view");
                    throw null;
                }
                elreLioToolView8.updateUndoRedo(0, 0);
                Iterator iterator = usedFilters.iterator();
                iterator.getClass();
                // Each name goes to AnalyticsTracker2.logFilterSwitch with the tool's session; a
                // null entry makes getClass throw and stops the loop, and a non-String entry fails
                // the cast.
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    next.getClass();
                    String filterName = (String) next;
                    AnalyticsTracker2 analyticsTracker2 = reshapeTool4.analytics;
                    EditSession editSession = (EditSession) reshapeTool4.session;
                    AnalyticsTracker2.logFilterSwitch(analyticsTracker2, filterName, editSession);
                }
                // Clearing after logging means the next reset reports only filters used since this
                // one.
                usedFilters.clear();
                return;
            case 4:
                ReshapeTool reshapeTool5 = (ReshapeTool) this.toolView.listener;
                Stack redoStack = reshapeTool5.redoStack;
                Stack undoStack = reshapeTool5.undoStack;
                // With nothing to undo the stacks stay as they are, but the view's counts are
                // still refreshed.
                if (undoStack.isEmpty()) {
                    ElreLioToolView elreLioToolView9 = reshapeTool5.view;
                    if (elreLioToolView9 == null) {
                        Objects2.throwUninitializedProperty("view");
                        throw null;
                    }
                    elreLioToolView9.updateUndoRedo(undoStack.size(), redoStack.size());
                    return;
                }
                // The popped step is a List of TouchEvent; moving it to the redo stack is what
                // lets redo replay it. Example: with 2 steps to undo and none to redo, the view
                // then shows 1 and 1.
                List undoneStep = (List) undoStack.pop();
                redoStack.add(undoneStep);
                // undo replays the step's events in reverse order
                for (int size = undoneStep.size() - 1; -1 < size; size--) {
                    // For a step [e0, e1, e2], handleTouch gets e2, e1, e0 in that order, each
                    // with true as its second argument.
                    reshapeTool5.handleTouch((TouchEvent) undoneStep.get(size), true);
                }
                ElreLioToolView elreLioToolView10 = reshapeTool5.view;
                if (elreLioToolView10 == null) {
                    Objects2.throwUninitializedProperty("view");
                    throw null;
                }
                elreLioToolView10.updateUndoRedo(undoStack.size(), redoStack.size());
                return;
            default:
                ReshapeTool reshapeTool6 = (ReshapeTool) this.toolView.listener;
                Stack undoSteps = reshapeTool6.undoStack;
                Stack redoSteps = reshapeTool6.redoStack;
                // With nothing to redo only the counts are refreshed.
                if (redoSteps.isEmpty()) {
                    ElreLioToolView elreLioToolView11 = reshapeTool6.view;
                    if (elreLioToolView11 == null) {
                        Objects2.throwUninitializedProperty("view");
                        throw null;
                    }
                    elreLioToolView11.updateUndoRedo(undoSteps.size(), redoSteps.size());
                    return;
                }
                // The step returns to the undo stack before replay, the mirror of the undo branch.
                List redoneStep = (List) redoSteps.pop();
                undoSteps.add(redoneStep);
                redoneStep.getClass();
                Iterator eventIterator = redoneStep.iterator();
                while (eventIterator.hasNext()) {
                    // Redo replays events in their stored order with false as the second argument,
                    // so [e0, e1, e2] goes e0, e1, e2.
                    reshapeTool6.handleTouch((TouchEvent) eventIterator.next(), false);
                }
                ElreLioToolView elreLioToolView12 = reshapeTool6.view;
                if (elreLioToolView12 == null) {
                    Objects2.throwUninitializedProperty("view");
                    throw null;
                }
                // Counts are read after the move, e.g. 1 undo and 1 redo become 2 and 0.
                elreLioToolView12.updateUndoRedo(undoSteps.size(), redoSteps.size());
                return;
        }
    }
}
