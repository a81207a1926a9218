package app.onboarding;

/**
 * Stores the boolean argument in hasStarted. A non-Boolean argument fails the cast.
 */
public final class SetAutoPlayAction extends nl.j_2 implements ml.l_2 {
	public final OnboardingFragment fragment;

	@Override
	public Object invoke(Object value) {
		boolean it = (Boolean) value;
		this.fragment.hasStarted = it;
		return al.o_2.a;
	}

	public SetAutoPlayAction(OnboardingFragment fragment) {
		super(1);
		this.fragment = fragment;
	}
}
