/*
 * Dispatches touch handling on an integer index that decides both what type the target is cast to
 * and what a press and a release do. On a press each kind either fades a result view out, after
 * saving its alpha in the target's intensity field, or tells a presenter or view to show the
 * original. A release or cancel undoes that, fading back in to the saved alpha or switching the
 * original off. Every handled kind returns true, and index and target stay fixed from
 * construction.
 */
package unnamed.unbuiltkinds;

import unnamed.*;

import android.view.MotionEvent;
import android.view.View;

import com.norrebex.gradient.photo.beautification.ai.view.BeautificationFragment;
import com.norrebex.gradient.photo.share.view.ElreLioShareFragment;

/**
 * Moved verbatim from unnamed.ViewTouchListener: kinds 0, 1, 3, 11, 12, 13, 14, 18, 22 and 28. No file
 * constructs them (under this name or an older one; files build 2, 4-10, 15-17, 20, 21, 23-27 and 29),
 * and their bodies need classes or members that stand nowhere: EraserFragment (0, 1, 22),
 * BeautificationPresenter.setShowOriginal (3), ToolMenuView, BrushToolState, SliderToolState,
 * ShapeToolState, PresetToolState and EditorPresenter.setShowOriginal (11-14), LamaToolView.getResultBinding
 * and LamaToolView.intensity (18: the lama tool has no result binding; its before/after is kind 4), ElreLioShareView (28).
 */
final class ViewTouchListenerUnbuiltKinds implements View.OnTouchListener {
    /**
     * The index must match the type of target: a mismatched pair is only caught as a
     * ClassCastException on the first touch, not when the listener is built.
     */
    public final int index;
    public final Object target;

