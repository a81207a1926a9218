package unnamed;

/**
 * Adds no behavior; it only passes the target to BaseWrapper.
 */
public final class ConfigWrapper extends BaseWrapper {
    public ConfigWrapper(Target2 target2) {
        super(target2);
    }
}
