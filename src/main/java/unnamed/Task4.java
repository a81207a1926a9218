package unnamed;

/**
 * An API call as TaskBuilder builds it (play-services' TaskApiCall from its Builder): the call to run
 * (the builder's context), the features it needs (may be null), whether missing features are resolved
 * on the fly, and the method key.
 */
public final class Task4 {
    public final TaskBuilder builder;
    public final RolloutRecord[] features;
    public final boolean autoResolveMissingFeatures;
    public final int methodKey;

    public Task4(TaskBuilder builder, RolloutRecord[] features, boolean autoResolveMissingFeatures, int methodKey) {
        this.builder = builder;
        this.features = features;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
        this.methodKey = methodKey;
    }
}
