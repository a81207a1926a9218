package unnamed;

/**
 * Onboarding A/B flags from Remote Config. The "sub_test_android" test sends its skip group
 * (value "skip_onbo") straight to the final subscription page.
 */
public abstract class OnboardingFlags {
   public static final boolean shouldSkip(PrefsStore prefs) {
      prefs.getClass();
      return "skip_onbo".equals(prefs.getString("sub_test_android", "", true));
   }
}
