package unnamed;

/**
 * Whether a mask may be used: a free one always, a paid one only on a paid plan
 * (RemoteConfigFlags.isPremium, the stored purchase state).
 */
public final class FeatureAccess {
    private FeatureAccess() {
    }

    public static boolean isUnlocked(PrefsStore prefs, String id, boolean paid) {
        return !paid || RemoteConfigFlags.isPremium(prefs);
    }
}
