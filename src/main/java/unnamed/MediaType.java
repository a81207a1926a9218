package unnamed;

/**
 * Enumeration of Media Type
 */
public enum MediaType {
    /**
     * Declaration order fixes ordinal(), so reordering changes any stored ordinal.
     */
    IMAGE, VIDEO
}
