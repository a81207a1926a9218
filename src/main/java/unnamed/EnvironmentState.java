package unnamed;

/** The state AppEnvironment holds: the build variant the app runs as. */
public final class EnvironmentState {
    private final String variant;

    public EnvironmentState(String variant) {
        this.variant = variant;
    }

    public String getVariant() {
        return this.variant;
    }
}
