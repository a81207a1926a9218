package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind selects the behaviour. 0 hides the loading views, 1 reveals the button for a valid selfie,
 * and any other value shows a looping animation.
 */
public final class LoadingStateCallback implements Function1 {
    public final int kind;
    public final EditToolHolder eth;

    public LoadingStateCallback(EditToolHolder editToolHolder, int kind) {
        this.kind = kind;
        this.eth = editToolHolder;
    }

    @Override
    public Object invoke(Object value) {
        int k = this.kind;
        EditToolHolder eth = this.eth;
        switch (k) {
            case 0: {
                View v = (View) value;
                v.getClass();
                eth.getBinding().container.setVisibility(View.GONE);
                // A repeat count of 0 stops the looping after the current play.
                eth.getBinding().animationView.setRepeatCount(0);
                eth.getBinding().animationView.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
            case 1: {
                boolean selfieValid = (Boolean) value;
                if (selfieValid) {
                    eth.revealView(eth.getBinding().revealButton);
                }
                return Unit.INSTANCE;
            }
            default: {
                View v2 = (View) value;
                v2.getClass();
                eth.getBinding().animationView.setVisibility(View.VISIBLE);
                // -1 repeats indefinitely, matching ValueAnimator.INFINITE.
                eth.getBinding().animationView.setRepeatCount(-1);
                eth.getBinding().animationView.d();
                return Unit.INSTANCE;
            }
        }
    }
}
