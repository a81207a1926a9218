/*
 * Chooses an animation spec for an enter/exit transition segment of the node. Kind 0 picks the
 * size spec and any other kind picks the offset spec. Each kind tests whether the segment goes
 * PreEnter to Visible (enter) or Visible to PostExit (exit).
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class TransitionSpecLambda extends Lambda implements Function1 {
    public final int kind;
    public final EnterExitTransitionModifierNode node;

    public TransitionSpecLambda(EnterExitTransitionModifierNode node, int kind) {
        super(1);
        this.kind = kind;
        this.node = node;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FiniteAnimationSpec finiteAnimationSpec;
        int i = this.kind;
        EnterExitTransitionModifierNode node = this.node;
        switch (i) {
            case 0:
                TransitionSegment segment = (TransitionSegment) obj;
                EnterExitState enterExitState = EnterExitState.PreEnter;
                EnterExitState enterExitState2 = EnterExitState.Visible;
                // Each of the three kind-0 cases ends with DefaultSizeAnimationSpec: springSpec
                // stays null when entering or exiting and is set to that default otherwise.
                boolean entering = segment.isTransitioningTo(enterExitState, enterExitState2);
                SpringSpec springSpec = null;
                if (!entering) {
                    if (segment.isTransitioningTo(enterExitState2, EnterExitState.PostExit)) {
                        TransitionData transitionData = node.exit.data;
                    } else {
                        springSpec = EnterExitTransitionKt.DefaultSizeAnimationSpec;
                    }
                }
                return springSpec == null ? EnterExitTransitionKt.DefaultSizeAnimationSpec : springSpec;
            default:
                TransitionSegment segment2 = (TransitionSegment) obj;
                EnterExitState enterExitState3 = EnterExitState.PreEnter;
                EnterExitState enterExitState4 = EnterExitState.Visible;
                if (segment2.isTransitioningTo(enterExitState3, enterExitState4)) {
                    // Entering uses the enter slide's spec, or the default offset spec when there
                    // is no slide.
                    SlideSpec slideSpec = node.enter.data.slide;
                    finiteAnimationSpec = slideSpec != null ? slideSpec.animationSpec : EnterExitTransitionKt.DefaultOffsetAnimationSpec;
                } else if (segment2.isTransitioningTo(enterExitState4, EnterExitState.PostExit)) {
                    // Exiting uses the exit slide's spec, with the same fallback.
                    SlideSpec slideSpec2 = node.exit.data.slide;
                    finiteAnimationSpec = slideSpec2 != null ? slideSpec2.animationSpec : EnterExitTransitionKt.DefaultOffsetAnimationSpec;
                } else {
                    // Any other pair of states gets the default offset spec.
                    finiteAnimationSpec = EnterExitTransitionKt.DefaultOffsetAnimationSpec;
                }
                return finiteAnimationSpec;
        }
    }
}
