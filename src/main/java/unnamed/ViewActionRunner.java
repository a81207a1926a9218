/*
 * Runs one of two editor UI actions, chosen by mode. Mode 0 shrinks the eraser panel so that it
 * ends 8 dp above its container, animating when needed, and then runs a mode-1 runner as its
 * follow-up. Any other mode refreshes the undo and redo counts, shows an error for the LAMA tool
 * and commits the presenter's changes. Both modes require owner.view to be set.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewActionRunner implements Function0 {
    public final int mode;
    public final InpaintingPresenter owner;

    public ViewActionRunner(InpaintingPresenter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                FaceToolPanel view = owner.view;

                if (view == null) {
                    KotlinChecks.throwUninitializedProperty("view");
                    throw null;
                }

                ViewActionRunner action = new ViewActionRunner(owner, 1);

                View container = view.getEraserBinding().container;
                // Sizes are read only once the container is laid out with no layout pending.
                // Otherwise a LayoutChangeAction on the container takes over, carrying the
                // follow-up.
                if (container.isLaidOut() && !container.isLayoutRequested()) {
                    View panel = view.getEraserBinding().panel;
                    int panelHeight = panel.getHeight();
                    int panelTop = panel.getTop();
                    Rect sharedRect = EditorBounds.bounds;
                    int panelBottom = panelTop + EditorBounds.computeBounds(panel, (Bitmap) view.bitmap, false).bottom;
                    int maxBottom = view.getEraserBinding().container.getTop() - DensityUtils.dpToPx(8);
                    // Example: at a density where 8 dp is 24 px, a container top of 1000 gives
                    // maxBottom 976. With a panel top of 400 the target height is 576, so a 700 px
                    // panel whose content bottom passes 976 animates from 700 to 576.
                    int targetHeight = maxBottom - panel.getTop();

                    // Shrink the panel when it would overlap the container
                    if (panelBottom > maxBottom && targetHeight > 0 && targetHeight < panelHeight) {
                        // The panel height before shrinking is kept in view.callback.
                        view.callback = panelHeight;
                        ViewAnimations.animateIntRange(panel, panelHeight, targetHeight,
                                new DispatchLambda3(panel, view, action, 0));
                    } else {
                        action.invoke();
                    }
                } else {
                    container.addOnLayoutChangeListener(new LayoutChangeAction(16, view, action));
                }

                return Unit.INSTANCE;
            }
            default: {
                FaceToolPanel view = owner.view;
                EditorStepList steps = owner.maskStrokes;
                if (view == null) {
                    KotlinChecks.throwUninitializedProperty("view");
                    throw null;
                }
                view.updateUndoRedo(steps.undo.size(), steps.redo.size());
                BaseViewController tool = owner.view;
                if (tool == null) {
                    KotlinChecks.throwUninitializedProperty("view");
                    throw null;
                }
                tool.presenter.showError(EditToolType.LAMA);
                owner.commitChanges();
                return Unit.INSTANCE;
            }
        }
    }
}
