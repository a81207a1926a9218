package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * End listener of MaskEditorView.animateProgress's hiding run (kind 2, as SwitchRunnable 2 is the showing
 * run): when the bar has reached 100 the progress views take visible's visibility, then onEnd runs. The
 * makeup tool's twin is RevealAnimatorListener; LamaToolView does the same inline.
 */
public final class AnimatorListenerStub extends AnimatorListenerAdapter {
    public final MaskEditorView view;
    public final boolean visible;
    public final Function0<Unit> onEnd;
    public final int kind;

    public AnimatorListenerStub(MaskEditorView view, boolean visible, Function0<Unit> onEnd, int kind) {
        this.view = view;
        this.visible = visible;
        this.onEnd = onEnd;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        int visibility = this.visible ? View.VISIBLE : View.GONE;
        EffectsEditorBinding binding = this.view.viewBinding();
        binding.progressOverlay.setVisibility(visibility);
        binding.progressLabel.setVisibility(visibility);
        binding.progressView.setVisibility(visibility);
        this.onEnd.invoke();
    }
}
