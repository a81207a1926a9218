package unnamed;

/**
 * Look of a StatusView: DEFAULT is a dark bar with white text, PERSONA the persona screens' light
 * bar with dark text.
 */
public enum StatusMode {
    DEFAULT,
    PERSONA
}
