package unnamed;

/** How an image is fitted to the requested size: filling it (cropping) or fitting inside it. */
public enum Scale {
    FILL,
    FIT
}
