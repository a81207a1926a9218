package unnamed;

public final class SessionHolder4 {
    public final FeatureFlags provider;

    public SessionHolder4(FeatureFlags provider) {
        this.provider = provider;
    }
}
