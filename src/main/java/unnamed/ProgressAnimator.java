/*
 * Kotlin no-argument lambda that toggles a ProgressView's animating flag: mode 0 turns animation
 * on and any other mode turns it off. It returns Unit, as Function0 callers expect.
 */
package unnamed;

import com.skydoves.progressview.ProgressView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressAnimator extends Lambda implements Function0 {
    public final int mode;
    public final ProgressView view;

    public ProgressAnimator(ProgressView view, int mode) {
        super(0);
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        ProgressView view = this.view;
        if (mode == 0) {
            view.setAnimating(true);
        } else {
            view.setAnimating(false);
        }
        return Unit.INSTANCE;
    }
}