    /**
     * Nothing is checked here, so an index with no case is only rejected inside onTouch.
     */
    ViewTouchListenerUnbuiltKinds(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int index = this.index;
        Object target = this.target;
        // Actions are compared as raw ints: 0 is ACTION_DOWN, 1 ACTION_UP and 3 ACTION_CANCEL. A
        // move (2) matches no branch and is consumed with no effect.
        switch (index) {
            case 0: {
                EraserFragment eraser = (EraserFragment) target;
                // getAction is not masked, so secondary-pointer events carry pointer-index bits,
                // match none of 0, 1 or 3, and change nothing.
                int action = event.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        // Cancel is handled like a release so the result comes back even when a
                        // parent takes over the gesture. If no press came first, intensity holds
                        // whatever value it had before.
                        ViewAnimations.fadeIn(eraser.getAntiGlareBinding().resultImage, eraser.intensity, 0L, null, null, 30);
                    }
                } else {
                    // The current alpha is saved before fading out, so release restores the
                    // intensity the user set rather than full opacity. It is overwritten on every
                    // press.
                    eraser.intensity = eraser.getAntiGlareBinding().resultImage.getAlpha();
                    ViewAnimations.fadeOut(eraser.getAntiGlareBinding().resultImage, 0.0F, 0L, null, null, 31);
                }
                // Returning true on ACTION_DOWN keeps the later UP or CANCEL of this gesture
                // coming to this listener; returning false there would stop them.
                return true;
            }
            case 1: {
                // Behaves exactly like case 22.
                EraserFragment eraser = (EraserFragment) target;
                int action = event.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        // Uses the similar binding's overlay instead of the anti-glare image, but
                        // stores its alpha in the same intensity field of the eraser as case 0.
                        ViewAnimations.fadeIn(eraser.getSimilarBinding().resultOverlay, eraser.intensity, 0L, null, null, 30);
                    }
                } else {
                    eraser.intensity = eraser.getSimilarBinding().resultOverlay.getAlpha();
                    ViewAnimations.fadeOut(eraser.getSimilarBinding().resultOverlay, 0.0F, 0L, null, null, 31);
                }
                return true;
            }
            case 3: {
                BeautificationFragment fragment = (BeautificationFragment) target;
                int action = event.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        // Release gives no haptic feedback; only the press does.
                        fragment.getPresenter().setShowOriginal(false);
                    }
                } else {
                    // Haptic constant 1 is VIRTUAL_KEY, and flag 2 ignores the global haptic
                    // setting. Feedback fires on press only.
                    view.performHapticFeedback(1, 2);
                    fragment.getPresenter().setShowOriginal(true);
                }
                return true;
            }
            case 11: {
                // Cases 11 to 14 differ only in the cast of toolState, which checks the runtime
                // subtype, so a menu holding a different kind of tool state throws
                // ClassCastException. The presenter is then cast to EditorPresenter for both
                // calls.
                ToolState toolState = (BrushToolState) ((ToolMenuView) target).toolState;
                int action = event.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        ((EditorPresenter) toolState.presenter).setShowOriginal(false);
                    }
                } else {
                    ((EditorPresenter) toolState.presenter).setShowOriginal(true);
                }
                return true;
            }
            case 12: {
                // Same press and release handling as case 11, for a slider tool state.
                ToolState toolState = (SliderToolState) ((ToolMenuView) target).toolState;
                int action = event.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        ((EditorPresenter) toolState.presenter).setShowOriginal(false);
                    }
                } else {
                    ((EditorPresenter) toolState.presenter).setShowOriginal(true);
                }
                return true;
            }
            case 13: {
                // Same handling as case 11, for a shape tool state.
                ToolState toolState = (ShapeToolState) ((ToolMenuView) target).toolState;
                int action = event.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        ((EditorPresenter) toolState.presenter).setShowOriginal(false);
                    }
                } else {
                    ((EditorPresenter) toolState.presenter).setShowOriginal(true);
                }
                return true;
            }
            case 14: {
                // Same handling as case 11, for a preset tool state.
                ToolState toolState = (PresetToolState) ((ToolMenuView) target).toolState;
                int action = event.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        ((EditorPresenter) toolState.presenter).setShowOriginal(false);
                    }
                } else {
                    ((EditorPresenter) toolState.presenter).setShowOriginal(true);
                }
                return true;
            }
            case 18: {
                // Same save-alpha-then-fade pattern as case 0, with the alpha kept on the lama
                // tool itself, so each tool remembers its own intensity.
                LamaToolView lamaTool = (LamaToolView) target;
                int action = event.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        ViewAnimations.fadeIn(lamaTool.getResultBinding().previewImage, lamaTool.intensity, 0L, null, null, 30);
                    }
                } else {
                    lamaTool.intensity = lamaTool.getResultBinding().previewImage.getAlpha();
                    ViewAnimations.fadeOut(lamaTool.getResultBinding().previewImage, 0.0F, 0L, null, null, 31);
                }
                return true;
            }
            case 22: {
                EraserFragment eraser = (EraserFragment) target;
                int action = event.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        ViewAnimations.fadeIn(eraser.getSimilarBinding().resultOverlay, eraser.intensity, 0L, null, null, 30);
                    }
                } else {
                    eraser.intensity = eraser.getSimilarBinding().resultOverlay.getAlpha();
                    ViewAnimations.fadeOut(eraser.getSimilarBinding().resultOverlay, 0.0F, 0L, null, null, 31);
                }
                return true;
            }
            case 28: {
                // The view state is cast to ElreLioShareView on each event, so a presenter whose
                // view state is of another type fails on the first touch.
                ElreLioShareFragment fragment = (ElreLioShareFragment) target;
                int action = event.getAction();
                if (action != 0) {
                    // Release shows the result at 1.0 rather than a saved alpha, unlike the fade
                    // branches.
                    if (action == 1 || action == 3) {
                        ((ElreLioShareView) fragment.getPresenter().getViewState()).showResult(1.0F, true);
                    }
                } else {
                    // Same haptic call as case 3, fired on press only.
                    view.performHapticFeedback(1, 2);
                    ((ElreLioShareView) fragment.getPresenter().getViewState()).showOriginal();
                }
                return true;
            }
            default:
                // Throwing, instead of returning false, makes an index with no case fail on the
                // first touch rather than silently ignoring events.
                throw new IllegalStateException("unbuilt kind " + index);
        }
    }
}
