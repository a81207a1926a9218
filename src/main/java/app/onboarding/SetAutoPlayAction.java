package app.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.OnboardingFragment;

/**
 * The purchase manager's answer for the onboarding: stores whether the user is pro in
 * hasAnimated. A non-Boolean argument fails the cast.
 */
public final class SetAutoPlayAction implements Function1<Object, Object> {
	public final OnboardingFragment fragment;

	@Override
	public Object invoke(Object value) {
		boolean it = (Boolean) value;
		this.fragment.hasAnimated = it;
		return Unit.INSTANCE;
	}

	public SetAutoPlayAction(OnboardingFragment fragment) {
		this.fragment = fragment;
	}
}
