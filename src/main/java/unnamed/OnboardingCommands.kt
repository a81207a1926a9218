package unnamed

import kotlinx.coroutines.channels.Channel

/** Written from its callers (ElreLioFragmentHandler 2/3 send ElreLioPresenter.commands the hint taps' onboarding steps). */
class OnboardingCommands {
    /** The steps sent, in order; nothing in the tree collects them yet. */
    private val steps = Channel<OnboardingStep>(Channel.UNLIMITED)

    fun send(step: OnboardingStep) {
        steps.trySend(step)
    }
}
