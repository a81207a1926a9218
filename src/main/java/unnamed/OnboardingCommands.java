package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Written from its callers (ElreLioFragmentHandler 2/3 send ElreLioPresenter.commands the hint taps' onboarding steps). */
public final class OnboardingCommands {
    /** The steps sent, as a flow; nothing in the tree collects it yet. */
    private final MutableSharedFlow<OnboardingStep> steps = SharedFlowKt.MutableSharedFlow(0, Integer.MAX_VALUE, BufferOverflow.SUSPEND);

    public void send(OnboardingStep step) {
        steps.tryEmit(step);
    }
}
