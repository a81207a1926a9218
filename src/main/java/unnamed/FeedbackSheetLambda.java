package unnamed;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * End callbacks of FeedbackBottomSheet's animations; the argument is the animated view. Kind 1: the
 * progress animation has faded in and loops while the report is sent (as SettingsDialog's progress,
 * FragmentActionCallback 4). Kind 0: the success animation has come in and plays once.
 */
public final class FeedbackSheetLambda implements Function1 {
    public final FeedbackBottomSheet sheet;
    public final int kind;

    public FeedbackSheetLambda(FeedbackBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        LottieAnimationView animation = (LottieAnimationView) view;
        if (this.kind == 1) {
            if (FragmentUtils.isAttachedWithView(this.sheet)) {
                animation.setRepeatCount(-1);
                animation.playAnimation();
            }
        } else {
            animation.playAnimation();
        }
        return Unit.INSTANCE;
    }
}
