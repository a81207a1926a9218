package unnamed;

/**
 * The tabs of the home feed's gallery widget. GalleryFeedWidget switches on the ordinals: 0 fills
 * its selfie list, 1 the list of media with people, 2 the list of all media.
 */
public enum GalleryTab {
    SELFIES,
    PERSONS,
    ALL
}
