package unnamed;

public abstract class DefaultSettings3 {
    /**
     * Shared descriptor built once from DefaultValues.VALUE with the flag false.
     */
    public static final Descriptor DEFAULT_SETTINGS =
            new Descriptor(127448943, DefaultValues.VALUE, false);
}
